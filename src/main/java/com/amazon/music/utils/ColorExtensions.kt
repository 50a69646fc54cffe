package com.amazon.music.utils

import android.graphics.Color as AndroidColor
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color extension functions for Compose Color operations. */
private const val TAG = "ColorExtensions"

/** Parse color from hex string (e.g., "#FF5722" or "#FFFF5722") */
fun Color.Companion.fromHex(colorHex: String?): Color? =
    if (colorHex == null) {
      null
    } else {
      try {
        // parseColor throws on malformed input; the failure is logged and mapped to null rather
        // than propagated.
        Color(AndroidColor.parseColor(colorHex))
      } catch (e: Exception) {
        Log.w(TAG, "Failed to parse color: '$colorHex'", e)
        null
      }
    }

/** Look up a ColorRamp from the LeadColor map using a color name string. */
fun ColorRamp.Companion.fromLeadColorHex(colorHex: String?): ColorRamp? {
  if (colorHex == null) return null

  // Map keys are matched in lowercase; Locale.ROOT avoids locale-specific case rules such as
  // Turkish dotless i.
  val colorHexLowercase = colorHex.lowercase(java.util.Locale.ROOT)
  return colorRampMap[colorHexLowercase]
      ?: run {
        Log.w(TAG, "Color not found in lead color map: '$colorHex'")
        null
      }
}

/** Convert Color to hex string (e.g., "#FFFF5722"). */
fun Color.toHexString(): String = String.format(java.util.Locale.US, "#%08X", toArgb())

/** Extension on Color to adjust HSV brightness. */
fun Color.withHsvBrightness(brightness: Float): Color {
  val argb = toArgb()
  val hsv = floatArrayOf(0f, 0f, 0f)
  AndroidColor.RGBToHSV(
      AndroidColor.red(argb),
      AndroidColor.green(argb),
      AndroidColor.blue(argb),
      hsv,
  )

  // Brightness outside 0..1 is clamped, so 1.5 gives full value instead of an invalid HSV.
  hsv[2] = brightness.coerceIn(0f, 1f)

  // Original alpha is carried over; only value changes, hue and saturation stay.
  return Color.hsv(hsv[0], hsv[1], hsv[2], alpha)
}
