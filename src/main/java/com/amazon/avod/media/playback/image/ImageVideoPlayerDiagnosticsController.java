/*
 * Builds a one-line diagnostic for the image player from the current specification: the
 * resolution, the MIME type and whether the URL is local, shown as "Cached".
 */
package com.amazon.avod.media.playback.image;

import android.widget.TextView;

import com.amazon.avod.media.diagnostics.BaseDiagnosticsController;
import com.amazon.avod.media.framework.util.UrlUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class ImageVideoPlayerDiagnosticsController extends BaseDiagnosticsController {
    public ImageVideoPlayerDiagnosticsController() {
    }

    public ImageVideoPlayerDiagnosticsController(TextView anchorView) {
        super(anchorView);
    }

    @Override
    public void showDiagnosticInfoString() {
        // Runs only when the diagnostic is not already enabled and both an anchor view and a
        // specification are present.
        if (!mDiagnosticInfoStringEnabled && (mAnchorView != null) && (mSpecification != null)) {
            boolean isVideoLocal;

            try {
                isVideoLocal = UrlUtils.isLocal(new URL(mSpecification.getUrl()));
            } catch (final MalformedURLException e) {
                // A malformed URL is reported as not cached.
                isVideoLocal = false;
            }

            // Locale.US keeps the digits ASCII; the pieces join as, for example, "Resolution:
            // 1280x720,  MimeType: image/png, Cached: true".
            final String resStr = String.format(Locale.US, "Resolution: %dx%d, ",
                                                mSpecification.getAttributes().getResolution().getWidth(),
                                                mSpecification.getAttributes().getResolution().getHeight());

            final String mediaTypeStr = String.format(Locale.US, " MimeType: %s, ", mSpecification.getMimeType());

            final String cachingStatusStr = String.format(Locale.US, "Cached: %s", isVideoLocal);

            showDiagnosticInfoString(resStr + mediaTypeStr + cachingStatusStr);
        }
    }
}
