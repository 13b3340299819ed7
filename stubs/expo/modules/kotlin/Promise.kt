// Stand-in for expo-modules-core: the promise that an AsyncFunction settles for JavaScript.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

interface Promise {
  fun resolve(value: Any?)
  /**
   * Only this CodedException form of reject exists here; the Promise in expo-modules-core also has
   * reject with a code, a message and a cause.
   */
  fun reject(exception: CodedException)
}
