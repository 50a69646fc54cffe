/*
 * Holds a fixed set of playback capability values (five boolean flags, a maximum bit depth and a
 * maximum sample rate), set once in the constructor and read back through getters. The fields are
 * final and package-private, so code in the same package can read them directly but nothing can
 * change them after construction. equals, hashCode and toString all cover the same seven fields,
 * so two instances built from identical arguments compare equal, hash alike and print alike.
 */
package com.amazon.digitalmusicplayback;

public final class DeviceCapability {
    final boolean supportsUHD;

    final boolean supportsAtmos;

    final boolean builtinAtmos;

    final boolean passthroughAtmos;

    final boolean supportsMPEGH;

    final short maximumBitDepth;

    final int maximumSampleRate;

    /**
     * Stores each argument as given with no range checks, so a negative bit depth or sample rate
     * is kept unchanged.
     */
    public DeviceCapability(
            boolean supportsUHD,
            boolean supportsAtmos,
            boolean builtinAtmos,
            boolean passthroughAtmos,
            boolean supportsMPEGH,
            short maximumBitDepth,
            int maximumSampleRate) {
        this.supportsUHD = supportsUHD;
        this.supportsAtmos = supportsAtmos;
        this.builtinAtmos = builtinAtmos;
        this.passthroughAtmos = passthroughAtmos;
        this.supportsMPEGH = supportsMPEGH;
        this.maximumBitDepth = maximumBitDepth;
        this.maximumSampleRate = maximumSampleRate;
    }

    public boolean getSupportsUHD() {
        return supportsUHD;
    }

    public boolean getSupportsAtmos() {
        return supportsAtmos;
    }

    public boolean getBuiltinAtmos() {
        return builtinAtmos;
    }

    public boolean getPassthroughAtmos() {
        return passthroughAtmos;
    }

    public boolean getSupportsMPEGH() {
        return supportsMPEGH;
    }

    public short getMaximumBitDepth() {
        return maximumBitDepth;
    }

    public int getMaximumSampleRate() {
        return maximumSampleRate;
    }

    /**
     * Compares every field with ==, which is exact for the booleans, the short and the int; null
     * or any object that is not a DeviceCapability yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCapability)) {
            return false;
        }
        DeviceCapability other = (DeviceCapability) obj;
        return this.supportsUHD == other.supportsUHD && this.supportsAtmos == other.supportsAtmos && this.builtinAtmos == other.builtinAtmos && this.passthroughAtmos == other.passthroughAtmos && this.supportsMPEGH == other.supportsMPEGH && this.maximumBitDepth == other.maximumBitDepth && this.maximumSampleRate == other.maximumSampleRate;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field in declaration order, multiplies by 31 and adds the
        // field, with booleans counted as 1 or 0. For example, supportsUHD true gives 31*17+1 =
        // 528 after the first step, and false gives 527; int overflow simply wraps.
        int __result = 17;
        __result = 31 * __result + (supportsUHD?1:0);
        __result = 31 * __result + (supportsAtmos?1:0);
        __result = 31 * __result + (builtinAtmos?1:0);
        __result = 31 * __result + (passthroughAtmos?1:0);
        __result = 31 * __result + (supportsMPEGH?1:0);
        // The short is widened to int with its sign before it is added, so a negative bit depth
        // adds a negative term.
        __result = 31 * __result + maximumBitDepth;
        __result = 31 * __result + maximumSampleRate;
        return __result;
    }

    @Override
    public String toString() {
        // Produces text such as
        // DeviceCapability{supportsUHD=true,supportsAtmos=false,...,maximumSampleRate=48000}, with
        // no spaces between entries.
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceCapability");
        builder.append("{");
        builder.append("supportsUHD");
        builder.append("=");
        builder.append(this.supportsUHD);
        builder.append(",");
        builder.append("supportsAtmos");
        builder.append("=");
        builder.append(this.supportsAtmos);
        builder.append(",");
        builder.append("builtinAtmos");
        builder.append("=");
        builder.append(this.builtinAtmos);
        builder.append(",");
        builder.append("passthroughAtmos");
        builder.append("=");
        builder.append(this.passthroughAtmos);
        builder.append(",");
        builder.append("supportsMPEGH");
        builder.append("=");
        builder.append(this.supportsMPEGH);
        builder.append(",");
        builder.append("maximumBitDepth");
        builder.append("=");
        builder.append(this.maximumBitDepth);
        builder.append(",");
        builder.append("maximumSampleRate");
        builder.append("=");
        builder.append(this.maximumSampleRate);
        builder.append("}");
        return builder.toString();
    }
}
