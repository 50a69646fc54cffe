package com.amazon.avod.locale.stringbundles;

import com.amazon.avod.cache.CacheSpec;
import com.amazon.avod.cache.DataLoadException;
import com.amazon.avod.cache.PrioritizedRequest;
import com.amazon.avod.cache.ServiceResponseCache;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.locale.internal.LocaleDisplayUtils;
import com.amazon.avod.locale.internal.LocalizationConfig;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Cache for string bundle responses.  Helper class for managing the string bundle caches
 * and their one-to-one cache to response mapping.
 */
public class StringBundleCache {
    /**
     * CacheSpec used to create new
     * {@link ServiceResponseCache} instances.
     */
    private final CacheSpec<StringBundleRequest, StringBundleResponse> mCacheSpec;

    /**
     * Holds the StringBundleResponse cache by request.  Requests include the string set id
     * and requested languages.
     */
    private final Map<StringBundleRequest, ServiceResponseCache<StringBundleRequest, StringBundleResponse>> mCaches = new HashMap<>();

    /**
     * Reference to the singleton LMS LocalizationConfig for making the English locale mapping
     * decision.
    */
    private final LocalizationConfig mLocalizationConfig = LocalizationConfig.getInstance();

    /**
     * Mutex for guarding mCaches against other threads.
     */
    private final Object mMutex = new Object();

    /**
     * @param cacheSpec CacheSpec used to create new {@link ServiceResponseCache} instances.
     */
    public StringBundleCache(@Nonnull final CacheSpec<StringBundleRequest, StringBundleResponse> cacheSpec) {
        mCacheSpec = Preconditions.checkNotNull(cacheSpec, "cacheSpec");
    }

    /**
     * Retrieve the StringBundleResponse for the given string set id and languages combination.
     *
     * @param stringSetId The string set ID.
     * @param languages The languages requested.
     * @return A non-null StringBundleResponse instance.
     * @throws DataLoadException If there's a problem loading the StringBundleResponse.
     */
    public StringBundleResponse getResponse(final String stringSetId, final ImmutableSet<Locale> languages) throws DataLoadException {
        return getCache(stringSetId, languages).get();
    }

    /**
     * Retrieve the StringBundleResponse for the given string set id and languages combination,
     * only if it already exists in the cache.
     *
     * @param stringSetId The string set ID.
     * @param languages The languages requested.
     * @return A non-null StringBundleResponse instance.
     * @throws DataLoadException If there's a problem loading the StringBundleResponse.
     */
    public StringBundleResponse getCachedResponse(final String stringSetId, final ImmutableSet<Locale> languages) throws DataLoadException {
        return getCache(stringSetId, languages).getFromCacheIfPossible();
    }

    /**
     * Get or create a cache for the given string set id and langauge.
     *
     * Note that we trust nearly everything from the caller.  Sometimes we are constructing
     * Locales from Amazon language identifiers, so the Locale we construct doesn't match the
     * server-provided locale exactly.  But it's equivalent, so matching endpoints will be
     * called.
     *
     * @param stringSetId The string set id.
     * @param languages The languages to fetch.  The collection is assumed to be immutable.
     */
    private ServiceResponseCache<StringBundleRequest, StringBundleResponse> getCache(final String stringSetId, final ImmutableSet<Locale> languages) {
        // Holding one lock across the check and the insert makes sure that concurrent callers with
        // an equal request share a single cache instance.
        synchronized (mMutex) {
            // Apply English locale mapping if global English is enabled.
            ImmutableSet<Locale> languagesToSend = languages;
            // With global English on, LEGACY_ENGLISH_UK is replaced by GLOBAL_ENGLISH before the
            // key is built. If both were requested, the set merges them into one, so {en-GB,
            // global} and {global} map to the same cache.
            if (mLocalizationConfig.shouldUseGlobalEnglishFromLMS()) {
                Set<Locale> mappedLanguages = Sets.newHashSet();
                for (final Locale language : languages) {
                    if (Objects.equal(language, LocalizationConfig.LEGACY_ENGLISH_UK)) {
                        mappedLanguages.add(LocalizationConfig.GLOBAL_ENGLISH);
                    } else {
                        mappedLanguages.add(language);
                    }
                }
                languagesToSend = ImmutableSet.copyOf(mappedLanguages);
            }

            // The request is the map key, so the mapped languages, not the caller's, decide which
            // cache is reused.
            final StringBundleRequest request = new StringBundleRequest(stringSetId, languagesToSend);

            if (!mCaches.containsKey(request)) {
                // The cache is named after the request, so the same string set and languages
                // always map to the same cache name.
                final ServiceResponseCache<StringBundleRequest, StringBundleResponse> cache = new ServiceResponseCache<StringBundleRequest, StringBundleResponse>(request.getRequestName(), request, mCacheSpec);
                mCaches.put(request, cache);
            }

            return mCaches.get(request);
        }
    }

    /**
     * The StringBundleRequest for getting the requested languages for the specified string set id.
     */
    public static final class StringBundleRequest extends PrioritizedRequest {
        /**
         * The only supported priority for string bundle requests, to support edge-cache integration.
         */
        private static final RequestPriority REQUEST_PRIORITY = RequestPriority.CRITICAL;

        private final String mStringSetId;

        private final ImmutableSet<Locale> mLanguages;

        private final String mRequestName;

        /**
         * Construct a new StringBundleRequest.
         *
         * @param stringSetId The string bundle set id.
         * @param languages The requested languages.  The collection is assumed to be immutable.
         * @throws NullPointerException If stringSetId or languages is null.
         */
        StringBundleRequest(@Nonnull final String stringSetId, @Nonnull final ImmutableSet<Locale> languages) {
            // Always built with the single supported priority, whatever priority the caller needs.
            super(REQUEST_PRIORITY, null);
            mStringSetId = Preconditions.checkNotNull(stringSetId, "stringSetId");
            mLanguages = Preconditions.checkNotNull(languages, "languages");

            final List<Locale> languagesList = new ArrayList<>(mLanguages);
            // Sorting makes the name independent of set iteration order, so {fr, de} and {de, fr}
            // give the same name and cache file.
            Collections.sort(languagesList, new LocaleDisplayUtils.LocaleComparator());

            final StringBuilder requestNameBuilder = new StringBuilder();
            // Set ID and locale strings are joined with no separator before the cache file name is
            // made from them.
            requestNameBuilder.append(Strings.nullToEmpty(mStringSetId));
            for(final Locale language : languagesList) {
                requestNameBuilder.append(IETFUtils.toAmazonLocaleString(language));
            }

            mRequestName = "StringBundles-" + ServiceResponseCache.makeCacheFileName(requestNameBuilder.toString());
        }

        @Override
        public String getRequestName() {
            return mRequestName;
        }

        @Override
        public PrioritizedRequest recreateWithPriority(final RequestPriority newPriority) {
            // Reports a weak failure but still returns a request at the fixed priority rather than
            // the one asked for.
            Preconditions2.failWeakly("String bundle cache only supports a single request priority (%s) to support edge-cache integration: cannot queue request with priority %s", REQUEST_PRIORITY, newPriority);
            return new StringBundleRequest(mStringSetId, mLanguages);
        }
    }
}
