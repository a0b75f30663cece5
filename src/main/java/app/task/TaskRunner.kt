/*
 * Runs one of 29 fixed jobs, chosen by the integer type given at construction, on the untyped
 * target and argument it carries. Each branch casts both values to the types that job expects, so
 * a mismatched pair fails with a ClassCastException when run executes. The jobs cover several
 * areas: surface setup and teardown for a renderer, delivering results to method-channel callbacks
 * and task completion sources, queue and provider bookkeeping under locks, and sending a tile
 * request over a message channel. Any type outside 0 to 28 falls to a default that runs a runnable
 * and then releases its owner.
 */
package app.task

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.I_2
import androidx.lifecycle.l
import androidx.lifecycle.w_2
import app.core.WrappedAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import io.flutter.plugins.firebase.auth.d_2
import io.flutter.plugins.googlemaps.G_2
import io.flutter.plugins.googlemaps.z0_2
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import callbacks.Reply
import logging.Logger
import workers.ReleasableTask
import fonts.TypefaceLoader
import deferred.Consumer
import camera.SurfaceListFuture
import dispatch.DispatchCallback
import providers.ListProvider
import providers.SingleProvider
import providers.TaskQueue
import threads.CompleterImpl
import threads.PriorityTask
import rendering.FrameListener
import rendering.GlCoreRenderer
import rendering.SurfaceEntry
import rendering.SurfaceManager
import results.MethodResult
import consumers.ResultConsumer
import queue.DelayedTask
import queue.Lookup
import queue.TaskResult
import values.ValueHolder
import scanner.AlreadyStartedException
import scanner.CameraNotFoundException
import scanner.PendingResults
import scanner.SetupException
import scanner.SinkHolder
import events.EventDispatcher
import signals.Event
import texture.TextureInfo
import handlers.IntentHandler
import handlers.TaskBody
import contracts.ResultCallback
import requests.PendingRequest
import channels.ChannelSpec
import app.bridge.Dispatcher
import messaging.MessageChannel
import messenger.BinaryMessenger
import futures.FailureSink
import futures.ResultCompleter

/**
 * Runnable whose work is chosen by [type], applied to [target] and [argument].
 */
class TaskRunner(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Tries target.e.get() and then target.e with the current counters and a message, converting
     * any failure into a logged warning plus an exception that carries the stack trace string
     * passed as the argument.
     */
    private fun terminateSurface() {
        val target = this.target as DeferrableSurface
        val stackTrace = argument as String?
        try {
            target.e.get()
            target.e(
                DeferrableSurface.n.decrementAndGet(),
                DeferrableSurface.m.get(),
                "Surface terminated"
            )
        } catch (e: Exception) {
            // The argument is read as a nullable String, so a missing trace prints as null in this
            // warning rather than failing.
            Logger.warn("DeferrableSurface", "Unexpected surface termination for $target\nStack Trace:\n$stackTrace")
            // Formats the message while holding target.a, so the closed flag c and use count b are
            // read under that lock before the wrapped exception is thrown.
            synchronized(target.a) { throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", target, target.c, target.b), e) }
        }
    }

    /**
     * Needed because branches 25 and 27 cast the argument to the generic
     * TaskCompletionSource<Any?>, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.type) {
            28 -> {
                val pendingRequest = target as PendingRequest
                val tileOverlayInfo = argument as z0_2
                val spec = pendingRequest.channel as ChannelSpec
                val dispatcher = spec.dispatcher as Dispatcher
                val channelName = spec.name
                val requestId: Long = pendingRequest.requestId.toLong()
                // The channel name is the fixed getTileOverlayTile prefix followed by
                // dispatcher.secondary, so each dispatcher suffix addresses its own channel.
                val chainedChannelName =
                    "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" + dispatcher.secondary
                // Sends the list [channel name, tile overlay info, request id as Long]; the reply
                // goes to a Reply built with code 17 that also holds the pending request and the
                // channel name used.
                MessageChannel(dispatcher.primary as BinaryMessenger, chainedChannelName, G_2.d, null).send(ArrayList(Arrays.asList(channelName, tileOverlayInfo, requestId)), Reply(17, pendingRequest, chainedChannelName))
            }

            21 -> terminateSurface()
            10 -> {
                val glCoreRenderer = target as GlCoreRenderer
                val surfaceRequest = argument as SurfaceRequest
                // Counts each surface request served by this renderer before the new surface is
                // created.
                glCoreRenderer.frameCount++
                val openGlRenderer = glCoreRenderer.manager
                openGlRenderer.setActive(true)
                openGlRenderer.flush()
                val textureKey = openGlRenderer.textureId
                // Wraps the manager's current texture id, so the manager is activated and flushed
                // first to make that id current.
                val surfaceTexture = SurfaceTexture(textureKey)
                val resolution = surfaceRequest.resolution
                // Sizes the texture buffers to the requested resolution, for example 1280 by 720,
                // so frames arrive at that size.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val requestSurface = Surface(surfaceTexture)
                surfaceRequest.provideSurface(requestSurface, glCoreRenderer.config, FrameListener(glCoreRenderer, surfaceTexture, requestSurface))
                // Frame callbacks go to the renderer itself on its frameHandler, registered only
                // after the surface has been provided to the request.
                surfaceTexture.setOnFrameAvailableListener(glCoreRenderer, glCoreRenderer.frameHandler)
            }

            9 -> {
                val glCoreRenderer2 = target as GlCoreRenderer
                val surfaceEntry = argument as SurfaceEntry
                val config = glCoreRenderer2.config
                val dispatchCallback = DispatchCallback(1, glCoreRenderer2, surfaceEntry)
                val synchronizedLock = surfaceEntry.lock!!
                val ready: Boolean
                // Config and callback are set and readiness is sampled under the entry's lock,
                // while notifyReady runs after the lock is released.
                synchronized(synchronizedLock) {
                    surfaceEntry.config = config
                    surfaceEntry.dispatchCallback = dispatchCallback
                    ready = surfaceEntry.isReady
                }
                if (ready) surfaceEntry.notifyReady()
                val requestSurface = surfaceEntry.surface
                val openGlRenderer2 = glCoreRenderer2.manager
                openGlRenderer2.setActive(true)
                openGlRenderer2.flush()
                val surfaces = openGlRenderer2.surfaces
                // Adds a placeholder only when the surface is absent, so an existing entry for the
                // same surface is left unchanged.
                if (!surfaces!!.containsKey(requestSurface)) {
                    surfaces[requestSurface] = SurfaceManager.PLACEHOLDER
                }
                glCoreRenderer2.surfaceMap!!.put(surfaceEntry, requestSurface)
            }

            11 -> {
                val surfaceEntry2 = target as SurfaceEntry
                ((argument as AtomicReference<*>).get() as ResultConsumer).accept(SurfaceEntryHolder(surfaceEntry2))
            }

            18 -> {
                val methodResult = target as MethodResult
                val textureInfo = argument as TextureInfo
                // Builds a reply such as {textureId: 7, size: {width: 640, height: 480},
                // torchable: true, numberOfCameras: 2}.
                val size = mapOf("width" to textureInfo.width, "height" to textureInfo.height)
                methodResult.success(
                    mapOf(
                            "textureId" to textureInfo.textureId,
                            "size" to size,
                            "torchable" to textureInfo.torchable,
                            "numberOfCameras" to textureInfo.numberOfCameras
                    )
                )
            }

            22 -> {
                val intent = target as SurfaceListFuture
                val surfaceListCallback = argument as FailureSink
                // If the future finished before this timeout branch ran, nothing is failed or
                // cancelled.
                if (intent.isDone) return
                // The sink gets the TimeoutException before the future is cancelled.
                surfaceListCallback.fail(TimeoutException("Cannot complete surfaceList within 5000"))
                intent.cancel(true)
            }

            26 -> {
                val target = this.target as ComponentActivity
                val consumer = argument as ResultCallback
                (target as androidx.lifecycle.LifecycleOwner).lifecycle.addObserver(w_2(1, consumer, target))
            }

            6 -> {
                val listProvider = target as ListProvider
                val valueHolder = argument as ValueHolder
                synchronized(listProvider) {
                    val values = listProvider.values
                    // Before values exist, the holder itself is queued in pending; afterwards the
                    // resolved value from get() is appended directly.
                    if (values == null) listProvider.pending!!.add(valueHolder) else values.add(valueHolder.get())
                }
            }

            5 -> {
                val singleProvider = target as SingleProvider
                val valueHolder2 = argument as ValueHolder
                // Any value other than the UNSET marker means provide already ran, so a second
                // call throws.
                if (singleProvider.value !== SingleProvider.UNSET) throw IllegalStateException("provide() can be called only once.")
                var pending: Consumer?
                synchronized(singleProvider) {
                    pending = singleProvider.pending
                    singleProvider.pending = null
                    singleProvider.value = valueHolder2
                }
                pending?.accept(valueHolder2)
            }

            23 -> {
                val serialExecutor = target as l
                val runnable = argument as Runnable
                // An offer rejected by d throws instead of silently dropping the runnable; a() is
                // called only after a successful enqueue.
                if (!serialExecutor.d.offer(runnable)) throw IllegalStateException("cannot enqueue any more runnables")
                serialExecutor.a()
            }

            8 -> {
                val callable = target as Callable<*>
                val completer: ResultCompleter = (argument as WrappedAdapter).target as CompleterImpl
                try {
                    // Any exception thrown by call() reaches the completer as a failure instead of
                    // propagating out of run.
                    completer.setResult(callable.call())
                } catch (exception: Exception) {
                    completer.setException(exception)
                }
            }

            13 -> {
                val jobService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false)
            }

            20 -> (target as EventDispatcher).onEvent(argument as Event, Unit)
            27 -> {
                val firebaseAuthPlugin = target as d_2
                val consumer2 = argument as TaskCompletionSource<Any?>
                d_2.V
                // Clears d_2.V and completes with null only if c() returns normally; otherwise the
                // exception completes the source and V is left as it was.
                try {
                    firebaseAuthPlugin.c()
                    d_2.V.clear()
                    consumer2.setResult(null)
                } catch (exception2: Exception) {
                    consumer2.setException(exception2)
                }
            }

            17 -> {
                val sinkHolder = target as PendingResults
                val list = argument as List<*>?
                val result = sinkHolder.result
                // Replies true when a list was given and false when it was null, and only if a
                // result is still pending.
                if (result != null) result.success(list != null)
                // Clearing the result means a later call finds null and sends nothing.
                sinkHolder.result = null
            }

            4 -> (target as TypefaceLoader).onTypefaceLoaded(argument as Typeface)
            12 -> {
                val methodResult = target as MethodResult
                // Forwards the argument unchanged, null included, to the delegate's success.
                methodResult.delegate.success(argument)
            }

            15 -> {
                val taskQueue = target as TaskQueue
                val queueTask = argument as DelayedTask
                synchronized(taskQueue) {
                    // Snapshots the active set before this task is added, so the loop below
                    // re-dispatches only tasks that were already active.
                    val hashSet = HashSet(taskQueue.active)
                    taskQueue.waiting.remove(queueTask)
                    taskQueue.active.add(queueTask)
                    val lookup = queueTask.result
                    val valueHolder3 = lookup?.holder
                    // When the task has no result, no holder, or a Lookup that is not ready, its
                    // key is dropped from byKey.
                    if (lookup == null || valueHolder3 == null || !(valueHolder3.value as Lookup).isReady()) {
                        val lookup2 = queueTask.result
                        if (lookup2?.key() != null) taskQueue.byKey.remove(queueTask.result?.key())
                    }
                    // The promoted task is dispatched first, then each task from the snapshot, all
                    // still under the queue's lock.
                    taskQueue.dispatch(queueTask)
                    for (next in hashSet) taskQueue.dispatch(next)
                }
            }

            14 -> {
                val task2 = target as DelayedTask
                val result2 = argument as TaskResult
                // The action runs before the result is stored, and onFinish runs last so it sees
                // the stored result; a null action or onFinish throws.
                result2.action!!.run()
                task2.result = result2
                task2.onFinish!!.run()
            }

            3 -> (target as PreviewSink).accept(argument as SurfaceRequest)
            24 -> (target as IntentHandler).handle(argument as Intent)
            0 -> {
                val captureRequest = target as CaptureRequest
                val captureCallback = argument as I_2
                captureCallback.c(captureRequest)
            }

            2 -> {
                val imageRequest = target as ImageRequest
                val captureCallback2 = argument as I_2
                captureCallback2.c(imageRequest)
            }

            19 -> {
                val exception3 = target as Exception
                val methodResult2 = argument as MethodResult
                // Checks are ordered: already started, then setup failure, then camera not found;
                // any other exception gets the generic message.
                if (exception3 is AlreadyStartedException) methodResult2.error(null, "MobileScanner", "Called start() while already started") else if (exception3 is SetupException) methodResult2.error(null, "MobileScanner", "Error occurred when setting up camera!") else if (exception3 is CameraNotFoundException) methodResult2.error(null, "MobileScanner", "No camera found or failed to open camera!") else methodResult2.error(null, "MobileScanner", "Unknown error occurred.")
            }

            16 -> {
                val sinkHolder2 = target as SinkHolder
                val sink = sinkHolder2.sink
                // With no sink attached, the argument is dropped.
                sink?.success(argument)
            }

            25 -> {
                val taskBody = target as TaskBody
                val consumer3 = argument as TaskCompletionSource<Any?>
                try {
                    // Mirrors branch 8 for a TaskCompletionSource: the computed value or the
                    // thrown exception completes it.
                    consumer3.setResult(taskBody.compute())
                } catch (exception4: Exception) {
                    consumer3.setException(exception4)
                }
            }

            7 -> {
                val priorityTask = target as PriorityTask
                val runnable2 = argument as Runnable
                // Priority and the optional StrictMode policy are set on the thread executing run,
                // before the wrapped runnable starts, and are not restored afterwards.
                Process.setThreadPriority(priorityTask.priority)
                priorityTask.threadPolicy?.let(StrictMode::setThreadPolicy)
                runnable2.run()
            }

            1 -> {
                val source = target as ImageBuffer
                val target2 = argument as ImageBuffer?
                source.release()
                // The second buffer is optional and released only when present, after the first.
                if (target2 != null) target2.release()
            }

            else -> {
                // Handles every type outside 0 to 28.
                val target = this.target as ReleasableTask
                val runnable3 = argument as Runnable
                try {
                    runnable3.run()
                } finally {
                    // release runs even when the runnable throws, and the exception still
                    // propagates.
                    target.release()
                }
            }
        }
    }
}
