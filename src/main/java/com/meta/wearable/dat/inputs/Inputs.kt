package com.meta.wearable.dat.inputs

import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.inputs.types.InputsError
import com.meta.wearable.dat.inputs.types.InputsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * events has no current value, while state and errors are StateFlows that always hold one and can
 * be read synchronously.
 */
interface Inputs {
  /** Emits input events (e.g. button presses or swipes) from the glasses. */
  val events: Flow<InputEvent>

  /**
   * The current lifecycle state of the capability.
   *
   * Read synchronously via `.value`, or collect for changes in UI.
   */
  val state: StateFlow<InputsState>

  /** Errors observed by the capability. */
  val errors: StateFlow<InputsError?>

  /** The configuration applied during `addInputs(...)`. */
  val configuration: InputsConfiguration
}
