package Remote.ToastNotificationInterface.v1_0;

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

@Generated(from = "ShowToastMethod", generator = "Immutables")
public final class ImmutableShowToastMethod extends ShowToastMethod {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim;
    private final Queue queue;
    private final Boolean forced;
    private final String message;
    private final Integer timeoutMilliseconds;
    private final String statusIcon;
    private final List<Method> onClosed;

    private ImmutableShowToastMethod(Builder builder) {
        this.initShim = new InitShim();
        this.queue = builder.queue;
        this.message = builder.message;
        this.statusIcon = builder.statusIcon;
        if (builder.forced != null) {
            this.initShim.forced(builder.forced);
        }
        if (builder.timeoutMilliseconds != null) {
            this.initShim.timeoutMilliseconds(builder.timeoutMilliseconds);
        }
        if (builder.onClosedIsSet()) {
            this.initShim.onClosed(createUnmodifiableList(true, builder.onClosed));
        }
        this.forced = this.initShim.forced();
        this.timeoutMilliseconds = this.initShim.timeoutMilliseconds();
        this.onClosed = this.initShim.onClosed();
        this.initShim = null;
    }

    private ImmutableShowToastMethod(
            Queue queue,
            Boolean forced,
            String message,
            Integer timeoutMilliseconds,
            String statusIcon,
            List<Method> onClosed) {
        this.initShim = new InitShim();
        this.queue = queue;
        this.forced = forced;
        this.message = message;
        this.timeoutMilliseconds = timeoutMilliseconds;
        this.statusIcon = statusIcon;
        this.onClosed = onClosed;
        this.initShim = null;
    }

    @Generated(from = "ShowToastMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableShowToastMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte timeoutMillisecondsBuildStage = STAGE_UNINITIALIZED;
        private Integer timeoutMilliseconds;

        public Integer timeoutMilliseconds() {
            if (timeoutMillisecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (timeoutMillisecondsBuildStage == STAGE_UNINITIALIZED) {
                timeoutMillisecondsBuildStage = STAGE_INITIALIZING;
                this.timeoutMilliseconds = Objects.requireNonNull(ImmutableShowToastMethod.super.timeoutMilliseconds(), "timeoutMilliseconds");
                timeoutMillisecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.timeoutMilliseconds;
        }

        public void timeoutMilliseconds(Integer timeoutMilliseconds) {
            this.timeoutMilliseconds = timeoutMilliseconds;
            timeoutMillisecondsBuildStage = STAGE_INITIALIZED;
        }

        private byte onClosedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onClosed;

        public List<Method> onClosed() {
            if (onClosedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onClosedBuildStage == STAGE_UNINITIALIZED) {
                onClosedBuildStage = STAGE_INITIALIZING;
                this.onClosed = createUnmodifiableList(false, createSafeList(ImmutableShowToastMethod.super.onClosed(), true, false));
                onClosedBuildStage = STAGE_INITIALIZED;
            }
            return this.onClosed;
        }

        public void onClosed(List<Method> onClosed) {
            this.onClosed = onClosed;
            onClosedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (timeoutMillisecondsBuildStage == STAGE_INITIALIZING) attributes.add("timeoutMilliseconds");
            if (onClosedBuildStage == STAGE_INITIALIZING) attributes.add("onClosed");
            return "Cannot build ShowToastMethod, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code queue} attribute
     */
    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return queue;
    }

    /**
     * @return The value of the {@code forced} attribute
     */
    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.forced()
                : this.forced;
    }

    /**
     * @return The value of the {@code message} attribute
     */
    @Override
    @JsonProperty(required = true, value = "message")
    public String message() {
        return message;
    }

    /**
     * @return The value of the {@code timeoutMilliseconds} attribute
     */
    @Override
    @JsonProperty("timeoutMilliseconds")
    public Integer timeoutMilliseconds() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.timeoutMilliseconds()
                : this.timeoutMilliseconds;
    }

    /**
     * @return The value of the {@code statusIcon} attribute
     */
    @Override
    @JsonProperty("statusIcon")
    public String statusIcon() {
        return statusIcon;
    }

    /**
     * @return The value of the {@code onClosed} attribute
     */
    @Override
    @JsonProperty("onClosed")
    public List<Method> onClosed() {
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.onClosed()
                : this.onClosed;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowToastMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableShowToastMethod(newValue, this.forced, this.message, this.timeoutMilliseconds, this.statusIcon, this.onClosed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowToastMethod#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowToastMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableShowToastMethod(this.queue, newValue, this.message, this.timeoutMilliseconds, this.statusIcon, this.onClosed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowToastMethod#message() message} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for message
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowToastMethod withMessage(String value) {
        if (this.message.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "message");
        return new ImmutableShowToastMethod(this.queue, this.forced, newValue, this.timeoutMilliseconds, this.statusIcon, this.onClosed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowToastMethod#timeoutMilliseconds() timeoutMilliseconds} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for timeoutMilliseconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableShowToastMethod withTimeoutMilliseconds(Integer value) {
        if (this.timeoutMilliseconds.equals(value)) return this;
        Integer newValue = Objects.requireNonNull(value, "timeoutMilliseconds");
        return new ImmutableShowToastMethod(this.queue, this.forced, this.message, newValue, this.statusIcon, this.onClosed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ShowToastMethod#statusIcon() statusIcon} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for statusIcon
     * @return A modified copy of {@code this} object
     */
    public final ImmutableShowToastMethod withStatusIcon(String value) {
        if (Objects.equals(this.statusIcon, value)) return this;
        return new ImmutableShowToastMethod(this.queue, this.forced, this.message, this.timeoutMilliseconds, value, this.onClosed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ShowToastMethod#onClosed() onClosed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableShowToastMethod withOnClosed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableShowToastMethod(this.queue, this.forced, this.message, this.timeoutMilliseconds, this.statusIcon, newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link ShowToastMethod#onClosed() onClosed} collection with elements.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onClosed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableShowToastMethod withOnClosed(Iterable<? extends Method> elements) {
        if (this.onClosed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableShowToastMethod(this.queue, this.forced, this.message, this.timeoutMilliseconds, this.statusIcon, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableShowToastMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableShowToastMethod
            && equalsByValue((ImmutableShowToastMethod) another);
    }

    private boolean equalsByValue(ImmutableShowToastMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && message.equals(another.message)
            && timeoutMilliseconds.equals(another.timeoutMilliseconds)
            && Objects.equals(statusIcon, another.statusIcon)
            && onClosed.equals(another.onClosed);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code message}, {@code timeoutMilliseconds}, {@code statusIcon}, {@code onClosed}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + message.hashCode();
        h += (h << 5) + timeoutMilliseconds.hashCode();
        h += (h << 5) + Objects.hashCode(statusIcon);
        h += (h << 5) + onClosed.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ShowToastMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ShowToastMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", message=" + message
            + ", timeoutMilliseconds=" + timeoutMilliseconds
            + ", statusIcon=" + statusIcon
            + ", onClosed=" + onClosed
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link ShowToastMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ShowToastMethod instance
     */
    public static ImmutableShowToastMethod copyOf(ShowToastMethod instance) {
        if (instance instanceof ImmutableShowToastMethod) {
            return (ImmutableShowToastMethod) instance;
        }
        return ImmutableShowToastMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableShowToastMethod ImmutableShowToastMethod}.
     * @return A new ImmutableShowToastMethod builder
     */
    public static ImmutableShowToastMethod.Builder builder() {
        return new ImmutableShowToastMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableShowToastMethod ImmutableShowToastMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ShowToastMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_MESSAGE = 0x2L;
        private static final long OPT_BIT_ON_CLOSED = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private String message;
        private Integer timeoutMilliseconds;
        private String statusIcon;
        private List<Method> onClosed = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Clones {@link Method} object.
         * @param method The instance to clone
         * @return This {@code Builder} object
         */
        public final Builder from(Method method) {
            Objects.requireNonNull(method, "instance");
            mergeInternal(method);
            return this;
        }

        private void mergeInternal(Object object) {
            long _bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3L;
            }
            if (object instanceof ShowToastMethod) {
                ShowToastMethod instance = (ShowToastMethod) object;
                String statusIconValue = instance.statusIcon();
                if (statusIconValue != null) {
                    statusIcon(statusIconValue);
                }
                addAllOnClosed(instance.onClosed());
                timeoutMilliseconds(instance.timeoutMilliseconds());
                message(instance.message());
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
         * Initializes the value for the {@link ShowToastMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link ShowToastMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link ShowToastMethod#message() message} attribute.
         * @param message The value for message 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "message")
        public final Builder message(String message) {
            this.message = Objects.requireNonNull(message, "message");
            initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link ShowToastMethod#timeoutMilliseconds() timeoutMilliseconds} attribute.
         * @param timeoutMilliseconds The value for timeoutMilliseconds 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("timeoutMilliseconds")
        public final Builder timeoutMilliseconds(Integer timeoutMilliseconds) {
            this.timeoutMilliseconds = Objects.requireNonNull(timeoutMilliseconds, "timeoutMilliseconds");
            return this;
        }

        /**
         * Initializes the value for the {@link ShowToastMethod#statusIcon() statusIcon} attribute.
         * @param statusIcon The value for statusIcon
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("statusIcon")
        public final Builder statusIcon(String statusIcon) {
            this.statusIcon = statusIcon;
            return this;
        }

        /**
         * Adds one element to {@link ShowToastMethod#onClosed() onClosed} list.
         * @param element A onClosed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnClosed(Method element) {
            this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
            optBits |= OPT_BIT_ON_CLOSED;
            return this;
        }

        /**
         * Adds elements to {@link ShowToastMethod#onClosed() onClosed} list.
         * @param elements An array of onClosed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnClosed(Method... elements) {
            for (Method element : elements) {
                this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
            }
            optBits |= OPT_BIT_ON_CLOSED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link ShowToastMethod#onClosed() onClosed} list.
         * @param elements An iterable of onClosed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onClosed")
        public final Builder onClosed(Iterable<? extends Method> elements) {
            this.onClosed.clear();
            return addAllOnClosed(elements);
        }

        /**
         * Adds elements to {@link ShowToastMethod#onClosed() onClosed} list.
         * @param elements An iterable of onClosed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnClosed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onClosed.add(Objects.requireNonNull(element, "onClosed element"));
            }
            optBits |= OPT_BIT_ON_CLOSED;
            return this;
        }

        private boolean onClosedIsSet() {
            return (optBits & OPT_BIT_ON_CLOSED) != 0;
        }

        /**
         * Clones {@link ShowToastMethod} object.
         * @param instance The instance to clone
         * @return This {@code Builder} object
         */
        public final Builder from(ShowToastMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Builds a new {@link ImmutableShowToastMethod ImmutableShowToastMethod}.
         * @return An immutable instance of ShowToastMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableShowToastMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableShowToastMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
            return "Cannot build ShowToastMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable copy of the {@link ShowToastMethod} using {@code @Deprecated} Json binding object.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method, it exists only for JSON-binding
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableShowToastMethod fromJson(Json json) {
        ImmutableShowToastMethod.Builder builder = ImmutableShowToastMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._message != null) {
            builder.message(json._message);
        }
        if (json._timeoutMilliseconds != null) {
            builder.timeoutMilliseconds(json._timeoutMilliseconds);
        }
        if (json._statusIcon != null) {
            builder.statusIcon(json._statusIcon);
        }
        if (json.onClosedIsSet) {
            builder.addAllOnClosed(json._onClosed);
        }
        return builder.build();
    }

    // Copies the elements into a new list, optionally rejecting or skipping nulls
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    // Wraps the list as unmodifiable, copying it first when clone is set
    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    /**
     * Json POJO to be used for creating instances of {@code ImmutableShowToastMethod} using Jackson serialization library.
     * @deprecated this class exists only for Json binding and should be considered an internal API
     */
    @Generated(from = "ShowToastMethod", generator = "Immutables")
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends ShowToastMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore String _message;
        @JsonIgnore Integer _timeoutMilliseconds;
        @JsonIgnore String _statusIcon;
        @JsonIgnore boolean onClosedIsSet;
        @JsonIgnore List<Method> _onClosed = Collections.emptyList();
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public String message() { throw new UnsupportedOperationException(); }
        @Override
        public Integer timeoutMilliseconds() { throw new UnsupportedOperationException(); }
        @Override
        public String statusIcon() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onClosed() { throw new UnsupportedOperationException(); }
        @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) { this._queue = queue; }
        @JsonProperty("forced") public void setForced(Boolean forced) { this._forced = forced; }
        @JsonProperty(required = true, value = "message") public void setMessage(String message) { this._message = message; }
        @JsonProperty("timeoutMilliseconds") public void setTimeoutMilliseconds(Integer timeoutMilliseconds) { this._timeoutMilliseconds = timeoutMilliseconds; }
        @JsonProperty("statusIcon") public void setStatusIcon(String statusIcon) { this._statusIcon = statusIcon; }
        @JsonProperty("onClosed") public void setOnClosed(List<Method> onClosed) { this._onClosed = onClosed; this.onClosedIsSet = onClosed != null; }
    }
}
