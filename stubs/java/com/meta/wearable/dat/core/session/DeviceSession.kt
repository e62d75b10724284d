// Stand-in for the glasses SDK's DeviceSession: a session with the stand-in glasses that follows
// their connection and holds the capabilities made by registered factories.
package com.meta.wearable.dat.core.session

import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.Device
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.talriro.dshglasses.standin.StandInGlasses
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Device info, connection and the STARTED/STOPPED state come from the in-process StandInGlasses
 * object, not from real glasses. The device argument is stored but never read. The registered
 * factory creates each capability synchronously under one lock, with no round trip to a device.
 */
class DeviceSession internal constructor(val device: DeviceIdentifier?) {
  val sessionId: String = UUID.randomUUID().toString()
  val deviceInfo: StateFlow<Device> = StandInGlasses.deviceInfo

  private val _state = MutableStateFlow(DeviceSessionState.STOPPED)
  val state: StateFlow<DeviceSessionState> = _state.asStateFlow()

  private val lock = Any()
  private val factories = mutableMapOf<KClass<*>, CapabilityFactory<*, *>>()
  private val capabilities = mutableMapOf<KClass<*>, Capability>()
  private var stopped = false

  /** STARTED now if the glasses are connected, else once they reconnect. */
  fun start(): DatResult<Unit, DeviceSessionError> {
    if (synchronized(lock) { stopped }) return DatResult.Failure(DeviceSessionError.ALREADY_STOPPED)
    StandInGlasses.sessions.addIfAbsent(this)
    if (StandInGlasses.connected) _state.value = DeviceSessionState.STARTED
    return DatResult.Success(Unit)
  }

  /** STOPPED for good; every capability is closed. */
  fun stop() {
    val closing =
        synchronized(lock) {
          stopped = true
          capabilities.values.toList().also { capabilities.clear() }
        }
    StandInGlasses.sessions.remove(this)
    closing.forEach { close(it) }
    _state.value = DeviceSessionState.STOPPED
  }

  fun registerCapabilityFactory(type: KClass<*>, factory: CapabilityFactory<*, *>) {
    synchronized(lock) { factories[type] = factory }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> addCapabilityByType(type: KClass<T>, config: Any): DatResult<T, DeviceSessionError> =
      synchronized(lock) {
        val factory =
            factories[type] as CapabilityFactory<Any, Any>?
                ?: return DatResult.Failure(DeviceSessionError.CAPABILITY_NOT_FOUND)
        if (type in capabilities) {
          return DatResult.Failure(DeviceSessionError.CAPABILITY_ALREADY_ACTIVE)
        }
        val capability =
            try {
              factory.create(this, config)
            } catch (e: Exception) {
              return DatResult.Failure(DeviceSessionError.UNEXPECTED_ERROR, e)
            }
        capabilities[type] = capability as Capability
        DatResult.Success(capability as T)
      }

  fun removeCapabilityByType(type: KClass<*>): DatResult<Unit, DeviceSessionError> {
    val capability =
        synchronized(lock) { capabilities.remove(type) }
            ?: return DatResult.Failure(DeviceSessionError.CAPABILITY_NOT_FOUND)
    close(capability)
    return DatResult.Success(Unit)
  }

  internal fun onGlassesDisconnected() {
    _state.value = DeviceSessionState.STOPPED
    snapshot().forEach { it.onSessionDisconnected() }
  }

  internal fun onGlassesReconnected() {
    _state.value = DeviceSessionState.STARTED
    snapshot().forEach { it.onSessionReconnected() }
  }

  private fun snapshot(): List<Capability> = synchronized(lock) { capabilities.values.toList() }

  private fun close(capability: Capability) {
    capability.isTerminated = true
    capability.onClose()
  }
}
