/*
 * Converts the input capability's SDK types to and from their protobuf messages. Outbound, a
 * configuration becomes a start request, and each SDK enum maps one-to-one onto a proto constant.
 * Inbound enum mappers return null for values with no SDK constant. The composite event mapper
 * uses that null to drop the whole event. The source is the exception: it falls back to UNKNOWN
 * instead, so an unrecognised source never drops an event.
 */
package com.meta.wearable.dat.inputs.types

import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest
import com.meta.wearable.dat.dwa.capability.input.internal.protos.ButtonType as PbButtonType
import com.meta.wearable.dat.dwa.capability.input.internal.protos.CapturePressType as PbCapturePressType
import com.meta.wearable.dat.dwa.capability.input.internal.protos.DragAction as PbDragAction
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputSource as PbInputSource
import com.meta.wearable.dat.dwa.capability.input.internal.protos.NavDirection as PbNavDirection
import com.meta.wearable.dat.inputs.types.InputEvent as SdkInputEvent

/**
 * Proto-boundary mappings for the input capability, following the `.toProto()` / `.toSdk()` convention.
 */

// Outbound request builders
public fun InputsConfiguration.toProto(): InputStartRequest =
    InputStartRequest.newBuilder().addAllSources(sources.map { it.toProto() }).setConsumeBack(consumeBack).build()

/**
 * The stop request has no fields to set, so this returns the shared default instance rather than
 * building a new message.
 */
public fun inputStopRequest(): InputStopRequest = InputStopRequest.getDefaultInstance()

// InputSource
public fun InputSource.toProto(): PbInputSource = when (this) {
    InputSource.CAPTOUCH -> PbInputSource.INPUT_SOURCE_CAPTOUCH
    InputSource.NEURAL_BAND -> PbInputSource.INPUT_SOURCE_NEURAL_BAND
    InputSource.CAPTURE_BUTTON -> PbInputSource.INPUT_SOURCE_CAPTURE_BUTTON
    InputSource.ACTION_BUTTON -> PbInputSource.INPUT_SOURCE_ACTION_BUTTON
    InputSource.NEURAL_BAND_DRAG -> PbInputSource.INPUT_SOURCE_NEURAL_BAND_DRAG
    InputSource.UNKNOWN -> PbInputSource.INPUT_SOURCE_UNKNOWN
}

/**
 * Unlike the toSdkOrNull mappers below, this never returns null. An event from an unrecognised
 * source is therefore still delivered, tagged UNKNOWN.
 */
public fun PbInputSource.toSdk(): InputSource = when (this) {
    PbInputSource.INPUT_SOURCE_CAPTOUCH -> InputSource.CAPTOUCH
    PbInputSource.INPUT_SOURCE_NEURAL_BAND -> InputSource.NEURAL_BAND
    PbInputSource.INPUT_SOURCE_CAPTURE_BUTTON -> InputSource.CAPTURE_BUTTON
    PbInputSource.INPUT_SOURCE_ACTION_BUTTON -> InputSource.ACTION_BUTTON
    PbInputSource.INPUT_SOURCE_NEURAL_BAND_DRAG -> InputSource.NEURAL_BAND_DRAG
    // Any other value collapses to UNKNOWN.
    else -> InputSource.UNKNOWN
}

// Outbound config enums
public fun NavDirection.toProto(): PbNavDirection = when (this) {
    NavDirection.UP -> PbNavDirection.NAV_DIRECTION_UP
    NavDirection.DOWN -> PbNavDirection.NAV_DIRECTION_DOWN
    NavDirection.LEFT -> PbNavDirection.NAV_DIRECTION_LEFT
    NavDirection.RIGHT -> PbNavDirection.NAV_DIRECTION_RIGHT
}

public fun ButtonType.toProto(): PbButtonType = when (this) {
    ButtonType.ACTION -> PbButtonType.BUTTON_TYPE_ACTION
}

public fun CapturePressType.toProto(): PbCapturePressType = when (this) {
    CapturePressType.SHORT_PRESS -> PbCapturePressType.CAPTURE_PRESS_TYPE_SHORT_PRESS
    CapturePressType.HOLD -> PbCapturePressType.CAPTURE_PRESS_TYPE_HOLD
    CapturePressType.DOUBLE_PRESS -> PbCapturePressType.CAPTURE_PRESS_TYPE_DOUBLE_PRESS
}

public fun DragAction.toProto(): PbDragAction = when (this) {
    DragAction.DOWN -> PbDragAction.DRAG_ACTION_DOWN
    DragAction.MOVE -> PbDragAction.DRAG_ACTION_MOVE
    DragAction.UP -> PbDragAction.DRAG_ACTION_UP
}

// Inbound enums (return null for unspecified / unknown values)
public fun PbNavDirection.toSdkOrNull(): NavDirection? = when (this) {
    PbNavDirection.NAV_DIRECTION_UP -> NavDirection.UP
    PbNavDirection.NAV_DIRECTION_DOWN -> NavDirection.DOWN
    PbNavDirection.NAV_DIRECTION_LEFT -> NavDirection.LEFT
    PbNavDirection.NAV_DIRECTION_RIGHT -> NavDirection.RIGHT
    else -> null
}

public fun PbButtonType.toSdkOrNull(): ButtonType? = when (this) {
    PbButtonType.BUTTON_TYPE_ACTION -> ButtonType.ACTION
    else -> null
}

public fun PbCapturePressType.toSdkOrNull(): CapturePressType? = when (this) {
    PbCapturePressType.CAPTURE_PRESS_TYPE_SHORT_PRESS -> CapturePressType.SHORT_PRESS
    PbCapturePressType.CAPTURE_PRESS_TYPE_HOLD -> CapturePressType.HOLD
    PbCapturePressType.CAPTURE_PRESS_TYPE_DOUBLE_PRESS -> CapturePressType.DOUBLE_PRESS
    else -> null
}

public fun PbDragAction.toSdkOrNull(): DragAction? = when (this) {
    PbDragAction.DRAG_ACTION_DOWN -> DragAction.DOWN
    PbDragAction.DRAG_ACTION_MOVE -> DragAction.MOVE
    PbDragAction.DRAG_ACTION_UP -> DragAction.UP
    else -> null
}

// Composite inbound event — returns null when no event variant is set
// or the variant carries an unknown enum value.
public fun InputEvent.toSdkOrNull(): SdkInputEvent? {
    // The source is converted before any variant is checked and is shared by all of them. A bad
    // source alone never causes a null result.
    val src = source.toSdk()
    // Branches are tested top to bottom, so if several variants report present, the earliest one
    // in this order is the one returned.
    return when {
        hasNav() ->
            nav.direction.toSdkOrNull()?.let { SdkInputEvent.Nav(it, src, timestampMs) }
        // Select and Back carry no enum, so whenever they are present they always yield an event.
        hasSelect() ->
            SdkInputEvent.Select(src, timestampMs)
        hasBack() ->
            SdkInputEvent.Back(src, timestampMs)
        hasButton() ->
            button.button.toSdkOrNull()?.let { SdkInputEvent.Button(it, src, timestampMs) }
        hasCapture() ->
            capture.pressType.toSdkOrNull()?.let { SdkInputEvent.Capture(it, src, timestampMs) }
        hasDrag() ->
            drag.action.toSdkOrNull()?.let {
                // The x, y, dx and dy values are copied from the proto unchanged, with no scaling
                // or clamping.
                SdkInputEvent.Drag(it, drag.x, drag.y, drag.dx, drag.dy, src, timestampMs)
            }
        // No event variant set.
        else -> null
    }
}
