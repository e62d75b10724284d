package com.meta.wearable.dat.dwa.capability.input.internal.protos;

public final class InputEventPayload
    extends com.google.protobuf.GeneratedMessageLite<
        InputEventPayload, InputEventPayload.Builder>
    implements
    InputEventPayloadOrBuilder {
  private InputEventPayload() {}
  private int eventTypeCase_ = 0;
  private java.lang.Object eventType_;

  public enum EventTypeCase {
    INPUT_DATA(1),
    EVENTTYPE_NOT_SET(0);
    private final int value;

    private EventTypeCase(int value) {
      this.value = value;
    }

    public static EventTypeCase forNumber(int value) {
      switch (value) {
        case 1: return INPUT_DATA;
        case 0: return EVENTTYPE_NOT_SET;
        default: return null;
      }
    }
  };

  public final EventTypeCase
  getEventTypeCase() {
    return EventTypeCase.forNumber(
        eventTypeCase_);
  }

  private void clearEventType() {
    eventTypeCase_ = 0;
    eventType_ = null;
  }

  public static final int INPUT_DATA_FIELD_NUMBER = 1;
  /**
   * <code>InputDataEvent input_data = 1;</code>
   * @return Whether the inputData field is set.
   */
  public final boolean hasInputData() {
    return eventTypeCase_ == 1;
  }
  /**
   * <code>InputDataEvent input_data = 1;</code>
   * @return The inputData.
   */
  public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent getInputData() {
    if (eventTypeCase_ == 1) {
       return (com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent) eventType_;
    }
    return com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.getDefaultInstance();
  }
  /**
   * <code>InputDataEvent input_data = 1;</code>
   */
  private void setInputData(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent value) {
    value.getClass();
  eventType_ = value;
    eventTypeCase_ = 1;
  }
  /**
   * <code>InputDataEvent input_data = 1;</code>
   */
  private void mergeInputData(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent value) {
    value.getClass();
  if (eventTypeCase_ == 1
        && eventType_ != com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.getDefaultInstance()) {
      eventType_ = com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.newBuilder((com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent) eventType_)
          .mergeFrom(value).buildPartial();
    } else {
      eventType_ = value;
    }
    eventTypeCase_ = 1;
  }
  /**
   * <code>InputDataEvent input_data = 1;</code>
   */
  private void clearInputData() {
    if (eventTypeCase_ == 1) {
      eventTypeCase_ = 0;
      eventType_ = null;
    }
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload, Builder>
      implements
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayloadOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final EventTypeCase
        getEventTypeCase() {
      return instance.getEventTypeCase();
    }

    public final Builder clearEventType() {
      copyOnWrite();
      instance.clearEventType();
      return this;
    }

    /**
     * <code>InputDataEvent input_data = 1;</code>
     * @return Whether the inputData field is set.
     */
    public final boolean hasInputData() {
      return instance.hasInputData();
    }
    /**
     * <code>InputDataEvent input_data = 1;</code>
     * @return The inputData.
     */
    public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent getInputData() {
      return instance.getInputData();
    }
    /**
     * <code>InputDataEvent input_data = 1;</code>
     */
    public final Builder setInputData(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent value) {
      copyOnWrite();
      instance.setInputData(value);
      return this;
      }
    /**
     * <code>InputDataEvent input_data = 1;</code>
     */
    public final Builder setInputData(
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setInputData(builderForValue.build());
      return this;
    }
    /**
     * <code>InputDataEvent input_data = 1;</code>
     */
    public final Builder mergeInputData(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent value) {
      copyOnWrite();
      instance.mergeInputData(value);
      return this;
    }
    /**
     * <code>InputDataEvent input_data = 1;</code>
     */
    public final Builder clearInputData() {
      copyOnWrite();
      instance.clearInputData();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "eventType_",
            "eventTypeCase_",
            com.meta.wearable.dat.dwa.capability.input.internal.protos.InputDataEvent.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload DEFAULT_INSTANCE;
  static {
    InputEventPayload defaultInstance = new InputEventPayload();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InputEventPayload.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputEventPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InputEventPayload> PARSER;

  public static com.google.protobuf.Parser<InputEventPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
