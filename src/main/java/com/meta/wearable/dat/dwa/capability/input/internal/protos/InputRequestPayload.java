package com.meta.wearable.dat.dwa.capability.input.internal.protos;

public final class InputRequestPayload
    extends com.google.protobuf.GeneratedMessageLite<
        InputRequestPayload, InputRequestPayload.Builder>
    implements
    InputRequestPayloadOrBuilder {
  private InputRequestPayload() {}
  private int requestTypeCase_ = 0;
  private java.lang.Object requestType_;

  public enum RequestTypeCase {
    INPUT_START(1),
    INPUT_STOP(2),
    REQUESTTYPE_NOT_SET(0);
    private final int value;

    private RequestTypeCase(int value) {
      this.value = value;
    }

    public static RequestTypeCase forNumber(int value) {
      switch (value) {
        case 1: return INPUT_START;
        case 2: return INPUT_STOP;
        case 0: return REQUESTTYPE_NOT_SET;
        default: return null;
      }
    }
  };

  public final RequestTypeCase
  getRequestTypeCase() {
    return RequestTypeCase.forNumber(
        requestTypeCase_);
  }

  private void clearRequestType() {
    requestTypeCase_ = 0;
    requestType_ = null;
  }

  public static final int INPUT_START_FIELD_NUMBER = 1;
  /**
   * <code>InputStartRequest input_start = 1;</code>
   * @return Whether the inputStart field is set.
   */
  public final boolean hasInputStart() {
    return requestTypeCase_ == 1;
  }
  /**
   * <code>InputStartRequest input_start = 1;</code>
   * @return The inputStart.
   */
  public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest getInputStart() {
    if (requestTypeCase_ == 1) {
       return (com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.getDefaultInstance();
  }
  /**
   * <code>InputStartRequest input_start = 1;</code>
   */
  private void setInputStart(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 1;
  }
  /**
   * <code>InputStartRequest input_start = 1;</code>
   */
  private void mergeInputStart(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest value) {
    value.getClass();
  if (requestTypeCase_ == 1
        && requestType_ != com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.newBuilder((com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 1;
  }
  /**
   * <code>InputStartRequest input_start = 1;</code>
   */
  private void clearInputStart() {
    if (requestTypeCase_ == 1) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static final int INPUT_STOP_FIELD_NUMBER = 2;
  /**
   * <code>InputStopRequest input_stop = 2;</code>
   * @return Whether the inputStop field is set.
   */
  public final boolean hasInputStop() {
    return requestTypeCase_ == 2;
  }
  /**
   * <code>InputStopRequest input_stop = 2;</code>
   * @return The inputStop.
   */
  public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest getInputStop() {
    if (requestTypeCase_ == 2) {
       return (com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest) requestType_;
    }
    return com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest.getDefaultInstance();
  }
  /**
   * <code>InputStopRequest input_stop = 2;</code>
   */
  private void setInputStop(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest value) {
    value.getClass();
  requestType_ = value;
    requestTypeCase_ = 2;
  }
  /**
   * <code>InputStopRequest input_stop = 2;</code>
   */
  private void mergeInputStop(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest value) {
    value.getClass();
  if (requestTypeCase_ == 2
        && requestType_ != com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest.getDefaultInstance()) {
      requestType_ = com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest.newBuilder((com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest) requestType_)
          .mergeFrom(value).buildPartial();
    } else {
      requestType_ = value;
    }
    requestTypeCase_ = 2;
  }
  /**
   * <code>InputStopRequest input_stop = 2;</code>
   */
  private void clearInputStop() {
    if (requestTypeCase_ == 2) {
      requestTypeCase_ = 0;
      requestType_ = null;
    }
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload, Builder>
      implements
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayloadOrBuilder {
    // Construct using com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final RequestTypeCase
        getRequestTypeCase() {
      return instance.getRequestTypeCase();
    }

    public final Builder clearRequestType() {
      copyOnWrite();
      instance.clearRequestType();
      return this;
    }

    /**
     * <code>InputStartRequest input_start = 1;</code>
     * @return Whether the inputStart field is set.
     */
    public final boolean hasInputStart() {
      return instance.hasInputStart();
    }
    /**
     * <code>InputStartRequest input_start = 1;</code>
     * @return The inputStart.
     */
    public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest getInputStart() {
      return instance.getInputStart();
    }
    /**
     * <code>InputStartRequest input_start = 1;</code>
     */
    public final Builder setInputStart(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest value) {
      copyOnWrite();
      instance.setInputStart(value);
      return this;
      }
    /**
     * <code>InputStartRequest input_start = 1;</code>
     */
    public final Builder setInputStart(
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setInputStart(builderForValue.build());
      return this;
    }
    /**
     * <code>InputStartRequest input_start = 1;</code>
     */
    public final Builder mergeInputStart(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest value) {
      copyOnWrite();
      instance.mergeInputStart(value);
      return this;
    }
    /**
     * <code>InputStartRequest input_start = 1;</code>
     */
    public final Builder clearInputStart() {
      copyOnWrite();
      instance.clearInputStart();
      return this;
    }

    /**
     * <code>InputStopRequest input_stop = 2;</code>
     * @return Whether the inputStop field is set.
     */
    public final boolean hasInputStop() {
      return instance.hasInputStop();
    }
    /**
     * <code>InputStopRequest input_stop = 2;</code>
     * @return The inputStop.
     */
    public final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest getInputStop() {
      return instance.getInputStop();
    }
    /**
     * <code>InputStopRequest input_stop = 2;</code>
     */
    public final Builder setInputStop(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest value) {
      copyOnWrite();
      instance.setInputStop(value);
      return this;
      }
    /**
     * <code>InputStopRequest input_stop = 2;</code>
     */
    public final Builder setInputStop(
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setInputStop(builderForValue.build());
      return this;
    }
    /**
     * <code>InputStopRequest input_stop = 2;</code>
     */
    public final Builder mergeInputStop(com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest value) {
      copyOnWrite();
      instance.mergeInputStop(value);
      return this;
    }
    /**
     * <code>InputStopRequest input_stop = 2;</code>
     */
    public final Builder clearInputStop() {
      copyOnWrite();
      instance.clearInputStop();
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
        return new com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "requestType_",
            "requestTypeCase_",
            com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.class,
            com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStopRequest.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload>(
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


  private static final com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload DEFAULT_INSTANCE;
  static {
    InputRequestPayload defaultInstance = new InputRequestPayload();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InputRequestPayload.class, defaultInstance);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputRequestPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InputRequestPayload> PARSER;

  public static com.google.protobuf.Parser<InputRequestPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
