package com.amazon.music.activity.views.galleryv3.cards

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.dominantColorOf
import com.amazon.music.utils.fromDominantColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

private val logger = LoggerFactory.getLogger("T1RCardBase")

/**
 * Extracts the dominant color of [bitmap] and reports it with its ramp to [onDominantColor] on the main thread;
 * a failed extraction or a missing color is only logged.
 */
internal suspend fun t1RCardMaskDominantColor(
    colorImage: String,
    bitmap: Bitmap,
    onDominantColor: (Color, ColorRamp) -> Unit,
) {
    // runCatching also catches CancellationException, so a cancelled extraction is logged as a
    // failure and not rethrown.
    val loggedDominantResult = runCatching {
        dominantColorOf(bitmap)
    }.onFailure { e -> logger.warn("T1R colorImage dominant extraction failed for {}", colorImage, e) }
    // A failed extraction becomes null here. It then also reaches the debug log below after the
    // warning.
    val dominantColor = loggedDominantResult.getOrNull()
    val ramp = dominantColor?.let { ColorRamp.fromDominantColor(it) }
    if (dominantColor != null && ramp != null) {
        // The ramp is built on the calling context. Only the callback switches to the main thread,
        // and it runs only when a color was found.
        withContext(Dispatchers.Main) { onDominantColor(dominantColor, ramp) }
    } else {
        logger.debug("T1R colorImage produced no dominant color: {}", colorImage)
    }
}
