// Stand-in for the AmneziaWG library's config.Interface: the local end of the tunnel.
package org.amnezia.awg.config

import java.net.InetAddress

import org.amnezia.awg.crypto.KeyPair

class Interface private constructor(
  val keyPair: KeyPair,
  val addresses: List<InetNetwork>,
  val dnsServers: List<InetAddress>,
  val mtu: Int?,
  val includedApplications: Set<String>,
  /** The junk-packet sizes and magic headers, by their setters' names. */
  val obfuscation: Map<String, Long>
) {
  class Builder {
    private var keyPair: KeyPair? = null
    /**
     * Addresses and DNS servers are lists here and keep duplicates, whereas the library's builder
     * holds them in sets.
     */
    private val addresses = mutableListOf<InetNetwork>()
    private val dnsServers = mutableListOf<InetAddress>()
    private var mtu: Int? = null
    private val includedApplications = linkedSetOf<String>()
    private val obfuscation = linkedMapOf<String, Long>()

    fun setKeyPair(keyPair: KeyPair) = apply { this.keyPair = keyPair }
    fun addAddress(address: InetNetwork) = apply { addresses += address }
    fun addDnsServers(servers: Collection<InetAddress>) = apply { dnsServers += servers }
    fun setMtu(mtu: Int) = apply { this.mtu = mtu }
    fun includeApplications(packages: Collection<String>) = apply { includedApplications += packages }
    fun setJunkPacketCount(value: Int) = apply { obfuscation["junkPacketCount"] = value.toLong() }
    fun setJunkPacketMinSize(value: Int) = apply { obfuscation["junkPacketMinSize"] = value.toLong() }
    fun setJunkPacketMaxSize(value: Int) = apply { obfuscation["junkPacketMaxSize"] = value.toLong() }
    fun setInitPacketJunkSize(value: Int) = apply { obfuscation["initPacketJunkSize"] = value.toLong() }
    fun setResponsePacketJunkSize(value: Int) = apply { obfuscation["responsePacketJunkSize"] = value.toLong() }
    fun setInitPacketMagicHeader(value: Long) = apply { obfuscation["initPacketMagicHeader"] = value }
    fun setResponsePacketMagicHeader(value: Long) = apply { obfuscation["responsePacketMagicHeader"] = value }
    fun setUnderloadPacketMagicHeader(value: Long) = apply { obfuscation["underloadPacketMagicHeader"] = value }
    fun setTransportPacketMagicHeader(value: Long) = apply { obfuscation["transportPacketMagicHeader"] = value }

    fun build() = Interface(
      requireNotNull(keyPair) { "An interface needs a key pair" },
      addresses.toList(), dnsServers.toList(), mtu, includedApplications.toSet(), obfuscation.toMap()
    )
  }
}
