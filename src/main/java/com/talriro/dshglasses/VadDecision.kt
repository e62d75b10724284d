/*
 * Result of each audio frame or tick: keep capturing, or why capture ends.
 */
package com.talriro.dshglasses

enum class VadDecision {
    CONTINUE,
    STOP_SPEECH_ENDED,
    STOP_MAX_DURATION,
    ABORT_NO_SPEECH,
}
