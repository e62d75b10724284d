/*
 * True if already streaming, else waits on the readiness deferred; no deferred gives false.
 */
package com.talriro.dshglasses

internal suspend fun isActionButtonStreamReady(service: GlassesSessionService): Boolean =
    service.streamStreaming || service.streamReadyDeferred?.await() == true
