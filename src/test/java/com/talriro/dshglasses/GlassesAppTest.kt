/*
 * Runs the whole app through AppHost against StandInGlasses and a RelayStandIn on a local port.
 * startApp writes the relay URL and token into the service's preferences before the host is built,
 * then waits until the stream is running and the input capability is ACTIVE. Tests look in four
 * places: the service's fields, GlassesSessionService._uiState, the activity's views and the INFO
 * lines and "Played" lines logged under DshGlasses. until moves the host forward in 50 ms steps of
 * real time, so timeouts in the app, such as the 4 s onset timeout, really pass. Tests change the
 * preferences between presses, and the next capture sees the new values.
 */
package com.talriro.dshglasses

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.talriro.dshglasses.standin.AppHost
import com.talriro.dshglasses.standin.RelayStandIn
import com.talriro.dshglasses.standin.StandInGlasses
import com.talriro.dshglasses.standin.WavData
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLog

/** Jobs 1–8: the screen and the service as the app joins them, with the stand-in glasses and relay, in real time. */
@RunWith(RobolectricTestRunner::class)
class GlassesAppTest {
    private lateinit var relay: RelayStandIn
    private lateinit var prefs: SharedPreferences
    private lateinit var host: AppHost

    /**
     * The !! fails the test if the host has no service at the moment it is read.
     */
    private val service get() = host.service!!
    /**
     * This is read again on every access, so polling in until sees new states.
     */
    private val state get() = GlassesSessionService._uiState.value
    private val screenStatus get() = host.activity.statusText.text.toString()

    @Before
    fun startApp() {
        StandInGlasses.reset()
        relay = RelayStandIn(TOKEN)
        prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(GlassesSessionService.PREFS_NAME, Context.MODE_PRIVATE)
        // clear removes values left by earlier runs, and commit writes at once, so the host starts
        // with exactly this URL and token.
        prefs.edit().clear()
            .putString(GlassesSessionService.KEY_RELAY_URL, relay.start())
            .putString(GlassesSessionService.KEY_RELAY_TOKEN, TOKEN)
            .commit()
        host = AppHost()
        // Tests that press the action button depend on the input capability already being ACTIVE.
        until { state.streamStreaming && "Input capability state=ACTIVE" in state.debugLines }
    }

    @After
    fun closeApp() {
        host.close()
        relay.stop()
    }

    @Test
    fun startOpensScreenServiceSessionAndStream() {
        val screenLog = host.activity.debugText.text.toString().lines()
        // containsAll checks that these lines are there, not their order.
        assertTrue(screenLog.containsAll(listOf("Wearables initialized", "registrationState=REGISTERED", "devices=1", "Session state=STARTED")))
        assertTrue("Registration: REGISTERED" in statuses())
        assertTrue(state.wearablesInitialized && state.sessionActive && state.streamStreaming)
        assertTrue(service.sessionStarted && service.streamStreaming)
    }

    @Test
    fun disconnectClearsSessionAndReconnectStreamsWithoutReattaching() {
        StandInGlasses.disconnect()
        until { !service.sessionStarted && !state.sessionActive && !state.streamStreaming && SESSION_STOPPED in statuses() }
        assertFalse(service.streamStreaming)

        StandInGlasses.reconnect()
        until { service.sessionStarted && state.streamStreaming }
        val frames = service.framesReceived
        until { service.framesReceived >= frames + 10 }
        // Exactly one attach line across the first connect and the reconnect shows that
        // reconnecting reuses the input stream.
        assertEquals(1, state.debugLines.count { it == "Action-button input stream attached" })
    }

    @Test
    fun actionButtonPressCapturesRelaysAndPlaysTheReply() {
        captureSpeech()
        // The timeout is longer because capture waits for trailing silence after the tone and then
        // for the relay's round trip.
        until(15_000) { state.playingReply }
        val request = relay.received.single()
        assertEquals(200, request.status)
        // The relay must have received mode "dsh" and the configured token.
        assertEquals("dsh" to TOKEN, request.mode to request.token)
        // WavData.parse gives null for audio it can't read, so the !! fails on a bad upload.
        assertEquals(16_000, WavData.parse(request.wav)!!.sampleRate)
        assertTrue(state.debugLines.any { it.startsWith("Action button event received") })
        assertTrue(state.debugLines.any { it.startsWith("Capture ended: STOP_SPEECH_ENDED") })
    }

    @Test
    fun launchAppStartsCaptureAndAnswersSuccess() {
        assertTrue("Action Button ready; select DSH in Meta AI" in statuses())
        StandInGlasses.launchApp()
        until { StandInGlasses.launchResponses.isNotEmpty() }
        assertEquals(listOf("DSH voice capture started"), StandInGlasses.launchResponses)
        assertTrue(service.listening)
        assertTrue("Action Button launched DSH (LaunchApp)" in state.debugLines)
    }

    @Test
    fun captureReportsNotSignedInThenAbortsWithoutSpeech() {
        // Without a token, a press reports that sign-in is missing and never starts listening.
        prefs.edit().remove(GlassesSessionService.KEY_RELAY_TOKEN).commit()
        StandInGlasses.pressActionButton()
        until { screenStatus == "Not signed in; enter the relay token and tap Sign in" }
        assertFalse(service.listening)

        prefs.edit().putString(GlassesSessionService.KEY_RELAY_TOKEN, TOKEN).commit()
        StandInGlasses.pressActionButton()
        until { service.listening }
        // Silence: the 4 s onset timeout aborts.
        until(15_000) { screenStatus == "No speech heard; press to try again" }
        assertTrue(relay.received.isEmpty())
    }

    @Test
    fun relayFailuresAreToldApartAsAuthAndNetwork() {
        // The relay answers a token it doesn't know with HTTP 401, which the app reports as a
        // sign-in problem.
        prefs.edit().putString(GlassesSessionService.KEY_RELAY_TOKEN, "stale-token").commit()
        captureSpeech()
        until(15_000) { screenStatus == "Relay refused the sign-in (HTTP 401); sign in again" }
        assertEquals(401, relay.received.single().status)
        // Start, stop and error chimes played: the capture is over and a new press is taken.
        until { plays() == 3 }

        // A port taken from the OS and closed again by `use` has no listener, so the later request
        // is refused, which counts as unreachable.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        prefs.edit().putString(GlassesSessionService.KEY_RELAY_URL, "http://127.0.0.1:$closedPort/relay").commit()
        captureSpeech()
        until(15_000) { screenStatus == "Relay unreachable; check the network" }
        // The count stays at one: the second request never reached the relay.
        assertEquals(1, relay.received.size)
    }

    @Test
    fun screenSignsInCyclesModePlaysToneAndCapturesOnTap() {
        val tonePcm = WavData.parse(AudioCueSynthesizer.testToneWav())!!.pcm
        val written = CopyOnWriteArrayList<ByteArray>()
        // Collects every buffer written to an AudioTrack; the check below needs one write that
        // carries the whole tone.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> written.add(data) }
        val activity = host.activity

        activity.tokenField.setText("new-token")
        activity.signInButton.performClick()
        activity.modeButton.performClick()
        activity.testToneButton.performClick()
        // Runs the queued work from the clicks so the preference writes are finished before the
        // asserts.
        host.idle()
        assertEquals("new-token", prefs.getString(GlassesSessionService.KEY_RELAY_TOKEN, null))
        // One click on the mode button, starting from the cleared default, is expected to select
        // FIXED_5S.
        assertEquals(CaptureMode.FIXED_5S.prefValue, prefs.getString(GlassesSessionService.KEY_CAPTURE_MODE, null))
        assertEquals("Mode: ${CaptureMode.FIXED_5S.displayLabel}", activity.modeText.text.toString())

        activity.captureButton.performClick()
        until { screenStatus == "Listening (${CaptureMode.FIXED_5S.displayLabel})…" }
        assertTrue("Capture requested (fromVoiceExtension=false)" in state.debugLines)
        until { written.any { it.contentEquals(tonePcm) } }
    }

    /** Presses the action button and speaks a short loud tone once listening; silence follows. */
    private fun captureSpeech() {
        StandInGlasses.pressActionButton()
        until { service.listening }
        // The tone is spoken only after listening has started, so it falls inside the capture and
        // not before it.
        StandInGlasses.speak(tone(300))
    }

    private fun logs() = ShadowLog.getLogsForTag(TAG)

    /**
     * INFO lines under the tag are the status messages shown to the user.
     */
    private fun statuses() = logs().filter { it.type == Log.INFO }.map { it.msg }

    /**
     * Each chime played logs a "Played" line, so this counts chimes.
     */
    private fun plays() = logs().count { it.msg.startsWith("Played ") }

    /** Lets real time pass in 50 ms steps until [condition] holds; fails after [timeoutMs]. */
    private fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // The condition is checked before any time passes, so a condition that already holds
        // returns at once.
        while (!condition()) {
            if (System.currentTimeMillis() > end) {
                // The failure message adds the current status and the last six debug lines.
                fail("Not met within $timeoutMs ms; status=${state.status}; debug=${state.debugLines.takeLast(6)}")
            }
            host.runFor(50)
        }
    }

    private companion object {
        const val TAG = "DshGlasses"
        const val TOKEN = "test-token"
        const val SESSION_STOPPED = "Session stopped; check glasses connection and permissions"

        /** A 440 Hz tone at 16 kHz, well above the speech threshold. */
        fun tone(ms: Int): ByteArray {
            // At 16 kHz there are 16 samples per millisecond; for example, 300 ms gives 4,800
            // samples, or 9,600 bytes.
            val samples = 16 * ms
            val buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            // The peak of 8,000 is about a quarter of the 16-bit range; samples are written
            // little-endian.
            repeat(samples) { buffer.putShort((8_000 * sin(2 * PI * 440 * it / 16_000)).toInt().toShort()) }
            return buffer.array()
        }
    }
}
