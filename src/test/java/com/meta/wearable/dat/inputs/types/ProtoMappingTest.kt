/*
 * Checks the mapping between the protobuf input messages and the SDK input types. Every proto
 * event is serialized to bytes and parsed back before it is mapped, so the wire encoding is part
 * of each check. pb builds an event from a source, a timestamp of `t` plus an offset and a builder
 * block that sets one event variant. capture and drag fix the source for their kinds, and a second
 * drag overload builds the expected SDK value from the same numbers. roundTrip wraps the events in
 * an InputEventPayload's input data and maps each one with toSdkOrNull, dropping the nulls. The
 * last test does the same with InputsConfiguration.toProto and toSdk.
 */
package com.meta.wearable.dat.inputs.types

import com.meta.wearable.dat.dwa.capability.input.internal.protos.BackEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.ButtonEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.CaptureEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.DragEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
import com.meta.wearable.dat.dwa.capability.input.internal.protos.NavEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.SelectEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.ButtonType as PbButtonType
import com.meta.wearable.dat.dwa.capability.input.internal.protos.CapturePressType as PbCapturePressType
import com.meta.wearable.dat.dwa.capability.input.internal.protos.DragAction as PbDragAction
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEvent as PbInputEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputSource as PbInputSource
import com.meta.wearable.dat.dwa.capability.input.internal.protos.NavDirection as PbNavDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class ProtoMappingTest {

  /**
   * Each event gets a different offset from this base, so a wrong order or a mixed-up timestamp
   * shows in the list comparison.
   */
  private val t = 1_700_000_000_000L

  @Test
  fun everyKindOfEventMapsThroughBytesToItsSdkEvent() {
    val p = PbInputSource.INPUT_SOURCE_CAPTOUCH
    // Each pair is a proto event and the SDK event it should map to, covering every variant and
    // every value of its enum.
    val cases =
        listOf(
            pb(1, p) { setNav(NavEvent.newBuilder().setDirection(PbNavDirection.NAV_DIRECTION_UP)) } to
                InputEvent.Nav(NavDirection.UP, InputSource.CAPTOUCH, t + 1),
            pb(2, p) { setNav(NavEvent.newBuilder().setDirection(PbNavDirection.NAV_DIRECTION_DOWN)) } to
                InputEvent.Nav(NavDirection.DOWN, InputSource.CAPTOUCH, t + 2),
            pb(3, p) { setNav(NavEvent.newBuilder().setDirection(PbNavDirection.NAV_DIRECTION_LEFT)) } to
                InputEvent.Nav(NavDirection.LEFT, InputSource.CAPTOUCH, t + 3),
            pb(4, p) { setNav(NavEvent.newBuilder().setDirection(PbNavDirection.NAV_DIRECTION_RIGHT)) } to
                InputEvent.Nav(NavDirection.RIGHT, InputSource.CAPTOUCH, t + 4),
            pb(5, PbInputSource.INPUT_SOURCE_NEURAL_BAND) { setSelect(SelectEvent.getDefaultInstance()) } to
                InputEvent.Select(InputSource.NEURAL_BAND, t + 5),
            pb(6, p) { setBack(BackEvent.getDefaultInstance()) } to
                InputEvent.Back(InputSource.CAPTOUCH, t + 6),
            pb(7, PbInputSource.INPUT_SOURCE_ACTION_BUTTON) {
              // The ACTION button type comes with the ACTION_BUTTON source, so source and button
              // type are both checked.
              setButton(ButtonEvent.newBuilder().setButton(PbButtonType.BUTTON_TYPE_ACTION))
            } to InputEvent.Button(ButtonType.ACTION, InputSource.ACTION_BUTTON, t + 7),
            capture(8, PbCapturePressType.CAPTURE_PRESS_TYPE_SHORT_PRESS) to
                InputEvent.Capture(CapturePressType.SHORT_PRESS, InputSource.CAPTURE_BUTTON, t + 8),
            capture(9, PbCapturePressType.CAPTURE_PRESS_TYPE_HOLD) to
                InputEvent.Capture(CapturePressType.HOLD, InputSource.CAPTURE_BUTTON, t + 9),
            capture(10, PbCapturePressType.CAPTURE_PRESS_TYPE_DOUBLE_PRESS) to
                InputEvent.Capture(CapturePressType.DOUBLE_PRESS, InputSource.CAPTURE_BUTTON, t + 10),
            drag(11, PbDragAction.DRAG_ACTION_DOWN) to drag(11, DragAction.DOWN),
            drag(12, PbDragAction.DRAG_ACTION_MOVE) to drag(12, DragAction.MOVE),
            drag(13, PbDragAction.DRAG_ACTION_UP) to drag(13, DragAction.UP),
        )

    // mapNotNull keeps the order, so the expected list must match case by case.
    assertEquals(cases.map { it.second }, roundTrip(cases.map { it.first }))
  }

  @Test
  fun unknownEnumValueDropsItsEventAndUnknownSourceMapsToUnknown() {
    val p = PbInputSource.INPUT_SOURCE_CAPTOUCH
    val events =
        listOf(
            pb(1, p) { setNav(NavEvent.newBuilder().setDirectionValue(99)) },
            pb(2, p) { setButton(ButtonEvent.newBuilder().setButtonValue(99)) },
            pb(3, p) { setCapture(CaptureEvent.newBuilder().setPressTypeValue(99)) },
            pb(4, p) { setDrag(DragEvent.newBuilder().setActionValue(99)) },
            pb(5, p) { setButton(ButtonEvent.getDefaultInstance()) }, // BUTTON_TYPE_UNKNOWN
            pb(6, p) { setSelect(SelectEvent.getDefaultInstance()).setSourceValue(99) },
            pb(7, p) {}, // no event variant
        )

    // Only case 6 survives: an unknown source does not drop the event but maps to
    // InputSource.UNKNOWN. Cases 1 to 5, with an unknown or UNKNOWN enum, and case 7, with no
    // variant set, all give null.
    assertEquals(listOf(InputEvent.Select(InputSource.UNKNOWN, t + 6)), roundTrip(events))
  }

  @Test
  fun configurationRoundTripsThroughBytes() {
    // The default configuration is expected to send all five sources in this order, with
    // consumeBack true.
    val all = InputStartRequest.parseFrom(InputsConfiguration().toProto().toByteArray())
    assertEquals(
        listOf(
            PbInputSource.INPUT_SOURCE_CAPTOUCH,
            PbInputSource.INPUT_SOURCE_NEURAL_BAND,
            PbInputSource.INPUT_SOURCE_CAPTURE_BUTTON,
            PbInputSource.INPUT_SOURCE_ACTION_BUTTON,
            PbInputSource.INPUT_SOURCE_NEURAL_BAND_DRAG,
        ),
        all.sourcesList,
    )
    assertEquals(true, all.consumeBack)

    val config = InputsConfiguration(setOf(InputSource.ACTION_BUTTON), consumeBack = false)
    val one = InputStartRequest.parseFrom(config.toProto().toByteArray())
    // Mapping back through toSdk and a set means the order of sourcesList does not matter here.
    assertEquals(config, InputsConfiguration(one.sourcesList.map { it.toSdk() }.toSet(), one.consumeBack))
  }

  private fun roundTrip(events: List<PbInputEvent>): List<InputEvent> {
    val payload =
        InputEventPayload.newBuilder()
            .setInputData(InputDataEvent.newBuilder().addAllEvents(events))
            .build()
    // Parsing the serialized bytes, not the built message, is what puts the encoding in the path.
    return InputEventPayload.parseFrom(payload.toByteArray()).inputData.eventsList.mapNotNull {
      it.toSdkOrNull()
    }
  }

  /**
   * apply runs the variant block on the builder before build, so a block that sets nothing gives
   * an event with no variant.
   */
  private fun pb(offset: Int, source: PbInputSource, variant: PbInputEvent.Builder.() -> Unit): PbInputEvent =
      PbInputEvent.newBuilder().setSource(source).setTimestampMs(t + offset).apply(variant).build()

  private fun capture(offset: Int, type: PbCapturePressType) =
      pb(offset, PbInputSource.INPUT_SOURCE_CAPTURE_BUTTON) {
        setCapture(CaptureEvent.newBuilder().setPressType(type))
      }

  private fun drag(offset: Int, action: PbDragAction) =
      pb(offset, PbInputSource.INPUT_SOURCE_NEURAL_BAND_DRAG) {
        // Negative and fractional values are exactly representable as floats, so the plain
        // equality on the Drag data class is exact.
        setDrag(DragEvent.newBuilder().setAction(action).setX(1.5f).setY(-2.25f).setDx(0.5f).setDy(-0.75f))
      }

  /**
   * The SDK mirror of the proto drag above, with the same coordinates, deltas, source and
   * timestamp.
   */
  private fun drag(offset: Int, action: DragAction) =
      InputEvent.Drag(action, 1.5f, -2.25f, 0.5f, -0.75f, InputSource.NEURAL_BAND_DRAG, t + offset)
}
