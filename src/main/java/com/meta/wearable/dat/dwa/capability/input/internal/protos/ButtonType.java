/*
 * Maps the button type numbers carried on the wire to enum constants and back. forNumber is the
 * single lookup: the value map and the verifier both delegate to it, so a number counts as known
 * only when forNumber returns a constant. UNRECOGNIZED stands for any other number and has no
 * usable number of its own.
 */
package com.meta.wearable.dat.dwa.capability.input.internal.protos;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of button types.
 */
public enum ButtonType
    implements Internal.EnumLite {
  /**
   * <code>BUTTON_TYPE_UNKNOWN = 0;</code>
   */
  BUTTON_TYPE_UNKNOWN(0),
  /**
   * <code>BUTTON_TYPE_ACTION = 1;</code>
   */
  BUTTON_TYPE_ACTION(1),
  /**
   * Placeholder for numbers outside the known set; its -1 is never returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BUTTON_TYPE_UNKNOWN = 0;</code>
   */
  public static final int BUTTON_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>BUTTON_TYPE_ACTION = 1;</code>
   */
  public static final int BUTTON_TYPE_ACTION_VALUE = 1;


  @Override
  public final int getNumber() {
    // Keeps the -1 from escaping, since forNumber would map it to no constant.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ButtonType valueOf(int value) {
    return forNumber(value);
  }

  public static ButtonType forNumber(int value) {
    switch (value) {
      case 0: return BUTTON_TYPE_UNKNOWN;
      case 1: return BUTTON_TYPE_ACTION;
      // Unknown numbers yield null; for example 2 returns null, which ButtonEvent.getButton turns
      // into UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ButtonType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ButtonType> internalValueMap =
        new Internal.EnumLiteMap<ButtonType>() {
          @Override
          public ButtonType findValueByNumber(int number) {
            return ButtonType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ButtonTypeVerifier.INSTANCE;
  }

  private static final class ButtonTypeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new ButtonTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            // Only 0 and 1 are in range, because forNumber maps no other number.
            return ButtonType.forNumber(number) != null;
          }
        };


  private final int value;

  private ButtonType(int value) {
    this.value = value;
  }
}
