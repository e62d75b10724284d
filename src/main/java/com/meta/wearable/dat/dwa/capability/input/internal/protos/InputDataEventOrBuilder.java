package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by InputDataEvent and its Builder; it declares no events accessors of its own.
 */
public interface InputDataEventOrBuilder
    extends
    MessageLiteOrBuilder {}
