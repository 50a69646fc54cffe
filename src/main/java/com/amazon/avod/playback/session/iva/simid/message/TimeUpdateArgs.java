package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

/**
 * The arguments passed to the rich media creative with each media time update: the current media time of the ad, in seconds.
 */
public class TimeUpdateArgs extends MessageArgs {
    @JsonProperty("currentTime")
    private final double mCurrentMediaTime;

    public TimeUpdateArgs(final double value) {
        mCurrentMediaTime = value;
    }

    /** The JSON the creative's script reads. */
    @Override
    public String toString() {
        final ObjectMapper objectMapper = new ObjectMapper();
        // The field's name differs from the key the creative reads, so the key comes only from
        // @JsonProperty, e.g. 12.5 gives {"currentTime":12.5}.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            return objectMapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.warnf("TimeUpdateArgs toJsonString Exception: %s", e.getMessage());
        }
        // Only reached when serialization fails. A debug form, not JSON, is returned, e.g.
        // TimeUpdateArgs{currentTime=12.5}.
        return MoreObjects.toStringHelper(this).add("currentTime", mCurrentMediaTime).toString();
    }
}
