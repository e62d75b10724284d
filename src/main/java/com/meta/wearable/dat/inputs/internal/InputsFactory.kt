package com.meta.wearable.dat.inputs.internal

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.inputs.Inputs
import com.meta.wearable.dat.inputs.types.InputsConfiguration

/** Creates [Inputs] instances for device sessions. */
internal class InputsFactory : CapabilityFactory<InputsConfiguration, Inputs> {

  override fun create(session: DeviceSession, config: InputsConfiguration): Inputs {
    // Throws IllegalStateException if the session has no device.
    val deviceIdentifier =
        checkNotNull(session.device) { "No active device on session" }

    // Ensure DwaCapabilityChannel exists before creating InputEventCoordinator.
    val sharedChannel =
        Wearables.sessionManager.getOrCreateDwaChannel(deviceIdentifier)
    // getOrCreateDwaChannel can return null; this turns that into IllegalStateException.
    checkNotNull(sharedChannel) { "Could not get shared DWA channel for $deviceIdentifier" }

    // Created before the try, so a failure while building InputsImpl can terminate it.
    val eventCoordinator = InputEventCoordinator(sharedChannel)
    return try {
      val analytics: InputsAnalytics = WearablesSDKInputsAnalytics()
      // coordinatorFactory looks the channel up again on each call instead of reusing
      // sharedChannel, and throws IllegalStateException if none is available.
      InputsImpl(
          parentSession = session,
          coordinator = eventCoordinator,
          configuration = config,
          analytics = analytics,
          coordinatorFactory = {
            val freshChannel =
                Wearables.sessionManager.getOrCreateDwaChannel(deviceIdentifier)
                    ?: error("Could not get shared DWA channel for $deviceIdentifier")
            InputEventCoordinator(freshChannel)
          },
      )
    } catch (e: Exception) {
      // Terminates the coordinator before rethrowing, so it does not outlive the failed create.
      eventCoordinator.terminate()
      throw e
    }
  }
}
