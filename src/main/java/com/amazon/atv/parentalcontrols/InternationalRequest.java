package com.amazon.atv.parentalcontrols;

import com.google.common.base.MoreObjects;

/**
 * Base of the international parental-controls requests; it holds no fields of its own.
 */
public abstract class InternationalRequest
{
    public InternationalRequest(final InternationalRequest.Builder builder)
    {
    }

    @Override
    public boolean equals(final Object obj)
    {
        return obj == this || obj instanceof InternationalRequest;
    }

    @Override
    public int hashCode()
    {
        return InternationalRequest.class.hashCode();
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).toString();
    }

    public static abstract class Builder
    {
    }
}
