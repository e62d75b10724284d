// Stand-in for a phone with the glasses: runs the app under Robolectric with the stand-in glasses and
// relay, and takes the wearer's and the user's actions as lines on standard input.
package com.talriro.dshglasses.standin

import android.content.Context
import com.talriro.dshglasses.AudioCueSynthesizer
import com.talriro.dshglasses.GlassesSessionService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import java.io.File
import java.util.Collections
import kotlin.system.exitProcess

/**
 * main puts an optional token into a system property and runs LauncherSession through JUnitCore,
 * so that Robolectric hosts the app; it exits with 1 if the run fails. The session starts
 * RelayStandIn and saves its URL in the service's preferences before AppHost creates the activity.
 * Audio reaching ShadowAudioTrack is named by matching its PCM against the synthesized cues, and
 * its length is bytes*1000/(rate*channels*2), so 32000 bytes at 16 kHz mono is 1000 ms. Each stdin
 * line runs one command, lets real time pass, then reports only the output that is new, tracked by
 * counts already printed.
 */
private const val TOKEN_PROPERTY = "dsh.relayToken"

/** Usage: LauncherKt [RELAY_TOKEN]; the relay stand-in accepts only that token (default demo-token). */
fun main(args: Array<String>) {
    args.firstOrNull()?.let { System.setProperty(TOKEN_PROPERTY, it) }
    val result = JUnitCore.runClasses(LauncherSession::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class LauncherSession {
    private val played = Collections.synchronizedList(mutableListOf<String>())
    private var printedDebugLines = 0
    private var printedPlays = 0
    private var printedRelay = 0
    private var printedLaunchResponses = 0

    @Test
    fun run() {
        val token = System.getProperty(TOKEN_PROPERTY, "demo-token")
        val relay = RelayStandIn(token)
        val url = relay.start()
        RuntimeEnvironment.getApplication()
            .getSharedPreferences(GlassesSessionService.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(GlassesSessionService.KEY_RELAY_URL, url).commit()
        val sounds = mapOf(
            "start chime" to AudioCueSynthesizer.startListeningChime(),
            "stop chime" to AudioCueSynthesizer.stopCaptureChime(),
            "error chime" to AudioCueSynthesizer.errorChime(),
            "test tone" to AudioCueSynthesizer.testToneWav(),
        ).mapValues { WavData.parse(it.value)?.pcm }
        ShadowAudioTrack.addAudioDataListener { _, data, format ->
            val name = sounds.entries.firstOrNull { it.value?.contentEquals(data) == true }?.key ?: "reply"
            val ms = data.size * 1000L / (format.sampleRate * format.channelCount * 2)
            played.add("$name (${format.sampleRate} Hz, $ms ms)")
        }

        println("DSH Glasses under Robolectric; relay stand-in at $url accepts the token '$token'")
        println("Commands: $COMMANDS")
        val host = AppHost()
        host.runFor((SETTLE_SECONDS * 1000).toLong())
        report(host, relay)

        val echo = System.console() == null
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            if (echo) println("> $line")
            val words = line.split(Regex("\\s+"))
            val argument = words.getOrNull(1)
            try {
                // Each action then gets real time for the app's threads to act: SECONDS for wait, a short settle otherwise.
                var seconds = SETTLE_SECONDS
                when (words[0]) {
                    "press" -> StandInGlasses.pressActionButton()
                    "speak" -> speak(File(requireNotNull(argument) { "speak needs a WAV file" }))
                    "launch" -> StandInGlasses.launchApp()
                    "doff" -> StandInGlasses.doff()
                    "don" -> StandInGlasses.don()
                    "disconnect" -> StandInGlasses.disconnect()
                    "reconnect" -> StandInGlasses.reconnect()
                    "tap" -> host.activity.captureButton.performClick()
                    "mode" -> host.activity.modeButton.performClick()
                    "tone" -> host.activity.testToneButton.performClick()
                    "signin" -> {
                        host.activity.tokenField.setText(argument.orEmpty())
                        host.activity.signInButton.performClick()
                    }
                    "wait" -> seconds = requireNotNull(argument?.toDoubleOrNull()) { "wait needs SECONDS" }
                    "quit" -> break
                    else -> println("unknown command; commands: $COMMANDS")
                }
                host.runFor((seconds * 1000).toLong())
            } catch (e: Exception) {
                println("error: ${e.message}")
            }
            report(host, relay)
        }
        host.close()
        relay.stop()
    }

    private fun speak(file: File) {
        val wav = requireNotNull(WavData.parse(file.readBytes())) { "${file.path} is not a 16-bit PCM WAV" }
        require(wav.sampleRate == 16_000 && wav.channels == 1) {
            "${file.path} is ${wav.sampleRate} Hz, ${wav.channels} channel(s); the glasses' microphone takes 16 kHz mono " +
                "(e.g. sox in.wav -r 16000 -c 1 -b 16 out.wav)"
        }
        StandInGlasses.speak(wav.pcm)
    }

    /** Prints the screen's status and mode, its new debug lines, and what the relay got and what was played since last time. */
    private fun report(host: AppHost, relay: RelayStandIn) {
        val activity = host.activity
        println("status: ${activity.statusText.text.toString().replace("\n", " / ")}")
        println("  ${activity.modeText.text}")
        val debugLines = activity.debugText.text.toString().lines().filter { it.isNotEmpty() }
        debugLines.drop(printedDebugLines).forEach { println("  log: $it") }
        printedDebugLines = debugLines.size
        relay.received.drop(printedRelay).forEach { request ->
            val wav = WavData.parse(request.wav)
            val audio = wav?.let { "${it.sampleRate} Hz, ${it.durationMs} ms" } ?: "not a WAV"
            println("  relay got: mode=${request.mode} token=${request.token} ${request.wav.size} bytes ($audio) -> ${request.status}")
        }
        printedRelay = relay.received.size
        val plays = synchronized(played) { played.toList() }
        plays.drop(printedPlays).forEach { println("  played: $it") }
        printedPlays = plays.size
        val responses = StandInGlasses.launchResponses
        responses.drop(printedLaunchResponses).forEach { println("  companion app got: $it") }
        printedLaunchResponses = responses.size
        System.out.flush()
    }

    private companion object {
        const val SETTLE_SECONDS = 0.5
        const val COMMANDS =
            "press, speak FILE.wav, launch, doff, don, disconnect, reconnect, tap, mode, tone, signin TOKEN, wait SECONDS, quit"
    }
}
