// Stand-in for the glasses SDK's voice invocations: LaunchApp and the handle that answers it.
package com.meta.wearable.dat.core.voiceinvocations.types.actions

sealed interface VoiceInvocation

class LaunchApp internal constructor(val responseHandle: ResponseHandle) : VoiceInvocation

class ResponseHandle internal constructor(private val onSuccess: (String) -> Unit) {
  fun sendSuccess(message: String) {
    onSuccess(message)
  }
}
