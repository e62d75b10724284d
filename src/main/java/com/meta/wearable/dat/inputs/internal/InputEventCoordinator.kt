package com.meta.wearable.dat.inputs.internal

import com.facebook.debug.log.BLog
import com.meta.wearable.dat.core.internal.session.BootstrapRetryPermit
import com.meta.wearable.dat.core.internal.session.CapabilityBootstrapRetry
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.types.Device
import com.meta.wearable.dat.core.types.DonState
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputSource
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputsError
import com.meta.wearable.dat.inputs.types.inputStopRequest
import com.meta.wearable.dat.inputs.types.toSdkOrNull
import java.io.Closeable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Drives the inputs capability on a shared [DwaCapabilityChannel]: activation via
 * ADD_CAPABILITY_REQUEST(INPUTS), INPUT_START / INPUT_STOP, and delivery of decoded [InputEvent]s
 * to [inputEventsCallback].
 *
 * Callback fields are `@Volatile`; whole-state transitions are guarded by [lock]. [terminate]
 * cancels the coordinator's coroutines and drops the shared-channel callback registration.
 */
open class InputEventCoordinator(
    private val sharedChannel: DwaCapabilityChannel,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val activationTimeoutMs: Long = INPUT_ACTIVATION_TIMEOUT_MS,
) {

  companion object {
    private const val TAG = "DAT:Inputs:InputEventCoordinator"

    /**
     * Maximum time between sending ADD_CAPABILITY and the response that activates the capability.
     * Past this deadline the activation is treated as failed and the activation-failure callback
     * fires with [InputsError.ACTIVATION_TIMEOUT].
     */
    private const val INPUT_ACTIVATION_TIMEOUT_MS: Long = 10_000
  }

  /**
   * Tags an in-flight DWA request with the kind of work it represents, so response handlers can
   * branch on intent (only ADD_CAPABILITY and INPUT_START failures abort activation) instead of
   * parsing wire fields.
   */
  private enum class RequestKind {
    ADD_CAPABILITY,
    REMOVE_CAPABILITY,
    INPUT_START,
    INPUT_STOP,
  }

  private class StartParams(val sources: List<InputSource>, val consumeBack: Boolean)

  // Guards lifecycle state: pendingStart, donStateJob, capabilityActive, pendingRequests,
  // callbackRegistration.
  private val lock = Any()

  /**
   * SupervisorJob keeps a failing child, such as a throwing onDoff, from cancelling the timeout
   * job or the DON observer. After terminate() this is null, so every `?.launch` becomes a no-op.
   */
  private var sessionScope: CoroutineScope? = CoroutineScope(SupervisorJob() + dispatcher)

  // Re-issues ADD_CAPABILITY_REQUEST when the channel closes or errors while activation is still
  // pending.
  private val bootstrapRetry: CapabilityBootstrapRetry = CapabilityBootstrapRetry(sessionScope!!)

  // Track activation state so at most one cleanup path runs. sendRemoveCapability is only issued
  // when addIssued is true (we actually sent ADD_CAPABILITY). channelDown is a one-shot latch for
  // fireChannelDownOnce, re-armed by start().
  private var pendingStart: StartParams? = null
  private var capabilityActive: Boolean = false
  private var addIssued: Boolean = false
  private var channelDown: Boolean = false
  // This coordinator's callback registration on the shared channel.
  private var callbackRegistration: Closeable? = null
  // Runs in [sessionScope]; cancelled together with it by terminate().
  private var donStateJob: Job? = null
  // Activation timer: armed by start(), cancelled when ADD_CAPABILITY succeeds, when activation
  // fails, when stop() removes the capability, or when terminate() tears down state. Fires
  // onActivationTimeout when it elapses without one of those transitions.
  private var activationTimeoutJob: Job? = null

  // ===== Session callbacks (read externally) =====
  /** Called whenever input events are decoded; must not block. */
  @Volatile var inputEventsCallback: ((List<InputEvent>) -> Unit)? = null

  /** Called when the shared channel is closed. Fires at most once until the next [start]. */
  @Volatile var channelClosedCallback: (() -> Unit)? = null

  /** Called when a channel error is not absorbed by a bootstrap retry. */
  @Volatile var channelErrorCallback: ((Exception) -> Unit)? = null

  /** Called when input activation fails or succeeds; see [start]. */
  @Volatile var activationFailureCallback: ((InputsError) -> Unit)? = null
  @Volatile var activationSuccessCallback: (() -> Unit)? = null

  /**
   * Observes DON state transitions to DOFFED on the device flow and invokes [onDoff]. Safe to call
   * repeatedly — the previous subscription is cancelled. The initial snapshot state is cached
   * without firing; firing again requires an intervening non-DOFFED value.
   */
  open fun observeDonState(deviceInfo: StateFlow<Device>, onDoff: () -> Unit) {
    // Snapshot taken before subscribing. The StateFlow replays its current value on collect, so a
    // device already DOFFED at call time doesn't fire immediately.
    val initialDonState = deviceInfo.value.donState
    synchronized(lock) {
      donStateJob?.cancel()
      donStateJob =
          sessionScope?.launch {
            var lastDonState = initialDonState
            deviceInfo
                .map { it.donState }
                .distinctUntilChanged()
                .collect { donState ->
                  val shouldFire =
                      lastDonState != DonState.DOFFED && donState == DonState.DOFFED
                  lastDonState = donState
                  if (shouldFire) onDoff()
                }
          }
    }
  }

  /**
   * Starts input event delivery. Registers shared-channel callbacks on first invocation, issues
   * ADD_CAPABILITY_REQUEST(INPUTS), and on activation sends INPUT_START with [sources] and
   * [consumeBack]. Events are delivered via [inputEventsCallback].
   */
  open fun start(sources: List<InputSource>, consumeBack: Boolean) {
    synchronized(lock) {
      if (callbackRegistration == null) callbackRegistration = registerCallbacks()
      pendingStart = StartParams(sources, consumeBack)
      channelDown = false
      // Set before the ADD is sent, so a stop() racing with this call still sees the request as
      // issued and sends REMOVE.
      addIssued = true
      // Replaces any previously armed timer so exactly one runs at a time.
      startActivationTimeoutLocked()
    }
    // Channel calls are made after releasing the lock. The response callback takes the lock
    // itself.
    sharedChannel.open()
    // trackedMessageId records the nonce before the send runs, so even an immediate response finds
    // its RequestKind.
    sharedChannel.sendAddCapability(
        Capability.CAPABILITY_INPUT,
        trackedMessageId(RequestKind.ADD_CAPABILITY),
    )
  }

  /**
   * Stops input event delivery. Sends INPUT_STOP (if the capability was active) then
   * REMOVE_CAPABILITY_REQUEST(INPUTS).
   */
  open fun stop() {
    // Entering teardown: cancel any pending channel-retry so a mid-bootstrap stop() doesn't get
    // undone by a reconnect-driven ADD_CAPABILITY_REQUEST(INPUTS).
    bootstrapRetry.reset()
    val wasActive: Boolean
    val wasIssued: Boolean
    synchronized(lock) {
      pendingStart = null
      // The session is being abandoned, so the activation timer must not fire.
      cancelActivationTimeoutLocked()
      // Read-and-clear under the lock, so with concurrent stop() calls only the first one sees
      // wasIssued and sends the teardown requests.
      wasActive = capabilityActive
      capabilityActive = false
      wasIssued = addIssued
      addIssued = false
    }
    // Never sent ADD_CAPABILITY — nothing to tear down.
    if (!wasIssued) return
    // INPUT_STOP only valid after INPUT_START; skip if peer never activated.
    if (wasActive) {
      val stopRequest =
          DwaRequestBody.newBuilder()
              .setCapabilityPayload(
                  InputRequestPayload.newBuilder()
                      .setInputStop(inputStopRequest())
                      .build()
                      .toByteString()
              )
              .build()
      sharedChannel.sendCapabilityRequest(
          Capability.CAPABILITY_INPUT,
          stopRequest,
          trackedMessageId(RequestKind.INPUT_STOP),
      )
    }
    // REMOVE is sent whenever ADD was issued, even if activation never completed, so a late ADD
    // success does not leave the capability registered.
    sharedChannel.sendRemoveCapability(
        Capability.CAPABILITY_INPUT,
        trackedMessageId(RequestKind.REMOVE_CAPABILITY),
    )
  }

  /**
   * Tears the coordinator down for good: cancels its coroutines (including [donStateJob]) and
   * drops the shared-channel callbacks.
   */
  open fun terminate() {
    // Lifecycle teardown: no reconnect should re-issue ADD_CAPABILITY_REQUEST after this.
    bootstrapRetry.reset()
    val priorCloseable: Closeable?
    synchronized(lock) {
      capabilityActive = false
      addIssued = false
      pendingStart = null
      // With the map emptied, responses to requests sent before terminate() find no kind and are
      // ignored.
      pendingRequests.clear()
      cancelActivationTimeoutLocked()
      donStateJob = null
      // Cancelling the scope also cancels donStateJob and the activation timer.
      sessionScope?.cancel()
      sessionScope = null
      priorCloseable = callbackRegistration
      callbackRegistration = null
    }
    // Closed outside the lock so the registration's close runs without holding lifecycle state.
    priorCloseable?.close()
  }

  // ===== Request dispatch =====
  //
  // Each outgoing request is tagged with a [RequestKind] under a fresh message id so response
  // handlers can branch on what kind of request just completed.

  private val pendingRequests: MutableMap<String, RequestKind> = mutableMapOf()

  private fun trackedMessageId(kind: RequestKind): String {
    // A random UUID per request keeps message ids unique. An entry leaves the map only when its
    // response arrives or terminate() clears it.
    val nonce = UUID.randomUUID().toString()
    synchronized(lock) { pendingRequests[nonce] = kind }
    return nonce
  }

  // ===== Activation timeout =====

  // Caller MUST hold [lock].
  // Replaces any previously-armed job.
  private fun startActivationTimeoutLocked() {
    activationTimeoutJob?.cancel()
    activationTimeoutJob =
        sessionScope?.launch {
          // Cancelling the job during this delay prevents the timeout. A cancel that races with
          // expiry is covered by the re-check in onActivationTimeout.
          delay(activationTimeoutMs)
          onActivationTimeout()
        }
  }

  // Caller MUST hold [lock].
  private fun cancelActivationTimeoutLocked() {
    activationTimeoutJob?.cancel()
    activationTimeoutJob = null
  }

  // Only fail if the capability never became active and a start is still pending. Clearing
  // addIssued makes a subsequent stop() take its no-op branch.
  private fun onActivationTimeout() {
    val shouldFail =
        synchronized(lock) {
          // A late ADD success or a stop() may have won the race with the timer. In that case this
          // does nothing.
          if (!capabilityActive && pendingStart != null) {
            pendingStart = null
            addIssued = false
            true
          } else false
        }
    if (!shouldFail) return
    bootstrapRetry.reset()
    BLog.w(TAG, "Inputs activation timed out after ${activationTimeoutMs}ms")
    // Fire-and-forget REMOVE for the abandoned activation.
    sharedChannel.sendRemoveCapability(
        Capability.CAPABILITY_INPUT,
        trackedMessageId(RequestKind.REMOVE_CAPABILITY),
    )
    activationFailureCallback?.invoke(InputsError.ACTIVATION_TIMEOUT)
  }

  private fun registerCallbacks(): Closeable =
      sharedChannel.registerCallbacks(
          onResponse = { response ->
            val kind = synchronized(lock) { pendingRequests.remove(response.requestMessageId) }
            if (kind != null) handleResponse(response, kind)
          },
          onEvent = { event ->
            if (event.capability == Capability.CAPABILITY_INPUT) {
              handleEvent(event)
            }
          },
          onError = { e ->
            // Retry only if we're still waiting for the capability to finish activating.
            val awaitingActivation = synchronized(lock) { addIssued && !capabilityActive }
            if (bootstrapRetry.onChannelError(e, awaitingActivation, ::reattemptBootstrap)) {
              // When the retry absorbs the error, channelErrorCallback is not invoked.
              return@registerCallbacks
            }
            channelErrorCallback?.invoke(e)
          },
          onChannelClosed = {
            // Only auto-reattempt bootstrap if we're still waiting for the capability to finish
            // activating; otherwise the caller is notified that the channel is down.
            val awaitingActivation = synchronized(lock) { addIssued && !capabilityActive }
            if (bootstrapRetry.onChannelClosed(awaitingActivation)) return@registerCallbacks
            bootstrapRetry.reset()
            fireChannelDownOnce()
          },
      )

  /** Fires [channelClosedCallback] at most once until the next [start]. */
  private fun fireChannelDownOnce() {
    val shouldFire = synchronized(lock) {
      // One-shot latch. Repeated closes report once until start() clears channelDown.
      if (channelDown) false else { channelDown = true; true }
    }
    if (!shouldFire) return
    BLog.i(TAG, "Shared channel closed")
    channelClosedCallback?.invoke()
  }

  /**
   * Per-event entry point. Decodes the capability event payload and forwards any inputData.events to
   * [inputEventsCallback].
   */
  private fun handleEvent(event: DwaEvent) {
    if (!event.hasCapabilityEventPayload()) return
    try {
      val inputPayload = InputEventPayload.parseFrom(event.capabilityEventPayload)
      if (!inputPayload.hasInputData()) return
      val domainEvents =
          inputPayload.inputData.eventsList.mapNotNull { it.toSdkOrNull() }
      // An empty batch is never delivered to the callback.
      if (domainEvents.isEmpty()) return
      inputEventsCallback?.invoke(domainEvents)
    } catch (e: Exception) {
      BLog.e(TAG, "Failed to parse input event payload: $e")
    }
  }

  private fun handleResponse(response: DwaApiResponse, kind: RequestKind) {
    // ADD_CAPABILITY_RESPONSE (active = false is treated as an activation denial).
    if (response.hasAddCapability()) {
      if (response.addCapability.active) {
        val params: StartParams?
        synchronized(lock) {
          capabilityActive = true
          // Activation succeeded — stop the timeout countdown so it
          // doesn't fire on a session that's already live.
          cancelActivationTimeoutLocked()
          // pendingStart is consumed once. If stop() already cleared it, no INPUT_START is sent,
          // but activationSuccessCallback still fires.
          params = pendingStart
          pendingStart = null
        }
        // Activation reached — drop the retry state.
        bootstrapRetry.reset()
        // INPUT_START is sent outside the lock. Its response is tagged so that a failure can still
        // abort activation.
        params?.let { sendInputStart(it) }
        activationSuccessCallback?.invoke()
      } else {
        val status = response.status
        val errorCode = response.error.code
        BLog.e(TAG, "Inputs activation denied: status=$status code=$errorCode")
        failActivation(activationErrorFor(response))
      }
      return
    }

    // REMOVE_CAPABILITY_RESPONSE: the capability is no longer registered.
    if (response.hasRemoveCapability()) {
      // Any REMOVE response clears state, whatever its status.
      synchronized(lock) {
        capabilityActive = false
        addIssued = false
      }
      return
    }

    // Any other tagged response.
    if (response.status != ResponseStatus.RESPONSE_STATUS_OK) {
      val errorCode = response.error.code
      BLog.w(TAG, "Inputs request failed: kind=$kind code=$errorCode")
      // ADD_CAPABILITY and INPUT_START failures are treated as activation failures.
      // INPUT_STOP failures are silent (we're tearing down anyway).
      if (kind == RequestKind.ADD_CAPABILITY || kind == RequestKind.INPUT_START) {
        // After ADD succeeded the capability stays registered on the peer, so a failed INPUT_START
        // removes it.
        if (kind == RequestKind.INPUT_START) {
          sharedChannel.sendRemoveCapability(
              Capability.CAPABILITY_INPUT,
              trackedMessageId(RequestKind.REMOVE_CAPABILITY),
          )
        }
        failActivation(activationErrorFor(response))
      }
    }
  }

  /** Maps the daemon's response status (and, on error, its error code) to an [InputsError]. */
  private fun activationErrorFor(response: DwaApiResponse): InputsError =
      when {
        // UNSUPPORTED maps to ACTIVATION_FAILED without looking at the error code.
        response.status == ResponseStatus.RESPONSE_STATUS_UNSUPPORTED ->
            InputsError.ACTIVATION_FAILED
        response.status == ResponseStatus.RESPONSE_STATUS_ERROR ->
            mapError(response.error.code)
        // Only reachable from the active = false branch, since other OK responses are never passed
        // here.
        response.status == ResponseStatus.RESPONSE_STATUS_OK -> {
          // RESPONSE_STATUS_OK + active=false is still an activation denial.
          InputsError.ACTIVATION_FAILED
        }
        else -> InputsError.COMMUNICATION_ERROR
      }

  /**
   * Mark activation as failed: clear pending state, cancel the activation timer, and notify the
   * caller's activation-failure callback. Takes [lock] internally.
   */
  private fun failActivation(error: InputsError) {
    // Activation has definitively failed — drop any pending retry.
    bootstrapRetry.reset()
    synchronized(lock) {
      capabilityActive = false
      addIssued = false
      pendingStart = null
      cancelActivationTimeoutLocked()
    }
    // Invoked outside the lock, and for every failure path, so it may fire after a timeout has
    // already reported.
    activationFailureCallback?.invoke(error)
  }

  /**
   * Invoked by [CapabilityBootstrapRetry] when a retry is committed. If activation is still
   * pending, replaces the callback registration, reopens the channel and re-issues
   * ADD_CAPABILITY_REQUEST(INPUTS).
   */
  private fun reattemptBootstrap(permit: BootstrapRetryPermit) {
    val priorCloseable: Closeable?
    synchronized(lock) {
      // A teardown or a successful activation since the retry was scheduled makes this a no-op.
      if (!addIssued || capabilityActive) return
      priorCloseable = callbackRegistration
      callbackRegistration = null
    }
    // The old registration is closed before the new one is created, so at most one set of
    // callbacks from this coordinator is registered.
    priorCloseable?.close()
    val registered =
        synchronized(lock) {
          // Re-checked because stop(), terminate() or start() may have run while the lock was
          // released for close().
          if (addIssued && !capabilityActive && callbackRegistration == null) {
            callbackRegistration = registerCallbacks()
            true
          } else false
        }
    if (!registered) return
    sharedChannel.open()
    // A permit that is no longer current stops the ADD, even though the channel was reopened and
    // callbacks registered.
    if (!permit.isCurrent()) return
    // A teardown may have run while the channel was opening.
    val stillBootstrapping =
        synchronized(lock) { addIssued && !capabilityActive && callbackRegistration != null }
    if (stillBootstrapping) {
      sharedChannel.sendAddCapability(
          Capability.CAPABILITY_INPUT,
          trackedMessageId(RequestKind.ADD_CAPABILITY),
      )
    }
  }

  private fun sendInputStart(params: StartParams) {
    val inputRequest =
        InputRequestPayload.newBuilder()
            .setInputStart(
                InputStartRequest.newBuilder()
                    .addAllSources(params.sources)
                    .setConsumeBack(params.consumeBack)
            )
            .build()
    val requestBody =
        DwaRequestBody.newBuilder().setCapabilityPayload(inputRequest.toByteString()).build()
    sharedChannel.sendCapabilityRequest(
        Capability.CAPABILITY_INPUT,
        requestBody,
        trackedMessageId(RequestKind.INPUT_START),
    )
  }

  private fun mapError(code: ErrorCode): InputsError =
      when (code) {
        // Only PERMISSION_DENIED gets its own error. Every other code is logged by its numeric
        // value and reported as a communication error.
        ErrorCode.ERROR_CODE_PERMISSION_DENIED -> InputsError.PERMISSION_DENIED
        else -> {
          BLog.w(TAG, "Inputs transport error: code=${code.number}")
          InputsError.COMMUNICATION_ERROR
        }
      }
}
