/*
 * Paints CEA-708 caption rows onto an Android Canvas. drawRow measures each token of a row with
 * its own font, sums the row width to place the row by the window's justification, then fills each
 * token's background and passes text drawing to drawTokenText and, for outlined edge styles,
 * drawTextOutline. These methods share the mutable textPaint and rectPaint, so each step resets
 * the paint properties it relies on. The two border methods draw bars outside the rect and let
 * only their shadows fall into clipped strips inside it.
 */
package captions

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import com.amazon.sye.CEA708_RowToken
import com.amazon.sye.EdgeStyle
import com.amazon.sye.Justification
import com.amazon.sye.Opacity
import com.amazon.sye.VectorCEA708RowToken
import com.amazon.sye.Window

class CaptionPainter
{
    // Reused for every text draw instead of being allocated per token; its style, color, shadow
    // and typeface are overwritten on each call, so no caller can rely on values left by an
    // earlier draw.
    val textPaint = TextPaint().apply {
        isAntiAlias = true;
        isSubpixelText = true
    }

    // Reused for token backgrounds and border bars; color and style are set before each use.
    val rectPaint = Paint().apply {
        isAntiAlias = true;
        style = Paint.Style.FILL
    }

    // Built once per class load and shared by all painters; shadowBlack is black at alpha 128 and
    // shadowWhite is white at alpha 192, so both are semi-transparent.
    companion object {
        @JvmField val shadowBlack = Color.argb(128, 0, 0, 0)
        @JvmField val shadowWhite = Color.argb(192, 255, 255, 255)
        @JvmField val monospaceTypeface = Typeface.create("monospace", Typeface.NORMAL)
        @JvmField val serifMonospaceTypeface = Typeface.create("serif-monospace", Typeface.NORMAL)
        @JvmField val serifTypeface = Typeface.create("serif", Typeface.NORMAL)
        @JvmField val monospaceSecond = Typeface.create("monospace", Typeface.NORMAL)
        @JvmField val sansSerifTypeface = Typeface.create("sans-serif", Typeface.NORMAL)
        @JvmField val casualTypeface = Typeface.create("casual", Typeface.NORMAL)
        @JvmField val cursiveTypeface = Typeface.create("cursive", Typeface.NORMAL)
        @JvmField val smallCapsSansTypeface = Typeface.create("sans-serif-smallcaps", Typeface.NORMAL)
        @JvmField val defaultTypeface = Typeface.DEFAULT
        @JvmField val monospaceItalicTypeface = Typeface.create("monospace", Typeface.ITALIC)
        @JvmField val serifMonospaceItalicTypeface = Typeface.create("serif-monospace", Typeface.ITALIC)
        @JvmField val serifItalicTypeface = Typeface.create("serif", Typeface.ITALIC)
        @JvmField val monospaceItalicSecond = Typeface.create("monospace", Typeface.ITALIC)
        @JvmField val sansSerifItalicTypeface = Typeface.create("sans-serif", Typeface.ITALIC)
        @JvmField val casualItalicTypeface = Typeface.create("casual", Typeface.ITALIC)
        @JvmField val cursiveItalicTypeface = Typeface.create("cursive", Typeface.ITALIC)
        @JvmField val smallCapsSansItalicTypeface = Typeface.create("sans-serif-smallcaps", Typeface.ITALIC)
        @JvmField val italicDefaultTypeface = Typeface.create(defaultTypeface, Typeface.ITALIC)
    }

    // Fills the token text with y as the baseline. Typeface and underline are not set here, so
    // they come from textPaint as drawRow left them. Mask filter, shader and any earlier shadow
    // are cleared first so one token's state cannot leak into the next; only the two drop-shadow
    // edge styles add a shadowBlack shadow with 2px blur, offset 2px down and 2px left or right.
    fun drawTokenText(token: CEA708_RowToken, canvas: Canvas, x: Int, y: Int)
    {
        val rowText = token.rowSubString
        val xf = x.toFloat()
        val yf = y.toFloat()
        val argb = token.textColor.ConvertToRGB().ToARGB()
        textPaint.apply {
            color = argb
            style = Paint.Style.FILL
            maskFilter = null
            shader = null
            clearShadowLayer()
            var et = token.textEdgeStyle
            if (et == EdgeStyle.LeftDropShadow) {
                setShadowLayer(2.0f, -2.0f, 2.0f, shadowBlack)
            } else if (token.textEdgeStyle == EdgeStyle.RightDropShadow) {
                setShadowLayer(2.0f, 2.0f, 2.0f, shadowBlack)
            }
            canvas.drawText(rowText, xf, yf, this)
        }
    }

    // Strokes a 1px outline in the token's edge color over text already filled at the same
    // baseline; it leaves textPaint in STROKE style, which later draws reset to FILL.
    fun drawTextOutline(token: CEA708_RowToken, canvas: Canvas, x: Int, y: Int)
    {
        val rowText = token.rowSubString
        val xf = x.toFloat()
        val yf = y.toFloat()

        textPaint.apply {
            style = Paint.Style.STROKE
            color = token.textEdgeColor.ConvertToRGB().ToARGB()
            clearShadowLayer()
            strokeWidth = 1.0f
            maskFilter = null
            canvas.drawText(rowText, xf, yf, this)
        }
    }

    // Gives a sunken look: light shadows on the top and left edges, dark ones on the right and
    // bottom. For each edge the canvas is clipped to a strip eightyPercent (10px) wide just inside
    // that edge, and a bar is drawn just outside it, so the bar itself is clipped away and only
    // its shadow, offset inward, shows.
    fun drawDepressedBorder(canvas: Canvas, rect: Rect)
    {
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val eightyPercent = 10

        rectPaint.apply {
            style = Paint.Style.FILL
            color = Color.RED
        }

        // restoreToCount in finally removes the clip even if drawing throws, so the next edge
        // starts from the unclipped canvas.
        var saveCount = canvas.save()
        canvas.clipRect(left, top, right, top + eightyPercent)
        try {
            rectPaint.setShadowLayer(3.0f, 0.0f, 3.0f, shadowWhite)
            canvas.drawRect(
                rect.left.toFloat(),
                (rect.top - eightyPercent).toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(rect.left, rect.top, rect.left + eightyPercent, rect.bottom)
        try {
            rectPaint.setShadowLayer(3.0f, 3.0f, 0.0f, shadowWhite)
            canvas.drawRect(
                (rect.left - eightyPercent).toFloat(),
                (rect.top - eightyPercent).toFloat(),
                rect.left.toFloat(),
                rect.bottom.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(
            rect.right - eightyPercent,
            rect.top,
            rect.right,
            rect.bottom
        )
        try {
            rectPaint.setShadowLayer(5.0f, -5.0f, 0.0f, shadowBlack)
            canvas.drawRect(
                rect.right.toFloat(),
                rect.top.toFloat(),
                (rect.right + eightyPercent).toFloat(),
                rect.bottom.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(
            rect.left,
            rect.bottom - eightyPercent,
            rect.right,
            rect.bottom
        )
        try {
            rectPaint.setShadowLayer(5.0f, 0.0f, -5.0f, shadowBlack)
            canvas.drawRect(
                rect.left.toFloat(),
                rect.bottom.toFloat(),
                rect.right.toFloat(),
                (rect.bottom + eightyPercent).toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    // The mirror of drawDepressedBorder: light shadows on the right and bottom and dark ones on
    // the top and left give a raised look, using the same clip-a-strip, draw-outside-it method.
    fun drawRaisedBorder(canvas: Canvas, rect: Rect)
    {
        val top = rect.top
        val right = rect.right
        val eightyPercent = 10

        rectPaint.apply {
            style = Paint.Style.FILL
            color = Color.RED
        }

        var saveCount = canvas.save()
        canvas.clipRect(right - eightyPercent, top, right, rect.bottom)
        try {
            rectPaint.setShadowLayer(3.0f, -3.0f, 0.0f, shadowWhite)
            canvas.drawRect(
                rect.right.toFloat(),
                rect.top.toFloat(),
                (rect.right + eightyPercent).toFloat(),
                rect.bottom.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(
            rect.left,
            rect.bottom - eightyPercent,
            rect.right,
            rect.bottom
        )
        try {
            rectPaint.setShadowLayer(3.0f, 0.0f, -3.0f, shadowWhite)
            canvas.drawRect(
                rect.left.toFloat(),
                rect.bottom.toFloat(),
                rect.right.toFloat(),
                (rect.bottom + eightyPercent).toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(rect.left, rect.top, rect.right, rect.top + eightyPercent)
        try {
            rectPaint.setShadowLayer(5.0f, 0.0f, 5.0f, shadowBlack)
            canvas.drawRect(
                rect.left.toFloat(),
                (rect.top - eightyPercent).toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }

        saveCount = canvas.save()
        canvas.clipRect(rect.left, rect.top, rect.left + eightyPercent, rect.bottom)
        try {
            rectPaint.setShadowLayer(5.0f, 5.0f, 0.0f, shadowBlack)
            canvas.drawRect(
                (rect.left - eightyPercent).toFloat(),
                rect.top.toFloat(),
                rect.left.toFloat(),
                rect.bottom.toFloat(),
                rectPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    // Draws one row of tokens; tokens with no text take up (end - pos) cells of win.cw each, and
    // all others take their measured width.
    fun drawRow(row: VectorCEA708RowToken, canvas: Canvas, win: Window, cellHeight: Int)
    {
        val paint = textPaint

        val saveCount = canvas.save()
        try
        {
            // The row's top is win.ch times cellHeight; the drawing loop resets y to this value
            // for each token.
            var y = win.ch * cellHeight
            paint.style = Paint.Style.FILL
            paint.maskFilter = null
            paint.shader = null
            paint.clearShadowLayer()

            // First pass: each token is measured with its own typeface, because widths differ
            // between fonts, and the width is stored with the token for both later passes.
            val toks = ArrayList<Pair<CEA708_RowToken, Int>>()
            // The cast throws ClassCastException if row cannot be viewed as a List.
            @Suppress("UNCHECKED_CAST")
            for (it in row as List<CEA708_RowToken>) {
                paint.typeface = FontTypefaces.getTypeface(it.fontStyle, it.textItalics)
                paint.color = it.textColor.ConvertToRGB().ToARGB()
                val wdt = paint.measureText(it.rowSubString).toInt()
                toks.add(Pair(it, wdt))
            }

            var rowWdt = 0
            for (arg: Pair<CEA708_RowToken, Int> in toks)
            {
                val it = arg.first
                val rowText = it.rowSubString
                // Empty text measures 0, so its width comes from its cell count instead; for
                // example pos 2, end 5 and win.cw 20 add 60.
                if (rowText.isEmpty()) {
                    rowWdt += (it.end - it.pos) * win.cw
                    continue
                }
                rowWdt += arg.second
            }

            // Width left over in the window, used for right and center justification
            val rowExcessWdt = win.area.w - rowWdt

            var x = 0
            for (arg: Pair<CEA708_RowToken, Int> in toks)
            {
                val token = arg.first
                // newX is taken before the justification and border shifts below, so those shifts
                // apply to each token fresh and do not add up across tokens. Example: an area 400
                // wide with tokens 100 and 150 wide leaves an excess of 150; with Center each
                // token gets +75, so the tokens start at 75 and 175.
                val newX = x + arg.second
                var rowText = token.rowSubString
                y = win.ch * cellHeight

                paint.typeface = FontTypefaces.getTypeface(token.fontStyle, token.textItalics)
                // fontMetrics.top is negative, meaning above the baseline, so negating it places
                // the top of the tallest glyphs at y.
                val baseLineY = (-1 * paint.fontMetrics.top).toInt() + y
                // An empty token draws nothing and only moves x by its cell width, which matches
                // the width counted for it in rowWdt.
                if (TextUtils.isEmpty(rowText)) {
                    x += ((token.end - token.pos) * win.cw)
                    continue
                }

                // Left and any other justification keep x; a negative excess, when the row is
                // wider than the area, moves the text left.
                when (win.justification) {
                    Justification.Right -> x += rowExcessWdt
                    Justification.Center -> x += (rowExcessWdt / 2)
                    else -> {}
                }

                val outlineSize = 3
                // In a bordered window the token moves 3px away from the border: to the left when
                // right-justified, otherwise to the right.
                if ((win.borderStyle == EdgeStyle.Depressed) || (win.borderStyle == EdgeStyle.Raised))
                {
                    x = if (win.justification == Justification.Right) x - outlineSize else x + outlineSize
                    // y is reset for each token, so each bordered token moves down by 3px only
                    // once.
                    y += outlineSize
                }

                // Fill the token's background unless it is transparent
                val opcty = token.bgOpacity
                if (opcty != Opacity.Transparent)
                {
                    // The background spans the measured width and win.ch down from y, including
                    // the 3px border shift.
                    val bgRight = x + arg.second
                    val bgBottom = y + win.ch
                    rectPaint.color = token.bgColor.ConvertToRGB().ToARGB()
                    rectPaint.style = Paint.Style.FILL
                    canvas.drawRect(x.toFloat(), y.toFloat(), bgRight.toFloat(), bgBottom.toFloat(), rectPaint)
                }

                // Set for the current token and left on textPaint, which drawTokenText uses as it
                // stands.
                paint.isUnderlineText = token.textUnderline

                // The fill is drawn before the outline so the stroke lies on top. Drop-shadow
                // styles get their shadow inside drawTokenText, and an edge style not listed here
                // draws no text.
                when (token.textEdgeStyle) {
                    EdgeStyle.None -> {
                        drawTokenText(token, canvas, x, baseLineY)
                    }

                    EdgeStyle.Uniform, EdgeStyle.Raised, EdgeStyle.Depressed -> {
                        drawTokenText(token, canvas, x, baseLineY)
                        drawTextOutline(token, canvas, x, baseLineY)
                    }

                    EdgeStyle.LeftDropShadow, EdgeStyle.RightDropShadow -> {
                        drawTokenText(token, canvas, x, baseLineY)
                    }

                    else -> {}
                }
                x = newX
            }
        }
        finally
        {
            // Restores the canvas to the level saved on entry, even when a draw throws.
            canvas.restoreToCount(saveCount)
        }
    }
}
