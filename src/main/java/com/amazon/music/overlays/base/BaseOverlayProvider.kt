/*
 * Slides a caller-supplied view into the activity's content frame at the bottom edge, keeps it
 * there for a set time, then slides it back out and detaches it. showOverlay cancels any pending
 * hide, drops the previous view, attaches the new one with position-based layout params and a
 * spring slide-in, and posts a delayed runnable on a main-looper handler. That runnable runs the
 * timeout callback and then hideOverlay, which plays the reverse spring and removes the view when
 * it ends. hideOverlay resets the shared state on every path: the current view, its position, the
 * pending runnable and the callback.
 */
package com.amazon.music.overlays.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Base implementation for overlay providers that handle different types of overlays.
 * Provides common functionality for showing, hiding, and managing overlay views.
 */
abstract class BaseOverlayProvider(val context: Context) : BaseOverlayIProvider {
    
    // Logging
    abstract val tag: String
    
    // UI components
    var currentOverlayView: View? = null
    /**
     * Pending auto-hide task, kept so that a new show or an explicit hide can cancel it.
     */
    private var hideRunnable: Runnable? = null
    
    // State
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set true once the view is attached and false as soon as hiding starts, so it reads false
     * while the slide-out is still playing.
     */
    var isVisible = false
    private var onTimeoutCallback: (() -> Unit)? = null
    /**
     * Remembered so the slide-out moves along the same axis the view came in on.
     */
    private var currentPosition: OverlayPosition? = null
    
    /**
     * With mass 1, both springs get a damping ratio of 20 / (2 * sqrt(80)) ≈ 1.12, which is above
     * 1, so the slide settles without overshooting.
     */
    companion object {
        private const val SLIDE_ANIMATION_DAMPING = 20f
        private const val SLIDE_ANIMATION_STIFFNESS = 80f
        private const val SLIDE_ANIMATION_MASS = 1f
    }
    
    abstract fun createOverlayView(): View
    abstract fun configureOverlayView(view: View, data: Any?)
    
    /**
     * Calculates layout parameters for the overlay view based on its position.
     * @param position The position where the overlay should be displayed
     * @return LayoutParams configured for the given position
     */
    private fun getLayoutParams(position: OverlayPosition): ViewGroup.LayoutParams = when (position) {
        OverlayPosition.BOTTOM_CENTER -> FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ).apply {
            // Converts the dp margin to pixels; at density 2.0 the 12 dp margin becomes 24 px.
            bottomMargin = (OverlayConstants.OVERLAY_BOTTOM_MARGIN * context.resources.displayMetrics.density).toInt()
        }
        OverlayPosition.BOTTOM_RIGHT -> FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END
        ).apply {
            bottomMargin = (OverlayConstants.OVERLAY_BOTTOM_MARGIN * context.resources.displayMetrics.density).toInt()
            // Uses the signed side margin, so at density 2.0 the -5 dp constant gives -10 px. The
            // slide offsets below use its absolute value.
            rightMargin = (OverlayConstants.OVERLAY_SIDE_MARGIN * context.resources.displayMetrics.density).toInt()
        }
    }
    
    private fun getSlideInAnimation(view: View, position: OverlayPosition): SpringAnimation {
        val spring = SpringForce().apply {
            stiffness = SLIDE_ANIMATION_STIFFNESS
            dampingRatio = SLIDE_ANIMATION_DAMPING / (2 * sqrt(SLIDE_ANIMATION_STIFFNESS * SLIDE_ANIMATION_MASS))
        }
        
        return when (position) {
            OverlayPosition.BOTTOM_CENTER -> {
                // Measures with no constraints because the view is not attached yet, so
                // measuredHeight is its natural size before any layout pass.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                
                // For a 100 px tall view at density 2.0, the start offset is 100 + 24 = 124 px
                // below its resting place.
                val startY = view.measuredHeight + abs(OverlayConstants.OVERLAY_BOTTOM_MARGIN * context.resources.displayMetrics.density)
                
                // Set before the view is added, so the view is already offset when first drawn,
                // and the spring then pulls it to 0.
                view.translationY = startY
                
                SpringAnimation(view, DynamicAnimation.TRANSLATION_Y).apply {
                    this.spring = spring
                    animateToFinalPosition(0f)
                    setMaxValue(Float.POSITIVE_INFINITY) 
                }
            }
            OverlayPosition.BOTTOM_RIGHT -> {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                
                // For a 200 px wide view at density 2.0, the start offset is 200 + |-10| = 210 px
                // to the right.
                val startX = view.measuredWidth + abs(OverlayConstants.OVERLAY_SIDE_MARGIN * context.resources.displayMetrics.density)
                
                view.translationX = startX
                
                SpringAnimation(view, DynamicAnimation.TRANSLATION_X).apply {
                    this.spring = spring
                    animateToFinalPosition(0f)
                    setMaxValue(Float.POSITIVE_INFINITY) 
                }
            }
        }
    }
    
    /**
     * Creates a slide-out animation for the overlay view based on its position.
     * @param view The overlay view to animate
     * @param position The position from which the view was originally shown
     * @return SpringAnimation for sliding the view out
     */
    private fun getSlideOutAnimation(view: View, position: OverlayPosition): SpringAnimation {
        val spring = SpringForce().apply {
            stiffness = SLIDE_ANIMATION_STIFFNESS
            dampingRatio = SLIDE_ANIMATION_DAMPING / (2 * sqrt(SLIDE_ANIMATION_STIFFNESS * SLIDE_ANIMATION_MASS))
        }
        
        return when (position) {
            OverlayPosition.BOTTOM_CENTER -> {
                SpringAnimation(view, DynamicAnimation.TRANSLATION_Y).apply {
                    this.spring = spring
                    // Uses the laid-out height rather than a fresh measure, since the view has
                    // been attached and laid out by now; the end point mirrors the slide-in start.
                    val endY = view.height.toFloat() + abs(OverlayConstants.OVERLAY_BOTTOM_MARGIN * context.resources.displayMetrics.density)
                    animateToFinalPosition(endY)
                    setMaxValue(Float.POSITIVE_INFINITY) 
                }
            }
            OverlayPosition.BOTTOM_RIGHT -> {
                SpringAnimation(view, DynamicAnimation.TRANSLATION_X).apply {
                    this.spring = spring
                    val endX = view.width.toFloat() + abs(OverlayConstants.OVERLAY_SIDE_MARGIN * context.resources.displayMetrics.density)
                    animateToFinalPosition(endX)
                    setMaxValue(Float.POSITIVE_INFINITY) 
                }
            }
        }
    }
    
    override fun showOverlay(overlayView: View, position: OverlayPosition, durationMs: Long, onTimeout: (() -> Unit)?) {
    
        // Cancels the previous auto-hide so an earlier timer cannot hide the new overlay early.
        hideRunnable?.let { handler.removeCallbacks(it) }
        
        // Replaces any overlay still on screen at once, with no slide-out.
        currentOverlayView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        
        // Stored before the activity checks, so it stays set even if the method returns early
        // below.
        onTimeoutCallback = onTimeout
    
        // Only an Activity provides the content frame; any other context logs an error and returns
        // without attaching anything.
        val activity = context as? Activity ?: run {
            Log.e(tag, "Context is not an Activity")
            return
        }

        val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: run {
            Log.e(tag, "Could not find root view")
            return
        }

        val params = getLayoutParams(position)

        val animation = getSlideInAnimation(overlayView, position)
            
        rootView.addView(overlayView, params)
        
        currentOverlayView = overlayView
        isVisible = true
        currentPosition = position
        
        animation.start()
            
        // Zero or negative durations fall back to the 10000 ms default, so 0 hides after 10
        // seconds and 3000 hides after 3.
        val actualDuration = if (durationMs <= 0) {
            OverlayConstants.OVERLAY_DURATION_MS
        } else {
            durationMs
        }
        
        hideRunnable = Runnable {
            hideOnTimeout()
        }.also {
            handler.postDelayed(it, actualDuration)
        }
    }
    
  
    /**
     * Called when the overlay times out after being shown for the specified duration.
     * Invokes the timeout callback if provided and hides the overlay.
     */
    private fun hideOnTimeout() {
        // Runs before hideOverlay because hideOverlay clears onTimeoutCallback.
        onTimeoutCallback?.invoke()
        
        hideOverlay()
    }
 
    fun hideOverlay() {
        // Cleared first so an explicit hide never fires the timeout callback.
        onTimeoutCallback = null
        
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = null

        try {
            currentOverlayView?.let { overlayView ->
                if (currentPosition != null) {

                    val animation = getSlideOutAnimation(overlayView, currentPosition!!)
                    
                    // The listener captures the local view because the fields are reset in finally
                    // right after the animation starts. It removes the view whether the animation
                    // finished or was canceled.
                    animation.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
                        override fun onAnimationEnd(animation: DynamicAnimation<out DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                            try {
                                (overlayView.parent as? ViewGroup)?.removeView(overlayView)
                            } catch (e: Exception) {
                                Log.w(tag, "View already removed", e)
                            }
                        }
                    })
                    
                    animation.start()

                } else {

                    // Without a recorded position there is no direction to slide in, so the view
                    // is removed at once.
                    Log.w(tag, "Overlay position is null, skipping animation")
                    (overlayView.parent as? ViewGroup)?.removeView(overlayView)
                }
            }
        } catch (e: Exception) {

            // If building or starting the animation fails, the view is still removed directly.
            Log.w(tag, "Exception while hiding overlay", e)

            (currentOverlayView?.parent as? ViewGroup)?.removeView(currentOverlayView)
        } finally {
  
            // Runs on every path, so the state reads as hidden even while the slide-out plays. A
            // following showOverlay then leaves the departing view alone, and its end listener
            // removes it.
            currentOverlayView = null
            currentPosition = null
            isVisible = false
        }
    }
    
 
    fun isOverlayVisible(): Boolean {
        return isVisible
    }
    
    /**
     * Cleans up resources and removes any pending callbacks.
     * Should be called when the overlay is no longer needed to prevent memory leaks.
     */
    override fun onDestroy() {
        // Hides first to clear the runnable and callback, then removeCallbacksAndMessages(null)
        // drops anything else posted on this handler.
        hideOverlay()
        handler.removeCallbacksAndMessages(null)
    }
}
