/*
 * Mirrors each error from the glasses' voice stream to the debug log and the on-screen status.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.voiceinvocations.VoiceInvocationsStream
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GlassesSessionService.collectVoiceErrors(stream: VoiceInvocationsStream): Unit =
    stream.errors.collectLatest { error ->
        logDebug("Action Button error=${error.description}")
        showStatus("Action Button unavailable: ${error.description}")
    }
