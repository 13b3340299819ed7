// Stand-in for the AmneziaWG library's crypto.KeyPair: an X25519 private key and its public key.
package org.amnezia.awg.crypto

import java.security.SecureRandom

import org.bouncycastle.math.ec.rfc7748.X25519

class KeyPair(val privateKey: Key) {
  val publicKey = Key(ByteArray(32).also { X25519.generatePublicKey(privateKey.bytes, 0, it, 0) })

  constructor() : this(Key(ByteArray(32).also { X25519.generatePrivateKey(SecureRandom(), it) }))
}
