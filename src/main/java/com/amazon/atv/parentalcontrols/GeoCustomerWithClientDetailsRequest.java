/*
 * Adds a required client-details field to the geo-token base request. The constructor runs the
 * base constructor first, so a null geoToken fails before client is checked.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Abstract Base Class for a request that requires client details in order to process the request.
 */
public abstract class GeoCustomerWithClientDetailsRequest extends GeoCustomerRequest {
    public final ClientDetails client;

    public GeoCustomerWithClientDetailsRequest(Builder builder) {
        super(builder);
        this.client = Preconditions.checkNotNull( builder.client, "Unexpected null field: client" );
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GeoCustomerWithClientDetailsRequest)) {
            return false;
        }
        final GeoCustomerWithClientDetailsRequest other = (GeoCustomerWithClientDetailsRequest) obj;

        // Delegates the geoToken comparison to the base equals, which accepts other because it is
        // also a GeoCustomerRequest.
        return super.equals(other)
                && Objects.equal(this.client, other.client);
    }

    @Override
    public int hashCode() {
        // Nests the base hash as one array element, so both geoToken and client feed into the
        // result.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.client});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.client, "client");
        return helper.toString();
    }

    public static abstract class Builder extends GeoCustomerRequest.Builder {
        public ClientDetails client;

        public Builder() {}
    }
}
