/*
 * Shows one text banner at the bottom of a container: it slides up and fades in, waits, then
 * slides down, fades out and removes itself. Three fields on the singleton hold the state: the
 * view on screen, its pending dismiss task and its close callback. Each show() first tears down
 * whatever those fields hold and runs the old callback, then installs its own. The dismiss task is
 * posted on the toast view itself, and its end action clears the shared fields only if they still
 * point at that toast.
 */
package com.amazon.music.activity.views.toast

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.amazon.music.tv.R

/**
 * Reusable bold toast manager.
 * Slides from bottom, auto-dismisses after [timeoutMs], only one at a time.
 */
object ToastView {

    /**
     * Used for both the enter and the exit animation. With the default 3000 ms timeout, the toast
     * is removed about 3600 ms after show().
     */
    private const val ANIMATION_MS = 600L
    /**
     * The toast starts and ends this far below its resting place, at alpha 0.
     */
    private const val SLIDE_OFFSET_PX = 500f

    private var currentToast: TextView? = null
    private var dismissRunnable: Runnable? = null
    private var currentOnClosed: Runnable? = null

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, container: ViewGroup, message: String?, timeoutMs: Long = 3000L, onClosed: Runnable? = null) {
        // A null or empty message shows nothing and leaves any current toast on screen.
        if (message.isNullOrEmpty()) return

        // Instantly dismiss any currently showing toast, firing its onClosed callback.
        currentToast?.let { prev ->
            dismissRunnable?.let { prev.removeCallbacks(it) }
            // Stops an enter or exit animation in progress. The fired flag in that toast's
            // safeOnClosed still keeps its callback from running twice.
            prev.animate().cancel()
            (prev.parent as? ViewGroup)?.removeView(prev)
            // The old callback runs before the new toast is added, so callers see the old toast
            // closed first.
            currentOnClosed?.run()
        }
        currentToast = null
        dismissRunnable = null
        currentOnClosed = null

        // Fire onClosed at most once, whether dismissal is natural (timeout) or
        // pre-empted by a later show() call.
        var fired = false
        // Each call captures its own fired flag, so a pre-emption and a late end action cannot
        // both run onClosed.
        val safeOnClosed = Runnable {
            if (!fired) {
                fired = true
                onClosed?.run()
            }
        }

        // The text stays on one line and is cut with an ellipsis once it is wider than
        // toast_max_width.
        val toast = TextView(context).apply {
            setText(message)
            setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.toast_text_size))
            setTextColor(android.graphics.Color.WHITE)
            setBackgroundResource(R.drawable.toast_bg)
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            maxWidth = resources.getDimensionPixelSize(R.dimen.toast_max_width)
            val hP = resources.getDimensionPixelSize(R.dimen.toast_padding_horizontal)
            val vP = resources.getDimensionPixelSize(R.dimen.toast_padding_vertical)
            setPadding(hP, vP, hP, vP)
            // Elevation shadow
            elevation = resources.getDimension(R.dimen.toast_elevation)
        }

        // These are stored before anything is posted, so a show() that comes before the timeout
        // can find this toast and dismiss it.
        currentToast = toast
        currentOnClosed = safeOnClosed

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.toast_bottom_margin)
        }

        container.addView(toast, params)
        // Draws the toast above the container's other children, even ones added later than it.
        toast.bringToFront()
        toast.translationY = SLIDE_OFFSET_PX
        toast.alpha = 0f

        toast.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIMATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .start()

        val dismiss = Runnable {
            toast.animate()
                .translationY(SLIDE_OFFSET_PX)
                .alpha(0f)
                .setDuration(ANIMATION_MS)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    (toast.parent as? ViewGroup)?.removeView(toast)
                    // A later show() may already own these fields. Clearing them without this
                    // identity check would drop the newer toast's state.
                    if (currentToast === toast) {
                        currentToast = null
                        dismissRunnable = null
                        currentOnClosed = null
                    }
                    // Runs after the view is detached.
                    safeOnClosed.run()
                }
                .start()
        }

        dismissRunnable = dismiss
        // Posted on the toast view, so the removeCallbacks on that same view in a later show() can
        // cancel it.
        toast.postDelayed(dismiss, timeoutMs)
    }
}
