/*
 * Logs every voice channel state, but changes the visible status only when the channel reaches
 * STARTED.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.voiceinvocations.types.SessionState

internal fun handleVoiceChannelState(state: SessionState, service: GlassesSessionService) {
    service.logDebug("Action Button channel=$state")
    if (state == SessionState.STARTED) {
        service.showStatus("Action Button ready; select DSH in Meta AI")
    }
}
