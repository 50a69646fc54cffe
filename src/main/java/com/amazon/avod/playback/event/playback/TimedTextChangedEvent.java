/*
 * Value object describing timed-text state: whether subtitles are enabled, a language code, a type
 * and a subtype. Unlike the other events here it has no media time and compares by value, so
 * instances with equal fields are equal and hash alike.
 */
package com.amazon.avod.playback.event.playback;

import android.text.TextUtils;

public class TimedTextChangedEvent {
	
	public enum AloysiusTimedTextType {
		Subtitle,
		Caption,
		ForcedNarrative
	}
	
	public enum AloysiusTimedTextSubtype {
		Dialog,
		Commentary,
		Descriptive
	}
	
	private final boolean mIsSubtitlesEnabled;
    private final String mLanguageCode;
	private final AloysiusTimedTextType mSubtitleType;
	private final AloysiusTimedTextSubtype mSubtitleSubtype;
	
	/**
	 * No argument is checked for null; a null language code, type or subtype is stored as is.
	 */
	public TimedTextChangedEvent(final boolean isSubtitlesEnabled, final String languageCode, AloysiusTimedTextType type, AloysiusTimedTextSubtype subtype) {
		mIsSubtitlesEnabled = isSubtitlesEnabled;
		mLanguageCode = languageCode;
		mSubtitleType = type;
		mSubtitleSubtype = subtype;
	}
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
                return true;
        }
        if (!(obj instanceof TimedTextChangedEvent)) {
                return false;
        }
        final TimedTextChangedEvent rhs = (TimedTextChangedEvent)obj;
        // TextUtils.equals treats two null language codes as equal, and the enums compare by
        // identity, so a null matches only a null.
        return mIsSubtitlesEnabled == rhs.mIsSubtitlesEnabled && TextUtils.equals(mLanguageCode, rhs.mLanguageCode) &&
                mSubtitleType == rhs.mSubtitleType && mSubtitleSubtype == rhs.mSubtitleSubtype;
    }

    public String getLanguageCode() { return mLanguageCode; }
	
	public AloysiusTimedTextSubtype getSubtitleSubtype() {
		return mSubtitleSubtype;
	}
	
	public AloysiusTimedTextType getSubtitleType() {
		return mSubtitleType;
	}	
    
    @Override
    public int hashCode() {
        // String concatenation turns every field, nulls included, into text; for example, true,
        // "en", Subtitle and Dialog give "trueenSubtitleDialog". Equal objects therefore build
        // equal strings and get equal hashes.
        return (mIsSubtitlesEnabled + mLanguageCode + mSubtitleType + mSubtitleSubtype).hashCode();
    }
	
	public boolean isSubtitlesEnabled() { return mIsSubtitlesEnabled; }	
}
