package com.meta.wearable.dat.core;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int dat_error_navigation_meta_ai_not_installed = 2131230745;
    public static int dat_error_navigation_not_registered = 2131230746;
    public static int dat_error_permission_connection_error = 2131230747;
    public static int dat_error_permission_internal_error = 2131230748;
    public static int dat_error_permission_meta_ai_not_installed = 2131230749;
    public static int dat_error_permission_no_device = 2131230750;
    public static int dat_error_permission_no_device_with_connection = 2131230751;
    public static int dat_error_permission_request_in_progress = 2131230752;
    public static int dat_error_permission_request_timeout = 2131230753;
    public static int dat_error_registration_already_registered = 2131230755;
    public static int dat_error_registration_configuration_invalid = 2131230756;
    public static int dat_error_registration_failed_to_register = 2131230757;
    public static int dat_error_registration_failed_to_unregister = 2131230758;
    public static int dat_error_registration_meta_ai_not_installed = 2131230759;
    public static int dat_error_registration_network_unavailable = 2131230760;
    public static int dat_error_registration_request_already_handled = 2131230761;
    public static int dat_error_registration_request_cancellation_failed = 2131230762;
    public static int dat_error_registration_request_invalid = 2131230763;
    public static int dat_error_registration_unknown = 2131230764;
    public static int dat_error_session_already_exists = 2131230765;
    public static int dat_error_session_already_stopped = 2131230766;
    public static int dat_error_session_battery_critical = 2131230767;
    public static int dat_error_session_capability_already_active = 2131230768;
    public static int dat_error_session_capability_denied = 2131230769;
    public static int dat_error_session_capability_not_found = 2131230770;
    public static int dat_error_session_dat_app_on_the_glasses_update_required = 2131230771;
    public static int dat_error_session_dat_app_update_required = 2131230772;
    public static int dat_error_session_device_disconnected = 2131230773;
    public static int dat_error_session_dwa_out_of_stu_range = 2131230774;
    public static int dat_error_session_dwa_unavailable = 2131230775;
    public static int dat_error_session_ended_by_device = 2131230776;
    public static int dat_error_session_idle = 2131230777;
    public static int dat_error_session_insufficient_sdk_version = 2131230778;
    public static int dat_error_session_no_eligible_device = 2131230779;
    public static int dat_error_session_peak_power_shutdown = 2131230780;
    public static int dat_error_session_thermal_critical = 2131230781;
    public static int dat_error_session_thermal_emergency = 2131230782;
    public static int dat_error_session_unexpected_error = 2131230783;
    public static int dat_error_unregistration_already_unregistered = 2131230794;
    public static int dat_error_unregistration_configuration_invalid = 2131230795;
    public static int dat_error_unregistration_meta_ai_not_installed = 2131230796;
    public static int dat_error_unregistration_unknown = 2131230797;
    public static int dat_error_voice_action_failed = 2131230798;
    public static int dat_error_voice_channel_error = 2131230799;
    public static int dat_error_voice_channel_not_connected = 2131230800;
    public static int dat_error_voice_channel_setup_failed = 2131230801;
    public static int dat_error_voice_connection_not_available = 2131230802;
    public static int dat_error_voice_device_not_found = 2131230803;
    public static int dat_error_voice_fail_to_send_init_request = 2131230804;
    public static int dat_error_voice_init_request_error = 2131230805;
    public static int dat_error_voice_init_request_returned_error = 2131230806;
    public static int dat_error_voice_invalid_action_message_proto = 2131230807;
    public static int dat_error_voice_invalid_message_proto = 2131230808;
    public static int dat_error_voice_invalid_session_state = 2131230809;
    public static int dat_error_voice_invalid_wearables_interface = 2131230810;
    public static int dat_error_voice_send_message_error = 2131230811;
    public static int dat_error_voice_unknown_message_type = 2131230812;
    public static int dat_error_wearables_already_configured = 2131230813;
    public static int dat_error_wearables_already_initialized = 2131230814;
    public static int dat_error_wearables_configuration_error = 2131230815;
    public static int dat_error_wearables_internal_error = 2131230816;
    public static int dat_error_wearables_not_initialized = 2131230817;
    public static int dat_error_wearables_url_registration_error = 2131230818;
    public static int dat_error_wearables_url_unregistration_error = 2131230819;
  }
}
