/*
 * Builds the typography for the event detail screens from TTF files bundled in the app's assets.
 * rememberEventDetailTextStyles reads the AssetManager and screen density from the composition,
 * then converts the button size from dp to sp. It creates every font family and style inside
 * remember, so fonts are loaded again only when the assets or that converted size change. The
 * resulting EventDetailTextStyles object is handed to composables such as
 * EventDetailSponsorFooter.
 */
package com.amazon.music.activity.views.eventdetailv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * These paths are relative to the assets root, and each one is loaded through the AssetManager by
 * Font(path, assets).
 */
private const val FONT_SHARP_GROTESK_BOLD = "fonts/SharpGroteskPanEuroBold-20.ttf"
private const val FONT_SHARP_GROTESK_SEMI_BOLD = "fonts/SharpGroteskPanEuroSmBld-20.ttf"
private const val FONT_AMAZON_EMBER_REGULAR = "fonts/AmazonEmber_Rg.ttf"
private const val FONT_AMAZON_EMBER_MEDIUM = "fonts/AmazonEmber_Md.ttf"
private const val FONT_AMAZON_EMBER_BOLD = "fonts/AmazonEmber_Bd.ttf"

/**
 * Sizes given in sp grow and shrink with the user's font scale setting.
 */
private val TITLE_SIZE = 36.sp
private val DESCRIPTION_SIZE = 16.sp
private val TERTIARY_SIZE = 18.sp
private val DATE_SIZE = 24.sp
private val SPONSOR_TITLE_SIZE = 18.sp
private val ADDITIONAL_CHANNELS_HEADER_SIZE = 16.sp
private val COUNTDOWN_VALUE_SIZE = 45.sp
private val COUNTDOWN_LABEL_SIZE = 7.sp
/**
 * The em unit is relative to the label's own font size, so 0.2em at 7sp gives about 1.4sp of extra
 * spacing.
 */
private val COUNTDOWN_LABEL_LETTER_SPACING = 0.2.em
/**
 * This size is kept in dp so the button text ignores the font scale. For example, at density 2.0
 * and font scale 1.3, 10dp is 20px, which converts to about 7.7sp, and that still renders as 20px.
 */
private val BUTTON_TEXT_SIZE_DP = 10.dp

/**
 * A plain holder with no equals override; remember hands back the same instance until its keys
 * change.
 */
class EventDetailTextStyles(
    val title: TextStyle,
    val description: TextStyle,
    val tertiary: TextStyle,
    val date: TextStyle,
    val sponsorTitle: TextStyle,
    val additionalChannelsHeader: TextStyle,
    val buttonText: TextStyle,
    val countdownValue: TextStyle,
    val countdownLabel: TextStyle
)

@Composable
fun rememberEventDetailTextStyles(): EventDetailTextStyles {
    val context = LocalContext.current
    val assets = context.assets
    val density = LocalDensity.current
    val buttonTextSize = with(density) { BUTTON_TEXT_SIZE_DP.toSp() }

    /**
     * buttonTextSize acts as a key because it changes with density or font scale. The other sizes
     * are sp and are scaled at draw time, so they do not need to be keys.
     */
    return remember(assets, buttonTextSize) {
        // Each family wraps exactly one file registered at one weight.
        val sharpGroteskBold = FontFamily(Font(FONT_SHARP_GROTESK_BOLD, assets, FontWeight.Bold))
        val sharpGroteskSemiBold = FontFamily(Font(FONT_SHARP_GROTESK_SEMI_BOLD, assets, FontWeight.SemiBold))
        val amazonEmberRegular = FontFamily(Font(FONT_AMAZON_EMBER_REGULAR, assets, FontWeight.Normal))
        val amazonEmberMedium = FontFamily(Font(FONT_AMAZON_EMBER_MEDIUM, assets, FontWeight.Medium))
        val amazonEmberBold = FontFamily(Font(FONT_AMAZON_EMBER_BOLD, assets, FontWeight.Bold))

        // Only buttonText sets letterSpacing to zero and an explicit Bold weight. The other styles
        // rely on the weight declared in their font family.
        EventDetailTextStyles(
            title = TextStyle(
                fontSize = TITLE_SIZE,
                fontFamily = sharpGroteskBold
            ),
            description = TextStyle(
                fontSize = DESCRIPTION_SIZE,
                fontFamily = amazonEmberRegular
            ),
            tertiary = TextStyle(
                fontSize = TERTIARY_SIZE,
                fontFamily = sharpGroteskSemiBold
            ),
            date = TextStyle(
                fontSize = DATE_SIZE,
                fontFamily = sharpGroteskBold
            ),
            sponsorTitle = TextStyle(
                fontSize = SPONSOR_TITLE_SIZE,
                fontFamily = sharpGroteskSemiBold
            ),
            additionalChannelsHeader = TextStyle(
                fontSize = ADDITIONAL_CHANNELS_HEADER_SIZE,
                fontFamily = amazonEmberBold
            ),
            buttonText = TextStyle(
                fontSize = buttonTextSize,
                fontFamily = amazonEmberBold,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center
            ),
            countdownValue = TextStyle(
                fontSize = COUNTDOWN_VALUE_SIZE,
                fontFamily = amazonEmberMedium,
                textAlign = TextAlign.Center
            ),
            countdownLabel = TextStyle(
                fontSize = COUNTDOWN_LABEL_SIZE,
                fontFamily = amazonEmberRegular,
                letterSpacing = COUNTDOWN_LABEL_LETTER_SPACING,
                textAlign = TextAlign.Center
            )
        )
    }
}
