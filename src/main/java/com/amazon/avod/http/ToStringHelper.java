package com.amazon.avod.http;

/**
 * Builds the toString of the generated method types: the type's name with its queue, then
 * whether it is forced.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * @return prefix + queue + forcedLabel + forced + suffix
     */
    public static String build(final String prefix, final String queue, final String forcedLabel,
            final String suffix, final Object forced) {
        return prefix + queue + forcedLabel + forced + suffix;
    }

    public static String format(final String prefix, final String queue, final String forcedLabel,
            final String suffix, final Object forced) {
        return build(prefix, queue, forcedLabel, suffix, forced);
    }

    public static String join(final String prefix, final String queue, final String forcedLabel,
            final String suffix, final Object forced) {
        return build(prefix, queue, forcedLabel, suffix, forced);
    }
}
