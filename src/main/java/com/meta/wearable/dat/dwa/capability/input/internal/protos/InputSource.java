/*
 * Maps wire integers to named input sources and back for protobuf-lite messages. forNumber is the
 * only lookup: the value map and the verifier both delegate to it, so a number is accepted exactly
 * when forNumber has a case for it. UNRECOGNIZED carries -1 and has no usable number, since
 * getNumber throws for it.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.Internal;

public enum InputSource implements Internal.EnumLite {
   INPUT_SOURCE_UNKNOWN(0),
   INPUT_SOURCE_CAPTOUCH(1),
   INPUT_SOURCE_NEURAL_BAND(2),
   INPUT_SOURCE_CAPTURE_BUTTON(3),
   INPUT_SOURCE_ACTION_BUTTON(4),
   INPUT_SOURCE_NEURAL_BAND_DRAG(5),
   /**
    * Not a case in forNumber, so forNumber(-1) returns null rather than this constant, and
    * getNumber refuses it.
    */
   UNRECOGNIZED(-1);

   public static final int INPUT_SOURCE_UNKNOWN_VALUE = 0;
   public static final int INPUT_SOURCE_CAPTOUCH_VALUE = 1;
   public static final int INPUT_SOURCE_NEURAL_BAND_VALUE = 2;
   public static final int INPUT_SOURCE_CAPTURE_BUTTON_VALUE = 3;
   public static final int INPUT_SOURCE_ACTION_BUTTON_VALUE = 4;
   public static final int INPUT_SOURCE_NEURAL_BAND_DRAG_VALUE = 5;
   private static final Internal.EnumLiteMap<InputSource> internalValueMap = new Internal.EnumLiteMap<InputSource>() {
      @Override
      public InputSource findValueByNumber(int number) {
         return InputSource.forNumber(number);
      }
   };
   private final int value;

   @Override
   public final int getNumber() {
      // Callers get an exception here instead of the -1 sentinel.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   /**
    * Gives the same result as forNumber, including null for unknown numbers.
    */
   @Deprecated
   public static InputSource valueOf(int value) {
      return forNumber(value);
   }

   /**
    * Numbers outside 0..5 give null, for example forNumber(6) or forNumber(-1), so callers must
    * check for null.
    */
   public static InputSource forNumber(int value) {
      switch(value) {
         case 0:
            return INPUT_SOURCE_UNKNOWN;
         case 1:
            return INPUT_SOURCE_CAPTOUCH;
         case 2:
            return INPUT_SOURCE_NEURAL_BAND;
         case 3:
            return INPUT_SOURCE_CAPTURE_BUTTON;
         case 4:
            return INPUT_SOURCE_ACTION_BUTTON;
         case 5:
            return INPUT_SOURCE_NEURAL_BAND_DRAG;
         default:
            return null;
      }
   }

   public static Internal.EnumLiteMap<InputSource> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return InputSourceVerifier.INSTANCE;
   }

   private InputSource(int value) {
      this.value = value;
   }

   private static final class InputSourceVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new InputSourceVerifier();

      @Override
      public final boolean isInRange(int number) {
         // True for 0 through 5 only; for example, 7 maps to null, so isInRange(7) is false.
         return InputSource.forNumber(number) != null;
      }
   }
}
