package com.meta.wearable.dat.core.internal.crashreporting

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

/**
 * Crash files under [storageDirectory]: raw crash files (`*.raw`, see [CrashExceptionHandler])
 * and the JSON reports made from them (`*.json`), one file per report.
 */
internal class CrashReportStorage(internal val storageDirectory: File) {

  internal companion object {
    internal const val RAW_CRASH_SUFFIX = ".raw"
    internal const val REPORT_SUFFIX = ".json"
  }

  /**
   * Turns each raw crash file into a report and deletes the raw file. A report's file gets the
   * crash time as its modification time, which orders the reports.
   */
  @Throws(NoSuchAlgorithmException::class)
  fun processRawCrashFiles() {
    val rawFiles = storageDirectory.listFiles { file -> file.name.endsWith(RAW_CRASH_SUFFIX) }
    for (raw in rawFiles.orEmpty()) {
      val text = raw.readText()
      val header =
          text.substringBefore("\n\n").lines().associate {
            it.substringBefore('=') to it.substringAfter('=')
          }
      val crashText = text.substringAfter("\n\n", "")
      val timeMs = header.getValue("time").toLong()
      val deviceInfo = CrashReportUtils.collectDeviceInfo()

      val report = JSONObject()
      report.put("timestamp", CrashReportUtils.iso8601FromMillis(timeMs))
      report.put("thread", header["thread"])
      report.put("model", deviceInfo.model)
      report.put("osVersion", deviceInfo.osVersion)
      report.put("arch", deviceInfo.arch)
      report.put("crash", crashText)
      header["signal"]?.let { report.put("signal", CrashReportUtils.signalName(it.trim().toInt())) }
      report.put("fingerprint", sha256Hex(crashText))

      val reportFile = File(storageDirectory, raw.nameWithoutExtension + REPORT_SUFFIX)
      reportFile.writeText(report.toString())
      reportFile.setLastModified(timeMs)
      raw.delete()
    }
  }

  /** Deletes all but the newest [maxReports] reports. */
  fun pruneExcessReports(maxReports: Int) {
    pendingReports().dropLast(maxReports).forEach { it.delete() }
  }

  /** The report files not yet dispatched, oldest first. */
  fun pendingReports(): List<File> =
      storageDirectory
          .listFiles { file -> file.name.endsWith(REPORT_SUFFIX) }
          .orEmpty()
          .sortedWith(compareBy<File>({ it.lastModified() }, { it.name }))

  private fun sha256Hex(text: String): String =
      MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") {
        "%02x".format(it)
      }
}
