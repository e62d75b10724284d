// Stand-in for the glasses SDK's VoiceInvocationsStream: the companion app's channel state, its
// invocations (queued until collected) and its errors.
package com.meta.wearable.dat.core.voiceinvocations

import com.meta.wearable.dat.core.voiceinvocations.types.SessionState
import com.meta.wearable.dat.core.voiceinvocations.types.VoiceInvocationsError
import com.meta.wearable.dat.core.voiceinvocations.types.actions.VoiceInvocation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * State, invocations and errors come from StandInGlasses through the internal setState, invoke and
 * error calls, not from a companion app; each queued invocation reaches only one collector.
 */
class VoiceInvocationsStream internal constructor() {
  private val _state = MutableStateFlow(SessionState.STARTED)
  val state: StateFlow<SessionState> = _state.asStateFlow()

  private val pending = Channel<VoiceInvocation>(Channel.UNLIMITED)
  val invocations: Flow<VoiceInvocation> = pending.receiveAsFlow()

  private val _errors = MutableSharedFlow<VoiceInvocationsError>(extraBufferCapacity = 16)
  val errors: Flow<VoiceInvocationsError> = _errors.asSharedFlow()

  internal fun setState(state: SessionState) {
    _state.value = state
  }

  internal fun invoke(invocation: VoiceInvocation) {
    pending.trySend(invocation)
  }

  internal fun error(error: VoiceInvocationsError) {
    _errors.tryEmit(error)
  }

  /** Back to a started channel with nothing queued. */
  internal fun reset() {
    while (pending.tryReceive().isSuccess) Unit
    _state.value = SessionState.STARTED
  }
}
