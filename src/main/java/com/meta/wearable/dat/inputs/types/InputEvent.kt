package com.meta.wearable.dat.inputs.types

/**
 * Sealed, so a `when` over events can be exhaustive without an else branch, and adding a subclass
 * breaks such code. Every subclass is a data class whose equality includes timestampMs, so
 * identical inputs at different times never compare equal.
 */
public sealed class InputEvent {
  /** The physical/virtual input surface that produced this event. */
  public abstract val source: InputSource
  /** Timestamp of the event in milliseconds. */
  public abstract val timestampMs: Long

  /** A back (cancel / dismiss) input. */
  public data class Back(
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()

  /** A physical/virtual button press. */
  public data class Button(
      val button: ButtonType,
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()

  /** A capture-button press. */
  public data class Capture(
      val pressType: CapturePressType,
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()

  /**
   * One stage of a pointer drag: DOWN at the start, MOVE while held, UP on release. `x`/`y` are the
   * pointer position; `dx`/`dy` are the movement deltas.
   */
  public data class Drag(
      val action: DragAction,
      val x: Float,
      val y: Float,
      val dx: Float,
      val dy: Float,
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()

  /** A navigation (D-pad style) input. */
  public data class Nav(
      val direction: NavDirection,
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()

  /** A selection (confirm) input. */
  public data class Select(
      override val source: InputSource,
      override val timestampMs: Long,
  ) : InputEvent()
}
