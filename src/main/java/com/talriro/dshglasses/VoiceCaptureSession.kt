/*
 * Decides, for each audio frame or timer tick, whether a voice capture keeps going or stops, and
 * why. The fixed modes only compare elapsed time with a 5 or 15 second cap. In AUTO_VAD mode,
 * onAudioFrame first updates the speech state from frame loudness. Both entry points then run the
 * same timer checks, measured from startedAtMs.
 */
package com.talriro.dshglasses

import kotlin.math.sqrt

class VoiceCaptureSession(
    private val startedAtMs: Long,
    private val mode: CaptureMode = CaptureMode.AUTO_VAD,
    private val config: VadConfig = VadConfig(),
) {
    /**
     * Set once loud frames span at least minSpeechMs and never cleared; switches the timers from
     * onset timeout to trailing silence.
     */
    private var speechDetected = false
    private var lastSpeechAtMs: Long? = null
    /**
     * Start of the current unbroken run of loud frames, cleared by a quiet frame only while speech
     * is unconfirmed.
     */
    private var speechCandidateStartMs: Long? = null
    private var lastFrameRms = 0.0

    /** True once bounded voiced audio has been detected and silence-stop grace is active. */
    val hasDetectedSpeech: Boolean
        get() = speechDetected

    /** Latest observed frame energy (RMS). */
    val latestRms: Double
        get() = lastFrameRms

    fun onAudioFrame(pcm: ByteArray, nowMs: Long): VadDecision {
        // A clock reading before startedAtMs counts as zero elapsed.
        val elapsedMs = (nowMs - startedAtMs).coerceAtLeast(0L)
        if (mode != CaptureMode.AUTO_VAD) return fixedDecision(elapsedMs)
        val rms = pcm16Rms(pcm)
        lastFrameRms = rms
        if (rms >= config.speechRmsThreshold) {
            lastSpeechAtMs = nowMs
            val candidateStart = speechCandidateStartMs ?: nowMs.also { speechCandidateStartMs = it }
            // With the defaults, loud frames at 1000 and 1200 ms span 200 ms, which is at least
            // 180, so speech is confirmed on the second frame.
            if (!speechDetected && nowMs - candidateStart >= config.minSpeechMs) {
                speechDetected = true
            }
        } else if (!speechDetected) {
            // A quiet frame breaks the run, so the next loud frame restarts the count.
            speechCandidateStartMs = null
        }
        return evaluateTimers(nowMs)
    }

    fun onTick(nowMs: Long): VadDecision {
        val elapsedMs = (nowMs - startedAtMs).coerceAtLeast(0L)
        if (mode != CaptureMode.AUTO_VAD) return fixedDecision(elapsedMs)
        return evaluateTimers(nowMs)
    }

    private fun fixedDecision(elapsedMs: Long): VadDecision {
        val maxMs = when (mode) {
            CaptureMode.FIXED_5S -> 5_000L
            CaptureMode.FIXED_15S -> 15_000L
            CaptureMode.AUTO_VAD -> config.maxDurationMs
        }
        return if (elapsedMs >= maxMs) VadDecision.STOP_MAX_DURATION else VadDecision.CONTINUE
    }

    private fun evaluateTimers(nowMs: Long): VadDecision {
        val elapsedMs = (nowMs - startedAtMs).coerceAtLeast(0L)
        // Checked first, so reaching the cap without confirmed speech reports ABORT_NO_SPEECH.
        if (elapsedMs >= config.maxDurationMs) {
            return if (speechDetected) VadDecision.STOP_MAX_DURATION else VadDecision.ABORT_NO_SPEECH
        }
        if (!speechDetected) {
            return if (elapsedMs >= config.onsetTimeoutMs) VadDecision.ABORT_NO_SPEECH else VadDecision.CONTINUE
        }

        val lastSpeechMs = lastSpeechAtMs ?: startedAtMs
        val silenceMs = (nowMs - lastSpeechMs).coerceAtLeast(0L)
        // With a last loud frame at 5000 ms, a tick at 6300 ms gives 1300 ms of silence and ends
        // capture.
        if (silenceMs >= config.trailingSilenceMs) return VadDecision.STOP_SPEECH_ENDED
        return VadDecision.CONTINUE
    }
}

/** RMS of the frame's little-endian signed 16-bit samples; 0.0 for an empty frame. */
private fun pcm16Rms(pcm: ByteArray): Double {
    val samples = pcm.size / 2
    if (samples == 0) return 0.0
    var sumOfSquares = 0.0
    for (index in 0 until samples) {
        // The low byte is masked to unsigned, and toShort restores the sign. An odd trailing byte
        // is ignored.
        val sample = ((pcm[index * 2 + 1].toInt() shl 8) or (pcm[index * 2].toInt() and 0xff)).toShort().toDouble()
        sumOfSquares += sample * sample
    }
    return sqrt(sumOfSquares / samples)
}
