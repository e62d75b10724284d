package com.talriro.dshglasses

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoiceCaptureSessionTest {

    // 20 ms frames at 16 kHz. Loud: ±768 (RMS 768, read big-endian it would be 3); quiet: ±100
    // (read unsigned it would be loud). Both sides of the 350 threshold depend on the sample decoding.
    private val loud = frame(768)
    private val quiet = frame(100)
    private val t0 = 10_000L

    @Test
    fun confirmedSpeechStopsAfterTrailingSilence() {
        val session = VoiceCaptureSession(t0)
        assertEquals(null, feed(session, quiet, 0, 1_000))
        assertEquals(null, feed(session, loud, 1_000, 1_500))
        assertTrue(session.hasDetectedSpeech)
        // Last loud frame at 1480, trailing silence 1300 ms.
        assertEquals(VadDecision.STOP_SPEECH_ENDED to 2_780L, feed(session, quiet, 1_500, 5_000))
    }

    @Test
    fun quietFrameBeforeConfirmationRestartsTheRun() {
        val session = VoiceCaptureSession(t0)
        feed(session, loud, 0, 180)
        feed(session, quiet, 180, 200)
        feed(session, loud, 200, 380)
        assertFalse(session.hasDetectedSpeech)
        // 180 ms after the restarted run began.
        feed(session, loud, 380, 400)
        assertTrue(session.hasDetectedSpeech)
    }

    @Test
    fun noSpeechBeforeOnsetTimeoutAborts() {
        val session = VoiceCaptureSession(t0)
        assertEquals(VadDecision.ABORT_NO_SPEECH to 4_000L, feed(session, quiet, 0, 10_000))
    }

    @Test
    fun speechLastingPastMaxDurationStops() {
        val session = VoiceCaptureSession(t0)
        assertEquals(VadDecision.STOP_MAX_DURATION to 28_000L, feed(session, loud, 0, 30_000))
    }

    @Test
    fun fixedWindowIgnoresAudioAndStopsAtFiveSecondsOnTick() {
        val session = VoiceCaptureSession(t0, CaptureMode.FIXED_5S)
        // Silence past the 4 s onset timeout does not abort a fixed window.
        assertEquals(null, feed(session, quiet, 0, 4_800))
        assertEquals(VadDecision.CONTINUE, session.onTick(t0 + 4_999))
        assertEquals(VadDecision.STOP_MAX_DURATION, session.onTick(t0 + 5_000))
    }

    /** Feeds [pcm] every 20 ms over [fromMs, untilMs) after t0; the first decision to stop, and when. */
    private fun feed(session: VoiceCaptureSession, pcm: ByteArray, fromMs: Long, untilMs: Long): Pair<VadDecision, Long>? {
        for (ms in fromMs until untilMs step 20) {
            val decision = session.onAudioFrame(pcm, t0 + ms)
            if (decision != VadDecision.CONTINUE) return decision to ms
        }
        return null
    }

    private fun frame(amplitude: Int): ByteArray {
        val buffer = ByteBuffer.allocate(640).order(ByteOrder.LITTLE_ENDIAN)
        repeat(320) { buffer.putShort((if (it % 2 == 0) amplitude else -amplitude).toShort()) }
        return buffer.array()
    }
}
