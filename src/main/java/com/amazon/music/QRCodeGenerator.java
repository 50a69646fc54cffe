/*
 * Renders a string as a QR code bitmap through zxing's QRCodeWriter, with the quiet-zone margin
 * set to 0. The shorter overloads default to white modules on a transparent background and leave
 * the error-correction level to the writer. toBitmap turns the resulting bit matrix into an
 * ARGB_8888 bitmap. If encoding fails, the error is logged and a bitmap filled entirely with the
 * background color is returned instead.
 */
package com.amazon.music;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QRCodeGenerator {
  private static final Logger logger = LoggerFactory.getLogger("QRCodeGenerator");

  /**
   * One writer instance is shared by every call.
   */
  private static final QRCodeWriter WRITER = new QRCodeWriter();

  public static Bitmap generate(final String content, final int width, final int height) {
    return generate(content, width, height, Color.WHITE, Color.TRANSPARENT);
  }

  private static Bitmap toBitmap(final BitMatrix matrix, final int foreground, final int background) {
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    // Row-major pixel buffer. In a 3-wide matrix, module (2, 1) lands at index 1 * 3 + 2 = 5.
    final int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      final int offset = y * width;
      for (int x = 0; x < width; x++) {
        pixels[offset + x] = matrix.get(x, y) ? foreground : background;
      }
    }
    // ARGB_8888 keeps the alpha channel, so a transparent background stays transparent.
    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  public static Bitmap generate(final String content, final int width, final int height, final int foreground, final int background) {
    return generate(content, width, height, foreground, background, null);
  }

  public static Bitmap generate(final String content, final int width, final int height, final int foreground, final int background, final ErrorCorrectionLevel level) {
    try {
      final Map<EncodeHintType, ?> hints;
      // Without a level, only the margin hint is passed, so the writer applies its own default
      // error correction.
      if (level == null) {
        hints = Collections.singletonMap(EncodeHintType.MARGIN, 0);
      } else {
        Map<EncodeHintType, Object> hintsMap = new HashMap<>();
        hintsMap.put(EncodeHintType.MARGIN, 0);
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, level);
        hints = hintsMap;
      }
      // The bitmap's size comes from the returned matrix rather than from the requested width and
      // height directly.
      return toBitmap(WRITER.encode(content, BarcodeFormat.QR_CODE, width, height, hints), foreground, background);
    } catch (final WriterException exc) {
      logger.error("Failed to generate qr code with: ", exc);
      // A fresh BitMatrix has every bit cleared, so the result is the requested size in the
      // background color.
      return toBitmap(new BitMatrix(width, height), foreground, background);
    }
  }
}
