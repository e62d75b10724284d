package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InputEvent extends GeneratedMessageLite<InputEvent, InputEvent.Builder>
    implements InputEventOrBuilder {
  public static final int BACK_FIELD_NUMBER = 5;
  public static final int BUTTON_FIELD_NUMBER = 6;
  public static final int CAPTURE_FIELD_NUMBER = 7;
  private static final InputEvent DEFAULT_INSTANCE;
  public static final int DRAG_FIELD_NUMBER = 8;
  public static final int NAV_FIELD_NUMBER = 3;
  private static volatile Parser<InputEvent> PARSER = null;
  public static final int SELECT_FIELD_NUMBER = 4;
  public static final int SOURCE_FIELD_NUMBER = 1;
  public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
  private Object eventType_;
  private int eventTypeCase_ = 0;
  private int source_;
  private long timestampMs_;

  private InputEvent() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new InputEvent();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u0002\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000",
            new Object[] {"eventType_", "eventTypeCase_", "source_", "timestampMs_", NavEvent.class, SelectEvent.class, BackEvent.class, ButtonEvent.class, CaptureEvent.class, DragEvent.class});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<InputEvent> parser = PARSER;
        if (parser == null) {
          synchronized (InputEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public enum EventTypeCase {
    NAV(3),
    SELECT(4),
    BACK(5),
    BUTTON(6),
    CAPTURE(7),
    DRAG(8),
    EVENTTYPE_NOT_SET(0);

    private final int value;

    private EventTypeCase(int value) {
      this.value = value;
    }

    public static EventTypeCase forNumber(int value) {
      switch (value) {
        case 0:
          return EVENTTYPE_NOT_SET;
        case 3:
          return NAV;
        case 4:
          return SELECT;
        case 5:
          return BACK;
        case 6:
          return BUTTON;
        case 7:
          return CAPTURE;
        case 8:
          return DRAG;
        default:
          return null;
      }
    }
  }

  public final EventTypeCase getEventTypeCase() {
    return EventTypeCase.forNumber(this.eventTypeCase_);
  }

  public final boolean hasNav() {
    return this.eventTypeCase_ == 3;
  }

  public final NavEvent getNav() {
    if (this.eventTypeCase_ == 3) {
      return (NavEvent) this.eventType_;
    }
    return NavEvent.getDefaultInstance();
  }

  public final boolean hasSelect() {
    return this.eventTypeCase_ == 4;
  }

  public final SelectEvent getSelect() {
    if (this.eventTypeCase_ == 4) {
      return (SelectEvent) this.eventType_;
    }
    return SelectEvent.getDefaultInstance();
  }

  public final boolean hasBack() {
    return this.eventTypeCase_ == 5;
  }

  public final BackEvent getBack() {
    if (this.eventTypeCase_ == 5) {
      return (BackEvent) this.eventType_;
    }
    return BackEvent.getDefaultInstance();
  }

  public final boolean hasButton() {
    return this.eventTypeCase_ == 6;
  }

  public final ButtonEvent getButton() {
    if (this.eventTypeCase_ == 6) {
      return (ButtonEvent) this.eventType_;
    }
    return ButtonEvent.getDefaultInstance();
  }

  public final boolean hasCapture() {
    return this.eventTypeCase_ == 7;
  }

  public final CaptureEvent getCapture() {
    if (this.eventTypeCase_ == 7) {
      return (CaptureEvent) this.eventType_;
    }
    return CaptureEvent.getDefaultInstance();
  }

  public final boolean hasDrag() {
    return this.eventTypeCase_ == 8;
  }

  public final DragEvent getDrag() {
    if (this.eventTypeCase_ == 8) {
      return (DragEvent) this.eventType_;
    }
    return DragEvent.getDefaultInstance();
  }

    public final int getSourceValue() {
        return this.source_;
    }

    public final InputSource getSource() {
        InputSource result = InputSource.forNumber(this.source_);
        return result == null ? InputSource.UNRECOGNIZED : result;
    }

    private void setSourceValue(int value) {
        this.source_ = value;
    }

    private void setSource(InputSource value) {
        this.source_ = value.getNumber();
    }

    private void clearSource() {
        this.source_ = 0;
    }

    public final long getTimestampMs() {
        return this.timestampMs_;
    }

    private void setTimestampMs(long value) {
        this.timestampMs_ = value;
    }

    private void clearTimestampMs() {
        this.timestampMs_ = 0;
    }

    private void setNav(NavEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 3;
    }

  private void mergeNav(NavEvent value) {
    value.getClass();
    if (this.eventTypeCase_ == 3 && this.eventType_ != NavEvent.getDefaultInstance()) {
      this.eventType_ = NavEvent.newBuilder((NavEvent) this.eventType_).mergeFrom(value).buildPartial();
    } else {
      this.eventType_ = value;
    }
    this.eventTypeCase_ = 3;
  }

  private void clearNav() {
    if (this.eventTypeCase_ == 3) {
      this.eventTypeCase_ = 0;
      this.eventType_ = null;
    }
  }

    private void setSelect(SelectEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 4;
    }

  private void mergeSelect(SelectEvent value) {
    value.getClass();
    if (this.eventTypeCase_ == 4 && this.eventType_ != SelectEvent.getDefaultInstance()) {
      this.eventType_ = SelectEvent.newBuilder((SelectEvent) this.eventType_).mergeFrom(value).buildPartial();
    } else {
      this.eventType_ = value;
    }
    this.eventTypeCase_ = 4;
  }

  private void clearSelect() {
    if (this.eventTypeCase_ == 4) {
      this.eventTypeCase_ = 0;
      this.eventType_ = null;
    }
  }

    private void setBack(BackEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 5;
    }

  private void mergeBack(BackEvent value) {
    value.getClass();
    if (this.eventTypeCase_ == 5 && this.eventType_ != BackEvent.getDefaultInstance()) {
      this.eventType_ = BackEvent.newBuilder((BackEvent) this.eventType_).mergeFrom(value).buildPartial();
    } else {
      this.eventType_ = value;
    }
    this.eventTypeCase_ = 5;
  }

  private void clearBack() {
    if (this.eventTypeCase_ == 5) {
      this.eventTypeCase_ = 0;
      this.eventType_ = null;
    }
  }

    private void setButton(ButtonEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 6;
    }

  private void mergeButton(ButtonEvent value) {
    value.getClass();
    if (this.eventTypeCase_ == 6 && this.eventType_ != ButtonEvent.getDefaultInstance()) {
      this.eventType_ = ButtonEvent.newBuilder((ButtonEvent) this.eventType_).mergeFrom(value).buildPartial();
    } else {
      this.eventType_ = value;
    }
    this.eventTypeCase_ = 6;
  }

  private void clearButton() {
    if (this.eventTypeCase_ == 6) {
      this.eventTypeCase_ = 0;
      this.eventType_ = null;
    }
  }

    private void setCapture(CaptureEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 7;
    }

  private void mergeCapture(CaptureEvent value) {
    value.getClass();
    if (this.eventTypeCase_ == 7 && this.eventType_ != CaptureEvent.getDefaultInstance()) {
      this.eventType_ = CaptureEvent.newBuilder((CaptureEvent) this.eventType_).mergeFrom(value).buildPartial();
    } else {
      this.eventType_ = value;
    }
    this.eventTypeCase_ = 7;
  }

  private void clearCapture() {
    if (this.eventTypeCase_ == 7) {
      this.eventTypeCase_ = 0;
      this.eventType_ = null;
    }
  }

    private void setDrag(DragEvent value) {
        value.getClass();
        this.eventType_ = value;
        this.eventTypeCase_ = 8;
    }

    private void mergeDrag(DragEvent value) {
        value.getClass();
        if (this.eventTypeCase_ != 8 || this.eventType_ == DragEvent.getDefaultInstance()) {
            this.eventType_ = value;
        } else {
            this.eventType_ = DragEvent.newBuilder((DragEvent) this.eventType_).mergeFrom(value).buildPartial();
        }
        this.eventTypeCase_ = 8;
    }

    private void clearDrag() {
        if (this.eventTypeCase_ == 8) {
            this.eventTypeCase_ = 0;
            this.eventType_ = null;
        }
    }

    private void clearEventType() {
        this.eventTypeCase_ = 0;
        this.eventType_ = null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InputEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InputEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InputEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InputEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InputEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InputEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InputEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InputEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InputEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InputEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InputEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InputEvent, Builder> implements InputEventOrBuilder {
        private Builder() {
            super(InputEvent.DEFAULT_INSTANCE);
        }

        public final EventTypeCase getEventTypeCase() {
            return this.instance.getEventTypeCase();
        }

        public final Builder clearEventType() {
            copyOnWrite();
            this.instance.clearEventType();
            return this;
        }

        public final boolean hasNav() {
            return this.instance.hasNav();
        }

        public final NavEvent getNav() {
            return this.instance.getNav();
        }

        public final Builder setNav(NavEvent value) {
            copyOnWrite();
            this.instance.setNav(value);
            return this;
        }

        public final Builder setNav(NavEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setNav(builderForValue.build());
            return this;
        }

        public final Builder mergeNav(NavEvent value) {
            copyOnWrite();
            this.instance.mergeNav(value);
            return this;
        }

        public final Builder clearNav() {
            copyOnWrite();
            this.instance.clearNav();
            return this;
        }

        public final boolean hasSelect() {
            return this.instance.hasSelect();
        }

        public final SelectEvent getSelect() {
            return this.instance.getSelect();
        }

        public final Builder setSelect(SelectEvent value) {
            copyOnWrite();
            this.instance.setSelect(value);
            return this;
        }

        public final Builder setSelect(SelectEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setSelect(builderForValue.build());
            return this;
        }

        public final Builder mergeSelect(SelectEvent value) {
            copyOnWrite();
            this.instance.mergeSelect(value);
            return this;
        }

        public final Builder clearSelect() {
            copyOnWrite();
            this.instance.clearSelect();
            return this;
        }

        public final boolean hasBack() {
            return this.instance.hasBack();
        }

        public final BackEvent getBack() {
            return this.instance.getBack();
        }

        public final Builder setBack(BackEvent value) {
            copyOnWrite();
            this.instance.setBack(value);
            return this;
        }

        public final Builder setBack(BackEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setBack(builderForValue.build());
            return this;
        }

        public final Builder mergeBack(BackEvent value) {
            copyOnWrite();
            this.instance.mergeBack(value);
            return this;
        }

        public final Builder clearBack() {
            copyOnWrite();
            this.instance.clearBack();
            return this;
        }

        public final boolean hasButton() {
            return this.instance.hasButton();
        }

        public final ButtonEvent getButton() {
            return this.instance.getButton();
        }

        public final Builder setButton(ButtonEvent value) {
            copyOnWrite();
            this.instance.setButton(value);
            return this;
        }

        public final Builder setButton(ButtonEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setButton(builderForValue.build());
            return this;
        }

        public final Builder mergeButton(ButtonEvent value) {
            copyOnWrite();
            this.instance.mergeButton(value);
            return this;
        }

        public final Builder clearButton() {
            copyOnWrite();
            this.instance.clearButton();
            return this;
        }

        public final boolean hasCapture() {
            return this.instance.hasCapture();
        }

        public final CaptureEvent getCapture() {
            return this.instance.getCapture();
        }

        public final Builder setCapture(CaptureEvent value) {
            copyOnWrite();
            this.instance.setCapture(value);
            return this;
        }

        public final Builder setCapture(CaptureEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCapture(builderForValue.build());
            return this;
        }

        public final Builder mergeCapture(CaptureEvent value) {
            copyOnWrite();
            this.instance.mergeCapture(value);
            return this;
        }

        public final Builder clearCapture() {
            copyOnWrite();
            this.instance.clearCapture();
            return this;
        }

        public final boolean hasDrag() {
            return this.instance.hasDrag();
        }

        public final DragEvent getDrag() {
            return this.instance.getDrag();
        }

        public final Builder setDrag(DragEvent value) {
            copyOnWrite();
            this.instance.setDrag(value);
            return this;
        }

        public final Builder setDrag(DragEvent.Builder builderForValue) {
            copyOnWrite();
            this.instance.setDrag(builderForValue.build());
            return this;
        }

        public final Builder mergeDrag(DragEvent value) {
            copyOnWrite();
            this.instance.mergeDrag(value);
            return this;
        }

        public final Builder clearDrag() {
            copyOnWrite();
            this.instance.clearDrag();
            return this;
        }

        public final int getSourceValue() {
            return this.instance.getSourceValue();
        }

        public final Builder setSourceValue(int value) {
            copyOnWrite();
            this.instance.setSourceValue(value);
            return this;
        }

        public final InputSource getSource() {
            return this.instance.getSource();
        }

        public final Builder setSource(InputSource value) {
            copyOnWrite();
            this.instance.setSource(value);
            return this;
        }

        public final Builder clearSource() {
            copyOnWrite();
            this.instance.clearSource();
            return this;
        }

        public final long getTimestampMs() {
            return this.instance.getTimestampMs();
        }

        public final Builder setTimestampMs(long value) {
            copyOnWrite();
            this.instance.setTimestampMs(value);
            return this;
        }

        public final Builder clearTimestampMs() {
            copyOnWrite();
            this.instance.clearTimestampMs();
            return this;
        }
    }

    static {
        InputEvent defaultInstance = new InputEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InputEvent.class, defaultInstance);
    }

    public static InputEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InputEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
