package com.amazon.digitalmusicplayback;

import java.util.EnumSet;

/**
 * A Java class to represent a Profile and its Benefits
 */
public final class ProfileInformation {
  /**
   * Stores the EnumSet by reference, so later changes by the caller show through
   * getActiveBenefits.
   */
  public ProfileInformation(
      /** directed id */
      String directedId,
      /** activeBenefits */
      EnumSet<CustomerBenefitFlags> activeBenefits) {
    this.directedId = directedId;
    this.activeBenefits = activeBenefits;
  }

  /** directed id */
  public String getDirectedId() {
    return directedId;
  }

  /** directed id */
  final String directedId;

  /** activeBenefits */
  public EnumSet<CustomerBenefitFlags> getActiveBenefits() {
    return activeBenefits;
  }

  /** activeBenefits */
  final EnumSet<CustomerBenefitFlags> activeBenefits;

  /**
   * Debug text includes the directed id as given, so take care where it is logged.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ProfileInformation{");
    sb.append("directedId=");
    sb.append(this.directedId);
    sb.append(',');
    sb.append("activeBenefits=");
    sb.append(this.activeBenefits);
    sb.append('}');
    return sb.toString();
  }
}
