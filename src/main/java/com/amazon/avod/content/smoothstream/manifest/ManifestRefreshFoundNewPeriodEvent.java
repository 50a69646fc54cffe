/*
 * Immutable value that describes a newly found period by its id, stream type and language.
 * Equality and hashing use all three fields.
 */
package com.amazon.avod.content.smoothstream.manifest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Event indicating that a manifest refresh has found a new period.
 */
public final class ManifestRefreshFoundNewPeriodEvent {

    @Nonnull
    private final String mId;

    @Nonnull
    private final StreamType mStreamType;

    @Nonnull
    private final String mLanguage;

    public ManifestRefreshFoundNewPeriodEvent(@Nullable final String id,
                                              @Nullable final StreamType type,
                                              @Nullable final String language) {
        // Nulls become "" or UNSUPPORTED, so equals and hashCode never see null; as a result a
        // null id and an empty id compare equal.
        mId = (id == null) ? "" : id;
        mStreamType = (type == null) ? StreamType.UNSUPPORTED : type;
        mLanguage = (language == null) ? "" : language;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || ManifestRefreshFoundNewPeriodEvent.class != o.getClass()) {
            return false;
        }

        final ManifestRefreshFoundNewPeriodEvent that = (ManifestRefreshFoundNewPeriodEvent) o;

        // A compareTo result of 0 means equal strings and the same enum constant, so this is a
        // field-by-field equality check.
        final int idResult = mId.compareTo(that.mId);
        final int streamTypeResult = mStreamType.compareTo(that.mStreamType);
        final int languageResult = mLanguage.compareTo(that.mLanguage);
        return idResult == 0 && streamTypeResult == 0 && languageResult == 0;
    }

    @Nonnull
    public String getId() {
        return mId;
    }

    @Nonnull
    public String getLanguage() {
        return mLanguage;
    }

    @Nonnull
    public StreamType getStreamType() {
        return mStreamType;
    }

    @Override
    public int hashCode() {
        // Combining the field hashes with XOR keeps this consistent with equals, because equal
        // events have equal field hashes.
        return mId.hashCode() ^ mStreamType.hashCode() ^ mLanguage.hashCode();
    }
}
