package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;

/**
 * The format a data source chose from the offered ones, or NEEDDIFFERENTFORMAT when none fits.
 */
public final class SelectAudioDataFormatResult {
    final SelectAudioDataFormatStatus result;
    /**
     * Nothing here ties format to result; the constructor accepts any pair, including a null
     * format.
     */
    final AudioFormat format;

    public SelectAudioDataFormatResult(SelectAudioDataFormatStatus result, AudioFormat format) {
        this.result = result;
        this.format = format;
    }

    public SelectAudioDataFormatStatus getResult() {
        return this.result;
    }

    public AudioFormat getFormat() {
        return this.format;
    }

    @Override
    public String toString() {
        return "SelectAudioDataFormatResult{result=" + this.result + ",format=" + this.format + "}";
    }
}
