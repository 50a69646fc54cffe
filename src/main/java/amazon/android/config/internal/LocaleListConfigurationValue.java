/*
 * Stores a set of locales as one comma-separated string. parse splits on commas, trims each piece,
 * skips blanks and converts the rest with IETFUtils; entries that fail are reported and dropped.
 * asString maps each locale back through mTransform and joins the results with mJoiner.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.LocaleFormattingException;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LocaleListConfigurationValue extends CachingConfigurationValue {
    /** Joins the locale strings with a comma. */
    public final Joiner mJoiner;

    /** @see ConfigurationValue */
    public LocaleListConfigurationValue(@Nonnull final String namespace,
                                        @Nonnull final ImmutableSet<Locale> defaultValue,
                                        @Nonnull final ConfigEditor editors) {
        // The default is an ImmutableSet, and Set.class is passed as the type for every instance.
        super(namespace, defaultValue, Set.class, editors);
        mJoiner = Joiner.on(",");
    }

    @Override
    public final Set<Locale> parse(@Nonnull final String source) {
        final ImmutableSet.Builder<Locale> localeSetBuilder = ImmutableSet.builder();

        // String.split drops trailing empty pieces and keeps inner ones. For example, "a, ,b,"
        // gives "a", " ", "b", and the blank is then skipped.
        for (String x : source.split(",")) {
            x = x.trim();
            if (!Strings.isNullOrEmpty(x)) {
                try {
                    localeSetBuilder.add(IETFUtils.fromAmazonLocaleString(x));
                } catch (LocaleFormattingException e) {
                    DLog.exceptionf(e, "Locale String is illegal");
                    // A bad entry is skipped while the valid ones are still kept, so "x,bad"
                    // yields a one-element set.
                    Preconditions2.failWeakly("Locale String (%s) is illegal", x);
                }
            }
        }
        // ImmutableSet drops duplicate locales and keeps first-seen order.
        return localeSetBuilder.build();
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        // The cast requires an ImmutableSet, such as the default value. Lists.transform gives a
        // lazy view, so each locale is converted only while the joiner iterates.
        final Iterable<String> localeStringSet = Lists.transform(
                ((ImmutableSet<Locale>) value).asList(), mTransform);
        return mJoiner.join(localeStringSet);
    }

    /**
     * An instance field initializer runs before the constructor body, so mTransform is set before
     * asString can be called.
     */
    public final Function<Locale, String> mTransform = new Function<Locale, String>() {
        @Override
        public String apply(@Nullable final Locale locale) {
            return locale == null ? null : IETFUtils.toAmazonLocaleString(locale);
        }
    };
}
