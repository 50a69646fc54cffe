package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SerializationUtils;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * A serializable record of a Manifest and the data describing how it was fetched,
 * serialized to JSON for upload.
 */
public class PostManifestPayload {
    private final long mMsSinceEpoch;
    private final String mGZippedBase64MPD;
    private final String mConsumptionId;
    private final String mDeviceId;
    private final String mURL;

    private String mException;  // Not constructor param because we're only setting it in case of exception

    /**
     * Written to JSON as given; a null map serializes as a JSON null.
     */
    private Map<String, List<String>> mHeaders; // Response headers, may be null.

    /**
     * Instantiates a PostManifestPayload, with reasonable defaults where we don't (yet) have data.
     *
     * @param msSinceEpoch Timestamp of when this Manifest data was fetched
     * @param gzippedBase64MPD Gzipped, then base64 encoded manifest
     * @param consumptionId Unique Id for tracking the media session
     * @param deviceId Id of the device
     * @param url original manifest URL
     * @param headers response headers
     */
    private PostManifestPayload(final long msSinceEpoch,
                               final String gzippedBase64MPD,
                               final String consumptionId,
                               final String deviceId,
                               final String url,
                               final Map<String, List<String>> headers) {
        mMsSinceEpoch = msSinceEpoch;
        // An empty string passes this check; only null is rejected, which is why the factories
        // default to "" on failure.
        mGZippedBase64MPD = Preconditions.checkNotNull(gzippedBase64MPD, "gzippedBase64MPD");
        // Consumption id is the only identifier allowed to be null; the getter maps null to the
        // literal text "null".
        mConsumptionId = consumptionId;
        mDeviceId = Preconditions.checkNotNull(deviceId, "deviceId");
        mURL = Preconditions.checkNotNull(url, "url");
        mException = null;

        mHeaders = headers;
    }

    /**
     * Factory method for PostManifestPayload.
     *
     * @param msSinceEpoch Timestamp of when this Manifest data was fetched
     * @param manifest Manifest document
     * @param consumptionId Unique Id for tracking the media session
     * @param deviceId Id of the device
     * @param url of manifest
     * @param headers response headers
     */
    public static PostManifestPayload generate(final long msSinceEpoch,
                                               final String manifest,
                                               final String consumptionId,
                                               final String deviceId,
                                               final String url,
                                               final Map<String, List<String>> headers) {
        String encodedDocument = "";
        try {
            // The manifest is encoded as UTF-8 before gzip, then Base64 so the binary result fits
            // in a JSON string field.
            final byte [] compressedDocument = SerializationUtils.gzipStringToBytes(Charset.forName("UTF-8"), manifest);
            encodedDocument = BaseEncoding.base64().encode(compressedDocument);
        } catch (final IOException e) {
            PlayerDLog.errorf("Failed to compress manifest, sending empty string instead");
        }

        // On a compression failure the payload still carries an empty string, so a failed gzip
        // yields an upload with no manifest rather than an exception.
        return new PostManifestPayload(msSinceEpoch, encodedDocument, consumptionId, deviceId, url, headers);
    }

    /**
     * Factory method for PostManifestPayload.
     *
     * @param msSinceEpoch Timestamp of when this Manifest data was fetched
     * @param manifestBuffer Buffer holding the manifest
     * @param consumptionId Unique Id for tracking the media session
     * @param deviceId Id of the device
     * @param url of manifest
     * @param headers response headers
     */
    public static PostManifestPayload generateFromByteBuffer(final long msSinceEpoch,
                                                             final ByteBuffer manifestBuffer,
                                                             final String consumptionId,
                                                             final String deviceId,
                                                             final String url,
                                                             final Map<String, List<String>> headers) {
        String encodedDocument = "";
        try {
            // How far the buffer's position is consumed here is decided by SerializationUtils;
            // callers should not assume it is unchanged afterwards.
            final byte [] compressedDocument = SerializationUtils.gzipByteBufferToBytes(manifestBuffer);
            encodedDocument = BaseEncoding.base64().encode(compressedDocument);
        } catch (final IOException e) {
            PlayerDLog.errorf("Failed to compress manifest, sending empty string instead");
        }

        // As in generate, an IOException leaves the encoded document empty and the payload is
        // still built.
        return new PostManifestPayload(msSinceEpoch, encodedDocument, consumptionId, deviceId, url, headers);
    }

    /**
     * Consumption Id is optional
     * @return The consumptionId or "null" if it is null
     */
    @JsonProperty
    public String getConsumptionId() {
        // Serialized output therefore always has a non-null consumptionId string, never a JSON
        // null.
        return (mConsumptionId == null) ? "null" : mConsumptionId;
    }

    @JsonProperty
    public String getDeviceId() {
        return mDeviceId;
    }

    @JsonProperty
    public String getException() {
        return mException;
    }

    @JsonProperty
    public String getGZippedBase64MPD() {
        return mGZippedBase64MPD;
    }

    @JsonProperty
    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    @JsonProperty
    public long getMsSinceEpoch() {
        return mMsSinceEpoch;
    }

    @JsonProperty
    public String getURL() {
        return mURL;
    }

    public void setException(final Exception exceptionTriggeringUpload) {
        // Only the message is kept, not the exception type or stack; a null message leaves the
        // field null.
        mException = Preconditions.checkNotNull(exceptionTriggeringUpload,"exceptionTriggeringUpload").getMessage();
    }

    public String toJSON() {
        try {
            // Field auto-detection is turned off so only the @JsonProperty getters are written,
            // giving JSON keys from getter names rather than the m-prefixed field names.
            final ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD,
                    JsonAutoDetect.Visibility.NONE);
            return mapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.errorf("Failed to JSON serialize manifest: " + e.getMessage());
        }

        // An empty string signals serialization failure; callers see no exception.
        return "";
    }


}
