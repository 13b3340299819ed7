// Stand-in for the AmneziaWG library's config.Config: one interface and its peers.
package org.amnezia.awg.config

class Config private constructor(val iface: Interface, val peers: List<Peer>) {
  class Builder {
    private var iface: Interface? = null
    private val peers = mutableListOf<Peer>()

    fun setInterface(iface: Interface) = apply { this.iface = iface }
    fun addPeer(peer: Peer) = apply { peers += peer }

    fun build() = Config(requireNotNull(iface) { "A config needs an interface" }, peers.toList())
  }
}
