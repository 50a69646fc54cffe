package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import CoreInterface.v1_0.Template;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetOverlayTemplateMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetOverlayTemplateMethod.builder()}.
 */
@Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
public final class ImmutableSetOverlayTemplateMethod
    extends SetOverlayTemplateMethod
{
    private final Queue queue;
    private final Boolean forced;
    private final Template create;
    private final Template createAndBind;

    private ImmutableSetOverlayTemplateMethod(
        Queue queue,
        Boolean forced,
        Template create,
        Template createAndBind)
    {
        this.queue = queue;
        this.forced = forced;
        this.create = create;
        this.createAndBind = createAndBind;
    }

    private ImmutableSetOverlayTemplateMethod(ImmutableSetOverlayTemplateMethod.Builder builder)
    {
        this.queue = builder.queue;
        this.create = builder.create;
        this.createAndBind = builder.createAndBind;
        if (builder.forced != null)
        {
            this.forced = builder.forced;
        } else
        {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    @JsonProperty("create")
    @Override
    public Template create()
    {
        return create;
    }

    @JsonProperty("createAndBind")
    @Override
    public Template createAndBind()
    {
        return createAndBind;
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
    
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue()
    {
        return queue;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetOverlayTemplateMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableSetOverlayTemplateMethod && equalsByValue((ImmutableSetOverlayTemplateMethod) another);
    }

    private boolean equalsByValue(ImmutableSetOverlayTemplateMethod another)
    {
        if (!queue.equals(another.queue)) return false;
        if (!forced.equals(another.forced)) return false;
        if (!Objects.equals(create, another.create)) return false;
        if (!Objects.equals(createAndBind, another.createAndBind)) return false;
        return true;
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code create}, {@code createAndBind}.
     * @return hashCode value
     */
    
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + Objects.hashCode(create);
        h += (h << 5) + Objects.hashCode(createAndBind);
        return h;
    }

    /**
     * Prints the immutable value {@code SetOverlayTemplateMethod} with attribute values.
     * @return A string representation of the value
     */
    
    @Override
    public String toString()
    {
        return "SetOverlayTemplateMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", create=" + create
            + ", createAndBind=" + createAndBind
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SetOverlayTemplateMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetOverlayTemplateMethod instance
     */
    public static ImmutableSetOverlayTemplateMethod copyOf(SetOverlayTemplateMethod instance)
    {
        if (instance instanceof ImmutableSetOverlayTemplateMethod)
        {
            return (ImmutableSetOverlayTemplateMethod) instance;
        }
        return ImmutableSetOverlayTemplateMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
     * <pre>
     * ImmutableSetOverlayTemplateMethod.builder()
     *    .queue(Queue) // required {@link SetOverlayTemplateMethod#queue() queue}
     *    .forced(Boolean) // optional {@link SetOverlayTemplateMethod#forced() forced}
     *    .create(Template) // optional {@link SetOverlayTemplateMethod#create() create}
     *    .createAndBind(Template) // optional {@link SetOverlayTemplateMethod#createAndBind() createAndBind}
     *    .build();
     * </pre>
     * @return A new ImmutableSetOverlayTemplateMethod builder
     */
    public static ImmutableSetOverlayTemplateMethod.Builder builder()
    {
        return new ImmutableSetOverlayTemplateMethod.Builder();
    }

    /**
     * Builds an instance from the deserialized JSON holder, passing on only the attributes that were set.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSetOverlayTemplateMethod fromJson(ImmutableSetOverlayTemplateMethod.Json json)
    {
        ImmutableSetOverlayTemplateMethod.Builder builder = ImmutableSetOverlayTemplateMethod.builder();
        if (json._queue != null)
        {
            builder.queue(json._queue);
        }
        if (json._forced != null)
        {
            builder.forced(json._forced);
        }
        if (json._create != null)
        {
            builder.create(json._create);
        }
        if (json._createAndBind != null)
        {
            builder.createAndBind(json._createAndBind);
        }
        return builder.build();
    }

    /**
     * Returns a copy with the given {@code queue}, or this instance if the same reference is passed.
     */
    public final ImmutableSetOverlayTemplateMethod withQueue(Queue queue)
    {
        if (this.queue == queue) return this;
        Queue newValue = Objects.requireNonNull(queue, "queue");
        return new ImmutableSetOverlayTemplateMethod(newValue, this.forced, this.create, this.createAndBind);
    }

    /**
     * Returns a copy with the given {@code forced}, or this instance if the value is equal.
     */
    public final ImmutableSetOverlayTemplateMethod withForced(Boolean forced)
    {
        if (this.forced.equals(forced)) return this;
        Boolean newValue = Objects.requireNonNull(forced, "forced");
        return new ImmutableSetOverlayTemplateMethod(this.queue, newValue, this.create, this.createAndBind);
    }

    /**
     * Returns a copy with the given {@code create} (may be {@code null}),
     * or this instance if the same reference is passed.
     */
    public final ImmutableSetOverlayTemplateMethod withCreate(Template create)
    {
        if (this.create == create) return this;
        return new ImmutableSetOverlayTemplateMethod(this.queue, this.forced, create, this.createAndBind);
    }

    /**
     * Returns a copy with the given {@code createAndBind} (may be {@code null}),
     * or this instance if the same reference is passed.
     */
    public final ImmutableSetOverlayTemplateMethod withCreateAndBind(Template createAndBind)
    {
        if (this.createAndBind == createAndBind) return this;
        return new ImmutableSetOverlayTemplateMethod(this.queue, this.forced, this.create, createAndBind);
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
    public static final class Json
        extends SetOverlayTemplateMethod
    {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        Template _create;
        @JsonIgnore
        Template _createAndBind;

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

        @JsonProperty("create")
        public void setCreate(Template create)
        {
            this._create = create;
        }

        @JsonProperty("createAndBind")
        public void setCreateAndBind(Template createAndBind)
        {
            this._createAndBind = createAndBind;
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
        public Template create()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Template createAndBind()
        {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Builds instances of type {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;
        private Template create;
        private Template createAndBind;

        private Builder()
        {
        }

        
        public final Builder from(SetOverlayTemplateMethod instance)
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
            if (object instanceof SetOverlayTemplateMethod)
            {
                SetOverlayTemplateMethod instance = (SetOverlayTemplateMethod) object;
                {
                    Template createAndBindValue = instance.createAndBind();
                    if (createAndBindValue != null)
                    {
                        createAndBind(createAndBindValue);
                    }
                }
                {
                    Template createValue = instance.create();
                    if (createValue != null)
                    {
                        create(createValue);
                    }
                }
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
         * Initializes the value for the {@link SetOverlayTemplateMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link SetOverlayTemplateMethod#forced() forced} attribute.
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
         * Initializes the value for the {@link SetOverlayTemplateMethod#create() create} attribute.
         * @param create The value for create (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("create")
        public final Builder create(Template create)
        {
            this.create = create;
            return this;
        }

        /**
         * Initializes the value for the {@link SetOverlayTemplateMethod#createAndBind() createAndBind} attribute.
         * @param createAndBind The value for createAndBind (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createAndBind")
        public final Builder createAndBind(Template createAndBind)
        {
            this.createAndBind = createAndBind;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
         * @return An immutable instance of SetOverlayTemplateMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetOverlayTemplateMethod build()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetOverlayTemplateMethod(this);
        }

        private String formatRequiredAttributesMessage()
        {
            ArrayList<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build SetOverlayTemplateMethod, some of required attributes are not set " + attributes;
        }
    }
}
