// Stand-in for the AmneziaWG library's backend.GoBackend. The real one runs the tunnel in native
// code behind a VPN device; this one keeps the running tunnels and their configs, and moves no
// packets.
package org.amnezia.awg.backend

import android.content.Context
import android.net.VpnService

import java.util.concurrent.ConcurrentHashMap

import org.amnezia.awg.config.Config
import org.amnezia.awg.crypto.Key

class GoBackend(private val context: Context, private val handler: NoopTunnelActionHandler) {
  private val running = ConcurrentHashMap<String, Config>()

  val runningTunnelNames: Set<String>
    get() = running.keys.toSet()

  fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
    if (state == Tunnel.State.UP) {
      // Missing consent throws IllegalStateException here; the library's GoBackend throws its
      // BackendException.
      check(VpnService.prepare(context) == null) { "VPN permission has not been granted" }
      running[tunnel.name] = requireNotNull(config) { "A tunnel comes up only with a config" }
    } else {
      running.remove(tunnel.name)
    }
    tunnel.onStateChange(state)
    return state
  }

  fun getStatistics(tunnel: Tunnel) = Statistics(running[tunnel.name]?.peers.orEmpty().map { it.publicKey })
}

class Statistics(private val peers: List<Key>) {
  fun peers(): List<Key> = peers

  fun peer(key: Key): PeerStats? = if (key in peers) PeerStats() else null
}

/** No packets move through the stand-in, so the counters stay at zero. */
class PeerStats {
  fun rxBytes() = 0L
  fun txBytes() = 0L
  fun latestHandshakeEpochMillis() = 0L
}
