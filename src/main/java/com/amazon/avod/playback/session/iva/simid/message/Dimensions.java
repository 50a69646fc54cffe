package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

/** Represents the dimensions of a rectangular object. */
public class Dimensions {

    /** Default value used when a value isn't set */
    private static final long DEFAULT_DIMENSION = -1;

    /** Location along the (currently horizontal) x-axis of the object's upper-left corner. */
    @JsonProperty("x")
    private final long mX;

    /** Location along the (currently vertical) y-axis of the object's upper-left corner. */
    @JsonProperty("y")
    private final long mY;

    /** The horizontal distance between the object's top-left and top-right corners. */
    @JsonProperty("width")
    private final long mWidth;

    /** The vertical distance between the object's top-left and bottom-left corners. */
    @JsonProperty("height")
    private final long mHeight;

    /** Creates an invalid set of dimensions (all values set to {@link #DEFAULT_DIMENSION}). */
    public Dimensions() {
        // Any axis holding -1 marks the dimensions as unset; valid coordinates are expected to be
        // zero or more.
        mX = DEFAULT_DIMENSION;
        mY = DEFAULT_DIMENSION;
        mWidth = DEFAULT_DIMENSION;
        mHeight = DEFAULT_DIMENSION;
    }

    public long getHeight() {
        return mHeight;
    }

    public long getWidth() {
        return mWidth;
    }

    public long getX() {
        return mX;
    }

    public long getY() {
        return mY;
    }

    /**
     * Serialize this instance to a JSON string.
     *
     * @return Fully serialized JSON object for these dimensions
     */
    public String toJsonString() {
        final ObjectMapper objectMapper = JacksonCache.OBJECT_MAPPER.copy();
        // This changes field visibility on a local copy of the shared cached mapper, leaving
        // other users of JacksonCache.OBJECT_MAPPER unaffected.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        try {
            // For example, new Dimensions(0, 0, 1920, 1080) yields x, y, width and height
            // properties of 0, 0, 1920 and 1080.
            return objectMapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.warnf("Dimensions toJsonString Exception: %s", e.getMessage());
        }
        return this.toString();
    }

    /** Populate data to identify the message object */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Arguments are in value, name order, so each number appears as the label and the field
        // name as its value.
        helper.add("x", mX);
        helper.add("y", mY);
        helper.add("width", mWidth);
        helper.add("height", mHeight);

        return helper.toString();

    }

    /**
     * Constructor
     *
     * @param xValue The x position of the upper-left corner of the object
     *                   (in the same coordinate space as for {@link #getY()}.
     * @param yValue The y position of the upper-left corner of the object
     *                   (in the same coordinate space as for {@link #getX()}.
     * @param widthValue The width of the object.
     * @param heightValue The height of the object.
     */
    public Dimensions(final long xValue, final long yValue, final long widthValue, final long heightValue) {
        mX = xValue;
        mY = yValue;
        mWidth = widthValue;
        mHeight = heightValue;
    }
}
