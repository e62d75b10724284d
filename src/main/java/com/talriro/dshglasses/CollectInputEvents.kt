/*
 * Passes input events to handleInputEvent; collectLatest cancels a still-running handler once a
 * newer event arrives.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.inputs.Inputs
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectInputEvents(inputs: Inputs, service: GlassesSessionService) =
    inputs.events.collectLatest { event -> handleInputEvent(event, service) }
