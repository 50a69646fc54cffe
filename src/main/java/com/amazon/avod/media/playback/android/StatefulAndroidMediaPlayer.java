/*
 * Wraps an Android MediaPlayer so that each control call and native callback is mirrored in a
 * GenericVideoPlayerState kept by a state tracker. The instance registers itself as the player's
 * completion, error, prepared, buffering, info and seek-complete listener, so native events drive
 * state changes, while the public control methods read that state before touching the player.
 * prepareAsync must run before start, because start refuses any state that is not a playback
 * state, and stop releases the player, so an instance cannot be reused after it. Synchronous
 * preparation failures and native errors are posted as retriable playback error events to the QOS
 * service when one is present.
 */
package com.amazon.avod.media.playback.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.util.UrlUtils;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerState;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerStateTracker;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerStateTracker.StateChangeListener;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

/**
 * Implements the MediaPlayer listener interfaces itself, so one object both issues commands and
 * receives the resulting callbacks.
 */
public class StatefulAndroidMediaPlayer implements OnCompletionListener, OnErrorListener, OnPreparedListener, OnBufferingUpdateListener, OnInfoListener, MediaPlayer.OnSeekCompleteListener
{
    private final Context mContext;
    private final GenericVideoPlayerStateTracker mStateTracker;
    private final MediaPlayer mMediaPlayer;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    /**
     * Last percentage reported by onBufferingUpdate, and 0 until the first update arrives.
     */
    private int mBufferedPercentage;
    /**
     * Last known position in milliseconds, returned when the player cannot be queried; seekTo sets
     * it to the seek target.
     */
    private int mCachedPosition;
    /**
     * Set by prepareAsync to DOWNLOADED for local URIs and STREAMING otherwise, and null before
     * the first prepareAsync.
     */
    private PlaybackDataSource mInitialDataSource;
    /**
     * May be null, in which case tryPostQOSEvent drops events.
     */
    private QOSCommunicationService mQOSCommunicationService;

    public StatefulAndroidMediaPlayer(final Context context, final QOSCommunicationService qosCommunicationService)
    {
        this(context, new MediaPlayer(), new GenericVideoPlayerStateTracker(), qosCommunicationService);
    }
    
    /**
     * Registers this object for every callback it handles; the second constructor lets the player
     * and tracker be supplied, and the external buffering listener stays null until set.
     */
    public StatefulAndroidMediaPlayer(final Context context,
            final MediaPlayer mediaPlayer, final GenericVideoPlayerStateTracker stateTracker, final QOSCommunicationService qosCommunicationService)
    {
        mBufferedPercentage = 0;
        mCachedPosition = 0;
        mContext = context;
        mStateTracker = stateTracker;
        mMediaPlayer = mediaPlayer;
        mQOSCommunicationService = qosCommunicationService;
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mOnBufferingUpdateListener = null;
    }

    public int getBufferPercentage()
    {
        return mBufferedPercentage;
    }

    /**
     * Scales the duration by the buffered fraction, e.g. 40% of a 120000 ms duration gives 48000
     * ms; outside playback states getDuration gives 0, so this returns 0.
     */
    public int getBufferPosition()
    {
        final double duration = getDuration();
        return (int)((mBufferedPercentage / 100.0) * duration);
    }

    public int getCurrentPosition()
    {
        try
        {
            // Outside playback states the native player is not queried and the cached value is
            // returned unchanged.
            if (mStateTracker.getState().isPlayback())
            {
                // Capping at the duration keeps the reported position from running past the end;
                // with a duration of -1 this yields -1, which the check below turns into 0.
                mCachedPosition = Math.min(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }

        if (mCachedPosition < 0)
        {
            PlayerDLog.warnf("MediaPlayer returns negative playback position: %s", mCachedPosition);
            mCachedPosition = 0; // clamp the value to zero.
        }
        return mCachedPosition;
    }

    public int getDuration()
    {
        try
        {
            if (mStateTracker.getState().isPlayback())
            {
                return mMediaPlayer.getDuration();
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }
        // Reached both when the state is not a playback state and when the query throws.
        return 0;
    }

    public PlaybackDataSource getPlaybackStatus()
    {
        return mInitialDataSource;
    }

    public GenericVideoPlayerState getState()
    {
        return mStateTracker.getState();
    }

    public int getVideoHeight()
    {
        return mMediaPlayer.getVideoHeight();
    }

    public int getVideoWidth()
    {
        return mMediaPlayer.getVideoWidth();
    }

    public boolean isPlaying()
    {
        try
        {
            if (mStateTracker.getState().isPlayback())
            {
                return mMediaPlayer.isPlaying();
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent)
    {
        PlayerDLog.devf("onBufferingUpdate received: %d%%", percent);
        // Stored before forwarding so getBufferPercentage and getBufferPosition reflect the value
        // the external listener sees.
        mBufferedPercentage = percent;
        if (mOnBufferingUpdateListener != null)
        {
            mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        PlayerDLog.logf("onCompletion invoked.");
        mStateTracker.changeState(GenericVideoPlayerState.COMPLETED);
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra)
    {
        PlayerDLog.logf("onError invoked: %d,%d", what, extra);
        // The position reported below is read after the state has already moved to ERRORED.
        mStateTracker.changeState(GenericVideoPlayerState.ERRORED);

        final TimeSpan currentPosition = TimeSpan.fromMilliseconds(getCurrentPosition());
        final ContentException contentException =
            new ContentException(ContentError.UNKNOWN_ERROR, String.format(
                    Locale.US, "onError invoked. what: %d extra: %d", what, extra));
        tryPostQOSEvent(new RetriablePlaybackErrorEvent(currentPosition, contentException));

        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra)
    {
        PlayerDLog.logf("onInfo received: %d,%d", what, extra);
        // When the config blocks buffering before prepare and the state is still pre-playback, a
        // buffering-start event is ignored so preparation is not overwritten by BUFFERING.
        final boolean preparing = AndroidVideoPlayerConfig.INSTANCE.shouldPreventBufferBeforePrepare()  && mStateTracker.getState().isPrePlayback();
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && !preparing)
        {
            PlayerDLog.logf("MediaPlayer beginning buffering");
            mStateTracker.changeState(GenericVideoPlayerState.BUFFERING);
        }
        else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
        {
            PlayerDLog.logf("MediaPlayer ending buffering");
            // Applies a pause deferred during buffering: the state is no longer BUFFERING, so
            // pause takes its normal branch, pausing the native player if it is playing and
            // setting PAUSED.
            if (mStateTracker.getState() == GenericVideoPlayerState.PAUSED_DURING_BUFFERING)
            {
                pause();
            }
            else
            {
                mStateTracker.changeState(GenericVideoPlayerState.PLAYING);
            }
        }
        return false;
    }

    @Override
    public void onPrepared(final MediaPlayer mp)
    {
        PlayerDLog.logf("onPrepared invoked.");
        mStateTracker.changeState(GenericVideoPlayerState.PREPARED);
    }
    
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        PlayerDLog.logf("onPrepared invoked.");
        // A completed seek moves to PLAYING or PAUSED, following whether the native player is playing.
        mStateTracker.changeState(mp.isPlaying() ? GenericVideoPlayerState.PLAYING : GenericVideoPlayerState.PAUSED);
    }

    public void pause()
    {
        try
        {
            /**
             * A pause requested while buffering is deferred: the state is marked
             * PAUSED_DURING_BUFFERING and the pause is applied when buffering ends.
             */
            if (mStateTracker.getState() == GenericVideoPlayerState.BUFFERING)
            {
                mStateTracker.changeState(GenericVideoPlayerState.PAUSED_DURING_BUFFERING);
            }
            else
            {
                // If the native player is not playing, neither the player nor the tracked state
                // changes.
                if (mMediaPlayer.isPlaying())
                {
                    mMediaPlayer.pause();
                    mStateTracker.changeState(GenericVideoPlayerState.PAUSED);
                }
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }
    }

    public void prepareAsync(final Uri contentUri) throws MediaException
    {
        FileInputStream fileInputStream = null;
        try
        {
            // PREPARING is set before any player call, so a failure below always moves from
            // PREPARING to ERRORED.
            mStateTracker.changeState(GenericVideoPlayerState.PREPARING);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);

            if (UrlUtils.isLocal(contentUri)) {
                mInitialDataSource = PlaybackDataSource.DOWNLOADED;
                // Local content is handed over as a file descriptor from an opened stream; the
                // stream is closed in the finally block whether or not preparation started.
                fileInputStream = new FileInputStream(new File(contentUri.getPath()));
                mMediaPlayer.setDataSource(fileInputStream.getFD());
            } else {
                mInitialDataSource = PlaybackDataSource.STREAMING;
                // Remote URIs go to MediaPlayer with the context, which resolves them itself.
                mMediaPlayer.setDataSource(mContext, contentUri);
            }
            // Returns at once; the outcome arrives later through onPrepared or onError.
            mMediaPlayer.prepareAsync();
        }
        catch (final Exception e)
        {
            // Synchronous failure: move to the error state and report it before rethrowing.
            PlayerDLog.exceptionf(e, "Exception calling prepareAsync on android MediaPlayer");
            mStateTracker.changeState(GenericVideoPlayerState.ERRORED);
            // The exception is wrapped with the ANDROID_MEDIAPLAYER_ERROR code when needed, and
            // the event uses position zero because nothing has played yet.
            final MediaException mediaException = GenericMediaException.wrapIfNeeded(e, StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR);
            tryPostQOSEvent(new RetriablePlaybackErrorEvent(TimeSpan.ZERO, mediaException));
            throw mediaException;
        } finally {
            Closeables.closeQuietly(fileInputStream);
        }
    }

    public void seekTo(final int msec)
    {
        // Kept so the tracker can be put back if the seek call is rejected.
        final GenericVideoPlayerState originalState = mStateTracker.getState();
        try
        {
            // SEEKING is held until onSeekComplete picks PLAYING or PAUSED.
            mStateTracker.changeState(GenericVideoPlayerState.SEEKING);
            // Setting the target first makes getCurrentPosition return it whenever the native
            // player is not queried during the seek.
            mCachedPosition = msec;
            mMediaPlayer.seekTo(msec);
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
            // should restore the state on seek fail
            mStateTracker.changeState(originalState);
        }
    }

    /**
     * A rejected display change is swallowed, leaving the current display in place.
     */
    public void setDisplay(final SurfaceHolder sh)
    {
        try
        {
            mMediaPlayer.setDisplay(sh);
        }
        catch (final IllegalStateException e)
        {
            // don't care if we can't set the display;
        }
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener)
    {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener)
    {
        mMediaPlayer.setOnVideoSizeChangedListener(listener);
    }

    public void setStateChangeListener(final StateChangeListener stateChangeListener)
    {
        mStateTracker.setListener(stateChangeListener);
    }

    public void setSurface(final Surface surface)
    {
        mMediaPlayer.setSurface(surface);
    }

    public void setVolume(final float leftVolume, final float rightVolume)
    {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    /**
     * Failures, including the refusal of non-playback states below, are logged and swallowed, so
     * start never throws to the caller.
     */
    public void start()
    {
        try
        {
            final GenericVideoPlayerState currentState = mStateTracker.getState();
            // A pause made during buffering never paused the native player, so resuming only
            // restores BUFFERING and onInfo later sets PLAYING.
            if (currentState == GenericVideoPlayerState.PAUSED_DURING_BUFFERING)
            {
                mStateTracker.changeState(GenericVideoPlayerState.BUFFERING);
            }
            else
            {
                if (!currentState.isPlayback())
                {
                    throw new IllegalStateException("Not able to start from state: " + currentState);
                }
                mMediaPlayer.start();
                mStateTracker.changeState(GenericVideoPlayerState.PLAYING);
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }
    }

    /**
     * The state is set to TERMINATED and the player released even when the native stop throws.
     */
    public void stop()
    {
        try
        {
            if (mMediaPlayer.isPlaying())
            {
                mMediaPlayer.stop();
            }
        }
        catch (final IllegalStateException e)
        {
            PlayerDLog.exceptionf(e);
        }
        mStateTracker.changeState(GenericVideoPlayerState.TERMINATED);
        mMediaPlayer.release();
    }
    
    /**
     * Events are silently dropped when no QOS service was given.
     */
    private void tryPostQOSEvent(final Object event) {
        if (mQOSCommunicationService != null) {
            mQOSCommunicationService.getEventTransport().postEvent(event);
        }
    }
}
