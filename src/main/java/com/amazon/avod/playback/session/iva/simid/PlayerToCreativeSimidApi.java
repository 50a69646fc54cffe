package com.amazon.avod.playback.session.iva.simid;

import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.playback.session.iva.simid.message.FatalErrorArgs;
import com.amazon.avod.playback.session.iva.simid.message.PreloadArgs;

import javax.annotation.Nonnull;

/** Encapsulates the Simid API methods supported by the player */
public interface PlayerToCreativeSimidApi extends SimidApi {

    /** Notify user backgrounding the application */
    void appBackgrounded(@Nonnull String callbackId);

    /** Notify user returning to the application */
    void appForegrounded(@Nonnull String callbackId, boolean isInPictureInPicture);

    /** Forcefully dispatches an endCreative event with a specified exit code. */
    void endCreative(@Nonnull String callbackId, @Nonnull EndCreativeCode error);

    /** Request that rich media creative log a fatal error with the specified description. */
    void fatalError(@Nonnull String callbackId, @Nonnull FatalErrorArgs fatalErrorArgs);

    /** Allow VOD player to log to the rich media creative via creative.js logging */
    void playerLog(@Nonnull String callbackId, @Nonnull String log);

    /** Notify rich media creative that media has ended */
    void postMediaEnded(@Nonnull String callbackId);

    /** Notify rich media creative that media playback has paused */
    void postMediaPause(@Nonnull String callbackId);

    /** Notify rich media creative that media playback has started */
    void postMediaPlay(@Nonnull String callbackId);

    /** Notify rich media creative that media playback has resumed */
    void postMediaPlaying(@Nonnull String callbackId);

    /** Notify rich media creative that media playback has stalled */
    void postMediaStalled(@Nonnull String callbackId);

    /** Update rich media creative with current time position of underlying media */
    void postMediaTimeUpdate(@Nonnull String callbackId, double currentTimeInSeconds);

    /** Request that rich media creative handles the given preload arguments */
    void preloadCreative(@Nonnull String callbackId, @Nonnull PreloadArgs preloadArgs);

    /** Request that rich media creative plays */
    void startCreative(@Nonnull String callbackId);

}
