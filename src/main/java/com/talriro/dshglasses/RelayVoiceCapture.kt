/*
 * Wraps the captured PCM via wavPcm16 at 16000 and sends it with the relay mode.
 */
package com.talriro.dshglasses

internal suspend fun relayVoiceCapture(service: GlassesSessionService, pcm: ByteArray, relayMode: String) =
    service.sendToRelay(AudioCueSynthesizer.wavPcm16(pcm, 16000), relayMode)
