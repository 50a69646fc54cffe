/*
 * Immutable holder of nine audio attributes: the current quality, bitrate, bit depth and sample
 * rate, the best available depth, rate and quality, a device capability and a downloaded flag. The
 * constructor sets every field once, and getters expose them. equals, hashCode and toString all
 * walk the same fields in the same order, so instances built from equal arguments compare equal
 * and hash alike.
 */
package com.amazon.digitalmusicplayback;

public final class AudioAttributes {
    final PlayerAudioQuality audioQuality;
    final int bitrate;
    final short bitDepth;
    final int sampleRate;
    final short bestAvailableBitDepth;
    final int bestAvailableSampleRate;
    final PlayerAudioQuality bestAvailableAudioQuality;
    final DeviceCapability deviceCapability;
    final boolean isDownloaded;

    /**
     * Arguments are stored without checks. hashCode dereferences all three object fields and
     * equals dereferences deviceCapability, so a null there makes those calls throw
     * NullPointerException.
     */
    public AudioAttributes(PlayerAudioQuality audioQuality, int bitrate, short bitDepth, int sampleRate, short bestAvailableBitDepth, int bestAvailableSampleRate, PlayerAudioQuality bestAvailableAudioQuality, DeviceCapability deviceCapability, boolean isDownloaded) {
        this.audioQuality = audioQuality;
        this.bitrate = bitrate;
        this.bitDepth = bitDepth;
        this.sampleRate = sampleRate;
        this.bestAvailableBitDepth = bestAvailableBitDepth;
        this.bestAvailableSampleRate = bestAvailableSampleRate;
        this.bestAvailableAudioQuality = bestAvailableAudioQuality;
        this.deviceCapability = deviceCapability;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can break symmetry.
        if (!(obj instanceof AudioAttributes)) {
            return false;
        }
        AudioAttributes audioAttributes = (AudioAttributes) obj;
        // The two quality fields match only when both sides hold the very same object, since ==
        // compares references. deviceCapability uses its own equals, and the primitives compare by
        // value.
        return this.audioQuality == audioAttributes.audioQuality && this.bitrate == audioAttributes.bitrate && this.bitDepth == audioAttributes.bitDepth && this.sampleRate == audioAttributes.sampleRate && this.bestAvailableBitDepth == audioAttributes.bestAvailableBitDepth && this.bestAvailableSampleRate == audioAttributes.bestAvailableSampleRate && this.bestAvailableAudioQuality == audioAttributes.bestAvailableAudioQuality && this.deviceCapability.equals(audioAttributes.deviceCapability) && this.isDownloaded == audioAttributes.isDownloaded;
    }

    public PlayerAudioQuality getAudioQuality() {
        return this.audioQuality;
    }

    public PlayerAudioQuality getBestAvailableAudioQuality() {
        return this.bestAvailableAudioQuality;
    }

    public short getBestAvailableBitDepth() {
        return this.bestAvailableBitDepth;
    }

    public int getBestAvailableSampleRate() {
        return this.bestAvailableSampleRate;
    }

    public short getBitDepth() {
        return this.bitDepth;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public DeviceCapability getDeviceCapability() {
        return this.deviceCapability;
    }

    public boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31 from seed 527 (17 × 31). Shorts
        // widen to int, and overflow wraps silently. Example: if audioQuality hashed to 0 and
        // bitrate were 320, the first steps give 527 × 31 + 320 = 16657. isDownloaded adds 1 or 0
        // last.
        return (((((this.bestAvailableAudioQuality.hashCode() + (((((((((((((this.audioQuality.hashCode() + 527) * 31) + this.bitrate) * 31) + this.bitDepth) * 31) + this.sampleRate) * 31) + this.bestAvailableBitDepth) * 31) + this.bestAvailableSampleRate) * 31)))) * 31) + this.deviceCapability.hashCode()) * 31) + (this.isDownloaded ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints name=value pairs in declaration order inside braces, with no spaces, and a null
        // object field prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("AudioAttributes{");
        sb.append("audioQuality=");
        sb.append(this.audioQuality);
        sb.append(",");
        sb.append("bitrate=");
        sb.append(this.bitrate);
        sb.append(",");
        sb.append("bitDepth=");
        sb.append(this.bitDepth);
        sb.append(",");
        sb.append("sampleRate=");
        sb.append(this.sampleRate);
        sb.append(",");
        sb.append("bestAvailableBitDepth=");
        sb.append(this.bestAvailableBitDepth);
        sb.append(",");
        sb.append("bestAvailableSampleRate=");
        sb.append(this.bestAvailableSampleRate);
        sb.append(",");
        sb.append("bestAvailableAudioQuality=");
        sb.append(this.bestAvailableAudioQuality);
        sb.append(",");
        sb.append("deviceCapability=");
        sb.append(this.deviceCapability);
        sb.append(",");
        sb.append("isDownloaded=");
        sb.append(this.isDownloaded);
        sb.append("}");
        return sb.toString();
    }
}
