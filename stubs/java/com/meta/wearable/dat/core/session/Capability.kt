// Stand-in for the glasses SDK's session capability base, its factory interface and the session states.
package com.meta.wearable.dat.core.session

import kotlin.reflect.KClass

enum class DeviceSessionState {
  STOPPED,
  STARTED,
}

abstract class Capability(val parentSession: DeviceSession) {
  var isTerminated: Boolean = false
    internal set

  abstract val capabilityType: KClass<*>

  /** The capability is removed from its session or the session stops. */
  open fun onClose() {}

  /** The glasses came back after a disconnect and the session is STARTED again. */
  open fun onSessionReconnected() {}

  /** The glasses disconnected and the session is STOPPED. */
  internal open fun onSessionDisconnected() {}
}

interface CapabilityFactory<C, T> {
  fun create(session: DeviceSession, config: C): T
}
