/*
 * Polls the capture session every 100 ms until the deferred completes, completing it with the
 * first decision other than CONTINUE.
 */
package com.talriro.dshglasses

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal suspend fun runVoiceCaptureTicker(completion: CompletableDeferred<VadDecision>, service: GlassesSessionService) {
    while (!completion.isCompleted) {
        delay(100L)
        // Read under captureLock; a null session yields null, so polling goes on.
        val decision = synchronized(service.captureLock) {
            service.captureSession?.onTick(System.currentTimeMillis())
        }
        if (decision != null && decision != VadDecision.CONTINUE) {
            completion.complete(decision)
        }
    }
}
