package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.ImageLoadSource
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.tv.R

/** Scrim gradient at bottom of the card to ensure text readability. */
private val GradientScrim = Color(0xCC000000)

/** Semi-transparent white for biography text. */
private val BioTextColor = Color(0xB3FFFFFF)

/** Placeholder colour shown while the artist image is loading or on error. */
private val ImagePlaceholderColor = Color(0x26FFFFFF)

/**
 * Display card showing artist photo with overlaid name and biography text.
 *
 * The artist photo is the hero image (LocalImageGate gating). The artist name
 * overlays at the bottom-left, followed by follower count and biography.
 * A semi-transparent gradient scrim ensures text readability regardless of the
 * underlying photo.
 *
 * The card has a fixed size taken from dimension resources. Optional
 * FocusRequesters wire up its own focus and its RIGHT/DOWN neighbours.
 *
 * @param template The ArtistDetailTemplate with artist header, image, bio, and followersCount.
 * @param onClick Invoked when the card is clicked or selected with DPAD center / Enter.
 * @param modifier Optional [Modifier] for layout customization.
 * @param focusRequester Optional FocusRequester for this card's focusable element.
 * @param rightFocusRequester Optional FocusRequester used as the RIGHT focus target.
 * @param downFocusRequester Optional FocusRequester used as the DOWN focus target.
 */
@Composable
fun ArtistCard(
    template: ArtistDetailTemplate,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    rightFocusRequester: FocusRequester? = null,
    downFocusRequester: FocusRequester? = null,
) {
    // Focus state is held here because the border modifier reads it on each recomposition.
    var isFocused by remember { mutableStateOf(false) }

    val imageUrl = template.image()

    // Acquire an ImageGate for the artist hero photo so its load time can be
    // tracked; without an image the required hero role is released instead.
    val heroGate = remember(imageUrl) {
        // With image tracking off no gate is created, and the AsyncImage below is then provided a
        // null LocalImageGate.
        if (!PerformanceTracker.isImageTrackingEnabled()) return@remember null
        // A null or blank URL never loads, so the required hero role is released here rather than
        // leaving the tracker waiting for an image that will never arrive.
        if (imageUrl.isNullOrBlank()) {
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(ImageRole.ARTIST_COVER_HERO)
            return@remember null
        }
        // The gate is keyed on imageUrl through remember, so a new URL builds a new gate and
        // registers one more expected hero image.
        object : ImageGate {
            override fun addExpectedCount(count: Int) {
                PerformanceEventHandlerAccessor.addExpectedImageCount(
                    ImageRole.ARTIST_COVER_HERO, count
                )
            }

            override fun onLoaded(
                url: String,
                source: ImageLoadSource,
                startTimeMs: Long
            ) {
                // Load completion is reported under the same ARTIST_COVER_HERO role that was
                // registered as expected, and is passed the start time and source given by the
                // image request.
                PerformanceEventHandlerAccessor.onImageLoadComplete(
                    ImageRole.ARTIST_COVER_HERO, source, startTimeMs, url
                )
            }
        }.also { it.addExpectedCount(1) }
    }

    val bentoRadius = dimensionResource(R.dimen.adp_artist_card_corner_radius)
    // The shape is rebuilt only when the radius resource changes, and it is shared by clip and
    // border.
    val bentoShape = remember(bentoRadius) { RoundedCornerShape(bentoRadius) }
    val focusBorderWidth = dimensionResource(R.dimen.adp_focus_border_width)
    val gradientHeight = dimensionResource(R.dimen.adp_card_gradient_height)

    // A missing header becomes an empty name, so the name Text and the image description still get
    // a non-null string.
    val artistName = template.header() ?: ""

    Box(
        modifier = modifier
            .width(dimensionResource(R.dimen.adp_artist_card_width))
            .height(dimensionResource(R.dimen.adp_artist_card_height))
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
            )
            .clip(bentoShape)
            .then(
                if (isFocused) {
                    // The border is drawn after clip and with the same shape, so it follows the
                    // rounded corners of the card.
                    Modifier.border(
                        width = focusBorderWidth,
                        color = Color.White,
                        shape = bentoShape
                    )
                } else {
                    Modifier
                }
            )
            .then(
                if (rightFocusRequester != null || downFocusRequester != null) {
                    // Only the directions with a supplied requester are overridden; the other
                    // directions keep default focus search.
                    Modifier.focusProperties {
                        rightFocusRequester?.let { right = it }
                        downFocusRequester?.let { down = it }
                    }
                } else {
                    Modifier
                }
            )
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { keyEvent ->
                val native = keyEvent.nativeKeyEvent
                // Only ACTION_DOWN triggers the click, so one press of DPAD center or Enter fires
                // onClick once rather than again on key-up. Returning true consumes the event so
                // it does not also reach the focusable or clickable handlers below.
                if (native.action == AndroidKeyEvent.ACTION_DOWN) {
                    when (native.keyCode) {
                        AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                        AndroidKeyEvent.KEYCODE_ENTER -> {
                            onClick()
                            true
                        }

                        else -> false
                    }
                } else {
                    false
                }
            }
            .focusable()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Artist photo, gated through LocalImageGate
        CompositionLocalProvider(LocalImageGate provides heroGate) {
            // Placeholder and error both use the same translucent fill, so a failed load looks the
            // same as a pending one and the card keeps its size.
            AsyncImage(
                model = rememberGatedImageRequest(imageUrl),
                contentDescription = stringResource(
                    R.string.adp_artist_image_description,
                    artistName
                ),
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(ImagePlaceholderColor),
                error = ColorPainter(ImagePlaceholderColor),
                contentScale = ContentScale.Crop
            )
        }

        // Bottom gradient scrim for text readability
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(gradientHeight)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            GradientScrim
                        )
                    )
                )
        )

        // Artist name, follower count, and biography overlaid at bottom-left
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(dimensionResource(R.dimen.adp_artist_card_text_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Artist name
            Text(
                text = artistName,
                style = NovaTheme.typography.tvHeadline1,
                color = Color.White,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // Follower count
            val followersCount = template.followersCount()
            // The follower line and its spacer are both skipped when the value is null or empty,
            // so no stray gap is left above the biography.
            if (!followersCount.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_micro)))
                Text(
                    text = followersCount,
                    style = NovaTheme.typography.tvBody2Regular,
                    color = Color.White
                )
            }

            // Biography
            val bio = template.bio()
            // The same rule applies to the biography: its spacer is added only when there is text
            // to show.
            if (!bio.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_mini)))
                Text(
                    text = bio,
                    style = NovaTheme.typography.tvBody3Regular,
                    color = BioTextColor,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
