// Stand-in for expo-modules-core: an error whose code reaches JavaScript with the rejection.
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)
