/*
 * Exposes a VPN to JavaScript as an Expo module: permission requests, device keys, connect and
 * disconnect, status and session-end reporting. Connects and disconnects are queued on one
 * single-thread executor, so they run in call order. The companion object holds process-wide state
 * that every module instance shares: the lazily built GoBackend, the one named tunnel, the
 * listeners that turn tunnel changes into events, and the heartbeat that posts to a server URL. A
 * heartbeat reply of 401, 402 or 410 tears the tunnel down, stores a reason in preferences and
 * emits onSessionEnd; takeEndReason later reads and clears that stored reason.
 */
package app.vpn

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.VpnService

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.zvoltvpn.ConnectOptions

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.NoopTunnelActionHandler
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.crypto.Key
import org.amnezia.awg.crypto.KeyPair

class ZvoltVpnModule : Module() {
  /**
   * One worker thread, so a connect and a following disconnect never overlap.
   */
  private val executor = Executors.newSingleThreadExecutor()
  /**
   * Holds the promise of a permission request that is waiting for its activity result; at most one
   * is held at a time.
   */
  private var pendingPromise: Promise? = null

  companion object Heartbeat {
    /**
     * Heartbeat posts and disconnect notices share this one thread, so they never run at the same
     * time.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var heartbeatFuture: ScheduledFuture<*>? = null
    private var activeOptions: ConnectOptions? = null
    /**
     * Volatile because OnCreate and OnDestroy write these fields while the tunnel callback and the
     * scheduler thread read them.
     */
    @Volatile
    private var stateListener: ((String) -> Unit)? = null
    @Volatile
    private var sessionEndListener: ((String) -> Unit)? = null
    @Volatile
    private var preferences: SharedPreferences? = null

    /**
     * Created on the first getBackend call and reused afterwards.
     */
    private var backend: GoBackend? = null

    /**
     * The single tunnel that connect, disconnect, status and the heartbeat all use; each state
     * change is forwarded as "up" or "down" to whatever listener is set.
     */
    private val tunnel = object : Tunnel {
      override fun getName(): String = "zvolt"
      override fun onStateChange(newState: Tunnel.State) {
        stateListener?.invoke(if (newState == Tunnel.State.UP) "up" else "down")
      }
      override fun isIpv4ResolutionPreferred(): Boolean = true
    }

    @Synchronized
    internal fun scheduleHeartbeat(backend: GoBackend, options: ConnectOptions) {
      // Any earlier heartbeat is cancelled first, so a reconnect never leaves two loops running.
      // activeOptions is replaced even when there is no URL, so cancelHeartbeat can still send a
      // disconnect notice.
      heartbeatFuture?.cancel(false)
      activeOptions = options
      if (options.heartbeatUrl.isEmpty()) return
      // The interval is clamped to 15..120 seconds; 5 becomes 15 and 300 becomes 120. The first
      // post waits one full interval.
      val seconds = options.heartbeatSeconds.coerceIn(15, 120).toLong()
      heartbeatFuture =
        scheduler.scheduleWithFixedDelay({ runHeartbeat(backend) }, seconds, seconds, TimeUnit.SECONDS)
    }

    private fun runHeartbeat(backend: GoBackend) {
      val options = activeOptions ?: return
      // Network failures are ignored, and the next tick tries again.
      val code = try {
        postSignal(options.heartbeatUrl, options.sessionToken)
      } catch (_: Exception) {
        return
      }
      // 402 = يلزم اشتراك، 401/410 = انتهت الجلسة —
      // في الحالتين يُفصل النفق ويُخطَر التطبيق بالسبب.
      if (code != 401 && code != 402 && code != 410) return
      val reason = if (code == 402) "subscription_required" else "session_ended"
      // The check is repeated under the lock: if a new connect or a disconnect replaced
      // activeOptions during the request, this result is dropped.
      synchronized(Heartbeat) {
        if (activeOptions !== options) return // تغيّر الاتصال أثناء الفحص
        heartbeatFuture?.cancel(false)
        heartbeatFuture = null
        activeOptions = null
      }
      // A failure to bring the tunnel down is swallowed, so the reason is still stored and
      // reported.
      try {
        backend.setState(tunnel, Tunnel.State.DOWN, null)
      } catch (_: Exception) {
      }
      // Stored so the app can still fetch it through takeEndReason when no listener was attached
      // at the time.
      preferences?.edit()?.putString("end_reason", reason)?.apply()
      sessionEndListener?.invoke(reason)
    }

    @Synchronized
    internal fun cancelHeartbeat(notifyDisconnect: Boolean) {
      heartbeatFuture?.cancel(false)
      heartbeatFuture = null
      val options = activeOptions
      activeOptions = null
      // The notice goes out only when requested and when a connection was active with a disconnect
      // URL. It runs on the scheduler thread, so the caller does not wait on the network.
      if (notifyDisconnect && options != null && options.disconnectUrl.isNotEmpty()) {
        scheduler.execute { sendDisconnect(options) }
      }
    }

    private fun sendDisconnect(options: ConnectOptions) {
      try {
        postSignal(options.disconnectUrl, options.sessionToken)
      } catch (_: Exception) {
      }
    }

    // تُعيد رمز حالة HTTP.
    @Throws(IOException::class)
    private fun postSignal(url: String, sessionToken: String): Int {
      // Posts an empty JSON object with the bearer token, with 10-second connect and read
      // timeouts. Any HTTP response returns its status code; only transport errors throw.
      val connection = URL(url).openConnection() as HttpURLConnection
      try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $sessionToken")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{}".toByteArray()) }
        return connection.responseCode
      } finally {
        connection.disconnect()
      }
    }
  }

  /**
   * Locks on the class object, a different monitor from the Heartbeat object that the heartbeat
   * methods lock. The backend is built with the application context on the first call.
   */
  internal fun getBackend(): GoBackend = synchronized(ZvoltVpnModule::class.java) {
    backend ?: GoBackend(getAppContext(), NoopTunnelActionHandler()).also { backend = it }
  }

  /**
   * Throws ReactContextLost once the React context is gone; every caller that touches preferences
   * or packages can fail this way.
   */
  internal fun getAppContext(): Context = appContext.reactContext?.applicationContext ?: throw Exceptions.ReactContextLost()
  internal fun getTunnel(): Tunnel = tunnel

  internal fun isPackageInstalled(packageName: String): Boolean {
    return try {
      getAppContext().packageManager.getPackageInfo(packageName, 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  /**
   * The private key persists under private_key in the zvolt_vpn preferences. The public key is
   * derived from it, so getPublicKey stays the same across launches until that preference is
   * cleared.
   */
  internal fun getOrCreateKeyPair(): KeyPair {
    val prefs = getAppContext().getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE)
    val stored = prefs.getString("private_key", null)
    if (stored != null) return KeyPair(Key.fromBase64(stored))
    val fresh = KeyPair()
    prefs.edit().putString("private_key", fresh.privateKey.toBase64()).apply()
    return fresh
  }

  override fun definition() = ModuleDefinition {
    Name("ZvoltVpn")
    Events("onStateChange", "onSessionEnd")

    // The listeners and preferences are static, so the most recently created module instance is
    // the one that receives events.
    OnCreate {
      preferences = getAppContext().getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE)
      stateListener = { state -> sendEvent("onStateChange", mapOf("state" to state)) }
      sessionEndListener = { reason -> sendEvent("onSessionEnd", mapOf("reason" to reason)) }
    }

    OnDestroy {
      // After this, tunnel changes and session ends emit no events, though the heartbeat still
      // saves end_reason.
      stateListener = null
      sessionEndListener = null
      // Queued connects and disconnects still run; then the worker thread ends.
      executor.shutdown()
    }

    // يُعيد سبب انتهاء الجلسة المحفوظ ثم يمسحه.
    Function("takeEndReason") {
      val prefs = getAppContext().getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE)
      val reason = prefs.getString("end_reason", null)
      prefs.edit().remove("end_reason").apply()
      reason
    }

    // المفتاح العمومي للجهاز بصيغة Base64.
    Function("getPublicKey") {
      getOrCreateKeyPair().publicKey.toBase64()
    }

    Function("isPermissionGranted") {
      // prepare returns null only when this app already holds VPN consent.
      VpnService.prepare(getAppContext()) == null
    }

    // يُعيد من القائمة الحزم المثبتة فقط.
    Function("getInstalledPackages") { packages: List<String> ->
      packages.filter { isPackageInstalled(it) }
    }

    AsyncFunction("requestPermission") { promise: Promise ->
      val intent = VpnService.prepare(getAppContext())
      if (intent == null) {
        promise.resolve(true)
      } else {
        val activity = appContext.currentActivity
        if (activity == null) {
          promise.reject(CodedException("NO_ACTIVITY", "التطبيق مو ظاهر على الشاشة", null))
          return@AsyncFunction
        }
        // A second request replaces the first; the first promise resolves false instead of being
        // left hanging.
        pendingPromise?.resolve(false)
        pendingPromise = promise
        // The same request code is matched in OnActivityResult to send the result back to this
        // promise.
        activity.startActivityForResult(intent, 23041)
      }
    }.runOnQueue(Queues.MAIN)

    OnActivityResult { _, result ->
      if (result.requestCode == 23041) {
        // A result with this code but no pending promise is ignored. RESULT_OK maps to true, and
        // any other result code, such as a cancel, maps to false.
        pendingPromise?.let {
          pendingPromise = null
          it.resolve(result.resultCode == Activity.RESULT_OK)
        }
      }
    }

    AsyncFunction("connect") { options: ConnectOptions, promise: Promise ->
      executor.execute(ConnectTask(options, this@ZvoltVpnModule, promise))
    }

    AsyncFunction("disconnect") { promise: Promise ->
      executor.execute(DisconnectTask(this@ZvoltVpnModule, promise))
    }

    Function("getStatus") {
      val backend = getBackend()
      // When the tunnel is not among the running ones, only the state is reported.
      if (!backend.runningTunnelNames.contains(tunnel.name)) {
        return@Function mapOf("state" to "down")
      }
      val stats = backend.getStatistics(tunnel)
      // Only the first peer is read, which matches the single peer that ConnectTask adds. Missing
      // counters fall back to 0 and are converted to Double for the JavaScript side.
      val peerStats = stats.peers().firstOrNull()?.let { stats.peer(it) }
      mapOf(
        "state" to "up",
        "server" to getAppContext().getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE).getString("server_name", null),
        "rxBytes" to (peerStats?.rxBytes() ?: 0L).toDouble(),
        "txBytes" to (peerStats?.txBytes() ?: 0L).toDouble(),
        "lastHandshakeMs" to (peerStats?.latestHandshakeEpochMillis() ?: 0L).toDouble()
      )
    }
  }
}
