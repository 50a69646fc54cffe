package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Reason why the SvodAcquisitionOfferLevelSuppression is returned
 */
public enum SvodAcquisitionOfferLevelSuppressionReason implements NamedEnum {
  /**
   * Unknown reason for suppression
   */
  UNKNOWN_REASON("UNKNOWN_REASON"),
  /**
   * Device is suppressed by content provider
   */
  DEVICE_SUPPRESSED_BY_CONTENT_PROVIDER("DEVICE_SUPPRESSED_BY_CONTENT_PROVIDER"),
  /**
   * The event is an event blackout.
   */
  LIVE_EVENT_EVENT_BLACKOUT("LIVE_EVENT_EVENT_BLACKOUT"),
  /**
   * Location services is required.
   */
  LOCATION_SERVICES_REQUIRED("LOCATION_SERVICES_REQUIRED"),
  /**
   * The event is a participant blackout.
   */
  LIVE_EVENT_PARTICIPANT_BLACKOUT("LIVE_EVENT_PARTICIPANT_BLACKOUT"),
  /**
   * The live event has ended.
   */
  LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
  /**
   * The live event has been cancelled.
   */
  LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
  /**
   * Linear data is not supported
   */
  LINEAR_DATA_NOT_SUPPORTED("LINEAR_DATA_NOT_SUPPORTED"),
  /**
   * Offer is not supported by EMP
   */
  OFFER_NOT_SUPPORTED_BY_EMP("OFFER_NOT_SUPPORTED_BY_EMP"),
  /**
   * Tier upgrade is not supported by EMP
   */
  TIER_UPGRADE_NOT_SUPPORTED_FOR_EMP("TIER_UPGRADE_NOT_SUPPORTED_FOR_EMP");

  private final String strValue;

  private SvodAcquisitionOfferLevelSuppressionReason(String strValue) {
    this.strValue = strValue;
  }

  /**
   * A null argument throws NullPointerException. A string that matches no constant exactly, case
   * included, returns null rather than throwing.
   */
  public static SvodAcquisitionOfferLevelSuppressionReason forValue(String value) {
    Preconditions.checkNotNull(value);
    // This is a linear scan over all ten constants on every call.
    for (SvodAcquisitionOfferLevelSuppressionReason v : SvodAcquisitionOfferLevelSuppressionReason.values()) {
      if (v.strValue.equals(value)) {
        return v;
      }
    }
    return null;
  }

  @Override
  public String getValue() {
    return strValue;
  }
}
