/*
 * Renders a full-screen alert from the view model's AlertUiState, picking either a centred
 * single-column layout or a two-panel layout with a generated QR code. Both layouts read the same
 * state fields and send every user action back to AlertViewModel through method references, so the
 * screen keeps only focus requesters, scroll position, the QR bitmap and a ticking clock. When the
 * state has a timer, countdownEffect recomposes its caller once a second, and the formatted text
 * goes to each description renderer. Initial button focus is requested from a LaunchedEffect,
 * which runs after the buttons have been composed.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.QRCodeGenerator
import com.amazon.music.activity.views.alertv3.AlertUiState
import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.alertv3.DaysTranslation
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.paymentv2.ConfirmationCheckbox
import com.amazon.music.activity.views.paymentv2.PaymentWidget
import kotlinx.coroutines.delay
import org.slf4j.LoggerFactory

/**
 * Used only to record failed focus requests in the two layouts.
 */
private val logger = LoggerFactory.getLogger("AlertScreen")

@Composable
internal fun AlertScreen(viewModel: AlertViewModel) {

    // The state is read directly from the view model, so recomposition follows whatever observable
    // state AlertViewModel exposes.
    val uiState = viewModel.uiState

    // hasQRCode alone picks the layout; the two layouts share the title, description and
    // comfort-text fields, so one state can drive either.
    if (uiState.hasQRCode) {
        QrCodeAlert(uiState, viewModel)
    } else {
        Alert(uiState, viewModel)
    }
}

@Composable
private fun Alert(uiState: AlertUiState, viewModel: AlertViewModel) {
    // Remembered so the same requesters stay attached to the buttons across recompositions; a new
    // requester each time would never be attached when the effect runs.
    val primaryButtonFocusRequester = remember { FocusRequester() }
    val negativeButtonFocusRequester = remember { FocusRequester() }
    // Keyed on the three flags, so focus is placed again only when the set of buttons or the focus
    // preference changes, not on every recomposition.
    LaunchedEffect(uiState.hasPositiveButton, uiState.hasNegativeButton, uiState.initialFocusOnNegativeButton) {
        // Compose throws when focus is requested on a requester that is not attached to any node,
        // for example if a flag is true but its button was not composed; the catch only logs it.
        try {
            // Priority: the negative button when it is preferred and present, then the positive
            // button, then the negative button as a fallback. With only a negative button and no
            // preference, the third branch still gives it focus.
            if (uiState.initialFocusOnNegativeButton && uiState.hasNegativeButton) {
                negativeButtonFocusRequester.requestFocus()
            } else if (uiState.hasPositiveButton) {
                primaryButtonFocusRequester.requestFocus()
            } else if (uiState.hasNegativeButton) {
                negativeButtonFocusRequester.requestFocus()
            }
        } catch (e: Exception) {
            logger.error("Error while requesting focus state while banding Alert")
        }
    }

    val endDate = uiState.promoEndDateMillis
    val daysTranslation = uiState.daysTranslation
    // All three conditions must hold; a missing end date or translation quietly disables the timer
    // instead of failing.
    val timerText = if (uiState.hasTimer && endDate != null && daysTranslation != null) {
        countdownEffect(endDate, daysTranslation, viewModel::timeRemainingToString)
    } else {
        null
    }

    // Vertical scrolling keeps long descriptions or a payment widget reachable on a short screen,
    // and the large horizontal padding keeps text away from the TV's edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 120.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every optional text block uses the same pattern: null or blank values are skipped along
        // with their trailing spacer, so no empty gap is left.
        uiState.logoImageUrl?.takeIf { it.isNotBlank() }?.let {
            AlertLogo(it)
        }
        uiState.title?.takeIf { it.isNotBlank() }?.let {
            Title(it)
            Spacer(modifier = Modifier.height(24.dp))
        }
        uiState.description?.takeIf { it.isNotBlank() }?.let {
            // The shared timerText is passed to every description so the view model's formatter
            // can insert the countdown into any of them.
            SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = false)
            Spacer(modifier = Modifier.height(12.dp))
        }
        uiState.positiveButtonComfortText?.takeIf { it.isNotBlank() }?.let {
            SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = false)
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The footer goes either here, between the texts and the buttons, or after the buttons
        // below; exactly one of the two footer blocks is composed.
        if (uiState.isFooterPositionedAboveCta) {
            Footer(
                message = uiState.footerStyledMessage,
                actionText = uiState.footerActionText,
                onFooterActionSelected = viewModel::onFooterActionSelected,
                onFooterActionFocused = viewModel::onFooterActionFocused,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        uiState.paymentWidget?.let {
            PaymentWidget(
                state = it,
                onPaymentSelectedChange = viewModel::onPaymentSelectedChange,
                onPaymentFocused = viewModel::onPaymentFocused,
                onRedirectButtonSelected = viewModel::onRedirectButtonSelected,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Uses isNotEmpty rather than isNotBlank, so a whitespace-only label still shows the
        // checkbox.
        uiState.confirmationCheckboxText?.takeIf { it.isNotEmpty() }?.let {
            ConfirmationCheckbox(
                text = it,
                checked = uiState.isCheckboxChecked,
                onCheckedChange = viewModel::onCheckboxCheckedChange,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Buttons are centred with 12 dp between them; with a single button it sits alone in the
        // middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        ) {
            if (uiState.hasPositiveButton) {
                // Requires positiveButtonText to be non-null whenever hasPositiveButton is true,
                // because the `!!` throws otherwise.
                AlertButton(
                    text = uiState.positiveButtonText!!,
                    onClick = viewModel::onPositiveButtonSelected,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .focusRequester(primaryButtonFocusRequester)
                        .widthIn(max = 234.dp)
                        .fillMaxWidth(1f),
                    style = if (uiState.useNeutralButtons) {
                        AlertButtonStyle.NEUTRAL
                    } else {
                        AlertButtonStyle.PRIMARY
                    },
                    isEnabled = uiState.isPositiveButtonSelectEnabled,
                    onFocusChanged = viewModel::onPositiveButtonFocused,
                )
            }
            // Same `!!` precondition as above for negativeButtonText. No enabled flag is passed
            // here, so this button uses AlertButton's default.
            if (uiState.hasNegativeButton) {
                AlertButton(
                    text = uiState.negativeButtonText!!,
                    onClick = viewModel::onNegativeButtonSelected,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .focusRequester(negativeButtonFocusRequester)
                        .widthIn(max = 234.dp)
                        .fillMaxWidth(1f),
                    style = if (uiState.useNeutralButtons) AlertButtonStyle.NEUTRAL else AlertButtonStyle.SECONDARY,
                    onFocusChanged = viewModel::onNegativeButtonFocused,
                )
            }
        }
        uiState.secondaryDescription?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(20.dp))
            SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = false)
            Spacer(modifier = Modifier.height(12.dp))
        }
        if (!uiState.isFooterPositionedAboveCta) {
            Spacer(modifier = Modifier.height(20.dp))
            Footer(
                message = uiState.footerStyledMessage,
                actionText = uiState.footerActionText,
                onFooterActionSelected = viewModel::onFooterActionSelected,
                onFooterActionFocused = viewModel::onFooterActionFocused,
            )
        }
    }
}

@Composable
private fun AlertLogo(url: String) {
    // A null content description marks the logo as decorative, so accessibility services skip it.
    // With a fixed 40 dp height and ContentScale.Fit, the width follows the image's aspect ratio.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 24.dp)
            .height(40.dp),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun QrCodeAlert(uiState: AlertUiState, viewModel: AlertViewModel) {
    var primaryButtonFocusRequester = remember { FocusRequester() }
    // Only the positive button is ever focused in this layout. The button is shown when
    // positiveButtonText is non-blank, but the request depends on hasPositiveButton, so if the two
    // disagree the request fails and is logged.
    LaunchedEffect(uiState.hasPositiveButton) {
        if (uiState.hasPositiveButton) {
            try {
                primaryButtonFocusRequester.requestFocus()
            } catch (e: Exception) {
                logger.error("Error while requesting focus state while banding QrCodeAlert")
            }
        }
    }

    val endDate = uiState.promoEndDateMillis
    val daysTranslation = uiState.daysTranslation
    val timerText = if (uiState.hasTimer && endDate != null && daysTranslation != null) {
        countdownEffect(endDate, daysTranslation, viewModel::timeRemainingToString)
    } else {
        null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(80.dp),
        contentAlignment = Alignment.Center,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest panel, which is what lets the
        // VerticalDivider stretch the full height between them.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The text panel gets two thirds of the width and the QR panel one third; CenterEnd
            // and CenterStart pull both panels toward the divider.
            Box(
                modifier = Modifier
                    .weight(2f)
                    .padding(horizontal = 28.dp, vertical = 0.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    uiState.title?.takeIf { it.isNotBlank() }?.let {
                        Title(it)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    uiState.description?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = false)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    uiState.positiveButtonComfortText?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = false)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // Here the footer message is rendered as bold styled text, with no footer
                    // action, unlike the footer in the plain layout.
                    uiState.footerStyledMessage?.takeIf { it.isNotBlank() }?.let {
                        Spacer(modifier = Modifier.height(12.dp))
                        SecondaryText(it, viewModel::toAnnotatedString, timerText, isStyledMessage = true)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    uiState.positiveButtonText?.takeIf { it.isNotBlank() }?.let {
                        Spacer(modifier = Modifier.height(12.dp))
                        // A fixed 200 by 32 dp size is used instead of the width rules of the
                        // plain layout, because this column has one button.
                        AlertButton(
                            text = it,
                            onClick = viewModel::onPositiveButtonSelected,
                            modifier = Modifier
                                .focusRequester(primaryButtonFocusRequester)
                                .size(200.dp, 32.dp),
                            onFocusChanged = viewModel::onPositiveButtonFocused,
                        )
                    }
                }
            }
            VerticalDivider(
                thickness = 1.dp,
                color = NovaTheme.colors.primaryGlass3,
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(28.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The QR panel passes no timer text, so the countdown only appears in the text
                    // panel.
                    uiState.qrHeading?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, null, isStyledMessage = true)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    uiState.qrCodeUrl?.takeIf { it.isNotBlank() }?.let {
                        // The QR code is drawn at 100 dp with square corners and a 5 dp white
                        // margin.
                        QrCodeImage(it, size = 100.dp, cornerRadius = 0.dp, padding = 5.dp)
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    uiState.qrLinkHeading?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, null, isStyledMessage = true)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    uiState.qrLinkSubheading?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, null, isStyledMessage = false)
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    uiState.qrLinkUrl?.takeIf { it.isNotBlank() }?.let {
                        SecondaryText(it, viewModel::toAnnotatedString, null, isStyledMessage = false)
                    }
                }
            }
        }
    }
}

@Composable
private fun QrCodeImage(
    url: String,
    modifier: Modifier = Modifier,
    size: Dp,
    cornerRadius: Dp = 0.dp,
    padding: Dp = 0.dp,
) {
    // Keyed on url, so the 1000 by 1000 bitmap is generated once per URL, not on every
    // recomposition.
    val bmp = remember(url) {
        // Dark modules on a transparent background; the white background added below shows through
        // the transparent parts.
        val bitmap = QRCodeGenerator.generate(url, 1000, 1000, android.graphics.Color.BLACK, android.graphics.Color.TRANSPARENT)
        bitmap.asImageBitmap()
    }
    // Modifier order matters: size fixes the outer box, clip rounds the white background, and
    // padding comes after the background so it becomes a white quiet zone. At size 100 dp and
    // padding 5 dp the code itself fills 90 dp.
    Image(
        bmp,
        contentDescription = "QR",
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.White, RectangleShape)
            .padding(padding)
    )
}

@Composable
private fun SecondaryText(text: String, toStyledText: (String, String?) -> AnnotatedString, timerText: String? = null, isStyledMessage: Boolean = false) {
    // toStyledText receives the raw text and the optional timer text, and its AnnotatedString is
    // displayed as is. isStyledMessage only switches between the bold and regular body styles.
    Text(
        text = toStyledText(text, timerText),
        color = NovaTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = if (isStyledMessage) NovaTheme.typography.tvBody2Bold else NovaTheme.typography.tvBody2Regular,
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = NovaTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = NovaTheme.typography.tvHeadline3,
    )
}

/**
 * Returns a formatted remaining time that updates once a second. Reading the state value below
 * subscribes the calling composable, so each tick recomposes it.
 */
@Composable
private fun countdownEffect(endDateMillis: Long, daysTranslation: DaysTranslation, timeRemainingToString: (Long, DaysTranslation) -> String): String {
    // Holds the current time
    val currentTimeState = remember { mutableLongStateOf(System.currentTimeMillis()) }

    // Restarts whenever endDateMillis changes. Because the loop writes the clock before its first
    // delay, the reading is refreshed at once for the new date.
    LaunchedEffect(endDateMillis) {
        // Example with an end time 2500 ms ahead: ticks show 2500, 1500 and 500 ms left. After the
        // third delay about -500 ms remain, so the loop exits. If the end time has already passed,
        // the loop never runs and only the final write happens.
        while (endDateMillis - System.currentTimeMillis() > 0) {
            // Update the current time every second to trigger recomposition
            currentTimeState.longValue = System.currentTimeMillis()
            delay(1000)
        }
        // When time expires, update one last time
        currentTimeState.longValue = System.currentTimeMillis()
    }

    val now = currentTimeState.longValue
    val remainingTimeMillis = endDateMillis - now
    // Negative values are clamped to zero, so the formatter never receives a negative duration,
    // even between the end time and the final write.
    val safeRemaining = if (remainingTimeMillis > 0) remainingTimeMillis else 0L

    // Formatting is left to the caller's function, here the view model's timeRemainingToString,
    // together with the localised day wording.
    return timeRemainingToString(safeRemaining, daysTranslation)
}
