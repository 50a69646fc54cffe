/*
 * Adds a required client context to the fields inherited from CustomerRequest. The class and its
 * Builder are abstract, with no build method here, so a concrete subclass supplies the builder and
 * passes it to this constructor. The constructor runs the inherited setup first and then rejects a
 * null client.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

import javax.annotation.Nonnull;

/**
 * A request for a resource that has a customer and client context.
 */
public abstract class CustomerClientRequest extends CustomerRequest {

    /**
     * The client context of the customer.
     */
    @Nonnull
    public final Client client;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerClientRequest)) {
            return false;
        }

        CustomerClientRequest other = (CustomerClientRequest) obj;
        // Inherited fields are compared through super.equals before the client, and hashCode folds
        // in super.hashCode the same way, so the two stay consistent.
        return super.equals(obj)
                && Objects.equal(this.client, other.client);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                super.hashCode(),
                this.client
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.client, "client");
        return helper.toString();
    }

    public CustomerClientRequest(@Nonnull final Builder builder) {
        super(builder);
        // Throws NullPointerException with this message when builder.client was never set.
        this.client = Preconditions.checkNotNull(
                builder.client,
                "Unexpected null field: client");
    }

    /**
     * @see CustomerClientRequest
     */
    @SuppressWarnings("rawtypes")
    public abstract static class Builder extends CustomerRequest.Builder {

        public Client client;
    }
}
