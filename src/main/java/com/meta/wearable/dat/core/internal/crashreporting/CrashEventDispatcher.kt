package com.meta.wearable.dat.core.internal.crashreporting

import com.meta.wearable.dat.core.internal.analytics.Analytics
import org.json.JSONObject

/** Hands pending crash reports to analytics. */
internal class CrashEventDispatcher {

  /** Logs each pending report of [storage], oldest first, as one event, then deletes it. */
  fun dispatchPending(storage: CrashReportStorage) {
    for (reportFile in storage.pendingReports()) {
      val report = JSONObject(reportFile.readText())
      Analytics.log("crash_report", report.keys().asSequence().associateWith { report.get(it) })
      reportFile.delete()
    }
  }
}
