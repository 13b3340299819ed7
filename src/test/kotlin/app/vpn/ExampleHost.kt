/*
 * Plays an Expo app's runtime for the module on a Robolectric device. It installs two of the three
 * example packages, builds the module class named first in expo-module.config.json, prints its
 * events and runs OnCreate. It then calls the functions in the order an app would and ends with
 * OnDestroy. The permission promise settles only after the activity result is fed back, and
 * consent is granted just before that, so every later check sees it.
 */
package app.vpn

import android.app.Activity
import android.content.pm.PackageInfo

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module

import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * The example host: does what an Expo app's runtime does for this module, on a Robolectric device,
 * and prints what each call gives. The README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Only the chat and maps packages are installed, so game, which options also lists, is the one
    // the device lacks.
    for (name in packages.take(2)) {
      shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
    }

    val config = JSONObject(File("expo-module.config.json").readText())
    val moduleClass = config.getJSONObject("android").getJSONArray("modules").getString(0)
    // The named class needs a no-argument constructor and must extend Module, or this line throws.
    val module = Class.forName(moduleClass).getDeclaredConstructor().newInstance() as Module
    // This is set before definition() and create() because sendEvent reads this lateinit field,
    // and an event sent before it was set would throw.
    module.appContext = AppContext(app, activity) { name, body -> println("event $name $body") }
    val definition = module.definition()
    definition.create()

    println("getPublicKey -> ${definition.call("getPublicKey")}")
    println("isPermissionGranted -> ${definition.call("isPermissionGranted")}")
    val permission = definition.callAsync("requestPermission")
    // The user grants the consent screen that the module started.
    val consent = shadowOf(activity).nextStartedActivityForResult
    // A null prepare result makes VpnService.prepare report that consent is given.
    ShadowVpnService.setPrepareResult(null)
    // The code of the started request is passed back, so the result matches whatever code the
    // module used.
    definition.activityResult(activity, consent.requestCode, Activity.RESULT_OK)
    settle("requestPermission", permission)
    println("isPermissionGranted -> ${definition.call("isPermissionGranted")}")
    println("getInstalledPackages -> ${definition.call("getInstalledPackages", packages)}")

    settle("connect", definition.callAsync("connect", options))
    println("getStatus -> ${definition.call("getStatus")}")
    settle("disconnect", definition.callAsync("disconnect"))
    println("getStatus -> ${definition.call("getStatus")}")
    println("takeEndReason -> ${definition.call("takeEndReason")}")
    definition.destroy()
  }

  companion object {
    val packages = listOf("com.example.chat", "com.example.maps", "com.example.game")
    /**
     * Numbers are Doubles, as JavaScript sends them, and they become Ints only where the record
     * field is an Int.
     */
    val options = mapOf(
      "serverName" to "Frankfurt",
      "endpoint" to "vpn.example.com:51820",
      "serverPublicKey" to "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=",
      "address" to "10.8.0.2/32",
      "dns" to listOf("10.8.0.1"),
      "mtu" to 1280.0,
      "packages" to packages,
      "awg" to mapOf("jc" to 4.0, "jmin" to 40.0, "jmax" to 70.0, "s1" to 20.0, "s2" to 30.0)
    )
  }

  /**
   * Waits up to ten seconds. A promise that never settles throws TimeoutException and ends the
   * run, while a rejection prints its code and message.
   */
  private fun settle(name: String, result: CompletableFuture<Any?>) {
    try {
      println("$name -> ${result.get(10, TimeUnit.SECONDS)}")
    } catch (error: ExecutionException) {
      val coded = error.cause as CodedException
      println("$name rejected ${coded.code}: ${coded.message}")
    }
  }
}
