/*
 * Renders a focusable, white-outlined rounded button and wires its click to dispatch the
 * party-session actions it is bound to. Construction applies all styling through initStyle, and
 * bind must then be called to set the label and click behaviour. The focus listener and the
 * state-list background change together: focus fills the background white and turns the text
 * black. The companion's createLayoutParams supplies fixed-height params that pin the button to
 * the bottom-start of a RelativeLayout parent.
 */
package com.amazon.music.activity.views.partysession

import Remote.PartySessionTemplateInterface.v1_0.SetStartPartySessionActionMethod

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import com.amazon.music.MusicApplication
import com.amazon.music.tv.R

class PartySessionButtonView(
    context: Context
) : AppCompatButton(context) {

    /**
     * Both drawables share the same radius and white stroke and differ only in fill, so focus
     * shows as a solid white pill while the normal state is an outline over whatever lies behind.
     */
    private fun createBackground(context: Context): StateListDrawable {
        val radius = context.resources.getDimensionPixelSize(R.dimen.party_session_button_corner_radius).toFloat()
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.party_session_button_stroke_width)

        val normal = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setStroke(strokeWidth, Color.WHITE)
            setColor(Color.TRANSPARENT)
        }

        val focused = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setStroke(strokeWidth, Color.WHITE)
            setColor(Color.WHITE)
        }

        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), focused)
            // StateListDrawable uses the first state set that matches, and an empty set matches
            // every state, so this fallback must be added after the focused entry or the focused
            // fill would never appear.
            addState(intArrayOf(), normal)
        }
    }

    private fun initStyle(context: Context) {
        setTextColor(Color.WHITE)
        isAllCaps = false
        // The dimension resource is already resolved to pixels, so the size is set in PX units to
        // avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.party_session_button_text_size))
        isFocusable = true

        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.party_session_button_padding_horizontal)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.party_session_button_padding_vertical)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Both View's minimum and TextView's minimum are zeroed so the height comes from padding
        // and the layout params rather than from a default minimum.
        minimumHeight = 0
        minHeight = 0
        typeface = Typeface.createFromAsset(context.assets, FONT_PATH)
        background = createBackground(context)

        // Text goes black on focus because the focused background is filled white and white text
        // would not be visible on it.
        setOnFocusChangeListener { _, hasFocus ->
            setTextColor(if (hasFocus) Color.BLACK else Color.WHITE)
        }
    }

    init {
        initStyle(context)
    }

    fun bind(
        method: SetStartPartySessionActionMethod,
        ownerId: String,
        application: MusicApplication
    ) {
        text = method.text()
        setOnClickListener {
            // A null or empty action list from onSelected makes the click do nothing, so dispatch
            // is only called with at least one method.
            method.onSelected()?.let { methods ->
                if (methods.isNotEmpty()) {
                    application.dispatch(ownerId, methods)
                }
            }
        }
    }

    companion object {
        private const val FONT_PATH = "fonts/EmberModernTextV1.1-Regular.otf"

        @JvmStatic
        fun createLayoutParams(context: Context): RelativeLayout.LayoutParams {
            val resources = context.resources
            val height = resources.getDimensionPixelSize(R.dimen.party_session_button_height)
            val marginBottom = resources.getDimensionPixelSize(R.dimen.party_session_button_bottom_margin)
            // Width wraps the text while height is fixed from a dimension.
            return RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                height
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                bottomMargin = marginBottom
            }
        }
    }
}
