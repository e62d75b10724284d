// Stand-in for the glasses SDK's camera capability: addCamera and the Camera with its stream.
package com.meta.wearable.dat.camera

import com.meta.wearable.dat.camera.types.StreamConfiguration
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import kotlin.reflect.KClass

fun DeviceSession.addCamera(configuration: StreamConfiguration): DatResult<Camera, DeviceSessionError> {
  registerCapabilityFactory(Camera::class, CameraFactory)
  return addCapabilityByType(Camera::class, configuration)
}

class Camera internal constructor(session: DeviceSession, configuration: StreamConfiguration) :
    Capability(session) {
  val stream: Stream = Stream(configuration)

  override val capabilityType: KClass<*>
    get() = Camera::class

  override fun onClose() = stream.close()

  override fun onSessionReconnected() = stream.onReconnected()

  override fun onSessionDisconnected() = stream.onDisconnected()
}

private object CameraFactory : CapabilityFactory<StreamConfiguration, Camera> {
  override fun create(session: DeviceSession, config: StreamConfiguration) = Camera(session, config)
}
