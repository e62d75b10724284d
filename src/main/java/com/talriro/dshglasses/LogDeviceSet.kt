/*
 * Logs only the number of devices, not their identifiers.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.types.DeviceIdentifier

internal fun logDeviceSet(devices: Set<DeviceIdentifier>, service: GlassesSessionService) {
    service.logDebug("devices=${devices.size}")
}
