/*
 * Four distinct values with no data; declaration order sets each ordinal.
 */
package com.talriro.dshglasses

enum class CaptureBlocker {
    NO_SESSION,
    SESSION_NOT_STARTED,
    STREAM_NOT_STREAMING,
    NOT_SIGNED_IN,
}
