/*
 * Millisecond timing limits and an RMS loudness threshold for voice-activity stop decisions.
 */
package com.talriro.dshglasses

data class VadConfig(
    val onsetTimeoutMs: Long = 4_000L,
    val trailingSilenceMs: Long = 1_300L,
    val maxDurationMs: Long = 28_000L,
    val speechRmsThreshold: Double = 350.0,
    val minSpeechMs: Long = 180L,
)
