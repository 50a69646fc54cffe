/*
 * Turns a DRM license response stream into a PlaybackResourcesV2Wrapper for one title. parse hands
 * the JSON reading to DrmLicenseResourcesResponse.Parser. It then copies the title ID, whichever
 * licenses were present and the response's single error into a PlaybackResourcesV2 builder. The
 * title ID and response parser are fixed at construction and reused on every parse call.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

public class DrmLicenseResourceParser implements JacksonJsonStreamParser<PlaybackResourcesV2Wrapper> {
    private final DrmLicenseResourcesResponse.Parser mDrmLicenseResourcesResponseParser;
    private final String mTitleId;

    /**
     * Parser for drm license response from Prsv2 service.
     *
     * @param titleId title ID.
     */
    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public DrmLicenseResourceParser(final String titleId) {
        // This form builds the response parser from the shared JacksonCache.OBJECT_MAPPER; the
        // two-argument form lets a different parser be supplied.
        this(titleId, new DrmLicenseResourcesResponse.Parser(JacksonCache.OBJECT_MAPPER));
    }

    public DrmLicenseResourceParser(final String titleId,
                                    final DrmLicenseResourcesResponse.Parser drmLicenseResourcesResponseParser) {
        this.mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        this.mDrmLicenseResourcesResponseParser = Preconditions.checkNotNull(drmLicenseResourcesResponseParser,
                "drmLicenseResourcesResponseParser");
    }

    @Override
    public PlaybackResourcesV2Wrapper parse(final JsonParser parser) throws IOException, JsonParseException,
                                                                                     JsonContractException {
        final DrmLicenseResourcesResponse drmLicenseResourcesResponse = mDrmLicenseResourcesResponseParser.parse(parser);

        final PlaybackResourcesV2.Builder playbackResourcesV2Builder = new PlaybackResourcesV2.Builder();
        playbackResourcesV2Builder.withTitleId(mTitleId);

        // Optional.transform is used only for its effect on the builder: an absent license skips
        // the call and leaves that builder field unset.
        drmLicenseResourcesResponse.getPlayReadyLicense().transform(playbackResourcesV2Builder::withPlayReadyLicense);
        drmLicenseResourcesResponse.getWidevineLicense().transform(playbackResourcesV2Builder::withWidevineLicense);

        // The response carries a single error, which is mapped to one license resource
        final ImmutableMap.Builder<ResourceV2, Prsv2Error> errorsByResource = new ImmutableMap.Builder<>();
        final Optional<Prsv2Error> error = drmLicenseResourcesResponse.getError();
        if (error.isPresent()) {
            // Assume whichever is present, error is for that
            final ResourceV2 resourceWithError;
            // PlayReady takes precedence: with both licenses present the error is filed under
            // PlayReadyLicense, and with neither present it is filed under Widevine2License.
            if (drmLicenseResourcesResponse.getPlayReadyLicense().isPresent()) {
                resourceWithError = ResourceV2.PlayReadyLicense;
            } else {
                resourceWithError = ResourceV2.Widevine2License;
            }
            errorsByResource.put(resourceWithError, error.get());
        }

        // The builder receives an error map even when there is no error, in which case the map is
        // empty.
        playbackResourcesV2Builder.withErrorsByResource(errorsByResource.build());
        return new PlaybackResourcesV2Wrapper(playbackResourcesV2Builder.build());
    }
}
