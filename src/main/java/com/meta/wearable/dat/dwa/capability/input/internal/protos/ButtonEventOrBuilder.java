/*
 * Marker interface shared by the button-event message and its builder, declaring no accessors.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ButtonEventOrBuilder extends
    MessageLiteOrBuilder {

}
