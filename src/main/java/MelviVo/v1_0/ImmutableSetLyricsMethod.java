package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@org.immutables.value.Generated(from = "SetLyricsMethod", generator = "Immutables")
public final class ImmutableSetLyricsMethod extends SetLyricsMethod {
    private final Queue queue;
    private final java.lang.Boolean forced;
    private final LyricsElement lyrics;

    private ImmutableSetLyricsMethod(ImmutableSetLyricsMethod.Builder builder) {
        this.queue = builder.queue;
        this.lyrics = builder.lyrics;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = java.util.Objects.requireNonNull(super.forced(), "forced");
        }
    }

    private ImmutableSetLyricsMethod(Queue queue, java.lang.Boolean forced, LyricsElement lyrics) {
        this.queue = queue;
        this.forced = forced;
        this.lyrics = lyrics;
    }

    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @JsonProperty(required = true, value = "lyrics")
    @Override
    public LyricsElement lyrics() {
        return lyrics;
    }

    /**
     * @return The value of the {@code forced} attribute
     */
    @JsonProperty(value = "forced")
    @Override
    public java.lang.Boolean forced() {
        return forced;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#queue() queue} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue (can not be null)
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetLyricsMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = java.util.Objects.requireNonNull(value, "queue");
        return new ImmutableSetLyricsMethod(newValue, this.forced, this.lyrics);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#lyrics() lyrics} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for lyrics (can not be null)
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetLyricsMethod withLyrics(LyricsElement value) {
        if (this.lyrics == value) return this;
        LyricsElement newValue = java.util.Objects.requireNonNull(value, "lyrics");
        return new ImmutableSetLyricsMethod(this.queue, this.forced, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#forced() forced} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetLyricsMethod withForced(java.lang.Boolean value) {
        java.lang.Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableSetLyricsMethod(this.queue, newValue, this.lyrics);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetLyricsMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSetLyricsMethod
            && equalsByValue((ImmutableSetLyricsMethod) another);
    }

    private boolean equalsByValue(ImmutableSetLyricsMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && lyrics.equals(another.lyrics);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code lyrics}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + lyrics.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetLyricsMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public java.lang.String toString() {
        return "SetLyricsMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", lyrics=" + lyrics
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SetLyricsMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetLyricsMethod instance
     */
    public static ImmutableSetLyricsMethod copyOf(SetLyricsMethod instance) {
        if (instance instanceof ImmutableSetLyricsMethod) {
            return (ImmutableSetLyricsMethod) instance;
        }
        return ImmutableSetLyricsMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
     * <pre>
     * ImmutableSetLyricsMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link SetLyricsMethod#queue() queue}
     *    .lyrics(MelviVo.v1_0.LyricsElement) // required {@link SetLyricsMethod#lyrics() lyrics}
     *    .forced(Boolean) // optional {@link SetLyricsMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableSetLyricsMethod builder
     */
    public static ImmutableSetLyricsMethod.Builder builder() {
        return new ImmutableSetLyricsMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @org.immutables.value.Generated(from = "SetLyricsMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_LYRICS = 0x2L;
        private long initBits = 0x3L;

        private Queue queue;
        private LyricsElement lyrics;
        private java.lang.Boolean forced;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetLyricsMethod.Builder from(Method instance) {
            java.util.Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SetLyricsMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetLyricsMethod.Builder from(SetLyricsMethod instance) {
            java.util.Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof SetLyricsMethod) {
                SetLyricsMethod instance = (SetLyricsMethod) object;
                lyrics(instance.lyrics());
                forced(instance.forced());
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
                    bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SetLyricsMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final ImmutableSetLyricsMethod.Builder queue(Queue queue) {
            this.queue = java.util.Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link SetLyricsMethod#lyrics() lyrics} attribute.
         * @param lyrics The value for lyrics 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "lyrics")
        public final ImmutableSetLyricsMethod.Builder lyrics(LyricsElement lyrics) {
            this.lyrics = java.util.Objects.requireNonNull(lyrics, "lyrics");
            initBits &= ~INIT_BIT_LYRICS;
            return this;
        }

        /**
         * Initializes the value for the {@link SetLyricsMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final ImmutableSetLyricsMethod.Builder forced(java.lang.Boolean forced) {
            this.forced = java.util.Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
         * @return An immutable instance of SetLyricsMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetLyricsMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetLyricsMethod(this);
        }

        private java.lang.String formatRequiredAttributesMessage() {
            java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_LYRICS) != 0) attributes.add("lyrics");
            return "Cannot build SetLyricsMethod, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @org.immutables.value.Generated(from = "SetLyricsMethod", generator = "Immutables")
    public static final class Json extends SetLyricsMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore LyricsElement _lyrics;
        @JsonIgnore Boolean _forced;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty(required = true, value = "lyrics")
        public void setLyrics(LyricsElement lyrics) {
            this._lyrics = lyrics;
        }

        @JsonProperty(value = "forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @Override
        public Queue queue() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public LyricsElement lyrics() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public Boolean forced() {
            throw new java.lang.UnsupportedOperationException();
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSetLyricsMethod fromJson(Json json) {
        ImmutableSetLyricsMethod.Builder builder = ImmutableSetLyricsMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._lyrics != null) {
            builder.lyrics(json._lyrics);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }
}
