/*
 * Suspends while collecting the inputs' state flow, logging each state it emits.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.inputs.Inputs

suspend fun collectInputState(inputs: Inputs, service: GlassesSessionService) {
    inputs.state.collect { state ->
        service.logDebug("Input capability state=$state")
    }
}
