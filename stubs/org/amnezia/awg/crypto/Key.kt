// Stand-in for the AmneziaWG library's crypto.Key: a 32-byte Curve25519 key.
package org.amnezia.awg.crypto

import java.util.Base64

class Key internal constructor(internal val bytes: ByteArray) {
  fun toBase64(): String = Base64.getEncoder().encodeToString(bytes)

  companion object {
    @JvmStatic
    fun fromBase64(text: String): Key {
      val bytes = Base64.getDecoder().decode(text)
      // Bad input throws IllegalArgumentException here; the library throws its KeyFormatException.
      require(bytes.size == 32) { "A key is 32 bytes, not ${bytes.size}" }
      return Key(bytes)
    }
  }
}
