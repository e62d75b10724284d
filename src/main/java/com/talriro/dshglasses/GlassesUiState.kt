/*
 * Snapshot of what the glasses screen shows: status text, debug lines, session and audio flags,
 * and relay and capture modes.
 */
package com.talriro.dshglasses

/**
 * The defaults give the startup state, with every flag false.
 */
data class GlassesUiState(
    val status: String = "DSH Glasses v0.17 (build 17)\nStarting…",
    val debugLines: List<String> = emptyList(),
    val wearablesInitialized: Boolean = false,
    val sessionActive: Boolean = false,
    val streamStreaming: Boolean = false,
    val listening: Boolean = false,
    val playingReply: Boolean = false,
    val relayMode: String = "dsh",
    val captureMode: CaptureMode = CaptureMode.AUTO_VAD,
)
