package com.meta.wearable.dat.inputs.types

/** Lifecycle state of inputs activation. */
public enum class InputsState {
  /** Inputs are not active. */
  INACTIVE,
  /** Inputs are being activated. */
  ACTIVATING,
  /** Inputs are active. */
  ACTIVE,
  /** Inputs are being deactivated. */
  DEACTIVATING,
}
