package IxriRen.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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

@Generated(from = "InvokeDelegateHttpSkillMethod", generator = "Immutables")
public final class ImmutableInvokeDelegateHttpSkillMethod
        extends InvokeDelegateHttpSkillMethod {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim =
            new InitShim();
    private final Boolean forced;
    private final List<String> clientInformation;
    private final List<Method> before;
    private final List<Method> after;
    private final Queue queue;
    private final List<Method> onSuccess;
    private final List<Method> onError;
    private final Integer delay;
    private final String path;

    private ImmutableInvokeDelegateHttpSkillMethod(Builder builder) {
        this.queue = builder.queue;
        this.path = builder.path;
        this.delay = builder.delay;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.clientInformationIsSet()) {
            initShim.clientInformation(createUnmodifiableList(true, builder.clientInformation));
        }
        if (builder.beforeIsSet()) {
            initShim.before(createUnmodifiableList(true, builder.before));
        }
        if (builder.afterIsSet()) {
            initShim.after(createUnmodifiableList(true, builder.after));
        }
        if (builder.onSuccessIsSet()) {
            initShim.onSuccess(createUnmodifiableList(true, builder.onSuccess));
        }
        if (builder.onErrorIsSet()) {
            initShim.onError(createUnmodifiableList(true, builder.onError));
        }
        this.forced = initShim.forced();
        this.clientInformation = initShim.clientInformation();
        this.before = initShim.before();
        this.after = initShim.after();
        this.onSuccess = initShim.onSuccess();
        this.onError = initShim.onError();
        this.initShim = null;
    }

    private ImmutableInvokeDelegateHttpSkillMethod(
            Queue queue,
            Boolean forced,
            String path,
            Integer delay,
            List<String> clientInformation,
            List<Method> before,
            List<Method> after,
            List<Method> onSuccess,
            List<Method> onError) {
        this.queue = queue;
        this.forced = forced;
        this.path = path;
        this.delay = delay;
        this.clientInformation = clientInformation;
        this.before = before;
        this.after = after;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.initShim = null;
    }

    // Resolves default attribute values lazily during construction and detects initializer cycles.
    @Generated(from = "InvokeDelegateHttpSkillMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        private InitShim() {}

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableInvokeDelegateHttpSkillMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte clientInformationBuildStage = STAGE_UNINITIALIZED;
        private List<String> clientInformation;

        public List<String> clientInformation() {
            if (clientInformationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (clientInformationBuildStage == STAGE_UNINITIALIZED) {
                clientInformationBuildStage = STAGE_INITIALIZING;
                this.clientInformation = createUnmodifiableList(false, createSafeList(ImmutableInvokeDelegateHttpSkillMethod.super.clientInformation(), true, false));
                clientInformationBuildStage = STAGE_INITIALIZED;
            }
            return this.clientInformation;
        }

        public void clientInformation(List<String> clientInformation) {
            this.clientInformation = clientInformation;
            clientInformationBuildStage = STAGE_INITIALIZED;
        }

        private byte beforeBuildStage = STAGE_UNINITIALIZED;
        private List<Method> before;

        public List<Method> before() {
            if (beforeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (beforeBuildStage == STAGE_UNINITIALIZED) {
                beforeBuildStage = STAGE_INITIALIZING;
                this.before = createUnmodifiableList(false, createSafeList(ImmutableInvokeDelegateHttpSkillMethod.super.before(), true, false));
                beforeBuildStage = STAGE_INITIALIZED;
            }
            return this.before;
        }

        public void before(List<Method> before) {
            this.before = before;
            beforeBuildStage = STAGE_INITIALIZED;
        }

        private byte afterBuildStage = STAGE_UNINITIALIZED;
        private List<Method> after;

        public List<Method> after() {
            if (afterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (afterBuildStage == STAGE_UNINITIALIZED) {
                afterBuildStage = STAGE_INITIALIZING;
                this.after = createUnmodifiableList(false, createSafeList(ImmutableInvokeDelegateHttpSkillMethod.super.after(), true, false));
                afterBuildStage = STAGE_INITIALIZED;
            }
            return this.after;
        }

        public void after(List<Method> after) {
            this.after = after;
            afterBuildStage = STAGE_INITIALIZED;
        }

        private byte onSuccessBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onSuccess;

        public List<Method> onSuccess() {
            if (onSuccessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onSuccessBuildStage == STAGE_UNINITIALIZED) {
                onSuccessBuildStage = STAGE_INITIALIZING;
                this.onSuccess = createUnmodifiableList(false, createSafeList(ImmutableInvokeDelegateHttpSkillMethod.super.onSuccess(), true, false));
                onSuccessBuildStage = STAGE_INITIALIZED;
            }
            return this.onSuccess;
        }

        public void onSuccess(List<Method> onSuccess) {
            this.onSuccess = onSuccess;
            onSuccessBuildStage = STAGE_INITIALIZED;
        }

        private byte onErrorBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onError;

        public List<Method> onError() {
            if (onErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onErrorBuildStage == STAGE_UNINITIALIZED) {
                onErrorBuildStage = STAGE_INITIALIZING;
                this.onError = createUnmodifiableList(false, createSafeList(ImmutableInvokeDelegateHttpSkillMethod.super.onError(), true, false));
                onErrorBuildStage = STAGE_INITIALIZED;
            }
            return this.onError;
        }

        public void onError(List<Method> onError) {
            this.onError = onError;
            onErrorBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (clientInformationBuildStage == STAGE_INITIALIZING) attributes.add("clientInformation");
            if (beforeBuildStage == STAGE_INITIALIZING) attributes.add("before");
            if (afterBuildStage == STAGE_INITIALIZING) attributes.add("after");
            if (onSuccessBuildStage == STAGE_INITIALIZING) attributes.add("onSuccess");
            if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
            return "Cannot build InvokeDelegateHttpSkillMethod, attribute initializers form cycle " + attributes;
        }
    }

    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.forced()
                : this.forced;
    }

    @JsonProperty(required = true, value = "path")
    @Override
    public String path() {
        return path;
    }

    @JsonProperty("delay")
    @Override
    public Integer delay() {
        return delay;
    }

    @JsonProperty("clientInformation")
    @Override
    public List<String> clientInformation() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.clientInformation()
                : this.clientInformation;
    }

    @JsonProperty("before")
    @Override
    public List<Method> before() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.before()
                : this.before;
    }

    @JsonProperty("after")
    @Override
    public List<Method> after() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.after()
                : this.after;
    }

    @JsonProperty("onSuccess")
    @Override
    public List<Method> onSuccess() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onSuccess()
                : this.onSuccess;
    }

    @JsonProperty("onError")
    @Override
    public List<Method> onError() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onError()
                : this.onError;
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableInvokeDelegateHttpSkillMethod(newValue, this.forced, this.path, this.delay, this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, newValue, this.path, this.delay, this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withPath(String value) {
        String newValue = Objects.requireNonNull(value, "path");
        if (this.path.equals(newValue)) return this;
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, newValue, this.delay, this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withDelay(Integer value) {
        if (Objects.equals(this.delay, value)) return this;
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, value, this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withClientInformation(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, newValue, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withClientInformation(Iterable<String> elements) {
        if (this.clientInformation == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, newValue, this.before, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withBefore(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, newValue, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withBefore(Iterable<? extends Method> elements) {
        if (this.before == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, newValue, this.after, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withAfter(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, newValue, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withAfter(Iterable<? extends Method> elements) {
        if (this.after == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, newValue, this.onSuccess, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withOnSuccess(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, this.after, newValue, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withOnSuccess(Iterable<? extends Method> elements) {
        if (this.onSuccess == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, this.after, newValue, this.onError);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withOnError(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, this.after, this.onSuccess, newValue);
    }

    public final ImmutableInvokeDelegateHttpSkillMethod withOnError(Iterable<? extends Method> elements) {
        if (this.onError == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvokeDelegateHttpSkillMethod(this.queue, this.forced, this.path, this.delay, this.clientInformation, this.before, this.after, this.onSuccess, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInvokeDelegateHttpSkillMethod
                && equalsByValue((ImmutableInvokeDelegateHttpSkillMethod) another);
    }

    private boolean equalsByValue(ImmutableInvokeDelegateHttpSkillMethod another) {
        return queue.equals(another.queue)
                && forced.equals(another.forced)
                && path.equals(another.path)
                && Objects.equals(delay, another.delay)
                && clientInformation.equals(another.clientInformation)
                && before.equals(another.before)
                && after.equals(another.after)
                && onSuccess.equals(another.onSuccess)
                && onError.equals(another.onError);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + path.hashCode();
        h += (h << 5) + Objects.hashCode(delay);
        h += (h << 5) + clientInformation.hashCode();
        h += (h << 5) + before.hashCode();
        h += (h << 5) + after.hashCode();
        h += (h << 5) + onSuccess.hashCode();
        h += (h << 5) + onError.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "InvokeDelegateHttpSkillMethod{"
                + "queue=" + queue
                + ", forced=" + forced
                + ", path=" + path
                + ", delay=" + delay
                + ", clientInformation=" + clientInformation
                + ", before=" + before
                + ", after=" + after
                + ", onSuccess=" + onSuccess
                + ", onError=" + onError
                + "}";
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "InvokeDelegateHttpSkillMethod", generator = "Immutables")
    public static final class Json
            extends InvokeDelegateHttpSkillMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore String _path;
        @JsonIgnore Integer _delay;
        @JsonIgnore List<String> _clientInformation = Collections.emptyList();
        @JsonIgnore List<Method> _before = Collections.emptyList();
        @JsonIgnore List<Method> _after = Collections.emptyList();
        @JsonIgnore List<Method> _onSuccess = Collections.emptyList();
        @JsonIgnore List<Method> _onError = Collections.emptyList();
        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }
        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }
        @JsonProperty(required = true, value = "path")
        public void setPath(String path) {
            this._path = path;
        }
        @JsonProperty("delay")
        public void setDelay(Integer delay) {
            this._delay = delay;
        }
        @JsonProperty("clientInformation")
        public void setClientInformation(List<String> clientInformation) {
            this._clientInformation = clientInformation;
            this.clientInformationIsSet = clientInformation != null;
        }
        @JsonProperty("before")
        public void setBefore(List<Method> before) {
            this._before = before;
            this.beforeIsSet = before != null;
        }
        @JsonProperty("after")
        public void setAfter(List<Method> after) {
            this._after = after;
            this.afterIsSet = after != null;
        }
        @JsonProperty("onSuccess")
        public void setOnSuccess(List<Method> onSuccess) {
            this._onSuccess = onSuccess;
            this.onSuccessIsSet = onSuccess != null;
        }
        @JsonProperty("onError")
        public void setOnError(List<Method> onError) {
            this._onError = onError;
            this.onErrorIsSet = onError != null;
        }
        @JsonIgnore boolean clientInformationIsSet;
        @JsonIgnore boolean beforeIsSet;
        @JsonIgnore boolean afterIsSet;
        @JsonIgnore boolean onSuccessIsSet;
        @JsonIgnore boolean onErrorIsSet;
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public String path() { throw new UnsupportedOperationException(); }
        @Override
        public Integer delay() { throw new UnsupportedOperationException(); }
        @Override
        public List<String> clientInformation() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> before() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> after() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onSuccess() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onError() { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableInvokeDelegateHttpSkillMethod fromJson(Json json) {
        Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._path != null) {
            builder.path(json._path);
        }
        if (json._delay != null) {
            builder.delay(json._delay);
        }
        if (json.clientInformationIsSet) {
            builder.addAllClientInformation(json._clientInformation);
        }
        if (json.beforeIsSet) {
            builder.addAllBefore(json._before);
        }
        if (json.afterIsSet) {
            builder.addAllAfter(json._after);
        }
        if (json.onSuccessIsSet) {
            builder.addAllOnSuccess(json._onSuccess);
        }
        if (json.onErrorIsSet) {
            builder.addAllOnError(json._onError);
        }
        return builder.build();
    }

    public static ImmutableInvokeDelegateHttpSkillMethod copyOf(InvokeDelegateHttpSkillMethod instance) {
        if (instance instanceof ImmutableInvokeDelegateHttpSkillMethod) {
            return (ImmutableInvokeDelegateHttpSkillMethod) instance;
        }
        return ImmutableInvokeDelegateHttpSkillMethod.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "InvokeDelegateHttpSkillMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_PATH = 0x2L;
        private static final long OPT_BIT_CLIENT_INFORMATION = 0x1L;
        private static final long OPT_BIT_BEFORE = 0x2L;
        private static final long OPT_BIT_AFTER = 0x4L;
        private static final long OPT_BIT_ON_SUCCESS = 0x8L;
        private static final long OPT_BIT_ON_ERROR = 0x10L;
        private long initBits = 0x3L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private String path;
        private Integer delay;
        private List<String> clientInformation = new ArrayList<String>();
        private List<Method> before = new ArrayList<Method>();
        private List<Method> after = new ArrayList<Method>();
        private List<Method> onSuccess = new ArrayList<Method>();
        private List<Method> onError = new ArrayList<Method>();

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(InvokeDelegateHttpSkillMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits;
            if (object instanceof InvokeDelegateHttpSkillMethod) {
                InvokeDelegateHttpSkillMethod instance = (InvokeDelegateHttpSkillMethod) object;
                path(instance.path());
                addAllOnError(instance.onError());
                Integer delayValue = instance.delay();
                if (delayValue != null) {
                    delay(delayValue);
                }
                addAllClientInformation(instance.clientInformation());
                addAllBefore(instance.before());
                forced(instance.forced());
                addAllAfter(instance.after());
                queue(instance.queue());
                addAllOnSuccess(instance.onSuccess());
                bits = 0x3L;
            } else {
                bits = 0;
            }
            // Attributes already taken from the more specific type are not copied again.
            if (object instanceof Method) {
                Method instance = (Method) object;
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    queue(instance.queue());
                }
            }
        }

        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        @JsonProperty(required = true, value = "path")
        public final Builder path(String path) {
            this.path = Objects.requireNonNull(path, "path");
            initBits &= ~INIT_BIT_PATH;
            return this;
        }

        @JsonProperty("delay")
        public final Builder delay(Integer delay) {
            this.delay = delay;
            return this;
        }

        public final Builder addClientInformation(String element) {
            this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
            optBits |= OPT_BIT_CLIENT_INFORMATION;
            return this;
        }

        public final Builder addClientInformation(String... elements) {
            for (String element : elements) {
                this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
            }
            optBits |= OPT_BIT_CLIENT_INFORMATION;
            return this;
        }

        @JsonProperty("clientInformation")
        public final Builder clientInformation(Iterable<String> elements) {
            this.clientInformation.clear();
            return addAllClientInformation(elements);
        }

        public final Builder addAllClientInformation(Iterable<String> elements) {
            for (String element : elements) {
                this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
            }
            optBits |= OPT_BIT_CLIENT_INFORMATION;
            return this;
        }

        @JsonProperty("before")
        public final Builder before(Iterable<? extends Method> elements) {
            this.before.clear();
            return addAllBefore(elements);
        }

        public final Builder addBefore(Method element) {
            this.before.add(Objects.requireNonNull(element, "before element"));
            optBits |= OPT_BIT_BEFORE;
            return this;
        }

        public final Builder addBefore(Method... elements) {
            for (Method element : elements) {
                this.before.add(Objects.requireNonNull(element, "before element"));
            }
            optBits |= OPT_BIT_BEFORE;
            return this;
        }

        public final Builder addAllBefore(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.before.add(Objects.requireNonNull(element, "before element"));
            }
            optBits |= OPT_BIT_BEFORE;
            return this;
        }

        @JsonProperty("after")
        public final Builder after(Iterable<? extends Method> elements) {
            this.after.clear();
            return addAllAfter(elements);
        }

        public final Builder addAfter(Method element) {
            this.after.add(Objects.requireNonNull(element, "after element"));
            optBits |= OPT_BIT_AFTER;
            return this;
        }

        public final Builder addAfter(Method... elements) {
            for (Method element : elements) {
                this.after.add(Objects.requireNonNull(element, "after element"));
            }
            optBits |= OPT_BIT_AFTER;
            return this;
        }

        public final Builder addAllAfter(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.after.add(Objects.requireNonNull(element, "after element"));
            }
            optBits |= OPT_BIT_AFTER;
            return this;
        }

        @JsonProperty("onSuccess")
        public final Builder onSuccess(Iterable<? extends Method> elements) {
            this.onSuccess.clear();
            return addAllOnSuccess(elements);
        }

        public final Builder addOnSuccess(Method element) {
            this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
            optBits |= OPT_BIT_ON_SUCCESS;
            return this;
        }

        public final Builder addOnSuccess(Method... elements) {
            for (Method element : elements) {
                this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
            }
            optBits |= OPT_BIT_ON_SUCCESS;
            return this;
        }

        public final Builder addAllOnSuccess(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
            }
            optBits |= OPT_BIT_ON_SUCCESS;
            return this;
        }

        @JsonProperty("onError")
        public final Builder onError(Iterable<? extends Method> elements) {
            this.onError.clear();
            return addAllOnError(elements);
        }

        public final Builder addOnError(Method element) {
            this.onError.add(Objects.requireNonNull(element, "onError element"));
            optBits |= OPT_BIT_ON_ERROR;
            return this;
        }

        public final Builder addOnError(Method... elements) {
            for (Method element : elements) {
                this.onError.add(Objects.requireNonNull(element, "onError element"));
            }
            optBits |= OPT_BIT_ON_ERROR;
            return this;
        }

        public final Builder addAllOnError(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onError.add(Objects.requireNonNull(element, "onError element"));
            }
            optBits |= OPT_BIT_ON_ERROR;
            return this;
        }

        public ImmutableInvokeDelegateHttpSkillMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInvokeDelegateHttpSkillMethod(this);
        }

        private boolean clientInformationIsSet() {
            return (optBits & OPT_BIT_CLIENT_INFORMATION) != 0;
        }

        private boolean beforeIsSet() {
            return (optBits & OPT_BIT_BEFORE) != 0;
        }

        private boolean afterIsSet() {
            return (optBits & OPT_BIT_AFTER) != 0;
        }

        private boolean onSuccessIsSet() {
            return (optBits & OPT_BIT_ON_SUCCESS) != 0;
        }

        private boolean onErrorIsSet() {
            return (optBits & OPT_BIT_ON_ERROR) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
            return "Cannot build InvokeDelegateHttpSkillMethod, some of required attributes are not set " + attributes;
        }
    }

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

    // With clone set, the list is copied so later changes to the source do not leak in.
    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }
}
