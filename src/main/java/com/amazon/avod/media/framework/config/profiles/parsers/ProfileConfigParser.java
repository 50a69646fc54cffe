package com.amazon.avod.media.framework.config.profiles.parsers;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The {@link ProfileResultParser}s for the value types that profile configs hold: a profile's
 * value string read as a boolean, an int or as it is.
 */
public final class ProfileConfigParser {

    /**
     * Holds only the nested parsers and is never instantiated.
     */
    private ProfileConfigParser() {
    }

    /**
     * Reads "true" (any case) as true and every other string as false.
     */
    public static final class BooleanProfileResultParser implements ProfileResultParser<Boolean> {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        private static final BooleanProfileResultParser INSTANCE = new BooleanProfileResultParser();

        private BooleanProfileResultParser() {
        }

        public static BooleanProfileResultParser getResultParser() {
            return INSTANCE;
        }

        @Override
        public Boolean parse(@Nonnull final String profile) {
            // Trimmed first, so " TRUE " reads true; "yes" or "1" read false. A null profile
            // throws NullPointerException.
            return Boolean.parseBoolean(Preconditions.checkNotNull(profile, "profile").trim());
        }
    }

    /**
     * Reads a decimal integer; a string that is none throws NumberFormatException.
     */
    public static final class IntProfileResultParser implements ProfileResultParser<Integer> {
        private static final IntProfileResultParser INSTANCE = new IntProfileResultParser();

        private IntProfileResultParser() {
        }

        public static IntProfileResultParser getResultParser() {
            return INSTANCE;
        }

        @Override
        public Integer parse(@Nonnull final String profile) {
            // Trimmed first, so " 42 " gives 42; a leading sign is allowed. Values outside int
            // range, or nothing after trimming, throw NumberFormatException.
            return Integer.parseInt(Preconditions.checkNotNull(profile, "profile").trim());
        }
    }

    /**
     * Hands the string on as it is.
     */
    public static final class StringProfileResultParser implements ProfileResultParser<String> {
        private static final StringProfileResultParser INSTANCE = new StringProfileResultParser();

        private StringProfileResultParser() {
        }

        public static StringProfileResultParser getResultParser() {
            return INSTANCE;
        }

        @Override
        public String parse(@Nonnull final String profile) {
            // Unlike the other parsers this one does not trim; surrounding whitespace is kept.
            return Preconditions.checkNotNull(profile, "profile");
        }
    }
}
