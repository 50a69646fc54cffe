/*
 * Pairs a download id with a DownloadPriority and a DownloadReason as one unchangeable unit;
 * DownloadCoordinator.download takes a list of these.
 */
package com.amazon.digitalmusicplayback;

/**
 * No equals or hashCode is defined, so two entries with the same values compare by identity and
 * count as different keys in a set or map.
 */
public final class DownloadEntry {
    final String id;

    final DownloadPriority priority;

    final DownloadReason reason;

    public DownloadEntry(
            String id,
            DownloadPriority priority,
            DownloadReason reason) {
        this.id = id;
        this.priority = priority;
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public DownloadPriority getPriority() {
        return priority;
    }

    public DownloadReason getReason() {
        return reason;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadEntry");
        builder.append("{");
        builder.append("id");
        builder.append("=");
        builder.append(this.id);
        builder.append(",");
        builder.append("priority");
        builder.append("=");
        builder.append(this.priority);
        builder.append(",");
        builder.append("reason");
        builder.append("=");
        builder.append(this.reason);
        builder.append("}");
        return builder.toString();
    }
}
