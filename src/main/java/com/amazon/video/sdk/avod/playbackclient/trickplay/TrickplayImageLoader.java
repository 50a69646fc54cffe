/*
 * Turns timecodes into preview drawables for a listener. Each loadImageAsync call starts a new
 * background task. That task asks the TrickplayIndex for the bitmap at the timecode, wraps it in a
 * BitmapDrawable using the context's resources, and passes it to the listener when it finishes.
 * destroy cancels the most recent task and clears the listener and index, so tasks finishing
 * afterwards deliver nothing.
 */
package com.amazon.video.sdk.avod.playbackclient.trickplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.threading.ATVAndroidAsyncTask;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Responsible for loading trickplay images from a {@link com.amazon.avod.content.image.TrickplayIndex} and returning them to the client
 */
public class TrickplayImageLoader {
    private TrickplayIndex mTrickplayIndex;
    private ImageLoaderListener mTrickplayImageLoaderListener;
    /**
     * Holds only the most recently started task; earlier tasks are no longer referenced and
     * destroy cannot cancel them.
     */
    private ImageLoaderTask mImageLoaderTask;
    private final Context mContext;

    public TrickplayImageLoader(@Nonnull final TrickplayIndex trickplayIndex,
                                @Nonnull final ImageLoaderListener imageLoaderListener,
                                @Nonnull final Context context) {
        // The index is required; the listener is stored without a null check.
        Preconditions.checkNotNull(trickplayIndex, "Must register a valid TrickplayIndex.");
        mTrickplayIndex = trickplayIndex;
        mTrickplayImageLoaderListener = imageLoaderListener;
        mContext = Preconditions.checkNotNull(context, "context");
    }

    public void destroy() {
        if (mImageLoaderTask != null) {
            mImageLoaderTask.cancel(true);
            mImageLoaderTask = null;
        }
        this.mTrickplayImageLoaderListener = null;
        this.mTrickplayIndex = null;
    }

    /**
     * No de-duplication or throttling: ten progress events while scrubbing start ten separate
     * tasks, each delivering its own image.
     */
    public void loadImageAsync(final long timecodeMs) {
        mImageLoaderTask = new ImageLoaderTask();
        mImageLoaderTask.execute(timecodeMs);
    }

    public interface ImageLoaderListener {
        void onImageAvailable(@Nonnull Drawable image);
    }

    public class ImageLoaderTask extends ATVAndroidAsyncTask<Long, Void, Drawable> {
        private ImageLoaderTask() {
        }

        @Override
        public Drawable doInBackground(@Nonnull Long... params) {
            // params[0] is the timecode passed to execute; the index returns null when it has no
            // bitmap for that time, and the null result is filtered out in onPostExecute.
            Bitmap trickplayBitmap = mTrickplayIndex.getBitmapForTimecode(params[0]);
            if (trickplayBitmap == null) {
                return null;
            }
            // Building the drawable with the context's resources gives it that display's density,
            // so the bitmap scales to the screen.
            return new BitmapDrawable(mContext.getResources(), trickplayBitmap);
        }

        @Override
        public void onPostExecute(@Nullable Drawable drawable) {
            // The null check on the listener is what makes destroy suppress results. Null images
            // are never passed on, so the listener always gets an image.
            if (mTrickplayImageLoaderListener != null && drawable != null) {
                mTrickplayImageLoaderListener.onImageAvailable(drawable);
            }
        }
    }
}
