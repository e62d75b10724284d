/*
 * Logs each error emitted by the inputs, writing "none" for a null error.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.inputs.Inputs

suspend fun collectInputErrors(inputs: Inputs, service: GlassesSessionService) {
    inputs.errors.collect { error ->
        service.logDebug("Input capability error=${error?.description ?: "none"}")
    }
}
