/*
 * Extends the base envelope with a watch session id and a player instance id, serialized under
 * those names alongside the inherited fields. Neither id is null-checked, and the timestamp must
 * be given explicitly.
 */
package com.amazon.avod.media.events.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Media event wrapper that also carries the watch session id and player instance id.
 */
public class MediaEventEnvelopV2 extends MediaEventEnvelop {

    private final String mWatchSessionId;

    private final String mPlayerInstanceId;

    public MediaEventEnvelopV2(final long sequence, final long timestamp, final MediaEvent event,
            final String watchSessionId, final String playerInstanceId) {
        super(sequence, timestamp, event);
        this.mWatchSessionId = watchSessionId;
        this.mPlayerInstanceId = playerInstanceId;
    }

    @JsonProperty("playerInstanceId")
    public String getPlayerInstanceId() {
        return mPlayerInstanceId;
    }

    @JsonProperty("watchSessionId")
    public String getWatchSessionId() {
        return mWatchSessionId;
    }
}
