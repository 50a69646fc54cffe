package StorageInterface.Persistent.v1_0;

import QuariVio.v1_0.ContainerFieldFormatter;
import QuariVio.v1_0.HashHelper;
import QuariVio.v1_0.StringHashHelper;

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

@Generated(
    from = "CancelDownloadContainerAudioMediaMethod",
    generator = "Immutables"
)
public final class ImmutableCancelDownloadContainerAudioMediaMethod
        extends CancelDownloadContainerAudioMediaMethod {
    private final Queue queue;
    private final Boolean forced;
    private final String containerId;

    private ImmutableCancelDownloadContainerAudioMediaMethod(
        Queue queue,
        Boolean forced,
        String containerId) {
        this.queue = queue;
        this.forced = forced;
        this.containerId = containerId;
    }

    private ImmutableCancelDownloadContainerAudioMediaMethod(
        ImmutableCancelDownloadContainerAudioMediaMethod.Builder builder) {
        this.queue = builder.queue;
        this.containerId = builder.containerId;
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

    @JsonProperty(required = true, value = "containerId")
    @Override
    public String containerId() {
        return containerId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCancelDownloadContainerAudioMediaMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCancelDownloadContainerAudioMediaMethod
            && equalsByValue((ImmutableCancelDownloadContainerAudioMediaMethod) another);
    }

    private boolean equalsByValue(ImmutableCancelDownloadContainerAudioMediaMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && containerId.equals(another.containerId);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code containerId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = queue.hashCode() + 177573;
        h = HashHelper.combine(forced, h << 5, h);
        return StringHashHelper.combine(h << 5, h, containerId);
    }

    @Override
    public String toString() {
        return ContainerFieldFormatter.format("CancelDownloadContainerAudioMediaMethod{queue=", String.valueOf(queue), ", forced=", ", containerId=", forced).append(containerId).append("}").toString();
    }

    /**
     * Provides a JSON deserialized instance of {@code ImmutableCancelDownloadContainerAudioMediaMethod}, used when the JSON deserialized instance has no type information about {@code ImmutableCancelDownloadContainerAudioMediaMethod}.
     * @param json the JSON deserialized instance
     * @return deserialized instance of ImmutableCancelDownloadContainerAudioMediaMethod
     * @deprecated It is only meant to be used through JSON deserialization process and internal use.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableCancelDownloadContainerAudioMediaMethod fromJson(Json json) {
        Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._containerId != null) {
            builder.containerId(json._containerId);
        }
        return builder.build();
    }

    /**
     * @param value A new value for {@link CancelDownloadContainerAudioMediaMethod#queue()}
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCancelDownloadContainerAudioMediaMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableCancelDownloadContainerAudioMediaMethod(newValue, this.forced, this.containerId);
    }

    /**
     * @param value A new value for {@link CancelDownloadContainerAudioMediaMethod#forced()}
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCancelDownloadContainerAudioMediaMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableCancelDownloadContainerAudioMediaMethod(this.queue, newValue, this.containerId);
    }

    /**
     * @param value A new value for {@link CancelDownloadContainerAudioMediaMethod#containerId()}
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCancelDownloadContainerAudioMediaMethod withContainerId(String value) {
        if (this.containerId.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "containerId");
        return new ImmutableCancelDownloadContainerAudioMediaMethod(this.queue, this.forced, newValue);
    }

    /**
     * Returns an immutable copy of the given instance, or the instance itself if it is already immutable.
     */
    public static ImmutableCancelDownloadContainerAudioMediaMethod copyOf(CancelDownloadContainerAudioMediaMethod instance) {
        if (instance instanceof ImmutableCancelDownloadContainerAudioMediaMethod) {
            return (ImmutableCancelDownloadContainerAudioMediaMethod) instance;
        }
        return ImmutableCancelDownloadContainerAudioMediaMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCancelDownloadContainerAudioMediaMethod ImmutableCancelDownloadContainerAudioMediaMethod}.
     * <pre>
     * ImmutableCancelDownloadContainerAudioMediaMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link CancelDownloadContainerAudioMediaMethod#queue() queue}
     *    .forced(Boolean) // optional {@link CancelDownloadContainerAudioMediaMethod#forced() forced}
     *    .containerId(String) // required {@link CancelDownloadContainerAudioMediaMethod#containerId() containerId}
     *    .build();
     * </pre>
     * @return A new ImmutableCancelDownloadContainerAudioMediaMethod builder
     */
    public static ImmutableCancelDownloadContainerAudioMediaMethod.Builder builder() {
        return new ImmutableCancelDownloadContainerAudioMediaMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCancelDownloadContainerAudioMediaMethod ImmutableCancelDownloadContainerAudioMediaMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
        from = "CancelDownloadContainerAudioMediaMethod",
        generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_CONTAINER_ID = 0x2L;
        private long initBits = 0x3L;

        private Queue queue;
        private Boolean forced;
        private String containerId;

        private Builder() {
        }

        private void mergeInternal(Object object) {
            long _bits = 0L;
            if (object instanceof CancelDownloadContainerAudioMediaMethod) {
                CancelDownloadContainerAudioMediaMethod instance = (CancelDownloadContainerAudioMediaMethod) object;
                containerId(instance.containerId());
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3;
            }
            if (object instanceof Method) {
                Method instance = (Method) object;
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
         * Fill a builder with attribute values from the provided {@code CancelDownloadContainerAudioMediaMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param object The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CancelDownloadContainerAudioMediaMethod object) {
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
         * Initializes the value for the {@link CancelDownloadContainerAudioMediaMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link CancelDownloadContainerAudioMediaMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link CancelDownloadContainerAudioMediaMethod#containerId() containerId} attribute.
         * @param containerId The value for containerId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "containerId")
        public final Builder containerId(String containerId) {
            this.containerId = Objects.requireNonNull(containerId, "containerId");
            initBits &= ~INIT_BIT_CONTAINER_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCancelDownloadContainerAudioMediaMethod ImmutableCancelDownloadContainerAudioMediaMethod}.
         * @return An immutable instance of CancelDownloadContainerAudioMediaMethod
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableCancelDownloadContainerAudioMediaMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCancelDownloadContainerAudioMediaMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_CONTAINER_ID) != 0) attributes.add("containerId");
            return "Cannot build CancelDownloadContainerAudioMediaMethod, some of required attributes are not set " + attributes;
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
        from = "CancelDownloadContainerAudioMediaMethod",
        generator = "Immutables"
    )
    @Deprecated
    @SuppressWarnings({"all"})
    public static final class Json extends CancelDownloadContainerAudioMediaMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        String _containerId;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty(required = true, value = "containerId")
        public void setContainerId(String containerId) {
            this._containerId = containerId;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public String containerId() { throw new UnsupportedOperationException(); }
    }
}
