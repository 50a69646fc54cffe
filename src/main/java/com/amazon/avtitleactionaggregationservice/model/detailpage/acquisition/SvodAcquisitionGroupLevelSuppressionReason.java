package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Reason why the SvodAcquisitionGroupLevelSuppression is returned
 */
public enum SvodAcquisitionGroupLevelSuppressionReason implements NamedEnum {
  /**
   * Subscription is owned
   */
  SUBSCRIPTION_OWNED("SUBSCRIPTION_OWNED"),
  /**
   * Unknown reason for suppression
   */
  UNKNOWN_REASON("UNKNOWN_REASON"),
  /**
   * The user's location is outside of the regulatory territory.
   */
  LOCATION_OUT_OF_REGULATORY_TERRITORY("LOCATION_OUT_OF_REGULATORY_TERRITORY"),
  /**
   * DAI is not supported.
   */
  DAI_NOT_SUPPORTED("DAI_NOT_SUPPORTED"),
  /**
   * The live event has ended.
   */
  LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
  /**
   * The PAS call failed
   */
  PAS_FAILURE("PAS_FAILURE"),
  /**
   * The live event has been cancelled.
   */
  LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
  /**
   * Offer is not supported by EMP
   */
  OFFER_NOT_SUPPORTED_BY_EMP("OFFER_NOT_SUPPORTED_BY_EMP"),
  /**
   * Tier upgrade is not supported by EMP
   */
  TIER_UPGRADE_NOT_SUPPORTED_FOR_EMP("TIER_UPGRADE_NOT_SUPPORTED_FOR_EMP"),
  /**
   * The request was made for a child profile
   */
  CHILDREN_PROFILE("CHILDREN_PROFILE"),
  /**
   * The live event has been postponed.
   */
  LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED");

  private final String strValue;

  private SvodAcquisitionGroupLevelSuppressionReason(String strValue) {
    this.strValue = strValue;
  }

  /**
   * A null argument throws NullPointerException. A string that matches no constant exactly, case
   * included, returns null rather than throwing.
   */
  public static SvodAcquisitionGroupLevelSuppressionReason forValue(String value) {
    Preconditions.checkNotNull(value);
    // This is a linear scan over all eleven constants on every call.
    for (SvodAcquisitionGroupLevelSuppressionReason v : SvodAcquisitionGroupLevelSuppressionReason.values()) {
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
