/*
 * Shared type of InputStartRequest and its Builder; it adds no methods beyond
 * MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InputStartRequestOrBuilder
    extends
    MessageLiteOrBuilder {}
