/*
 * Abstract request holding one optional profile ACI, copied from a mutable Builder that each
 * subclass extends and passes to this constructor. Equality, hashing and printing all rest on that
 * single field.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;

public abstract class AgeBandRequest {
  public final Optional<String> profileACI;

  public AgeBandRequest(final Builder builder) {
    super();
    // A null builder value becomes an absent Optional, so the field itself is never null.
    profileACI = Optional.fromNullable(builder.profileACI);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof AgeBandRequest)) {
      return false;
    }

    final AgeBandRequest that = (AgeBandRequest) other;
    return Objects.equal(profileACI, that.profileACI);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { profileACI });
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper _ts$ = MoreObjects.toStringHelper(this);
    _ts$.add(profileACI, "profileACI");

    return _ts$.toString();
  }

  public static abstract class Builder {
    public String profileACI;

    public Builder() {
      super();
    }
  }
}
