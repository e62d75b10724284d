/*
 * Passes each voice channel state to handleVoiceChannelState together with this service instance.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.voiceinvocations.VoiceInvocationsStream
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GlassesSessionService.collectVoiceState(stream: VoiceInvocationsStream): Unit =
    stream.state.collectLatest { state -> handleVoiceChannelState(state, this) }
