/*
 * Turns each inputs lifecycle callback into one generated telemetry event: ADD on start, START on
 * active, STOP on a clean stop, and ERROR on failure. Each callback hands emit a function that
 * fills that event type's fields. Emit builds the event, applies those fields and passes the
 * result to sink. Any failure along the way is logged rather than thrown back into the capability.
 * By default, events go through the shared Analytics and are sent with log().
 */
package com.meta.wearable.dat.inputs.internal

import com.facebook.debug.log.BLog
import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKInputsEvent
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKInputsEventType
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics
import com.meta.wearable.dat.inputs.types.InputsError

/** Generated-event telemetry for inputs capability lifecycle events. */
internal class WearablesSDKInputsAnalytics(
    private val analytics: Analytics = Analytics,
    private val sink: (WearablesSDKInputsEvent) -> Unit = { it.log() },
) : InputsAnalytics {
  override fun onStart(sessionId: String, requestedSources: String, consumeBack: Boolean) {
    // Runs before the coordinator starts, so ADD can appear without a later START if activation
    // fails.
    emit(WearablesSDKInputsEventType.ADD) {
      it.setSessionId(sessionId).setRequestedSources(requestedSources).setConsumeBack(consumeBack)
    }
  }

  override fun onActive(sessionId: String) {
    emit(WearablesSDKInputsEventType.START) { it.setSessionId(sessionId) }
  }

  // durationMs is null when the run never became active, and it is passed through unchanged.
  override fun onStopped(sessionId: String, durationMs: Int?, eventCount: Int) {
    emit(WearablesSDKInputsEventType.STOP) {
      it.setSessionId(sessionId).setDurationMs(durationMs).setEventCount(eventCount)
    }
  }

  override fun onError(error: InputsError, sessionId: String, durationMs: Int?, eventCount: Int) {
    // The type name is the inputs error's own; its converted form fills the DAT error field.
    val datError = DatErrorAnalytics.fromDatError(error)
    emit(WearablesSDKInputsEventType.ERROR) {
      it.setSessionId(sessionId)
          .setDurationMs(durationMs)
          .setEventCount(eventCount)
          .setErrorType(error.name)
          .setDatError(datError)
    }
  }

  private fun emit(
      eventType: WearablesSDKInputsEventType,
      configure: (WearablesSDKInputsEvent) -> WearablesSDKInputsEvent,
  ) {
    // runCatching wraps construction, the configure step and the sink, so a failure in any of them
    // ends as a warning and the event is dropped.
    runCatching { sink(configure(WearablesSDKInputsEvent(analytics).setEventType(eventType))) }
        .onFailure { throwable ->
          BLog.w(TAG, "Failed to emit inputs telemetry event $eventType", throwable)
        }
  }

  private companion object {
    const val TAG = "DAT:Inputs:Analytics"
  }
}
