// Stand-in for expo-modules-core: the module definition DSL, and the host's side of it, which runs
// the lifecycle callbacks and calls the functions by name with JavaScript-shaped arguments.
package expo.modules.kotlin.modules

import android.app.Activity
import android.os.Handler
import android.os.Looper

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.records.convertArgument

import java.util.concurrent.CompletableFuture

fun ModuleDefinition(block: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(block)

class OnActivityResultPayload(val requestCode: Int, val resultCode: Int)

class AsyncFunctionComponent(val body: (args: List<Any?>, promise: Promise) -> Unit) {
  var queue: Queues? = null
    private set

  fun runOnQueue(queue: Queues) = apply { this.queue = queue }
}

class ModuleDefinitionData {
  var name: String? = null
    private set
  var events: List<String> = emptyList()
    private set
  private var onCreate: () -> Unit = {}
  private var onDestroy: () -> Unit = {}
  private var onActivityResult: (Activity, OnActivityResultPayload) -> Unit = { _, _ -> }
  val functions = mutableMapOf<String, (args: List<Any?>) -> Any?>()
  val asyncFunctions = mutableMapOf<String, AsyncFunctionComponent>()

  fun Name(name: String) { this.name = name }
  fun Events(vararg names: String) { events = names.toList() }
  fun OnCreate(body: () -> Unit) { onCreate = body }
  fun OnDestroy(body: () -> Unit) { onDestroy = body }
  fun OnActivityResult(body: (Activity, OnActivityResultPayload) -> Unit) { onActivityResult = body }

  fun Function(name: String, body: () -> Any?) { functions[name] = { body() } }

  inline fun <reified P0> Function(name: String, crossinline body: (P0) -> Any?) {
    functions[name] = { args -> body(convertArgument(args[0], P0::class.java) as P0) }
  }

  fun AsyncFunction(name: String, body: (Promise) -> Unit) =
    AsyncFunctionComponent { _, promise -> body(promise) }.also { asyncFunctions[name] = it }

  inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> Unit) =
    AsyncFunctionComponent { args, promise -> body(convertArgument(args[0], P0::class.java) as P0, promise) }
      .also { asyncFunctions[name] = it }

  // The host's side.

  fun create() = onCreate()
  fun destroy() = onDestroy()
  fun activityResult(activity: Activity, requestCode: Int, resultCode: Int) =
    onActivityResult(activity, OnActivityResultPayload(requestCode, resultCode))

  fun call(name: String, vararg args: Any?): Any? = functions.getValue(name)(args.toList())

  /** Completes with the promise's value, or exceptionally with its CodedException. */
  fun callAsync(name: String, vararg args: Any?): CompletableFuture<Any?> {
    val future = CompletableFuture<Any?>()
    val promise = object : Promise {
      override fun resolve(value: Any?) { future.complete(value) }
      override fun reject(exception: CodedException) { future.completeExceptionally(exception) }
    }
    val function = asyncFunctions.getValue(name)
    val run = Runnable {
      try {
        function.body(args.toList(), promise)
      } catch (error: CodedException) {
        promise.reject(error)
      }
    }
    if (function.queue == Queues.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
      Handler(Looper.getMainLooper()).post(run)
    } else {
      // With no queue set, the body runs at once on the calling thread, whereas expo-modules-core
      // runs an AsyncFunction off the main thread.
      run.run()
    }
    return future
  }
}
