/*
 * Abstract base holding one required marketplace ID, with equality, hashing and string form all
 * built on that single field. Subclasses supply a Builder subclass and call the public
 * constructor.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Base for requests that carry a marketplace ID.
 */
public abstract class MarketplaceRequest {
  /**
   * The marketplace ID in question.
   */
  public final String marketplaceId;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only marketplaceId is compared, so instances of two different subclasses with the same ID
    // are equal unless a subclass overrides this.
    if (!(obj instanceof MarketplaceRequest)) {
      return false;
    }
    MarketplaceRequest o = (MarketplaceRequest) obj;

    return
      Objects.equal(marketplaceId, o.marketplaceId);
  }

  @Override
  public int hashCode() {
    // With one element, Arrays.hashCode gives 31 + marketplaceId.hashCode().
    return Arrays.hashCode(new Object[] {
      marketplaceId
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

    helper.add(marketplaceId, "marketplaceId");

    return helper.toString();
  }

  public MarketplaceRequest(Builder builder) {
    this.marketplaceId = Preconditions.checkNotNull(builder.marketplaceId, "Unexpected null field: marketplaceId");
  }

  /**
   * Has no build method; concrete subclasses add one.
   */
  public abstract static class Builder {
    public String marketplaceId;
  }
}
