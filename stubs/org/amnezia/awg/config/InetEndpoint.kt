// Stand-in for the AmneziaWG library's config.InetEndpoint: a host and a port, an IPv6 host in
// brackets.
package org.amnezia.awg.config

class InetEndpoint private constructor(val host: String, val port: Int) {
  companion object {
    @JvmStatic
    fun parse(text: String): InetEndpoint {
      val colon = text.lastIndexOf(':')
      // Failures here throw IllegalArgumentException; the library's parse throws its checked
      // ParseException.
      require(colon > 0) { "Missing port: $text" }
      var host = text.substring(0, colon)
      if (host.startsWith("[") && host.endsWith("]")) {
        host = host.substring(1, host.length - 1)
        parseNumericAddress(host)
      } else {
        require(!host.contains(':') && !host.contains('[')) { "An IPv6 host goes in brackets: $text" }
      }
      val port = text.substring(colon + 1).toIntOrNull()
      require(port != null && port in 1..65535) { "Bad port: $text" }
      return InetEndpoint(host, port)
    }
  }
}
