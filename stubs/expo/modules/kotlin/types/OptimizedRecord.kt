// Stand-in for expo-modules-core: marks a record that the host may convert on a faster path.
package expo.modules.kotlin.types

annotation class OptimizedRecord
