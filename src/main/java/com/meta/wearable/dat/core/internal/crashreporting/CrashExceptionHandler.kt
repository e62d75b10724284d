package com.meta.wearable.dat.core.internal.crashreporting

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Default uncaught exception handler that writes a raw crash file into [storageDirectory] and then
 * hands the exception on to the default handler it replaces.
 *
 * Raw file format (also written by native code, which adds a `signal=<n>` line): header lines
 * `key=value`, one blank line, then the crash text.
 */
internal class CrashExceptionHandler(private val storageDirectory: File) :
    Thread.UncaughtExceptionHandler {

  /** The default handler when this one was built, i.e. the one it replaces on install. */
  private val previousHandler: Thread.UncaughtExceptionHandler? =
      Thread.getDefaultUncaughtExceptionHandler()

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    try {
      writeRawCrashFile(thread, throwable)
    } finally {
      // The previous handler gets the exception even if the file could not be written.
      previousHandler?.uncaughtException(thread, throwable)
    }
  }

  /** Puts the replaced handler back as the default. */
  fun uninstall() {
    Thread.setDefaultUncaughtExceptionHandler(previousHandler)
  }

  private fun writeRawCrashFile(thread: Thread, throwable: Throwable) {
    val timeMs = System.currentTimeMillis()
    val stackTrace = StringWriter()
    throwable.printStackTrace(PrintWriter(stackTrace))
    storageDirectory.mkdirs()
    File(storageDirectory, "crash_${timeMs}_${thread.id}${CrashReportStorage.RAW_CRASH_SUFFIX}")
        .writeText("time=$timeMs\nthread=${thread.name}\n\n$stackTrace")
  }
}
