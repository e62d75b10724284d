/*
 * Builds short cue sounds as 16-bit mono PCM: each cue joins sine tones and silent gaps into one
 * byte array, then wavPcm16 puts a 44-byte WAV header in front of it. The same sampleRate must
 * reach both the segment builders and wavPcm16, because the header only declares the rate and does
 * not resample. The cue functions pass it through, but wavPcm16 on its own defaults to 16 kHz.
 */
package com.talriro.dshglasses

import java.io.ByteArrayOutputStream
import kotlin.math.sin

/** Synthesises short UI audio cues as PCM16 mono WAV (24 kHz by default). */
object AudioCueSynthesizer {
    const val DEFAULT_SAMPLE_RATE = 24_000

    /** Rising two-tone chime played when listening starts. */
    fun startListeningChime(sampleRate: Int = DEFAULT_SAMPLE_RATE): ByteArray =
        wavPcm16(
            sineSegment(523.25, 70, 0.28, sampleRate) +
                silenceSegment(15, sampleRate) +
                sineSegment(783.99, 85, 0.30, sampleRate),
            sampleRate,
        )

    /** Falling two-tone chime played when capture stops. */
    fun stopCaptureChime(sampleRate: Int = DEFAULT_SAMPLE_RATE): ByteArray =
        wavPcm16(
            sineSegment(659.25, 55, 0.22, sampleRate) +
                silenceSegment(15, sampleRate) +
                sineSegment(493.88, 70, 0.20, sampleRate),
            sampleRate,
        )

    /** Double low buzz for errors. */
    fun errorChime(sampleRate: Int = DEFAULT_SAMPLE_RATE): ByteArray {
        val beep = sineSegment(290.0, 95, 0.30, sampleRate)
        return wavPcm16(
            beep + silenceSegment(55, sampleRate) + beep,
            sampleRate,
        )
    }

    /** One-second 880 Hz test tone. */
    fun testToneWav(sampleRate: Int = DEFAULT_SAMPLE_RATE): ByteArray =
        wavPcm16(sineSegment(880.0, 1000, 0.35, sampleRate), sampleRate)

    /**
     * Writes a RIFF header whose size field is 36 plus the data length, then a 16-byte fmt chunk
     * declaring format 1, one channel and 16 bits, then a data chunk holding pcm unchanged, so pcm
     * must already be little-endian 16-bit mono.
     */
    fun wavPcm16(pcm: ByteArray, sampleRate: Int = 16_000): ByteArray {
        // Two bytes per mono frame, so 24 000 Hz gives 48 000 bytes per second.
        val byteRate = sampleRate * 2
        val out = ByteArrayOutputStream(44 + pcm.size)
        out.write("RIFF".toByteArray())
        out.writeLe(36 + pcm.size)
        out.write("WAVEfmt ".toByteArray())
        out.writeLe(16)
        out.writeShortLe(1)
        out.writeShortLe(1)
        out.writeLe(sampleRate)
        out.writeLe(byteRate)
        out.writeShortLe(2)
        out.writeShortLe(16)
        out.write("data".toByteArray())
        out.writeLe(pcm.size)
        out.write(pcm)
        return out.toByteArray()
    }

    private fun sineSegment(
        frequencyHz: Double,
        durationMs: Int,
        amplitude: Double,
        sampleRate: Int,
    ): ByteArray {
        // Integer division truncates, so 70 ms at 24 000 Hz gives 1 680 samples.
        val samples = sampleRate * durationMs / 1000
        // An 8 ms linear fade at both ends is 192 samples at 24 kHz, so tones begin and end near
        // zero amplitude.
        val fadeSamples = sampleRate * 8 / 1000
        val pcm = ByteArray(samples * 2)
        for (index in 0 until samples) {
            val fadeIn = if (fadeSamples > 0) minOf(1.0, index.toDouble() / fadeSamples) else 1.0
            val fadeOut = if (fadeSamples > 0) {
                minOf(1.0, (samples - index).toDouble() / fadeSamples)
            } else {
                1.0
            }
            // Taking the smaller ramp means a segment shorter than two fades never reaches full
            // amplitude.
            val envelope = minOf(fadeIn, fadeOut)
            val value = (
                sin(2.0 * Math.PI * frequencyHz * index / sampleRate) *
                    amplitude *
                    envelope *
                    Short.MAX_VALUE
                )
                .toInt()
                .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                .toShort()
            // Low byte first, matching the little-endian data the header declares.
            pcm[index * 2] = (value.toInt() and 0xff).toByte()
            pcm[index * 2 + 1] = ((value.toInt() shr 8) and 0xff).toByte()
        }
        return pcm
    }

    private fun silenceSegment(durationMs: Int, sampleRate: Int): ByteArray {
        val samples = sampleRate * durationMs / 1000
        return ByteArray(samples * 2)
    }

    private fun ByteArrayOutputStream.writeLe(value: Int) {
        write(byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()))
    }

    private fun ByteArrayOutputStream.writeShortLe(value: Int) {
        write(byteArrayOf(value.toByte(), (value shr 8).toByte()))
    }
}
