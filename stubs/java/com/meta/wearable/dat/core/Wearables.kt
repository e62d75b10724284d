// Stand-in for the glasses SDK's entry point Wearables: registration, devices, sessions and the
// companion app's voice invocations, all served by the stand-in glasses.
package com.meta.wearable.dat.core

import android.content.Context
import com.meta.wearable.dat.core.internal.crashreporting.CrashReporter
import com.meta.wearable.dat.core.internal.session.SessionManager
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.RegistrationState
import com.meta.wearable.dat.core.voiceinvocations.VoiceInvocationsStream
import com.talriro.dshglasses.standin.StandInGlasses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object Wearables {
  /** The application context kept by [initialize]; error descriptions are read through it. */
  internal lateinit var context: Context
    private set

  private val _registrationState = MutableStateFlow(RegistrationState.UNAVAILABLE)
  val registrationState: StateFlow<RegistrationState> = _registrationState.asStateFlow()

  val devices: StateFlow<Set<DeviceIdentifier>> =
      MutableStateFlow(setOf(StandInGlasses.identifier)).asStateFlow()

  val sessionManager: SessionManager = SessionManager()

  val voiceInvocations: VoiceInvocationsStream = VoiceInvocationsStream()

  fun initialize(context: Context) {
    this.context = context.applicationContext
    CrashReporter.create(context).install()
    // The stand-in companion app has the app registered.
    _registrationState.value = RegistrationState.REGISTERED
  }

  fun createSession(device: DeviceIdentifier): DatResult<DeviceSession, DeviceSessionError> =
      if (device == StandInGlasses.identifier) DatResult.Success(DeviceSession(device))
      else DatResult.Failure(DeviceSessionError.NO_ELIGIBLE_DEVICE)
}
