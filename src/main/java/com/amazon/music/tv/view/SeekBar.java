/*
 * Extends the platform seek bar so the D-pad's left and right keys step the progress, clamped to
 * the bar's range, and report each seek to one optional listener. The seeking flag ties key events
 * into one seek. The first handled key-down opens it and fires the start callback. Each key-down,
 * auto-repeats included, moves one step. A left or right key-up closes the seek and reports the
 * final progress.
 */
package com.amazon.music.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * The now-playing seek bar: D-pad left/right move the position in steps of ten seconds (the
 * progress is in milliseconds) and tell the listener when a seek starts, at each step, and where
 * it ends when the key is let go.
 */
public class SeekBar extends android.widget.SeekBar {

    public interface DPadSeekListener {
        void onDPadSeekStart();

        void onDPadSeek(int seconds, int direction);

        void onDPadSeekEnd(int newPos);
    }

    /**
     * Each press moves the progress by 10 × 1000 = 10,000, since progress is in milliseconds.
     */
    private static final int SEEK_STEP_SECONDS = 10;

    private DPadSeekListener dpadSeekListener;
    private boolean seeking;

    public SeekBar(final Context context) {
        super(context);
    }

    public SeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDpadSeekListener(final DPadSeekListener listener) {
        this.dpadSeekListener = listener;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final int direction = direction(keyCode);
        // Other keys, and any key while the bar is disabled, go to the platform's own handling.
        if (direction == 0 || !isEnabled()) {
            return super.onKeyDown(keyCode, event);
        }
        if (!seeking) {
            seeking = true;
            if (dpadSeekListener != null) {
                dpadSeekListener.onDPadSeekStart();
            }
        }
        // Clamps to [0, getMax()]: with max 180,000 and progress 175,000, a right press gives
        // 185,000 and is set to 180,000; a left press at 4,000 gives 0.
        setProgress(Math.max(0, Math.min(getMax(), getProgress() + direction * SEEK_STEP_SECONDS * 1000)));
        if (dpadSeekListener != null) {
            dpadSeekListener.onDPadSeek(SEEK_STEP_SECONDS, direction);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // A key-up with no open seek, such as one after a key-down that came while disabled, goes
        // to the platform unchanged.
        if (direction(keyCode) == 0 || !seeking) {
            return super.onKeyUp(keyCode, event);
        }
        seeking = false;
        if (dpadSeekListener != null) {
            dpadSeekListener.onDPadSeekEnd(getProgress());
        }
        return true;
    }

    /**
     * Maps D-pad right to +1, left to -1 and every other key to 0, which both key handlers treat
     * as not theirs.
     */
    private static int direction(final int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return 1;
        }
        return keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
    }
}
