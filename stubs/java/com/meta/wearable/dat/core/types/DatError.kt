// Stand-in for the glasses SDK's errors: DatError, DatErrorImpl (description from a string resource)
// and the session errors.
package com.meta.wearable.dat.core.types

import com.meta.wearable.dat.core.R
import com.meta.wearable.dat.core.Wearables

interface DatError {
  val description: String
}

/** Reads its description through the context kept by [Wearables.initialize]. */
class DatErrorImpl(private val resourceId: Int) : DatError {
  override val description: String
    get() = Wearables.context.getString(resourceId)
}

enum class DeviceSessionError(resourceId: Int) : DatError by DatErrorImpl(resourceId) {
  NO_ELIGIBLE_DEVICE(R.string.dat_error_session_no_eligible_device),
  ALREADY_STOPPED(R.string.dat_error_session_already_stopped),
  CAPABILITY_NOT_FOUND(R.string.dat_error_session_capability_not_found),
  CAPABILITY_ALREADY_ACTIVE(R.string.dat_error_session_capability_already_active),
  UNEXPECTED_ERROR(R.string.dat_error_session_unexpected_error),
}
