package com.amazon.music.performance

/**
 * Image-load awareness declaration for a page or carousel.
 *
 * @property expectedImages roles with a fixed expected image count. Dynamic-only carousels leave this empty.
 * @property imageTimeoutMs how long to wait for images before giving up
 * @property requiredDynamicRoles dynamic roles expected to appear through observed events
 * @property optionalDynamicRoles dynamic roles that are reported if seen but do not block
 * @property deferImageGateUntilRenderingStart when true, the image gate is not awaited until rendering starts
 */
data class ImageAwarenessConfig(
    val expectedImages: List<ImageRoleExpectation>,
    val imageTimeoutMs: Long = DEFAULT_IMAGE_TIMEOUT_MS,
    val requiredDynamicRoles: Set<ImageRole> = emptySet(),
    val optionalDynamicRoles: Set<ImageRole> = emptySet(),
    val deferImageGateUntilRenderingStart: Boolean = false,
) {
    companion object {
        /**
         * Eight seconds; used by every preset below, since none sets its own timeout.
         */
        const val DEFAULT_IMAGE_TIMEOUT_MS = 8_000L

        /**
         * Browse Home requires the shoveler role; featured-hero and T1R banner images
         * are optional roles.
         */
        val BROWSE_HOME = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.BROWSE_HOME_SHOVELER),
            optionalDynamicRoles = setOf(
                ImageRole.FEATURED_HERO_IMAGE,
                ImageRole.BROWSE_HOME_T1R_ANGLED,
                ImageRole.BROWSE_HOME_T1R_BREAKOUT,
                ImageRole.BROWSE_HOME_T1R_FULL_BLEED,
            ),
        )

        /**
         * Now Playing: album art is required; the background is optional.
         */
        val NOW_PLAYING = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.NOW_PLAYING_ARTWORK),
            optionalDynamicRoles = setOf(ImageRole.NOW_PLAYING_BACKGROUND),
        )

        /**
         * Video podcast now-playing: artwork and background are both optional.
         */
        val VIDEO_PODCAST_NOW_PLAYING = ImageAwarenessConfig(
            expectedImages = emptyList(),
            optionalDynamicRoles = setOf(
                ImageRole.NOW_PLAYING_ARTWORK,
                ImageRole.NOW_PLAYING_BACKGROUND,
            ),
        )

        /**
         * The only preset with a fixed count: exactly one event background image, and no dynamic
         * roles.
         */
        val LIVE_EVENT = ImageAwarenessConfig(
            expectedImages = listOf(
                ImageRoleExpectation(ImageRole.EVENT_BACKGROUND, 1),
            ),
        )

        /**
         * Album Detail Page requires only the hero image.
         */
        val ALBUM_DETAIL_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.ALBUM_COVER_HERO),
        )

        /**
         * Podcast Detail Page requires the cover hero and the episode thumbnails.
         */
        val PODCAST_DETAIL_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(
                ImageRole.PODCAST_COVER_HERO,
                ImageRole.PODCAST_TRACK_THUMBNAIL,
            ),
        )

        /**
         * Playlist Detail Page requires the cover hero and the track thumbnails.
         */
        val PLAYLIST_DETAIL_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(
                ImageRole.PLAYLIST_COVER_HERO,
                ImageRole.PLAYLIST_TRACK_THUMBNAIL,
            ),
        )

        /**
         * Library Landing requires the library shoveler role.
         */
        val LIBRARY_LANDING = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.LIBRARY_LANDING_SHOVELER),
        )

        /**
         * Artist Detail Page requires the cover hero and the above-fold shovelers.
         */
        val ARTIST_DETAIL_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(
                ImageRole.ARTIST_COVER_HERO,
                ImageRole.ARTIST_ABOVE_FOLD_SHOVELER,
            ),
        )

        /**
         * Find Page requires the shoveler artwork.
         */
        val FIND_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.FIND_SHOVELER),
        )

        /**
         * Unlike the other presets, the image gate here waits for rendering to start before it is
         * awaited.
         */
        val SEARCH_RESULTS = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.SEARCH_RESULTS_SHOVELER),
            // The image gate is not awaited until rendering starts.
            deferImageGateUntilRenderingStart = true,
        )

        /**
         * Podcast Home requires the shoveler artwork.
         */
        val PODCAST_HOME = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.PODCAST_HOME_SHOVELER),
        )

        /**
         * Podcast Curated Browse Page requires the curated shoveler artwork.
         */
        val PODCAST_CURATED_PAGE = ImageAwarenessConfig(
            expectedImages = emptyList(),
            requiredDynamicRoles = setOf(ImageRole.PODCAST_CURATED_SHOVELER),
        )
    }
}
