/*
 * Supplies one shared library-version object whose string form joins a fixed numeric version code
 * to a fixed library label.
 */
package com.amazon.identity.auth.device;

public final class MapLibraryVersion {
    public static MapLibraryVersion instance;
    public final int versionCode;

    public MapLibraryVersion() {
        this.versionCode = 130050002;
    }

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls still share one
     * object.
     */
    public static synchronized MapLibraryVersion getInstance() {
        MapLibraryVersion mAPLibraryVersion;
        synchronized (MapLibraryVersion.class) {
            if (instance == null) {
                instance = new MapLibraryVersion();
            }
            mAPLibraryVersion = instance;
        }
        return mAPLibraryVersion;
    }

    /**
     * The library version as token requests send it, e.g. "130050002 / MAPAndroidLib-1.3.62707.0".
     */
    public final String getVersion() {
        return toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionCode);
        sb.append(" / MAPAndroidLib-1.3.62707.0");
        return sb.toString();
    }
}
