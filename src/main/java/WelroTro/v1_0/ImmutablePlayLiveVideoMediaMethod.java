package WelroTro.v1_0;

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
 * A immutable implementation of {@link PlayLiveVideoMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlayLiveVideoMediaMethod.builder()}.
 */
@Generated(from = "PlayLiveVideoMediaMethod", generator = "Immutables")
public final class ImmutablePlayLiveVideoMediaMethod extends PlayLiveVideoMediaMethod {
    private final Queue queue;
    private final Boolean forced;
    private final String titleId;
    private final String videoType;
    private final Long startOffsetMs;

    private ImmutablePlayLiveVideoMediaMethod(
            Queue queue,
            Boolean forced,
            String titleId,
            String videoType,
            Long startOffsetMs) {
        this.queue = queue;
        this.forced = forced;
        this.titleId = titleId;
        this.videoType = videoType;
        this.startOffsetMs = startOffsetMs;
    }

    private ImmutablePlayLiveVideoMediaMethod(ImmutablePlayLiveVideoMediaMethod.Builder builder) {
        this.queue = builder.queue;
        this.titleId = builder.titleId;
        this.videoType = builder.videoType;
        this.startOffsetMs = builder.startOffsetMs;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    /**
     * @return The value of the {@code queue} attribute
     */
    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return queue;
    }

    /**
     * @return The value of the {@code forced} attribute
     */
    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        return forced;
    }

    /**
     * @return The value of the {@code titleId} attribute
     */
    @Override
    @JsonProperty(required = true, value = "titleId")
    public String titleId() {
        return titleId;
    }

    /**
     * @return The value of the {@code videoType} attribute
     */
    @Override
    @JsonProperty(required = true, value = "videoType")
    public String videoType() {
        return videoType;
    }

    /**
     * @return The value of the {@code startOffsetMs} attribute
     */
    @Override
    @JsonProperty("startOffsetMs")
    public Long startOffsetMs() {
        return startOffsetMs;
    }

    /**
     * Copies this instance with a new value for the {@code queue} attribute.
     * @return A copy with the given {@code queue} value, or {@code this} if it is the same reference.
     */
    public final ImmutablePlayLiveVideoMediaMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutablePlayLiveVideoMediaMethod(newValue, this.forced, this.titleId, this.videoType, this.startOffsetMs);
    }

    /**
     * Copies this instance with a new value for the {@code forced} attribute.
     * @return A copy with the given {@code forced} value, or {@code this} if the value is equal.
     */
    public final ImmutablePlayLiveVideoMediaMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutablePlayLiveVideoMediaMethod(this.queue, newValue, this.titleId, this.videoType, this.startOffsetMs);
    }

    /**
     * Copies this instance with a new value for the {@code titleId} attribute.
     * @return A copy with the given {@code titleId} value, or {@code this} if the value is equal.
     */
    public final ImmutablePlayLiveVideoMediaMethod withTitleId(String value) {
        if (this.titleId.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "titleId");
        return new ImmutablePlayLiveVideoMediaMethod(this.queue, this.forced, newValue, this.videoType, this.startOffsetMs);
    }

    /**
     * Copies this instance with a new value for the {@code videoType} attribute.
     * @return A copy with the given {@code videoType} value, or {@code this} if the value is equal.
     */
    public final ImmutablePlayLiveVideoMediaMethod withVideoType(String value) {
        if (this.videoType.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "videoType");
        return new ImmutablePlayLiveVideoMediaMethod(this.queue, this.forced, this.titleId, newValue, this.startOffsetMs);
    }

    /**
     * Copies this instance with a new value for the {@code startOffsetMs} attribute.
     * @return A copy with the given {@code startOffsetMs} value, or {@code this} if the value is equal.
     */
    public final ImmutablePlayLiveVideoMediaMethod withStartOffsetMs(Long value) {
        if (Objects.equals(this.startOffsetMs, value)) return this;
        return new ImmutablePlayLiveVideoMediaMethod(this.queue, this.forced, this.titleId, this.videoType, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlayLiveVideoMediaMethod
                && equalsByValue((ImmutablePlayLiveVideoMediaMethod) another);
    }

    private boolean equalsByValue(ImmutablePlayLiveVideoMediaMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && titleId.equals(another.titleId)
                && videoType.equals(another.videoType)
                && Objects.equals(startOffsetMs, another.startOffsetMs);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + titleId.hashCode();
        h += (h << 5) + videoType.hashCode();
        h += (h << 5) + Objects.hashCode(startOffsetMs);
        return h;
    }

    @Override
    public String toString() {
        return "PlayLiveVideoMediaMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + ", titleId=" + titleId
                + ", videoType=" + videoType
                + ", startOffsetMs=" + startOffsetMs
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link PlayLiveVideoMediaMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PlayLiveVideoMediaMethod instance
     */
    public static ImmutablePlayLiveVideoMediaMethod copyOf(PlayLiveVideoMediaMethod instance) {
        if (instance instanceof ImmutablePlayLiveVideoMediaMethod) {
            return (ImmutablePlayLiveVideoMediaMethod) instance;
        }
        return ImmutablePlayLiveVideoMediaMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePlayLiveVideoMediaMethod ImmutablePlayLiveVideoMediaMethod}.
     * <pre>
     * ImmutablePlayLiveVideoMediaMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link PlayLiveVideoMediaMethod#queue() queue}
     *    .forced(Boolean) // optional {@link PlayLiveVideoMediaMethod#forced() forced}
     *    .titleId(String) // required {@link PlayLiveVideoMediaMethod#titleId() titleId}
     *    .videoType(String) // required {@link PlayLiveVideoMediaMethod#videoType() videoType}
     *    .startOffsetMs(Long | null) // nullable {@link PlayLiveVideoMediaMethod#startOffsetMs() startOffsetMs}
     *    .build();
     * </pre>
     * @return A new ImmutablePlayLiveVideoMediaMethod builder
     */
    public static ImmutablePlayLiveVideoMediaMethod.Builder builder() {
        return new ImmutablePlayLiveVideoMediaMethod.Builder();
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "PlayLiveVideoMediaMethod", generator = "Immutables")
    public static final class Json extends PlayLiveVideoMediaMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        String _titleId;
        @JsonIgnore
        String _videoType;
        @JsonIgnore
        Long _startOffsetMs;

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @Override
        public String titleId() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "titleId")
        public void setTitleId(String titleId) {
            this._titleId = titleId;
        }

        @Override
        public String videoType() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "videoType")
        public void setVideoType(String videoType) {
            this._videoType = videoType;
        }

        @Override
        public Long startOffsetMs() { throw new UnsupportedOperationException(); }

        @JsonProperty("startOffsetMs")
        public void setStartOffsetMs(Long startOffsetMs) {
            this._startOffsetMs = startOffsetMs;
        }
    }

    /**
     * Creates an immutable instance of {@code PlayLiveVideoMediaMethod} from the attributes
     * of a {@code Json} instance.
     * @param json The deserialized {@code Json} instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutablePlayLiveVideoMediaMethod fromJson(Json json) {
        ImmutablePlayLiveVideoMediaMethod.Builder builder = ImmutablePlayLiveVideoMediaMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._titleId != null) {
            builder.titleId(json._titleId);
        }
        if (json._videoType != null) {
            builder.videoType(json._videoType);
        }
        if (json._startOffsetMs != null) {
            builder.startOffsetMs(json._startOffsetMs);
        }
        return builder.build();
    }

    /**
     * Builds instances of type {@link ImmutablePlayLiveVideoMediaMethod ImmutablePlayLiveVideoMediaMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PlayLiveVideoMediaMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_TITLE_ID = 0x2L;
        private static final long INIT_BIT_VIDEO_TYPE = 0x4L;
        private long initBits = 0x7L;

        private Queue queue;
        private Boolean forced;
        private String titleId;
        private String videoType;
        private Long startOffsetMs;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance. Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PlayLiveVideoMediaMethod} instance. Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PlayLiveVideoMediaMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof PlayLiveVideoMediaMethod) {
                PlayLiveVideoMediaMethod instance = (PlayLiveVideoMediaMethod) object;
                forced(instance.forced());
                videoType(instance.videoType());
                queue(instance.queue());
                titleId(instance.titleId());
                Long startOffsetMsValue = instance.startOffsetMs();
                if (startOffsetMsValue != null) {
                    startOffsetMs(startOffsetMsValue);
                }
                bits = 0x3L;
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
         * Initializes the value for the {@link PlayLiveVideoMediaMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link PlayLiveVideoMediaMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link PlayLiveVideoMediaMethod#titleId() titleId} attribute.
         * @param titleId The value for titleId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "titleId")
        public final Builder titleId(String titleId) {
            this.titleId = Objects.requireNonNull(titleId, "titleId");
            initBits &= ~INIT_BIT_TITLE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link PlayLiveVideoMediaMethod#videoType() videoType} attribute.
         * @param videoType The value for videoType 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "videoType")
        public final Builder videoType(String videoType) {
            this.videoType = Objects.requireNonNull(videoType, "videoType");
            initBits &= ~INIT_BIT_VIDEO_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PlayLiveVideoMediaMethod#startOffsetMs() startOffsetMs} attribute.
         * @param startOffsetMs The value for startOffsetMs (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("startOffsetMs")
        public final Builder startOffsetMs(Long startOffsetMs) {
            this.startOffsetMs = startOffsetMs;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePlayLiveVideoMediaMethod ImmutablePlayLiveVideoMediaMethod}.
         * @return An immutable instance of PlayLiveVideoMediaMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePlayLiveVideoMediaMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePlayLiveVideoMediaMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
            if ((initBits & INIT_BIT_VIDEO_TYPE) != 0) attributes.add("videoType");
            return "Cannot build PlayLiveVideoMediaMethod, some of required attributes are not set " + attributes;
        }
    }
}
