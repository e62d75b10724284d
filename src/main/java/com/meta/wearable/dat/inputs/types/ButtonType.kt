package com.meta.wearable.dat.inputs.types

/** What physical/virtual button fired a [InputEvent.Button]. */
public enum class ButtonType {
  /**
   * The only constant, so a `when` over ButtonType needs one branch; adding a constant breaks
   * exhaustive ones.
   */
  ACTION,
}
