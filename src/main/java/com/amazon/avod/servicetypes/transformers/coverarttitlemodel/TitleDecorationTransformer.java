package com.amazon.avod.servicetypes.transformers.coverarttitlemodel;

import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.CatalogFragment;
import com.amazon.atv.title.v1.ComputedFragment;
import com.amazon.atv.title.v1.FamilyFragment;
import com.amazon.atv.title.v1.Fragment;
import com.amazon.atv.title.v1.ImagesFragment;
import com.amazon.atv.title.v1.Timestamp;
import com.amazon.atv.title.v1.TitleV1;
import com.amazon.atv.title.v1.fragment.catalog.v1.CatalogFragmentV1;
import com.amazon.atv.title.v1.fragment.catalog.v1.Contributors;
import com.amazon.atv.title.v1.fragment.catalog.v1.TitleType;
import com.amazon.atv.title.v1.fragment.computed.v1.ComputedFragmentV1;
import com.amazon.atv.title.v1.fragment.family.v1.FamilyFragmentV1;
import com.amazon.atv.title.v1.fragment.images.v1.ImagesFragmentV1;
import com.amazon.avod.media.playback.CatalogContentType;
import com.amazon.avod.playbackresource.CatalogTitleModel;
import com.amazon.avod.playbackresource.TitleImageUrls;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.TimeUnit;

/**
 * Extracts the necessary data from a Title and uses it to build a CatalogTitleModel.
 */
public class TitleDecorationTransformer {
    private static final String TITLE = "title";
    private static final String HERO = "hero";
    private static final String TITLE_HERO = "title_hero";
    private static final String SEASON_HERO = "non-episode";
    /**
     * Built and checked at class load: every CatalogContentType must be either a mapped value or
     * in the blocklist. Adding a new enum constant without listing it in one of them makes this
     * check fail.
     */
    private static final ImmutableMap<TitleType, CatalogContentType> TITLE_TYPE_TO_CATALOG_CONTENT_TYPE_MAP =
            Preconditions2.checkFullValueMappingWithBlocklist(
                    CatalogContentType.class,
                    ImmutableMap.<TitleType, CatalogContentType> builder()
                            .put(TitleType.MOVIE, CatalogContentType.MOVIE)
                            .put(TitleType.SHOW, CatalogContentType.SERIES)
                            .put(TitleType.SEASON, CatalogContentType.SEASON)
                            .put(TitleType.EPISODE, CatalogContentType.EPISODE)
                            .build(),
                    ImmutableSet.of(
                            CatalogContentType.LIVE_EVENT_ITEM,
                            CatalogContentType.SHOW,
                            CatalogContentType.EVENT,
                            CatalogContentType.VOD_EVENT_ITEM,
                            CatalogContentType.STATION));

    /**
     * Get information about the ancestors of the decorated title.
     * In the case of titles with Family fragments, all ancestors should have a Catalog fragment.
     */
    private ImmutableMap<TitleType, CatalogFragmentV1> getAncestorCatalogData(final TitleV1 decoratedTitle) {
        // Returns the Catalog fragments of the TV ancestors keyed by title type; if two ancestors
        // share a type, ImmutableMap.Builder throws on build.
        final Optional<FamilyFragment> familyFragment = decoratedTitle.family;
        if (!(familyFragment.orNull() instanceof FamilyFragmentV1)) {
            return ImmutableMap.of();
        }
        final ImmutableList<Title> tvAncestors = ((FamilyFragmentV1) familyFragment.orNull()).tvAncestors.orNull();
        if (tvAncestors == null) {
            return ImmutableMap.of();
        }
        final ImmutableMap.Builder<TitleType, CatalogFragmentV1> result = ImmutableMap.builder();
        for (final Title tvAncestor : tvAncestors) {
            // Ancestors of an unknown title version, or without a V1 catalog fragment, are skipped
            // rather than failing the whole transform.
            if (!(tvAncestor instanceof TitleV1)) {
                continue;
            }
            final Optional<CatalogFragment> catalogFragment = ((TitleV1) tvAncestor).catalog;
            if (!(catalogFragment.orNull() instanceof CatalogFragmentV1)) {
                continue;
            }
            final CatalogFragmentV1 catalogFragmentV1 = (CatalogFragmentV1) catalogFragment.orNull();
            result.put(catalogFragmentV1.type, catalogFragmentV1);
        }
        return result.build();
    }

    /**
     * Gets boolean flags defined in the computed fragment. A missing key is treated the same as false.
     * @param computedFragmentFlags Contents of the simple key-value map from the computed fragment.
     * @param key Key to fetch.
     * @return The default value of FALSE if key not found or not set; otherwise the associated value
     * if found.
     */
    private static boolean getComputedFragmentFlagOrFalse(final ImmutableMap<String, Boolean> computedFragmentFlags, final String key) {
        final Boolean flagValue = computedFragmentFlags.get(key);
        // Boolean.TRUE.equals treats a missing key and a stored null the same as false.
        return Boolean.TRUE.equals(flagValue);
    }

    /**
     * Returns the season number from a map of the ancestor titles (which includes the current season),
     * or absent, if none is found.
     */
    private Optional<Integer> getSeasonNumber(final ImmutableMap<TitleType, CatalogFragmentV1> ancestorCatalogData) {
        final CatalogFragmentV1 seasonCatalog = ancestorCatalogData.get(TitleType.SEASON);
        if (seasonCatalog != null) {
            return seasonCatalog.seasonNumber;
        }
        return Optional.absent();
    }

    /**
     * Returns the season title from a map of the ancestor titles (which includes the current season),
     * or absent, if none is found.
     */
    private Optional<String> getSeasonTitle(final ImmutableMap<TitleType, CatalogFragmentV1> ancestorCatalogData) {
        final CatalogFragmentV1 seasonCatalog = ancestorCatalogData.get(TitleType.SEASON);
        if (seasonCatalog != null) {
            return Optional.fromNullable(seasonCatalog.title);
        }
        return Optional.absent();
    }

    /**
     * Returns the season title id from a map of the ancestor titles (which includes the current season),
     * or absent, if none is found.
     */
    private Optional<String> getSeasonTitleId(final ImmutableMap<TitleType, CatalogFragmentV1> ancestorCatalogData) {
        final CatalogFragmentV1 seasonCatalog = ancestorCatalogData.get(TitleType.SEASON);
        if (seasonCatalog != null) {
            // Optional.of throws if the season id is null, unlike getSeasonTitle, which tolerates
            // a null title.
            return Optional.of(seasonCatalog.id);
        }
        return Optional.absent();
    }

    /**
     * Returns the series title from a map of the ancestor titles (which includes the current series),
     * or absent, if none is found.
     */
    private Optional<String> getSeriesTitle(final ImmutableMap<TitleType, CatalogFragmentV1> ancestorCatalogData) {
        final CatalogFragmentV1 showCatalog = ancestorCatalogData.get(TitleType.SHOW);
        if (showCatalog != null) {
            // Optional.of throws on a null show title.
            return Optional.of(showCatalog.title);
        }
        return Optional.absent();
    }

    /**
     * If non-empty, returns immuatble list of the starring cast for the title; otherwise returns empty list.
     */
    private ImmutableList<String> getStarringCast(final  CatalogFragmentV1 catalogFragment) {
        final Optional<Contributors> contributors = catalogFragment.contributors;
        if (contributors.isPresent() && contributors.get().starringCast.isPresent()) {
            return contributors.get().starringCast.get();
        }
        return ImmutableList.of();
    }

    /**
     * Transforms the images from CDP into URLs that are suitable for client. Fields which are not found are set to null
     * rather than the empty string.
     */
    private static void transformImagesFragment(final CatalogTitleModel.Builder builder, final Optional<ImagesFragment> imagesFragment) {
        if (!isValidFragment(imagesFragment, ImagesFragmentV1.class, "Images", "assuming title does not have an image")) {
            return;
        }
        final ImagesFragmentV1 imagesFragmentV1 = (ImagesFragmentV1) imagesFragment.get();
        if (!imagesFragmentV1.imageUrls.isPresent()) {
            PlayerDLog.warnf("Images fragments image urls map is missing; %s", "assuming title does not have an image");
            return;
        }
        final ImmutableMap<String, String> imageUrls = imagesFragmentV1.imageUrls.get();

        // The hero image falls back to title_hero when hero is missing or invalid. Like the
        // other URLs, the hero URL has its pipes escaped.
        final String hero = isUrlValid(imageUrls.get(HERO)) ? getValidatedImageUrl(imageUrls.get(HERO))
                            : getValidatedImageUrl(imageUrls.get(TITLE_HERO));

        final TitleImageUrls titleImageUrls = new TitleImageUrls.Builder()
                .addImageUrl(TitleImageUrls.ImageUrlType.TITLE, getValidatedImageUrl(imageUrls.get(TITLE)))
                .addImageUrl(TitleImageUrls.ImageUrlType.HERO, hero)
                .addImageUrl(TitleImageUrls.ImageUrlType.SEASON_HERO, getValidatedImageUrl(imageUrls.get(SEASON_HERO)))
                .build();
        builder.setTitleImageUrls(titleImageUrls);
    }

    private static String getValidatedImageUrl(final String url) {
        // A pipe in a URL is percent-encoded as %7C; invalid URLs become null rather than an empty
        // string.
        return (isUrlValid(url)) ? url.replace("|", "%7C") : null;
    }

    /**
     * Verifies that the decorated title has a computed fragment of the correct type and that it contains a simple
     * fragment.
     */
    private static boolean isComputedFragmentValid(final Optional<ComputedFragment> computedFragment) {
        final String defaultNote = "assuming isAdultConfirmationRequiredToBrowse=false, CLOSED_CAPTION_BADGE=false and applyPrimeBadge=false";

        if (!isValidFragment(computedFragment, ComputedFragmentV1.class, "Computed", defaultNote)) {
            return false;
        }

        final ComputedFragmentV1 compFragment = (ComputedFragmentV1) computedFragment.get();

        if (!compFragment.simple.isPresent()) {
            PlayerDLog.devf("Computed fragment's simple map is missing; %s", defaultNote);
            return false;
        }
        return true;
    }

    /**
     * Checks that an image URL is non-empty and that its file name has an extension. A malformed URL is
     * treated as invalid, so that a null image URL is passed instead.
     */
    private static boolean isUrlValid(final String url) {
        // Requires a '/' and a '.' in the text after the last '/'. For example, "a/b.jpg" is
        // valid, while "a/b" and "b.jpg" are not.
        if (Strings.isNullOrEmpty(url)) {
            return false;
        }

        final int filenameSlash = url.lastIndexOf('/');
        if (filenameSlash < 0) {
            PlayerDLog.warnf("Unable to find filename slash ('/'); will not be able to parse image url: " + url);
            return false;
        }

        final int fileNameSuffixDot = url.substring(filenameSlash + 1).lastIndexOf('.');
        if (fileNameSuffixDot < 0) {
            PlayerDLog.warnf("Unable to find file extension dot ('.'); will not be able to parse image url: " + url);
            return false;
        }
        return true;
    }

    /**
     * Returns false, with a log line, when the fragment is absent or is not of the expected
     * version class. A missing fragment logs at dev level, while an unrecognized version logs a
     * warning.
     */
    private static boolean isValidFragment(
            final Optional<? extends Fragment> fragment,
            final Class<? extends Fragment> clazz,
            final String fragmentName,
            final String defaultNote) {
        if (!fragment.isPresent()) {
            PlayerDLog.devf("%s fragment %s; %s", fragmentName, "missing from response", defaultNote);
            return false;
        }
        if (!clazz.isInstance(fragment.get())) {
            PlayerDLog.warnf("%s fragment %s; %s", fragmentName, "is unrecognized version", defaultNote);
            return false;
        }
        return true;
    }

    /**
     * Adds the flags from the decorated title's computed fragment into a CatalogTitleModel.Builder.
     */
    private static void transformComputedFragment(final CatalogTitleModel.Builder builder, final Optional<ComputedFragment> computedFragment) {

        // If the computed fragment is unusable, the builder's subtitle and adult flags are left
        // unset.
        if (!isComputedFragmentValid(computedFragment)) {
            return;
        }
        final ImmutableMap<String, Boolean> simpleMap =
                ((ComputedFragmentV1) computedFragment.get()).simple.get();

        builder.setHasSubtitles(getComputedFragmentFlagOrFalse(simpleMap, "CLOSED_CAPTION_BADGE"));
        builder.setIsAdultContent(getComputedFragmentFlagOrFalse(simpleMap, "IS_ADULT"));
    }

    /**
     * Adds the information from the decorated title's catalog map into a CatalogTitleModel.Builder.
     * @throws IllegalArgumentException if the decorated title does not have a catalog fragment.
     */
    private CatalogTitleModel.Builder transformDecoratedTitle(final TitleV1 decoratedTitle, final CatalogTitleModel.Builder builder)
            throws IllegalArgumentException {

        Long titleLengthMillis = null;
        Long publicReleaseDateMillis = null;

        final Optional<CatalogFragment> optionalCatalogFragment = decoratedTitle.catalog;
        if (!optionalCatalogFragment.isPresent()) {
            throw new IllegalArgumentException("Catalog fragment missing from decorated title. Cannot build business model.");
        }
        // This cast throws ClassCastException, not IllegalArgumentException, if the catalog
        // fragment is of an unrecognized version.
        final CatalogFragmentV1 catalogFragment = (CatalogFragmentV1) optionalCatalogFragment.get();

        final ImmutableMap<TitleType, CatalogContentType> typeMapping = TITLE_TYPE_TO_CATALOG_CONTENT_TYPE_MAP;
        final TitleType sourceTitleType = catalogFragment.type;
        final String titleName = catalogFragment.title;
        final Optional<Timestamp> optionalPublicReleaseDate = catalogFragment.publicReleaseDate;
        final Optional<Integer> optionalRuntimeSeconds  = catalogFragment.runtimeSeconds;

        // Title types outside the map are rejected, so the content type set below is never null.
        if (!typeMapping.containsKey(sourceTitleType)) {
            throw new IllegalArgumentException("Unrecognized TitleType: " + sourceTitleType);
        }

        if (optionalRuntimeSeconds.isPresent()) {
            // Runtime is converted from seconds to milliseconds, for example 5400 s becomes
            // 5,400,000 ms; it stays absent when the runtime is missing.
            titleLengthMillis = TimeUnit.SECONDS.toMillis(optionalRuntimeSeconds.get());
        }

        if (optionalPublicReleaseDate.isPresent()) {
            publicReleaseDateMillis = optionalPublicReleaseDate.get().epochMillis;
        }

        final Optional<String> seriesTitle;
        final Optional<String> seasonTitleId;
        final Optional<Integer> seasonNumber;
        final Optional<String> seasonTitle;

        // A movie uses its own title as the series title and has no season data.
        if (sourceTitleType == TitleType.MOVIE) {
            // Movies do not have family fragments with tv ancestors.
            seriesTitle = Optional.of(titleName);
            seasonTitleId = Optional.absent();
            seasonNumber = Optional.absent();
            seasonTitle = Optional.absent();
        } else {
            // For Movies we do not need the ancestor catalog data.
            final ImmutableMap<TitleType, CatalogFragmentV1> ancestorCatalogData = getAncestorCatalogData(decoratedTitle);
            seriesTitle = getSeriesTitle(ancestorCatalogData);
            seasonTitleId = getSeasonTitleId(ancestorCatalogData);
            seasonNumber = getSeasonNumber(ancestorCatalogData);
            seasonTitle = getSeasonTitle(ancestorCatalogData);
        }

        builder.setTitleId(catalogFragment.id)
                .setTitle(titleName)
                .setSeriesTitle(seriesTitle)
                .setEpisodeNumber(catalogFragment.episodeNumber)
                .setSeasonNumber(seasonNumber)
                .setSeasonTitleId(seasonTitleId)
                .setSeasonTitle(seasonTitle)
                .setContentType(typeMapping.get(sourceTitleType))
                .setRegulatoryRating(catalogFragment.regulatoryRating)
                .setAmazonMaturityRating(catalogFragment.amazonMaturityRating)
                .setTitleLengthMillis(Optional.fromNullable(titleLengthMillis))
                .setPublicReleaseDate(Optional.fromNullable(publicReleaseDateMillis))
                .setEntityType(catalogFragment.entityType);
        // Computed and image data are optional: missing or unrecognized fragments only log, unlike
        // the catalog fragment, which is required.
        transformComputedFragment(builder, decoratedTitle.computed);
        transformImagesFragment(builder, decoratedTitle.images);

        return builder;
    }

    /**
     * Transforms the given decorated title into a CatalogTitleModel. Requires
     * the decorated title to have a catalog fragment.
     * @throws IllegalArgumentException if the decorated title does not have a catalog fragment.
     */
    public CatalogTitleModel transform(final TitleV1 decoratedTitle) throws IllegalArgumentException {
        final CatalogTitleModel.Builder builder = CatalogTitleModel.newBuilder();
        transformDecoratedTitle(decoratedTitle, builder);
        return builder.build();
    }

    /**
     * Transforms the given decorated title into a CatalogTitleModel, also including the given
     * analytics map.
     * @throws IllegalArgumentException if the decorated title does not have a catalog fragment.
     */
    public CatalogTitleModel transform(final TitleV1 decoratedTitle, final ImmutableMap<String, String> analytics) throws IllegalArgumentException {
        // Only this overload null-checks its arguments up front; the single-argument transform
        // fails later on a null title with a NullPointerException.
        Preconditions.checkNotNull(decoratedTitle, "decoratedTitle");
        Preconditions.checkNotNull(analytics, "analytics");

        final CatalogTitleModel.Builder builder = CatalogTitleModel.newBuilder();
        builder.setAnalytics(analytics);
        transformDecoratedTitle(decoratedTitle, builder);

        return builder.build();
    }
}
