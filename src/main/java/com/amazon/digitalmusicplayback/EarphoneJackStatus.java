/*
 * Describes one audio output device: its id, output kind, title, chosen headphone profile, a user
 * enable flag, why it is unavailable, whether work is in progress, and the headphone models to
 * choose from. The constructor fills every final field, and the getters hand the values back
 * unchanged.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

public final class EarphoneJackStatus {
    final String deviceId;
    final EarphoneJackOutputType outputType;
    final String deviceTitle;
    final EarphoneJackHeadphonesModel calibrationProfile;
    /**
     * Independent of unavailabilityReason; nothing here ties a true flag to a null reason or the
     * reverse.
     */
    final boolean isEnabledByUser;
    final EarphoneJackUnavailabilityReason unavailabilityReason;
    final boolean isProcessing;
    /**
     * Kept by reference: the constructor does not copy the list and the getter returns the same
     * instance, so adding to or removing from it through either side changes what this status
     * holds.
     */
    final ArrayList<EarphoneJackHeadphonesModel> modelOptions;

    public EarphoneJackStatus(
            String deviceId,
            EarphoneJackOutputType outputType,
            String deviceTitle,
            EarphoneJackHeadphonesModel calibrationProfile,
            boolean isEnabledByUser,
            EarphoneJackUnavailabilityReason unavailabilityReason,
            boolean isProcessing,
            ArrayList<EarphoneJackHeadphonesModel> modelOptions) {
        this.deviceId = deviceId;
        this.outputType = outputType;
        this.deviceTitle = deviceTitle;
        this.calibrationProfile = calibrationProfile;
        this.isEnabledByUser = isEnabledByUser;
        this.unavailabilityReason = unavailabilityReason;
        this.isProcessing = isProcessing;
        this.modelOptions = modelOptions;
    }

    public EarphoneJackHeadphonesModel getCalibrationProfile() {
        return this.calibrationProfile;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceTitle() {
        return this.deviceTitle;
    }

    public boolean getIsEnabledByUser() {
        return this.isEnabledByUser;
    }

    public boolean getIsProcessing() {
        return this.isProcessing;
    }

    public ArrayList<EarphoneJackHeadphonesModel> getModelOptions() {
        return this.modelOptions;
    }

    public EarphoneJackOutputType getOutputType() {
        return this.outputType;
    }

    public EarphoneJackUnavailabilityReason getUnavailabilityReason() {
        return this.unavailabilityReason;
    }

    /**
     * The list prints through ArrayList.toString, which places each model's own braces form inside
     * square brackets, giving for example modelOptions=[EarphoneJackHeadphonesModel{...}].
     */
    @Override
    public String toString() {
        return "EarphoneJackStatus{" +
                "deviceId=" + this.deviceId +
                "," + "outputType=" + this.outputType +
                "," + "deviceTitle=" + this.deviceTitle +
                "," + "calibrationProfile=" + this.calibrationProfile +
                "," + "isEnabledByUser=" + this.isEnabledByUser +
                "," + "unavailabilityReason=" + this.unavailabilityReason +
                "," + "isProcessing=" + this.isProcessing +
                "," + "modelOptions=" + this.modelOptions +
                "}";
    }
}
