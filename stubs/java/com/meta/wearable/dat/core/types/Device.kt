// Stand-in for the glasses SDK's device types: identifier, device info with its don state, and the
// app's registration state.
package com.meta.wearable.dat.core.types

data class DeviceIdentifier(val id: String)

data class Device(val identifier: DeviceIdentifier, val donState: DonState)

enum class DonState {
  DONNED,
  DOFFED,
}

enum class RegistrationState {
  UNAVAILABLE,
  REGISTERED,
}
