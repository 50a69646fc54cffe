package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PersistMethod", generator = "Immutables")
public final class ImmutablePersistMethod
        extends PersistMethod {

    private final Queue queue;
    private final Boolean forced;
    private final List<Method> methodsToPersist;

    private ImmutablePersistMethod(Builder builder) {
        this.queue = builder.queue;
        this.methodsToPersist = createUnmodifiableList(true, builder.methodsToPersist);
        // Falls back to the default value declared by PersistMethod when not set on the builder
        this.forced = builder.forced != null
                ? builder.forced
                : Objects.requireNonNull(super.forced(), "forced");
    }

    private ImmutablePersistMethod(Queue queue, Boolean forced, List<Method> methodsToPersist) {
        this.queue = queue;
        this.forced = forced;
        this.methodsToPersist = methodsToPersist;
    }

    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return queue;
    }

    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        return forced;
    }

    @Override
    @JsonProperty("methodsToPersist")
    public List<Method> methodsToPersist() {
        return methodsToPersist;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PersistMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePersistMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutablePersistMethod(newValue, this.forced, this.methodsToPersist);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PersistMethod#forced() forced} attribute.
     *
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePersistMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutablePersistMethod(this.queue, newValue, this.methodsToPersist);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PersistMethod#methodsToPersist() methodsToPersist}.
     *
     * @param elements
     *            The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePersistMethod withMethodsToPersist(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePersistMethod(this.queue, this.forced, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PersistMethod#methodsToPersist() methodsToPersist}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements
     *            An iterable of methodsToPersist elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePersistMethod withMethodsToPersist(Iterable<? extends Method> elements) {
        if (this.methodsToPersist == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePersistMethod(this.queue, this.forced, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePersistMethod} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePersistMethod
                && equalTo((ImmutablePersistMethod) another);
    }

    private boolean equalTo(ImmutablePersistMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && methodsToPersist.equals(another.methodsToPersist);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code methodsToPersist}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + methodsToPersist.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PersistMethod} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PersistMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + ", methodsToPersist=" + methodsToPersist
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @Generated(from = "PersistMethod", generator = "Immutables")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json
            extends PersistMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        List<Method> _methodsToPersist = Collections.emptyList();

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> methodsToPersist() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("methodsToPersist")
        public void setMethodsToPersist(List<Method> methodsToPersist) {
            this._methodsToPersist = methodsToPersist;
        }

    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }

    /**
     * @return A new immutable PersistMethod instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutablePersistMethod fromJson(Json json) {
        Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._methodsToPersist != null) {
            builder.addAllMethodsToPersist(json._methodsToPersist);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link PersistMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable PersistMethod instance
     */
    public static ImmutablePersistMethod copyOf(PersistMethod instance) {
        if (instance instanceof ImmutablePersistMethod) {
            return (ImmutablePersistMethod) instance;
        }
        return ImmutablePersistMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePersistMethod ImmutablePersistMethod}.
     * <pre>
     * ImmutablePersistMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link PersistMethod#queue() queue}
     *    .forced(Boolean) // optional {@link PersistMethod#forced() forced}
     *    .addMethodsToPersist|addAllMethodsToPersist(CoreInterface.v1_0.Method) // {@link PersistMethod#methodsToPersist() methodsToPersist} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutablePersistMethod builder
     */
    public static ImmutablePersistMethod.Builder builder() {
        return new ImmutablePersistMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePersistMethod ImmutablePersistMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PersistMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private long initBits = 0x1L;

        private Queue queue;
        private Boolean forced;
        private List<Method> methodsToPersist = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PersistMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PersistMethod instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof PersistMethod) {
                PersistMethod instance = (PersistMethod) object;
                addAllMethodsToPersist(instance.methodsToPersist());
                forced(instance.forced());
                queue(instance.queue());
                bits = 0x3;
            }
            if ((bits & 0x1) == 0) {
                if (object instanceof CoreInterface.v1_0.Method) {
                    Method instance = (Method) object;
                    forced(instance.forced());
                    bits |= 0x1;
                }
            }
            if ((bits & 0x2) == 0) {
                if (object instanceof CoreInterface.v1_0.Method) {
                    Method instance = (Method) object;
                    queue(instance.queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link PersistMethod#queue() queue} attribute.
         *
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
         * Initializes the value for the {@link PersistMethod#forced() forced} attribute.
         *
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Adds one element to {@link PersistMethod#methodsToPersist() methodsToPersist} list.
         *
         * @param element A methodsToPersist element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addMethodsToPersist(Method element) {
            this.methodsToPersist.add(Objects.requireNonNull(element, "methodsToPersist element"));
            return this;
        }

        /**
         * Adds elements to {@link PersistMethod#methodsToPersist() methodsToPersist} list.
         *
         * @param elements An array of methodsToPersist elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addMethodsToPersist(Method... elements) {
            for (Method element : elements) {
                this.methodsToPersist.add(Objects.requireNonNull(element, "methodsToPersist element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PersistMethod#methodsToPersist() methodsToPersist} list.
         *
         * @param elements An iterable of methodsToPersist elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("methodsToPersist")
        public final Builder methodsToPersist(Iterable<? extends Method> elements) {
            this.methodsToPersist.clear();
            return addAllMethodsToPersist(elements);
        }

        /**
         * Adds elements to {@link PersistMethod#methodsToPersist() methodsToPersist} list.
         *
         * @param elements An iterable of methodsToPersist elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllMethodsToPersist(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.methodsToPersist.add(Objects.requireNonNull(element, "methodsToPersist element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutablePersistMethod ImmutablePersistMethod}.
         *
         * @return An immutable instance of PersistMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePersistMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePersistMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build PersistMethod, some of required attributes are not set " + attributes;
        }
    }
}
