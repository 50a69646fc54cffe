package com.amazon.avod.userdownload;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Entitlement metadata regarding the download for a title such as the type of entitlement.
 */
public class DownloadActionEntitlementData implements Serializable {
    private final UserDownloadType mUserDownloadType;

    /**
     * Constructs the {@link DownloadActionEntitlementData}. It is the responsibility of the caller
     * to have passed in a non-null, valid entitlement type.
     *
     * @param entitlementType The ATF service response entitlement type for an offer that, when
     *                        parsed, should result in a valid {@link UserDownloadType} used by the
     *                        {@link DownloadAction} constructor.
     */
    public DownloadActionEntitlementData(final @Nonnull String entitlementType)
            throws DownloadActionException {

        Preconditions.checkNotNull(entitlementType, "entitlementType");
        // The parsed type is kept as is; the check below throws only for the combination of
        // conditions it names.
        mUserDownloadType = UserDownloadType.fromDetailPageATFServiceResponse(entitlementType);

        if (!UserDownloadType.isPurchase(mUserDownloadType)
                && !UserDownloadType.isRental(mUserDownloadType)
                && !UserDownloadType.isPrime(mUserDownloadType)
                && UserDownloadType.isFree(mUserDownloadType)
                && UserDownloadType.is3PSub(mUserDownloadType)
                && UserDownloadType.isAmazonForKids(mUserDownloadType)) {
            throw new DownloadActionException("Unknown content type");
        }
    }

    /**
     * Provides what the server determined
     * @return Valid enumeration of the entitlement
     */
    public UserDownloadType getEntitlementType() {
        return mUserDownloadType;
    }

    @Override
    public int hashCode() {
        return mUserDownloadType.hashCode();
    }

    @Override
    public boolean equals(
            final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadActionEntitlementData)) {
            return false;
        }
        final DownloadActionEntitlementData other = (DownloadActionEntitlementData)o;
        return Objects.equal(mUserDownloadType, other.mUserDownloadType);
    }
}
