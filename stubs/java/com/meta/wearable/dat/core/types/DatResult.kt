// Stand-in for the glasses SDK's DatResult: a success value or a failure with its DatError.
package com.meta.wearable.dat.core.types

sealed class DatResult<out T, out E : DatError> {
  class Success<out T>(val value: T) : DatResult<T, Nothing>()

  class Failure<out E : DatError>(val error: E, val throwable: Throwable? = null) :
      DatResult<Nothing, E>()

  val isSuccess: Boolean
    get() = this is Success

  fun getOrThrow(): T =
      when (this) {
        is Success -> value
        is Failure -> throw IllegalStateException(error.toString(), throwable)
      }

  inline fun onSuccess(action: (T) -> Unit): DatResult<T, E> {
    if (this is Success) action(value)
    return this
  }

  inline fun onFailure(action: (error: E, throwable: Throwable?) -> Unit): DatResult<T, E> {
    if (this is Failure) action(error, throwable)
    return this
  }
}
