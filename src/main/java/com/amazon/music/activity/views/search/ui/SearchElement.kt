/*
 * Draws a TV search field in Compose around a native SearchEditText, with a search icon beside it
 * in one row. The edit text's focus changes are copied into a remembered Compose state. That state
 * switches the row between a base size and an expanded, offset, bordered and optionally shadowed
 * look. The factory builds the edit text once, binds it to the header element with the dispatcher
 * and owner id, and passes it to the caller. Each recomposition then rebinds it whenever an
 * element is present.
 */
package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.tv.material3.Icon
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.search.SearchEditText
import com.amazon.music.tv.R

/**
 * A null element leaves the edit text unbound and falls back to the icon description "Search".
 */
@Composable
fun SearchElement(
    element: SearchHeaderElement?,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    onSearchEditTextAvailable: ((SearchEditText) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Only the edit text's focus listener writes this state, and reading it below recomposes the
    // size and decoration.
    val hasFocus = remember { mutableStateOf(false) }

    val baseWidth = dimensionResource(R.dimen.search_element_width)
    val baseHeight = dimensionResource(R.dimen.search_element_height)
    val expandedWidth = dimensionResource(R.dimen.search_element_focused_width)
    val expandedHeight = dimensionResource(R.dimen.search_element_focused_height)
    val cornerRadius = dimensionResource(R.dimen.search_element_corner_radius)
    val elementTopMargin = dimensionResource(R.dimen.search_element_top_margin)
    val elementHorizontalMargin = dimensionResource(R.dimen.search_element_horizontal_margin)
    val elementHorizontalPadding = dimensionResource(R.dimen.search_element_padding_horizontal)
    val elementVerticalPadding = dimensionResource(R.dimen.search_element_padding_vertical)

    val iconSize = dimensionResource(R.dimen.search_element_icon_size)
    val iconTextGap = dimensionResource(R.dimen.search_element_icon_text_gap)

    val focusBorderWidth = dimensionResource(R.dimen.search_element_focus_border_width)
    val focusOffset = dimensionResource(R.dimen.search_element_focus_offset)
    // A zero elevation turns the focus shadow off entirely (see shadowEnabled).
    val focusElevation = dimensionResource(R.dimen.search_element_focus_elevation)

    // The outer box has no bottom margin, and CenterStart pins the field to the start edge, so
    // growing to the focused width extends toward the end.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = elementHorizontalMargin,
                end = elementHorizontalMargin,
                top = elementTopMargin,
                bottom = 0.dp
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        val shape = RoundedCornerShape(cornerRadius)
        val shadowEnabled = focusElevation > 0.dp

        // Height follows focus here, while width is chosen inside each branch below.
        val height = if (hasFocus.value) expandedHeight else baseHeight
        // When focused, the field is shifted, outlined and given a glow around the larger size
        val renderableModifier = run {
            if (hasFocus.value) {
                val withOffset =
                    Modifier.offset(x = -focusOffset, y = -focusOffset)
                val shadowedModifier = if (shadowEnabled) {
                    withOffset.shadow(
                        elevation = focusElevation,
                        shape = shape,
                        ambientColor = SearchBarFocusShadowColor,
                        spotColor = SearchBarFocusShadowColor
                    )
                } else {
                    withOffset
                }
                // Border comes before padding and size, so the stroke wraps the padded area: with
                // an expanded width of 400dp and a 2dp border, the outer box is 404dp and the
                // content keeps 400dp.
                shadowedModifier
                    .border(
                        width = focusBorderWidth,
                        color = SearchBarFocusBorderColor,
                        shape = shape
                    )
                    .padding(focusBorderWidth)
                    .width(expandedWidth)
                    .height(height)
            } else {
                Modifier.width(baseWidth).height(height)
            }
        }
        // Clip and background follow the focus chain, so the translucent fill stays inside the
        // rounded border, and the inner padding insets the icon and text.
        val baseModifier = renderableModifier
            .clip(shape)
            .background(SearchBarUnfocusedBackground)
            .padding(
                start = elementHorizontalPadding,
                end = elementHorizontalPadding,
                top = elementVerticalPadding,
                bottom = elementVerticalPadding
            )

        Row(
            modifier = baseModifier,
            horizontalArrangement = Arrangement.spacedBy(iconTextGap, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.search_icon),
                contentDescription = element?.altText() ?: "Search",
                modifier = Modifier.height(iconSize).width(iconSize),
                tint = Color.White
            )

            // The factory runs when the view is created, while update runs on later
            // recompositions.
            AndroidView(
                factory = { context ->
                    SearchEditText(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundResource(android.R.color.transparent)
                        setTextColor(android.graphics.Color.WHITE)
                        // Alpha 166 of 255 makes the hint roughly 65% opaque white.
                        setHintTextColor(android.graphics.Color.argb(166, 255, 255, 255))
                        // getDimension already returns pixels, so the size is set in PX units to
                        // avoid scaling it a second time.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.search_element_text_size)
                        )
                        setSingleLine(true)
                        setPadding(0, 0, 0, 0)
                        element?.let { bind(it, methodsDispatcher, ownerId) }
                        // This listener links native focus to Compose, since it drives the resize
                        // above.
                        setOnFocusChangeListener { _, focused ->
                            hasFocus.value = focused
                        }
                        // The caller receives the view only from the factory, after styling and
                        // binding are done.
                        onSearchEditTextAvailable?.invoke(this)
                    }
                },
                update = { editText ->
                    element?.let { editText.bind(it, methodsDispatcher, ownerId) }
                },
                modifier = Modifier.weight(1f, fill = true)
            )
        }
    }
}

/**
 * Black at alpha 0x4D, about 30% opaque.
 */
private val SearchBarUnfocusedBackground = Color(0x4D000000)
private val SearchBarFocusBorderColor = Color(0xFF45D2FF)
/**
 * Same hue as the focus border at alpha 0x66, about 40% opaque, used for both shadow colors.
 */
private val SearchBarFocusShadowColor = Color(0x6645D2FF)
