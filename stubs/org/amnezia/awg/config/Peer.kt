// Stand-in for the AmneziaWG library's config.Peer: the server end of the tunnel.
package org.amnezia.awg.config

import org.amnezia.awg.crypto.Key

class Peer private constructor(
  val publicKey: Key,
  val endpoint: InetEndpoint?,
  val allowedIps: List<InetNetwork>,
  val persistentKeepalive: Int?
) {
  class Builder {
    private var publicKey: Key? = null
    private var endpoint: InetEndpoint? = null
    private val allowedIps = mutableListOf<InetNetwork>()
    private var persistentKeepalive: Int? = null

    /**
     * A bad key throws IllegalArgumentException here; the library's builder throws its checked
     * BadConfigException.
     */
    fun parsePublicKey(text: String) = apply { publicKey = Key.fromBase64(text) }
    fun setEndpoint(endpoint: InetEndpoint) = apply { this.endpoint = endpoint }
    fun addAllowedIp(network: InetNetwork) = apply { allowedIps += network }
    fun setPersistentKeepalive(seconds: Int) = apply { persistentKeepalive = seconds }

    fun build() = Peer(
      requireNotNull(publicKey) { "A peer needs a public key" }, endpoint, allowedIps.toList(), persistentKeepalive
    )
  }
}
