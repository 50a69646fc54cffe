package com.amazon.avod.userdownload;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The account and profile a download belongs to, as kept in a download's session context map
 * (the "accountDirectedId" and "profileDirectedId" keys the playback session contexts use).
 */
public class PVDownloadSessionContext {
    /**
     * These key names are shared with the session context maps they are read from, so renaming one
     * stops fromMap from finding a stored account or profile.
     */
    private static final String ACCOUNT_ID_KEY = "accountDirectedId";
    private static final String PROFILE_ID_KEY = "profileDirectedId";

    private final String mAccountDirectedId;
    private final String mProfileDirectedId;

    /**
     * Only null is rejected here; fromMap also rejects an empty account id, and the profile may be
     * null either way.
     */
    public PVDownloadSessionContext(@Nonnull final String accountDirectedId, @Nullable final String profileDirectedId) {
        mAccountDirectedId = Preconditions.checkNotNull(accountDirectedId, "accountDirectedId");
        mProfileDirectedId = profileDirectedId;
    }

    /**
     * @throws IllegalArgumentException if the map holds no account id.
     */
    @Nonnull
    public static PVDownloadSessionContext fromMap(@Nonnull final Map<String, String> sessionContext) {
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        final String accountDirectedId = sessionContext.get(ACCOUNT_ID_KEY);
        // A missing key and an empty account id fail alike, so every context built from a map has
        // a non-empty account id.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(accountDirectedId), "sessionContext has no %s", ACCOUNT_ID_KEY);
        return new PVDownloadSessionContext(accountDirectedId, sessionContext.get(PROFILE_ID_KEY));
    }

    @Nonnull
    public String getAccountDirectedId() {
        return mAccountDirectedId;
    }

    @Nullable
    public String getProfileDirectedId() {
        return mProfileDirectedId;
    }

    /**
     * @return the map form; the profile key is left out when there is no profile.
     */
    @Nonnull
    public ImmutableMap<String, String> toMap() {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        builder.put(ACCOUNT_ID_KEY, mAccountDirectedId);
        // ImmutableMap rejects null values, so the key is skipped instead, and fromMap on the
        // result gives a null profile again.
        if (mProfileDirectedId != null) {
            builder.put(PROFILE_ID_KEY, mProfileDirectedId);
        }
        return builder.build();
    }
}
