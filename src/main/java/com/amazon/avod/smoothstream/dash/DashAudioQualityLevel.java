/*
 * Adapts a DASH audio quality level, held by the native manifest through a handle, to the
 * AudioQualityLevel interface. toJson copies its codec, bitrate, timing and audio format
 * attributes into a flat JSON object.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@link DashQualityLevel} of an audio adaptation set.
 */
public class DashAudioQualityLevel extends DashQualityLevel implements AudioQualityLevel {
    public DashAudioQualityLevel(final DashManifestJni manifestJni,
                                 final long qualityLevelHandle,
                                 final boolean isSegmentTemplateBased) {
        super(manifestJni, qualityLevelHandle, isSegmentTemplateBased);
    }

    @Override
    public JSONObject toJson() {
        // The values go into a map first, and the JSONObject is built from that map in one step.
        // getAudioFormat() must return non-null here because the code calls name() on it directly.
        final Map<String, Object> content = new HashMap<>();
        content.put("codec", getCodecData());
        content.put("fourCC", getFourCC());
        content.put("bitrate", getBitrate());
        content.put("nalUnit", getNalUnitlengthField());
        content.put("timeScale", getTimeScale());
        content.put("audioTag", getAudioTag());
        content.put("audioFormat", getAudioFormat().name());
        content.put("numberChannels", getNumChannels());
        content.put("sampleRate", getSampleRate());
        content.put("bitsPerSample", getBitsPerSample());
        return new JSONObject(content);
    }
}
