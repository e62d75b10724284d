// Stand-in for the glasses SDK's SessionManager: hands out the shared DWA channel of a connected device.
package com.meta.wearable.dat.core.internal.session

import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.talriro.dshglasses.standin.StandInGlasses

class SessionManager internal constructor() {
  /** The one shared channel of [device], or null when it is unknown or not connected. */
  fun getOrCreateDwaChannel(device: DeviceIdentifier): DwaCapabilityChannel? =
      if (device == StandInGlasses.identifier && StandInGlasses.connected) StandInGlasses.dwaChannel
      else null
}
