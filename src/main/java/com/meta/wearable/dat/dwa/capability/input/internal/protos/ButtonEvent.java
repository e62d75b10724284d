package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message carrying the type of a pressed button.
 */
public final class ButtonEvent
    extends GeneratedMessageLite<ButtonEvent, ButtonEvent.Builder> implements ButtonEventOrBuilder {
  private ButtonEvent() {
  }
  public static final int BUTTON_FIELD_NUMBER = 1;
  private int button_;
  /**
   * @return The enum numeric value on the wire for button.
   */
  public final int getButtonValue() {
    return button_;
  }
  /**
   * @return The button, or UNRECOGNIZED for an unknown number.
   */
  public final ButtonType getButton() {
    ButtonType result = ButtonType.forNumber(button_);
    return result == null ? ButtonType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for button to set.
   */
  private void setButtonValue(int value) {
      button_ = value;
  }
  /**
   * @param value The button to set.
   */
  private void setButton(ButtonType value) {
    button_ = value.getNumber();

  }
  private void clearButton() {
    
    button_ = 0;
  }

  public static ButtonEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ButtonEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ButtonEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ButtonEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ButtonEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ButtonEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ButtonEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ButtonEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ButtonEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ButtonEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "button_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ButtonEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ButtonEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<ButtonEvent>(
                          DEFAULT_INSTANCE);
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


  private static final ButtonEvent DEFAULT_INSTANCE;
  static {
    ButtonEvent defaultInstance = new ButtonEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ButtonEvent.class, defaultInstance);
  }

  public static ButtonEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ButtonEvent> PARSER;

  public static Parser<ButtonEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Builder for {@link ButtonEvent}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ButtonEvent, Builder> implements
      ButtonEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return The enum numeric value on the wire for button.
     */
    public final int getButtonValue() {
      return instance.getButtonValue();
    }
    /**
     * @param value The enum numeric value on the wire for button to set.
     * @return This builder for chaining.
     */
    public final Builder setButtonValue(int value) {
      copyOnWrite();
      instance.setButtonValue(value);
      return this;
    }
    /**
     * @return The button.
     */
    public final ButtonType getButton() {
      return instance.getButton();
    }
    /**
     * @param value The button to set.
     * @return This builder for chaining.
     */
    public final Builder setButton(ButtonType value) {
      copyOnWrite();
      instance.setButton(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public final Builder clearButton() {
      copyOnWrite();
      instance.clearButton();
      return this;
    }
  }
}
