/*
 * Builds an AmneziaWG tunnel configuration from the caller's options and brings the tunnel up; it
 * runs on the module's single-thread executor. It first narrows the requested apps to installed
 * ones. It then builds the interface, reusing the stored key pair, and one peer that takes all
 * IPv4 traffic. After setting the backend state to UP, it records the server name, clears any old
 * end reason and starts the heartbeat. The promise resolves with the apps actually routed, or
 * rejects with a coded error.
 */
package app.vpn

import android.content.Context

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.zvoltvpn.ConnectOptions

import java.net.InetAddress

import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.InetEndpoint
import org.amnezia.awg.config.InetNetwork
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer

internal class ConnectTask(
    private val options: ConnectOptions,
    private val module: ZvoltVpnModule,
    private val promise: Promise
) : Runnable {
    override fun run() {
        try {
            // Only installed apps are routed; options listing three packages, one of them missing,
            // give a two-item list, and that list is also what the promise resolves with.
            val packages = options.packages.filter { module.isPackageInstalled(it) }
            // With no installed app the connect stops here with NO_APPS, before any key, parsing
            // or backend work.
            if (packages.isEmpty()) {
                throw CodedException("NO_APPS", "ما في تطبيقات مثبتة نمررها عبر السيرفر", null)
            }

            val interfaceBuilder = Interface.Builder()
                .setKeyPair(module.getOrCreateKeyPair())
                .addAddress(InetNetwork.parse(options.address))
                .addDnsServers(options.dns.map { InetAddress.getByName(it) })
                .setMtu(options.mtu)
                .includeApplications(packages)

            options.awg?.let { awg ->
                interfaceBuilder.setJunkPacketCount(awg.jc)
                    .setJunkPacketMinSize(awg.jmin)
                    .setJunkPacketMaxSize(awg.jmax)
                    .setInitPacketJunkSize(awg.s1)
                    .setResponsePacketJunkSize(awg.s2)
                    .setInitPacketMagicHeader(awg.h1.toLong())
                    .setResponsePacketMagicHeader(awg.h2.toLong())
                    .setUnderloadPacketMagicHeader(awg.h3.toLong())
                    .setTransportPacketMagicHeader(awg.h4.toLong())
            }

            val iface = interfaceBuilder.build()

            val peer = Peer.Builder()
                .parsePublicKey(options.serverPublicKey)
                .setEndpoint(InetEndpoint.parse(options.endpoint))
                .addAllowedIp(InetNetwork.parse("0.0.0.0/0"))
                .setPersistentKeepalive(25)
                .build()

            val config = Config.Builder().setInterface(iface).addPeer(peer).build()
            // A parse failure above or a failure here ends in the generic catch below as
            // CONNECT_FAILED, so nothing after this line runs.
            module.getBackend().setState(module.getTunnel(), Tunnel.State.UP, config)
            // اسم السيرفر يُعرض لاحقاً في getStatus.
            module.getAppContext().getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE)
                .edit()
                .putString("server_name", options.serverName)
                .remove("end_reason")
                .apply()
            // The heartbeat is scheduled only after setState returns, so a failed connect never
            // starts a heartbeat for these options.
            ZvoltVpnModule.scheduleHeartbeat(module.getBackend(), options)
            promise.resolve(packages)
        } catch (error: CodedException) {
            promise.reject(error)
        } catch (error: Exception) {
            promise.reject(
                CodedException("CONNECT_FAILED", error.message ?: error.javaClass.simpleName, error)
            )
        }
    }
}
