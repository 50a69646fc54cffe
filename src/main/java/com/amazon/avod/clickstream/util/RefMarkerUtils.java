package com.amazon.avod.clickstream.util;

import android.net.Uri;
import android.view.View;

import com.amazon.avod.clickstream.PageAction;
import com.amazon.avod.clickstream.RefMarkable;
import com.amazon.avod.clickstream.RefMarkerSource;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.Set;

/**
 * Static interface for retreiving and managing {@link RefMarkerSource}s
 */
public class RefMarkerUtils {

    /**
     * Both tag ids stay 0 until initialize() runs. All the tag-based getters and setters depend on
     * it having been called first.
     */
    private static volatile int sRefMarkerId;
    private static volatile int sPageActionId;

    private RefMarkerUtils() {
    }

    /**
     * Appends "_" + (zeroBasedIndex + 1) to prefix. If the prefix already had "_"s at the ends,
     * they will be trimmed before appending the number.
     *
     * @param prefix The prefix on to which "_" + (zeroBasedIndex + 1) shall be appended.
     * @param zeroBasedIndex The zero based index to increment and append
     * @return prefix with "_" + (zeroBasedIndex + 1) appended
     */
    public static String appendIncrementZeroBasedIndex(final String prefix, final int zeroBasedIndex) {
        Preconditions.checkNotNull(prefix, "prefix");
        Preconditions2.checkNonNegative(zeroBasedIndex, "zeroBasedIndex");

        // A zero-based index of 2 yields suffix "3", so ("row_", 2) produces "row_3".
        final int oneBasedIndex = zeroBasedIndex + 1;

        return join(prefix, Integer.toString(oneBasedIndex));
    }

    /**
     * Appends a ref marker to the query parameters of the given url, if one isn't already present.
     *
     * @param refMarkerParamName The name of the ref marker query param to use when appending
     * @param refmarker The ref marker to use when appending
     * @param urlString The url to append to
     * @return A url whose query parameters contain @refMarkerParam: @refMarker, where @refMarkerParam has some value
     */
    public static String appendRefMarkerIfNecessary(final String refMarkerParamName, final String refmarker, final String urlString) {
        Preconditions.checkNotNull(refMarkerParamName, "refMarkerKey");
        Preconditions.checkNotNull(refmarker, "refMarker");
        Preconditions.checkNotNull(urlString, "uriString");

        final Set<String> queryParams = Uri.parse(urlString).getQueryParameterNames();
        if (queryParams.isEmpty()) {
            return String.format(Locale.US, "%s?%s=%s", urlString, refMarkerParamName, refmarker);
        } else if (!queryParams.contains(refMarkerParamName)) {
            return String.format(Locale.US, "%s&%s=%s", urlString, refMarkerParamName, refmarker);
        }
        return urlString;
    }

    /**
     * Returns the {@link PageAction} for the given object implementing {@link RefMarkerSource} or for the given
     * {@link View} with a tag specifying it.. If the given object (or result of {@link View#getTag()}) doesn't
     * specify a page action, the default return value is {@link PageAction#CLICK}.
     *
     * @param source A {@link RefMarkerSource} or {@link View}
     * @return source's {@link PageAction}, or {@link PageAction#CLICK} if one hasn't been set.
     */
    @Deprecated
    public static PageAction getPageAction(final Object source) {
        if (source instanceof RefMarkerSource) {
            final PageAction pageAction = ((RefMarkerSource) source).getPageAction();
            return pageAction != null ? pageAction : PageAction.CLICK;
        } else if (source instanceof View) {
            // A tag that is missing or of the wrong type falls back to CLICK rather than failing.
            final Object tagObject = ((View) source).getTag(sPageActionId);
            return tagObject instanceof PageAction ? (PageAction) tagObject : PageAction.CLICK;
        }
        return PageAction.CLICK;
    }

    /**
     * Returns the ref marker for the given {@link RefMarkerSource} or {@link View}
     *
     * @param source A {@link RefMarkerSource} or {@link View}
     * @return The ref marker corresponding to the given source, or null if one isn't present
     */
    @Deprecated
    public static String getRefMarker(final Object source) {
        if (source instanceof RefMarkerSource) {
            return ((RefMarkerSource) source).getRefMarker();
        } else if (source instanceof View) {
            // The cast throws ClassCastException if something other than a String was stored under
            // this tag id.
            return (String)((View) source).getTag(sRefMarkerId);
        }
        return null;
    }

    /**
     * Initializes static settings for this class. Used by all utility methods in this class.
     */
    public static void initialize(final int refMarkerTagId, final int pageActionTagId) {
        sRefMarkerId = refMarkerTagId;
        sPageActionId = pageActionTagId;
    }

    /**
     * Concatenates <code>suffix</code> onto <code>prefix</code> using an underscore (_) as the
     * delimiter. Any non-empty trailing underscores are removed from <code>prefix</code>, and any
     * non-empty leading underscores are removed from <code>suffix</code>.
     *
     * @param prefix The prefix on to which <code>suffix</code> will be appended. Must be
     *     non-<code>null</code>.
     * @param suffix The suffix to be appended to <code>prefix</code>. Must be non-<code>null</code>.
     * @return The result of joining <code>prefix</code> and <code>suffix</code>.
     */
    public static String join(final String prefix, final String suffix) {
        final String trimmedPrefix = trimUnderscores(prefix, /*trimLeading*/ false, /*trimTrailing*/ true);
        final String trimmedSuffix = trimUnderscores(suffix, /*trimLeading*/ true, /*trimTrailing*/ false);

        // Empty pieces are dropped so that no stray "_" appears. For example, join("a__", "_b")
        // gives "a_b", join("", "b") gives "b", and join("a", "") gives "a". Inner underscores are
        // kept.
        return Joiner.on("_").skipNulls().join(Strings.emptyToNull(trimmedPrefix), Strings.emptyToNull(trimmedSuffix));
    }

    /**
     * Sets the {@link PageAction} on a given object implementing {@link RefMarkable} or a given
     * {@link View} through {@link View#setTag(int, Object)}.
     *
     * @param trackable A {@link RefMarkable} or {@link View}
     * @throws java.lang.IllegalArgumentException If trackable isn't a RefMarkable or View
     */
    @Deprecated
    public static void setPageAction(final Object trackable, final PageAction pageAction) {
        if (trackable instanceof RefMarkable) {
            ((RefMarkable) trackable).setPageAction(pageAction);
        } else if (trackable instanceof View) {
            ((View) trackable).setTag(sPageActionId, pageAction);
        } else {
            // A null trackable reaches this branch because instanceof is false for null.
            throw new IllegalArgumentException("Cannot set PageAction on " + (trackable == null ? "null" : trackable.getClass()));
        }
    }

    /**
     * Sets the ref marker on a given {@link View} via {@link View#setTag(int, Object)}.
     *
     * @param view Any {@link View}
     */
    @Deprecated
    public static void setRefMarker(final View view, final String refMarker) {
        // This always tags the View itself, even if it also implements RefMarkable.
        view.setTag(sRefMarkerId, refMarker);
    }

    /**
     * Optionally trims the leading and/or trailing underscores after using a regular expression to match them, then returns that string.
     *
     * @param str The String on which to remove the leading/trailing underscores
     * @param trimLeading Whether or not to remove that leading underscores
     * @param trimTrailing Whether or not to remove the trailing underscores
     *
     * @return A String whose leading and/or trailing underscores have been trimmed, if the given str isn't null
     */
    private static String trimUnderscores(final String str, final boolean trimLeading, final boolean trimTrailing) {
        String trimmedStr = str;

        // Null passes through so that join() can treat it like an empty piece.
        if (str == null) {
            return null;
        }
        if (trimLeading) {
            trimmedStr = trimmedStr.replaceAll("^_*", "");
        }
        if (trimTrailing) {
            trimmedStr = trimmedStr.replaceAll("_*$", "");
        }

        return trimmedStr;
    }

    /**
     * Convenience for joining an Iterable of zero or more markers, returning the result.
     */
    public static String join(final Iterable<String> markers) {
        Preconditions.checkNotNull(markers, "markers");

        final ImmutableList.Builder<String> builder = ImmutableList.builder();
        for (final String marker : markers) {
            // Both ends are trimmed, so "_a_" contributes "a". Null or all-underscore markers are
            // skipped, and an empty input yields "".
            final String discountedFirstUnderscore = trimUnderscores(marker, true, true);

            if (discountedFirstUnderscore != null && !discountedFirstUnderscore.isEmpty()) {
                builder.add(discountedFirstUnderscore);
            }
        }

        return Joiner.on("_").join(builder.build());
    }

    /**
     *  Variadic overload of {@link #join(Iterable)}
     */
    public static String join(final String ... markers) {
        Preconditions.checkNotNull(markers, "markers");

        final ImmutableList.Builder<String> builder = ImmutableList.builder();
        for (final String marker : markers) {
            // This does the same trimming and skipping as join(Iterable), so join("_a", null,
            // "b_") returns "a_b".
            final String discountedFirstUnderscore = trimUnderscores(marker, true, true);

            if (discountedFirstUnderscore != null && !discountedFirstUnderscore.isEmpty()) {
                builder.add(discountedFirstUnderscore);
            }
        }

        return Joiner.on("_").join(builder.build());
    }

}
