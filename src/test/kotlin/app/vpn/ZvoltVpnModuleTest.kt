/*
 * Drives ZvoltVpnModule through ModuleDefinitionData the way a host would, with one fresh module
 * per test that has no activity unless a test builds one. Events go into a blocking queue so that
 * assertions can wait for state and session events in the order they were sent. Helpers install
 * packages in the shadow package manager, grant consent, override the example options, and wait at
 * most ten seconds for a promise. A local HTTP server answers each POST with a queued code and
 * records the request, and teardown disconnects and stops that server.
 */
package app.vpn

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo

import com.sun.net.httpserver.HttpServer

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ModuleDefinitionData

import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import org.bouncycastle.math.ec.rfc7748.X25519
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class ZvoltVpnModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Events are held as name and body pairs so nextEvent can block until the next one is sent.
   */
  private val events = LinkedBlockingQueue<Pair<String, Map<String, Any?>>>()
  private lateinit var definition: ModuleDefinitionData
  private var server: HttpServer? = null
  /**
   * The whole status map when no tunnel is up; assertEquals against it also fails if any other key
   * is present.
   */
  private val down = mapOf("state" to "down")

  @Before
  fun start() {
    definition = startModule(null)
  }

  @After
  fun stop() {
    // Waits for the disconnect to settle so no tunnel is left up for the next test; a rejection
    // here fails the teardown.
    value(definition.callAsync("disconnect"))
    // Null unless the test called serve; stop(0) closes the server without waiting for open
    // exchanges.
    server?.stop(0)
  }

  // Creates the module as the host does: an AppContext, then OnCreate.
  private fun startModule(activity: Activity?): ModuleDefinitionData {
    val module = ZvoltVpnModule()
    module.appContext = AppContext(app, activity) { name, body -> events += name to body }
    // create() runs OnCreate only after appContext is set, so an event sent from OnCreate has
    // somewhere to go.
    return module.definition().also { it.create() }
  }

  private fun install(vararg packages: String) = packages.forEach {
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
  }

  // The device has the packages and the user's VPN consent.
  private fun prepareDevice(vararg packages: String) {
    install(*packages)
    // A null prepare result makes VpnService.prepare report that consent is given.
    ShadowVpnService.setPrepareResult(null)
  }

  private fun options(vararg extra: Pair<String, Any?>) = ExampleHost.options + extra

  private fun value(result: CompletableFuture<Any?>) = result.get(10, TimeUnit.SECONDS)

  /**
   * A resolved promise throws AssertionError, which is not an ExecutionException and so escapes
   * the catch and fails the test; a timeout escapes the same way.
   */
  private fun rejection(result: CompletableFuture<Any?>): CodedException = try {
    throw AssertionError("resolved with ${value(result)}")
  } catch (error: ExecutionException) {
    error.cause as CodedException
  }

  /**
   * Returns null after 45 seconds, so an event that never comes shows up as a mismatch against
   * null.
   */
  private fun nextEvent() = events.poll(45, TimeUnit.SECONDS)

  private fun status() = definition.call("getStatus") as Map<*, *>

  /** A server on 127.0.0.1 that answers each POST with the next code and keeps what it got. */
  private fun serve(codes: LinkedBlockingQueue<Int>, requests: LinkedBlockingQueue<List<String?>>): String {
    // Port 0 lets the system pick a free port, read back below; the field keeps the server so
    // stop() can close it.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also { this.server = it }
    server.createContext("/") { exchange ->
      val body = exchange.requestBody.readBytes().decodeToString()
      requests += listOf(exchange.requestMethod, body, exchange.requestHeaders.getFirst("Authorization"))
      // An empty queue answers 200: with codes [200, 402] the replies are 200, 402, then 200 from
      // then on. The -1 means the response has no body.
      exchange.sendResponseHeaders(codes.poll() ?: 200, -1)
      exchange.close()
    }
    server.start()
    return "http://127.0.0.1:${server.address.port}/"
  }

  @Test
  fun publicKeyIsTheStoredPrivateKeysAndStaysTheSame() {
    val key = definition.call("getPublicKey") as String
    // Base64 of a 32-byte key is 44 characters long.
    assertEquals(44, key.length)
    assertEquals(key, definition.call("getPublicKey"))
    // A second module instance gives the same key because it reads the same stored private key.
    assertEquals(key, startModule(null).call("getPublicKey"))
    val prefs = app.getSharedPreferences("zvolt_vpn", Context.MODE_PRIVATE)
    val privateKey = Base64.getDecoder().decode(prefs.getString("private_key", null))
    // Derives the public key from the stored private key with X25519, independently of the module,
    // to show the module reports that key.
    val publicKey = ByteArray(32).also { X25519.generatePublicKey(privateKey, 0, it, 0) }
    assertEquals(Base64.getEncoder().encodeToString(publicKey), key)
  }

  @Test
  fun grantedPermissionAnswersTrue() {
    ShadowVpnService.setPrepareResult(null)
    // With consent already given, no activity is needed, and requestPermission resolves without
    // showing a screen.
    assertEquals(true, definition.call("isPermissionGranted"))
    assertEquals(true, value(definition.callAsync("requestPermission")))
  }

  @Test
  fun permissionRequestWithoutActivityRejectsNoActivity() {
    // No prepare result was set in this test, so consent counts as not given, and with no activity
    // the request cannot show the consent screen.
    assertEquals(false, definition.call("isPermissionGranted"))
    assertEquals("NO_ACTIVITY", rejection(definition.callAsync("requestPermission")).code)
  }

  @Test
  fun permissionRequestResolvesTheConsentScreensAnswer() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    definition = startModule(activity)
    val first = definition.callAsync("requestPermission")
    // The module starts the consent screen with this request code, and the activityResult calls
    // below must pass the same code.
    assertEquals(23041, shadowOf(activity).nextStartedActivityForResult.requestCode)
    val second = definition.callAsync("requestPermission")
    // A second request before the answer settles the first.
    assertEquals(false, value(first))
    // A cancelled screen settles the pending request with false.
    definition.activityResult(activity, 23041, Activity.RESULT_CANCELED)
    assertEquals(false, value(second))
    // Once earlier requests are settled, a new request starts the screen again, and RESULT_OK
    // settles it with true.
    val third = definition.callAsync("requestPermission")
    definition.activityResult(activity, 23041, Activity.RESULT_OK)
    assertEquals(true, value(third))
  }

  @Test
  fun installedPackagesAreTheOnlyOnesReturned() {
    install("com.example.chat")
    val packages = listOf("com.example.game", "com.example.chat")
    // Only the installed package of the two requested is returned.
    assertEquals(listOf("com.example.chat"), definition.call("getInstalledPackages", packages))
  }

  @Test
  fun connectRoutesTheInstalledPackagesAndBringsTheTunnelUp() {
    prepareDevice("com.example.chat", "com.example.maps")
    // Connect resolves with the requested packages that are installed: game is absent from the
    // options list, so only chat and maps are left.
    assertEquals(listOf("com.example.chat", "com.example.maps"), value(definition.callAsync("connect", options())))
    // Polling waits for the event, so it may arrive after the promise has settled.
    assertEquals("onStateChange" to mapOf("state" to "up"), nextEvent())
    assertEquals("up", status()["state"])
    assertEquals("Frankfurt", status()["server"])
  }

  @Test
  fun connectWithNoInstalledPackageRejectsNoApps() {
    ShadowVpnService.setPrepareResult(null)
    // Consent is given but nothing is installed, so connect rejects and the status stays down.
    assertEquals("NO_APPS", rejection(definition.callAsync("connect", options())).code)
    assertEquals(down, status())
  }

  @Test
  fun connectRejectsMalformedOptionsWithTheParsersMessage() {
    prepareDevice("com.example.chat")
    // Each pair breaks one option: a public key the key parser refuses, an address without a
    // prefix length, and an endpoint without a port.
    for (bad in listOf("serverPublicKey" to "c2hvcnQ=", "address" to "10.8.0.2", "endpoint" to "vpn.example.com")) {
      val error = rejection(definition.callAsync("connect", options(bad)))
      assertEquals("CONNECT_FAILED", error.code)
      // The rejection carries the parser's own message, taken from its cause.
      assertEquals(error.cause!!.message, error.message)
    }
    assertEquals(down, status())
  }

  @Test
  fun disconnectBringsTheTunnelDownAndTellsTheServer() {
    val requests = LinkedBlockingQueue<List<String?>>()
    // With an empty code queue the server answers 200 to every request.
    val url = serve(LinkedBlockingQueue(), requests)
    prepareDevice("com.example.chat")
    value(definition.callAsync("connect", options("disconnectUrl" to url, "sessionToken" to "token-1")))
    // Drops the up event from connect so that the next event must be the down event from
    // disconnect.
    events.clear()
    assertNull(value(definition.callAsync("disconnect")))
    assertEquals("onStateChange" to down, nextEvent())
    assertEquals(down, status())
    // Polled with a wait, since the request may reach the server after the promise settles.
    assertEquals(listOf("POST", "{}", "Bearer token-1"), requests.poll(10, TimeUnit.SECONDS))
  }

  @Test
  fun destroyEndsTheModulesWorkerThread() {
    val module = startModule(null)
    // Threads are listed after the module is created and again after its first async call. The
    // difference must be exactly one thread, so single() fails on none or several.
    val before = Thread.getAllStackTraces().keys
    value(module.callAsync("disconnect"))
    val worker = (Thread.getAllStackTraces().keys - before).single()
    module.destroy()
    // destroy() must end that thread within ten seconds for the next assertion to pass.
    worker.join(10_000)
    assertFalse(worker.isAlive)
  }

  @Test
  fun heartbeatKeepsTheSessionOn200AndEndsItOn402And401() {
    val codes = LinkedBlockingQueue(listOf(200, 402))
    val requests = LinkedBlockingQueue<List<String?>>()
    val url = serve(codes, requests)
    prepareDevice("com.example.chat")
    // Heartbeats come five seconds apart, well inside the 45-second wait of nextEvent.
    val heartbeat = options("heartbeatUrl" to url, "sessionToken" to "token-2", "heartbeatSeconds" to 5.0)
    value(definition.callAsync("connect", heartbeat))
    assertEquals("onStateChange" to mapOf("state" to "up"), nextEvent())
    // The first check answers 200 and changes nothing; the second answers 402.
    assertEquals("onStateChange" to down, nextEvent())
    assertEquals("onSessionEnd" to mapOf("reason" to "subscription_required"), nextEvent())
    // Exactly two heartbeats, the 200 and the 402, reached the server before the session ended.
    assertEquals(2, requests.size)
    assertEquals(down, status())
    assertEquals("subscription_required", definition.call("takeEndReason"))
    // takeEndReason hands the reason over once and then gives null.
    assertNull(definition.call("takeEndReason"))

    // The queue is empty by now, so the first heartbeat of the new session gets this 401 and ends
    // it with a different reason.
    codes += 401
    value(definition.callAsync("connect", heartbeat))
    assertEquals("onStateChange" to mapOf("state" to "up"), nextEvent())
    assertEquals("onStateChange" to down, nextEvent())
    assertEquals("onSessionEnd" to mapOf("reason" to "session_ended"), nextEvent())
  }
}
