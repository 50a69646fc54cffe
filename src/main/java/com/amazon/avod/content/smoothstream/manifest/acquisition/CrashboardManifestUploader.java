package com.amazon.avod.content.smoothstream.manifest.acquisition;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Sends manifest data to the log at WTF level for debugging.
 */
public class CrashboardManifestUploader implements ManifestUploader {
    private static final String TAG = "CrashboardsManifestUploader";

    public CrashboardManifestUploader() {

    }

    @Override
    public void upload(@Nonnull final List<PostManifestPayload> payloads) {
        // A null list fails here; an empty list still logs one WTF entry with an empty message.
        Preconditions.checkNotNull(payloads, "payloads");

        final StringBuilder sb = new StringBuilder();
        for (final PostManifestPayload payload : payloads) {
            // The JSON objects are joined with no separator, so the entry holds them back to back.
            sb.append(payload.toJSON());
        }

        // Logs all payloads in a single WTF-level entry
        Log.wtf(TAG, sb.toString());
    }
}
