/*
 * Turns a cached playback resources answer, in its v1 or v2 wrapper, into the resources the player
 * uses, or into a ContentException. Both methods first reject an absent wrapper as a service
 * error. The v1 path then requires resources that are entitled and sends any service error through
 * toContentException. The v2 path returns resources as soon as they are present and maps a v2
 * error code through Prsv2ErrorLookup. The class holds no state, so one shared instance serves
 * every caller.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.media.error.Prsv2ErrorCode;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.Prsv2ErrorLookup;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

/**
 * Checks a cached playback resources answer before the player uses it: an answer with no resources, or
 * resources the customer is not entitled to, becomes the {@link ContentException} its service error maps to.
 */
public class PlaybackResourcesValidator {
    /**
     * Built once when the class loads; the validator has no fields, so sharing it across threads
     * needs no locking.
     */
    private static final PlaybackResourcesValidator INSTANCE = new PlaybackResourcesValidator();

    @Nonnull
    public static PlaybackResourcesValidator getInstance() {
        return INSTANCE;
    }

    @Nonnull
    public PlaybackResources validatePlayerResources(@Nonnull final String titleId,
            @Nonnull final Optional<PlaybackResourcesWrapper> wrapper) throws ContentException {
        if (!wrapper.isPresent()) {
            throw new ContentException(ContentError.SERVICE_ERROR,
                    String.format("No playback resources for title %s", titleId));
        }
        final PlaybackResourcesWrapper response = wrapper.get();
        // An answer without resources carries its reason, if any, in the wrapper's error.
        if (!response.getPlaybackResources().isPresent()) {
            throw toContentException(titleId, response.getError().orNull());
        }
        final PlaybackResources resources = response.getPlaybackResources().get();
        // For resources that are not entitled, the rights exception wins and the general error is
        // used only when there is no rights exception; with neither, the result is a plain service
        // error.
        if (!resources.isEntitled()) {
            throw toContentException(titleId, resources.getRightsException().or(resources.getError()).orNull());
        }
        return resources;
    }

    @Nonnull
    public PlaybackResourcesV2 validatePlayerResourcesV2(@Nonnull final String titleId,
            @Nonnull final Optional<PlaybackResourcesV2Wrapper> wrapper) throws ContentException {
        if (!wrapper.isPresent()) {
            throw new ContentException(ContentError.SERVICE_ERROR,
                    String.format("No playback resources for title %s", titleId));
        }
        final PlaybackResourcesV2Wrapper response = wrapper.get();
        if (response.getPlaybackResources().isPresent()) {
            return response.getPlaybackResources().get();
        }
        // Only an error that has a code picks a specific ContentError. For example, a code with no
        // message gives the text "returned error code X and message null", since String.format
        // prints a null as null.
        final Prsv2Error error = response.getError().orNull();
        if (error != null && error.getCode().isPresent()) {
            throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(error.getCode().get())),
                    String.format("Playback resources for title %s returned error code %s and message %s", titleId,
                            error.getCode().get(), error.getMessage().orNull()));
        }
        // Reached when there are no resources and either no error or an error without a code.
        throw new ContentException(ContentError.SERVICE_ERROR,
                String.format("Playback resources for title %s returned no resources", titleId));
    }

    @Nonnull
    private static ContentException toContentException(@Nonnull final String titleId, final PRSException error) {
        // A null error and an error without a code both become SERVICE_ERROR; otherwise the code
        // picks the ContentError and the message falls back to the code itself when absent.
        if (error == null || !error.errorCode.isPresent()) {
            return new ContentException(ContentError.SERVICE_ERROR,
                    String.format("Playback resources for title %s returned no playable resources", titleId));
        }
        final String errorCode = error.errorCode.get();
        return new ContentException(GetPlaybackResourcesServiceClient.toContentError(errorCode), error.message.or(errorCode));
    }
}
