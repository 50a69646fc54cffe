/*
 * Abstract response carrying the active age band as an optional string, filled from a subclass's
 * Builder. Equals, hashCode and toString depend on that one field alone.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;

public abstract class AgeBandResponse {
  public final Optional<String> activeAgeBand;

  public AgeBandResponse(final Builder builder) {
    super();
    // Optional.fromNullable turns an unset builder field into Optional.absent(), so callers test
    // for presence rather than for null.
    activeAgeBand = Optional.fromNullable(builder.activeAgeBand);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }

    // Because the check is instanceof, instances of different subclasses compare equal when their
    // age bands match.
    if (!(other instanceof AgeBandResponse)) {
      return false;
    }

    final AgeBandResponse that = (AgeBandResponse) other;
    return Objects.equal(activeAgeBand, that.activeAgeBand);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { activeAgeBand });
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper _ts$ = MoreObjects.toStringHelper(this);
    _ts$.add(activeAgeBand, "activeAgeBand");

    return _ts$.toString();
  }

  public static abstract class Builder {
    public String activeAgeBand;

    public Builder() {
      super();
    }
  }
}
