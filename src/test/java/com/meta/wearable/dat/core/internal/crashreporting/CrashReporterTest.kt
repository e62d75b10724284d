/*
 * Checks how CrashReporter turns uncaught exceptions and native raw crash files into log reports,
 * using a fresh temporary crash directory for each test. setUp puts in `previous` as the JVM
 * default handler, which records what it receives in `caught`. This lets the tests see whether the
 * reporter passes exceptions on to the handler it replaced. Every reporter made through reporter()
 * is uninstalled in tearDown, and the handler that was saved before the test is put back. The
 * tests expect a crash to leave a `.raw` file, and a later install to log each file under the tag
 * DAT:Analytics and delete it.
 */
package com.meta.wearable.dat.core.internal.crashreporting

import android.os.Build
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {

  /**
   * The folder is new for each test, so the crash directory starts out empty.
   */
  @get:Rule val temp = TemporaryFolder()

  private lateinit var dir: File
  private lateinit var storage: CrashReportStorage
  /**
   * These are kept so tearDown can uninstall every reporter even when an assertion fails before a
   * test's own uninstall.
   */
  private val reporters = mutableListOf<CrashReporter>()
  private var savedHandler: Thread.UncaughtExceptionHandler? = null
  /**
   * The previous handler runs on the crashing worker thread while the test thread reads this list,
   * so the list has to be thread-safe.
   */
  private val caught = CopyOnWriteArrayList<Throwable>()
  private val previous = Thread.UncaughtExceptionHandler { _, e -> caught += e }

  @Before
  fun setUp() {
    // A reporter left installed by other code would otherwise stay in the default-handler chain
    // under the one being tested.
    CrashReporter.shared?.uninstall()
    savedHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(previous)
    dir = File(temp.root, "crashes")
    storage = CrashReportStorage(dir)
  }

  @After
  fun tearDown() {
    reporters.forEach { it.uninstall() }
    Thread.setDefaultUncaughtExceptionHandler(savedHandler)
  }

  @Test
  fun uncaughtExceptionLeavesRawFileThenNextInstallReportsAndDispatchesIt() {
    val reporter = reporter().apply { install() }
    val boom = IllegalStateException("boom")
    // This is cut to whole seconds because the logged timestamp has second precision; for example
    // 12:00:05.730 becomes 12:00:05.000, so the parsed time can still be at or after `before`.
    val before = System.currentTimeMillis() / 1000 * 1000
    // join returns only after the worker's uncaught handler has run, so the raw file and `caught`
    // are already filled in.
    Thread({ throw boom }, "worker").apply { start(); join() }
    val after = System.currentTimeMillis()

    assertEquals(listOf(boom), caught)
    assertTrue(dir.listFiles()!!.single().name.endsWith(".raw"))

    // A second reporter's install is what reads the raw file left by the first one and dispatches
    // it.
    reporter.uninstall()
    reporter().install()

    val report = ShadowLog.getLogsForTag("DAT:Analytics").single().msg
    val crashText = boom.stackTraceToString()
    val fields =
        listOf(
            "thread=worker",
            "model=${Build.MODEL}",
            "osVersion=${Build.VERSION.RELEASE}",
            "arch=${Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"}",
            "crash=$crashText",
            "fingerprint=${sha256Hex(crashText)}",
        )
    fields.forEach { assertTrue("$it in $report", report.contains(it)) }
    val timestamp = Regex("timestamp=([0-9T:Z-]+)").find(report)!!.groupValues[1]
    assertTrue(utc().parse(timestamp)!!.time in before..after)
    // Dispatch removes the raw file once it has been logged.
    assertEquals(0, dir.listFiles()!!.size)
  }

  @Test
  fun installKeepsOnlyTheNewestReportsAndNamesNativeSignals() {
    // Native raw files; names out of time order, so only the crash time orders them.
    dir.mkdirs()
    // Crash times run c, then b, then a. With maxReports = 2 the oldest, crash_c, is dropped and
    // the rest are logged oldest first: b (signal 11, SIGSEGV), then a (signal 6, SIGABRT).
    rawFile("crash_c", "2020-09-13T12:26:40Z", signal = 4)
    rawFile("crash_a", "2020-09-13T12:28:40Z", signal = 6)
    rawFile("crash_b", "2020-09-13T12:27:40Z", signal = 11)

    reporter().install(maxReports = 2)

    val reports = ShadowLog.getLogsForTag("DAT:Analytics").map { it.msg }
    assertEquals(2, reports.size)
    assertTrue(reports[0], "timestamp=2020-09-13T12:27:40Z" in reports[0] && "signal=SIGSEGV" in reports[0])
    assertTrue(reports[1], "timestamp=2020-09-13T12:28:40Z" in reports[1] && "signal=SIGABRT" in reports[1])
    // The dropped crash_c file is deleted as well, not only the two that were reported.
    assertEquals(0, dir.listFiles()!!.size)
  }

  @Test
  fun secondInstallIsNoOp() {
    val reporter = reporter().apply { install() }
    val installed = Thread.getDefaultUncaughtExceptionHandler()
    Thread({ throw IllegalStateException("boom") }, "worker").apply { start(); join() }

    // The raw file from the earlier crash is still there afterwards, which shows this call neither
    // reinstalls nor dispatches.
    reporter.install()

    assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
    assertTrue(dir.listFiles()!!.single().name.endsWith(".raw"))
  }

  @Test
  fun uninstallRestoresPreviousHandlerUnlessAnotherWasSetSince() {
    val reporter = reporter()
    reporter.install()
    reporter.uninstall()
    assertSame(previous, Thread.getDefaultUncaughtExceptionHandler())

    reporter.install()
    val later = Thread.UncaughtExceptionHandler { _, _ -> }
    // Another handler set after install must survive uninstall; only the reporter's own handler is
    // swapped back.
    Thread.setDefaultUncaughtExceptionHandler(later)
    reporter.uninstall()
    assertSame(later, Thread.getDefaultUncaughtExceptionHandler())
  }

  private fun reporter() = CrashReporter(storage).also { reporters += it }

  private fun rawFile(name: String, time: String, signal: Int) {
    // Writes the raw layout: key=value lines with time in epoch milliseconds, a blank line, then
    // the crash text.
    File(dir, "$name.raw").writeText("time=${utc().parse(time)!!.time}\nthread=main\nsignal=$signal\n\nnative crash $name")
  }

  /**
   * The UTC zone makes the literal Z in the pattern match the reporter's timestamps.
   */
  private fun utc() =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

  /**
   * Each digest byte is written as two lowercase hex digits, which is the form the expected
   * fingerprint takes.
   */
  private fun sha256Hex(text: String) =
      MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
