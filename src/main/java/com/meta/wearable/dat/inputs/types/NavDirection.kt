package com.meta.wearable.dat.inputs.types

/** Direction of a navigation input. */
public enum class NavDirection {
  /**
   * Carried by InputEvent.Nav; select and back arrive as separate events.
   */
  UP,
  DOWN,
  LEFT,
  RIGHT,
}
