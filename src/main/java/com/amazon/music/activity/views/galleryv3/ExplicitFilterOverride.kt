package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Method
import VelriDor.v1_0.PrewarmVideoMediaMethod
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.amazon.music.SessionStorage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The explicit filter as the user last set it on this device (session storage key
 * EXPLICIT_FILTER_STATE); UNKNOWN until it is set, then the server's per-item flags apply.
 */
enum class ExplicitFilterOverride { UNKNOWN, ENABLED, DISABLED }

/**
 * Session storage key holding "ENABLED" or "DISABLED"; any other value, or none, reads as UNKNOWN.
 */
private const val EXPLICIT_FILTER_STATE_KEY = "EXPLICIT_FILTER_STATE"
/**
 * Poll interval, so a change to the stored override shows within about half a second.
 */
private const val OVERRIDE_POLL_MS = 500L

/**
 * UNKNOWN outside a provider, so readers then fall back to the server's per-item flags.
 */
val LocalExplicitFilterOverride = compositionLocalOf { ExplicitFilterOverride.UNKNOWN }

/** Reads the override from session storage now; nothing tracks later changes. */
fun currentExplicitFilterOverride(): ExplicitFilterOverride =
    when (SessionStorage.INSTANCE.getValueFromKey(EXPLICIT_FILTER_STATE_KEY)) {
        "ENABLED" -> ExplicitFilterOverride.ENABLED
        "DISABLED" -> ExplicitFilterOverride.DISABLED
        else -> ExplicitFilterOverride.UNKNOWN
    }

/** The override, re-read whenever the session storage version moves. */
@Composable
fun rememberExplicitFilterOverride(): ExplicitFilterOverride {
    // Read once before polling starts, so the first frame already has the stored value and does
    // not wait 500 ms.
    var override by remember { mutableStateOf(currentExplicitFilterOverride()) }
    // Keyed on Unit, so one poll loop runs for as long as this call stays in composition, and it
    // ends when it leaves.
    LaunchedEffect(Unit) {
        // Storage is re-read only when its version moves, not on every tick.
        var seenVersion = SessionStorage.INSTANCE.version
        while (isActive) {
            delay(OVERRIDE_POLL_MS)
            val version = SessionStorage.INSTANCE.version
            if (version != seenVersion) {
                seenVersion = version
                override = currentExplicitFilterOverride()
            }
        }
    }
    return override
}

/** Provides the override to [content] and reports each change of it to [onChanged]. */
@Composable
fun ProvideExplicitFilterOverride(
    onChanged: (ExplicitFilterOverride) -> Unit,
    content: @Composable () -> Unit,
) {
    val override = rememberExplicitFilterOverride()
    // Keyed on the value, so onChanged also fires once with the initial value, then once per
    // change.
    LaunchedEffect(override) { onChanged(override) }
    CompositionLocalProvider(LocalExplicitFilterOverride provides override, content = content)
}

/**
 * Whether an item is drawn greyed: a disabled item always is; an explicit item is when the
 * user turned the filter on, never when turned off, and as the server flagged it otherwise.
 */
fun resolveGreyed(
    override: ExplicitFilterOverride?,
    isExplicit: Boolean,
    isExplicitDisabled: Boolean,
    isDisabled: Boolean,
): Boolean = isDisabled || when (override) {
    // ENABLED greys every explicit item, whatever the server flagged.
    ExplicitFilterOverride.ENABLED -> isExplicit
    // DISABLED never greys for explicitness; isDisabled still greys through the || above.
    ExplicitFilterOverride.DISABLED -> false
    else -> isExplicitDisabled
}

/**
 * The receiver compiles to the first parameter, so without its own JVM name this would clash with
 * the function above.
 */
@JvmName("resolveGreyedFor")
fun ExplicitFilterOverride?.resolveGreyed(
    isExplicit: Boolean,
    isExplicitDisabled: Boolean,
    isDisabled: Boolean,
): Boolean = resolveGreyed(this, isExplicit, isExplicitDisabled, isDisabled)

/**
 * True when the filter was not off when the section opened (recorded as [atOpen]) and is off
 * [now]: explicit items were unblocked while the section was open.
 */
fun shouldCollapseDiscoveryOnUnblock(atOpen: ExplicitFilterOverride?, now: ExplicitFilterOverride): Boolean =
    atOpen != null && atOpen != ExplicitFilterOverride.DISABLED && now == ExplicitFilterOverride.DISABLED

/**
 * The methods to run for a selection: a greyed (blocked) item does not prewarm its video, so its
 * PrewarmVideoMediaMethods are left out; otherwise the list is unchanged.
 */
@JvmName("withoutPrewarmOfListWhenGreyed")
fun List<Method>?.withoutPrewarmWhenGreyed(greyed: Boolean): List<Method> {
    // A null list reads as empty.
    val methods = this.orEmpty()
    // Only a greyed item gets a filtered copy; otherwise the same list instance is returned.
    return if (greyed) methods.filterNot { it is PrewarmVideoMediaMethod } else methods
}

/**
 * Shares its JVM signature with the extension, hence the extension's JvmName.
 */
fun withoutPrewarmWhenGreyed(methods: List<Method>?, greyed: Boolean): List<Method> = methods.withoutPrewarmWhenGreyed(greyed)
