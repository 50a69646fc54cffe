/*
 * Repairs a Base64-encoded PlayReady protection header by rewriting its little-endian size fields
 * in place so they agree with the decoded byte length. It rewrites the total header length,
 * recounts the record count by walking the records, and, for a single-record header, rewrites that
 * record's length. Non-PlayReady, too-short or unwalkable headers come back unchanged; otherwise a
 * new instance wraps the re-encoded bytes.
 */
package com.amazon.avod.content.smoothstream.manifest;

import android.util.Base64;

import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Rewrites the header length, record count and single record length of a PlayReady protection header
 * so that they match the size of the decoded data.
 *
 * @deprecated This should not be used.
 */
@Deprecated
public class ProtectionHeaderWithValidation implements ProtectionHeader {
    /**
     * Byte offsets into the decoded header; a record's 2-byte DRM type sits at offset 6, just
     * before the first record length at offset 8.
     */
    private static final int HEADER_LEN_POS = 0; // 4-byte(int) header size String in little endian
    private static final int RECORD_COUNT_POS = 4; // 2-byte(short) record count string in little endian
    private static final int FIRST_RECORD_LEN_POS = 8;  // 2-byte(short) first record(data) length in little endian.

    private final String mEncodedData;
    private final DrmScheme mDrmScheme;

    public ProtectionHeaderWithValidation(final String encodedData,
                                          final DrmScheme drmScheme) {
        mEncodedData = encodedData;
        mDrmScheme = drmScheme;
    }

    public static ProtectionHeader fromRawProtectionHeader(final ProtectionHeader originalProtectionHeader) {
        Preconditions.checkNotNull(originalProtectionHeader, "originalProtectionHeader");
        if (originalProtectionHeader.getDrmScheme() != DrmScheme.PLAYREADY) {
            // Only PlayReady headers are validated
            PlayerDLog.logf("Skip validation because drm scheme is not playready");
            return originalProtectionHeader;
        }

        byte[] decodedData = Base64.decode(originalProtectionHeader.getBase64EncodedData(), Base64.NO_WRAP);
        // The absolute puts below write straight into decodedData, because wrap shares that array,
        // which array() later returns for re-encoding.
        ByteBuffer dataBuf = ByteBuffer.wrap(decodedData);
        dataBuf.order(ByteOrder.LITTLE_ENDIAN);

        int length = dataBuf.capacity();
        // Fail before get the header length.
        if (length < 10) {
            PlayerDLog.logf("Skip validation because pssh header is too short: length->%s", length);
            return originalProtectionHeader;
        }

        // These relative reads leave the position at 6, the first record's type field.
        int headerLen = dataBuf.getInt();
        short recordCnt = dataBuf.getShort();

        if (headerLen != length) {
            dataBuf.putInt(HEADER_LEN_POS, length);

            PlayerDLog.logf("Changed PSSH header length from %s bytes to %s bytes",
                    headerLen, length);

            int oldPosition = dataBuf.position();
            try {
                int countedRecords = 0;
                // Each record is a 2-byte type, a 2-byte data length, then the data. For example,
                // with 24 bytes and records of 4 and 6 data bytes, the position goes 6 to 14 to 24
                // and the count is 2. Skipping past the limit makes position throw
                // IllegalArgumentException, which is caught below.
                while (dataBuf.position() < length) {
                    countedRecords++;
                    dataBuf.getShort(); // Jump through DRM type

                    short recordDataLength = dataBuf.getShort();
                    if (recordDataLength < 0) {
                        throw new IllegalArgumentException("Negative record length: " + recordDataLength);
                    }
                    // Jump through one record(data)
                    dataBuf.position(dataBuf.position() + recordDataLength);
                }
                // Write the counted records into the header.
                dataBuf.putShort(RECORD_COUNT_POS, (short) countedRecords);
            } catch (BufferUnderflowException | IllegalArgumentException e) {
                PlayerDLog.logf("There is error when trying to validate record count. Returning original protection header");
                return  originalProtectionHeader;
            }

            // Restores position 6 so the single-record branch reads the first record's type and
            // length.
            dataBuf.position(oldPosition);
        }

        // recordCnt holds the count read before any rewrite, so the recount does not change which
        // branch runs.
        if (recordCnt  != 1) {
            PlayerDLog.logf("Skip validating record length because number of record count is %s", recordCnt);
        } else {
            dataBuf.getShort(); // Jump through DRM Type.
            short recordLen = dataBuf.getShort();
            // The record data runs from offset 10 to the end; for a 100-byte header the expected
            // length is 90.
            int expectedRecordLength = length - (FIRST_RECORD_LEN_POS + 2);

            if (recordLen != expectedRecordLength) {
                short newRecordLen = (short) expectedRecordLength;
                dataBuf.putShort(FIRST_RECORD_LEN_POS, newRecordLen);

                PlayerDLog.logf("Changed the only record length from %s bytes to %s bytes",
                        recordLen, newRecordLen);
            }
        }

        byte[] newData = dataBuf.array();
        String encodedData = Base64.encodeToString(newData, Base64.NO_WRAP);
        return new ProtectionHeaderWithValidation(encodedData, originalProtectionHeader.getDrmScheme());
    }

    @Override
    public String getBase64EncodedData() {
        return mEncodedData;
    }

    @Override
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }
}
