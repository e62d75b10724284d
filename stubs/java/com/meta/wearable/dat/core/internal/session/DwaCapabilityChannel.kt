// Stand-in for the glasses SDK's DwaCapabilityChannel: the shared request/response/event channel to
// the stand-in glasses, delivering synchronously on the caller's thread.
package com.meta.wearable.dat.core.internal.session

import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequest
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.RequestType
import com.talriro.dshglasses.standin.StandInGlasses
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class DwaCapabilityChannel internal constructor() {

  private class Registration(
      val onResponse: (DwaApiResponse) -> Unit,
      val onEvent: (DwaEvent) -> Unit,
      val onError: (Exception) -> Unit,
      val onChannelClosed: () -> Unit,
  )

  private val registrations = CopyOnWriteArrayList<Registration>()
  @Volatile private var isOpen = false

  /** Opens (or reopens) the channel; it stays closed while the glasses are disconnected. */
  fun open() {
    if (StandInGlasses.connected) isOpen = true
  }

  fun sendAddCapability(capability: Capability, messageId: String) =
      send(request(messageId, capability, RequestType.REQUEST_TYPE_ADD_CAPABILITY))

  fun sendCapabilityRequest(capability: Capability, body: DwaRequestBody, messageId: String) =
      send(request(messageId, capability, RequestType.REQUEST_TYPE_CAPABILITY).setBody(body))

  fun sendRemoveCapability(capability: Capability, messageId: String) =
      send(request(messageId, capability, RequestType.REQUEST_TYPE_REMOVE_CAPABILITY))

  fun registerCallbacks(
      onResponse: (DwaApiResponse) -> Unit,
      onEvent: (DwaEvent) -> Unit,
      onError: (Exception) -> Unit,
      onChannelClosed: () -> Unit,
  ): Closeable {
    val registration = Registration(onResponse, onEvent, onError, onChannelClosed)
    registrations.add(registration)
    return Closeable { registrations.remove(registration) }
  }

  /** An event from the glasses, handed to every registration. */
  internal fun deliverEvent(event: DwaEvent) {
    if (isOpen) registrations.forEach { it.onEvent(event) }
  }

  /** The glasses went away: the channel closes and every registration hears of it. */
  internal fun close() {
    isOpen = false
    registrations.forEach { it.onChannelClosed() }
  }

  /** Drops every registration without a callback (the stand-in glasses' reset). */
  internal fun reset() {
    isOpen = false
    registrations.clear()
  }

  private fun request(messageId: String, capability: Capability, type: RequestType) =
      DwaRequest.newBuilder().setMessageId(messageId).setCapability(capability).setType(type)

  private fun send(request: DwaRequest.Builder) {
    if (!isOpen) {
      val error = IOException("DWA channel is not open")
      registrations.forEach { it.onError(error) }
      return
    }
    val response = StandInGlasses.answer(request.build())
    registrations.forEach { it.onResponse(response) }
  }
}
