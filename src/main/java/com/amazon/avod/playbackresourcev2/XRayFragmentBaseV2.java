/*
 * Wraps a Jackson-read reply holding an X-Ray fragment "result" and an "error", each stored as an
 * Optional that is absent when the field is missing or null.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

public class XRayFragmentBaseV2 {
    final private Optional<XRayFragmentBase> mXRayFragmentBase;
    final private Optional<Prsv2Error> mError;

    @JsonCreator
    public XRayFragmentBaseV2(@JsonProperty("result") final XRayFragmentBase xRayFragmentBase,
                              @JsonProperty("error") final Prsv2Error error) {
        this.mXRayFragmentBase = Optional.fromNullable(xRayFragmentBase);
        this.mError = Optional.fromNullable(error);
    }

    public Optional<XRayFragmentBase> getXRayFragmentBase() {
        return mXRayFragmentBase;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    /**
     * Converts only the result and never consults the error, even when both are present; with no
     * result the method returns absent.
     */
    public Optional<com.amazon.avod.xray.XRayFragmentBase> convertToXRayModel() {
        if (mXRayFragmentBase.isPresent()) {
           return Optional.of(mXRayFragmentBase.get().convertToXRayModel());
        }
        return Optional.absent();
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("xRayFragmentBaseV2", mXRayFragmentBase);
        helper.add("error", mError);
        return helper.toString();
    }
}
