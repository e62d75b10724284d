package com.meta.wearable.dat.inputs.types

/**
 * Per-session configuration.
 *
 * @property sources The input sources whose events are requested. Defaults to all known sources
 *   except [InputSource.UNKNOWN].
 * @property consumeBack Whether [InputEvent.Back] events are consumed. Defaults to true.
 */
public data class InputsConfiguration(
    val sources: Set<InputSource> =
        setOf(
            InputSource.CAPTOUCH,
            InputSource.NEURAL_BAND,
            InputSource.CAPTURE_BUTTON,
            InputSource.ACTION_BUTTON,
            InputSource.NEURAL_BAND_DRAG,
        ),
    val consumeBack: Boolean = true,
)
