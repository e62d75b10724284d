package com.meta.wearable.dat.inputs;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_inputs_activation_failed = 0x7f080013;
    public static int dat_error_inputs_activation_timeout = 0x7f080014;
    public static int dat_error_inputs_communication_error = 0x7f080015;
    public static int dat_error_inputs_connection_closed = 0x7f080016;
    public static int dat_error_inputs_device_disconnected = 0x7f080017;
    public static int dat_error_inputs_permission_denied = 0x7f080018;
  }
}
