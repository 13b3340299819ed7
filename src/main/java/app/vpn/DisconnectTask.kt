/*
 * Tears the tunnel down on the module's executor: it first stops the heartbeat with a disconnect
 * notice, then sets the backend state to DOWN, and it resolves with null or rejects with
 * DISCONNECT_FAILED.
 */
package app.vpn

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

import org.amnezia.awg.backend.Tunnel

internal class DisconnectTask(
    private val module: ZvoltVpnModule,
    private val promise: Promise
) : Runnable {
    override fun run() {
        try {
            ZvoltVpnModule.cancelHeartbeat(notifyDisconnect = true)
            module.getBackend().setState(module.getTunnel(), Tunnel.State.DOWN, null)
            promise.resolve(null)
        } catch (error: Exception) {
            promise.reject(
                CodedException("DISCONNECT_FAILED", error.message ?: error.javaClass.simpleName, error)
            )
        }
    }
}
