package com.amazon.avod.playbackclient.subtitle.views;

import android.view.ViewGroup;

import com.amazon.avod.playbackclient.subtitle.SubtitleEventReporter;
import com.amazon.avod.playbackclient.subtitle.internal.CompositeSubtitleElement;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides an interface enabling the StreamingPlayerFragment to control 
 * and customize the subtitle treatment.
 */
public abstract class SubtitleTextController {

    /**
     * An AtomicBoolean indicating whether this SubtitleTextController has been assigned a View object
     */
    private final AtomicBoolean mIsViewInitialized = new AtomicBoolean(false);

    /**
     * Ensures that all views are initialized, otherwise logs a warning
     */
    public boolean checkViewInitialized(final String operation) {
        // A null operation name fails fast with a NullPointerException instead of producing a
        // warning that reads "null".
        Preconditions.checkNotNull(operation, "operation");
        // The flag is only ever set, never cleared, so once setViewInitialized runs this check
        // passes for the life of the controller, even across reset.
        if (!mIsViewInitialized.get()) {
            // The caller gets false and a warning rather than an exception, so callers are
            // expected to return early when this check fails.
            PlayerDLog.warnf("Abort SubtitleTextController#%s: The view of this SubtitleTextController"
                    + " has not been initialized", operation);
            return false;
        }
        return true;
    }

    /**
     * Initialize this object with basic configuration.
     */
    public abstract void initialize(@Nonnull SubtitleEventReporter subtitleEventReporter);
    
    /**
     * Initialize Views in this object. This should be called only after all the views exist.
     * Otherwise SubtitleTextController#checkViewInitialized(String) will fail.
     */
    public abstract void initializeViews(ViewGroup subtitleRootView);
    
    /**
     * Reset the internal state of this object. Call this method before changing content source.
     */
    public abstract void reset();

    /**
     * The default ignores the set, so a controller that offers language choices must override this
     * to see them.
     */
    public void setAvailableLanguages(final ImmutableSet<SubtitleLanguage> languages) {
        // Do nothing. Specific implementation to be done by successor.
    }

    /**
     * Marks the views of this controller as initialized.
     */
    public void setViewInitialized() {
        // An AtomicBoolean makes the flag visible to a check made on another thread without extra
        // locking.
        mIsViewInitialized.set(true);
    }

    /**
     * Notifies whether the subtitle menu is showing.
     */
    public abstract void setSubtitleMenuShowing(boolean successfullyLoaded);
    
    //** Methods used by Views *//
    
    /**
     * Show a subtitle view initialized.
     */
    public abstract void showSubtitle();
    
    /**
     * Hide a subtitle view.
     */
    public abstract void hideSubtitle();
    
    /**
     * In-case subtitle is being shown, apply a language code and start showing subtitle.
     */
    public abstract void applyLanguageCode(@Nonnull String langCode);

    /**
     * In-case subtitle is being shown, apply a RenderPreset to it.
     */
    public abstract void applyRenderPreset(@Nullable SubtitleRenderPreset preset);

    /**
     * Whether subtitle is being shown or not.
     */
    public abstract boolean isSubtitleShowing();
    
    /**
     * Show a Subtitle.
     */
    public abstract void setSubtitle(@Nonnull CompositeSubtitleElement element);
    
    /**
     * Applies the font scale without having to perform a full reset.
     */
    public void applyFontScale(int index) {
    }

    /**
     * Toggle the subtitle sample sentence.  Sample sentence will not be showing in default case.
     */
    public void toggleSample(boolean show) {
        // Do nothing. Specific implementation to be done by successor.
    }

    /**
     * Hides the sample sentence. Sample sentence will not be showing in default case.
     */
    public void hideSample() {
        // Do nothing. Specific implementation to be done by successor.
    }
    
    /**
     * Updates any view height relative attributes, should only be adjusted 
     * in certain conditions and not by default.
     * 
     * @param viewWidth 
     *                  Maximum width of the subtitle view parent view.
     * @param viewHeight 
     *                  Maximum height of the subtitle view parent view.
     */
    public abstract void adjustHeight(final int viewWidth, final int viewHeight);
    
    /**
     * Toggle the subtitle view. Subtitle view will be hidden in default case.
     */
    public void toggleSubtitle(boolean show) {
        // Do nothing. Specific implementation to be done by successor.
    }
    
}
