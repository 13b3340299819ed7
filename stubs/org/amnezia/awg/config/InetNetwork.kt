// Stand-in for the AmneziaWG library's config.InetNetwork: an address with its prefix length.
package org.amnezia.awg.config

import java.net.Inet4Address
import java.net.InetAddress

class InetNetwork private constructor(val address: InetAddress, val mask: Int) {
  companion object {
    @JvmStatic
    fun parse(text: String): InetNetwork {
      val slash = text.lastIndexOf('/')
      // A missing prefix length is rejected here; the library's parse takes the full length
      // instead, 32 or 128.
      require(slash > 0) { "Missing prefix length: $text" }
      val address = parseNumericAddress(text.substring(0, slash))
      val mask = text.substring(slash + 1).toIntOrNull()
      require(mask != null && mask in 0..(if (address is Inet4Address) 32 else 128)) { "Bad prefix length: $text" }
      return InetNetwork(address, mask)
    }
  }
}

// Only numeric addresses, so that parsing never asks DNS.
internal fun parseNumericAddress(text: String): InetAddress {
  val ipv4 = text.split('.').let { parts -> parts.size == 4 && parts.all { (it.toIntOrNull() ?: 256) in 0..255 } }
  require(ipv4 || text.contains(':')) { "Not a numeric address: $text" }
  return InetAddress.getByName(text)
}
