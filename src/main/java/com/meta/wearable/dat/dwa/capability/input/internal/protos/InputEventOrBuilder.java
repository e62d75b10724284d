/*
 * Gives InputEvent and its Builder a shared read-only type, adding nothing to
 * MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InputEventOrBuilder extends MessageLiteOrBuilder {
}
