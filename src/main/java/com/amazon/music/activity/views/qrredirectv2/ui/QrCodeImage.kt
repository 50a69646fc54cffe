/*
 * Draws a QR code for a URL as a fixed-size Compose image. The bitmap is generated once per URL
 * and cached across recompositions. The modifier chain then sizes the image, rounds its corners,
 * fills a white backing and insets the code by the padding.
 */
package com.amazon.music.activity.views.qrredirectv2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.QRCodeGenerator
import android.graphics.Color as AndroidColor

@Composable
fun QrCodeImage(
    qrCodeUrl: String,
    modifier: Modifier = Modifier.Companion,
    size: Dp,
    cornerRadius: Dp = 0.dp,
    padding: Dp = 0.dp
) {
    // Black code on a transparent background, regenerated only when the URL changes
    val image = remember(qrCodeUrl) {
        // Always generated at 1000 by 1000 pixels and then scaled into the layout box; the
        // transparent background lets the white fill show through.
        val bmp = QRCodeGenerator.generate(qrCodeUrl, 1000, 1000, AndroidColor.BLACK, AndroidColor.TRANSPARENT)
        bmp.asImageBitmap()
    }

    // Order matters: clip comes before background, so the white fill is rounded; padding comes
    // after it, so the margin stays white. For example, size 200.dp with padding 16.dp leaves a
    // 168.dp code.
    Image(
        bitmap = image,
        contentDescription = "QR",
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.White, RectangleShape)
            .padding(padding)
    )
}
