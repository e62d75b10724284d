// Stand-in for the glasses SDK's CapabilityBootstrapRetry: while a capability's activation is awaited,
// channel errors schedule a bounded number of delayed retries and are absorbed.
package com.meta.wearable.dat.core.internal.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CapabilityBootstrapRetry(private val scope: CoroutineScope) {
  private val lock = Any()
  private var generation = 0
  private var attempts = 0
  private var pending: Job? = null

  /** Returns true when the error is absorbed by a scheduled [retry]. */
  fun onChannelError(
      e: Exception,
      awaitingActivation: Boolean,
      retry: (BootstrapRetryPermit) -> Unit,
  ): Boolean =
      synchronized(lock) {
        if (!awaitingActivation || attempts >= MAX_ATTEMPTS) return false
        attempts++
        val permit = BootstrapRetryPermit(this, generation)
        pending?.cancel()
        pending =
            scope.launch {
              delay(RETRY_DELAY_MS)
              retry(permit)
            }
        true
      }

  /** Returns true when the close is absorbed: activation is awaited and retries remain. */
  fun onChannelClosed(awaitingActivation: Boolean): Boolean =
      synchronized(lock) { awaitingActivation && attempts < MAX_ATTEMPTS }

  /** Cancels a pending retry and makes every outstanding permit stale. */
  fun reset() {
    synchronized(lock) {
      generation++
      attempts = 0
      pending?.cancel()
      pending = null
    }
  }

  internal fun isCurrent(generation: Int): Boolean = synchronized(lock) { generation == this.generation }

  private companion object {
    const val MAX_ATTEMPTS = 3
    const val RETRY_DELAY_MS = 250L
  }
}

class BootstrapRetryPermit
internal constructor(private val owner: CapabilityBootstrapRetry, private val generation: Int) {
  fun isCurrent(): Boolean = owner.isCurrent(generation)
}
