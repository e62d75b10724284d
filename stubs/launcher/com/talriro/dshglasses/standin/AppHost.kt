// Stand-in for the phone's system running the app under Robolectric: it opens MainActivity and
// hands the intents the app passes to startService to GlassesSessionService.
package com.talriro.dshglasses.standin

import android.os.Looper
import com.talriro.dshglasses.GlassesSessionService
import com.talriro.dshglasses.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/** Call from a Robolectric-run test; the activity is set up at once and the service it starts is created. */
class AppHost {
    val activityController: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity
        get() = activityController.get()

    var serviceController: ServiceController<GlassesSessionService>? = null
        private set
    val service: GlassesSessionService?
        get() = serviceController?.get()

    private var startId = 0

    init {
        deliverStartedServices()
    }

    /** Hands every started-service intent to the service: created on the first, startCommand for each. */
    fun deliverStartedServices() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = application.nextStartedService ?: return
            if (intent.component?.className != GlassesSessionService::class.java.name) continue
            startId++
            val controller = serviceController
            if (controller == null) {
                serviceController = Robolectric.buildService(GlassesSessionService::class.java, intent)
                    .create()
                    .startCommand(0, startId)
            } else {
                // startCommand hands over the controller's intent, so it is set to each later one first.
                @Suppress("DEPRECATION")
                controller.withIntent(intent).startCommand(0, startId)
            }
        }
    }

    /** Runs what is due on the main looper and hands over started services. */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        deliverStartedServices()
        looper.idle()
    }

    /** Lets [millis] of real time pass (the service works on its own threads), keeping the main looper's clock along. */
    fun runFor(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) {
            Thread.sleep(STEP_MS)
            looper.idleFor(Duration.ofMillis(STEP_MS))
            deliverStartedServices()
        }
        idle()
    }

    /** Destroys the activity, then the service (which stops the session). */
    fun close() {
        activityController.pause().stop().destroy()
        serviceController?.destroy()
        idle()
    }

    private companion object {
        const val STEP_MS = 20L
    }
}
