/*
 * Stores a list of strings as one delimited string. The same split routine parses both the default
 * and stored text: each piece is trimmed and blank pieces are dropped. asString joins the list
 * back with the same delimiter.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.google.common.base.Joiner;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implementation of ConfigurationValue which parses string values as a list.
 */
public final class StringListConfigurationValue extends CachingConfigurationValue {
    /** The delimiter used to split the source string intro multiples strings. */
    @Nonnull
    public final String mSplitter;
    /**
     * Joins with the raw delimiter. Items are trimmed, so text like "a, b" comes back as "a,b".
     */
    public final Joiner mJoiner;
    /** @see ConfigurationValue */
    public StringListConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final String defaultValue,
            @Nonnull final ConfigEditor editors,
            @Nonnull final String splitter) {
        // The default text is parsed here with the same rules as stored text. For example, "a,
        // b,,c" with "," becomes [a, b, c].
        super(namespace, splitStringToList(defaultValue, splitter), List.class, editors);
        mSplitter = splitter;
        mJoiner = Joiner.on(splitter);
    }

    public static final LinkedList<String> splitStringToList(final String source, final String splitter) {
        // A null source gives null rather than an empty list.
        if (source == null) return null;
        final LinkedList<String> ret = new LinkedList<String>();
        // String.split treats the delimiter as a regular expression, not as literal text.
        for (String item : source.split(splitter)) {
            item = item.trim();
            if (!"".equals(item)) {
                ret.add(item);
            }
        }

        return ret;
    }

    @Override
    public final List<String> parse(@Nonnull final String source) {
        return splitStringToList(source, mSplitter);
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        final List<String> values = (List<String>) value;
        // The cast expects a List of Strings, which is what parse returns.
        return mJoiner.join(values);
    }
}
