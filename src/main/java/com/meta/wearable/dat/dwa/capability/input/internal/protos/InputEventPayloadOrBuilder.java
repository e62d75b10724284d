/*
 * Common type implemented by InputEventPayload and its Builder; it adds no accessors of its own.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InputEventPayloadOrBuilder extends
    MessageLiteOrBuilder {
}
