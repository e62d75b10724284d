// Stand-in for the glasses SDK's generated inputs telemetry event: chainable setters, then log().
package com.meta.wearable.dat.core.internal.analytics.events.generated

import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics

enum class WearablesSDKInputsEventType {
  ADD,
  START,
  STOP,
  ERROR,
}

class WearablesSDKInputsEvent(private val analytics: Analytics) {
  private val fields = linkedMapOf<String, Any?>()

  fun setEventType(value: WearablesSDKInputsEventType) = set("event_type", value.name)

  fun setSessionId(value: String) = set("session_id", value)

  fun setRequestedSources(value: String) = set("requested_sources", value)

  fun setConsumeBack(value: Boolean) = set("consume_back", value)

  fun setDurationMs(value: Int?) = set("duration_ms", value)

  fun setEventCount(value: Int) = set("event_count", value)

  fun setErrorType(value: String) = set("error_type", value)

  fun setDatError(value: DatErrorAnalytics) = set("dat_error", "${value.domain}.${value.name}")

  fun log() {
    analytics.log("wearables_sdk_inputs", fields)
  }

  private fun set(key: String, value: Any?): WearablesSDKInputsEvent = apply { fields[key] = value }
}
