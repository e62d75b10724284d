/*
 * Reacts to each emitted session state: mirrors STARTED into sessionStarted and reports every
 * state. The first STARTED attaches inputs and capabilities, guarded by the shared boolean ref; a
 * STOPPED after that attachment clears streaming flags in the service and UI state and completes
 * any pending readiness with false, so callers of isActionButtonStreamReady stop waiting.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class StartSessionStateCollector(
    private val service: GlassesSessionService,
    private val capabilitiesAttached: Ref.BooleanRef,
    private val session: DeviceSession,
) : FlowCollector<DeviceSessionState> {
    override suspend fun emit(state: DeviceSessionState) {
        service.sessionStarted = state == DeviceSessionState.STARTED
        service.showStatus("Session: $state")
        service.logDebug("Session state=$state")
        // This collector never resets the ref, so a later STARTED does not attach again.
        if (state == DeviceSessionState.STARTED && !capabilitiesAttached.element) {
            capabilitiesAttached.element = true
            service.attachInputs(session)
            service.attachCapabilities(session)
        }
        if (state == DeviceSessionState.STOPPED && capabilitiesAttached.element) {
            service.streamStreaming = false
            // Clear the session and stream flags, keep everything else
            GlassesSessionService._uiState.value =
                GlassesSessionService._uiState.value.copy(sessionActive = false, streamStreaming = false)
            service.streamReadyDeferred?.complete(false)
            service.showStatus("Session stopped; check glasses connection and permissions")
            service.logDebug("Session stopped after capabilities attached")
        }
    }
}
