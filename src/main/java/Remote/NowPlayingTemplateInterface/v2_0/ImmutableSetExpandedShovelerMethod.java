package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetExpandedShovelerMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetExpandedShovelerMethod.builder()}.
 */
@Generated(from = "SetExpandedShovelerMethod", generator = "Immutables")
public final class ImmutableSetExpandedShovelerMethod
    extends SetExpandedShovelerMethod
{
    private final Queue queue;
    private final Boolean forced;
    private final String parentCardId;
    private final String contextMediaId;
    private final WidgetElement expandedShoveller;

    private ImmutableSetExpandedShovelerMethod(
        Queue queue,
        Boolean forced,
        String parentCardId,
        String contextMediaId,
        WidgetElement expandedShoveller)
    {
        this.queue = queue;
        this.forced = forced;
        this.parentCardId = parentCardId;
        this.contextMediaId = contextMediaId;
        this.expandedShoveller = expandedShoveller;
    }

    private ImmutableSetExpandedShovelerMethod(ImmutableSetExpandedShovelerMethod.Builder builder)
    {
        this.queue = builder.queue;
        this.parentCardId = builder.parentCardId;
        this.contextMediaId = builder.contextMediaId;
        this.expandedShoveller = builder.expandedShoveller;
        if (builder.forced != null)
        {
            this.forced = builder.forced;
        } else
        {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    /**
     * Always returns the initial value supplied by user.
     */
    
    @JsonProperty(required = true, value = "contextMediaId")
    @Override
    public String contextMediaId()
    {
        return contextMediaId;
    }

    @JsonProperty(required = true, value = "expandedShoveller")
    @Override
    public WidgetElement expandedShoveller()
    {
        return expandedShoveller;
    }

    @JsonProperty("forced")
    @Override
    public Boolean forced()
    {
        return forced;
    }

    /**
     * Always returns the initial value supplied by user.
     */
    
    @JsonProperty(required = true, value = "parentCardId")
    @Override
    public String parentCardId()
    {
        return parentCardId;
    }

    /**
     * Always returns the initial value supplied by user.
     */
    
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue()
    {
        return queue;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetExpandedShovelerMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableSetExpandedShovelerMethod && equalsByValue((ImmutableSetExpandedShovelerMethod) another);
    }

    private boolean equalsByValue(ImmutableSetExpandedShovelerMethod another)
    {
        if (!queue.equals(another.queue)) return false;
        if (!forced.equals(another.forced)) return false;
        if (!parentCardId.equals(another.parentCardId)) return false;
        if (!contextMediaId.equals(another.contextMediaId)) return false;
        if (!expandedShoveller.equals(another.expandedShoveller)) return false;
        return true;
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code parentCardId}, {@code contextMediaId}, {@code expandedShoveller}.
     * @return hashCode value
     */
    
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + parentCardId.hashCode();
        h += (h << 5) + contextMediaId.hashCode();
        h += (h << 5) + expandedShoveller.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetExpandedShovelerMethod} with attribute values.
     * @return A string representation of the value
     */
    
    @Override
    public String toString()
    {
        return "SetExpandedShovelerMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", parentCardId=" + parentCardId
            + ", contextMediaId=" + contextMediaId
            + ", expandedShoveller=" + expandedShoveller
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SetExpandedShovelerMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetExpandedShovelerMethod instance
     */
    public static ImmutableSetExpandedShovelerMethod copyOf(SetExpandedShovelerMethod instance)
    {
        if (instance instanceof ImmutableSetExpandedShovelerMethod)
        {
            return (ImmutableSetExpandedShovelerMethod) instance;
        }
        return ImmutableSetExpandedShovelerMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetExpandedShovelerMethod ImmutableSetExpandedShovelerMethod}.
     * <pre>
     * ImmutableSetExpandedShovelerMethod.builder()
     *    .queue(Queue) // required {@link SetExpandedShovelerMethod#queue() queue}
     *    .forced(Boolean) // optional {@link SetExpandedShovelerMethod#forced() forced}
     *    .parentCardId(String) // required {@link SetExpandedShovelerMethod#parentCardId() parentCardId}
     *    .contextMediaId(String) // required {@link SetExpandedShovelerMethod#contextMediaId() contextMediaId}
     *    .expandedShoveller(WidgetElement) // required {@link SetExpandedShovelerMethod#expandedShoveller() expandedShoveller}
     *    .build();
     * </pre>
     * @return A new ImmutableSetExpandedShovelerMethod builder
     */
    public static ImmutableSetExpandedShovelerMethod.Builder builder()
    {
        return new ImmutableSetExpandedShovelerMethod.Builder();
    }

    /**
     * Builds an instance from the deserialized JSON holder, passing on only the attributes that were set.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSetExpandedShovelerMethod fromJson(ImmutableSetExpandedShovelerMethod.Json json)
    {
        ImmutableSetExpandedShovelerMethod.Builder builder = ImmutableSetExpandedShovelerMethod.builder();
        if (json._queue != null)
        {
            builder.queue(json._queue);
        }
        if (json._forced != null)
        {
            builder.forced(json._forced);
        }
        if (json._parentCardId != null)
        {
            builder.parentCardId(json._parentCardId);
        }
        if (json._contextMediaId != null)
        {
            builder.contextMediaId(json._contextMediaId);
        }
        if (json._expandedShoveller != null)
        {
            builder.expandedShoveller(json._expandedShoveller);
        }
        return builder.build();
    }

    /**
     * Returns a copy with the given {@code queue}, or this instance if the same reference is passed.
     */
    public final ImmutableSetExpandedShovelerMethod withQueue(Queue queue)
    {
        if (this.queue == queue) return this;
        Queue newValue = Objects.requireNonNull(queue, "queue");
        return new ImmutableSetExpandedShovelerMethod(newValue, this.forced, this.parentCardId, this.contextMediaId, this.expandedShoveller);
    }

    /**
     * Returns a copy with the given {@code forced}, or this instance if the value is equal.
     */
    public final ImmutableSetExpandedShovelerMethod withForced(Boolean forced)
    {
        if (this.forced.equals(forced)) return this;
        Boolean newValue = Objects.requireNonNull(forced, "forced");
        return new ImmutableSetExpandedShovelerMethod(this.queue, newValue, this.parentCardId, this.contextMediaId, this.expandedShoveller);
    }

    /**
     * Returns a copy with the given {@code parentCardId}, or this instance if the value is equal.
     */
    public final ImmutableSetExpandedShovelerMethod withParentCardId(String parentCardId)
    {
        if (this.parentCardId.equals(parentCardId)) return this;
        String newValue = Objects.requireNonNull(parentCardId, "parentCardId");
        return new ImmutableSetExpandedShovelerMethod(this.queue, this.forced, newValue, this.contextMediaId, this.expandedShoveller);
    }

    /**
     * Returns a copy with the given {@code contextMediaId}, or this instance if the value is equal.
     */
    public final ImmutableSetExpandedShovelerMethod withContextMediaId(String contextMediaId)
    {
        if (this.contextMediaId.equals(contextMediaId)) return this;
        String newValue = Objects.requireNonNull(contextMediaId, "contextMediaId");
        return new ImmutableSetExpandedShovelerMethod(this.queue, this.forced, this.parentCardId, newValue, this.expandedShoveller);
    }

    /**
     * Returns a copy with the given {@code expandedShoveller}, or this instance if the same reference is passed.
     */
    public final ImmutableSetExpandedShovelerMethod withExpandedShoveller(WidgetElement expandedShoveller)
    {
        if (this.expandedShoveller == expandedShoveller) return this;
        WidgetElement newValue = Objects.requireNonNull(expandedShoveller, "expandedShoveller");
        return new ImmutableSetExpandedShovelerMethod(this.queue, this.forced, this.parentCardId, this.contextMediaId, newValue);
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SetExpandedShovelerMethod", generator = "Immutables")
    public static final class Json
        extends SetExpandedShovelerMethod
    {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        String _parentCardId;
        @JsonIgnore
        String _contextMediaId;
        @JsonIgnore
        WidgetElement _expandedShoveller;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue)
        {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced)
        {
            this._forced = forced;
        }

        @JsonProperty(required = true, value = "parentCardId")
        public void setParentCardId(String parentCardId)
        {
            this._parentCardId = parentCardId;
        }

        @JsonProperty(required = true, value = "contextMediaId")
        public void setContextMediaId(String contextMediaId)
        {
            this._contextMediaId = contextMediaId;
        }

        @JsonProperty(required = true, value = "expandedShoveller")
        public void setExpandedShoveller(WidgetElement expandedShoveller)
        {
            this._expandedShoveller = expandedShoveller;
        }

        @Override
        public Queue queue()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean forced()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String parentCardId()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String contextMediaId()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public WidgetElement expandedShoveller()
        {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Builds instances of type {@link ImmutableSetExpandedShovelerMethod ImmutableSetExpandedShovelerMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SetExpandedShovelerMethod", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_PARENT_CARD_ID = 0x2L;
        private static final long INIT_BIT_CONTEXT_MEDIA_ID = 0x4L;
        private static final long INIT_BIT_EXPANDED_SHOVELLER = 0x8L;
        private long initBits = 0xfL;

        private Queue queue;
        private Boolean forced;
        private String parentCardId;
        private String contextMediaId;
        private WidgetElement expandedShoveller;

        private Builder()
        {
        }

        
        public final Builder from(SetExpandedShovelerMethod instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        
        public final Builder from(Method instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof SetExpandedShovelerMethod)
            {
                SetExpandedShovelerMethod instance = (SetExpandedShovelerMethod) object;
                expandedShoveller(instance.expandedShoveller());
                parentCardId(instance.parentCardId());
                contextMediaId(instance.contextMediaId());
                forced(instance.forced());
                queue(instance.queue());
                bits |= 0x3L;
            }
            if (object instanceof Method)
            {
                Method instance = (Method) object;
                if ((bits & 0x1L) == 0)
                {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0)
                {
                    queue(instance.queue());
                    
                }
            }
        }

        /**
         * Initializes the value for the {@link SetExpandedShovelerMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue)
        {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link SetExpandedShovelerMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced)
        {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link SetExpandedShovelerMethod#parentCardId() parentCardId} attribute.
         * @param parentCardId The value for parentCardId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "parentCardId")
        public final Builder parentCardId(String parentCardId)
        {
            this.parentCardId = Objects.requireNonNull(parentCardId, "parentCardId");
            initBits &= ~INIT_BIT_PARENT_CARD_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SetExpandedShovelerMethod#contextMediaId() contextMediaId} attribute.
         * @param contextMediaId The value for contextMediaId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "contextMediaId")
        public final Builder contextMediaId(String contextMediaId)
        {
            this.contextMediaId = Objects.requireNonNull(contextMediaId, "contextMediaId");
            initBits &= ~INIT_BIT_CONTEXT_MEDIA_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SetExpandedShovelerMethod#expandedShoveller() expandedShoveller} attribute.
         * @param expandedShoveller The value for expandedShoveller 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "expandedShoveller")
        public final Builder expandedShoveller(WidgetElement expandedShoveller)
        {
            this.expandedShoveller = Objects.requireNonNull(expandedShoveller, "expandedShoveller");
            initBits &= ~INIT_BIT_EXPANDED_SHOVELLER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetExpandedShovelerMethod ImmutableSetExpandedShovelerMethod}.
         * @return An immutable instance of SetExpandedShovelerMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetExpandedShovelerMethod build()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetExpandedShovelerMethod(this);
        }

        private String formatRequiredAttributesMessage()
        {
            ArrayList<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_PARENT_CARD_ID) != 0) attributes.add("parentCardId");
            if ((initBits & INIT_BIT_CONTEXT_MEDIA_ID) != 0) attributes.add("contextMediaId");
            if ((initBits & INIT_BIT_EXPANDED_SHOVELLER) != 0) attributes.add("expandedShoveller");
            return "Cannot build SetExpandedShovelerMethod, some of required attributes are not set " + attributes;
        }
    }
}
