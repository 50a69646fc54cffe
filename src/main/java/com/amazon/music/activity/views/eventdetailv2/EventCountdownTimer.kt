package com.amazon.music.activity.views.eventdetailv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.tv.R
import java.util.Locale
import kotlinx.coroutines.delay

private const val SECONDS_PER_DAY = 86_400L
private const val SECONDS_PER_HOUR = 3_600L
private const val SECONDS_PER_MINUTE = 60L
private const val MILLIS_PER_SECOND = 1_000L

/** Converts a millisecond duration into whole countdown units. */
fun countdownParts(millisUntilFinished: Long): CountdownParts {
    // Whole seconds are floored. For example, 1,999 ms shows as 1 second. Negative input is
    // clamped to zero, so every part is at least zero.
    val totalSeconds = (millisUntilFinished / MILLIS_PER_SECOND).coerceAtLeast(0)
    // Days are unbounded, so the days cell can exceed two digits. Hours stay in 0–23 and minutes
    // and seconds in 0–59. For example, 90,061 s gives 1 day, 1 hour, 1 minute and 1 second.
    return CountdownParts(
        days = totalSeconds / SECONDS_PER_DAY,
        hours = (totalSeconds % SECONDS_PER_DAY) / SECONDS_PER_HOUR,
        minutes = (totalSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE,
        seconds = totalSeconds % SECONDS_PER_MINUTE
    )
}

/** The most significant non-zero unit to highlight (days > hours > minutes > seconds). */
fun highlightedUnit(millisUntilFinished: Long): HighlightUnit {
    val parts = countdownParts(millisUntilFinished)
    // The checks run from most to least significant, so 1 day and 0 hours still highlights days.
    // Zero time left falls through to seconds.
    return when {
        parts.days > 0 -> HighlightUnit.DAYS
        parts.hours > 0 -> HighlightUnit.HOURS
        parts.minutes > 0 -> HighlightUnit.MINUTES
        else -> HighlightUnit.SECONDS
    }
}

private const val VALUE_FORMAT = "%02d"

/**
 * A live Days / Hours / Mins / Secs countdown timer.
 *
 * - Ticks once per second up to the full [targetTimeEpochMillis], then invokes [onFinished]
 *   and stops.
 * - Renders four cells with zero padded values over their labels.
 * - Highlights the most significant non-zero unit: its value uses `@color/edp_countdown_highlight`
 *   on a `@color/base` background.
 * - Renders nothing (and does not tick) if the event time is already in the past.
 *
 * @param targetTimeEpochMillis Event start time in epoch millis.
 * @param onFinished Invoked once when the countdown hits zero.
 * @param labels Localizable labels for each unit.
 */
@Composable
fun EventCountdownTimer(
    targetTimeEpochMillis: Long,
    modifier: Modifier = Modifier,
    labels: CountdownLabels = CountdownLabels(),
    styles: EventDetailTextStyles = rememberEventDetailTextStyles(),
    onFinished: () -> Unit = {}
) {
    // Captured once per target time, so the past-event check below does not flip after the
    // countdown has started.
    val initialMillis = remember(targetTimeEpochMillis) {
        targetTimeEpochMillis - System.currentTimeMillis()
    }
    if (initialMillis <= 0L) {
        // Already in the past — never start the timer.
        return
    }

    // This is keyed on the target, so a new target resets the displayed value. Under the same
    // target it keeps the ticking value instead of going back to the first reading.
    val remainingMillis = remember(targetTimeEpochMillis) { mutableStateOf(initialMillis) }
    // Read the latest callback without restarting (and resetting) the ticker each recomposition.
    val onFinishedState = rememberUpdatedState(onFinished)

    LaunchedEffect(targetTimeEpochMillis) {
        while (true) {
            // The time left is recomputed from the clock on every pass, so late wake-ups never
            // accumulate drift the way counting down by 1,000 per tick would.
            val remaining = targetTimeEpochMillis - System.currentTimeMillis()
            if (remaining <= 0L) {
                remainingMillis.value = 0L
                // This runs inside the effect, so it fires only once per target time. It is
                // skipped if the composable leaves composition first, because the coroutine is
                // then cancelled.
                onFinishedState.value.invoke()
                break
            }
            remainingMillis.value = remaining
            // Sleep until the next whole-second boundary so we align with the countdown.
            val nextTickDelay = remaining % MILLIS_PER_SECOND
            // Waking on the sub-second remainder lands each tick just after the displayed second
            // changes. For example, 5,300 ms left sleeps 300 ms, the next read gives about 5,000
            // and then sleeps a full second. An exact multiple of 1,000 would give a zero delay
            // and a busy loop, hence the full-second fallback.
            delay(if (nextTickDelay == 0L) MILLIS_PER_SECOND else nextTickDelay)
        }
    }

    // Once the ticker writes zero, the timer disappears rather than showing 00:00:00:00.
    if (remainingMillis.value <= 0L) return

    val parts = countdownParts(remainingMillis.value)
    val highlight = highlightedUnit(remainingMillis.value)

    val valueStyle = styles.countdownValue
    val labelStyle = styles.countdownLabel
    val primary = colorResource(R.color.primary)
    val highlightColor = colorResource(R.color.edp_countdown_highlight)
    val baseColor = colorResource(R.color.base)

    Row(
        modifier = modifier
            .testTag(COUNTDOWN_CONTAINER_TAG)
            .background(colorResource(R.color.edp_countdown_background), PLATE_SHAPE)
            .padding(PLATE_PADDING),
        horizontalArrangement = Arrangement.spacedBy(CELL_SPACING),
        verticalAlignment = Alignment.Bottom
    ) {
        CountdownCell(parts.days, labels.days, highlight == HighlightUnit.DAYS, valueStyle, labelStyle, primary, highlightColor, baseColor)
        CountdownCell(parts.hours, labels.hours, highlight == HighlightUnit.HOURS, valueStyle, labelStyle, primary, highlightColor, baseColor)
        CountdownCell(parts.minutes, labels.minutes, highlight == HighlightUnit.MINUTES, valueStyle, labelStyle, primary, highlightColor, baseColor)
        CountdownCell(parts.seconds, labels.seconds, highlight == HighlightUnit.SECONDS, valueStyle, labelStyle, primary, highlightColor, baseColor)
    }
}

@Composable
private fun CountdownCell(
    value: Long,
    label: String,
    isHighlighted: Boolean,
    valueStyle: TextStyle,
    labelStyle: TextStyle,
    primary: Color,
    highlightColor: Color,
    baseColor: Color
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The highlighted value sits on a base-colored plate and uses the highlight color.
        Text(
            text = String.format(Locale.getDefault(), VALUE_FORMAT, value),
            modifier = (if (isHighlighted) Modifier.background(baseColor, CELL_SHAPE) else Modifier)
                .widthIn(min = dimensionResource(R.dimen.edp_countdown_min_width))
                .padding(horizontal = VALUE_PADDING_HORIZONTAL, vertical = VALUE_PADDING_VERTICAL),
            color = if (isHighlighted) highlightColor else primary,
            style = valueStyle,
            textAlign = TextAlign.Center
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = LABEL_TOP_SPACING),
            color = primary,
            style = labelStyle,
            textAlign = TextAlign.Center
        )
    }
}

private val PLATE_SHAPE = RoundedCornerShape(8.dp)
private val PLATE_PADDING = 7.dp
private val CELL_SPACING = PLATE_PADDING
private val CELL_SHAPE = RoundedCornerShape(8.dp)
private val VALUE_PADDING_HORIZONTAL = 5.dp
private val VALUE_PADDING_VERTICAL = 3.dp
private val LABEL_TOP_SPACING = 4.dp

/** Test tag for the whole live countdown. */
const val COUNTDOWN_CONTAINER_TAG = "edp_countdown_container"

/** Whole units of a countdown; hours, minutes and seconds stay within their unit's range. */
data class CountdownParts(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)

/** The words under the countdown's four cells. */
data class CountdownLabels(
    val days: String = "Days",
    val hours: String = "Hrs",
    val minutes: String = "Mins",
    val seconds: String = "Secs",
)
