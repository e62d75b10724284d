// Stand-in for the glasses SDK's analytics form of a DatError: its type and its name.
package com.meta.wearable.dat.core.internal.types

import com.meta.wearable.dat.core.types.DatError

data class DatErrorAnalytics(val domain: String, val name: String) {
  companion object {
    fun fromDatError(error: DatError): DatErrorAnalytics =
        DatErrorAnalytics(
            domain = error::class.simpleName ?: "DatError",
            name = (error as? Enum<*>)?.name ?: error.toString(),
        )
  }
}
