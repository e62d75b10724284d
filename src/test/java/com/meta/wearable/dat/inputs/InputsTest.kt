/*
 * Drives the Inputs capability on a started DeviceSession against StandInGlasses, whose flags and
 * request log are reset before every test. The tests read the requests that reached the glasses
 * through requestKinds, which reduces each one to ADD, REMOVE, INPUT_START or INPUT_STOP. They
 * also read the capability's `state` and `errors` values and, in one case, the analytics log.
 * Events are taken with nextEventDuring, which subscribes before the triggering action runs.
 * tearDown stops the session and uninstalls any shared CrashReporter, so it does not stay in the
 * handler chain for later tests.
 */
package com.meta.wearable.dat.inputs

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.crashreporting.CrashReporter
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputSource as PbInputSource
import com.meta.wearable.dat.dwa.protos.RequestType
import com.meta.wearable.dat.inputs.types.ButtonType
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputSource
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.inputs.types.InputsError
import com.meta.wearable.dat.inputs.types.InputsState
import com.talriro.dshglasses.standin.StandInGlasses
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InputsTest {

  private lateinit var session: DeviceSession

  @Before
  fun setUp() {
    Wearables.initialize(RuntimeEnvironment.getApplication())
    StandInGlasses.reset()
    // getOrThrow makes setUp fail at once if the session can't be created; each test adds inputs
    // to a session that is already started.
    session = Wearables.createSession(StandInGlasses.identifier).getOrThrow().also { it.start() }
  }

  @After
  fun tearDown() {
    session.stop()
    CrashReporter.shared?.uninstall()
  }

  @Test
  fun activatesAndDeliversActionButtonPress() {
    // This requests only the action button; the tests below that call addInputs() with no argument
    // get the default configuration.
    val inputs = session.addInputs(InputsConfiguration(setOf(InputSource.ACTION_BUTTON))).getOrThrow()

    assertEquals(InputsState.ACTIVE, inputs.state.value)
    assertNull(inputs.errors.value)
    assertEquals(listOf("ADD", "INPUT_START"), requestKinds())
    // Index 1 is the INPUT_START request, after ADD; its capability payload is decoded to check
    // the sources and the consumeBack flag that were sent.
    val start = InputRequestPayload.parseFrom(StandInGlasses.requests[1].body.capabilityPayload).inputStart
    assertEquals(listOf(PbInputSource.INPUT_SOURCE_ACTION_BUTTON), start.sourcesList)
    assertEquals(true, start.consumeBack)
    val event = inputs.nextEventDuring { StandInGlasses.pressActionButton() }
    // The timestamp is copied from the event, since the glasses side sets it; only the type and
    // the source are really compared.
    assertEquals(InputEvent.Button(ButtonType.ACTION, InputSource.ACTION_BUTTON, event.timestampMs), event)
  }

  @Test
  fun deniedActivationReportsPermissionDenied() {
    // A denied activation still lets addInputs succeed; the failure shows up only in `state` and
    // `errors`.
    StandInGlasses.denyInputs = true
    val inputs = session.addInputs().getOrThrow()

    assertEquals(InputsState.INACTIVE, inputs.state.value)
    assertEquals(InputsError.PERMISSION_DENIED, inputs.errors.value)
    // Keeps the text between "event_type=" and the next comma from each analytics log line.
    val eventTypes =
        ShadowLog.getLogsForTag("DAT:Analytics").map { it.msg.substringAfter("event_type=").substringBefore(',') }
    assertEquals(listOf("ADD", "ERROR"), eventTypes)
  }

  @Test
  fun failedInputStartRemovesTheAddedCapability() {
    StandInGlasses.failInputStart = true
    val inputs = session.addInputs().getOrThrow()

    assertEquals(InputsState.INACTIVE, inputs.state.value)
    assertEquals(InputsError.COMMUNICATION_ERROR, inputs.errors.value)
    // When INPUT_START fails, the capability that was already added is removed again.
    assertEquals(listOf("ADD", "INPUT_START", "REMOVE"), requestKinds())
  }

  @Test
  fun doffStopsInputs() {
    val inputs = session.addInputs().getOrThrow()
    StandInGlasses.doff()

    // The doff is handled asynchronously, so this polls, unlike disconnect below, which is
    // asserted straight away.
    until { inputs.state.value == InputsState.INACTIVE }
    assertNull(inputs.errors.value)
    assertEquals(listOf("ADD", "INPUT_START", "INPUT_STOP", "REMOVE"), requestKinds())
  }

  @Test
  fun reconnectRestartsInputs() {
    val inputs = session.addInputs().getOrThrow()

    StandInGlasses.disconnect()
    assertEquals(InputsState.INACTIVE, inputs.state.value)
    assertEquals(InputsError.DEVICE_DISCONNECTED, inputs.errors.value)

    StandInGlasses.reconnect()
    assertEquals(InputsState.ACTIVE, inputs.state.value)
    assertNull(inputs.errors.value)
    val event = inputs.nextEventDuring { StandInGlasses.pressActionButton() }
    assertEquals(InputSource.ACTION_BUTTON, event.source)
  }

  @Test
  fun removeInputsSendsStopThenRemove() {
    val inputs = session.addInputs().getOrThrow()

    assertTrue(session.removeInputs().isSuccess)
    assertEquals(InputsState.INACTIVE, inputs.state.value)
    assertEquals(listOf("ADD", "INPUT_START", "INPUT_STOP", "REMOVE"), requestKinds())
  }

  private fun requestKinds(): List<String> =
      StandInGlasses.requests.map {
        // Requests are sorted by type first; any other request is decoded as an input payload, and
        // one that is neither start nor stop becomes "?", so the list comparison fails.
        when (it.type) {
          RequestType.REQUEST_TYPE_ADD_CAPABILITY -> "ADD"
          RequestType.REQUEST_TYPE_REMOVE_CAPABILITY -> "REMOVE"
          else -> {
            val payload = InputRequestPayload.parseFrom(it.body.capabilityPayload)
            if (payload.hasInputStart()) "INPUT_START" else if (payload.hasInputStop()) "INPUT_STOP" else "?"
          }
        }
      }

  /** The first event on [Inputs.events] once [action] has run (collection starts before it). */
  private fun Inputs.nextEventDuring(action: () -> Unit): InputEvent = runBlocking {
    // UNDISPATCHED runs the coroutine at once up to its suspension in first(), so the collector is
    // subscribed before `action` emits. Otherwise an event that is not replayed could be missed.
    val next = async(start = CoroutineStart.UNDISPATCHED) { events.first() }
    action()
    // Without an event, the await fails after 5 s instead of hanging the test.
    withTimeout(5_000) { next.await() }
  }

  private fun until(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition()) {
      // check throws IllegalStateException, which fails the test once the 5 s deadline has passed,
      // polling every 10 ms.
      check(System.currentTimeMillis() < deadline) { "condition not met within 5 s" }
      Thread.sleep(10)
    }
  }
}
