/*
 * Abstract base for requests that carry a geo token. Subclass builders extend Builder, set
 * geoToken and pass the Builder up through the constructor, which rejects a null token.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Base request object for requests that carry a geo token.
 */
public abstract class GeoCustomerRequest {
    public final String geoToken;

    public GeoCustomerRequest(Builder builder) {
        // The null check sits in the base constructor, so every concrete subclass inherits the
        // rule that geoToken is required.
        this.geoToken = Preconditions.checkNotNull( builder.geoToken, "Unexpected null field: geoToken" );
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GeoCustomerRequest)) {
            return false;
        }
        final GeoCustomerRequest other = (GeoCustomerRequest) obj;

        return Objects.equal(this.geoToken, other.geoToken);
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares; subclasses fold this value into their own
        // hash.
        return Arrays.hashCode(new Object[] {this.geoToken});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.geoToken, "geoToken");
        return helper.toString();
    }

    public static abstract class Builder {
        public String geoToken;

        public Builder() {}
    }
}
