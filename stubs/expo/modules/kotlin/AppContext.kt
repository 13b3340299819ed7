// Stand-in for expo-modules-core: what the host hands a module, and where its events go.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

class AppContext(
  val reactContext: Context?,
  var currentActivity: Activity?,
  val onEvent: (name: String, body: Map<String, Any?>) -> Unit
)
