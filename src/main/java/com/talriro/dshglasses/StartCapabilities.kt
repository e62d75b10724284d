/*
 * Attaches a camera with audio to the device session, then launches two collectors in this scope.
 * One copies each audio frame and, while listening, buffers it and passes it to the capture
 * session's voice-activity check. The other mirrors the stream state into the service and the UI
 * state. A failure to attach or start the camera resolves the stream-ready deferred with false.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.camera.addCamera
import com.meta.wearable.dat.camera.types.AudioCodec
import com.meta.wearable.dat.camera.types.AudioSampleRate
import com.meta.wearable.dat.camera.types.StreamConfiguration
import com.meta.wearable.dat.camera.types.StreamState
import com.meta.wearable.dat.camera.types.VideoQuality
import com.meta.wearable.dat.core.session.DeviceSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startCapabilities(session: DeviceSession, service: GlassesSessionService) {
    // 16 kHz mono PCM audio alongside a low-quality 7 fps video stream.
    val cameraResult = session.addCamera(
        StreamConfiguration(
            AudioCodec.PCM(AudioSampleRate.RATE_16000, 1),
            VideoQuality.LOW,
            7,
            true
        )
    )
    // On failure only the onFailure branch below runs, so no collectors are launched.
    if (cameraResult.isSuccess) {
        val camera = cameraResult.getOrThrow()
        launch {
            // Counts every frame, including those received while not listening.
            camera.stream.audioStream.collect { frame ->
                service.framesReceived++
                val bytes = ByteArray(frame.buffer.remaining())
                // The array is sized to the remaining bytes, so this reads the whole rest of the
                // frame.
                frame.buffer.get(bytes)
                // While listening, buffer the audio and feed it to the voice-activity detector.
                if (service.listening) {
                    synchronized(service.audio) { service.audio.write(bytes) }
                    // Null when no capture session exists, which skips the completion below.
                    val decision = synchronized(service.captureLock) {
                        service.captureSession?.onAudioFrame(bytes, System.currentTimeMillis())
                    }
                    // Only a decision other than CONTINUE resolves the pending capture wait.
                    if (decision != null && decision != VadDecision.CONTINUE) {
                        service.captureCompletion?.complete(decision)
                    }
                }
            }
        }
        launch {
            camera.stream.state.collect { state ->
                val streaming = state == StreamState.STREAMING
                service.streamStreaming = streaming
                // streamStreaming is false for every non-STREAMING state.
                GlassesSessionService._uiState.value = GlassesSessionService._uiState.value.copy(streamStreaming = streaming)
                // Only STREAMING signals readiness; other states leave the deferred untouched
                // here.
                if (streaming) {
                    service.streamReadyDeferred?.complete(true)
                }
                service.showStatus("Camera stream: $state")
            }
        }
        // Started after both collectors are launched; a start failure reports false to anyone
        // waiting on stream readiness.
        camera.stream.start().onFailure { error, _ ->
            service.showStatus("Camera stream error: ${error.description}")
            service.streamReadyDeferred?.complete(false)
        }
    }
    cameraResult.onFailure { error, _ ->
        service.showStatus("Camera/audio error: ${error.description}")
        service.streamReadyDeferred?.complete(false)
    }
}
