// Stand-in for expo-modules-core: the base class of a native module.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  fun sendEvent(name: String, body: Map<String, Any?>) = appContext.onEvent(name, body)

  abstract fun definition(): ModuleDefinitionData
}
