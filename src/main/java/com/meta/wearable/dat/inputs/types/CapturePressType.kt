package com.meta.wearable.dat.inputs.types

/** Press patterns recognized on the capture button. */
public enum class CapturePressType {
  /**
   * Each recognized pattern arrives as its own InputEvent.Capture carrying this press type.
   */
  SHORT_PRESS,
  HOLD,
  DOUBLE_PRESS,
}
