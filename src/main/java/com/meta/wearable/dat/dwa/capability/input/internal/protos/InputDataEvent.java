package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class InputDataEvent
    extends GeneratedMessageLite<
        InputDataEvent,
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.Builder>
    implements
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEventOrBuilder {
  private InputDataEvent() {}

  public static final int EVENTS_FIELD_NUMBER = 1;

  private Internal.ProtobufList<InputEvent> events_ = emptyProtobufList();

  public final List<InputEvent> getEventsList() {
    return events_;
  }

  public final int getEventsCount() {
    return events_.size();
  }

  public final InputEvent getEvents(int index) {
    return events_.get(index);
  }

  private void ensureEventsIsMutable() {
    Internal.ProtobufList<InputEvent> tmp = events_;
    if (!tmp.isModifiable()) {
      events_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void addEvents(InputEvent value) {
    value.getClass();
    ensureEventsIsMutable();
    events_.add(value);
  }

  private void addAllEvents(Iterable<? extends InputEvent> values) {
    ensureEventsIsMutable();
    AbstractMessageLite.addAll(values, events_);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent, Builder>
      implements
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEventOrBuilder {
    // Construct using
    // com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final List<InputEvent> getEventsList() {
      return Collections.unmodifiableList(instance.getEventsList());
    }

    public final int getEventsCount() {
      return instance.getEventsCount();
    }

    public final InputEvent getEvents(int index) {
      return instance.getEvents(index);
    }

    public final Builder addEvents(InputEvent value) {
      copyOnWrite();
      instance.addEvents(value);
      return this;
    }

    public final Builder addEvents(InputEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvents(builderForValue.build());
      return this;
    }

    public final Builder addAllEvents(Iterable<? extends InputEvent> values) {
      copyOnWrite();
      instance.addAllEvents(values);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          // Field 1 is a repeated message (type 27); its element class follows the field name.
          Object[] objects =
              new java.lang.Object[] {
                "events_", InputEvent.class,
              };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          Parser<com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent>
              parser = PARSER;
          if (parser == null) {
            synchronized (
                com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<
                        com.meta.wearable.dat.dwa.capability.input.internal.protos
                            .InputDataEvent>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static final
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      DEFAULT_INSTANCE;

  static {
    InputDataEvent defaultInstance = new InputDataEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(InputDataEvent.class, defaultInstance);
  }

  public static
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent>
      PARSER;

  public static Parser<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent>
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
