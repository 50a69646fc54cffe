package com.amazon.avod.playback;

public final class R {
    private R() {}

    public static final class dimen {
        public static int diagnostics_background_alpha = 2131165555;
        public static int diagnostics_button_alpha = 2131165556;
        public static int diagnostics_button_margin = 2131165557;
        public static int diagnostics_button_radius = 2131165558;
        public static int diagnostics_scrollview_vertical_margin = 2131165559;
        public static int diagnostics_text_size = 2131165560;
        public static int min_diagnostics_button_height = 2131166004;
        public static int min_diagnostics_button_width = 2131166005;

        private dimen() {}
    }

    public static final class drawable {
        public static int diagnostics_arrow_down = 2131230868;
        public static int diagnostics_arrow_up = 2131230869;
        public static int diagnostics_close = 2131230870;
        public static int playback_speed_seek = 2131231255;
        public static int playback_speed_seek_style = 2131231256;

        private drawable() {}
    }

    public static final class id {

        public static int CDNSwitchButton = 2131427329;
        public static int CompactView = 2131427331;
        public static int ControlsDebuggingCDNSwitch = 2131427333;
        public static int ControlsDebuggingOptions = 2131427334;
        public static int DiagnosticOptions = 2131427335;
        public static int EnableEndpointOverrides = 2131427336;
        public static int EndpointLocationDropdown = 2131427337;
        public static int EndpointOverridesContainer = 2131427338;
        public static int EndpointOverridesList = 2131427339;
        public static int LaunchDiagnostics = 2131427344;
        public static int LiveDiagnosticLaunchButton = 2131427345;
        public static int LiveDiagnosticView = 2131427346;
        public static int LiveDiagnosticViewClose = 2131427347;
        public static int ManifestSimulationDropdown = 2131427349;
        public static int ManifestSwitchButton = 2131427350;
        public static int OriginSwitchButton = 2131427352;
        public static int OverrideFailoverMode = 2131427353;
        public static int OverrideVideoBitrateDropdown = 2131427354;
        public static int PlaybackSpeedSeekBar = 2131427355;
        public static int PlaybackSpeedValue = 2131427356;
        public static int ServiceEndpointOverrides = 2131427364;
        public static int ShowCDN = 2131427365;
        public static int ShowGraphEqualBandwidthSpaced = 2131427366;
        public static int ShowGraphLinear = 2131427367;
        public static int ShowGraphLogarithmic = 2131427368;
        public static int ShowInternalState = 2131427369;
        public static int ShowQualityScore = 2131427370;
        public static int ShowText = 2131427371;
        public static int ShowToast = 2131427372;
        public static int ZigZagEnabled = 2131427376;
        public static int ZigZagFrequency = 2131427377;

        public static int audioStreamDiagnosticTextView = 2131427502;
        public static int bufferingCountDiagnosticTextView = 2131427556;
        public static int cdnInfoDiagnosticTextView = 2131427565;
        public static int contentTypeDiagnosticTextView = 2131427624;
        public static int deliveryProtocolDiagnosticTextView = 2131427657;
        public static int deviceModelNameDiagnosticTextView = 2131427737;
        public static int deviceProfileNameDiagnosticTextView = 2131427738;
        public static int diagnosticScrollDownButton = 2131427739;
        public static int diagnosticsCopyButton = 2131427740;
        public static int diagnosticsDLogButton = 2131427741;
        public static int diagnosticsScrollUpButton = 2131427742;
        public static int diagnosticsScrollView = 2131427743;
        public static int droppedFramesDiagnosticTextView = 2131427762;
        public static int heuristicInfoDiagnosticTextView = 2131427956;
        public static int horizontalMidpointGuideline = 2131427967;
        public static int internal_periodId = 2131427997;
        public static int internal_state = 2131427998;
        public static int javaHeapStatsDiagnosticTextView = 2131428003;
        public static int liveLookBackMetadataDiagnosticTextView = 2131428059;
        public static int manifestTypeDiagnosticTextView = 2131428088;
        public static int manifestUrlDiagnosticTextView = 2131428089;
        public static int nativeHeapStatsDiagnosticTextView = 2131428146;
        public static int rendererDrmSchemeDiagnosticTextView = 2131428264;
        public static int rendererFPSTextView = 2131428265;
        public static int sessionTypeDiagnosticTextView = 2131428309;
        public static int upscalerDiagnosticTextView = 2131428536;
        public static int videoStreamDiagnosticTextView = 2131428548;

        private id() {
        }

    }

    public static final class layout {
        public static int player_diagnostics_dialog = 2131624158;
        public static int player_diagnostics_text = 2131624159;
        public static int player_internal_state = 2131624160;

        private layout() {}
    }

    public static final class string {
        public static int diagnostics_copy_button_text = 2131886212;
        public static int diagnostics_d_log_button_text = 2131886213;
        public static int diagnostics_exit_button_content_description = 2131886214;
        public static int manifest_simulation = 2131886387;
        public static int scroll_up_diagnostics_button = 2131886417;
        public static int scroll_down_diagnostics_button = 2131886416;

        private string() {}
    }

}
