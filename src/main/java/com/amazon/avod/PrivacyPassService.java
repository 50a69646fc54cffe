package com.amazon.avod;

import com.amazon.avod.media.playback.ContentType;

import java.util.List;

/**
 * Attests the device with the given identifiers for a content type.
 */
public interface PrivacyPassService {

    /**
     * Attests the device for the given content type using the provided device IDs.
     *
     * @param contentType The content type to attest the device for
     * @param deviceIds List of device IDs
     */
    void attestDevice(ContentType contentType, List<String> deviceIds);
}
