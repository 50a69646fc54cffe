package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BufferMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBufferMediaMethod.builder()}.
 */
@org.immutables.value.Generated(from = "BufferMediaMethod", generator = "Immutables")
public final class ImmutableBufferMediaMethod extends BufferMediaMethod {
    private final Queue queue;
    private final Boolean forced;
    private final String mediaId;
    private final String audioUri;
    private final String audioStreamFormat;
    private final String videoUri;
    private final String videoStreamFormat;

    private ImmutableBufferMediaMethod(ImmutableBufferMediaMethod.Builder builder) {
        this.queue = builder.queue;
        this.mediaId = builder.mediaId;
        this.audioUri = builder.audioUri;
        this.audioStreamFormat = builder.audioStreamFormat;
        this.videoUri = builder.videoUri;
        this.videoStreamFormat = builder.videoStreamFormat;

        if (builder.forced != null) {
            this.forced = builder.forced;
        }
        else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    private ImmutableBufferMediaMethod(
            Queue queue,
            Boolean forced,
            String mediaId,
            String audioUri,
            String audioStreamFormat,
            String videoUri,
            String videoStreamFormat) {
        this.queue = queue;
        this.forced = forced;
        this.mediaId = mediaId;
        this.audioUri = audioUri;
        this.audioStreamFormat = audioStreamFormat;
        this.videoUri = videoUri;
        this.videoStreamFormat = videoStreamFormat;
    }

    /**
     * @return The value of the {@code queue} attribute
     */
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    /**
     * @return The value of the {@code forced} attribute
     */
    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        return forced;
    }

    /**
     * @return The value of the {@code mediaId} attribute
     */
    @JsonProperty(required = true, value = "mediaId")
    @Override
    public String mediaId() {
        return mediaId;
    }

    /**
     * @return The value of the {@code audioUri} attribute
     */
    @JsonProperty("audioUri")
    @Override
    public String audioUri() {
        return audioUri;
    }

    /**
     * @return The value of the {@code audioStreamFormat} attribute
     */
    @JsonProperty("audioStreamFormat")
    @Override
    public String audioStreamFormat() {
        return audioStreamFormat;
    }

    /**
     * @return The value of the {@code videoUri} attribute
     */
    @JsonProperty("videoUri")
    @Override
    public String videoUri() {
        return videoUri;
    }

    /**
     * @return The value of the {@code videoStreamFormat} attribute
     */
    @JsonProperty("videoStreamFormat")
    @Override
    public String videoStreamFormat() {
        return videoStreamFormat;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableBufferMediaMethod(
                newValue,
                this.forced,
                this.mediaId,
                this.audioUri,
                this.audioStreamFormat,
                this.videoUri,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                newValue,
                this.mediaId,
                this.audioUri,
                this.audioStreamFormat,
                this.videoUri,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#mediaId() mediaId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mediaId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withMediaId(String value) {
        String newValue = Objects.requireNonNull(value, "mediaId");
        if (this.mediaId.equals(newValue)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                this.forced,
                newValue,
                this.audioUri,
                this.audioStreamFormat,
                this.videoUri,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#audioUri() audioUri} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for audioUri (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withAudioUri(String value) {
        if (Objects.equals(this.audioUri, value)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                this.forced,
                this.mediaId,
                value,
                this.audioStreamFormat,
                this.videoUri,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for audioStreamFormat (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withAudioStreamFormat(String value) {
        if (Objects.equals(this.audioStreamFormat, value)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                this.forced,
                this.mediaId,
                this.audioUri,
                value,
                this.videoUri,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#videoUri() videoUri} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for videoUri (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withVideoUri(String value) {
        if (Objects.equals(this.videoUri, value)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                this.forced,
                this.mediaId,
                this.audioUri,
                this.audioStreamFormat,
                value,
                this.videoStreamFormat);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BufferMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for videoStreamFormat (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBufferMediaMethod withVideoStreamFormat(String value) {
        if (Objects.equals(this.videoStreamFormat, value)) return this;
        return new ImmutableBufferMediaMethod(
                this.queue,
                this.forced,
                this.mediaId,
                this.audioUri,
                this.audioStreamFormat,
                this.videoUri,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBufferMediaMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBufferMediaMethod
                && equalsByValue((ImmutableBufferMediaMethod) another);
    }

    private boolean equalsByValue(ImmutableBufferMediaMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && mediaId.equals(another.mediaId)
                && Objects.equals(audioUri, another.audioUri)
                && Objects.equals(audioStreamFormat, another.audioStreamFormat)
                && Objects.equals(videoUri, another.videoUri)
                && Objects.equals(videoStreamFormat, another.videoStreamFormat);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code audioUri}, {@code audioStreamFormat}, {@code videoUri}, {@code videoStreamFormat}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + mediaId.hashCode();
        h += (h << 5) + Objects.hashCode(audioUri);
        h += (h << 5) + Objects.hashCode(audioStreamFormat);
        h += (h << 5) + Objects.hashCode(videoUri);
        h += (h << 5) + Objects.hashCode(videoStreamFormat);
        return h;
    }

    /**
     * Prints the immutable value {@code BufferMediaMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BufferMediaMethod{");
        builder.append("queue=").append(queue);
        builder.append(", ");
        builder.append("forced=").append(forced);
        builder.append(", ");
        builder.append("mediaId=").append(mediaId);
        builder.append(", ");
        builder.append("audioUri=").append(audioUri);
        builder.append(", ");
        builder.append("audioStreamFormat=").append(audioStreamFormat);
        builder.append(", ");
        builder.append("videoUri=").append(videoUri);
        builder.append(", ");
        builder.append("videoStreamFormat=").append(videoStreamFormat);
        return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link BufferMediaMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable BufferMediaMethod instance
     */
    public static ImmutableBufferMediaMethod copyOf(BufferMediaMethod instance) {
        if (instance instanceof ImmutableBufferMediaMethod) {
            return (ImmutableBufferMediaMethod) instance;
        }
        return ImmutableBufferMediaMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
     * <pre>
     * ImmutableBufferMediaMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link BufferMediaMethod#queue() queue}
     *    .forced(Boolean) // optional {@link BufferMediaMethod#forced() forced}
     *    .mediaId(String) // required {@link BufferMediaMethod#mediaId() mediaId}
     *    .audioUri(String | null) // nullable {@link BufferMediaMethod#audioUri() audioUri}
     *    .audioStreamFormat(String | null) // nullable {@link BufferMediaMethod#audioStreamFormat() audioStreamFormat}
     *    .videoUri(String | null) // nullable {@link BufferMediaMethod#videoUri() videoUri}
     *    .videoStreamFormat(String | null) // nullable {@link BufferMediaMethod#videoStreamFormat() videoStreamFormat}
     *    .build();
     * </pre>
     * @return A new ImmutableBufferMediaMethod builder
     */
    public static ImmutableBufferMediaMethod.Builder builder() {
        return new ImmutableBufferMediaMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "BufferMediaMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_MEDIA_ID = 0x2L;
        private long initBits = 0x3L;

        private Queue queue;
        private Boolean forced;
        private String mediaId;
        private String audioUri;
        private String audioStreamFormat;
        private String videoUri;
        private String videoStreamFormat;

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(BufferMediaMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof BufferMediaMethod) {
                BufferMediaMethod instance = (BufferMediaMethod) object;
                String videoStreamFormatValue = instance.videoStreamFormat();
                if (videoStreamFormatValue != null) {
                    videoStreamFormat(videoStreamFormatValue);
                }
                String videoUriValue = instance.videoUri();
                if (videoUriValue != null) {
                    videoUri(videoUriValue);
                }
                forced(instance.forced());
                mediaId(instance.mediaId());
                String audioUriValue = instance.audioUri();
                if (audioUriValue != null) {
                    audioUri(audioUriValue);
                }
                String audioStreamFormatValue = instance.audioStreamFormat();
                if (audioStreamFormatValue != null) {
                    audioStreamFormat(audioStreamFormatValue);
                }
                queue(instance.queue());
                bits |= 0x3L;
            }
            if (object instanceof Method) {
                Method instance = (Method) object;
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    queue(instance.queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#forced() forced} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link BufferMediaMethod#forced() forced}.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#mediaId() mediaId} attribute.
         * @param mediaId The value for mediaId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "mediaId")
        public final Builder mediaId(String mediaId) {
            this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
            initBits &= ~INIT_BIT_MEDIA_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#audioUri() audioUri} attribute.
         * @param audioUri The value for audioUri (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("audioUri")
        public final Builder audioUri(String audioUri) {
            this.audioUri = audioUri;
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
         * @param audioStreamFormat The value for audioStreamFormat (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("audioStreamFormat")
        public final Builder audioStreamFormat(String audioStreamFormat) {
            this.audioStreamFormat = audioStreamFormat;
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#videoUri() videoUri} attribute.
         * @param videoUri The value for videoUri (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("videoUri")
        public final Builder videoUri(String videoUri) {
            this.videoUri = videoUri;
            return this;
        }

        /**
         * Initializes the value for the {@link BufferMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
         * @param videoStreamFormat The value for videoStreamFormat (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("videoStreamFormat")
        public final Builder videoStreamFormat(String videoStreamFormat) {
            this.videoStreamFormat = videoStreamFormat;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
         * @return An immutable instance of BufferMediaMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableBufferMediaMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableBufferMediaMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
            return "Cannot build BufferMediaMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
     */
    @Deprecated
    @Generated(from = "BufferMediaMethod", generator = "Immutables")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends BufferMediaMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore String _mediaId;
        @JsonIgnore String _audioUri;
        @JsonIgnore String _audioStreamFormat;
        @JsonIgnore String _videoUri;
        @JsonIgnore String _videoStreamFormat;
        public Json() {
        }
        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }
        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }
        @JsonProperty(required = true, value = "mediaId")
        public void setMediaId(String mediaId) {
            this._mediaId = mediaId;
        }
        @JsonProperty("audioUri")
        public void setAudioUri(String audioUri) {
            this._audioUri = audioUri;
        }
        @JsonProperty("audioStreamFormat")
        public void setAudioStreamFormat(String audioStreamFormat) {
            this._audioStreamFormat = audioStreamFormat;
        }
        @JsonProperty("videoUri")
        public void setVideoUri(String videoUri) {
            this._videoUri = videoUri;
        }
        @JsonProperty("videoStreamFormat")
        public void setVideoStreamFormat(String videoStreamFormat) {
            this._videoStreamFormat = videoStreamFormat;
        }
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public String mediaId() { throw new UnsupportedOperationException(); }
        @Override
        public String audioUri() { throw new UnsupportedOperationException(); }
        @Override
        public String audioStreamFormat() { throw new UnsupportedOperationException(); }
        @Override
        public String videoUri() { throw new UnsupportedOperationException(); }
        @Override
        public String videoStreamFormat() { throw new UnsupportedOperationException(); }
    }
    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableBufferMediaMethod fromJson(Json json) {
        ImmutableBufferMediaMethod.Builder builder = ImmutableBufferMediaMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._mediaId != null) {
            builder.mediaId(json._mediaId);
        }
        if (json._audioUri != null) {
            builder.audioUri(json._audioUri);
        }
        if (json._audioStreamFormat != null) {
            builder.audioStreamFormat(json._audioStreamFormat);
        }
        if (json._videoUri != null) {
            builder.videoUri(json._videoUri);
        }
        if (json._videoStreamFormat != null) {
            builder.videoStreamFormat(json._videoStreamFormat);
        }
        return builder.build();
    }
}
