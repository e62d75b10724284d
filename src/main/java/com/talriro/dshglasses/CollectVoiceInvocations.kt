/*
 * Handles voice invocations from the glasses: a LaunchApp request takes the same path as an Action
 * Button or capture tap, then reports success back.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.voiceinvocations.VoiceInvocationsStream
import com.meta.wearable.dat.core.voiceinvocations.types.actions.LaunchApp
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GlassesSessionService.collectVoiceInvocations(stream: VoiceInvocationsStream): Unit =
    stream.invocations.collectLatest { invocation ->
        when (invocation) {
            is LaunchApp -> {
                logDebug("Action Button launched DSH (LaunchApp)")
                handleActionButtonOrCaptureTap(fromVoiceExtension = true)
                invocation.responseHandle.sendSuccess("DSH voice capture started")
            }
        }
    }
