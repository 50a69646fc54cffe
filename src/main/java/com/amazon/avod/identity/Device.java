/*
 * Maps device type id strings to Device constants through a DeviceResolver per constant, each
 * holding an immutable set of ids. A constant is built from one id, a set of ids or a prebuilt
 * resolver; the two third-party resolver subclasses both inherit a single shared id from
 * ThirdPartyResolver. forDeviceTypeId scans the constants in declaration order and returns the
 * first whose set contains the id, so that order decides which constant wins when ids overlap.
 * Lombok's @Getter supplies getDeviceResolver() and, on DeviceResolver, getDeviceTypeIds().
 */
package com.amazon.avod.identity;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import lombok.Getter;

public enum Device {
    ThirdParty_AndroidTV("A3EFHJ9BGBJ8L2"),
    /**
     * ThirdParty and ThirdParty_GroverPreInstall hold the same id through ThirdPartyResolver;
     * ThirdParty is declared first, so a lookup of that id returns ThirdParty.
     */
    ThirdParty(new StandaloneThirdPartyResolver()),
    ThirdParty_GroverPreInstall(new GroverThirdPartyResolver()),
    ThirdParty_Positano("A2Z1NVLU6LCAUO"),
    Roku("A3VN4E5F7BBC7S"),
    PS3("A28RQHJKHM2A2W"),
    PS4("AFOQV1TK6EU6O"),
    Samsung_TV("A1IJNVP3L4AY8B"),
    /**
     * A single constant covering many ids; a lookup of any of them returns FirstPartyDTIDS.
     */
    FirstPartyDTIDS(ImmutableSet.of(
            "A2E50Q8IVZ79QG",
            "A17PYKRA4ES6YB",
            "AFRP7VQQ7US69",
            "A2VZ790DVVI91K",
            "A2IK56KYGDHUVQ",
            "A1EXS4KWCX7GYC",
            "ANSTXZRNSPRXT",
            "A1KF4O3GA2MPZU",
            "A2XEBUI9EJ55OK",
            "A7YWW3KUHA54O",
            "A3DOA4P2WFIK9D",
            "ABJRG3JXAY5JL",
            "AI00TLC8V1PCT",
            "A2YWQEZX3UC3J1",
            "AM08S97P8ESGT",
            "A234HDVPYTUVNS",
            "AJ3B6LDE2HP5J",
            "A2GZIBBOG0DCV4",
            "A3MEKX9EL7SW8T",
            "A1GXILNJBV9CU7",
            "ANHPQG9GCMO4A",
            "A2CBAN119017AE",
            "A3FO6QR7E7PFQX",
            "A27OOP63XLO9TI",
            "A2EOVT31LL6KPV",
            "A1FNA83TYYU3QK",
            "A3JB7490MR9K86",
            "A2TIAYXTNQWU3T",
            "ADP5BND5THPTX",
            "A1H8RTR0E3Y362",
            "AUNIXHOL9EVMI",
            "AZKAGPPWORIRY",
            "A324X3KDTS7NYA",
            "A390CW53E1P0G4",
            "A2D0X18EHNKEOJ",
            "A3JN21B5ZOWUAN",
            "A1TG8VNKP4DSQR",
            "A2XZMRZUFPEDN4",
            "A2LJ4A527WOX9J",
            "A2RJLFEH0UEKI9",
            "AE5DW8GVLP9NX",
            "AIE8AMJ60B7OK",
            "A3ZKCWKG4097P",
            "A2H1I0AR67NWAC",
            "A3QXXOBP9MU5LY",
            "A25521KS9QCAMD",
            "AGQHFIWNI20PO",
            "A27XSKZJJPVQA4",
            "A1LCAPNEM1C36Z",
            "A31POKKHZJR1J4",
            "AOLDXB6WYN0UM",
            "A3SSWQ04XYPXBH",
            "A1BSQJM6E77NJE",
            "A2TX61L00VISA5",
            "AO4A5QLO9663Q",
            "A15MU3EQ4XZ3Y5",
            "A3IWJ2DYJQRA3T",
            "A1Q878J3NE8P81",
            "AAJB0R7QJO84W",
            "A2M1CHUCI6RHN8",
            "A6IUL9CVJZXRR",
            "A1FYY15VCM5WG1",
            "A1G2XVSR1VA5DI",
            "A1S15DUFSI8AUG",
            "ALYWZPYF4JAIT",
            "A2M4YX06LWP8WI",
            "A2O85NMVNLPKVN",
            "A3L0T0VL9A921N",
            "A1J16TEDOYCZTN",
            "A1Q7QCGNMXAKYW",
            "A38EHHIB10L47V",
            "A3R9S4ZZECZ6YL",
            "A1C66CX2XD756O",
            "A1ZB65LA390I4K",
            "AVU7CPPF2ZRAS",
            "ATNLRCEBX3W4P",
            "A2N49KXGVA18AR",
            "A2E0SNTXJVT7WK",
            "ADVBD696BHNV5",
            "A12GXV8XMS007S",
            "A2LWARUGJLBYEW",
            "A2GFL5ZMWNE0PX",
            "AKPGW064GI9HE",
            "A3HF4YRA2L7XGC",
            "AGHZIK8D6X7QR",
            "A1F8D55J0FWDTN",
            "A1P7E7V3FCZKU6",
            "A1NL4BVLQ4L3N3",
            "A10A33FOX2NUBK",
            "AWZZ5CVHX2CD",
            "A4ZP7ZC4PI6TO",
            "A1Z88NGR2BK6A2",
            "A2MDL5WTJIU8SZ",
            "AP4RS91ZQ0OOI",
            "AFF5OAL5E3DIU",
            "A8460TGQE1FL7",
            "A3SUJTTQGF9GNF",
            "A346DYAAR4WSNS",
            "A93SQJNJQLDSS",
            "A2JKHJ0PX4J3L3",
            "A2WJI2JG7UW2O1",
            "ARJHEDRXLP6DM",
            "A1AGU0A4YA5RF9",
            "A2WV8TTM37P2CB",
            "AN630UQPG2CA4",
            "A30OJ8LMIAF6GP",
            "A8MCGN45KMHDH",
            "A33S43L213VSHQ",
            "A2NYIDFQSJW39B",
            "A31DTMEEVDDOIV",
            "A2FDUYD6UQ1BQ",
            "A3MTL1JKF2IXY3")),
    IOS(ImmutableSet.of("AK6OCP5ZLUJI1", "A3JTVZS31ZJ340"));

    @Getter
    private final DeviceResolver deviceResolver;

    /**
     * @return the first device whose resolver holds the given device type id, or null when none does
     */
    static Device forDeviceTypeId(final String deviceTypeId) {
        // values() returns a new array in declaration order on each call. For a null or unlisted
        // id no set matches, because ImmutableSet.contains returns false for null, and the method
        // returns null.
        for (final Device device : values()) {
            if (device.deviceResolver.deviceTypeIds.contains(deviceTypeId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * ImmutableSet.of rejects a null id with a NullPointerException during class initialization.
     */
    Device(String deviceTypeId) {
        deviceResolver = new DeviceResolver(ImmutableSet.of(deviceTypeId));
    }
    
    Device(ImmutableSet<String> deviceTypeIds) {
        deviceResolver = new DeviceResolver(deviceTypeIds);
    }

    /**
     * Used by the third-party constants, whose resolvers fix their id set themselves.
     */
    Device(DeviceResolver deviceResolver) {
        this.deviceResolver = deviceResolver;
    }

    @Getter
    private static class DeviceResolver {

        private final ImmutableSet<String> deviceTypeIds;

        public DeviceResolver(final ImmutableSet<String> deviceTypeIds) {
            // The set is checked for null here so the lookup can call contains without guarding.
            this.deviceTypeIds = Preconditions.checkNotNull(deviceTypeIds, "deviceTypeIds");
        }
    }

    /**
     * This abstract base fixes the shared third-party id; the two subclasses add nothing but their
     * own type.
     */
    private abstract static class ThirdPartyResolver extends DeviceResolver {
        public ThirdPartyResolver() {
            super(ImmutableSet.of("A43PXU4ZN2AL1"));
        }
    }

    private static class StandaloneThirdPartyResolver extends ThirdPartyResolver { }

    private static class GroverThirdPartyResolver extends ThirdPartyResolver { }
}
