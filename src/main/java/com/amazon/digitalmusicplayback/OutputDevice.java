/*
 * Immutable description of an audio output device, with value equality over its display name, id
 * and passthroughAtmos flag.
 */
package com.amazon.digitalmusicplayback;

public final class OutputDevice {
    public OutputDevice(
            String displayName,
            String id,
            boolean passthroughAtmos) {
        this.displayName = displayName;
        this.id = id;
        this.passthroughAtmos = passthroughAtmos;
    }

    public String getDisplayName() {
        return displayName;
    }
    public String getId() {
        return id;
    }
    public boolean getPassthroughAtmos() {
        return passthroughAtmos;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OutputDevice)) return false;
        OutputDevice other = (OutputDevice) obj;
        // Equal only when both strings match by content and the flags match; a null or
        // non-OutputDevice argument fails the instanceof test and yields false.
        return this.displayName.equals(other.displayName)
            && this.id.equals(other.id)
            && this.passthroughAtmos == other.passthroughAtmos;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal devices hash alike. With
        // field hashes a and b and the flag true, the result is ((17*31 + a)*31 + b)*31 + 1,
        // wrapping on int overflow.
        int result = 17;
        result = 31 * result + this.displayName.hashCode();
        result = 31 * result + this.id.hashCode();
        result = 31 * result + (this.passthroughAtmos ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OutputDevice{" +
                "displayName=" + this.displayName + "," +
                "id=" + this.id + "," +
                "passthroughAtmos=" + this.passthroughAtmos +
                "}";
    }

    final String displayName;
    final String id;
    final boolean passthroughAtmos;
}
