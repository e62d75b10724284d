/*
 * Reports each registration state both as visible status and as a debug log line.
 */
package com.talriro.dshglasses

import com.meta.wearable.dat.core.types.RegistrationState

internal fun handleRegistrationState(state: RegistrationState, service: GlassesSessionService) {
    service.showStatus("Registration: $state")
    service.logDebug("registrationState=$state")
}
