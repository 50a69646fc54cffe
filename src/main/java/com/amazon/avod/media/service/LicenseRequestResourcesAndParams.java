/*
 * Prepares the parameters for one license fetch of a single DRM resource. The constructor checks
 * and stores its inputs, then builds the post body and query string maps once, so every getter
 * call returns the same immutable maps. The query map reuses the parameters that
 * PlaybackUrlsInformation derives from the same title, types and flags, then appends
 * license-specific entries. The challenge lands in the post body under a key picked by which
 * license resource was requested.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.AdditionalParams;
import com.amazon.avod.prs.DesiredResource;
import com.amazon.video.sdk.player.ClientPlaybackParametersData;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * Provides the resources and parameters needed to request a playback license.
 *
 * <p>The post body carries the playback token (when present) and the base64 encoded
 * license challenge; the query string carries the playback URL parameters, the
 * PlayReady key ID (for PlayReady licenses, when present) and whether this is a
 * second license request.
 */
public class LicenseRequestResourcesAndParams implements DesiredResource, AdditionalParams {

    private final String mTitleId;
    private final ConsumptionType mConsumptionType;
    private final ContentType mContentType;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    private final RendererSchemeType mRendererSchemeType;
    private final String mBase64EncodedChallenge;
    private final Resource mDesiredResource;
    private final String mPlaybackToken;
    private final String mKeyId;
    private final boolean mIsDash;
    private final boolean mIsLicenseRefresh;
    private final boolean mIsSecondLicenseRequest;
    private final boolean mDisableHDR;

    private final boolean mForceAVC;
    /**
     * Both maps are filled at the end of the constructor and never rebuilt, so later changes to
     * inputs elsewhere have no effect on them.
     */
    private final Map<String, String> mPostBodyParamsMap;
    private final Map<String, String> mQueryStringMap;

    public LicenseRequestResourcesAndParams(final String titleId,
                                            final ConsumptionType consumptionType,
                                            final ContentType contentType,
                                            final PlaybackSupportEvaluator playbackSupportEvaluator,
                                            final RendererSchemeType rendererSchemeType,
                                            final String base64EncodedChallenge,
                                            final Resource desiredResource,
                                            final String playbackToken,
                                            final String keyId,
                                            final boolean isDash,
                                            final boolean isLicenseRefresh,
                                            final boolean isSecondLicenseRequest,
                                            final boolean disableHDR,
                                            final boolean forceAVC) {
        Preconditions.checkNotNull(titleId, "titleId");
        mTitleId = titleId;
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        mConsumptionType = consumptionType;
        Preconditions.checkNotNull(contentType, "contentType");
        mContentType = contentType;
        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mPlaybackSupportEvaluator = playbackSupportEvaluator;
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        mRendererSchemeType = rendererSchemeType;
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        mBase64EncodedChallenge = base64EncodedChallenge;
        Preconditions.checkNotNull(desiredResource, "desiredResources");
        mDesiredResource = desiredResource;
        // The playback token and key ID are not null-checked: a null or empty token is left out of
        // the post body, and a null key ID leaves out playReadyKeyId.
        mPlaybackToken = playbackToken;
        mKeyId = keyId;
        mIsDash = isDash;
        mIsLicenseRefresh = isLicenseRefresh;
        mIsSecondLicenseRequest = isSecondLicenseRequest;
        mDisableHDR = disableHDR;
        mForceAVC = forceAVC;

        // These calls read the fields above, so they must stay after every assignment; moved
        // earlier they would see null references and false flags.
        mPostBodyParamsMap = buildPostBodyParams();
        mQueryStringMap = buildQueryStringParams();
    }

    @Override
    public Set<Resource> getDesiredResourcesSet() {
        // The set always holds exactly the one resource given to the constructor.
        return ImmutableSet.of(mDesiredResource);
    }

    @Override
    public Map<String, String> getPostBodyParams() {
        return mPostBodyParamsMap;
    }
    @Override
    public Map<String, String> getQueryStringParams() {
        return mQueryStringMap;
    }

    /**
     * Returns true even when the post body map is empty, which happens when the token is null or
     * empty and the resource is neither PlayReadyLicense nor Widevine2License.
     */
    @Override
    public boolean hasPostBodyParams() {
        return true;
    }

    /**
     * The query map is never empty, because isSecondLicenseRequest is always added.
     */
    @Override
    public boolean hasQueryStringParams() {
        return true;
    }

    private Map<String, String> buildPostBodyParams() {
        final ImmutableMap.Builder<String, String> postBodyParamsBuilder = ImmutableMap.builder();
        // Strings.isNullOrEmpty skips both null and "", so an empty token is never sent as a blank
        // value.
        if (!Strings.isNullOrEmpty(mPlaybackToken)) {
            postBodyParamsBuilder.put("playbackToken", mPlaybackToken);
        }

        // At most one of these two checks can match; for any other resource the challenge is not
        // sent at all.
        if (mDesiredResource == Resource.PlayReadyLicense) {
            postBodyParamsBuilder.put("playReadyChallenge", mBase64EncodedChallenge);
        }
        if (mDesiredResource == Resource.Widevine2License) {
            postBodyParamsBuilder.put("widevine2Challenge", mBase64EncodedChallenge);
        }
        return postBodyParamsBuilder.build();
    }

    private Map<String, String> buildQueryStringParams() {
        final ImmutableMap.Builder<String, String> queryParamsBuilder = ImmutableMap.builder();
        // Only the title, consumption and content types, evaluator, renderer scheme, token and the
        // four flags are passed on; the other arguments are absent, null or the EMPTY values.
        final PlaybackUrlsInformation playbackUrlInfo = new PlaybackUrlsInformation(
                mTitleId, Optional.absent(),
                mConsumptionType, mContentType,
                Optional.absent(),
                Optional.absent(),
                null,
                null,
                mPlaybackSupportEvaluator, mRendererSchemeType, mPlaybackToken,
                EPrivacyConsentData.EMPTY,
                ClientPlaybackParametersData.Companion.getEMPTY(),
                mIsLicenseRefresh,
                mIsDash,
                mDisableHDR,
                mForceAVC);
        // These entries go in first; a later put with the same key makes Guava's build() throw
        // IllegalArgumentException for the duplicate.
        queryParamsBuilder.putAll(playbackUrlInfo.getQueryStringParams());
        // For example, a Widevine2License request with a key ID still sends no key ID, since only
        // PlayReady uses it.
        if (mDesiredResource == Resource.PlayReadyLicense && mKeyId != null) {
            queryParamsBuilder.put("playReadyKeyId", mKeyId);
        }
        // Boolean.toString yields "true" or "false", so the flag is sent on every request,
        // including first requests.
        queryParamsBuilder.put("isSecondLicenseRequest", Boolean.toString(mIsSecondLicenseRequest));

        return queryParamsBuilder.build();
    }
}
