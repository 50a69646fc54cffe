/*
 * Keeps the most recent CEA708 caption display and paints its windows onto this view. The display
 * arrives through render or clearText, which swap an atomic reference and request a redraw. onDraw
 * then reads that reference once and draws each window using the paints and helpers of a shared
 * CaptionPainter. The steps for each window are border, fill, bevel and then text rows.
 */
package com.amazon.sye.player.closedCaptions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withSave
import captions.CaptionPainter
import captions.CaptionRenderer
import com.amazon.sye.CCDisplay
import com.amazon.sye.EdgeStyle
import com.amazon.sye.Opacity
import java.util.concurrent.atomic.AtomicReference

/**
 * [SyeClosedCaptionView] is an Android View that renders the CEA708 Closed Captions passed to [render].
 */
class SyeClosedCaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), CaptionRenderer {

    private val captionRenderer = CaptionPainter()
    /**
     * Holds the display to paint, or null for none. It is written by render and clearText and read
     * by onDraw, which may run on different threads.
     */
    private val currentDisplay = AtomicReference<CCDisplay?>(null)

    init {
        // Uses software rendering, so the shadow layers set on rectPaint for rectangles below are
        // drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
    }

    override fun clearText() {
        currentDisplay.set(null)
        // postInvalidate can be called off the UI thread, so clearing works from any caller.
        this.postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Reads the reference once, so a concurrent render cannot change the display partway
        // through a draw.
        currentDisplay.get()?.let { display ->
            // Draw only when the display matches the view size or has no base resolution.
            if (!((display.baseResolutionHeight == this.height &&
                    display.baseResolutionWidth == this.width) ||
                    display.baseResolutionWidth == 0)) {
                // A display built for another size draws nothing. For example, a 1920x1080 display
                // in a 1280x720 view is skipped, while a width of 0 draws at any size.
                return
            }

            captionRenderer.apply {
                val rectPaint = rectPaint

                display.windows.forEach { window ->
                    canvas.withSave {
                        var x = window.area.x
                        var y = window.area.y
                        // w and h hold the right and bottom edges, not sizes: x=10 and area.w=100
                        // give a right edge of 110.
                        var w = x + window.area.w
                        var h = y + window.area.h
                        var borderRect = Rect(x, y, w, h)

                        // rectPaint is shared across windows, so the previous window's drop shadow
                        // must be cleared first.
                        rectPaint.clearShadowLayer()

                        var borderStyle: EdgeStyle = window.borderStyle

                        // Bevelled styles grow the rectangle by 3 px per side, so (10,20,110,70)
                        // becomes (7,17,113,73).
                        if (borderStyle == EdgeStyle.Raised || borderStyle == EdgeStyle.Depressed) {
                            x -= 3
                            y -= 3
                            w += 3
                            h += 3
                            borderRect = Rect(x, y, w, h)
                        }

                        rectPaint.color = window.borderColor.ConvertToRGB().ToARGB()
                        if (borderStyle == EdgeStyle.Uniform) {
                            rectPaint.style = Paint.Style.STROKE
                            canvas.drawRect(borderRect, rectPaint)
                        } else if (borderStyle == EdgeStyle.LeftDropShadow) {
                            // The shadow only appears if the fill below is drawn with this paint.
                            rectPaint.setShadowLayer(4.0f, -4.0f, 4.0f, CaptionPainter.shadowBlack)
                        } else if (borderStyle == EdgeStyle.RightDropShadow) {
                            rectPaint.setShadowLayer(4.0f, 4.0f, 4.0f, CaptionPainter.shadowBlack)
                        }

                        if (window.fillOpacity != Opacity.Transparent) {
                            rectPaint.color = window.fillColor.ConvertToRGB().ToARGB()
                            rectPaint.style = Paint.Style.FILL
                            canvas.drawRect(borderRect, rectPaint)
                        }

                        if (borderStyle == EdgeStyle.Depressed) {
                            drawRaisedBorder(canvas, borderRect)
                        } else if (borderStyle == EdgeStyle.Raised) {
                            drawDepressedBorder(canvas, borderRect)
                        }

                        textPaint.textSize = window.fontHeight.toFloat()

                        val xFloat: Float = window.area.x.toFloat()
                        val yFloat: Float = window.area.y.toFloat()

                        // Rows are drawn relative to the unexpanded window origin, and the inner
                        // save undoes the translation.
                        withSave {
                            canvas.translate(xFloat, yFloat)
                            for ((i, row) in window.rows.withIndex()) {
                                drawRow(row, canvas, window, i)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun render(ccDisplay: CCDisplay) {
        // Clear displays are stored as null, so the next draw paints nothing.
        currentDisplay.set(if (ccDisplay.IsClearDisplay()) null else ccDisplay)
        postInvalidate()
    }
}
