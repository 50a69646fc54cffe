/*
 * Enumerates video codec levels, each carrying an explicit integer code in the public field value
 * rather than relying on ordinal(). The codes fall in blocks: kUndefined is 0, AVC entries run
 * from 11000 to 16200, HEVC entries from 21000 to 26250, and AV1 entries from 32000 to 36350.
 */
package com.amazon.sye;

public enum CodecLevel {
    kUndefined(0),
    kAVCLevel1(11000),
    kAVCLevel1b(11050),
    kAVCLevel11(11100),
    kAVCLevel12(11200),
    kAVCLevel13(11300),
    kAVCLevel2(12000),
    kAVCLevel21(12100),
    kAVCLevel22(12200),
    kAVCLevel3(13000),
    kAVCLevel31(13100),
    kAVCLevel32(13200),
    kAVCLevel4(14000),
    kAVCLevel41(14100),
    kAVCLevel42(14200),
    kAVCLevel5(15000),
    kAVCLevel51(15100),
    kAVCLevel52(15200),
    kAVCLevel6(16000),
    kAVCLevel61(16100),
    kAVCLevel62(16200),
    kHEVCMainTierLevel1(21000),
    /**
     * Each HEVC high-tier code is 50 above the main-tier code of the same level, for example 21050
     * against 21000 for level 1.
     */
    kHEVCHighTierLevel1(21050),
    kHEVCMainTierLevel2(22000),
    kHEVCHighTierLevel2(22050),
    kHEVCMainTierLevel21(22100),
    kHEVCHighTierLevel21(22150),
    kHEVCMainTierLevel3(23000),
    kHEVCHighTierLevel3(23050),
    kHEVCMainTierLevel31(23100),
    kHEVCHighTierLevel31(23150),
    kHEVCMainTierLevel4(24000),
    kHEVCHighTierLevel4(24050),
    kHEVCMainTierLevel41(24100),
    kHEVCHighTierLevel41(24150),
    kHEVCMainTierLevel5(25000),
    kHEVCHighTierLevel5(25050),
    kHEVCMainTierLevel51(25100),
    kHEVCHighTierLevel51(25150),
    kHEVCMainTierLevel52(25200),
    kHEVCHighTierLevel52(25250),
    kHEVCMainTierLevel6(26000),
    kHEVCHighTierLevel6(26050),
    kHEVCMainTierLevel61(26100),
    kHEVCHighTierLevel61(26150),
    kHEVCMainTierLevel62(26200),
    kHEVCHighTierLevel62(26250),
    kAV1MainTierLevel20(32000),
    kAV1MainTierLevel21(32100),
    kAV1MainTierLevel30(33000),
    kAV1MainTierLevel31(33100),
    kAV1MainTierLevel40(34000),
    /**
     * AV1 high-tier entries use the same offset of 50 and appear only from kAV1HighTierLevel40 at
     * 34050 upward.
     */
    kAV1HighTierLevel40(34050),
    kAV1MainTierLevel41(34100),
    kAV1HighTierLevel41(34150),
    kAV1MainTierLevel50(35000),
    kAV1HighTierLevel50(35050),
    kAV1MainTierLevel51(35100),
    kAV1HighTierLevel51(35150),
    kAV1MainTierLevel52(35200),
    kAV1HighTierLevel52(35250),
    kAV1MainTierLevel53(35300),
    kAV1HighTierLevel53(35350),
    kAV1MainTierLevel60(36000),
    kAV1HighTierLevel60(36050),
    kAV1MainTierLevel61(36100),
    kAV1HighTierLevel61(36150),
    kAV1MainTierLevel62(36200),
    kAV1HighTierLevel62(36250),
    kAV1MainTierLevel63(36300),
    kAV1HighTierLevel63(36350);

    private CodecLevel(int value) {
        this.value = value;
    }


    /**
     * Fixed per constant and independent of declaration position, so kAVCLevel1 has ordinal 1 but
     * value 11000.
     */
    public final int value;

}
