package DrateNo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

import static java.util.Objects.requireNonNull;

import org.immutables.value.Generated;

/**
 * Skip queue forward method.
 *
 * Do not modify this generated class. Changes should be made to the {@link SkipForwardMethod} class.
 */
@Generated(from = "SkipForwardMethod", generator = "Immutables")
public final class ImmutableSkipForwardMethod
    extends SkipForwardMethod
{

    private final Boolean forced;
    private final Queue queue;

    private ImmutableSkipForwardMethod(Builder builder)
    {
        this.queue = builder.queue;
        this.forced = builder.forced != null
                ? builder.forced
                : requireNonNull(super.forced(), "forced");
    }

    private ImmutableSkipForwardMethod(
            Queue queue,
            Boolean forced)
    {
        this.queue = queue;
        this.forced = forced;
    }

    /**
     * Queue to interact with.
     */
    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue()
    {
        return queue;
    }

    /**
     * The forced flag.
     */
    @Override
    @JsonProperty("forced")
    public Boolean forced()
    {
        return forced;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SkipForwardMethod#forced()} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSkipForwardMethod withForced(Boolean value)
    {
        if (this.forced.equals(value)) { return this; }
        Boolean newValue = requireNonNull(value, "forced");
        return new ImmutableSkipForwardMethod(this.queue, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Method#queue()} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSkipForwardMethod withQueue(Queue value)
    {
        if (this.queue == value) { return this; }
        Queue newValue = requireNonNull(value, "queue");
        return new ImmutableSkipForwardMethod(newValue, this.forced);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSkipForwardMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) { return true; }
        return another instanceof ImmutableSkipForwardMethod && equalsByValue((ImmutableSkipForwardMethod) another);
    }

    private boolean equalsByValue(ImmutableSkipForwardMethod another)
    {
        return queue.equals(another.queue)
                && forced.equals(another.forced);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SkipForwardMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "SkipForwardMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link SkipForwardMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SkipForwardMethod instance
     */
    public static ImmutableSkipForwardMethod copyOf(SkipForwardMethod instance)
    {
        if (instance instanceof ImmutableSkipForwardMethod) { return (ImmutableSkipForwardMethod) instance; }
        return builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableSkipForwardMethod ImmutableSkipForwardMethod}.
     * <pre>{@code
     * ImmutableSkipForwardMethod.builder()
     *    .forced(Boolean) // optional Boolean
     *    .queue(Queue) // required Queue
     *    .build();
     * }</pre>
     * @return A new ImmutableSkipForwardMethod builder
     */
    public static ImmutableSkipForwardMethod.Builder builder()
    {
        return new ImmutableSkipForwardMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSkipForwardMethod ImmutableSkipForwardMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SkipForwardMethod", generator = "Immutables")
    public static final class Builder
    {

        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance)
        {
            requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SkipForwardMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SkipForwardMethod instance)
        {
            requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Internal generic implementation of copy.
         */
        private void mergeInternal(Object object)
        {
            long _bits = 0;
            if (object instanceof Method)
            {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3L;
            }
            if (object instanceof SkipForwardMethod)
            {
                SkipForwardMethod instance = (SkipForwardMethod) object;
                if ((_bits & 0x1L) == 0)
                {
                    forced(instance.forced());
                    _bits |= 0x1L;
                }
                if ((_bits & 0x2L) == 0)
                {
                    queue(instance.queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link SkipForwardMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced)
        {
            this.forced = requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link Method#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue)
        {
            this.queue = requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSkipForwardMethod ImmutableSkipForwardMethod}.
         * @return An immutable instance of SkipForwardMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSkipForwardMethod build()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSkipForwardMethod(this);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0)
            {
                attributes.add("queue");
            }
            return "Cannot build SkipForwardMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable instance of {@link SkipForwardMethod SkipForwardMethod} instances from the provided
     * JSON deserialized inputs where each input matches to an attribute of an immutable instance of
     * {@link SkipForwardMethod} using {@link Builder}.
     * @see Builder#forced(Boolean forced) forced
     * @see Builder#queue(Queue queue) queue
     * @param json The JSON deserialized inputs containing fields which match to the fields of {@code ImmutableSkipForwardMethod}
     * @return An immutable instance of {@code SkipForwardMethod}
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSkipForwardMethod fromJson(Json json)
    {
        Builder builder = ImmutableSkipForwardMethod.builder();
        if (json._queue != null)
        {
            builder.queue(json._queue);
        }
        if (json._forced != null)
        {
            builder.forced(json._forced);
        }
        return builder.build();
    }

    @JsonDeserialize
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SkipForwardMethod", generator = "Immutables")
    public static final class Json
        extends SkipForwardMethod
    {
        @JsonIgnore
        Queue _queue;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue)
        {
            this._queue = queue;
        }

        @JsonIgnore
        Boolean _forced;

        @JsonProperty("forced")
        public void setForced(Boolean forced)
        {
            this._forced = forced;
        }

        @Override
        public Boolean forced()
        {
            throw new java.lang.UnsupportedOperationException(); // real implementation in Immutable
        }

        @Override
        public Queue queue()
        {
            throw new java.lang.UnsupportedOperationException(); // real implementation in Immutable
        }
    }
}
