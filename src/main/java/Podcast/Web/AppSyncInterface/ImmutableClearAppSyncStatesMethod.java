package Podcast.Web.AppSyncInterface;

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

@Generated(from = "ClearAppSyncStatesMethod",
        generator = "Immutables")
public final class ImmutableClearAppSyncStatesMethod extends ClearAppSyncStatesMethod {
    private final Queue queue;
    private final Boolean forced;

    private ImmutableClearAppSyncStatesMethod(Queue queue, Boolean forced) {
        this.queue = queue;
        this.forced = forced;
    }

    private ImmutableClearAppSyncStatesMethod(Builder builder) {
        this.queue = builder.queue;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(forced, "forced");
        }
    }

    /**
     * The operation queue.
     */
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    /**
     * <b>(Optional)</b> The forced flag; falls back to the base type's default when not set.
     */
    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        return forced;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ClearAppSyncStatesMethod#queue() queue}
     * attribute. A shallow reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for queue
     *
     * @return A modified copy of the {@code this} object
     *
     */
    public final ImmutableClearAppSyncStatesMethod withQueue(Queue value) {
        if (this.queue == value) {
            return this;
        }
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableClearAppSyncStatesMethod(newValue, this.forced);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ClearAppSyncStatesMethod#forced() forced}
     * attribute. An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for forced
     *
     * @return A modified copy of the {@code this} object
     *
     */
    public final ImmutableClearAppSyncStatesMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) {
            return this;
        }
        return new ImmutableClearAppSyncStatesMethod(this.queue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableClearAppSyncStatesMethod} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableClearAppSyncStatesMethod && equalsByValue((ImmutableClearAppSyncStatesMethod) another);
    }

    private boolean equalsByValue(ImmutableClearAppSyncStatesMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}.
     *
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
     * Prints the immutable value {@code ClearAppSyncStatesMethod} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ClearAppSyncStatesMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + "}";
    }

    /**
     * Construct a new immutable {@code ClearAppSyncStatesMethod} instance.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableClearAppSyncStatesMethod fromJson(Json json) {
        Builder builder = ImmutableClearAppSyncStatesMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ClearAppSyncStatesMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ClearAppSyncStatesMethod instance
     */
    public static ImmutableClearAppSyncStatesMethod copyOf(ClearAppSyncStatesMethod instance) {
        if (instance instanceof ImmutableClearAppSyncStatesMethod) {
            return (ImmutableClearAppSyncStatesMethod) instance;
        }
        return ImmutableClearAppSyncStatesMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableClearAppSyncStatesMethod ImmutableClearAppSyncStatesMethod}.
     * <pre>
     * ImmutableClearAppSyncStatesMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearAppSyncStatesMethod#queue() queue}
     *    .forced(Boolean) // optional {@link ClearAppSyncStatesMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableClearAppSyncStatesMethod builder
     */
    public static ImmutableClearAppSyncStatesMethod.Builder builder() {
        return new ImmutableClearAppSyncStatesMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableClearAppSyncStatesMethod ImmutableClearAppSyncStatesMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ClearAppSyncStatesMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Podcast.Web.AppSyncInterface.ClearAppSyncStatesMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ClearAppSyncStatesMethod instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                queue(instance.queue());
                bits |= 0x2L;
            }
            if (object instanceof ClearAppSyncStatesMethod) {
                ClearAppSyncStatesMethod instance = (ClearAppSyncStatesMethod) object;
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
         * Initializes the value for the {@link ClearAppSyncStatesMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link ClearAppSyncStatesMethod#forced() forced} attribute.
         * A value is optional with default initialization.
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableClearAppSyncStatesMethod ImmutableClearAppSyncStatesMethod}.
         * @return An immutable instance of ClearAppSyncStatesMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableClearAppSyncStatesMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableClearAppSyncStatesMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build ClearAppSyncStatesMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "ClearAppSyncStatesMethod", generator = "Immutables")
    public static final class Json extends ClearAppSyncStatesMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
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
