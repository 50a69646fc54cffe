package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

@Generated(from = "ShowDynamicPersistentBannerMethod", generator = "Immutables")
public final class ImmutableShowDynamicPersistentBannerMethod extends ShowDynamicPersistentBannerMethod {

    private final Queue queue;
    private final Boolean forced;
    private final DynamicPersistentBanner banner;

    private ImmutableShowDynamicPersistentBannerMethod(Builder builder) {
        this.queue = builder.queue;
        this.banner = builder.banner;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = Objects.requireNonNull(super.forced(), "forced");
        }
    }

    private ImmutableShowDynamicPersistentBannerMethod(
            Queue queue,
            Boolean forced,
            DynamicPersistentBanner banner) {
        this.queue = queue;
        this.forced = forced;
        this.banner = banner;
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
     * @return The value of the {@code banner} attribute
     */
    @JsonProperty(required = true, value = "banner")
    @Override
    public DynamicPersistentBanner banner() {
        return banner;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowDynamicPersistentBannerMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowDynamicPersistentBannerMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableShowDynamicPersistentBannerMethod(newValue, this.forced, this.banner);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowDynamicPersistentBannerMethod#forced() forced} attribute.
     *
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowDynamicPersistentBannerMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableShowDynamicPersistentBannerMethod(this.queue, newValue, this.banner);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowDynamicPersistentBannerMethod#banner() banner} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for banner
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowDynamicPersistentBannerMethod withBanner(DynamicPersistentBanner value) {
        if (this.banner == value) return this;
        DynamicPersistentBanner newValue = Objects.requireNonNull(value, "banner");
        return new ImmutableShowDynamicPersistentBannerMethod(this.queue, this.forced, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableShowDynamicPersistentBannerMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableShowDynamicPersistentBannerMethod
                && equalsByValue((ImmutableShowDynamicPersistentBannerMethod) another);
    }

    private boolean equalsByValue(ImmutableShowDynamicPersistentBannerMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && banner.equals(another.banner);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + banner.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ShowDynamicPersistentBannerMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ShowDynamicPersistentBannerMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + ", banner=" + banner
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "ShowDynamicPersistentBannerMethod", generator = "Immutables")
    public static final class Json extends ShowDynamicPersistentBannerMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        DynamicPersistentBanner _banner;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty(required = true, value = "banner")
        public void setBanner(DynamicPersistentBanner banner) {
            this._banner = banner;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @Override
        public DynamicPersistentBanner banner() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableShowDynamicPersistentBannerMethod fromJson(Json json) {
        ImmutableShowDynamicPersistentBannerMethod.Builder builder = ImmutableShowDynamicPersistentBannerMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._banner != null) {
            builder.banner(json._banner);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ShowDynamicPersistentBannerMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ShowDynamicPersistentBannerMethod instance
     */
    public static ImmutableShowDynamicPersistentBannerMethod copyOf(ShowDynamicPersistentBannerMethod instance) {
        if (instance instanceof ImmutableShowDynamicPersistentBannerMethod) {
            return (ImmutableShowDynamicPersistentBannerMethod) instance;
        }
        return ImmutableShowDynamicPersistentBannerMethod.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableShowDynamicPersistentBannerMethod ImmutableShowDynamicPersistentBannerMethod}.
     * <pre>
     * ImmutableShowDynamicPersistentBannerMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link ShowDynamicPersistentBannerMethod#queue() queue}
     *    .forced(Boolean) // optional {@link ShowDynamicPersistentBannerMethod#forced() forced}
     *    .banner(Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.DynamicPersistentBanner) // required {@link ShowDynamicPersistentBannerMethod#banner() banner}
     *    .build();
     * </pre>
     * @return A new ImmutableShowDynamicPersistentBannerMethod builder
     */
    public static ImmutableShowDynamicPersistentBannerMethod.Builder builder() {
        return new ImmutableShowDynamicPersistentBannerMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableShowDynamicPersistentBannerMethod ImmutableShowDynamicPersistentBannerMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ShowDynamicPersistentBannerMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_BANNER = 0x2L;
        private long initBits = 0x3L;

        private Queue queue;
        private Boolean forced;
        private DynamicPersistentBanner banner;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ShowDynamicPersistentBannerMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ShowDynamicPersistentBannerMethod instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits |= 0x3L;
            }
            if (object instanceof ShowDynamicPersistentBannerMethod) {
                ShowDynamicPersistentBannerMethod instance = (ShowDynamicPersistentBannerMethod) object;
                banner(instance.banner());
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
         * Initializes the value for the {@link ShowDynamicPersistentBannerMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link ShowDynamicPersistentBannerMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link ShowDynamicPersistentBannerMethod#banner() banner} attribute.
         * @param banner The value for banner 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "banner")
        public final Builder banner(DynamicPersistentBanner banner) {
            this.banner = Objects.requireNonNull(banner, "banner");
            initBits &= ~INIT_BIT_BANNER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableShowDynamicPersistentBannerMethod ImmutableShowDynamicPersistentBannerMethod}.
         * @return An immutable instance of ShowDynamicPersistentBannerMethod
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableShowDynamicPersistentBannerMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableShowDynamicPersistentBannerMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_BANNER) != 0) attributes.add("banner");
            return "Cannot build ShowDynamicPersistentBannerMethod, some of required attributes are not set " + attributes;
        }
    }
}
