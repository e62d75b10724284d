package com.meta.wearable.dat.camera;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_capture_busy = 2131230729;
    public static int dat_error_capture_device_disconnected = 2131230730;
    public static int dat_error_capture_device_health_critical = 2131230731;
    public static int dat_error_capture_failure = 2131230732;
    public static int dat_error_capture_not_ready = 2131230733;
    public static int dat_error_capture_permission_denied = 2131230734;
    public static int dat_error_capture_service_unavailable = 2131230735;
    public static int dat_error_capture_setup_failed = 2131230736;
    public static int dat_error_capture_timed_out = 2131230737;
    public static int dat_error_capture_unknown = 2131230738;
    public static int dat_error_photo_capture_failed = 2131230754;
    public static int dat_error_stream_battery_low = 2131230784;
    public static int dat_error_stream_critical_error = 2131230785;
    public static int dat_error_stream_device_not_connected = 2131230786;
    public static int dat_error_stream_device_not_found = 2131230787;
    public static int dat_error_stream_error = 2131230788;
    public static int dat_error_stream_hinge_closed = 2131230789;
    public static int dat_error_stream_peak_power_limit = 2131230790;
    public static int dat_error_stream_permissions_denied = 2131230791;
    public static int dat_error_stream_thermal_hot = 2131230792;
    public static int dat_error_stream_timeout = 2131230793;
  }
}
