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
 * Immutable implementation of {@link ClearMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearMediaMethod.builder()}.
 */
@org.immutables.value.Generated(from = "ClearMediaMethod", generator = "Immutables")
public final class ImmutableClearMediaMethod extends ClearMediaMethod {
    private final Queue queue;
    private final Boolean forced;

    private ImmutableClearMediaMethod(ImmutableClearMediaMethod.Builder builder) {
        this.queue = builder.queue;

        if (builder.forced != null) {
            this.forced = builder.forced;
        }
        else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    private ImmutableClearMediaMethod(Queue queue, Boolean forced) {
        this.queue = queue;
        this.forced = forced;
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
     * Copy the current immutable object by setting a value for the {@link ClearMediaMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableClearMediaMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableClearMediaMethod(newValue, this.forced);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ClearMediaMethod#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableClearMediaMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableClearMediaMethod(this.queue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableClearMediaMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableClearMediaMethod
                && equalsByValue((ImmutableClearMediaMethod) another);
    }

    private boolean equalsByValue(ImmutableClearMediaMethod another) {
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
     * Prints the immutable value {@code ClearMediaMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ClearMediaMethod{");
        builder.append("queue=").append(queue);
        builder.append(", ");
        builder.append("forced=").append(forced);
        return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link ClearMediaMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ClearMediaMethod instance
     */
    public static ImmutableClearMediaMethod copyOf(ClearMediaMethod instance) {
        if (instance instanceof ImmutableClearMediaMethod) {
            return (ImmutableClearMediaMethod) instance;
        }
        return ImmutableClearMediaMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
     * <pre>
     * ImmutableClearMediaMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearMediaMethod#queue() queue}
     *    .forced(Boolean) // optional {@link ClearMediaMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableClearMediaMethod builder
     */
    public static ImmutableClearMediaMethod.Builder builder() {
        return new ImmutableClearMediaMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ClearMediaMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(ClearMediaMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits |= 0x3L;
            }
            if (object instanceof ClearMediaMethod) {
                ClearMediaMethod instance = (ClearMediaMethod) object;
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
         * Initializes the value for the {@link ClearMediaMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link ClearMediaMethod#forced() forced} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link ClearMediaMethod#forced() forced}.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
         * @return An immutable instance of ClearMediaMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableClearMediaMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableClearMediaMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build ClearMediaMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
     */
    @Deprecated
    @Generated(from = "ClearMediaMethod", generator = "Immutables")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends ClearMediaMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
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
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
    }
    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableClearMediaMethod fromJson(Json json) {
        ImmutableClearMediaMethod.Builder builder = ImmutableClearMediaMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }
}
