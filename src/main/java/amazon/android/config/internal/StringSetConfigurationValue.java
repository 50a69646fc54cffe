package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.google.common.base.Joiner;

import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link ConfigurationValue} that represents a {@link Set} of values.  Does not allow duplicates. String comparison for inclusion in the set is case
 * insensitive.
 *
 */
public final class StringSetConfigurationValue extends CachingConfigurationValue {
    /** The delimiter used to split/join the source string into/from multiples strings. */
    @Nonnull
    public final String mSplitter;
    /** Joins the set elements with {@link #mSplitter}. */
    @Nonnull
    public final Joiner mJoiner;

    /** @see ConfigurationValue */
    public StringSetConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final String defaultValue,
            @Nonnull final ConfigEditor editors,
            @Nonnull final String splitter) {
        super(namespace, splitStringToSet(defaultValue, splitter), Set.class, editors);
        mSplitter = splitter;
        mJoiner = Joiner.on(splitter);
    }

    public static final TreeSet<String> splitStringToSet(
            final String source,
            final String splitter) {
        if (source == null) return null;
        // Case-insensitive ordering makes "Foo" and "foo" one element, keeping the first added;
        // iteration is sorted, not in input order.
        final TreeSet<String> set = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        // The delimiter is a regular expression, as in StringListConfigurationValue.
        for (String item : source.split(splitter)) {
            item = item.trim();
            if (!"".equals(item)) {
                set.add(item);
            }
        }

        // A null source gives null; an empty or all-blank source gives an empty set.
        return set;
    }

    @Override
    public final Set<String> parse(@Nonnull final String source) {
        return splitStringToSet(source, mSplitter);
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        final Set<String> valueSet = (Set<String>) value;
        // Joins in the set's iteration order, which is sorted when the set came from parse.
        return mJoiner.join(valueSet);
    }

}
