/*
 * Runs one input event coordinator at a time, moves state through ACTIVATING, ACTIVE, DEACTIVATING
 * and INACTIVE, and relays decoded input events to collectors through a buffered shared flow. Each
 * coordinator callback first checks that its coordinator is still the current one, so a
 * coordinator replaced after a reconnect cannot change state. State changes go through atomic
 * getAndUpdate calls, so when several stop paths race, only one of them wins. That winner reports
 * one terminal analytics event per run. A session reconnect swaps in a fresh coordinator under
 * lifecycleLock and resets the per-run counters.
 */
package com.meta.wearable.dat.inputs.internal

import android.os.SystemClock
import com.facebook.debug.log.BLog
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.inputs.Inputs
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.inputs.types.InputsError
import com.meta.wearable.dat.inputs.types.InputsState
import com.meta.wearable.dat.inputs.types.toProto
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Session-owned implementation of the inputs capability.
 *
 * [InputsImpl] owns one [InputEventCoordinator] and exposes state, errors, and decoded input
 * events.
 */
internal class InputsImpl(
    parentSession: DeviceSession,
    coordinator: InputEventCoordinator,
    override val configuration: InputsConfiguration,
    private val analytics: InputsAnalytics,
    private val coordinatorFactory: (() -> InputEventCoordinator)?,
) : Capability(parentSession), Inputs {
  /**
   * Set by whichever of logStopped or logError runs first, so each run reports at most one STOP or
   * ERROR event; onSessionReconnected clears it.
   */
  private val terminalLogged = AtomicBoolean(false)
  private val lifecycleLock = Any()
  /**
   * Callbacks read this from coordinator threads to compare identity, so it is volatile; it is
   * only reassigned under lifecycleLock.
   */
  @Volatile private var coordinator: InputEventCoordinator = coordinator

  private val sessionId: String = parentSession.sessionId
  /**
   * Sorting makes the string independent of configuration order: sources named B and A give "A,B".
   */
  private val requestedSources: String =
      configuration.sources.map { it.name }.sorted().joinToString(",")
  private val eventCount = AtomicInteger(0)
  /**
   * A value of -1 means the run never became active; markActiveIfActivating sets it and
   * consumeDurationMs reads it and resets it.
   */
  private val startElapsedMs = AtomicLong(-1L)

  private val _state = MutableStateFlow(InputsState.INACTIVE)
  override val state: StateFlow<InputsState> = _state.asStateFlow()

  private val _errors = MutableStateFlow<InputsError?>(null)
  override val errors: StateFlow<InputsError?> = _errors.asStateFlow()

  /**
   * With no replay, late collectors miss earlier events; with 64 extra slots and DROP_OLDEST,
   * tryEmit never suspends and bursts lose their oldest events.
   */
  private val _events =
      MutableSharedFlow<InputEvent>(
          replay = 0,
          extraBufferCapacity = 64,
          onBufferOverflow = BufferOverflow.DROP_OLDEST,
      )
  override val events: Flow<InputEvent> = _events.asSharedFlow()

  override val capabilityType: KClass<out Inputs>
    get() = Inputs::class

  init {
    // If start throws, the exception leaves the constructor after state is INACTIVE with
    // COMMUNICATION_ERROR.
    startCoordinator(coordinator)
  }

  override fun onClose() {
    performCleanStop()
  }

  override fun onSessionReconnected() {
    synchronized(lifecycleLock) {
      if (isTerminated) return
      // Without a factory, a reconnect leaves the capability as it is.
      val factory = coordinatorFactory ?: return
      // The factory runs before the old coordinator is touched, so if it throws, the old
      // coordinator stays in place.
      val freshCoordinator = factory()
      val detached = coordinator
      // A null error means moveToStopped does not terminate, which is why stop and terminate
      // follow explicitly.
      if (moveToStopped(error = null)) {
        logStopped()
      }
      // Callbacks are cleared before stop so the old coordinator's shutdown callbacks cannot reach
      // this object.
      clearCallbacks(detached)
      detached.stop()
      detached.terminate()
      coordinator = freshCoordinator
      terminalLogged.set(false)
      startElapsedMs.set(-1L)
      eventCount.set(0)
      _errors.value = null
      BLog.i(TAG, "Restarting inputs after session reconnect")
      startCoordinator(freshCoordinator)
    }
  }

  private fun startCoordinator(target: InputEventCoordinator) {
    // Each callback is ignored unless target is still the current coordinator.
    target.activationSuccessCallback = {
      if (coordinator === target) {
        markActiveIfActivating()
      }
    }

    target.inputEventsCallback = inputEventsCallback@{ inputEvents ->
      if (coordinator !== target) {
        return@inputEventsCallback
      }

      // Events arriving first also count as activation, even if the success callback has not fired
      // yet.
      markActiveIfActivating()

      // Events arriving while DEACTIVATING or INACTIVE are dropped and not counted.
      if (_state.value != InputsState.ACTIVE) {
        return@inputEventsCallback
      }

      inputEvents.forEach {
        // The count includes events that were later pushed out of the buffer.
        eventCount.incrementAndGet()
        _events.tryEmit(it)
      }
    }

    target.activationFailureCallback = { error ->
      if (coordinator === target) {
        BLog.e(TAG, "Inputs activation failed: ${error.description}")
        if (moveToStopped(error)) logError(error)
      }
    }

    target.channelClosedCallback = {
      if (coordinator === target) {
        BLog.d(TAG, "Inputs channel closed")
        if (moveToStopped(InputsError.DEVICE_DISCONNECTED)) {
          logError(InputsError.DEVICE_DISCONNECTED)
        }
      }
    }

    target.channelErrorCallback = { error ->
      if (coordinator === target) {
        BLog.e(TAG, "Inputs channel error", error)
        if (moveToStopped(InputsError.CONNECTION_CLOSED)) {
          logError(InputsError.CONNECTION_CLOSED)
        }
      }
    }

    // Callbacks are installed and state set to ACTIVATING before start, so callbacks fired during
    // start find ACTIVATING to promote.
    _state.value = InputsState.ACTIVATING
    analytics.onStart(sessionId, requestedSources, configuration.consumeBack)
    try {
      target.start(configuration.sources.map { it.toProto() }, configuration.consumeBack)
    } catch (exception: Throwable) {
      if (moveToStopped(InputsError.COMMUNICATION_ERROR)) {
        logError(InputsError.COMMUNICATION_ERROR)
      }
      throw exception
    }
    target.observeDonState(parentSession.deviceInfo) {
      // Doffing triggers a full clean stop, but only for the current coordinator.
      if (coordinator === target && performCleanStop()) {
        BLog.i(TAG, "Inputs stopped: glasses doffed")
      }
    }
  }

  /**
   * Returns true only for the caller that moved state out of ACTIVATING or ACTIVE. While the
   * coordinator stops, DEACTIVATING makes racing moveToStopped calls return false.
   */
  private fun performCleanStop(): Boolean =
      synchronized(lifecycleLock) {
        if (moveToDeactivating(error = null)) {
          clearCallbacks(coordinator)
          coordinator.stop()
          coordinator.terminate()
          _state.value = InputsState.INACTIVE
          logStopped()
          true
        } else {
          false
        }
      }

  private fun clearCallbacks(target: InputEventCoordinator) {
    target.inputEventsCallback = null
    target.activationSuccessCallback = null
    target.activationFailureCallback = null
    target.channelClosedCallback = null
    target.channelErrorCallback = null
  }

  private fun markActiveIfActivating() {
    val previous =
        _state.getAndUpdate { current ->
          if (current == InputsState.ACTIVATING) InputsState.ACTIVE else current
        }
    if (previous == InputsState.ACTIVATING) {
      startElapsedMs.set(SystemClock.elapsedRealtime())
      analytics.onActive(sessionId)
    }
  }

  private fun moveToDeactivating(error: InputsError?): Boolean {
    val previous =
        _state.getAndUpdate { current ->
          when (current) {
            InputsState.ACTIVATING,
            InputsState.ACTIVE -> InputsState.DEACTIVATING
            InputsState.DEACTIVATING,
            InputsState.INACTIVE -> current
          }
        }
    // Only the caller that made the transition records the error, so the first error stands until
    // a reconnect clears it.
    if (previous != InputsState.ACTIVATING && previous != InputsState.ACTIVE) return false
    if (error != null) _errors.value = error
    return true
  }

  private fun moveToStopped(error: InputsError?): Boolean {
    if (!moveToDeactivating(error)) return false
    _state.value = InputsState.INACTIVE
    // Clean stops call stop and terminate themselves, so only error stops terminate here.
    if (error != null) coordinator.terminate()
    return true
  }

  private fun logStopped() {
    if (terminalLogged.compareAndSet(false, true)) {
      analytics.onStopped(sessionId, consumeDurationMs(), eventCount.get())
    }
  }

  private fun logError(error: InputsError) {
    if (terminalLogged.compareAndSet(false, true)) {
      analytics.onError(error, sessionId, consumeDurationMs(), eventCount.get())
    }
  }

  private fun consumeDurationMs(): Int? {
    // getAndSet hands the duration out once: a second call, or a run that never became active,
    // yields null.
    val start = startElapsedMs.getAndSet(-1L)
    return if (start < 0L) {
      null
    } else {
      (SystemClock.elapsedRealtime() - start).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
  }

  private companion object {
    const val TAG = "DAT:Inputs:InputsImpl"
  }
}
