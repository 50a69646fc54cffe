/*
 * Renders a centered column for an Artist Taste Collection library entry with thumbnails, a title,
 * an optional subtitle and a button. Thumbnails appear only when the element has any. The title
 * and subtitle are always white. Pressing the button passes the analytics source and the element's
 * button-selected methods to the dispatcher. IngressButton keeps its own focus flag, and each
 * focus change recomposes it with a different set of ring, outline, fill and text colors.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R
import Remote.GalleryTemplateInterface.v3_0.ArtistTasteCollectionLibraryIngressElement

/**
 * Row shown in the library for Artist Taste Collection: optional overlapping
 * thumbnails, title, optional subtitle and a button that dispatches the
 * element's button-selected methods.
 */
@Composable
fun AtcIngressRow(
    element: ArtistTasteCollectionLibraryIngressElement,
    methodsDispatcher: MethodsDispatcher,
    analyticsSource: String = "",
) {
    // Every child is centered horizontally, and resource-defined padding sits above and below the
    // whole row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.atc_library_ingress_vertical_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the list is empty, both the thumbnails and their spacer are skipped, so the title
        // is not pushed down by a lone gap.
        if (element.thumbnailImages().isNotEmpty()) {
            OverlappingThumbnails(element.thumbnailImages())
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.atc_library_ingress_thumbnails_gap)))
        }

        Text(
            text = element.title(),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = NovaTheme.typography.displayBoldFamily,
            textAlign = TextAlign.Center,
        )

        // The spacer sits inside the let block, so the subtitle gap appears only when a subtitle
        // exists; a null subtitle leaves the title directly above the button gap.
        element.subtitle()?.let { subtitle ->
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.atc_library_ingress_subtitle_gap)))
            Text(
                text = subtitle,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = NovaTheme.typography.textRegularFamily,
                textAlign = TextAlign.Center,
            )
        }

        // This gap is unconditional because the button is always rendered.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.atc_library_ingress_button_gap)))

        // The analytics source defaults to an empty string when the caller passes none, and it is
        // sent unchanged with each dispatch.
        IngressButton(
            text = element.buttonText(),
            onClick = {
                methodsDispatcher.dispatch(analyticsSource, element.onButtonSelected())
            },
        )
    }
}

/**
 * Button with a white focus ring separated by a gap; unfocused it shows a grey
 * outline on a transparent fill, focused it fills white with black text.
 * Enter and D-pad center trigger [onClick] on key up.
 */
@Composable
private fun IngressButton(text: String, onClick: () -> Unit) {
    // The flag starts false, so the button draws in its unfocused style until focus arrives, and
    // remember keeps it across recompositions.
    var isFocused by remember { mutableStateOf(false) }

    val cornerRadius = dimensionResource(R.dimen.atc_library_ingress_button_corner_radius)
    val focusedRingThickness =
        dimensionResource(R.dimen.atc_library_ingress_button_focus_ring_width)
    val unfocusedOutlineThickness =
        dimensionResource(R.dimen.atc_library_ingress_button_outline_width)
    val ringGapSize = dimensionResource(R.dimen.atc_library_ingress_button_focus_gap)

    // Focused gives a white ring, no grey outline, a white fill and black text; unfocused is the
    // reverse. The ring border is always present but transparent when unfocused, so the button's
    // size does not shift as focus moves.
    val ringColor = if (isFocused) Color.White else Color.Transparent
    val unfocusedOutlineColor =
        if (isFocused) Color.Transparent else Color(0xFF666666)
    val fillColor = if (isFocused) Color.White else Color.Transparent
    val textColor = if (isFocused) Color.Black else Color.White

    // onFocusChanged and onKeyEvent come before focusable, so they see that focus target's state
    // and keys. The outer ring's corner radius is the inner radius plus the gap, keeping both
    // shapes concentric; for example, an 8dp corner with a 4dp gap gives a 12dp ring.
    Box(
        modifier = Modifier
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { keyEvent ->
                if (keyEvent.type == KeyEventType.KeyUp &&
                    (keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter)
                ) {
                    // Acting on key up rather than key down means holding the key fires only once,
                    // on release.
                    onClick()
                    true
                } else {
                    // Other keys, and key-down events for Enter, are left unconsumed so focus
                    // navigation still receives them.
                    false
                }
            }
            .focusable()
            .border(
                width = focusedRingThickness,
                color = ringColor,
                shape = RoundedCornerShape(cornerRadius + ringGapSize),
            )
            .padding(ringGapSize)
            .border(
                width = unfocusedOutlineThickness,
                color = unfocusedOutlineColor,
                shape = RoundedCornerShape(cornerRadius),
            )
            .background(color = fillColor, shape = RoundedCornerShape(cornerRadius))
            .padding(
                horizontal =
                    dimensionResource(R.dimen.atc_library_ingress_button_padding_horizontal),
                vertical = dimensionResource(R.dimen.atc_library_ingress_button_padding_vertical),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The label color follows focus, so it stays readable against either fill.
        Text(
            text = text,
            color = textColor,
            fontSize = 10.sp,
            fontFamily = NovaTheme.typography.textRegularFamily,
        )
    }
}
