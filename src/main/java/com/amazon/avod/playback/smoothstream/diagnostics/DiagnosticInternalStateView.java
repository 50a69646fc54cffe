package com.amazon.avod.playback.smoothstream.diagnostics;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A text view over the player that shows its internal state (DRM and renderer schemes, the renderer's diagnostic
 * information, the current period). It adds itself to the anchor view it is given.
 */
class DiagnosticInternalStateView extends TextView implements DiagnosticUpdateListener {
    DiagnosticInternalStateView(@Nonnull final Context context, @Nonnull final ViewGroup anchorView) {
        super(context);
        Preconditions.checkNotNull(anchorView, "anchorView");
        setTextColor(Color.WHITE);
        // Alpha 160 of 255 is about 63% opaque, so the player stays partly visible behind the
        // text.
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        // Attaching happens in the constructor, so creating the view already puts it on screen,
        // sized to its text.
        anchorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void diagnosticDataUpdated(@Nonnull final DiagnosticDataCollector collector) {
        // Locale.US keeps the formatting the same on every device. As with any Android view,
        // setText must run on the main thread.
        setText(String.format(Locale.US, "DRM: %s%nRenderer: %s%n%s%nPeriod: %s",
                collector.getDrmScheme(), collector.getRendererScheme(), collector.getRendererDiagnosticInfo(),
                collector.getPeriodId()));
    }
}
