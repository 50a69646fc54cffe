package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "InitiateAudioSettingMethod",
        generator = "Immutables")
public final class ImmutableInitiateAudioSettingMethod
        extends InitiateAudioSettingMethod {
    private final Queue queue;
    private final Boolean forced;
    private final String audioQuality;
    private final boolean enableABR;

    private ImmutableInitiateAudioSettingMethod(
            Queue queue,
            Boolean forced,
            String audioQuality,
            boolean enableABR) {
        this.queue = queue;
        this.forced = forced;
        this.audioQuality = audioQuality;
        this.enableABR = enableABR;
    }

    private ImmutableInitiateAudioSettingMethod(Builder builder) {
        this.queue = builder.queue;
        this.audioQuality = builder.audioQuality;
        this.enableABR = builder.enableABR;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("forced")
    @Override
    public Boolean forced() {
        return forced;
    }

    /**
     * Requested {@code audioQuality} value to be used. Must not be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "audioQuality")
    @Override
    public String audioQuality() {
        return audioQuality;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "enableABR")
    @Override
    public boolean enableABR() {
        return enableABR;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InitiateAudioSettingMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInitiateAudioSettingMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableInitiateAudioSettingMethod(newValue, this.forced, this.audioQuality, this.enableABR);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InitiateAudioSettingMethod#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced (must not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInitiateAudioSettingMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableInitiateAudioSettingMethod(this.queue, newValue, this.audioQuality, this.enableABR);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InitiateAudioSettingMethod#audioQuality() audioQuality} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for audioQuality (must not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInitiateAudioSettingMethod withAudioQuality(String value) {
        String newValue = Objects.requireNonNull(value, "audioQuality");
        if (this.audioQuality.equals(newValue)) return this;
        return new ImmutableInitiateAudioSettingMethod(this.queue, this.forced, newValue, this.enableABR);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InitiateAudioSettingMethod#enableABR() enableABR} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for enableABR
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInitiateAudioSettingMethod withEnableABR(boolean value) {
        if (this.enableABR == value) return this;
        return new ImmutableInitiateAudioSettingMethod(this.queue, this.forced, this.audioQuality, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInitiateAudioSettingMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code other}
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInitiateAudioSettingMethod
                && equalsByValue((ImmutableInitiateAudioSettingMethod) another);
    }

    private boolean equalsByValue(ImmutableInitiateAudioSettingMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && audioQuality.equals(another.audioQuality)
                && enableABR == another.enableABR;
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code audioQuality}, {@code enableABR}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + audioQuality.hashCode();
        h += (h << 5) + Boolean.hashCode(enableABR);
        return h;
    }

    /**
     * Prints the immutable value {@code InitiateAudioSettingMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InitiateAudioSettingMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + ", audioQuality=" + audioQuality
                + ", enableABR=" + enableABR
                + "}";
    }

    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @Generated(from = "InitiateAudioSettingMethod", generator = "Immutables")
    public static final class Json extends InitiateAudioSettingMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore boolean enableABRIsSet;
        @JsonIgnore boolean _enableABR;
        @JsonIgnore Boolean _forced;
        @JsonIgnore String _audioQuality;
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public boolean enableABR() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public String audioQuality() { throw new UnsupportedOperationException(); }
        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) { this._queue = queue; }
        @JsonProperty(required = true, value = "enableABR")
        public void setEnableABR(boolean enableABR) { this.enableABRIsSet = true; this._enableABR = enableABR; }
        @JsonProperty("forced")
        public void setForced(Boolean forced) { this._forced = forced; }
        @JsonProperty(required = true, value = "audioQuality")
        public void setAudioQuality(String audioQuality) { this._audioQuality = audioQuality; }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableInitiateAudioSettingMethod fromJson(Json json) {
        ImmutableInitiateAudioSettingMethod.Builder builder = ImmutableInitiateAudioSettingMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json.enableABRIsSet) {
            builder.enableABR(json._enableABR);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._audioQuality != null) {
            builder.audioQuality(json._audioQuality);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link InitiateAudioSettingMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InitiateAudioSettingMethod instance
     */
    public static ImmutableInitiateAudioSettingMethod copyOf(InitiateAudioSettingMethod instance) {
        if (instance instanceof ImmutableInitiateAudioSettingMethod) {
            return (ImmutableInitiateAudioSettingMethod) instance;
        }
        return ImmutableInitiateAudioSettingMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInitiateAudioSettingMethod ImmutableInitiateAudioSettingMethod}.
     * <pre>
     * ImmutableInitiateAudioSettingMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link InitiateAudioSettingMethod#queue() queue}
     *    .forced(Boolean) // optional {@link InitiateAudioSettingMethod#forced() forced}
     *    .audioQuality(String) // required {@link InitiateAudioSettingMethod#audioQuality() audioQuality}
     *    .enableABR(boolean) // required {@link InitiateAudioSettingMethod#enableABR() enableABR}
     *    .build();
     * </pre>
     * @return A new ImmutableInitiateAudioSettingMethod builder
     */
    public static ImmutableInitiateAudioSettingMethod.Builder builder() {
        return new ImmutableInitiateAudioSettingMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInitiateAudioSettingMethod ImmutableInitiateAudioSettingMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "InitiateAudioSettingMethod",
            generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_AUDIO_QUALITY = 0x2L;
        private static final long INIT_BIT_ENABLE_A_B_R = 0x4L;
        private long initBits = 0x7L;

        private Queue queue;
        private boolean enableABR;
        private Boolean forced;
        private String audioQuality;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InitiateAudioSettingMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InitiateAudioSettingMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // bit 1: forced already copied, bit 2: queue already copied
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits = 0x3L;
            }
            if (object instanceof InitiateAudioSettingMethod) {
                InitiateAudioSettingMethod instance = (InitiateAudioSettingMethod) object;
                audioQuality(instance.audioQuality());
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    queue(instance.queue());
                }
                enableABR(instance.enableABR());
            }
        }

        /**
         * Initializes the value for the {@link InitiateAudioSettingMethod#queue() queue} attribute.
         * <p><em>Note that this parameter is required after the builder is initialized.</em>
         * @param queue The value for queue
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link InitiateAudioSettingMethod#enableABR() enableABR} attribute.
         * <p><em>Note that this parameter is required after the builder is initialized.</em>
         * @param enableABR The value for enableABR
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "enableABR")
        public final Builder enableABR(boolean enableABR) {
            this.enableABR = enableABR;
            initBits &= ~INIT_BIT_ENABLE_A_B_R;
            return this;
        }

        /**
         * Initializes the value for the {@link InitiateAudioSettingMethod#forced() forced} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link InitiateAudioSettingMethod#forced() forced}.
         * @param forced The value for forced (must not be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link InitiateAudioSettingMethod#audioQuality() audioQuality} attribute.
         * <p><em>Note that this parameter is required after the builder is initialized.</em>
         * @param audioQuality Requested {@code audioQuality} value to be used. Must not be {@code null}.
         * @return {@code this} builder for use in a chained invocation
         */
        @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "audioQuality")
        public final Builder audioQuality(String audioQuality) {
            this.audioQuality = Objects.requireNonNull(audioQuality, "audioQuality");
            initBits &= ~INIT_BIT_AUDIO_QUALITY;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInitiateAudioSettingMethod ImmutableInitiateAudioSettingMethod}.
         * @return An immutable instance of InitiateAudioSettingMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInitiateAudioSettingMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInitiateAudioSettingMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_AUDIO_QUALITY) != 0) attributes.add("audioQuality");
            if ((initBits & INIT_BIT_ENABLE_A_B_R) != 0) attributes.add("enableABR");
            return "Cannot build InitiateAudioSettingMethod, some of required attributes are not set " + attributes;
        }
    }
}
