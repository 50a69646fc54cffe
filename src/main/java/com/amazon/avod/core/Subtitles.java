/*
 * Parses subtitle tracks from JSON into two lists, one for the main content and one for the
 * trailer, and carries them across Android Parcels. The JSON constructor reads the "content" and
 * "trailer" objects, each holding a "languages" array of subtitle entries. The Parcel constructor
 * reads the two lists back in the same order that writeToParcel writes them.
 */
package com.amazon.avod.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.core.constants.UrlType;
import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Describes subtitles available for this title
 */
public class Subtitles implements Parcelable {
    /**
     * Format used for an entry that has no "format" key.
     */
    private static final String DFXP = SubtitleFormat.DFXP.name();

    private final List<Subtitle> mContent = new LinkedList<>();
    private final List<Subtitle> mTrailer = new LinkedList<>();

    /**
     * A null source, or a missing or non-array "languages", adds nothing, and array elements that
     * are not objects are skipped.
     */
    private void parseSubtitles(final JSONObject source, final List<Subtitle> target) {
        if (source == null) {
            return;
        }
        final JSONArray languages = source.optJSONArray("languages");
        if (languages != null) {
            for (int i = 0; i < languages.length(); ++i) {
                final JSONObject subtitleObject = languages.optJSONObject(i);
                if (subtitleObject != null) {
                    // org.json's optString returns an empty string for a missing key, so these
                    // values reach Subtitle's null checks as "" rather than null.
                    final String displayName = subtitleObject.optString("displayName");
                    final String languageCode = subtitleObject.optString("languageCode");
                    final String url = subtitleObject.optString("url");
                    final String type = subtitleObject.optString("type", SubtitleType.SUBTITLE.name());
                    final String subType = subtitleObject.optString("subtype", SubtitleSubtype.DIALOG.name());
                    final String format = subtitleObject.optString("format", DFXP);
                    final String trackGroupId = subtitleObject.optString("trackGroupId");

                    // Forced narrative is always false for subtitles parsed from JSON.
                    target.add(new Subtitle(displayName, languageCode, url, type, subType, format, trackGroupId, false));
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live mutable list, so changes made by a caller are visible in this object.
     */
    public List<Subtitle> getContentSubtitles() {
        return mContent;
    }

    public List<Subtitle> getTrailerSubtitles() {
        return mTrailer;
    }

    public boolean hasSubtitlesForUrlType(final UrlType urlType) {
        // Trailer URL types check the trailer list and all other types check the content list. For
        // example, with 2 content entries and no trailer entries, a trailer type returns false.
        return !(UrlType.isTrailer(urlType) ? mTrailer.isEmpty() : mContent.isEmpty());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Content must be written before trailer, because the Parcel constructor reads the lists
        // in that order.
        dest.writeTypedList(mContent);
        dest.writeTypedList(mTrailer);
    }

    /**
     * Create an instance from a JSON object; a null object yields no subtitles
     */
    public Subtitles(final JSONObject subtitlesJson) {
        if (subtitlesJson != null) {
            parseSubtitles(subtitlesJson.optJSONObject("content"), mContent);
            parseSubtitles(subtitlesJson.optJSONObject("trailer"), mTrailer);
        }
    }

    public static final Parcelable.Creator<Subtitles> CREATOR = new Parcelable.Creator<Subtitles>() {
        @Override
        public Subtitles createFromParcel(final Parcel in) {
            return new Subtitles(in);
        }

        @Override
        public Subtitles[] newArray(final int size) {
            return new Subtitles[size];
        }
    };

    private Subtitles(final Parcel in) {
        in.readTypedList(mContent, Subtitle.CREATOR);
        in.readTypedList(mTrailer, Subtitle.CREATOR);
    }
}
