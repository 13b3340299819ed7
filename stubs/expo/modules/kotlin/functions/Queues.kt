// Stand-in for expo-modules-core: the queue that a function body runs on.
package expo.modules.kotlin.functions

/**
 * Only MAIN exists here; expo-modules-core's Queues also has DEFAULT.
 */
enum class Queues { MAIN }
