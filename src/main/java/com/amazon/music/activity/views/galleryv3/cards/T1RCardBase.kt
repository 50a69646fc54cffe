package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.lerp
import androidx.core.graphics.drawable.toBitmap
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.t1r.T1RPlayButton
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.dominantColorOf
import com.amazon.music.utils.fromDominantColor
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.rememberArtworkPaletteFallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.roundToInt

// ─────────────────────────────────────────────────────────────────────────────
// Single composable surface for every T1R card variant.
//
// Ancestor geometry (rest x, width, height, textTx, yLift) arrives via [T1RSlot]
// so the base doesn't re-query any parent scope.
//
// Structure:
//   1. `animatedLead` — animated accent: the [accentHex] pop color, else the
//      artwork palette pop color, else the theme accent.
//   2. `cardFrame` — rounded-rect clip-path frame with the dark base, the
//      optional artwork swatch decode and the t1r background image.
//   3. [imageLayer] — host-provided image slot.
//   4. Bottom accent gradient (cards without an image) + [T1RCardMetadata].
// ─────────────────────────────────────────────────────────────────────────────

private val logger = LoggerFactory.getLogger("T1RCardBase")

/** Card-accent crossfade duration (ms). */
private const val ACCENT_CROSSFADE_MS = 400

/** Text ellipsis appended when a metadata line is truncated (one character). */
private const val ELLIPSIS = "…"

/** Artwork downsample target (px) for the accent-swatch extraction decode. */
private const val SWATCH_DECODE_PX = 64

/** Base T1R card. Host passes the image/visual [imageLayer].
 *
 *  The accent is the pop color of a pre-resolved [accentHex] when present, else the
 *  pop color of the artwork palette fallback, else the theme accent.
 *
 *  Ancestor geometry is read from the [slot] — do NOT pass x / y / tx / ty params.
 *  @param accentHex pre-resolved accent hex; wins over the palette color.
 *  @param imageUrl artwork decoded as a small swatch; its success reports to [onArtworkLoaded].
 *  @param srcMode first input of the artwork palette fallback; a change resets the ready flag. */
@Composable
fun T1RCardMask(
    accentHex: String?,
    imageUrl: String? = null,
    srcMode: String? = null,
    primaryText: String,
    secondaryText: String?,
    slot: T1RSlot,
    modifier: Modifier = Modifier,
    showArtwork: Boolean = true,
    isFocused: Boolean = true,
    playAlpha: () -> Float = { 1f },
    focusFraction: () -> Float = { 0f },
    showText: Boolean = true,
    showProgress: Boolean = true,
    onArtworkLoaded: ((Color, ColorRamp) -> Unit)? = null,
    onArtworkColorReady: (() -> Unit)? = null,
    imageLayer: @Composable BoxScope.(Modifier, () -> Unit) -> Unit,
) {
    // A blank URL counts as no image. The card then gets the accent tint, the bottom gradient and
    // palette derivation.
    val isAlbum   = imageUrl != null && imageUrl.isNotBlank()

    // Set once the host's image layer reports ready; reset when [srcMode] changes.
    var artworkReady by remember(srcMode) { mutableStateOf(false) }
    val artworkLead: Color? = rememberArtworkPaletteFallback(
        srcMode,
        // Palette derivation only for cards with neither an accent hex nor an image URL.
        accentHex.isNullOrBlank() && !isAlbum,
        false,
        artworkReady,
    )

    // Pop variant of the palette color.
    val pop: Color? = remember(artworkLead) {
        // fromDominantColor can yield null. pop is then null and the accent falls back to the
        // theme color.
        artworkLead?.let { ColorRamp.fromDominantColor(it)?.popColor }
    }

    // Notify the host that the artwork color has been produced.
    LaunchedEffect(artworkLead) { if (artworkLead != null) onArtworkColorReady?.invoke() }

    // A server-provided hex is normalized into its pop color when a ramp can be built,
    // otherwise used as-is.
    val hexLead: Color? = remember(accentHex) {
        // When fromHex yields null, hexLead is null and the palette pop color or the theme accent
        // is used instead.
        Color.fromHex(accentHex)
            ?.let { ColorRamp.fromDominantColor(it)?.popColor ?: it }
    }

    // Animate the accent between states (400ms tween); restarts when the inputs change.
    val animatedLead by key(accentHex, imageUrl, srcMode) {
        val lead: Color? = hexLead ?: pop
        // Keying on accentHex, imageUrl and srcMode creates a fresh animation whenever any of them
        // changes, and animateColorAsState starts at its first target, so switching cards snaps to
        // the new color. The 400 ms crossfade runs only when hexLead or pop changes under the same
        // keys, such as the palette color arriving after the theme accent.
        animateColorAsState(
            targetValue   = lead ?: NovaTheme.colors.accent,
            animationSpec = tween(durationMillis = ACCENT_CROSSFADE_MS),
            label         = "t1rAccentCrossfade",
        )
    }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Dimensions hoisted to XML. dimensionResource resolves the dp tokens.
    val cornerRadius = dimensionResource(R.dimen.t1r_card_corner_radius)
    val focusedW     = dimensionResource(R.dimen.t1r_card_focused_width)
    val focusedH     = dimensionResource(R.dimen.t1r_card_focused_height)
    val topOverflow  = dimensionResource(R.dimen.t1r_card_top_overflow)
    val contentPad   = dimensionResource(R.dimen.t1r_card_content_padding)
    val unfocusedCpStart  = dimensionResource(R.dimen.t1r_card_unfocused_content_padding_start)
    val unfocusedCpBottom = dimensionResource(R.dimen.t1r_card_unfocused_content_padding_bottom)

    // Half the focused width (px): the text-row shift at which the metadata is fully faded.
    val halfFocusedWidthPx = with(LocalDensity.current) { focusedW.toPx() } * 0.5f

    // Vertical shift (px) of the metadata row and the bottom gradient as [focusFraction] goes to 1.
    val density = LocalDensity.current
    // One secondary text line plus the text gap. Example: an 8 dp gap and a 20 dp size at density
    // 2 give 56 px.
    val metadataOffsetPx = with(density) {
        val metaSecondarySize = dimensionResource(R.dimen.t1r_card_secondary_text_size)
        val metaGap           = dimensionResource(R.dimen.t1r_card_metadata_text_gap)
        (metaGap + metaSecondarySize).toPx()
    }

    // Reusable Path for the clip-path stencil — reset() + addRoundRect() per
    // draw pass, no fresh allocation per frame.
    val stencilPath = remember { Path() }

    // Card frame: a rounded rect of the slot's width × height anchored to the bottom.
    val cardFrame = Modifier
        .fillMaxWidth()
        .height(focusedH)
        .drawWithContent {
            val frameWidth  = slot.widthPx()
            val frameHeight = slot.heightPx()
            val radiusPx = cornerRadius.toPx()
            // Anchors the frame to the bottom of the focusedH box. A slot height below focusedH
            // leaves the strip above it clipped away.
            val top = size.height - frameHeight
            stencilPath.reset()
            stencilPath.addRoundRect(
                RoundRect(Rect(Offset(0f, top), Size(frameWidth, frameHeight)), CornerRadius(radiusPx, radiusPx))
            )
            clipPath(stencilPath, ClipOp.Intersect) {
                this@drawWithContent.drawContent()
            }
        }

    // Reused across draw passes like stencilPath.
    val outerPath = remember { Path() }

    // The offset lambda reads the slot during layout. yLift is negated because a positive lift
    // moves the card up.
    Box(
        modifier = modifier
            // Rest position from the slot; yLift raises the card.
            .offset { IntOffset(slot.xPx().roundToInt(), -slot.yLiftPx().roundToInt()) }
            .width(focusedW).height(focusedH + topOverflow)
            // Clips to the slot width with rounded corners; the rect reaches one
            // card height above the top so only the sides and bottom are cut.
            .drawWithContent {
                val frameWidth = slot.widthPx()
                val radiusPx = cornerRadius.toPx()
                // The rect runs from one box height above the top down to the bottom, which is 2 ×
                // size.height tall. Its top corners therefore fall outside the box, and only the
                // sides (at the slot width) and the bottom corners clip.
                val top = -size.height
                outerPath.reset()
                outerPath.addRoundRect(
                    RoundRect(
                        Rect(Offset(0f, top), Size(frameWidth, size.height - top)),
                        CornerRadius(radiusPx, radiusPx),
                    )
                )
                clipPath(outerPath, ClipOp.Intersect) {
                    this@drawWithContent.drawContent()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = cardFrame
                .align(Alignment.BottomCenter)
                .background(Color(0xFF1A1A1A), RectangleShape)
                .then(
                    // Accent tint only for cards without an image.
                    if (isFocused && !isAlbum) Modifier.drawBehind {
                        // A 50% accent tint drawn over the dark base, only while focused.
                        drawRect(animatedLead.copy(alpha = 0.5f))
                    } else Modifier
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // ── Artwork swatch — small decode of the image; the first success
            //    hands the bitmap to [onArtworkLoaded] off the main thread. ───
            if (isAlbum) {
                val imageRequest = remember(imageUrl) {
                    // Hardware bitmaps can't have their pixels read, so toBitmap and the color
                    // extraction need a software decode. The 64 px size keeps the decode small.
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .allowHardware(false)
                        .size(SWATCH_DECODE_PX, SWATCH_DECODE_PX)
                        .build()
                }
                // Kept per imageUrl so the color extraction runs at most once per URL, even if
                // onSuccess fires again.
                val bitmapProcessed = remember(imageUrl) { AtomicBoolean(false) }
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onSuccess = if (onArtworkLoaded == null) null else { state ->
                        if (bitmapProcessed.compareAndSet(false, true)) {
                            val bitmap = state.result.drawable.toBitmap()
                            // Extraction runs off the main thread. The coroutine uses the
                            // composition's scope, so it is cancelled when the card leaves
                            // composition and the callback never fires after that.
                            scope.launch(Dispatchers.Default) {
                                val dominant = dominantColorOf(bitmap)
                                val ramp = dominant?.let { ColorRamp.fromDominantColor(it) }
                                // When either the dominant color or the ramp is null, only a debug
                                // log is written and the host is not notified.
                                if (dominant == null || ramp == null) {
                                    logger.debug("No artwork accent for {}", imageUrl)
                                    return@launch
                                }
                                // The host callback is always delivered on the main thread.
                                withContext(Dispatchers.Main) { onArtworkLoaded(dominant, ramp) }
                            }
                        }
                    },
                    contentScale = ContentScale.Crop
                )
            }

            // ── Background image with bottom fade ───────────────────
            if (showArtwork) {
                // Drawn at half alpha before the host image layer, so the image covers it.
                Image(
                    painter = painterResource(R.drawable.t1r_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .t1rBottomFadeMask(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.5f
                )
            }

        }

        // ── Image composable — reports readiness through the callback ─
        imageLayer(cardFrame) { artworkReady = true }

        // This Box is composed after imageLayer, so the gradient and metadata draw on top of the
        // host image. It reuses the same bottom-anchored frame clip.
        Box(
            modifier = cardFrame.align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // ── Bottom accent gradient (cards without an image) ──────
            if (!isAlbum && showProgress) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // Moves the gradient down with the metadata row as focusFraction goes
                            // to 1. Both use metadataOffsetPx.
                            this.translationY = focusFraction() * metadataOffsetPx
                        }
                        .drawBehind {
                            // The top 55% stays transparent. The bottom stop is the accent
                            // darkened 25% toward black, at 95% alpha.
                            drawRect(
                                brush = Brush.verticalGradient(
                                    0f to Color.Transparent,
                                    0.55f to Color.Transparent,
                                    1f to lerp(animatedLead, Color.Black, 0.25f).copy(alpha = 0.95f),
                                )
                            )
                        }
                )
            }

            // ── Play button + primary / secondary text row ───────────
            if (showText) {
                // Fades the metadata out as the text row is shifted sideways.
                val textAlpha: () -> Float = {
                    (1f - abs(slot.textTxPx()) / halfFocusedWidthPx).coerceIn(0f, 1f)
                }
                // textAlpha falls linearly with the sideways text shift. Example: with a 400 px
                // focused width the half width is 200 px, so a 100 px shift gives 0.5 and 200 px
                // or more gives 0.
                T1RCardMetadata(
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    slot = slot,
                    textAlpha = textAlpha,
                    playAlpha = playAlpha,
                    focusFraction = focusFraction,
                    metadataOffsetPx = metadataOffsetPx,
                    contentPad = contentPad,
                    unfocusedCpStart = unfocusedCpStart,
                    unfocusedCpBottom = unfocusedCpBottom,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .graphicsLayer {
                            this.translationX = slot.textTxPx()
                        }
                )
            }
        }
    }
}

@Composable
private fun T1RCardMetadata(
    primaryText: String,
    secondaryText: String?,
    slot: T1RSlot,
    textAlpha: () -> Float,
    playAlpha: () -> Float,
    focusFraction: () -> Float,
    metadataOffsetPx: Float,
    contentPad: Dp,
    unfocusedCpStart: Dp,
    unfocusedCpBottom: Dp,
    modifier: Modifier = Modifier,
) {
    val typography        = NovaTheme.typography
    val density           = LocalDensity.current
    // Dp.toSp divides by the font scale, so these sizes stay fixed in dp whatever the system font
    // scale is.
    val metaPrimarySize   = with(density) { dimensionResource(R.dimen.t1r_card_primary_text_size).toSp() }
    val metaSecondarySize = with(density) { dimensionResource(R.dimen.t1r_card_secondary_text_size).toSp() }
    val contentPadPx      = with(density) { contentPad.toPx() }
    val unfocusedStartPx  = with(density) { unfocusedCpStart.toPx() }
    val unfocusedBottomPx = with(density) { unfocusedCpBottom.toPx() }
    val metaGap           = dimensionResource(R.dimen.t1r_card_metadata_gap)
    // Horizontal room taken by the play button plus its gap (px).
    val playSlotPx        = with(density) {
        (dimensionResource(R.dimen.t1r_card_play_button_size) + metaGap).toPx()
    }
    val metaTextGap       = dimensionResource(R.dimen.t1r_card_metadata_text_gap)
    // Caps the row at the unfocused card width minus its start and end insets.
    Row(
        modifier             = modifier
            .widthIn(
                max = dimensionResource(R.dimen.t1r_card_unfocused_width) - unfocusedCpStart -
                    dimensionResource(R.dimen.t1r_card_content_padding_end)
            )
            .graphicsLayer {
                // Padding moves from the unfocused insets to the content padding on focus;
                // the play-button slot is hidden to the left while unfocused.
                val f = slot.focusFraction()
                val x = lerp(unfocusedStartPx, contentPadPx, f)
                val y = lerp(unfocusedBottomPx, contentPadPx, f)
                val fraction = focusFraction()
                // Two fractions combine here. f comes from the slot and fraction is the
                // focusFraction parameter. At f = 0 and fraction = 0 the x is unfocusedStartPx -
                // playSlotPx, so the play button sits left of the text's start inset. At f = 1 it
                // is contentPadPx. A fraction of 1 shifts the row a further playSlotPx to the
                // left.
                translationX = x - lerp(playSlotPx, 0f, f) - playSlotPx * fraction
                // The row is lifted by the bottom padding y and moved down by metadataOffsetPx as
                // fraction goes to 1. This is the same shift applied to the bottom gradient.
                translationY = metadataOffsetPx * fraction + -y
            },
        horizontalArrangement = Arrangement.spacedBy(metaGap),
        verticalAlignment     = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // All three alphas multiply, so any one of them at 0 hides the play button.
                    alpha = slot.playButtonAlpha() * textAlpha() * playAlpha()
                },
            contentAlignment = Alignment.TopStart
        ) {
            T1RPlayButton()
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(metaTextGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // Setting the line height equal to the font size, with both ends trimmed, leaves no
            // extra leading around the title.
            T1RTruncatedText(
                s = primaryText,
                style = TextStyle(
                    color = Color.Unspecified,
                    fontSize = metaPrimarySize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = typography.displayBoldFamily,
                    lineHeight = metaPrimarySize,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                    platformStyle = PlatformTextStyle(),
                ),
                modifier = Modifier.graphicsLayer {
                    alpha = textAlpha()
                },
            )

            // Only a null subhead is dropped. An empty string still takes a row and its gap.
            if (secondaryText != null) {
                T1RTruncatedText(
                    s = secondaryText,
                    style = TextStyle(
                        fontSize = metaSecondarySize,
                        fontWeight = FontWeight.Normal,
                        fontFamily = typography.textRegularFamily,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both,
                        ),
                        platformStyle = PlatformTextStyle(),
                    ),
                    modifier = Modifier.graphicsLayer {
                        // Subhead is drawn at 75% of the slot's subhead alpha.
                        alpha = slot.subheadAlpha() * 0.75f * textAlpha() * playAlpha()
                    },
                )
            }
        }
    }
}

/**
 * Two-line text that, once its layout overflows, cuts back to the last word
 * boundary in view and appends [ELLIPSIS].  The cut text is kept until [s] changes.
 */
@Composable
private fun T1RTruncatedText(
    s:        String,
    style:    TextStyle,
    modifier: Modifier = Modifier,
) {
    // The state is remembered per s, so new text clears the cut. The null check in onTextLayout
    // means the relayout caused by setting the cut text does not cut again.
    val displayText = remember(s) { mutableStateOf<String?>(null) }
    Text(
        text      = displayText.value ?: s,
        modifier  = modifier,
        color     = Color.White,
        overflow  = TextOverflow.Clip,         // we handle the overflow manually
        maxLines  = 2,
        onTextLayout = { layout ->
            // Only when not yet truncated and the text doesn't fit
            if (displayText.value == null && layout.hasVisualOverflow && s.isNotEmpty()) {
                val lastLine = layout.lineCount - 1
                val visibleEnd = layout.getLineEnd(lastLine, visibleEnd = true)
                // Clamps the layout's end offset to s, and keeps cutAt - 1 from running past the
                // last index.
                val cutAt      = visibleEnd.coerceIn(0, s.length)
                // Step back to word boundary (avoid mid-word break)
                val wordEnd = s.lastIndexOf(' ', cutAt - 1)
                // lastIndexOf returns -1 when there is no space before cutAt, and 0 when the only
                // space is the first character. Either way the cut falls at cutAt, and at least
                // one character is kept. Example: for "Hello world again" with cutAt 13, the space
                // at 11 gives "Hello world…".
                val final   = if (wordEnd <= 0) cutAt.coerceAtLeast(1) else wordEnd
                displayText.value = s.take(final).trimEnd() + ELLIPSIS
            }
        },
        style = style,
    )
}

/**
 * Runs a vertical gradient mask over the content using [BlendMode.DstIn] on
 * `white (50%) → transparent (90%)` stops: the upper half stays opaque and the
 * content fades out towards the bottom.
 */
fun Modifier.t1rBottomFadeMask(): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // Content is drawn first so the DstIn rect keeps it only where the gradient is opaque. The
        // offscreen layer confines the blend to this content instead of cutting through what lies
        // behind it.
        drawContent()
        drawRect(
            brush = Brush.verticalGradient(
                0.5f to Color.White, 0.9f to Color.Transparent
            ),
            blendMode = BlendMode.DstIn,
        )
    }
