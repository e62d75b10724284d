package com.talriro.dshglasses

import com.meta.wearable.dat.inputs.types.ButtonType
import com.meta.wearable.dat.inputs.types.InputEvent

// Logs every input event; an ACTION button press triggers the action/capture handling.
suspend fun handleInputEvent(event: InputEvent, service: GlassesSessionService) {
    service.logDebug("Input event=${event::class.simpleName} $event")
    if (event is InputEvent.Button && event.button == ButtonType.ACTION) {
        service.logDebug("Action button event received; source=${event.source}")
        // Called with true for every ACTION button event, regardless of its source.
        service.handleActionButtonOrCaptureTap(true)
    }
}
