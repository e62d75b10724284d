package com.talriro.dshglasses

/**
 * Order matters: the first unmet precondition is reported.
 */
object VoiceCaptureGate {
    /**
     * Returns null only when all four preconditions hold; with no session and not signed in,
     * NO_SESSION is reported.
     */
    fun blocker(
        hasSession: Boolean, sessionStarted: Boolean, streamStreaming: Boolean, signedIn: Boolean,
    ): CaptureBlocker? = when {
        !hasSession -> CaptureBlocker.NO_SESSION
        !sessionStarted -> CaptureBlocker.SESSION_NOT_STARTED
        !streamStreaming -> CaptureBlocker.STREAM_NOT_STREAMING
        !signedIn -> CaptureBlocker.NOT_SIGNED_IN
        else -> null
    }

    /**
     * No status code means [RelayFailure.NETWORK]; 401/403 mean [RelayFailure.AUTH]; any other
     * code is [RelayFailure.HTTP].
     */
    fun relayFailureFor(httpCode: Int?): RelayFailure = when {
        httpCode == null -> RelayFailure.NETWORK
        httpCode == 401 || httpCode == 403 -> RelayFailure.AUTH
        else -> RelayFailure.HTTP
    }
}
