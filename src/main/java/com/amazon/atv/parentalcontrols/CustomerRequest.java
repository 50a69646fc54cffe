/*
 * Adds two optional customer fields on top of MarketplaceRequest. The builder holds them as
 * nullable strings, and the constructor wraps each with Optional.fromNullable. A subclass
 * therefore never sees null here, only Optional.absent() or a present value.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;

import javax.annotation.Nonnull;

/**
 * A request for a resource that has a customer context.
 */
public abstract class CustomerRequest extends MarketplaceRequest {

    /**
     * The identity context of the customer.
     */
    @Nonnull
    public final Optional<String> identityContext;

    /**
     * The unique identifier of a customer.
     */
    @Nonnull
    public final Optional<String> customerId;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerRequest)) {
            return false;
        }

        CustomerRequest other = (CustomerRequest) obj;
        // Equality also requires the inherited fields to match; two absent Optionals compare as
        // equal.
        return super.equals(obj)
                && Objects.equal(this.identityContext, other.identityContext)
                && Objects.equal(this.customerId, other.customerId);
    }

    @Override
    public int hashCode() {
        // The inherited hash becomes one array element, so the result depends on both levels, as
        // equals does.
        return Arrays.hashCode(new Object[]{
                super.hashCode(),
                this.identityContext,
                this.customerId
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.identityContext, "identityContext");
        helper.add(this.customerId, "customerId");
        return helper.toString();
    }

    public CustomerRequest(@Nonnull final Builder builder) {
        super(builder);
        // Neither field is required; an unset builder field becomes Optional.absent() rather than
        // an error.
        this.identityContext = Optional.fromNullable(builder.identityContext);
        this.customerId = Optional.fromNullable(builder.customerId);
    }

    /**
     * @see CustomerRequest
     */
    @SuppressWarnings("rawtypes")
    public abstract static class Builder extends MarketplaceRequest.Builder {

        public String identityContext;
        public String customerId;
    }
}
