package com.amazon.avod.content.urlvending;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.cuepoint.CuepointPlaylistMetadata;
import com.amazon.atv.cuepoint.ManifestFormat;

import javax.annotation.Nullable;

/**
 * Turns the cuepoint playlist vended with a title's urls ({@link CuepointPlaylistInfo}, also kept with
 * downloads and cache records) into the service model's {@link CuepointPlaylist} that ad plans are built from.
 */
public class CuepointPlaylistTransformer {
    /**
     * @return the playlist, or null when there is none (no info, no manifest, or a manifest format the
     * model does not know). Without metadata, the countdown timer is not shown.
     */
    @Nullable
    public static CuepointPlaylist transform(@Nullable final CuepointPlaylistInfo cuepointPlaylistInfo) {
        if (cuepointPlaylistInfo == null || cuepointPlaylistInfo.getEncodedManifest() == null
                || cuepointPlaylistInfo.getManifestFormat() == null) {
            return null;
        }
        final ManifestFormat format = ManifestFormat.forValue(cuepointPlaylistInfo.getManifestFormat());
        if (format == null) {
            return null;
        }
        final CuepointPlaylist.Builder builder = new CuepointPlaylist.Builder();
        builder.encodedManifest = cuepointPlaylistInfo.getEncodedManifest();
        builder.format = format;
        builder.pauseBehavior = cuepointPlaylistInfo.getPauseBehavior();
        final CuepointPlaylistMetadataInfo metadataInfo = cuepointPlaylistInfo.getAdditionalMetadata();
        final CuepointPlaylistMetadata.Builder metadataBuilder = new CuepointPlaylistMetadata.Builder();
        metadataBuilder.showCountdownTimer = metadataInfo != null && metadataInfo.getShowCountdownTimer();
        builder.additionalMetadata = new CuepointPlaylistMetadata(metadataBuilder);
        return new CuepointPlaylist(builder);
    }
}
