/*
 * Sorts relay failures into AUTH, HTTP or NETWORK.
 */
package com.talriro.dshglasses

enum class RelayFailure {
    AUTH,
    HTTP,
    NETWORK,
}
