package StorageInterface.Persistent.v1_0;

import QuariVio.v1_0.HashHelper;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.amazon.avod.http.FieldFormatter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "ClearAllStorageMethod",
    generator = "Immutables"
)
public final class ImmutableClearAllStorageMethod
        extends ClearAllStorageMethod {
    private final Queue queue;
    private final Boolean forced;

    private ImmutableClearAllStorageMethod(
        Queue queue,
        Boolean forced) {
        this.queue = queue;
        this.forced = forced;
    }

    private ImmutableClearAllStorageMethod(
        ImmutableClearAllStorageMethod.Builder builder) {
        this.queue = builder.queue;
        // an unset forced falls back to the default of the abstract type
        this.forced = builder.forced != null
            ? builder.forced
            : Objects.requireNonNull(super.forced(), "forced");
    }

    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        return forced;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableClearAllStorageMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableClearAllStorageMethod
            && equalsByValue((ImmutableClearAllStorageMethod) another);
    }

    private boolean equalsByValue(ImmutableClearAllStorageMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = queue.hashCode() + 177573;
        return HashHelper.combine(forced, h << 5, h);
    }

    @Override
    public String toString() {
        return FieldFormatter.format("ClearAllStorageMethod{queue=", String.valueOf(queue), ", forced=", "}", forced);
    }

    /**
     * Provides a JSON deserialized instance of {@code ImmutableClearAllStorageMethod}, used when the JSON deserialized instance has no type information about {@code ImmutableClearAllStorageMethod}.
     * @param json the JSON deserialized instance
     * @return deserialized instance of ImmutableClearAllStorageMethod
     * @deprecated It is only meant to be used through JSON deserialization process and internal use.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableClearAllStorageMethod fromJson(Json json) {
        Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }

    /**
     * @param value A new value for {@link ClearAllStorageMethod#queue()}
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableClearAllStorageMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableClearAllStorageMethod(newValue, this.forced);
    }

    /**
     * @param value A new value for {@link ClearAllStorageMethod#forced()}
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableClearAllStorageMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableClearAllStorageMethod(this.queue, newValue);
    }

    /**
     * Returns an immutable copy of the given instance, or the instance itself if it is already immutable.
     */
    public static ImmutableClearAllStorageMethod copyOf(ClearAllStorageMethod instance) {
        if (instance instanceof ImmutableClearAllStorageMethod) {
            return (ImmutableClearAllStorageMethod) instance;
        }
        return ImmutableClearAllStorageMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableClearAllStorageMethod ImmutableClearAllStorageMethod}.
     * <pre>
     * ImmutableClearAllStorageMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearAllStorageMethod#queue() queue}
     *    .forced(Boolean) // optional {@link ClearAllStorageMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableClearAllStorageMethod builder
     */
    public static ImmutableClearAllStorageMethod.Builder builder() {
        return new ImmutableClearAllStorageMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableClearAllStorageMethod ImmutableClearAllStorageMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
        from = "ClearAllStorageMethod",
        generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;

        private Builder() {
        }

        private void mergeInternal(Object object) {
            long _bits = 0L;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3;
            }
            if (object instanceof ClearAllStorageMethod) {
                ClearAllStorageMethod instance = (ClearAllStorageMethod) object;
                if ((_bits & 0x1L) == 0) {
                    forced(instance.forced());
                    _bits |= 0x1L;
                }
                if ((_bits & 0x2L) == 0) {
                    queue(instance.queue());
                }
            }
        }

        /**
         * Fill a builder with attribute values from the provided {@code ClearAllStorageMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param object The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ClearAllStorageMethod object) {
            Objects.requireNonNull(object, "instance");
            mergeInternal(object);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param object The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method object) {
            Objects.requireNonNull(object, "instance");
            mergeInternal(object);
            return this;
        }

        /**
         * Initializes the value for the {@link ClearAllStorageMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link ClearAllStorageMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableClearAllStorageMethod ImmutableClearAllStorageMethod}.
         * @return An immutable instance of ClearAllStorageMethod
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableClearAllStorageMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableClearAllStorageMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build ClearAllStorageMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Holder filled during JSON deserialization and passed to {@link #fromJson(Json)};
     * its accessors are not meant to be called.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
        from = "ClearAllStorageMethod",
        generator = "Immutables"
    )
    @Deprecated
    @SuppressWarnings({"all"})
    public static final class Json extends ClearAllStorageMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
    }
}
