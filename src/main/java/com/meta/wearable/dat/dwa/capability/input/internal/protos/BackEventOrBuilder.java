/*
 * Marker interface shared by the back-event message and its builder.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BackEventOrBuilder extends
    MessageLiteOrBuilder {

}
