/*
 * Holds one storage entry (a size, a location string and a track count) and is the element type of
 * the lists that DownloadCoordinator.storageInfo and downloadFolderInfo return.
 */
package com.amazon.digitalmusicplayback;

/**
 * Like DownloadEntry, it defines only toString beyond its getters, so instances compare by
 * identity rather than by value.
 */
public final class DownloadStorageInfo {
    final long size;

    final String location;

    final int numberOfTracks;

    public DownloadStorageInfo(
            long size,
            String location,
            int numberOfTracks) {
        this.size = size;
        this.location = location;
        this.numberOfTracks = numberOfTracks;
    }

    public long getSize() {
        return size;
    }

    public String getLocation() {
        return location;
    }

    public int getNumberOfTracks() {
        return numberOfTracks;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadStorageInfo");
        builder.append("{");
        builder.append("size");
        builder.append("=");
        builder.append(this.size);
        builder.append(",");
        builder.append("location");
        builder.append("=");
        builder.append(this.location);
        builder.append(",");
        builder.append("numberOfTracks");
        builder.append("=");
        builder.append(this.numberOfTracks);
        builder.append("}");
        return builder.toString();
    }
}
