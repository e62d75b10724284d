package com.meta.wearable.dat.inputs.types

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl
import com.meta.wearable.dat.inputs.R

/** Errors reported by the inputs feature. */
public enum class InputsError(private val resourceId: Int) :
    DatError by DatErrorImpl(resourceId = resourceId) {
  /** Permission to use inputs was denied. */
  PERMISSION_DENIED(R.string.dat_error_inputs_permission_denied),

  /** The inputs connection was closed. */
  CONNECTION_CLOSED(R.string.dat_error_inputs_connection_closed),

  /** Activation did not complete in time. */
  ACTIVATION_TIMEOUT(R.string.dat_error_inputs_activation_timeout),

  /** Activation failed. */
  ACTIVATION_FAILED(R.string.dat_error_inputs_activation_failed),

  /** The device disconnected. */
  DEVICE_DISCONNECTED(R.string.dat_error_inputs_device_disconnected),

  /** A communication error occurred. */
  COMMUNICATION_ERROR(R.string.dat_error_inputs_communication_error),
}
