package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

/**
 * The arguments passed to the rich media creative when the app returns to the foreground: whether the ad's web view is visible when the app comes back to the foreground.
 */
public class AppForegroundedArgs extends MessageArgs {
    @JsonProperty("webviewVisible")
    private final boolean mWebviewVisible;

    public AppForegroundedArgs(final boolean value) {
        mWebviewVisible = value;
    }

    /** The JSON the creative's script reads. */
    @Override
    public String toString() {
        final ObjectMapper objectMapper = new ObjectMapper();
        // Field visibility ANY lets Jackson write the private final field without a getter. The
        // key comes from @JsonProperty, e.g. true gives {"webviewVisible":true}.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            return objectMapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.warnf("AppForegroundedArgs toJsonString Exception: %s", e.getMessage());
        }
        // Only reached when serialization fails. The creative then gets a debug form, not JSON,
        // e.g. AppForegroundedArgs{webviewVisible=true}.
        return MoreObjects.toStringHelper(this).add("webviewVisible", mWebviewVisible).toString();
    }
}
