/*
 * Enumerates codec profiles, each with an explicit integer code in value: AVC codes lie between
 * 11100 and 14540, HEVC codes between 22500 and 22530, AV1 codes between 32500 and 36500, and
 * kUndefined is 0.
 */
package com.amazon.sye;

public enum CodecProfile {
    kUndefined(0),
    kAVCProfileConstrainedBaseline(11100),
    kAVCProfileBaseline(11500),
    kAVCProfileMain(12500),
    kAVCProfileExtended(13500),
    kAVCProfileConstrainedHigh(14100),
    kAVCProfileHigh(14500),
    kAVCProfileHigh10(14510),
    kAVCProfileHigh422(14520),
    kAVCProfileHigh444(14540),
    kHEVCProfileMain(22500),
    kHEVCProfileMain10(22510),
    kHEVCProfileMain10HDR10(22520),
    kHEVCProfileMain10HDR10Plus(22530),
    kAV1ProfileMain(32500),
    kAV1ProfileHigh(34500),
    kAV1ProfileProfessional(36500);

    private CodecProfile(int value) {
        this.value = value;
    }


    public final int value;

}
