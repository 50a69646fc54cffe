package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@org.immutables.value.Generated(from = "SetBackgroundImageMethod", generator = "Immutables")
public final class ImmutableSetBackgroundImageMethod extends SetBackgroundImageMethod {
    private final Queue queue;
    private final java.lang.Boolean forced;
    private final java.lang.String image;

    private ImmutableSetBackgroundImageMethod(ImmutableSetBackgroundImageMethod.Builder builder) {
        this.queue = builder.queue;
        this.image = builder.image;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = java.util.Objects.requireNonNull(super.forced(), "forced");
        }
    }

    private ImmutableSetBackgroundImageMethod(Queue queue, java.lang.Boolean forced, java.lang.String image) {
        this.queue = queue;
        this.forced = forced;
        this.image = image;
    }

    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @JsonProperty(required = true, value = "image")
    @Override
    public java.lang.String image() {
        return image;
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
     * Copy the current immutable object by setting a value for the {@link SetBackgroundImageMethod#queue() queue} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue (can not be null)
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetBackgroundImageMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = java.util.Objects.requireNonNull(value, "queue");
        return new ImmutableSetBackgroundImageMethod(newValue, this.forced, this.image);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBackgroundImageMethod#image() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBackgroundImageMethod withImage(java.lang.String value) {
        java.lang.String newValue = java.util.Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) return this;
        return new ImmutableSetBackgroundImageMethod(this.queue, this.forced, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBackgroundImageMethod#forced() forced} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBackgroundImageMethod withForced(java.lang.Boolean value) {
        java.lang.Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableSetBackgroundImageMethod(this.queue, newValue, this.image);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetBackgroundImageMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSetBackgroundImageMethod
            && equalsByValue((ImmutableSetBackgroundImageMethod) another);
    }

    private boolean equalsByValue(ImmutableSetBackgroundImageMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && image.equals(another.image);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code image}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + image.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetBackgroundImageMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public java.lang.String toString() {
        return "SetBackgroundImageMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", image=" + image
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SetBackgroundImageMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetBackgroundImageMethod instance
     */
    public static ImmutableSetBackgroundImageMethod copyOf(SetBackgroundImageMethod instance) {
        if (instance instanceof ImmutableSetBackgroundImageMethod) {
            return (ImmutableSetBackgroundImageMethod) instance;
        }
        return ImmutableSetBackgroundImageMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetBackgroundImageMethod ImmutableSetBackgroundImageMethod}.
     * <pre>
     * ImmutableSetBackgroundImageMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link SetBackgroundImageMethod#queue() queue}
     *    .image(String) // required {@link SetBackgroundImageMethod#image() image}
     *    .forced(Boolean) // optional {@link SetBackgroundImageMethod#forced() forced}
     *    .build();
     * </pre>
     * @return A new ImmutableSetBackgroundImageMethod builder
     */
    public static ImmutableSetBackgroundImageMethod.Builder builder() {
        return new ImmutableSetBackgroundImageMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetBackgroundImageMethod ImmutableSetBackgroundImageMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @org.immutables.value.Generated(from = "SetBackgroundImageMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_IMAGE = 0x2L;
        private long initBits = 0x3L;

        private Queue queue;
        private java.lang.Boolean forced;
        private java.lang.String image;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetBackgroundImageMethod.Builder from(Method instance) {
            java.util.Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SetBackgroundImageMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetBackgroundImageMethod.Builder from(SetBackgroundImageMethod instance) {
            java.util.Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof SetBackgroundImageMethod) {
                SetBackgroundImageMethod instance = (SetBackgroundImageMethod) object;
                image(instance.image());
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
         * Initializes the value for the {@link SetBackgroundImageMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final ImmutableSetBackgroundImageMethod.Builder queue(Queue queue) {
            this.queue = java.util.Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBackgroundImageMethod#image() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "image")
        public final ImmutableSetBackgroundImageMethod.Builder image(java.lang.String image) {
            this.image = java.util.Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBackgroundImageMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final ImmutableSetBackgroundImageMethod.Builder forced(java.lang.Boolean forced) {
            this.forced = java.util.Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetBackgroundImageMethod ImmutableSetBackgroundImageMethod}.
         * @return An immutable instance of SetBackgroundImageMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetBackgroundImageMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetBackgroundImageMethod(this);
        }

        private java.lang.String formatRequiredAttributesMessage() {
            java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build SetBackgroundImageMethod, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @org.immutables.value.Generated(from = "SetBackgroundImageMethod", generator = "Immutables")
    public static final class Json extends SetBackgroundImageMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore String _image;
        @JsonIgnore Boolean _forced;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this._image = image;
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
        public String image() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public Boolean forced() {
            throw new java.lang.UnsupportedOperationException();
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSetBackgroundImageMethod fromJson(Json json) {
        ImmutableSetBackgroundImageMethod.Builder builder = ImmutableSetBackgroundImageMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._image != null) {
            builder.image(json._image);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        return builder.build();
    }
}
