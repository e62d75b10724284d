package com.meta.wearable.dat.inputs.types

/** Stage of a continuous trackpad drag gesture. */
public enum class DragAction {
  /** The start of a drag. */
  DOWN,

  /** Movement while the drag is held. */
  MOVE,

  /** The end of a drag. */
  UP,
}
