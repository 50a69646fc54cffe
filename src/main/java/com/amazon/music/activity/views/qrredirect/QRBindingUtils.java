package com.amazon.music.activity.views.qrredirect;

import Remote.QRRedirectPage.v1_0.QRRedirectTemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.amazon.music.QRCodeGenerator;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared QR Redirect UI binding logic.
 */
public class QRBindingUtils {
    private static final int QR_BITMAP_SIZE_PX = 1000;

    /**
     * With the 1000 px bitmap the logo is 333 px, about a third of the QR width.
     */
    private static final int LOGO_QR_DIVISOR = 3;   // logo size = QR_size / 3 (~33%)
    /**
     * With a 333 px logo this gives 20 px of white padding on each side.
     */
    private static final int LOGO_PADDING_DIVISOR = 16; // white padding around logo = logoSize / 16
    private static final float LOGO_BG_CORNER_RADIUS_RATIO = 0.22f;
    private static final float LOGO_CLIP_CORNER_RADIUS_RATIO = 0.22f;
    /**
     * With a 333 px logo the clip is inset by 8 px, so the rounded clip sits just inside the
     * logo's square.
     */
    private static final int LOGO_CLIP_INSET_DIVISOR = 40;

    /**
     * Volatile, so the unlocked fast-path read in getMusicLogo sees a fully assigned bitmap.
     */
    private static volatile android.graphics.Bitmap cachedMusicLogo; // lazy-loaded once, cached for reuse

    private static void bindQRCodeImage(ImageView qrImageView, String qrCodeUrl, boolean showMusicLogo) {
        if (qrImageView == null) {
            return;
        }

        // A blank URL hides the image and generates no bitmap.
        if (StringUtils.isBlank(qrCodeUrl)) {
            qrImageView.setVisibility(View.GONE);
            return;
        }

        if (showMusicLogo) {
            // Use highest error correction so the QR remains scannable behind the logo overlay
            Bitmap qrBitmap = QRCodeGenerator.generate(qrCodeUrl, QR_BITMAP_SIZE_PX, QR_BITMAP_SIZE_PX, Color.BLACK, Color.TRANSPARENT, ErrorCorrectionLevel.H);
            qrImageView.setImageBitmap(overlayMusicLogo(qrImageView.getContext(), qrBitmap));
        } else {
            Bitmap qrBitmap = QRCodeGenerator.generate(qrCodeUrl, QR_BITMAP_SIZE_PX, QR_BITMAP_SIZE_PX, Color.BLACK, Color.TRANSPARENT);
            qrImageView.setImageBitmap(qrBitmap);
        }
        qrImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds all QR-related fields from a {@link QRRedirectTemplate} to their target views.
     * Hides any view when the corresponding template field is blank.
     */
    public static void bindQRComponents(TextView qrHeadingView,
                                        ImageView qrImageView,
                                        TextView tinyUrlHeadingView,
                                        TextView subheadingView,
                                        TextView tinyUrlView,
                                        QRRedirectTemplate template) {
        bindQRComponents(qrHeadingView, qrImageView, tinyUrlHeadingView, subheadingView, tinyUrlView, template, false);
    }

    private static void bindQrHeading(TextView qrHeadingView, String qrHeading) {
        if (qrHeadingView == null) {
            return;
        }

        if (StringUtils.isBlank(qrHeading)) {
            qrHeadingView.setVisibility(View.GONE);
            return;
        }

        qrHeadingView.setText(qrHeading);
        qrHeadingView.setVisibility(View.VISIBLE);
    }

    private static void bindSubheading(TextView subheadingView, String subheading) {
        if (subheadingView == null) {
            return;
        }

        if (StringUtils.isBlank(subheading)) {
            subheadingView.setVisibility(View.GONE);
            return;
        }

        subheadingView.setText(subheading);
        subheadingView.setVisibility(View.VISIBLE);
    }

    private static void bindTinyUrl(TextView tinyUrlView, String tinyUrl) {
        if (tinyUrlView == null) {
            return;
        }

        if (StringUtils.isBlank(tinyUrl)) {
            tinyUrlView.setVisibility(View.GONE);
            return;
        }

        tinyUrlView.setText(tinyUrl);
        tinyUrlView.setVisibility(View.VISIBLE);
    }

    private static void bindTinyUrlHeading(TextView tinyUrlHeadingView, String tinyUrlHeading) {
        if (tinyUrlHeadingView == null) {
            return;
        }

        if (StringUtils.isBlank(tinyUrlHeading)) {
            tinyUrlHeadingView.setVisibility(View.GONE);
            return;
        }

        tinyUrlHeadingView.setText(tinyUrlHeading);
        tinyUrlHeadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the music logo bitmap, loading and caching it on first call.
     * Returns null if the resource cannot be decoded.
     *
     * @param context Any context used to access resources
     * @return The music logo bitmap, or null on failure
     */
    private static android.graphics.Bitmap getMusicLogo(Context context) {
        // Fast path: already cached
        if (cachedMusicLogo != null) {
            return cachedMusicLogo;
        }

        // Lazy-load with double-checked locking, so only one thread decodes the bitmap
        synchronized (QRBindingUtils.class) {
            if (cachedMusicLogo == null) {
                try {
                    BitmapFactory.Options logoOptions = new BitmapFactory.Options();
                    // Turns off density scaling so the logo keeps its own pixel size; it is scaled
                    // into the destination rect when drawn anyway.
                    logoOptions.inScaled = false;
                    cachedMusicLogo = BitmapFactory.decodeResource(
                            context.getResources(), R.drawable.music_logo, logoOptions);
                } catch (Exception e) {
                    // A failed decode is not cached, so the next call tries again.
                    cachedMusicLogo = null;
                }
            }
            return cachedMusicLogo;
        }
    }

    /**
     * Overlays the centered music logo onto a QR bitmap: white rounded padding, a rounded
     * clip, then the logo. Uses cached bitmap via double-checked locking.
     *
     * @param context  Any context used to access resources
     * @param qrBitmap The base QR code bitmap to overlay onto
     * @return A copy of the QR bitmap with the music logo centered on it, or an unmodified copy if the logo cannot be loaded
     */
    public static Bitmap overlayMusicLogo(Context context, Bitmap qrBitmap) {
        // Draws on a mutable ARGB_8888 copy, so the caller's bitmap is never changed.
        Bitmap mutableQrBitmap = qrBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableQrBitmap);
        android.graphics.Bitmap logo = getMusicLogo(context);
        if (logo == null) {
            return mutableQrBitmap;
        }

        // Sizes come from the width only, so the logo is square and stays centered only when the
        // QR bitmap is square. For example, a width of 1000 gives logoSize 333, left and top of
        // 333, and padding 20.
        int logoSize = qrBitmap.getWidth() / LOGO_QR_DIVISOR;
        int left = (qrBitmap.getWidth() - logoSize) / 2;
        int top = (qrBitmap.getHeight() - logoSize) / 2;
        int padding = logoSize / LOGO_PADDING_DIVISOR;

        // White rounded-rect padding behind the logo so it pops against the QR pattern
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
        RectF bgRect = new RectF(left - padding, top - padding, left + logoSize + padding, top + logoSize + padding);
        // Worked example: (333 + 40) * 0.22 gives a corner radius of about 82 px for the white
        // backing.
        float bgRadius = (logoSize + padding * 2) * LOGO_BG_CORNER_RADIUS_RATIO;

        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, bgPaint);

        int clipInset = logoSize / LOGO_CLIP_INSET_DIVISOR;
        // The save and restore pair keeps the clip limited to the logo draw.
        canvas.save();
        Path clipPath = new Path();
        RectF clipRect = new RectF(
                left + clipInset,
                top + clipInset,
                left + logoSize - clipInset,
                top + logoSize - clipInset);
        // Worked example: (333 - 16) * 0.22 gives a clip radius of about 70 px.
        float clipRadius = (logoSize - 2f * clipInset) * LOGO_CLIP_CORNER_RADIUS_RATIO;
        clipPath.addRoundRect(clipRect, clipRadius, clipRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // Draw the logo scaled into the logo rect, clipped to the rounded path
        android.graphics.Paint logoPaint = new android.graphics.Paint();
        logoPaint.setAntiAlias(true);
        logoPaint.setFilterBitmap(true);
        logoPaint.setDither(true);
        Rect dst = new Rect(left, top, left + logoSize, top + logoSize);
        // A null source rect draws the whole logo, scaled into the logo square.
        canvas.drawBitmap(logo, null, dst, logoPaint);
        canvas.restore();

        return mutableQrBitmap;
    }

    /**
     * Binds all QR-related fields from a {@link QRRedirectTemplate} to their target views.
     * Hides any view when the corresponding template field is blank.
     */
    public static void bindQRComponents(TextView qrHeadingView,
                                        ImageView qrImageView,
                                        TextView tinyUrlHeadingView,
                                        TextView subheadingView,
                                        TextView tinyUrlView,
                                        QRRedirectTemplate template,
                                        boolean showMusicLogo) {
        // The template must not be null. Each field is bound on its own, so a blank field hides
        // only its own view.
        bindQrHeading(qrHeadingView, template.qrHeading());
        bindQRCodeImage(qrImageView, template.qrCodeUrl(), showMusicLogo);
        bindTinyUrlHeading(tinyUrlHeadingView, template.redirectHeading());
        bindSubheading(subheadingView, template.redirectSubheading());
        bindTinyUrl(tinyUrlView, template.redirectTinyUrl());
    }
}
