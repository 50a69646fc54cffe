/*
 * Holds the named Marker constants used in the playback flow. Each field is a static final
 * instance created once when the class loads, and the string passed to Marker becomes its name.
 * Comments group the constants into lifecycle, activity lifecycle, user action, play-state
 * transition, controls visibility and entitlement conflict sets. The class has no methods and no
 * instance state, so callers only read these fields.
 */
package com.amazon.avod.perf;

/**
 * Playback-specific markers. This helps to track and define any marker added in the playback flow.
 */
public class PlaybackMarkers {
    // Playback lifecycle markers
    public static final Marker PLAYBACK_ONPREPARED = new Marker("PLAYBACK_ONPREPARED");

    public static final Marker PLAYBACK_PRE_INIT = new Marker("PLAYBACK_PRE_INIT");

    public static final Marker PLAYBACK_ONSTARTBUFFERING = new Marker("PLAYBACK_ONSTARTBUFFERING");

    /**
     * PlaybackSubtitleMetrics declares a separate Marker built from the same string,
     * PLAYBACK_START, and its subtitle render-time sequence waits on that object. The two are
     * distinct instances, and a change to one string does not carry over to the other.
     */
    public static final Marker PLAYBACK_START = new Marker("PLAYBACK_START");

    public static final Marker PLAYBACK_PAUSE = new Marker("PLAYBACK_PAUSE");

    public static final Marker PLAYBACK_RESUME = new Marker("PLAYBACK_RESUME");

    public static final Marker PLAYBACK_HOTSWAP_IN_PROGRESS = new Marker("PLAYBACK_HOTSWAP_IN_PROGRESS");

    public static final Marker PLAYBACK_STOP = new Marker("PLAYBACK_STOP");

    public static final Marker PLAYBACK_ACTIVITY_STOP = new Marker("PLAYBACK_ACTIVITY_STOP");

    public static final Marker PLAYBACK_AD_PRESENTATION_CREATED = new Marker(
            "PLAYBACK_AD_PRESENTATION_CREATED");

    public static final Marker PLAYBACK_IS_CONTINUOUS_PLAY = new Marker("PLAYBACK_IS_CONTINUOUS_PLAY");

    public static final Marker PLAYBACK_IS_ACTIVITY_REUSE = new Marker("PLAYBACK_IS_ACTIVITY_REUSE");

    public static final Marker PLAYBACK_IS_DEEP_LINK = new Marker("PLAYBACK_IS_DEEP_LINK");

    public static final Marker PLAYBACK_IS_PUSH_NOTIFICATION = new Marker("PLAYBACK_IS_PUSH_NOTIFICATION");

    public static final Marker PLAYBACK_CLIENT_PRS_CACHE_MISS = new Marker("PLAYBACK_CLIENT_PRS_CACHE_MISS");

    public static final Marker PLAYBACK_VDSM_DIALOG_SHOWN = new Marker("PLAYBACK_VDSM_DIALOG_SHOWN");

    public static final Marker PLAYBACK_VDSM_RESTRICTION_CHECK_NEEDED =
            new Marker("PLAYBACK_VDSM_RESTRICTION_CHECK_NEEDED");

    public static final Marker PLAYBACK_VDSM_RESTRICTIONS_CHECK_NO_UI =
            new Marker("PLAYBACK_VDSM_RESTRICTIONS_CHECK_NO_UI");

    public static final Marker PLAYBACK_VIDEOMATERIALTYPE_MISSING = new Marker("PLAYBACK_VIDEOMATERIALTYPE_MISSING");

    public static final Marker PLAYBACK_IS_SEASON_TITLE_ID = new Marker("PLAYBACK_IS_SEASON_TITLE_ID");
    
    // Playback Activity Lifecycle markers
    public static final Marker PLAYBACKACTIVITY_TERMINATEPLAYBACK =
            new Marker("PLAYBACKACTIVITY_TERMINATEPLAYBACK");

    // Playback User Action markers
    public static final Marker PLAYBACK_PLAY_BUTTON_CLICK = new Marker("PLAYBACK_PLAY_BUTTON_CLICK");

    /**
     * This is a distinct marker from PLAYBACK_PLAY_BUTTON_CLICK above, so a play reached by a
     * media command carries a different name than one reached by the button. The same pairing of
     * button and media-command markers holds for pause.
     */
    public static final Marker PLAYBACK_PLAY_MEDIA_COMMAND = new Marker("PLAYBACK_PLAY_MEDIA_COMMAND");

    public static final Marker PLAYBACK_PAUSE_BUTTON_CLICK = new Marker("PLAYBACK_PAUSE_BUTTON_CLICK");

    public static final Marker PLAYBACK_PAUSE_MEDIA_COMMAND = new Marker("PLAYBACK_PAUSE_MEDIA_COMMAND");

    public static final Marker PLAYBACK_BACK_BUTTON_CLICK = new Marker("PLAYBACK_BACK_BUTTON_CLICK");

    public static final Marker PLAYBACK_HOME_BUTTON_CLICK = new Marker("PLAYBACK_HOME_BUTTON_CLICK");

    public static final Marker PLAYBACK_SKIPBACK_BUTTON_CLICK = new Marker("PLAYBACK_SKIPBACK_BUTTON_CLICK");

    public static final Marker PLAYBACK_SKIPBACK_DPAD_CLICK = new Marker("PLAYBACK_SKIPBACK_DPAD_CLICK");

    public static final Marker PLAYBACK_SKIPFORWARD_BUTTON_CLICK = new Marker(
            "PLAYBACK_SKIPFORWARD_BUTTON_CLICK");

    public static final Marker PLAYBACK_SKIPFORWARD_DPAD_CLICK = new Marker(
            "PLAYBACK_SKIPFORWARD_DPAD_CLICK");
    
    /**
     * There is no matching button-click constant for seeking. Skips use the SKIPBACK and
     * SKIPFORWARD markers, split into button and DPAD variants.
     */
    public static final Marker PLAYBACK_SEEK_TO_MEDIA_COMMAND = new Marker("PLAYBACK_SEEK_TO_MEDIA_COMMAND");

    public static final Marker PLAYBACK_NEXTUP_BUTTON_CLICK = new Marker(
            "PLAYBACK_NEXTUP_BUTTON_CLICK");

    public static final Marker PLAYBACK_ZOOM_BUTTON_CLICK = new Marker(
            "PLAYBACK_ZOOM_BUTTON_CLICK");

    /**
     * The field name says subtitle, but the name string says close captions. Renaming the field
     * leaves the marker's name as PLAYBACK_CLOSECAPTIONS_QUICK_MENU_BUTTON_CLICK, and only editing
     * the string changes the name the Marker carries.
     */
    public static final Marker PLAYBACK_SUBTITLE_MENU_BUTTON_CLICK = new Marker(
            "PLAYBACK_CLOSECAPTIONS_QUICK_MENU_BUTTON_CLICK");

    /**
     * The field and string differ in the same way as the menu button above. The Marker's name is
     * PLAYBACK_CLOSECAPTIONS_SETTINGS_SWITCH_BUTTON_CLICK, not a subtitle-worded name.
     */
    public static final Marker PLAYBACK_SUBTITLE_SETTINGS_SWITCH_BUTTON_CLICK = new Marker(
            "PLAYBACK_CLOSECAPTIONS_SETTINGS_SWITCH_BUTTON_CLICK");

    // PlayState transition markers
    public static final Marker PLAYSTATE_CHANGED_TO_PLAYING = new Marker("PLAYSTATE_CHANGED_TO_PLAYING");

    public static final Marker PLAYSTATE_CHANGED_TO_PAUSED = new Marker("PLAYSTATE_CHANGED_TO_PAUSED");

    public static final Marker PLAYSTATE_CHANGED_TO_LAUNCH_NEXT_TITLE = new Marker(
            "PLAYSTATE_CHANGED_TO_LAUNCH_NEXT_TITLE");

    public static final Marker PLAYSTATE_CHANGED_FROM_RELAUNCH_COMMAND = new Marker(
            "PLAYSTATE_CHANGED_FROM_RELAUNCH_COMMAND");

    public static final Marker PLAYSTATE_FALLBACK_FROM_SYE_PLAYER = new Marker(
            "PLAYSTATE_FALLBACK_FROM_SYE_PLAYER");

    public static final Marker PLAYSTATE_MULTIVIEW_EGRESS = new Marker("PLAYSTATE_MULTIVIEW_EGRESS");

    public static final Marker PLAYSTATE_CHANGED_TO_ZOOMED_IN = new Marker(
            "PLAYSTATE_CHANGED_TO_ZOOMED_IN");

    public static final Marker PLAYSTATE_CHANGED_TO_ZOOMED_OUT = new Marker(
            "PLAYSTATE_CHANGED_TO_ZOOMED_OUT");

    /**
     * The name string is PLAYSTATE_CHANGED_TO_CLOSED_CAPTIONS_QUICK_MENU_SHOWN, not the field
     * name. Anything comparing names must use the string.
     */
    public static final Marker PLAYSTATE_CHANGED_TO_SUBTITLE_MENU_SHOWN = new Marker(
            "PLAYSTATE_CHANGED_TO_CLOSED_CAPTIONS_QUICK_MENU_SHOWN");

    /**
     * This is the hidden counterpart of the shown marker above, with the same field-versus-string
     * mismatch in its name.
     */
    public static final Marker PLAYSTATE_CHANGED_TO_SUBTITLE_MENU_HIDDEN = new Marker(
            "PLAYSTATE_CHANGED_TO_CLOSED_CAPTIONS_QUICK_MENU_HIDDEN");

    // Controls visibility markers
    public static final Marker PLAYBACK_TAP_BEFORE_CONTROLS_HIDDEN =
            new Marker("PLAYBACK_TAP_BEFORE_CONTROLS_HIDDEN");

    public static final Marker PLAYBACK_TAP_BEFORE_CONTROLS_SHOWN =
            new Marker("PLAYBACK_TAP_BEFORE_CONTROLS_SHOWN");

    public static final Marker PLAYBACK_CONTROLS_SHOWN = new Marker("PLAYBACK_CONTROLS_SHOWN");

    /**
     * It pairs with PLAYBACK_CONTROLS_SHOWN. The two are independent constants, and nothing in
     * this class makes them alternate.
     */
    public static final Marker PLAYBACK_CONTROLS_HIDDEN = new Marker("PLAYBACK_CONTROLS_HIDDEN");

    // Entitlement conflict markers
    public static final Marker PLAYBACK_ENTITLEMENT_CONFLICT_RESTART =
            new Marker("PLAYBACK_ENTITLEMENT_CONFLICT_RESTART");
}
