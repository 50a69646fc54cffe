/*
 * Builds the header column of an event detail screen from an EventHeaderElement. The event's state
 * and which optional texts and button lists are present decide what appears. Content stacks top to
 * bottom: an optional live badge, the title, description and tertiary text, the start date, a
 * primary button row, an optional horizontally scrolling channel row with its own heading, and a
 * countdown. Both button rows go through EventDetailButtonRow with the same owner id and
 * dispatcher. The caller's focus requester goes to at most one row, so the first available button
 * can take initial focus, and the caller's callback fires when the countdown finishes.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.amazon.music.activity.views.eventdetailv2

import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.eventdetail.EventDateFormatter
import com.amazon.music.activity.views.galleryv3.defaultBringIntoViewSpec
import com.amazon.music.tv.R
import Remote.EventDetailTemplateInterface.v1_0.EventHeaderElement
import Remote.EventDetailTemplateInterface.v1_0.EventState

/** Header of the event detail page.
 *  Renders the event metadata, action buttons, additional channels, and countdown. */
@Composable
fun EventDetailHeader(
    header: EventHeaderElement,
    styles: EventDetailTextStyles,
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onCountdownFinished: () -> Unit = {}
) {
    // The state is read once and drives three separate choices below: the live badge, whether the
    // date line shows, and whether the countdown shows.
    val eventState = header.state()
    val textColor = colorResource(R.color.primary)

    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.edp_header_width))
            .testTag(HEADER_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LIVE badge
        if (eventState == EventState.LIVE) {
            Image(painter = painterResource(R.drawable.livebadge), contentDescription = null)
        }

        // The title is composed even when primaryText is null, with an empty string in its place.
        // Its top padding therefore still applies, and the later elements keep their vertical
        // offsets.
        Text(
            text = header.primaryText() ?: "",
            modifier = Modifier
                .padding(top = TITLE_SPACING_TOP)
                .fillMaxWidth(1f),
            color = textColor,
            style = styles.title
        )

        // The description is skipped when it is null or empty. Its top gap is TITLE_SPACING_BOTTOM
        // plus DESCRIPTION_SPACING_TOP, so 4 dp + 6 dp = 10 dp.
        header.secondaryText()?.takeIf { it.isNotEmpty() }?.let { desc ->
            Text(
                text = desc,
                modifier = Modifier
                    .padding(top = TITLE_SPACING_BOTTOM + DESCRIPTION_SPACING_TOP)
                    .fillMaxWidth(1f),
                color = textColor,
                style = styles.description
            )
        }

        header.tertiaryText()?.takeIf { it.isNotEmpty() }?.let { tertiary ->
            Text(
                text = tertiary,
                modifier = Modifier
                    .padding(top = TERTIARY_SPACING_TOP)
                    .fillMaxWidth(1f),
                color = textColor,
                style = styles.tertiary
            )
        }

        // The date line is hidden only in the AFTERGLOW state. It is shown in every other state,
        // including LIVE.
        if (eventState != EventState.AFTERGLOW) {
            val context = LocalContext.current
            // This reads the device's 12/24-hour clock setting, so the same startTime can render
            // in either clock style depending on the user's system preference.
            val is24Hour = DateFormat.is24HourFormat(context)
            Text(
                text = formatEventDate(header.startTime(), is24Hour),
                modifier = Modifier.padding(top = DATE_SPACING_TOP),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = styles.date
            )
        }

        // A null list and an empty list are treated alike: neither composes a primary button row.
        val buttons = header.buttons()
        if (!buttons.isNullOrEmpty()) {
            EventDetailButtonRow(
                buttons = buttons,
                styles = styles,
                ownerId = ownerId,
                methodsDispatcher = methodsDispatcher,
                spacing = HEADER_BUTTON_SPACING,
                modifier = Modifier.padding(top = BUTTONS_SPACING_TOP),
                firstButtonFocusRequester = focusRequester
            )
        }

        val channels = header.additionalChannelButtons()
        // The whole channel block, including its heading, is composed only when there is at least
        // one channel button. A heading text with no channels is therefore never shown.
        if (!channels.isNullOrEmpty()) {
            Column(
                modifier = Modifier.padding(top = ADDITIONAL_CHANNELS_SPACING_TOP),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                header.additionalChannelsHeader()?.takeIf { it.isNotEmpty() }?.let { hdr ->
                    Text(
                        text = hdr,
                        color = textColor,
                        style = styles.additionalChannelsHeader
                    )
                }
                // The channel row uses the gallery's default bring-into-view behaviour.
                CompositionLocalProvider(LocalBringIntoViewSpec provides defaultBringIntoViewSpec) {
                    // The row scrolls horizontally with its own remembered scroll state. Its
                    // buttons always use the live-channel icon rather than their own.
                    EventDetailButtonRow(
                        buttons = channels,
                        styles = styles,
                        ownerId = ownerId,
                        methodsDispatcher = methodsDispatcher,
                        spacing = CHANNEL_BUTTON_SPACING,
                        modifier = Modifier
                            .padding(top = ADDITIONAL_CHANNELS_HEADER_SPACING)
                            .horizontalScroll(rememberScrollState()),
                        overrideIconRes = R.drawable.ic_live_channel,
                        firstButtonFocusRequester = if (buttons.isNullOrEmpty()) focusRequester else null
                    )
                }
            }
        }

        // The countdown is shown only for UPCOMING and BETWEEN. It counts toward the same
        // startTime that the date line formats.
        if (eventState == EventState.UPCOMING || eventState == EventState.BETWEEN) {
            EventCountdownTimer(
                targetTimeEpochMillis = header.startTime(),
                modifier = Modifier.padding(top = COUNTDOWN_SPACING_TOP),
                labels = CountdownLabels(
                    days = header.daysText() ?: DEFAULT_DAYS_LABEL,
                    hours = header.hoursText() ?: DEFAULT_HOURS_LABEL,
                    minutes = header.minutesText() ?: DEFAULT_MINUTES_LABEL,
                    seconds = header.secondsText() ?: DEFAULT_SECONDS_LABEL
                ),
                onFinished = onCountdownFinished
            )
        }
    }
}

/**
 * This is a thin delegate to EventDateFormatter, which receives the epoch timestamp and the
 * 24-hour flag unchanged.
 */
private fun formatEventDate(timestamp: Long, is24Hour: Boolean): String =
    EventDateFormatter.format(timestamp, is24Hour)

/**
 * The gaps are in dp and are applied as top padding on each element. DATE_SPACING_TOP and
 * ADDITIONAL_CHANNELS_SPACING_TOP alias other values, so changing TITLE_SPACING_TOP or
 * BUTTONS_SPACING_TOP also moves the date or the channel block.
 */
private val TITLE_SPACING_TOP = 8.dp
private val TITLE_SPACING_BOTTOM = 4.dp
private val DESCRIPTION_SPACING_TOP = 6.dp
private val TERTIARY_SPACING_TOP = 12.dp
private val DATE_SPACING_TOP = TITLE_SPACING_TOP
private val BUTTONS_SPACING_TOP = 18.dp
private val ADDITIONAL_CHANNELS_SPACING_TOP = BUTTONS_SPACING_TOP
private val ADDITIONAL_CHANNELS_HEADER_SPACING = 16.dp
private val COUNTDOWN_SPACING_TOP = 24.dp

/**
 * These fallbacks are used only when the header label is null. An empty label from the header is
 * passed through as is.
 */
private const val DEFAULT_DAYS_LABEL = "Days"
private const val DEFAULT_HOURS_LABEL = "Hrs"
private const val DEFAULT_MINUTES_LABEL = "Mins"
private const val DEFAULT_SECONDS_LABEL = "Secs"

/**
 * This public tag is applied to the root Column, so UI tests can find the whole header by it.
 */
const val HEADER_TAG = "edp_header"
