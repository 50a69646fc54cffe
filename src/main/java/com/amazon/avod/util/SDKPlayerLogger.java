package com.amazon.avod.util;

import com.amazon.avod.media.MediaSystem;

/**
 * This class is used for logging sdk player log messages.
 *
 * Messages are prefixed with one of two templates - SDK.Player and SDK.UIPlayer - depending on
 * the player in use. As such this class does the following:
 *
 * - Uses a Boolean to indicate whether the UIPlayer is selected.
 *   The Boolean is set when the first message is printed and then reused
 *
 * - Uses PlayerDLog to push the message using the appropriate template
 */
public final class SDKPlayerLogger {
    private static final String SDK_UI_PLAYER_TEMPLATE = "SDK.UIPlayer";
    private static final String SDK_PLAYER_TEMPLATE = "SDK.Player";
    /**
     * Null means not yet known. It is filled on first use and never reset, so a later change of
     * player is not picked up. The unsynchronized check can run on two threads at once, which only
     * repeats the same lookup.
     */
    private static Boolean isUiPlayer;

    private static String concatTemplate(final String msg) {
        if (isUiPlayer == null){
            // The player name must match exactly; any other name, including null, picks the
            // SDK.Player prefix.
            isUiPlayer = "Android UIPlayer SDK".equals(MediaSystem.getInstance().getPlayerName());
        }

        // Example: msg "start" becomes "SDK.UIPlayer.start" or "SDK.Player.start".
        return (isUiPlayer ? SDK_UI_PLAYER_TEMPLATE : SDK_PLAYER_TEMPLATE) + "." + msg;
    }

    // Logging Methods
    public static void error(final String msg) {
        // The prefixed text is passed as a format string, so a literal % in msg is read as a
        // format specifier.
        PlayerDLog.errorf(concatTemplate(msg));
    }

    public static void log(final String msg) {
        PlayerDLog.logf(concatTemplate(msg));
    }

    public static void warn(final String msg) {
        PlayerDLog.warnf(concatTemplate(msg));
    }

    public static void error(final String msg, final Object... msgArgs) {
        PlayerDLog.errorf(concatTemplate(msg), msgArgs);
    }

    public static void log(final String msg, final Object arg1) {
        PlayerDLog.logf(concatTemplate(msg), arg1);
    }

    public static void warn(final String msg, final Object... msgArgs) {
        PlayerDLog.warnf(concatTemplate(msg), msgArgs);
    }

    public static void log(final String msg, final Object arg1, final Object arg2) {
        PlayerDLog.logf(concatTemplate(msg), arg1, arg2);
    }

    public static void log(final String msg, final Object arg1, final Object arg2, final Object arg3) {
        PlayerDLog.logf(concatTemplate(msg), arg1, arg2, arg3);
    }

    public static void log(final String msg, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        PlayerDLog.logf(concatTemplate(msg), arg1, arg2, arg3, arg4);
    }

    public static void log(final String msg, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
        PlayerDLog.logf(concatTemplate(msg), arg1, arg2, arg3, arg4, arg5);
    }

    public static void log(final String msg, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
        PlayerDLog.logf(concatTemplate(msg), arg1, arg2, arg3, arg4, arg5, arg6);
    }
}
