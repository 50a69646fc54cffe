/*
 * Two outcomes: either the source took one of the offered formats or it needs another.
 */
package com.amazon.digitalmusicplayback.internal;

/**
 * Outcome of AudioDataSource.selectAudioDataFormat.
 */
public enum SelectAudioDataFormatStatus {
    SUCCESS,
    NEEDDIFFERENTFORMAT;
}
