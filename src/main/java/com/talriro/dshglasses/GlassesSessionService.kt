/*
 * Runs the glasses session as a started Android service. onCreate initializes Wearables, launches
 * collectors for registration state, device lists and voice invocations, and opens a session for
 * the first device while none is open. Screen taps arrive as intent actions in onStartCommand. A
 * capture tap passes a gate check and a busy flag; runCapture then resets the shared audio buffer,
 * publishes a VoiceCaptureSession under captureLock, waits for a VadDecision and hands the PCM on
 * for relaying. sendToRelay posts a WAV with the saved token and plays the reply, and all state
 * reaches the screen through the shared _uiState flow.
 */
package com.talriro.dshglasses

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.IBinder
import android.util.Log
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DeviceIdentifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Keeps the glasses session, its audio stream and the capture flow; the screen reads [_uiState]
 * and reaches this service through intents.
 */
class GlassesSessionService : Service() {
    /**
     * Uses the default dispatcher with a SupervisorJob, so one failing collector or capture does
     * not cancel the others; onDestroy cancels everything.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Opened in onCreate. The relay URL, token and capture mode are read from it on each use, so a
     * change applies from the next use on.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Set only by openSession on success. The devices collector opens a session only while this is
     * null, so later device lists don't open a second one.
     */
    @Volatile private var deviceSession: DeviceSession? = null

    // Set while a capture or its relay is under way.
    private val captureBusy = AtomicBoolean(false)

    @Volatile var streamStreaming = false
    /**
     * Replaced with a fresh deferred each time attachCapabilities runs, just before the
     * capabilities start.
     */
    @Volatile var streamReadyDeferred: CompletableDeferred<Boolean>? = null
    @Volatile var sessionStarted = false
    /**
     * True from runCapture's setup until its VadDecision arrives.
     */
    @Volatile var listening = false
    /**
     * PCM gathered for the current capture; runCapture resets and copies it while holding its
     * monitor.
     */
    val audio = ByteArrayOutputStream()
    @Volatile var framesReceived = 0
    /**
     * Guards captureSession and captureCompletion together, so a reader never sees one capture's
     * session paired with another capture's completion.
     */
    val captureLock = Any()
    /**
     * Non-null only between runCapture's setup and the arrival of its decision.
     */
    var captureSession: VoiceCaptureSession? = null
    /**
     * runCapture awaits this deferred, and the same instance is passed to runVoiceCaptureTicker.
     */
    var captureCompletion: CompletableDeferred<VadDecision>? = null

    /**
     * Order matters here: prefs must be set before currentCaptureMode seeds _uiState, and
     * Wearables.initialize runs before any collector touches Wearables flows.
     */
    override fun onCreate() {
        super.onCreate()
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        // Replaces the whole state rather than updating it, so state left by an earlier service
        // instance is dropped.
        _uiState.value = GlassesUiState(captureMode = currentCaptureMode())
        Wearables.initialize(this)
        _uiState.update { it.copy(wearablesInitialized = true) }
        logDebug("Wearables initialized")
        // Each collector gets its own coroutine because collect suspends for as long as the flow
        // runs.
        scope.launch {
            Wearables.registrationState.collect { handleRegistrationState(it, this@GlassesSessionService) }
        }
        scope.launch {
            Wearables.devices.collect { devices ->
                logDeviceSet(devices, this@GlassesSessionService)
                // Only the first device of each list is considered.
                val device = devices.firstOrNull()
                if (device != null && deviceSession == null) openSession(device)
            }
        }
        // The same voiceInvocations flow is handed to three collectors, each in its own coroutine.
        scope.launch { collectVoiceInvocations(Wearables.voiceInvocations) }
        scope.launch { collectVoiceState(Wearables.voiceInvocations) }
        scope.launch { collectVoiceErrors(Wearables.voiceInvocations) }
    }

    /**
     * Dispatches on the intent action; a null or unknown action does nothing. START_STICKY asks
     * the system to recreate the service after it is killed, with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Launched so onStartCommand returns at once while the capture suspends.
            ACTION_CAPTURE_TAP -> scope.launch { handleActionButtonOrCaptureTap(false) }
            ACTION_NEXT_MODE -> nextCaptureMode()
            ACTION_TEST_TONE -> scope.launch {
                logDebug("Test tone")
                playWav(AudioCueSynthesizer.testToneWav())
            }
            // A missing extra becomes an empty token, which signIn saves and reports as signed
            // out.
            ACTION_SIGN_IN -> signIn(intent.getStringExtra(EXTRA_TOKEN).orEmpty().trim())
        }
        return START_STICKY
    }

    /**
     * Started, not bound; the activity reaches it only through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Cancels every collector and any running capture before stopping the device session.
     */
    override fun onDestroy() {
        scope.cancel()
        deviceSession?.stop()
        super.onDestroy()
    }

    fun showStatus(text: String) {
        _uiState.update { it.copy(status = text) }
        Log.i(TAG, text)
    }

    fun logDebug(line: String) {
        _uiState.update { it.copy(debugLines = it.debugLines + line) }
        Log.d(TAG, line)
    }

    /**
     * Runs in the service scope, so the attachment outlives the caller.
     */
    fun attachInputs(session: DeviceSession) {
        scope.launch { attachActionButtonInputs(session, this@GlassesSessionService) }
    }

    fun attachCapabilities(session: DeviceSession) {
        // The new deferred is in place before startCapabilities runs, so nothing it launches sees
        // one from an earlier session.
        streamReadyDeferred = CompletableDeferred()
        scope.startCapabilities(session, this)
    }

    /**
     * Checks the gate, then the busy flag, then starts the capture. It returns once the capture is
     * listening or has ended, not when the relay finishes.
     */
    suspend fun handleActionButtonOrCaptureTap(fromVoiceExtension: Boolean) {
        logDebug("Capture requested (fromVoiceExtension=$fromVoiceExtension)")
        isActionButtonStreamReady(this)
        val blocker = VoiceCaptureGate.blocker(
            hasSession = deviceSession != null,
            sessionStarted = sessionStarted,
            streamStreaming = streamStreaming,
            signedIn = !prefs.getString(KEY_RELAY_TOKEN, null).isNullOrEmpty(),
        )
        // A blocked press shows the reason and plays the error chime without taking the busy flag.
        if (blocker != null) {
            showStatus(blockerText(blocker))
            scope.launch { playWav(AudioCueSynthesizer.errorChime()) }
            return
        }
        // compareAndSet checks and sets in one atomic step, so two near-simultaneous presses start
        // only one capture.
        if (!captureBusy.compareAndSet(false, true)) {
            logDebug("Capture or relay already under way; press ignored")
            return
        }
        // The capture runs in the service's scope, so a newer event cancelling the caller leaves it running.
        val running = CompletableDeferred<Unit>()
        scope.launch {
            try {
                runCapture(running)
            } finally {
                // complete does nothing if runCapture already called it. Calling it here covers
                // failures before listening starts, so the await below cannot hang.
                running.complete(Unit)
                // Cleared only when runCapture returns, and runCapture includes the
                // relayVoiceCapture call.
                captureBusy.set(false)
            }
        }
        // Waits until runCapture reports that it is listening, or until the capture coroutine
        // ends.
        running.await()
    }

    /**
     * Inside, reply is non-null only for a 2xx response, and code is null when the request failed
     * with an IOException.
     */
    suspend fun sendToRelay(wav: ByteArray, relayMode: String) {
        showStatus("Sending to relay…")
        logDebug("Relay POST ${wav.size} bytes, mode=$relayMode")
        // BuildConfig.RELAY_URL is the fallback when no URL is saved.
        val url = prefs.getString(KEY_RELAY_URL, BuildConfig.RELAY_URL)
        val token = prefs.getString(KEY_RELAY_TOKEN, null).orEmpty()
        val (code, reply) = withContext(Dispatchers.IO) {
            try {
                // Only the mode is URL-encoded and appended; for example, mode "a b" gives
                // "?mode=a+b". The saved URL is used as it stands.
                val connection = URL("$url?mode=${URLEncoder.encode(relayMode, "UTF-8")}")
                    .openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.connectTimeout = 15_000
                    connection.readTimeout = 60_000
                    connection.setRequestProperty("Authorization", "Bearer $token")
                    connection.setRequestProperty("Content-Type", "audio/wav")
                    // Fixed-length mode sends a Content-Length header and streams the body without
                    // buffering it again.
                    connection.setFixedLengthStreamingMode(wav.size)
                    connection.outputStream.use { it.write(wav) }
                    // responseCode blocks until the status line arrives; a non-2xx body is never
                    // read.
                    val status = connection.responseCode
                    status to if (status in 200..299) connection.inputStream.use { it.readBytes() } else null
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                logDebug("Relay network error: $e")
                null to null
            }
        }
        if (reply == null) {
            // relayFailureFor maps the status code (null after a network error) to the failure
            // kind shown below.
            val failure = VoiceCaptureGate.relayFailureFor(code)
            logDebug("Relay failed: $failure${code?.let { " (HTTP $it)" } ?: ""}")
            showStatus(
                when (failure) {
                    RelayFailure.AUTH -> "Relay refused the sign-in (HTTP $code); sign in again"
                    RelayFailure.HTTP -> "Relay error: HTTP $code"
                    RelayFailure.NETWORK -> "Relay unreachable; check the network"
                },
            )
            playWav(AudioCueSynthesizer.errorChime())
            return
        }
        logDebug("Relay reply ${reply.size} bytes")
        // playingReply is cleared in finally, so a failed or cancelled playback does not leave it
        // set.
        _uiState.update { it.copy(playingReply = true) }
        showStatus("Playing reply…")
        try {
            playWav(reply)
        } finally {
            _uiState.update { it.copy(playingReply = false) }
        }
        showStatus("Reply played; press for another capture")
    }

    /**
     * deviceSession is set before start() is called, so the devices collector won't open a second
     * session meanwhile.
     */
    private fun openSession(device: DeviceIdentifier) {
        Wearables.createSession(device)
            .onSuccess { session ->
                deviceSession = session
                _uiState.update { it.copy(sessionActive = true) }
                logDebug("Device session opened")
                scope.launch {
                    // Each session gets its own collector with a fresh BooleanRef.
                    session.state.collect(StartSessionStateCollector(this@GlassesSessionService, Ref.BooleanRef(), session))
                }
                session.start().onFailure { error, _ ->
                    showStatus("Session start error: ${error.description}")
                }
            }
            .onFailure { error, _ ->
                showStatus("Session error: ${error.description}")
            }
    }

    /**
     * Completes running once listening is set up, so the tap handler can return, then suspends
     * until the VadDecision arrives.
     */
    private suspend fun runCapture(running: CompletableDeferred<Unit>) {
        playWav(AudioCueSynthesizer.startListeningChime())
        val mode = currentCaptureMode()
        val completion = CompletableDeferred<VadDecision>()
        // Reset before the session is published, so no audio from an earlier capture remains.
        synchronized(audio) { audio.reset() }
        synchronized(captureLock) {
            // The start time and mode are fixed here; changing the mode during a capture affects
            // only the next one.
            captureSession = VoiceCaptureSession(System.currentTimeMillis(), mode)
            captureCompletion = completion
        }
        listening = true
        _uiState.update { it.copy(listening = true) }
        showStatus("Listening (${mode.displayLabel})…")
        // The ticker gets the same completion that is awaited below.
        scope.launch { runVoiceCaptureTicker(completion, this@GlassesSessionService) }
        running.complete(Unit)

        val decision = completion.await()
        listening = false
        // Cleared under the lock before the buffer is read.
        synchronized(captureLock) {
            captureSession = null
            captureCompletion = null
        }
        _uiState.update { it.copy(listening = false) }
        // Copied under the audio monitor, so the bytes are one consistent snapshot.
        val pcm = synchronized(audio) { audio.toByteArray() }
        logDebug("Capture ended: $decision, ${pcm.size} bytes")
        // Any other decision goes on to the relay.
        if (decision == VadDecision.ABORT_NO_SPEECH) {
            showStatus("No speech heard; press to try again")
            playWav(AudioCueSynthesizer.errorChime())
            return
        }
        playWav(AudioCueSynthesizer.stopCaptureChime())
        // The relay mode is read from the UI state at the end of the capture, not at its start.
        relayVoiceCapture(this, pcm, _uiState.value.relayMode)
    }

    /**
     * Cycles through CaptureMode entries in declaration order and wraps. With three modes, ordinal
     * 2 gives (2+1)%3 = 0.
     */
    private fun nextCaptureMode() {
        val modes = CaptureMode.entries
        val next = modes[(currentCaptureMode().ordinal + 1) % modes.size]
        prefs.edit().putString(KEY_CAPTURE_MODE, next.prefValue).apply()
        // Re-read from prefs rather than using next, so the UI shows whatever fromPref makes of
        // the saved value.
        val mode = currentCaptureMode()
        _uiState.update { it.copy(captureMode = mode) }
        showStatus("Capture mode: ${mode.displayLabel}")
    }

    /**
     * apply() writes to disk in the background, but the next getString already sees the new value.
     */
    private fun signIn(token: String) {
        prefs.edit().putString(KEY_RELAY_TOKEN, token).apply()
        logDebug("Relay token saved")
        showStatus(if (token.isEmpty()) "Signed out" else "Signed in")
    }

    /**
     * Passes null when nothing is saved, and fromPref picks the mode in that case.
     */
    private fun currentCaptureMode(): CaptureMode = CaptureMode.fromPref(prefs.getString(KEY_CAPTURE_MODE, null))

    private fun blockerText(blocker: CaptureBlocker): String = when (blocker) {
        CaptureBlocker.NO_SESSION -> "No glasses session yet; connect the glasses"
        CaptureBlocker.SESSION_NOT_STARTED -> "Glasses session not started; check the glasses"
        CaptureBlocker.STREAM_NOT_STREAMING -> "Glasses audio not streaming yet; try again shortly"
        CaptureBlocker.NOT_SIGNED_IN -> "Not signed in; enter the relay token and tap Sign in"
    }

    /** Plays a PCM16 WAV at its own rate and returns once it has played. */
    private suspend fun playWav(wav: ByteArray) {
        // RIFF fields are little-endian. The defaults of 16000 Hz mono apply when no fmt chunk is
        // found.
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        var sampleRate = 16_000
        var channels = 1
        var pcm = ByteArray(0)
        // Walks the RIFF chunks after "RIFF<size>WAVE".
        var offset = 12
        // Each chunk is a 4-byte id and a 4-byte size followed by its body. In a canonical 44-byte
        // header, fmt sits at 12 with size 16, and data sits at 36 with its body starting at 44.
        while (offset + 8 <= wav.size) {
            val id = String(wav, offset, 4, Charsets.US_ASCII)
            val size = header.getInt(offset + 4)
            val body = offset + 8
            // A size past the end (or unset, as streaming writers leave it) runs to the end of the file.
            val end = if (size < 0 || body + size > wav.size) wav.size else body + size
            if (id == "fmt " && end - body >= 8) {
                // In the fmt body, channels sit at offset 2 and the sample rate at offset 4. The
                // format code is not read; PCM16 is assumed.
                channels = header.getShort(body + 2).toInt()
                sampleRate = header.getInt(body + 4)
            } else if (id == "data") {
                pcm = wav.copyOfRange(body, end)
                // Any chunks after data are ignored.
                break
            }
            // RIFF pads odd-sized chunks to an even length, hence the extra byte when the size is
            // odd.
            offset = end + (size and 1)
        }
        // Any channel count other than 2 plays as mono.
        val channelMask = if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
        // The buffer is the platform minimum; in MODE_STREAM, write() blocks while it feeds the
        // whole clip through.
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .build(),
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT))
            .build()
        try {
            // Bytes per second are rate × channels × 2. For example, 32000 bytes at 16000 Hz mono
            // give 32000×1000/32000 = 1000 ms.
            val durationMs = pcm.size * 1000L / (sampleRate * channels * 2)
            val startedAt = System.currentTimeMillis()
            track.play()
            // The blocking write runs on the IO dispatcher, so the caller's thread is not held.
            withContext(Dispatchers.IO) { track.write(pcm, 0, pcm.size) }
            // write() returns once the last buffer is queued; wait until it has played out.
            delay(durationMs - (System.currentTimeMillis() - startedAt))
            // If the coroutine is cancelled during the delay, stop is skipped, but release in
            // finally still runs.
            track.stop()
            Log.d(TAG, "Played ${pcm.size} bytes at $sampleRate Hz")
        } finally {
            track.release()
        }
    }

    /**
     * These constants are shared with MainActivity, which sends these actions and the token extra.
     */
    companion object {
        private const val TAG = "DshGlasses"

        const val PREFS_NAME = "dsh_glasses"
        const val KEY_RELAY_URL = "relay_url"
        /**
         * An empty or missing token counts as not signed in for the capture gate.
         */
        const val KEY_RELAY_TOKEN = "relay_token"
        const val KEY_CAPTURE_MODE = "capture_mode"

        const val ACTION_CAPTURE_TAP = "com.talriro.dshglasses.action.CAPTURE_TAP"
        const val ACTION_NEXT_MODE = "com.talriro.dshglasses.action.NEXT_MODE"
        const val ACTION_TEST_TONE = "com.talriro.dshglasses.action.TEST_TONE"
        const val ACTION_SIGN_IN = "com.talriro.dshglasses.action.SIGN_IN"
        const val EXTRA_TOKEN = "com.talriro.dshglasses.extra.TOKEN"

        /**
         * Lives in the companion, so it outlasts any one service instance. MainActivity collects
         * it directly, and onCreate resets it.
         */
        val _uiState = MutableStateFlow(GlassesUiState())
    }
}
