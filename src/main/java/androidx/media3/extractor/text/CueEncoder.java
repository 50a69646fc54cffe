/*
 * Serializes a list of subtitle cues and a duration into one byte array. Each cue is flattened
 * into a Bundle of its layout fields, with four supported span kinds stored as sub-bundles and any
 * bitmap stored as PNG bytes. The cue bundles are then placed in an outer bundle under the keys
 * "c" and "d". That outer bundle is marshalled through a pooled Parcel.
 */
package androidx.media3.extractor.text;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CustomSpanBundler;
import androidx.media3.common.text.HorizontalTextInVerticalContextSpan;
import androidx.media3.common.text.RubySpan;
import androidx.media3.common.text.TextEmphasisSpan;
import androidx.media3.common.text.VoiceSpan;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class CueEncoder {
    /**
     * Every layout field is always written. Text and its spans are written only when text is
     * non-null, and bitmap bytes only when a bitmap is present.
     */
    private static Bundle cueToBundle(Cue cue) {
        Bitmap bitmap = cue.bitmap;
        Bundle bundle = new Bundle();
        CharSequence text = cue.text;
        if (text != null) {
            bundle.putCharSequence(Cue.FIELD_TEXT, text);
            // A plain String gets only its text; spans are read only from Spanned text.
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                String str = CustomSpanBundler.FIELD_START_INDEX;
                ArrayList arrayList = new ArrayList();
                // The number passed to spanToBundle marks the span kind: 1 ruby, 2 text emphasis,
                // 3 horizontal-in-vertical, 4 voice. spanData carries the fields that kind needs.
                for (RubySpan rubySpan : (RubySpan[]) spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                    Bundle spanData = new Bundle();
                    spanData.putString(RubySpan.FIELD_TEXT, rubySpan.rubyText);
                    spanData.putInt(RubySpan.FIELD_POSITION, rubySpan.position);
                    arrayList.add(CustomSpanBundler.spanToBundle(spanned, rubySpan, 1, spanData));
                }
                for (TextEmphasisSpan textEmphasisSpan : (TextEmphasisSpan[]) spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                    Bundle spanData = new Bundle();
                    spanData.putInt(TextEmphasisSpan.FIELD_MARK_SHAPE, textEmphasisSpan.markShape);
                    spanData.putInt(TextEmphasisSpan.FIELD_MARK_FILL, textEmphasisSpan.markFill);
                    spanData.putInt(TextEmphasisSpan.FIELD_POSITION, textEmphasisSpan.position);
                    arrayList.add(CustomSpanBundler.spanToBundle(spanned, textEmphasisSpan, 2, spanData));
                }
                for (HorizontalTextInVerticalContextSpan span : (HorizontalTextInVerticalContextSpan[]) spanned.getSpans(0, spanned.length(), HorizontalTextInVerticalContextSpan.class)) {
                    // This span kind has no fields of its own, so no span data is passed.
                    arrayList.add(CustomSpanBundler.spanToBundle(spanned, span, 3, null));
                }
                for (VoiceSpan voiceSpan : (VoiceSpan[]) spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {
                    Bundle spanData = new Bundle();
                    spanData.putString(VoiceSpan.FIELD_NAME, voiceSpan.name);
                    arrayList.add(CustomSpanBundler.spanToBundle(spanned, voiceSpan, 4, spanData));
                }
                // The key is left out when no span of the four kinds exists. For example, text
                // carrying only other span types stores text alone.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(Cue.FIELD_CUSTOM_SPANS, arrayList);
                }
            }
        }
        bundle.putSerializable(Cue.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
        bundle.putSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
        bundle.putFloat(Cue.FIELD_LINE, cue.line);
        bundle.putInt(Cue.FIELD_LINE_TYPE, cue.lineType);
        bundle.putInt(Cue.FIELD_LINE_ANCHOR, cue.lineAnchor);
        bundle.putFloat(Cue.FIELD_POSITION, cue.position);
        bundle.putInt(Cue.FIELD_POSITION_ANCHOR, cue.positionAnchor);
        bundle.putInt(Cue.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
        bundle.putFloat(Cue.FIELD_TEXT_SIZE, cue.textSize);
        bundle.putFloat(Cue.FIELD_SIZE, cue.size);
        bundle.putFloat(Cue.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
        bundle.putBoolean(Cue.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
        bundle.putInt(Cue.FIELD_WINDOW_COLOR, cue.windowColor);
        bundle.putInt(Cue.FIELD_VERTICAL_TYPE, cue.verticalType);
        bundle.putFloat(Cue.FIELD_SHEAR_DEGREES, cue.shearDegrees);
        bundle.putInt(Cue.FIELD_Z_INDEX, cue.zIndex);
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 is ignored. A failed compress makes
            // checkState throw IllegalStateException rather than store empty bytes.
            Preconditions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(Cue.FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }

    /**
     * Cue bundles keep the input list's order. An empty list still produces a bundle with an empty
     * list under "c" and the duration under "d".
     */
    public static byte[] encode(long duration, ImmutableList<Cue> cues) {
        ArrayList<Bundle> arrayList = new ArrayList<>(cues.size());
        Iterator<Cue> it = cues.iterator();
        while (it.hasNext()) {
            arrayList.add(cueToBundle(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", duration);
        // The Parcel comes from a shared pool, and its marshalled bytes are a separate array, so
        // recycling it afterwards leaves the returned bytes intact.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
