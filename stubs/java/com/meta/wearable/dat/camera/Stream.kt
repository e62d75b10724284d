// Stand-in for the glasses SDK's camera Stream: its state, start, and the stand-in glasses'
// microphone as real-time audio frames (no video).
package com.meta.wearable.dat.camera

import com.meta.wearable.dat.camera.types.AudioCodec
import com.meta.wearable.dat.camera.types.AudioFrame
import com.meta.wearable.dat.camera.types.StreamConfiguration
import com.meta.wearable.dat.camera.types.StreamError
import com.meta.wearable.dat.camera.types.StreamState
import com.meta.wearable.dat.core.types.DatResult
import com.talriro.dshglasses.standin.StandInGlasses
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Stream internal constructor(configuration: StreamConfiguration) {
  private val _state = MutableStateFlow(StreamState.STOPPED)
  val state: StateFlow<StreamState> = _state.asStateFlow()

  @Volatile private var started = false
  @Volatile private var closed = false

  // 20 ms of 16-bit samples.
  private val frameBytes =
      when (val codec = configuration.audioCodec) {
        is AudioCodec.PCM -> codec.sampleRate.hz / 50 * 2 * codec.channels
      }

  /** One frame every 20 ms of wall time while STREAMING; ends when the camera is closed. */
  val audioStream: Flow<AudioFrame> =
      flow {
            var due = System.nanoTime()
            while (!closed) {
              due += FRAME_NANOS
              delay(((due - System.nanoTime()) / 1_000_000).coerceAtLeast(0))
              if (_state.value == StreamState.STREAMING) {
                emit(AudioFrame(ByteBuffer.wrap(StandInGlasses.readMicrophone(frameBytes))))
              }
            }
          }
          .flowOn(Dispatchers.Default)

  fun start(): DatResult<Unit, StreamError> {
    if (!StandInGlasses.connected) return DatResult.Failure(StreamError.DEVICE_NOT_CONNECTED)
    started = true
    _state.value = StreamState.STARTING
    _state.value = StreamState.STREAMING
    return DatResult.Success(Unit)
  }

  internal fun onDisconnected() {
    _state.value = StreamState.STOPPED
  }

  internal fun onReconnected() {
    if (started && !closed) _state.value = StreamState.STREAMING
  }

  internal fun close() {
    closed = true
    _state.value = StreamState.STOPPED
  }

  private companion object {
    const val FRAME_NANOS = 20_000_000L
  }
}
