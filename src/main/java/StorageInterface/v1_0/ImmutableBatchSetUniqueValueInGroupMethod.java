package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

@org.immutables.value.Generated(from = "BatchSetUniqueValueInGroupMethod", generator = "Immutables")
public final class ImmutableBatchSetUniqueValueInGroupMethod<T>
        extends BatchSetUniqueValueInGroupMethod<T> {
    private final Queue queue;
    private final Boolean forced;
    private final String group;
    private final String uniqueKey;
    private final String uniqueValue;
    private final String otherValue;

    private ImmutableBatchSetUniqueValueInGroupMethod(
            Queue queue,
            Boolean forced,
            String group,
            String uniqueKey,
            String uniqueValue,
            String otherValue) {
        this.queue = queue;
        this.forced = forced;
        this.group = group;
        this.uniqueKey = uniqueKey;
        this.uniqueValue = uniqueValue;
        this.otherValue = otherValue;
    }

    private ImmutableBatchSetUniqueValueInGroupMethod(Builder<T> builder) {
        this.queue = builder.queue;
        this.group = builder.group;
        this.uniqueKey = builder.uniqueKey;
        this.uniqueValue = builder.uniqueValue;
        this.otherValue = builder.otherValue;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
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
     * @return The value of the {@code group} attribute
     */
    @JsonProperty(required = true, value = "group") 
    @Override
    public String group() {
        return group;
    }

    
    /**
     * @return The value of the {@code uniqueKey} attribute
     */
    @JsonProperty(required = true, value = "uniqueKey") 
    @Override
    public String uniqueKey() {
        return uniqueKey;
    }

    
    /**
     * @return The value of the {@code uniqueValue} attribute
     */
    @JsonProperty(required = true, value = "uniqueValue") 
    @Override
    public String uniqueValue() {
        return uniqueValue;
    }

    
    /**
     * @return The value of the {@code otherValue} attribute
     */
    @JsonProperty(required = true, value = "otherValue") 
    @Override
    public String otherValue() {
        return otherValue;
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            newValue, this.forced, this.group, this.uniqueKey, this.uniqueValue, this.otherValue);
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#forced() forced} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            this.queue, newValue, this.group, this.uniqueKey, this.uniqueValue, this.otherValue);
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#group() group} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for group
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withGroup(String value) {
        String newValue = Objects.requireNonNull(value, "group");
        if (this.group.equals(newValue)) return this;
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            this.queue, this.forced, newValue, this.uniqueKey, this.uniqueValue, this.otherValue);
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#uniqueKey() uniqueKey} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uniqueKey
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withUniqueKey(String value) {
        String newValue = Objects.requireNonNull(value, "uniqueKey");
        if (this.uniqueKey.equals(newValue)) return this;
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            this.queue, this.forced, this.group, newValue, this.uniqueValue, this.otherValue);
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#uniqueValue() uniqueValue} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uniqueValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withUniqueValue(String value) {
        String newValue = Objects.requireNonNull(value, "uniqueValue");
        if (this.uniqueValue.equals(newValue)) return this;
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            this.queue, this.forced, this.group, this.uniqueKey, newValue, this.otherValue);
    }

    
    /**
     * Copy the current immutable object by setting a value for the {@link BatchSetUniqueValueInGroupMethod#otherValue() otherValue} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for otherValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchSetUniqueValueInGroupMethod<T> withOtherValue(String value) {
        String newValue = Objects.requireNonNull(value, "otherValue");
        if (this.otherValue.equals(newValue)) return this;
        return new ImmutableBatchSetUniqueValueInGroupMethod<>(
            this.queue, this.forced, this.group, this.uniqueKey, this.uniqueValue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBatchSetUniqueValueInGroupMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBatchSetUniqueValueInGroupMethod<?>
            && equalsByValue((ImmutableBatchSetUniqueValueInGroupMethod<?>) another);
    }

    private boolean equalsByValue(ImmutableBatchSetUniqueValueInGroupMethod<?> another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && group.equals(another.group)
            && uniqueKey.equals(another.uniqueKey)
            && uniqueValue.equals(another.uniqueValue)
            && otherValue.equals(another.otherValue);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}, {@code uniqueKey}, {@code uniqueValue}, {@code otherValue}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + group.hashCode();
        h += (h << 5) + uniqueKey.hashCode();
        h += (h << 5) + uniqueValue.hashCode();
        h += (h << 5) + otherValue.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code BatchSetUniqueValueInGroupMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "BatchSetUniqueValueInGroupMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", group=" + group
            + ", uniqueKey=" + uniqueKey
            + ", uniqueValue=" + uniqueValue
            + ", otherValue=" + otherValue
            + "}";
    }

    /**
     * Creates an immutable instance from the JSON-bindable data structure.
     * @param <T> generic parameter T
     * @param json A JSON-bindable data structure
     * @return An immutable instance of BatchSetUniqueValueInGroupMethod
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static <T> ImmutableBatchSetUniqueValueInGroupMethod<T> fromJson(Json<T> json) {
        Builder<T> builder = ImmutableBatchSetUniqueValueInGroupMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._group != null) {
            builder.group(json._group);
        }
        if (json._uniqueKey != null) {
            builder.uniqueKey(json._uniqueKey);
        }
        if (json._uniqueValue != null) {
            builder.uniqueValue(json._uniqueValue);
        }
        if (json._otherValue != null) {
            builder.otherValue(json._otherValue);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link BatchSetUniqueValueInGroupMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param <T> generic parameter T
     * @param instance The instance to copy
     * @return A copied immutable BatchSetUniqueValueInGroupMethod instance
     */
    public static <T> ImmutableBatchSetUniqueValueInGroupMethod<T> copyOf(BatchSetUniqueValueInGroupMethod<T> instance) {
        if (instance instanceof ImmutableBatchSetUniqueValueInGroupMethod<?>) {
            return (ImmutableBatchSetUniqueValueInGroupMethod<T>) instance;
        }
        return ImmutableBatchSetUniqueValueInGroupMethod.<T>builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableBatchSetUniqueValueInGroupMethod ImmutableBatchSetUniqueValueInGroupMethod}.
     * <pre>
     * ImmutableBatchSetUniqueValueInGroupMethod.&amp;lt;{@link T}&amp;gt;builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link BatchSetUniqueValueInGroupMethod#queue() queue}
     *    .forced(Boolean) // optional {@link BatchSetUniqueValueInGroupMethod#forced() forced}
     *    .group(String) // required {@link BatchSetUniqueValueInGroupMethod#group() group}
     *    .uniqueKey(String) // required {@link BatchSetUniqueValueInGroupMethod#uniqueKey() uniqueKey}
     *    .uniqueValue(String) // required {@link BatchSetUniqueValueInGroupMethod#uniqueValue() uniqueValue}
     *    .otherValue(String) // required {@link BatchSetUniqueValueInGroupMethod#otherValue() otherValue}
     *    .build();
     * </pre>
     * @param <T> generic parameter T
     * @return A new ImmutableBatchSetUniqueValueInGroupMethod builder
     */
    public static <T> ImmutableBatchSetUniqueValueInGroupMethod.Builder<T> builder() {
        return new ImmutableBatchSetUniqueValueInGroupMethod.Builder<>();
    }

    /**
     * Builds instances of type {@link ImmutableBatchSetUniqueValueInGroupMethod ImmutableBatchSetUniqueValueInGroupMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @org.immutables.value.Generated(from = "BatchSetUniqueValueInGroupMethod", generator = "Immutables")
    public static final class Builder<T> {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_GROUP = 0x2L;
        private static final long INIT_BIT_UNIQUE_KEY = 0x4L;
        private static final long INIT_BIT_UNIQUE_VALUE = 0x8L;
        private static final long INIT_BIT_OTHER_VALUE = 0x10L;
        private long initBits = 0x1fL;

        private Queue queue;
        private Boolean forced;
        private String group;
        private String uniqueKey;
        private String uniqueValue;
        private String otherValue;

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder<T> from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code BatchSetUniqueValueInGroupMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder<T> from(BatchSetUniqueValueInGroupMethod<T> instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long _bits = 0;
            if (object instanceof BatchSetUniqueValueInGroupMethod<?>) {
                BatchSetUniqueValueInGroupMethod<?> instance = (BatchSetUniqueValueInGroupMethod<?>) object;
                otherValue(instance.otherValue());
                forced(instance.forced());
                uniqueValue(instance.uniqueValue());
                queue(instance.queue());
                uniqueKey(instance.uniqueKey());
                group(instance.group());
                _bits |= 0x3L;
            }
            if (object instanceof Method) {
                Method instance = (Method) object;
                if ((_bits & 0x1L) == 0) {
                    forced(instance.forced());
                    _bits |= 0x1L;
                }
                if ((_bits & 0x2L) == 0) {
                    queue(instance.queue());
                    _bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue") 
        public final Builder<T> queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#forced() forced} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BatchSetUniqueValueInGroupMethod#forced() forced}.</em>
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced") 
        public final Builder<T> forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#group() group} attribute.
         * @param group The value for group 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "group") 
        public final Builder<T> group(String group) {
            this.group = Objects.requireNonNull(group, "group");
            initBits &= ~INIT_BIT_GROUP;
            return this;
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#uniqueKey() uniqueKey} attribute.
         * @param uniqueKey The value for uniqueKey 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "uniqueKey") 
        public final Builder<T> uniqueKey(String uniqueKey) {
            this.uniqueKey = Objects.requireNonNull(uniqueKey, "uniqueKey");
            initBits &= ~INIT_BIT_UNIQUE_KEY;
            return this;
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#uniqueValue() uniqueValue} attribute.
         * @param uniqueValue The value for uniqueValue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "uniqueValue") 
        public final Builder<T> uniqueValue(String uniqueValue) {
            this.uniqueValue = Objects.requireNonNull(uniqueValue, "uniqueValue");
            initBits &= ~INIT_BIT_UNIQUE_VALUE;
            return this;
        }

        /**
         * Initializes the value for the {@link BatchSetUniqueValueInGroupMethod#otherValue() otherValue} attribute.
         * @param otherValue The value for otherValue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "otherValue") 
        public final Builder<T> otherValue(String otherValue) {
            this.otherValue = Objects.requireNonNull(otherValue, "otherValue");
            initBits &= ~INIT_BIT_OTHER_VALUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBatchSetUniqueValueInGroupMethod ImmutableBatchSetUniqueValueInGroupMethod}.
         * @return An immutable instance of BatchSetUniqueValueInGroupMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableBatchSetUniqueValueInGroupMethod<T> build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableBatchSetUniqueValueInGroupMethod<>(this);
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
            if ((initBits & INIT_BIT_UNIQUE_KEY) != 0) attributes.add("uniqueKey");
            if ((initBits & INIT_BIT_UNIQUE_VALUE) != 0) attributes.add("uniqueValue");
            if ((initBits & INIT_BIT_OTHER_VALUE) != 0) attributes.add("otherValue");
            return "Cannot build BatchSetUniqueValueInGroupMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding.
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @org.immutables.value.Generated(from = "BatchSetUniqueValueInGroupMethod", generator = "Immutables")
    public static final class Json<T>
            extends BatchSetUniqueValueInGroupMethod<T> {
        @JsonIgnore Queue _queue;
        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }
        @JsonIgnore Boolean _forced;
        @JsonProperty(required = true, value = "group")
        public void setGroup(String group) {
            this._group = group;
        }
        @JsonIgnore String _group;
        @JsonProperty(required = true, value = "uniqueKey")
        public void setUniqueKey(String uniqueKey) {
            this._uniqueKey = uniqueKey;
        }
        @JsonIgnore String _uniqueKey;
        @JsonProperty(required = true, value = "uniqueValue")
        public void setUniqueValue(String uniqueValue) {
            this._uniqueValue = uniqueValue;
        }
        @JsonIgnore String _uniqueValue;
        @JsonProperty(required = true, value = "otherValue")
        public void setOtherValue(String otherValue) {
            this._otherValue = otherValue;
        }
        @JsonIgnore String _otherValue;

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @Override
        public String group() { throw new UnsupportedOperationException(); }

        @Override
        public String uniqueKey() { throw new UnsupportedOperationException(); }

        @Override
        public String uniqueValue() { throw new UnsupportedOperationException(); }

        @Override
        public String otherValue() { throw new UnsupportedOperationException(); }
    }
}
