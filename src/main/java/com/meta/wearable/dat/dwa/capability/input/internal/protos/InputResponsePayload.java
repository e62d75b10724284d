package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InputResponsePayload extends GeneratedMessageLite<InputResponsePayload, InputResponsePayload.Builder> implements InputResponsePayloadOrBuilder {
   private int responseTypeCase_ = 0;
   private Object responseType_;
   public static final int INPUT_START_RESPONSE_FIELD_NUMBER = 1;
   public static final int INPUT_STOP_RESPONSE_FIELD_NUMBER = 2;
   private static final InputResponsePayload DEFAULT_INSTANCE;
   private static volatile Parser<InputResponsePayload> PARSER;

   private InputResponsePayload() {
   }

   public final InputResponsePayload.ResponseTypeCase getResponseTypeCase() {
      return InputResponsePayload.ResponseTypeCase.forNumber(this.responseTypeCase_);
   }

   private void clearResponseType() {
      this.responseTypeCase_ = 0;
      this.responseType_ = null;
   }

   public final boolean hasInputStartResponse() {
      return this.responseTypeCase_ == 1;
   }

   public final InputStartResponse getInputStartResponse() {
      if (this.responseTypeCase_ == 1) {
         return (InputStartResponse)this.responseType_;
      } else {
         return InputStartResponse.getDefaultInstance();
      }
   }

   private void setInputStartResponse(InputStartResponse value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.responseType_ = value;
         this.responseTypeCase_ = 1;
      }
   }

   private void mergeInputStartResponse(InputStartResponse value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         if (this.responseTypeCase_ == 1 && this.responseType_ != InputStartResponse.getDefaultInstance()) {
            this.responseType_ = InputStartResponse.newBuilder((InputStartResponse)this.responseType_).mergeFrom(value).buildPartial();
         } else {
            this.responseType_ = value;
         }

         this.responseTypeCase_ = 1;
      }
   }

   private void clearInputStartResponse() {
      if (this.responseTypeCase_ == 1) {
         this.responseTypeCase_ = 0;
         this.responseType_ = null;
      }

   }

   public final boolean hasInputStopResponse() {
      return this.responseTypeCase_ == 2;
   }

   public final InputStopResponse getInputStopResponse() {
      if (this.responseTypeCase_ == 2) {
         return (InputStopResponse)this.responseType_;
      } else {
         return InputStopResponse.getDefaultInstance();
      }
   }

   private void setInputStopResponse(InputStopResponse value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.responseType_ = value;
         this.responseTypeCase_ = 2;
      }
   }

   private void mergeInputStopResponse(InputStopResponse value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         if (this.responseTypeCase_ == 2 && this.responseType_ != InputStopResponse.getDefaultInstance()) {
            this.responseType_ = InputStopResponse.newBuilder((InputStopResponse)this.responseType_).mergeFrom(value).buildPartial();
         } else {
            this.responseType_ = value;
         }

         this.responseTypeCase_ = 2;
      }
   }

   private void clearInputStopResponse() {
      if (this.responseTypeCase_ == 2) {
         this.responseTypeCase_ = 0;
         this.responseType_ = null;
      }

   }

   public static InputResponsePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InputResponsePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InputResponsePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InputResponsePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InputResponsePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InputResponsePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InputResponsePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InputResponsePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InputResponsePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InputResponsePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InputResponsePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InputResponsePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InputResponsePayload.Builder newBuilder() {
      return (InputResponsePayload.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static InputResponsePayload.Builder newBuilder(InputResponsePayload prototype) {
      return (InputResponsePayload.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new InputResponsePayload();
         case NEW_BUILDER:
            return new InputResponsePayload.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"responseType_", "responseTypeCase_", InputStartResponse.class, InputStopResponse.class};
            String info = "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<InputResponsePayload> parser = PARSER;
            if (parser == null) {
               synchronized(InputResponsePayload.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static InputResponsePayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InputResponsePayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new InputResponsePayload();
      GeneratedMessageLite.registerDefaultInstance(InputResponsePayload.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<InputResponsePayload, InputResponsePayload.Builder> implements InputResponsePayloadOrBuilder {
      private Builder() {
         super(InputResponsePayload.DEFAULT_INSTANCE);
      }

      public final InputResponsePayload.ResponseTypeCase getResponseTypeCase() {
         return super.instance.getResponseTypeCase();
      }

      public final InputResponsePayload.Builder clearResponseType() {
         this.copyOnWrite();
         this.instance.clearResponseType();
         return this;
      }

      public final boolean hasInputStartResponse() {
         return super.instance.hasInputStartResponse();
      }

      public final InputStartResponse getInputStartResponse() {
         return super.instance.getInputStartResponse();
      }

      public final InputResponsePayload.Builder setInputStartResponse(InputStartResponse value) {
         this.copyOnWrite();
         this.instance.setInputStartResponse(value);
         return this;
      }

      public final InputResponsePayload.Builder setInputStartResponse(InputStartResponse.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setInputStartResponse(builderForValue.build());
         return this;
      }

      public final InputResponsePayload.Builder mergeInputStartResponse(InputStartResponse value) {
         this.copyOnWrite();
         this.instance.mergeInputStartResponse(value);
         return this;
      }

      public final InputResponsePayload.Builder clearInputStartResponse() {
         this.copyOnWrite();
         this.instance.clearInputStartResponse();
         return this;
      }

      public final boolean hasInputStopResponse() {
         return super.instance.hasInputStopResponse();
      }

      public final InputStopResponse getInputStopResponse() {
         return super.instance.getInputStopResponse();
      }

      public final InputResponsePayload.Builder setInputStopResponse(InputStopResponse value) {
         this.copyOnWrite();
         this.instance.setInputStopResponse(value);
         return this;
      }

      public final InputResponsePayload.Builder setInputStopResponse(InputStopResponse.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setInputStopResponse(builderForValue.build());
         return this;
      }

      public final InputResponsePayload.Builder mergeInputStopResponse(InputStopResponse value) {
         this.copyOnWrite();
         this.instance.mergeInputStopResponse(value);
         return this;
      }

      public final InputResponsePayload.Builder clearInputStopResponse() {
         this.copyOnWrite();
         this.instance.clearInputStopResponse();
         return this;
      }
   }

   public static enum ResponseTypeCase {
      INPUT_START_RESPONSE(1),
      INPUT_STOP_RESPONSE(2),
      RESPONSETYPE_NOT_SET(0);

      private final int value;

      private ResponseTypeCase(int value) {
         this.value = value;
      }

      public static InputResponsePayload.ResponseTypeCase forNumber(int value) {
         switch(value) {
            case 0:
               return RESPONSETYPE_NOT_SET;
            case 1:
               return INPUT_START_RESPONSE;
            case 2:
               return INPUT_STOP_RESPONSE;
            default:
               return null;
         }
      }
   }
}
