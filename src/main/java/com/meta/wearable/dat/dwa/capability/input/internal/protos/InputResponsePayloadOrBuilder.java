/*
 * Empty marker type implemented by both the response payload message and its builder.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InputResponsePayloadOrBuilder extends MessageLiteOrBuilder {
}
