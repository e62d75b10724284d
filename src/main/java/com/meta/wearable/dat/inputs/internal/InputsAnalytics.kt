package com.meta.wearable.dat.inputs.internal

import com.meta.wearable.dat.inputs.types.InputsError

/**
 * Tracks the lifecycle of the [Inputs] capability (start, active, stop, error). Listening for
 * events on the `events` flow is not tracked.
 *
 * The [sessionId] parameter correlates lifecycle events across a single `Inputs` lifecycle.
 */
internal interface InputsAnalytics {

  /**
   * Tracks when the [Inputs] capability starts.
   *
   * @param sessionId Unique identifier shared by this `Inputs` lifecycle.
   * @param requestedSources Input sources the caller configured.
   * @param consumeBack Whether the back gesture was set to be consumed by the caller.
   */
  fun onStart(sessionId: String, requestedSources: String, consumeBack: Boolean)

  /**
   * Tracks when the [Inputs] capability enters the `Active` state.
   *
   * @param sessionId Unique identifier shared by this `Inputs` lifecycle.
   */
  fun onActive(sessionId: String)

  /**
   * Tracks when the [Inputs] capability stops.
   *
   * @param sessionId Unique identifier shared by this `Inputs` lifecycle.
   * @param durationMs Duration of the capability in milliseconds, or `null` if unknown.
   * @param eventCount Number of input events counted during this `Inputs` lifecycle.
   */
  fun onStopped(sessionId: String, durationMs: Int?, eventCount: Int)

  /** Tracks when an [InputsError] was emitted during the `Inputs` lifecycle. */
  fun onError(
      error: InputsError,
      sessionId: String,
      durationMs: Int?,
      eventCount: Int
  )
}
