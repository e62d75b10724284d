/*
 * Requests an action-button input stream from the session; on success it reports readiness and
 * launches, in the caller's scope, separate collectors for the stream's state, errors and events,
 * while on failure it only shows the error's description.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.inputs.addInputs
import com.meta.wearable.dat.inputs.types.InputSource
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.attachActionButtonInputs(
    session: DeviceSession,
    service: GlassesSessionService,
) {
    session
        .addInputs(InputsConfiguration(setOf(InputSource.ACTION_BUTTON), false))
        .onSuccess { inputs ->
            service.showStatus("Session ready; press the action button")
            service.logDebug("Action-button input stream attached")
            // Separate launches let the three flows be collected concurrently.
            launch { collectInputState(inputs, service) }
            launch { collectInputErrors(inputs, service) }
            launch { collectInputEvents(inputs, service) }
        }
        .onFailure { error: DeviceSessionError, _ ->
            service.showStatus("Action button error: ${error.description}")
        }
}
