package com.meta.wearable.dat.core.internal.crashreporting

import android.content.Context
import android.os.Build
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object CrashReportUtils {

  /** Collects current device info (model, OS version, and primary supported ABI). */
  internal fun collectDeviceInfo(): CrashDeviceInfo =
      CrashDeviceInfo(
          model = Build.MODEL,
          osVersion = Build.VERSION.RELEASE,
          arch = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown",
      )

  /**
   * Creates a [CrashReportStorage] backed by `{context.filesDir}/mwdat_crash_reports/`, the
   * standard storage location used by [CrashReporter].
   */
  internal fun createDefaultStorage(context: Context): CrashReportStorage =
      CrashReportStorage(File(context.filesDir, "mwdat_crash_reports"))

  /**
   * Output is second-precision UTC with milliseconds dropped, e.g. 1500 -> "1970-01-01T00:00:01Z".
   * Locale.US keeps ASCII digits on any device locale, and each call builds its own formatter
   * because SimpleDateFormat is not thread-safe.
   */
  internal fun iso8601FromMillis(timestampMs: Long): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(timestampMs))
  }

  internal fun iso8601Now(): String = iso8601FromMillis(System.currentTimeMillis())

  /** Maps a POSIX signal number to its name. */
  internal fun signalName(signal: Int): String =
      when (signal) {
        // Numbers not listed fall through to "SIGNAL_<n>", e.g. 9 -> "SIGNAL_9".
        6 -> "SIGABRT"
        11 -> "SIGSEGV"
        8 -> "SIGFPE"
        4 -> "SIGILL"
        7 -> "SIGBUS"
        5 -> "SIGTRAP"
        else -> "SIGNAL_$signal"
      }
}
