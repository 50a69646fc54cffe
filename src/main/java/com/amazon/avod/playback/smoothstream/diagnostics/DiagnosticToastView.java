/*
 * Turns each diagnostic update into one line naming the DRM and renderer schemes and shows it as a
 * short toast, but only when that line differs from the last one shown, so updates with unchanged
 * schemes raise no toast.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import android.content.Context;
import android.widget.Toast;

import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Shows the current DRM and renderer schemes of the playback as a toast whenever they change.
 */
class DiagnosticToastView implements DiagnosticUpdateListener {
    private final Context mContext;
    /**
     * Text of the last toast shown; it is null before the first update, so the first update always
     * shows a toast.
     */
    private String mLastText;

    DiagnosticToastView(@Nonnull final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
    }

    @Override
    public void diagnosticDataUpdated(@Nonnull final DiagnosticDataCollector collector) {
        final String text = String.format(Locale.US, "DRM: %s, renderer: %s",
                collector.getDrmScheme(), collector.getRendererScheme());
        if (text.equals(mLastText)) {
            return;
        }
        mLastText = text;
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
