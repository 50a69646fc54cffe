/*
 * Adds no state to InternationalRequest: equality and hashing defer to the parent, while toString
 * lists no fields at all.
 */
package com.amazon.atv.parentalcontrols;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Derived type of {@link InternationalRequest}
 */
public abstract class InternationalCustomerRequest extends InternationalRequest
{
    public InternationalCustomerRequest(final InternationalCustomerRequest.Builder builder)
    {
        super(builder);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // The instanceof test rejects null and unrelated types, but admits any subclass, leaving
        // the final decision to InternationalRequest.equals.
        if (!(obj instanceof InternationalCustomerRequest))
        {
            return false;
        }
        InternationalCustomerRequest that = (InternationalCustomerRequest)obj;
        return super.equals(that);
    }

    @Override
    public int hashCode()
    {
        // A one-element array hashes to 31 + super.hashCode(), e.g. 31 + 7 = 38.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).toString();
    }

    public static abstract class Builder extends InternationalRequest.Builder
    {
    }
}
