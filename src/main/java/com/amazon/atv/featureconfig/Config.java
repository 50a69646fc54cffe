package com.amazon.atv.featureconfig;

import com.google.common.base.MoreObjects;

/**
 * Base of the feature configurations; it holds no fields of its own.
 */
public abstract class Config {

    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof Config;
    }

    @Override
    public int hashCode() {
        return Config.class.hashCode();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public abstract static class Builder {
    }
}
