/*
 * Adapts a playback-layer audio quality level to the manifest's AudioQualityLevel interface. Most
 * audio attributes come straight from the wrapped level, and the base class supplies the shared
 * stream fields. The FourCC is the exception: an Atmos flag on the wrapped level replaces the base
 * FourCC. The audio format is derived from that FourCC, so the Atmos override changes both values.
 * equals, hashCode and the JSON form all combine the base state with the wrapped level.
 */
package com.amazon.avod.content.smoothstream.manifest.adroit;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class SmoothStreamAudioQualityLevel extends SmoothStreamQualityLevel implements AudioQualityLevel {
    private final com.amazon.avod.playback.smoothstream.AudioQualityLevel mAudioQualityLevel;

    public SmoothStreamAudioQualityLevel(@Nonnull final com.amazon.avod.playback.smoothstream.AudioQualityLevel audioQualityLevel,
                                         final int bitrateInKbps,
                                         final long timeScale) {
        // The same wrapped level feeds the base class here and is kept for the audio-only getters
        // below.
        super(audioQualityLevel, bitrateInKbps, timeScale);
        mAudioQualityLevel = audioQualityLevel;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Runs after the exact-class check, so the base fields are compared only between objects
        // of this same class.
        if (!super.equals(o)) {
            return false;
        }

        final SmoothStreamAudioQualityLevel that = (SmoothStreamAudioQualityLevel) o;
        // Two instances are equal only if their base state matches and their wrapped levels are
        // equal or both null.
        return mAudioQualityLevel != null ? mAudioQualityLevel.equals(that.mAudioQualityLevel) : that.mAudioQualityLevel == null;
    }

    @Override
    public AudioFormat getAudioFormat() {
        // Goes through getFourCC rather than the base FourCC, so an Atmos level converts from the
        // Atmos FourCC.
        return AudioTrackUtils.convertFourCCToAudioFormat(getFourCC(), null);
    }

    @Override
    public int getAudioTag() {
        return mAudioQualityLevel.getAudioTag();
    }

    @Override
    public int getBitsPerSample() {
        return mAudioQualityLevel.getBitsPerSample();
    }

    @Override
    public String getFourCC() {
        // Atmos takes priority over whatever FourCC the base class holds. A null wrapped level
        // falls through to the base value.
        if (mAudioQualityLevel != null && mAudioQualityLevel.isAtmos()) {
            return AudioStreamType.ATMOS.getFourCC();
        } else {
            return super.getFourCC();
        }
    }

    @Override
    public int getNumChannels() {
        return mAudioQualityLevel.getNumChannels();
    }

    @Override
    public int getSampleRate() {
        return mAudioQualityLevel.getSampleRate();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the wrapped level's hash into the base hash with the usual 31 multiplier. A null
        // level adds 0, matching the null handling in equals.
        result = 31 * result + (mAudioQualityLevel != null ? mAudioQualityLevel.hashCode() : 0);
        return result;
    }

    @Override
    public JSONObject toJson() {
        final Map<String, Object> content = new HashMap<>();
        content.put("codec", getCodecData());
        content.put("fourCC", getFourCC());
        content.put("bitrate", getBitrate());
        content.put("nalUnit", getNalUnitlengthField());
        content.put("timeScale", getTimeScale());

        content.put("audioTag", getAudioTag());
        // Stores the enum constant's name, so the JSON holds a readable format label rather than
        // an object.
        content.put("audioFormat", getAudioFormat().name());
        content.put("numberChannels", getNumChannels());
        content.put("sampleRate", getSampleRate());
        content.put("bitsPerSample", getBitsPerSample());

        return new JSONObject(content);
    }

    @Override
    public String toString() {
        // The string form is the JSON object built by toJson.
        return toJson().toString();
    }
}
