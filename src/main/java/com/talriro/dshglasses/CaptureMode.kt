package com.talriro.dshglasses

/** How a capture session decides when to stop recording. */
enum class CaptureMode(val prefValue: String, val displayLabel: String) {
    AUTO_VAD("", "Auto VAD (silence stop)"),
    FIXED_5S("fixed_5s", "Fixed 5s"),
    FIXED_15S("fixed_15s", "Fixed 15s"),
    ;

    companion object {
        fun fromPref(value: String?): CaptureMode =
            entries.firstOrNull { it.prefValue == value } ?: AUTO_VAD
    }
}
