package com.meta.wearable.dat.dwa.capability.input.internal.protos;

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

public final class InputStartRequest
    extends GeneratedMessageLite<
        InputStartRequest,
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.Builder>
    implements
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequestOrBuilder {
  private InputStartRequest() {}

  public static final int SOURCES_FIELD_NUMBER = 1;

  @SuppressWarnings("serial")
  private Internal.IntList sources_ =
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.emptyIntList();

  public final List<InputSource> getSourcesList() {
    return new Internal.ListAdapter<Integer, InputSource>(sources_, sources_converter_);
  }

  public final int getSourcesCount() {
    return sources_.size();
  }

  public final InputSource getSources(int index) {
    InputSource result = InputSource.forNumber(sources_.getInt(index));
    return result == null ? InputSource.UNRECOGNIZED : result;
  }

  public final List<Integer> getSourcesValueList() {
    return sources_;
  }

  public final int getSourcesValue(int index) {
    return sources_.getInt(index);
  }

  private static final Internal.ListAdapter.Converter<Integer, InputSource> sources_converter_ =
      new Internal.ListAdapter.Converter<Integer, InputSource>() {
        public InputSource convert(Integer from) {
          InputSource result = InputSource.forNumber(from);
          return result == null ? InputSource.UNRECOGNIZED : result;
        }
      };

  private void ensureSourcesIsMutable() {
    Internal.IntList tmp = sources_;
    if (!tmp.isModifiable()) {
      sources_ =
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
              .mutableCopy(tmp);
    }
  }

  private int sourcesMemoizedSerializedSize;

  private void setSources(int index, InputSource value) {
    value.getClass();
    ensureSourcesIsMutable();
    sources_.setInt(index, value.getNumber());
  }

  private void setSourcesValue(int index, int value) {
    ensureSourcesIsMutable();
    sources_.setInt(index, value);
  }

  private void addSources(InputSource value) {
    value.getClass();
    ensureSourcesIsMutable();
    sources_.addInt(value.getNumber());
  }

  private void addSourcesValue(int value) {
    ensureSourcesIsMutable();
    sources_.addInt(value);
  }

  private void addAllSources(Iterable<? extends InputSource> values) {
    ensureSourcesIsMutable();
    for (InputSource value : values) {
      sources_.addInt(value.getNumber());
    }
  }

  private void addAllSourcesValue(Iterable<Integer> values) {
    ensureSourcesIsMutable();
    for (Integer value : values) {
      sources_.addInt(value);
    }
  }

  private void clearSources() {
    sources_ =
        com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
            .emptyIntList();
  }

  public static final int CONSUME_BACK_FIELD_NUMBER = 2;
  private boolean consumeBack_;

  public final boolean getConsumeBack() {
    return consumeBack_;
  }

  private void setConsumeBack(boolean value) {

    consumeBack_ = value;
  }

  private void clearConsumeBack() {

    consumeBack_ = false;
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest, Builder>
      implements
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequestOrBuilder {
    // Construct using
    // com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final List<InputSource> getSourcesList() {
      return instance.getSourcesList();
    }

    public final int getSourcesCount() {
      return instance.getSourcesCount();
    }

    public final InputSource getSources(int index) {
      return instance.getSources(index);
    }

    public final Builder setSources(int index, InputSource value) {
      copyOnWrite();
      instance.setSources(index, value);
      return this;
    }

    public final List<Integer> getSourcesValueList() {
      return Collections.unmodifiableList(instance.getSourcesValueList());
    }

    public final int getSourcesValue(int index) {
      return instance.getSourcesValue(index);
    }

    public final Builder setSourcesValue(int index, int value) {
      copyOnWrite();
      instance.setSourcesValue(index, value);
      return this;
    }

    public final Builder addSources(InputSource value) {
      copyOnWrite();
      instance.addSources(value);
      return this;
    }

    public final Builder addSourcesValue(int value) {
      copyOnWrite();
      instance.addSourcesValue(value);
      return this;
    }

    public final Builder addAllSources(Iterable<? extends InputSource> values) {
      copyOnWrite();
      instance.addAllSources(values);
      return this;
    }

    public final Builder addAllSourcesValue(Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllSourcesValue(values);
      return this;
    }

    public final Builder clearSources() {
      copyOnWrite();
      instance.clearSources();
      return this;
    }

    public final boolean getConsumeBack() {
      return instance.getConsumeBack();
    }

    public final Builder setConsumeBack(boolean value) {
      copyOnWrite();
      instance.setConsumeBack(value);
      return this;
    }

    public final Builder clearConsumeBack() {
      copyOnWrite();
      instance.clearConsumeBack();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new java.lang.Object[] {
                "sources_",
                "consumeBack_",
              };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001,\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          Parser<
                  com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest>
              parser = PARSER;
          if (parser == null) {
            synchronized (
                com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<
                        com.meta.wearable.dat.dwa.capability.input.internal.protos
                            .InputStartRequest>(DEFAULT_INSTANCE);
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
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      DEFAULT_INSTANCE;

  static {
    InputStartRequest defaultInstance = new InputStartRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(InputStartRequest.class, defaultInstance);
  }

  public static
      com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest>
      PARSER;

  public static Parser<
          com.meta.wearable.dat.dwa.capability.input.internal.protos.InputStartRequest>
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
