/*
 * Holds the URI that a SIMID navigation request asks the player to open. Jackson creates instances
 * through the annotated constructor, which reads the "uri" property.
 */
package com.amazon.avod.playback.session.iva.simid.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Container class holding the relevant data for identifying a navigation request for the Simid Message.
 */
public class RequestNavigationArgs extends MessageArgs {

    private final String mUri;

    /**
     * A JSON message without a "uri" value passes null into the constructor, and the null check
     * rejects it instead of creating the object.
     */
    @JsonCreator
    public RequestNavigationArgs(@JsonProperty(value="uri") final String uri) {
        mUri = Preconditions.checkNotNull(uri, "uri");
    }

    public String getUri() {
        return mUri;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("uri", mUri)
                .toString();
    }
}
