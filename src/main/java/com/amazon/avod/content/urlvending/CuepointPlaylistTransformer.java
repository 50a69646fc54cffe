package com.amazon.avod.content.urlvending;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.cuepoint.CuepointPlaylistMetadata;
import com.amazon.atv.cuepoint.ManifestFormat;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Turns the cuepoint playlist vended with a title's urls ({@link CuepointPlaylistInfo}, also kept with
 * downloads and cache records) into the service model's {@link CuepointPlaylist} that ad plans are built from,
 * and the service's playlist into the info kept with the urls.
 */
public class CuepointPlaylistTransformer {
    /**
     * @return the playlist, or null when there is none (no info, no manifest, or a manifest format the
     * model does not know). Without metadata, the countdown timer is not shown.
     */
    @Nullable
    public static CuepointPlaylist transform(@Nullable final CuepointPlaylistInfo cuepointPlaylistInfo) {
        // Needs both the manifest and its format. Info with either one missing gives no playlist
        // at all.
        if (cuepointPlaylistInfo == null || cuepointPlaylistInfo.getEncodedManifest() == null
                || cuepointPlaylistInfo.getManifestFormat() == null) {
            return null;
        }
        // forValue gives null for a format string the model does not know, which also gives no
        // playlist.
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
        // Missing metadata means false. The playlist always gets a metadata object, never null.
        metadataBuilder.showCountdownTimer = metadataInfo != null && metadataInfo.getShowCountdownTimer();
        builder.additionalMetadata = new CuepointPlaylistMetadata(metadataBuilder);
        return new CuepointPlaylist(builder);
    }

    /**
     * @return the info kept with a title's urls for the service's playlist, or null when the response holds none.
     * The service's playlist carries no cuepoint update time, so that is 0.
     */
    @Nullable
    public static CuepointPlaylistInfo transform(@Nonnull final Optional<CuepointPlaylist> cuepointPlaylist) {
        // An absent playlist gives null, the same as the reverse transform expects for no info.
        if (!cuepointPlaylist.isPresent()) {
            return null;
        }
        final CuepointPlaylist playlist = cuepointPlaylist.get();
        // An absent pause behavior is stored as null, which reads back through the first transform
        // unchanged.
        return new CuepointPlaylistInfo(playlist.encodedManifest, playlist.format.getValue(),
                new CuepointPlaylistMetadataInfo(playlist.additionalMetadata.showCountdownTimer),
                playlist.pauseBehavior.orNull(), 0);
    }
}
