/*
 * Hides an auth fragment's progress bar when run, first fading the fragment's own bar once if the
 * fragment allows it.
 */
package com.amazon.identity.auth.device;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.amazon.identity.auth.device.fragment.AuthFragment;

public final class FadeOutRunnable implements Runnable {
    public FadeOutRunnable(AuthFragment authFragment, ProgressBar progressBar) {
        this.fragment = authFragment;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        AuthFragment fragment = this.fragment;
        // The fade needs fading enabled, the fragment attached (requireContext throws otherwise),
        // the bar showing and no earlier fade; setting finished makes later runs skip it.
        if (fragment.progressBarFade && fragment.isAdded() && fragment.progressBarVisible && !fragment.finished) {
            Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), ResourceHelper.getIdentifier(fragment.requireContext(), "anim", "delay_fade_anim"));
            fragment.finished = true;
            ProgressBar progressBar = (ProgressBar) fragment.rootView.findViewById(fragment.progressBarId);
            progressBar.startAnimation(loadAnimation);
            // View.INVISIBLE hides the bar but keeps its layout space.
            progressBar.setVisibility(View.INVISIBLE);
        }
        // The bar passed to the constructor is hidden whenever the fragment reports it visible,
        // whether or not the fade ran.
        if (this.fragment.progressBarVisible) {
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }
    public final ProgressBar progressBar;
    public final AuthFragment fragment;
}
