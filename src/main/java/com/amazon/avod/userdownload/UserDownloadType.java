/*
 * Enumerates download types, each carrying a persistence name that also serves as its reported
 * metric value. fromPersistenceName maps stored names back leniently, logging and returning
 * PURCHASE for an unknown name, while fromDetailPageATFServiceResponse maps service offer-type
 * strings strictly through a fixed table and throws DownloadActionException on an unknown one. The
 * is* helpers compare by identity, so null simply yields false.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Enum that represents the type of download.
 */
public enum UserDownloadType implements MetricParameter {
    PURCHASE("Purchase"),
    RENTAL("Rental"),
    PRIME("Prime"),
    FREE("Free"),
    THIRD_PARTY_SUBSCRIPTION("3PSub"),
    AMAZON_FOR_KIDS("A4K");

    /**
     * Keys are the offer-type strings of the service response, which differ from persistence
     * names; for example PRIME_SUBSCRIPTION maps to PRIME, whose persistence name is "Prime".
     */
    private static final ImmutableMap<String, UserDownloadType> DETAIL_PAGE_ATF_PARSED_TYPE_MAPPING =
            ImmutableMap.<String, UserDownloadType>builder()
                .put("PURCHASE", UserDownloadType.PURCHASE)
                .put("RENTAL", UserDownloadType.RENTAL)
                .put("PRIME_SUBSCRIPTION", UserDownloadType.PRIME)
                .put("FREE", UserDownloadType.FREE)
                .put("THIRD_PARTY_SUBSCRIPTION", UserDownloadType.THIRD_PARTY_SUBSCRIPTION)
                .put("A4K_SUBSCRIPTION", UserDownloadType.AMAZON_FOR_KIDS)
                .build();

    private final String mPersistenceName;

    UserDownloadType(@Nonnull final String persistenceName) {
        mPersistenceName = Preconditions.checkNotNull(persistenceName, "persistenceName");
    }

    public String getPersistenceName() {
        return mPersistenceName;
    }

    @Override
    public String toReportableString() {
        return getPersistenceName();
    }

    /**
     * Linear scan over all values with a case-sensitive equals, so "purchase" matches nothing and
     * falls back to PURCHASE after an error log.
     */
    public static UserDownloadType fromPersistenceName(@Nonnull final String persistenceName) {
        checkNotNull(persistenceName, "persistenceName");
        for (final UserDownloadType downloadStatusType : UserDownloadType.values()) {
            if (downloadStatusType.getPersistenceName().equals(persistenceName)) {
                return downloadStatusType;
            }
        }

        // Unknown persistence name: fall back to PURCHASE
        DLog.errorf("DownloadStatus corresponding to persistenceName %s was not found returning %s", persistenceName, PURCHASE);
        return PURCHASE;
    }

    /**
     * Converts a downloadable offer type from the detail page ATF service response to {@link UserDownloadType}.
     *
     * @param downloadableOfferType the downloadable offer type from the response
     * @return the corresponding UserDownloadType
     * @throws DownloadActionException if the type does not match any known type
     */
    public static UserDownloadType fromDetailPageATFServiceResponse(@Nonnull final String downloadableOfferType)
            throws DownloadActionException {
        checkNotNull(downloadableOfferType, "type");

        // Checking containsKey first turns an unknown key into a checked exception instead of a
        // null result from get; matching is exact and case-sensitive.
        if (!DETAIL_PAGE_ATF_PARSED_TYPE_MAPPING.containsKey(downloadableOfferType)) {
            throw new DownloadActionException("Requested UserDownloadType does not match any known types");
        }
        return DETAIL_PAGE_ATF_PARSED_TYPE_MAPPING.get(downloadableOfferType);
    }

    /**
     * Identity comparison against one constant; a null argument returns false instead of throwing.
     */
    public static boolean isPurchase(final UserDownloadType type) {
        return type == UserDownloadType.PURCHASE;
    }

    public static boolean isRental(final UserDownloadType type) {
        return type == UserDownloadType.RENTAL;
    }

    public static boolean isPrime(final UserDownloadType type) {
        return type == UserDownloadType.PRIME;
    }

    public static boolean isFree(final UserDownloadType type) {
        return type == UserDownloadType.FREE;
    }

    public static boolean is3PSub(final UserDownloadType type) {
        return type == UserDownloadType.THIRD_PARTY_SUBSCRIPTION;
    }

    public static boolean isAmazonForKids(final UserDownloadType type) {
        return type == UserDownloadType.AMAZON_FOR_KIDS;
    }
}
