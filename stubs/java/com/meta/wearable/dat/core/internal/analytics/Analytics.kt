// Stand-in for the glasses SDK's analytics: an event is written as one log line (no telemetry upload).
package com.meta.wearable.dat.core.internal.analytics

import com.facebook.debug.log.BLog

object Analytics {
  private const val TAG = "DAT:Analytics"

  fun log(eventName: String, fields: Map<String, Any?>) {
    BLog.i(TAG, "$eventName $fields")
  }
}
