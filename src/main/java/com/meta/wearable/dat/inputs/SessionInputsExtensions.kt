package com.meta.wearable.dat.inputs

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.inputs.internal.InputsFactory
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import java.io.IOException

/**
 * Adds inputs to the session.
 *
 * Registers the [Inputs] capability factory and adds the capability with [configuration].
 *
 * @param configuration Input and back-gesture settings for this capability session.
 */
public fun DeviceSession.addInputs(
    configuration: InputsConfiguration = InputsConfiguration()
): DatResult<Inputs, DeviceSessionError> {
  // Registers on every call, before addCapabilityByType(Inputs::class, ...), so the factory is in
  // place for the add.
  registerCapabilityFactory(Inputs::class, InputsFactory())
  return addCapabilityByType(Inputs::class, configuration)
}

/** Removes the [Inputs] capability from the session. */
@Throws(IOException::class)
public fun DeviceSession.removeInputs(): DatResult<Unit, DeviceSessionError> =
    removeCapabilityByType(Inputs::class)
