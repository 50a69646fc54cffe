package com.amazon.atv.catalog;

/**
 * The toString helper of the service models: each field is added as its value followed by its
 * name, or, for a primitive, by name and value.
 */
public final class MoreObjects {
    private MoreObjects() {
    }

    public static ToStringHelper toStringHelper(final Object self) {
        return new ToStringHelper(com.google.common.base.MoreObjects.toStringHelper(self));
    }

    public static final class ToStringHelper {
        private final com.google.common.base.MoreObjects.ToStringHelper mHelper;

        private ToStringHelper(final com.google.common.base.MoreObjects.ToStringHelper helper) {
            mHelper = helper;
        }

        public ToStringHelper add(final Object value, final String name) {
            mHelper.add(name, value);
            return this;
        }

        public ToStringHelper addHolder(final Object value, final String name) {
            return add(value, name);
        }

        public ToStringHelper add(final String name, final boolean value) {
            mHelper.add(name, value);
            return this;
        }

        public ToStringHelper add(final String name, final int value) {
            mHelper.add(name, value);
            return this;
        }

        public ToStringHelper add(final String name, final long value) {
            mHelper.add(name, value);
            return this;
        }

        public ToStringHelper add(final String name, final float value) {
            mHelper.add(name, value);
            return this;
        }

        public ToStringHelper add(final String name, final double value) {
            mHelper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return mHelper.toString();
        }
    }
}
