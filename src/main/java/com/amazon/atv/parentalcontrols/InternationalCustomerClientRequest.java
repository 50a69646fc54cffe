/*
 * Abstract request base that adds a required Client to the fields of InternationalCustomerRequest.
 * Subclasses build through a Builder that extends this one, and the constructor throws a
 * NullPointerException when no client was set.
 */
package com.amazon.atv.parentalcontrols;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class InternationalCustomerClientRequest extends InternationalCustomerRequest
{
    public final Client client;

    public InternationalCustomerClientRequest(final InternationalCustomerClientRequest.Builder builder)
    {
        super(builder);
        this.client = Preconditions.checkNotNull(builder.client, "Unexpected null field: client");
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InternationalCustomerClientRequest)) {
            return false;
        }
        InternationalCustomerClientRequest other = (InternationalCustomerClientRequest) o;
        // Both the inherited fields and client must match. The instanceof test lets an instance of
        // any subclass take part in the comparison.
        return super.equals(o) && Objects.equal(client, other.client);
    }

    @Override
    public int hashCode()
    {
        // The hash is 31*(31*1+parentHash)+clientHash, matching the fields that equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), client});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("client", client);
        return helper.toString();
    }

    public abstract static class Builder extends InternationalCustomerRequest.Builder
    {
        /**
         * Must be set before a subclass builds, or this class's constructor throws.
         */
        public Client client;
    }

}
