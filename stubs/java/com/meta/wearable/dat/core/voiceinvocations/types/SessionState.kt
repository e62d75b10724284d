// Stand-in for the glasses SDK's voice-invocation types: the channel state and its errors.
package com.meta.wearable.dat.core.voiceinvocations.types

import com.meta.wearable.dat.core.R
import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl

enum class SessionState {
  STOPPED,
  STARTED,
}

enum class VoiceInvocationsError(resourceId: Int) : DatError by DatErrorImpl(resourceId) {
  CHANNEL_NOT_CONNECTED(R.string.dat_error_voice_channel_not_connected),
}
