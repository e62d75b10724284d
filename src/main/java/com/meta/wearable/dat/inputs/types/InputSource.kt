package com.meta.wearable.dat.inputs.types

/** Where an input event originated. Carried on every [InputEvent]. */
public enum class InputSource {
  /** The capacitive touch panel. */
  CAPTOUCH,
  /** The neural wristband — discrete gestures. */
  NEURAL_BAND,
  /** The capture button. */
  CAPTURE_BUTTON,
  /** A physical/virtual action button. */
  ACTION_BUTTON,
  /** The neural wristband continuous-drag pointer. */
  NEURAL_BAND_DRAG,
  /**
   * Left out of InputsConfiguration's default sources, so it is requested only when listed
   * explicitly.
   */
  UNKNOWN,
}
