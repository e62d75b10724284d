// Stand-in for the glasses SDK's camera stream types: configuration, state, audio frames and errors.
package com.meta.wearable.dat.camera.types

import com.meta.wearable.dat.camera.R
import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl
import java.nio.ByteBuffer

enum class AudioSampleRate(val hz: Int) {
  RATE_16000(16_000),
}

sealed class AudioCodec {
  data class PCM(val sampleRate: AudioSampleRate, val channels: Int) : AudioCodec()
}

enum class VideoQuality {
  LOW,
}

data class StreamConfiguration(
    val audioCodec: AudioCodec,
    val videoQuality: VideoQuality,
    val frameRate: Int,
    val audioEnabled: Boolean,
)

enum class StreamState {
  STOPPED,
  STARTING,
  STREAMING,
}

/** About 20 ms of 16-bit little-endian PCM at the configured rate. */
class AudioFrame(val buffer: ByteBuffer)

enum class StreamError(resourceId: Int) : DatError by DatErrorImpl(resourceId) {
  DEVICE_NOT_CONNECTED(R.string.dat_error_stream_device_not_connected),
}
