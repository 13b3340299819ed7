// Stand-in for expo-modules-core: the host's own coded errors.
package expo.modules.kotlin.exception

object Exceptions {
  class ReactContextLost : CodedException("ERR_REACT_CONTEXT_LOST", "The React context is gone", null)
}
