/*
 * Draws the splash page from one SplashViewModel.uiState read, and sends button, checkbox, payment
 * and footer events back to the view model as method references. The layout is a full-screen
 * background image under a row. The row's left column stacks the logo, headlines, texts, payment
 * widget, checkbox, footer and buttons, and an optional art image sits on the right. A single
 * countdown string is computed at the top and shared by every secondary text. The positive button
 * gets focus whenever it appears.
 */
package com.amazon.music.activity.views.dmsplashv2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.alertv3.ui.AlertButton
import com.amazon.music.activity.views.alertv3.ui.AlertButtonStyle
import com.amazon.music.activity.views.alertv3.ui.Footer
import com.amazon.music.activity.views.dmsplashv2.SplashHeadline
import com.amazon.music.activity.views.dmsplashv2.SplashSecondaryText
import com.amazon.music.activity.views.dmsplashv2.SplashUiState
import com.amazon.music.activity.views.dmsplashv2.SplashViewModel
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.paymentv2.ConfirmationCheckbox
import com.amazon.music.activity.views.paymentv2.PaymentWidget
import kotlinx.coroutines.delay

/**
 * Splash v2 page: background and art images, logo, headlines, byline/copy/comfort text (with the
 * promo countdown), payment widget, consent checkbox, the two buttons and the footer, all from
 * [SplashViewModel.uiState].
 */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    // Every field below is read from this one snapshot during the same composition.
    val uiState = viewModel.uiState
    val positiveFocusRequester = remember { FocusRequester() }
    // The countdown exists only when both a promo end date and a days translation are present;
    // otherwise it is null for every text.
    val countdown = uiState.promoEndDateMillis?.let { end ->
        uiState.daysTranslation?.let { days -> countdownText(end) { remaining -> viewModel.timeRemainingToString(remaining, days) } }
    }
    NovaTheme {
        Box(Modifier.fillMaxSize()) {
            (uiState.backgroundImageUrlLarge ?: uiState.backgroundImageUrlSmall)?.let {
                // The large background image is preferred, and the small one is used only when the
                // large URL is null.
                AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            }
            Row(Modifier.fillMaxSize().padding(horizontal = 64.dp, vertical = 48.dp)) {
                // weight(1f) shares the row width equally with the art image when that image is
                // shown; without it the column takes the full width.
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The 24 dp gap below the logo is added only when a logo is present.
                    uiState.logoUrl?.let {
                        AsyncImage(model = it, contentDescription = null, modifier = Modifier.height(32.dp))
                        Spacer(Modifier.height(24.dp))
                    }
                    uiState.headline1?.let { Headline(it) }
                    uiState.headline2?.let { Headline(it) }
                    uiState.byline?.let { SecondaryText(viewModel, it, countdown) }
                    uiState.copy?.let { SecondaryText(viewModel, it, countdown) }
                    uiState.paymentWidget?.let {
                        PaymentWidget(
                            state = it,
                            onPaymentSelectedChange = viewModel::onPaymentSelectedChange,
                            onPaymentFocused = viewModel::onPaymentFocused,
                            onRedirectButtonSelected = viewModel::onRedirectButtonSelected,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    uiState.confirmationCheckboxText?.let {
                        ConfirmationCheckbox(
                            text = it,
                            checked = uiState.isCheckboxChecked,
                            onCheckedChange = viewModel::onCheckboxCheckedChange,
                        )
                    }
                    // The footer is drawn once: here above the buttons, or after the comfort text,
                    // depending on this flag.
                    if (uiState.isFooterPositionedAboveCta) SplashFooter(viewModel, uiState)
                    Spacer(Modifier.height(24.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        // The !! throws if the text is null, so the state must supply a positive
                        // button text whenever hasPositiveButton is true; the same holds for the
                        // negative button below.
                        if (uiState.hasPositiveButton) {
                            AlertButton(
                                text = uiState.positiveButtonText!!,
                                onClick = viewModel::onPositiveButtonSelected,
                                modifier = Modifier.focusRequester(positiveFocusRequester),
                                style = AlertButtonStyle.PRIMARY,
                                isEnabled = uiState.isPositiveButtonSelectEnabled,
                                onFocusChanged = viewModel::onPositiveButtonFocused,
                            )
                        }
                        if (uiState.hasNegativeButton) {
                            AlertButton(
                                text = uiState.negativeButtonText!!,
                                onClick = viewModel::onNegativeButtonSelected,
                                style = AlertButtonStyle.SECONDARY,
                                onFocusChanged = viewModel::onNegativeButtonFocused,
                            )
                        }
                    }
                    uiState.comfortText?.let { SecondaryText(viewModel, it, countdown) }
                    if (!uiState.isFooterPositionedAboveCta) SplashFooter(viewModel, uiState)
                }
                // The spacer and the image come and go together, so no 48 dp gap is left when
                // there is no art.
                if (uiState.hasArtImage) {
                    Spacer(Modifier.width(48.dp))
                    AsyncImage(
                        model = uiState.artImageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        alignment = Alignment.CenterEnd,
                    )
                }
            }
        }
    }
    LaunchedEffect(uiState.hasPositiveButton) {
        // runCatching absorbs the exception requestFocus throws when the requester is not
        // attached; the effect restarts only when hasPositiveButton changes.
        if (uiState.hasPositiveButton) runCatching { positiveFocusRequester.requestFocus() }
    }
}

@Composable
private fun Headline(headline: SplashHeadline) {
    // The headline's own colour wins, and the theme's primary colour is used only when it is null.
    Text(
        text = headline.text,
        style = NovaTheme.typography.tvHeadline1,
        color = headline.textColor ?: NovaTheme.colors.primary,
    )
}

@Composable
private fun SecondaryText(viewModel: SplashViewModel, text: SplashSecondaryText, countdown: String?) {
    // Color.Unspecified leaves the colour to the text style and to any span styles in the
    // annotated string.
    Text(
        text = viewModel.toAnnotatedString(text, countdown),
        style = NovaTheme.typography.tvBody2Regular,
        color = Color.Unspecified,
        modifier = Modifier.padding(top = 12.dp),
    )
}

@Composable
private fun SplashFooter(viewModel: SplashViewModel, uiState: SplashUiState) {
    // With neither a message nor an action text, nothing is drawn, not even an empty footer.
    if (uiState.footerStyledMessage == null && uiState.footerActionText == null) return
    Footer(
        message = uiState.footerStyledMessage,
        actionText = uiState.footerActionText,
        onFooterActionSelected = viewModel::onFooterActionSelected,
        onFooterActionFocused = viewModel::onFooterActionFocused,
    )
}

/** The time left until [endDateMillis], re-read every second until it runs out. */
@Composable
private fun countdownText(endDateMillis: Long, format: (Long) -> String): String {
    // The current time is held as state, so each update makes the caller recompose with the new
    // remaining time.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The effect restarts when the end date changes and stops once the time left is zero or less.
    LaunchedEffect(endDateMillis) {
        while (endDateMillis - System.currentTimeMillis() > 0) {
            now.longValue = System.currentTimeMillis()
            delay(1000)
        }
        // A final update after the loop makes the last reading show zero rather than the last
        // positive value.
        now.longValue = System.currentTimeMillis()
    }
    // For example, with 2500 ms left the text is formatted from 2500, then 1500, then 500; after
    // the third second the difference is negative and coerceAtLeast turns it into 0.
    return format((endDateMillis - now.longValue).coerceAtLeast(0L))
}
