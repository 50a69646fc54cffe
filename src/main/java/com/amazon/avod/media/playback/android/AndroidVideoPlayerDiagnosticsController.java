/*
 * Builds a one-line summary of the current video specification and hands it to the inherited
 * overload for display on the anchor TextView. The summary gives the resolution, the bitrate in
 * kbps, the MIME type, and whether the specification URL is local.
 */
package com.amazon.avod.media.playback.android;

import android.widget.TextView;

import com.amazon.avod.media.diagnostics.BaseDiagnosticsController;
import com.amazon.avod.media.framework.util.UrlUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A controller for updating a TextView which contains diagnostic information about playback.
 */
public class AndroidVideoPlayerDiagnosticsController extends BaseDiagnosticsController
{

    public AndroidVideoPlayerDiagnosticsController()
    {
        super();
    }

    public AndroidVideoPlayerDiagnosticsController(@Nonnull final TextView anchorView)
    {
        super(anchorView);
    }

    @Override
    public void showDiagnosticInfoString()
    {
        // Does nothing while the enabled flag is set, or when no anchor view or video
        // specification has been supplied yet.
        if (mDiagnosticInfoStringEnabled || mAnchorView == null || mSpecification == null)
        {
            return;
        }
        boolean cached = false;
        try
        {
            // UrlUtils.isLocal decides the "Cached" flag; a malformed URL leaves it false.
            cached = UrlUtils.isLocal(new URL(mSpecification.getUrl()));
        }
        catch (final MalformedURLException e)
        {
            // An unparseable URL is reported as not cached
        }
        final Locale locale = Locale.US;
        final String output =
                "Resolution: " +
                        mSpecification.getAttributes().getResolution().getWidth() +
                        "x" +
                        mSpecification.getAttributes().getResolution().getHeight() +
                        ", Bitrate: " +
                        mSpecification.getAttributes().getBitrate().getKiloBitsPerSecond() +
                        " kbps, Mime Type: " +
                        mSpecification.getMimeType() +
                        ", Cached: " +
                        cached;
        // The result reads like "Resolution: 1920x1080, Bitrate: 5000 kbps, Mime Type: video/mp4,
        // Cached: false".
        showDiagnosticInfoString(output);
    }
}
