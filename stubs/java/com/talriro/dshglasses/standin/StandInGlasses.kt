// The stand-in glasses and their companion app: answers the DWA channel, sends action-button events,
// streams a microphone, and is driven by runs and tests acting as the wearer.
package com.talriro.dshglasses.standin

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.Device
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DonState
import com.meta.wearable.dat.core.voiceinvocations.types.SessionState
import com.meta.wearable.dat.core.voiceinvocations.types.VoiceInvocationsError
import com.meta.wearable.dat.core.voiceinvocations.types.actions.LaunchApp
import com.meta.wearable.dat.core.voiceinvocations.types.actions.ResponseHandle
import com.meta.wearable.dat.dwa.capability.input.internal.protos.ButtonEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.ButtonType
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEvent
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload
import com.meta.wearable.dat.dwa.capability.input.internal.protos.InputSource
import com.meta.wearable.dat.dwa.protos.AddCapabilityResponse
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaError
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequest
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.dwa.protos.RemoveCapabilityResponse
import com.meta.wearable.dat.dwa.protos.RequestType
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow

object StandInGlasses {
    val identifier = DeviceIdentifier("stand-in-glasses")

    /** When true, ADD_CAPABILITY(INPUT) is answered with PERMISSION_DENIED. */
    @Volatile var denyInputs = false

    /** When true, INPUT_START is answered with an error after the capability was added. */
    @Volatile var failInputStart = false

    private val _requests = CopyOnWriteArrayList<DwaRequest>()
    /** Every DWA request received, in order. */
    val requests: List<DwaRequest> get() = _requests

    private val _launchResponses = CopyOnWriteArrayList<String>()
    /** The success messages that LaunchApp invocations were answered with. */
    val launchResponses: List<String> get() = _launchResponses

    @Volatile internal var connected = true
        private set
    internal val deviceInfo = MutableStateFlow(Device(identifier, DonState.DONNED))
    internal val dwaChannel = DwaCapabilityChannel()
    /** Started sessions, told of disconnects and reconnects. */
    internal val sessions = CopyOnWriteArrayList<DeviceSession>()

    private val startedSources = mutableSetOf<InputSource>()
    private var microphone = ByteArray(0)

    /** Sends an ACTION button event from ACTION_BUTTON, if that source is started. */
    fun pressActionButton() {
        if (synchronized(startedSources) { InputSource.INPUT_SOURCE_ACTION_BUTTON !in startedSources }) return
        val event = InputEvent.newBuilder()
            .setSource(InputSource.INPUT_SOURCE_ACTION_BUTTON)
            .setTimestampMs(System.currentTimeMillis())
            .setButton(ButtonEvent.newBuilder().setButton(ButtonType.BUTTON_TYPE_ACTION))
            .build()
        val payload = InputEventPayload.newBuilder()
            .setInputData(InputDataEvent.newBuilder().addEvents(event))
            .build()
        dwaChannel.deliverEvent(
            DwaEvent.newBuilder()
                .setCapability(Capability.CAPABILITY_INPUT)
                .setCapabilityEventPayload(payload.toByteString())
                .build()
        )
    }

    /** Queues 16 kHz 16-bit mono PCM into the microphone; it streams after what is queued. */
    fun speak(pcm16k: ByteArray) {
        synchronized(this) { microphone += pcm16k }
    }

    fun doff() {
        deviceInfo.value = deviceInfo.value.copy(donState = DonState.DOFFED)
    }

    fun don() {
        deviceInfo.value = deviceInfo.value.copy(donState = DonState.DONNED)
    }

    /** Sessions STOPPED, the DWA channel closed, streams STOPPED, the voice channel STOPPED. */
    fun disconnect() {
        connected = false
        synchronized(startedSources) { startedSources.clear() }
        dwaChannel.close()
        sessions.forEach { it.onGlassesDisconnected() }
        Wearables.voiceInvocations.setState(SessionState.STOPPED)
    }

    /** Voice channel STARTED, sessions STARTED again with each capability told of the reconnect. */
    fun reconnect() {
        connected = true
        Wearables.voiceInvocations.setState(SessionState.STARTED)
        sessions.forEach { it.onGlassesReconnected() }
    }

    /** The wearer asks the companion app to launch this app. */
    fun launchApp() {
        Wearables.voiceInvocations.invoke(
            LaunchApp(
                ResponseHandle { message ->
                    if (connected) _launchResponses.add(message)
                    else Wearables.voiceInvocations.error(VoiceInvocationsError.CHANNEL_NOT_CONNECTED)
                }
            )
        )
    }

    /** Back to the wearer's initial state: connected, donned, inputs allowed, nothing kept. */
    fun reset() {
        sessions.forEach { it.stop() }
        sessions.clear()
        connected = true
        denyInputs = false
        failInputStart = false
        dwaChannel.reset()
        _requests.clear()
        _launchResponses.clear()
        synchronized(startedSources) { startedSources.clear() }
        synchronized(this) { microphone = ByteArray(0) }
        deviceInfo.value = Device(identifier, DonState.DONNED)
        Wearables.voiceInvocations.reset()
    }

    /** The next [size] bytes of the microphone: what was spoken, then silence. */
    internal fun readMicrophone(size: Int): ByteArray = synchronized(this) {
        val frame = ByteArray(size)
        val n = minOf(size, microphone.size)
        microphone.copyInto(frame, 0, 0, n)
        microphone = microphone.copyOfRange(n, microphone.size)
        frame
    }

    /** The glasses' answer to a DWA request (kept in [requests]). */
    internal fun answer(request: DwaRequest): DwaApiResponse {
        _requests.add(request)
        val response = DwaApiResponse.newBuilder()
            .setRequestMessageId(request.messageId)
            .setStatus(ResponseStatus.RESPONSE_STATUS_OK)
        when (request.type) {
            RequestType.REQUEST_TYPE_ADD_CAPABILITY ->
                if (denyInputs) {
                    response.setStatus(ResponseStatus.RESPONSE_STATUS_ERROR)
                        .setError(DwaError.newBuilder().setCode(ErrorCode.ERROR_CODE_PERMISSION_DENIED))
                        .setAddCapability(AddCapabilityResponse.newBuilder().setActive(false))
                } else {
                    response.setAddCapability(AddCapabilityResponse.newBuilder().setActive(true))
                }
            RequestType.REQUEST_TYPE_REMOVE_CAPABILITY -> {
                synchronized(startedSources) { startedSources.clear() }
                response.setRemoveCapability(RemoveCapabilityResponse.getDefaultInstance())
            }
            else -> {
                val payload = InputRequestPayload.parseFrom(request.body.capabilityPayload)
                if (failInputStart && payload.hasInputStart()) {
                    return response.setStatus(ResponseStatus.RESPONSE_STATUS_ERROR)
                        .setError(DwaError.newBuilder().setCode(ErrorCode.ERROR_CODE_UNKNOWN))
                        .build()
                }
                synchronized(startedSources) {
                    if (payload.hasInputStart()) startedSources += payload.inputStart.sourcesList
                    if (payload.hasInputStop()) startedSources.clear()
                }
            }
        }
        return response.build()
    }
}
