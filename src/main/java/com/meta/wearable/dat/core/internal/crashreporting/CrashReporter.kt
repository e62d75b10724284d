package com.meta.wearable.dat.core.internal.crashreporting

import android.content.Context
import com.facebook.debug.log.BLog
import java.security.NoSuchAlgorithmException

/** Low-level, storage-focused crash reporter. */
internal class CrashReporter internal constructor(private val storage: CrashReportStorage) {

  /**
   * Holds the handler this instance installed, so uninstall can check it is still the default.
   */
  private var installedHandler: CrashExceptionHandler? = null
  private var installed = false

  internal companion object {
    /** Process-wide shared instance. */
    @Volatile
    internal var shared: CrashReporter? = null
      private set

    /**
     * Returns the shared instance, creating it if this is the first call. Idempotent after the
     * first construction — subsequent calls return the same instance regardless of [context].
     */
    @Synchronized
    internal fun create(context: Context): CrashReporter =
        shared
            ?: CrashReporter(CrashReportUtils.createDefaultStorage(context)).also { shared = it }
  }

  /**
   * Installs the crash reporter: processes any reports from a previous crash, prunes excess
   * storage, dispatches pending reports, and sets the [CrashExceptionHandler].
   *
   * @param maxReports Maximum number of reports to retain.
   */
  @Synchronized
  @Throws(NoSuchAlgorithmException::class)
  fun install(maxReports: Int = 20) {
    // A repeat call returns here, so a different maxReports on a later call has no effect.
    if (installed) {
      BLog.d("DAT:CrashReporter", "Already installed, skipping")
      return
    }
    // The handler is set only after processing, pruning and dispatch finish, so an exception here
    // leaves installed false and install can be called again.
    storage.processRawCrashFiles()
    storage.pruneExcessReports(maxReports)

    val dispatcher = CrashEventDispatcher()
    dispatcher.dispatchPending(storage)

    val handler = CrashExceptionHandler(storage.storageDirectory)
    Thread.setDefaultUncaughtExceptionHandler(handler)
    installedHandler = handler
    installed = true
    BLog.i("DAT:CrashReporter", "Installed")
  }

  /**
   * Uninstalls the crash reporter: if our handler is still the default uncaught exception
   * handler, uninstalls it, then drops the shared instance.
   *
   * Logs if another handler has displaced ours since [install] was called.
   */
  @Synchronized
  fun uninstall() {
    val handler = installedHandler
    // Restores only if ours is still the default, so a handler set by someone else later stays in
    // place.
    if (handler != null && Thread.getDefaultUncaughtExceptionHandler() === handler) {
        handler.uninstall()
    } else if (handler != null) {
        BLog.d("DAT:CrashReporter", "Default uncaught exception handler changed since install; skipping restore")
    }

    // Only the shared instance clears shared; after that, create builds a new one.
    if (shared === this) {
        shared = null
    }
    installedHandler = null
    installed = false
    BLog.i("DAT:CrashReporter", "Uninstalled")
  }
}
