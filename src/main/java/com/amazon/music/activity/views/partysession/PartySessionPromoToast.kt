/*
 * Keeps a once-only promo flag in private SharedPreferences and shows promo text as a short-lived
 * styled TextView over a RelativeLayout. show neither reads nor writes the flag, so showing the
 * promo only once depends on callers pairing it with wasShown and markShown. show adds the view at
 * the bottom centre and slides it up while fading it in. After DURATION_MS it runs the reverse
 * animation, whose end action removes the view.
 */
package com.amazon.music.activity.views.partysession

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.amazon.music.tv.R

/**
 * Shows a promo toast at the bottom of the screen.
 */
object PartySessionPromoToast {

    private const val PREFS_NAME = "party_session"
    private const val PREFS_KEY = "party_session_promo_shown"
    /**
     * Counted from the start of the 600 ms entrance, so the toast sits fully visible for about
     * 4400 ms before the 600 ms exit begins.
     */
    private const val DURATION_MS = 5000L

    /** Whether the promo has already been shown (stored in SharedPreferences). */
    @JvmStatic
    fun wasShown(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(PREFS_KEY, false)
    }

    /** Records that the promo has been shown. */
    @JvmStatic
    fun markShown(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later wasShown call already returns true.
        prefs.edit().putBoolean(PREFS_KEY, true).apply()
    }

    /** Show [promoText] as a floating slide-in toast at the bottom of [container]. */
    @JvmStatic
    fun show(context: Context, container: RelativeLayout, promoText: String?) {
        // Null or empty text returns before anything is added to the container.
        if (promoText.isNullOrEmpty()) return

        val toastView = TextView(context).apply {
            text = promoText
            // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.party_session_promo_toast_text_size))
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.party_session_toast_bg)
            val hPad = resources.getDimensionPixelSize(R.dimen.party_session_promo_toast_padding_horizontal)
            val vPad = resources.getDimensionPixelSize(R.dimen.party_session_promo_toast_padding_vertical)
            setPadding(hPad, vPad, hPad, vPad)
            elevation = resources.getDimension(R.dimen.party_session_promo_toast_elevation)
        }

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = context.resources.getDimensionPixelSize(
                R.dimen.party_session_promo_toast_bottom_margin
            )
        }

        container.addView(toastView, layoutParams)
        // Reorders the view so it draws above siblings that were added earlier.
        toastView.bringToFront()

        // Slide-up entrance: start below screen → settle at resting position
        toastView.translationY = 500f
        toastView.alpha = 0f
        toastView.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // Slide-down exit then remove
        toastView.postDelayed({
            // The view is removed only after the exit animation ends.
            toastView.animate()
                .translationY(500f)
                .alpha(0f)
                .setDuration(600)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction { container.removeView(toastView) }
                .start()
        }, DURATION_MS)
    }
}
