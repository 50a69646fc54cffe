/*
 * Models one SYE CDN entry from a PRSv2 response and flattens it into the SyeCdn objects used
 * elsewhere. Jackson fills four nullable fields, stored as Optionals. transformToSyeCdnList then
 * pairs the CDN-level name, token and channel id with each frontend URL's own URL and URL-set id.
 * It produces one SyeCdn per complete pair and logs and skips incomplete ones.
 */
package com.amazon.avod.playbackresourcev2;

import android.annotation.SuppressLint;

import com.amazon.atvplaybackresource.SyeCdn;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Bean that models the SYE CDN (Content Delivery Network) used by PRSv2 to provide media URLs.
 */
public class SyeCdnV2 {

    private final Optional<String> mName;
    private final Optional<String> mChannelId;
    /**
     * Holds per-entry URL and URL-set ids; the other three fields apply to every entry.
     */
    private final Optional<List<SyeFrontendUrlV2>> mFrontendUrls;
    private final Optional<String> mToken;

    @JsonCreator
    public SyeCdnV2(@JsonProperty("name") final String name,
                  @JsonProperty("channelId") final String channelId,
                  @JsonProperty("frontendUrls") final List<SyeFrontendUrlV2> frontendUrls,
                  @JsonProperty("token") final String token) {

        // Each null becomes absent, so a partial CDN object still deserializes and is only
        // filtered when transformed.
        this.mName = Optional.fromNullable(name);
        this.mChannelId = Optional.fromNullable(channelId);
        this.mFrontendUrls = Optional.fromNullable(frontendUrls);
        this.mToken = Optional.fromNullable(token);
    }

    public Optional<String> getChannelId() {
        return mChannelId;
    }

    public Optional<List<SyeFrontendUrlV2>> getFrontendUrls() {
        return mFrontendUrls;
    }

    public Optional<String> getName() {
        return mName;
    }

    public Optional<String> getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("name", mName);
        stringHelper.add("channelId", mChannelId);
        stringHelper.add("frontendUrls", mFrontendUrls);
        stringHelper.add("token", mToken);
        return stringHelper.toString();
    }

    /**
     * Always returns a list, never null; problems shrink the list rather than throw. For example,
     * three frontend URLs where one has a null URL-set id give two SyeCdn objects.
     */
    @SuppressLint("VisibleForTests")
    public List<SyeCdn> transformToSyeCdnList() {
        final ImmutableList.Builder<SyeCdn> builder = new ImmutableList.Builder<>();
        // No frontend URLs gives an empty immutable list, despite the wording of the log message.
        if (!this.mFrontendUrls.isPresent()) {
            PlayerDLog.warnf("SyeCdnV2 %s transformToSyeCdnList returning null list", this);
            return builder.build();
        }

        for (final SyeFrontendUrlV2 frontendUrlV2 : this.mFrontendUrls.get()) {
            // The name, token and channel-id checks are CDN-wide, so if any of them is absent,
            // every entry is skipped and the result is empty.
            if (frontendUrlV2.getFrontendUrl() == null || frontendUrlV2.getUrlSetId() == null
                    || !this.mName.isPresent() || !this.mToken.isPresent() || !this.mChannelId.isPresent()) {
                PlayerDLog.warnf("SyeCdnV2 transformToSyeCdnList skipped frontendUrl %s", frontendUrlV2);
                continue;
            }
            // Fills the builder fields directly and builds a fresh SyeCdn per entry, so entries
            // share only the CDN-level strings.
            SyeCdn.Builder cdnBuilder = new SyeCdn.Builder();
            cdnBuilder.frontendUrl = frontendUrlV2.getFrontendUrl();
            cdnBuilder.cdnName = this.mName.get();
            cdnBuilder.urlSetId = frontendUrlV2.getUrlSetId();
            cdnBuilder.token = this.mToken.get();
            cdnBuilder.channelId = this.mChannelId.get();
            builder.add(new SyeCdn(cdnBuilder));
        }

        return builder.build();
    }
}
