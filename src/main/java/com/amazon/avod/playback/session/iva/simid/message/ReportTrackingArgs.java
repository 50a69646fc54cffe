/*
 * Wraps the list of tracking URLs from a SIMID tracking report. The constructor rejects a null
 * list, although an empty list is accepted. toString renders the object as JSON and falls back to
 * a Guava field listing if serialization fails.
 */
package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.List;

/**
 * Data object for encapsulating Simid tracking arguments.
 */
public class ReportTrackingArgs extends MessageArgs {

    private final List<URL> mTrackingUrls;

    public ReportTrackingArgs(@JsonProperty(value="trackingUrls") final List<URL> trackingUrls) {
        // The caller's list is stored as given, not copied. Later changes to that list show
        // through getTrackingUrls.
        this.mTrackingUrls = Preconditions.checkNotNull(trackingUrls, "trackingUrls");
    }

    public List<URL> getTrackingUrls() {
        return mTrackingUrls;
    }

    @Override
    public String toString() {
        final ObjectMapper objectMapper = new ObjectMapper();
        // A fresh mapper is made on each call. ANY field visibility lets Jackson read the private
        // final field, since it has no setter.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            PlayerDLog.warnf("ReportTrackingArgs toJsonString Exception: %s", e.getMessage());
            // Because the constructor refused a null list, mTrackingUrls.toString() here cannot
            // throw.
            return MoreObjects.toStringHelper(this)
                    .add("trackingUrls", mTrackingUrls.toString())
                    .toString();
        }
    }
}
