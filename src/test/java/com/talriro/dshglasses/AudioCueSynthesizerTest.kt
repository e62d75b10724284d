/*
 * Reads the WAV header of startListeningChime as little-endian fields and checks the format chunk
 * and the data length. The format is 16-bit PCM mono at 24 kHz. The data chunk is expected to hold
 * exactly the samples of tone, gap and tone, with nothing after it.
 */
package com.talriro.dshglasses

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test

class AudioCueSynthesizerTest {

    @Test
    fun chimeIsA16BitMonoWavOfItsRateAndLength() {
        val wav = AudioCueSynthesizer.startListeningChime()
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        fun tag(at: Int) = String(wav, at, 4, Charsets.US_ASCII)

        assertEquals("RIFF", tag(0))
        // The RIFF size leaves out the eight bytes of "RIFF" and the size field itself.
        assertEquals(wav.size - 8, header.getInt(4))
        assertEquals("WAVE", tag(8))
        assertEquals("fmt ", tag(12))
        assertEquals(16, header.getInt(16))
        assertEquals(1, header.getShort(20).toInt()) // PCM
        assertEquals(1, header.getShort(22).toInt()) // mono
        assertEquals(24_000, header.getInt(24))
        // The byte rate is 24,000 samples × 1 channel × 2 bytes = 48,000, and the block align is 1
        // × 2 = 2.
        assertEquals(48_000, header.getInt(28)) // byte rate
        assertEquals(2, header.getShort(32).toInt()) // block align
        assertEquals(16, header.getShort(34).toInt())
        assertEquals("data", tag(36))
        // 70 ms tone + 15 ms gap + 85 ms tone at 24 kHz, 2 bytes a sample.
        val dataSize = (1_680 + 360 + 2_040) * 2
        // 4,080 samples × 2 bytes = 8,160 bytes of data.
        assertEquals(dataSize, header.getInt(40))
        // A 44-byte header followed directly by the data means no other chunks.
        assertEquals(44 + dataSize, wav.size)
    }
}
