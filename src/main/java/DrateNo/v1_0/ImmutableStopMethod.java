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
 * The stop queue method.
 *
 * Do not modify this generated class. Changes should be made to the {@link StopMethod} class.
 */
@Generated(from = "StopMethod", generator = "Immutables")
public final class ImmutableStopMethod
    extends StopMethod
{

    private final Boolean forced;
    private final Queue queue;

    private ImmutableStopMethod(Builder builder)
    {
        this.queue = builder.queue;
        this.forced = builder.forced != null
                ? builder.forced
                : requireNonNull(super.forced(), "forced");
    }

    private ImmutableStopMethod(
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
     * Copy the current immutable object by setting a value for the {@link StopMethod#forced()} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStopMethod withForced(Boolean value)
    {
        if (this.forced.equals(value)) { return this; }
        Boolean newValue = requireNonNull(value, "forced");
        return new ImmutableStopMethod(this.queue, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Method#queue()} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStopMethod withQueue(Queue value)
    {
        if (this.queue == value) { return this; }
        Queue newValue = requireNonNull(value, "queue");
        return new ImmutableStopMethod(newValue, this.forced);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStopMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) { return true; }
        return another instanceof ImmutableStopMethod && equalsByValue((ImmutableStopMethod) another);
    }

    private boolean equalsByValue(ImmutableStopMethod another)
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
     * Prints the immutable value {@code StopMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "StopMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link StopMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable StopMethod instance
     */
    public static ImmutableStopMethod copyOf(StopMethod instance)
    {
        if (instance instanceof ImmutableStopMethod) { return (ImmutableStopMethod) instance; }
        return builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableStopMethod ImmutableStopMethod}.
     * <pre>{@code
     * ImmutableStopMethod.builder()
     *    .forced(Boolean) // optional Boolean
     *    .queue(Queue) // required Queue
     *    .build();
     * }</pre>
     * @return A new ImmutableStopMethod builder
     */
    public static ImmutableStopMethod.Builder builder()
    {
        return new ImmutableStopMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStopMethod ImmutableStopMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "StopMethod", generator = "Immutables")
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
         * Fill a builder with attribute values from the provided {@code StopMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(StopMethod instance)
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
            if (object instanceof StopMethod)
            {
                StopMethod instance = (StopMethod) object;
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3L;
            }
            if (object instanceof Method)
            {
                Method instance = (Method) object;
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
         * Initializes the value for the {@link StopMethod#forced() forced} attribute.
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
         * Builds a new {@link ImmutableStopMethod ImmutableStopMethod}.
         * @return An immutable instance of StopMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStopMethod build()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStopMethod(this);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0)
            {
                attributes.add("queue");
            }
            return "Cannot build StopMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable instance of {@link StopMethod StopMethod} instances from the provided
     * JSON deserialized inputs where each input matches to an attribute of an immutable instance of
     * {@link StopMethod} using {@link Builder}.
     * @see Builder#forced(Boolean forced) forced
     * @see Builder#queue(Queue queue) queue
     * @param json The JSON deserialized inputs containing fields which match to the fields of {@code ImmutableStopMethod}
     * @return An immutable instance of {@code StopMethod}
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableStopMethod fromJson(Json json)
    {
        Builder builder = ImmutableStopMethod.builder();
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
    @Generated(from = "StopMethod", generator = "Immutables")
    public static final class Json
        extends StopMethod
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
