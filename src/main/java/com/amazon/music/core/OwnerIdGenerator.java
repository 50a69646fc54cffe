package com.amazon.music.core;

import android.net.Uri;

import java.util.UUID;

public final class OwnerIdGenerator {

    /**
     * Generate a unique owner id 'owner:/{uuid with no dashes}'
     * @return an ownerId for a Template List
     */
    public static String forTemplateList() {

        // Dashes are removed so the id is a 32 character hex string used as one path segment.
        final String uuid = UUID.randomUUID().toString().replace("-", "");

        Uri.Builder builder = new Uri.Builder();
        // Produces "owner:/" followed by the hex id.
        return builder
                .scheme("owner")
                .appendPath(uuid)
                .build()
                .toString();
    }

    /**
     * Append a unique id (uuid with no dashes) as a path segment to the given owner id
     * @return an ownerId for a Template List shard
     */
    public static String forTemplateShard(String baseOwnerId) {
        final String uuid = UUID.randomUUID().toString().replace("-", "");

        // Each call adds one more segment, so a shard of a shard is nested under both parents.
        return Uri.parse(baseOwnerId)
                .buildUpon()
                .appendPath(uuid)
                .build()
                .toString();
    }
}
