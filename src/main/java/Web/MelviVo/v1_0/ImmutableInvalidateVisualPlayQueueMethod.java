package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "InvalidateVisualPlayQueueMethod",
        generator = "Immutables")
public final class ImmutableInvalidateVisualPlayQueueMethod
        extends InvalidateVisualPlayQueueMethod {
    private final Queue queue;
    private final Boolean forced;

    private ImmutableInvalidateVisualPlayQueueMethod(Queue queue, Boolean forced) {
        this.queue = queue;
        this.forced = forced;
    }

    private ImmutableInvalidateVisualPlayQueueMethod(Builder builder) {
        this.queue = builder.queue;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("forced")
    @Override
    public Boolean forced() {
        return forced;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InvalidateVisualPlayQueueMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInvalidateVisualPlayQueueMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableInvalidateVisualPlayQueueMethod(newValue, this.forced);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InvalidateVisualPlayQueueMethod#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced (must not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInvalidateVisualPlayQueueMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableInvalidateVisualPlayQueueMethod(this.queue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInvalidateVisualPlayQueueMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code other}
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInvalidateVisualPlayQueueMethod
                && equalsByValue((ImmutableInvalidateVisualPlayQueueMethod) another);
    }

    private boolean equalsByValue(ImmutableInvalidateVisualPlayQueueMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InvalidateVisualPlayQueueMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InvalidateVisualPlayQueueMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + "}";
    }

    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @Generated(from = "InvalidateVisualPlayQueueMethod", generator = "Immutables")
    public static final class Json extends InvalidateVisualPlayQueueMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) { this._queue = queue; }
        @JsonProperty("forced")
        public void setForced(Boolean forced) { this._forced = forced; }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableInvalidateVisualPlayQueueMethod fromJson(Json json) {
        ImmutableInvalidateVisualPlayQueueMethod.Builder builder = ImmutableInvalidateVisualPlayQueueMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link InvalidateVisualPlayQueueMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InvalidateVisualPlayQueueMethod instance
     */
    public static ImmutableInvalidateVisualPlayQueueMethod copyOf(InvalidateVisualPlayQueueMethod instance) {
        if (instance instanceof ImmutableInvalidateVisualPlayQueueMethod) {
            return (ImmutableInvalidateVisualPlayQueueMethod) instance;
        }
        return ImmutableInvalidateVisualPlayQueueMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInvalidateVisualPlayQueueMethod ImmutableInvalidateVisualPlayQueueMethod}.
     * <pre>
     * ImmutableInvalidateVisualPlayQueueMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link InvalidateVisualPlayQueueMethod#queue() queue}
     *    .forced(Boolean) // optional {@link InvalidateVisualPlayQueueMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableInvalidateVisualPlayQueueMethod builder
     */
    public static ImmutableInvalidateVisualPlayQueueMethod.Builder builder() {
        return new ImmutableInvalidateVisualPlayQueueMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInvalidateVisualPlayQueueMethod ImmutableInvalidateVisualPlayQueueMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "InvalidateVisualPlayQueueMethod",
            generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InvalidateVisualPlayQueueMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InvalidateVisualPlayQueueMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // bit 1: forced already copied, bit 2: queue already copied
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits = 0x3L;
            }
            if (object instanceof InvalidateVisualPlayQueueMethod) {
                Method instance = (InvalidateVisualPlayQueueMethod) object;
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
         * Initializes the value for the {@link InvalidateVisualPlayQueueMethod#queue() queue} attribute.
         * <p><em>Note that this parameter is required after the builder is initialized.</em>
         * @param queue The value for queue
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link InvalidateVisualPlayQueueMethod#forced() forced} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link InvalidateVisualPlayQueueMethod#forced() forced}.
         * @param forced The value for forced (must not be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableInvalidateVisualPlayQueueMethod ImmutableInvalidateVisualPlayQueueMethod}.
         * @return An immutable instance of InvalidateVisualPlayQueueMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInvalidateVisualPlayQueueMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInvalidateVisualPlayQueueMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build InvalidateVisualPlayQueueMethod, some of required attributes are not set " + attributes;
        }
    }
}
