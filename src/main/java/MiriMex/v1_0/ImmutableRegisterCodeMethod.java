package MiriMex.v1_0;

import QuariVio.v1_0.ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline1;
import QuariVio.v1_0.ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline4;
import QuariVio.v1_0.ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline5;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;


import com.amazon.avod.dash.config.bola.BolaConfig$$ExternalSyntheticOutline0;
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

@Generated(from = "RegisterCodeMethod", generator = "Immutables")
public final class ImmutableRegisterCodeMethod extends RegisterCodeMethod {
    private final String code;
    private final Boolean forced;
    private final List<Method> onPollingIntervalElapsed;
    private final Integer pollingIntervalSeconds;
    private final Queue queue;

    @Generated(from = "RegisterCodeMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CODE = 2;
        private static final long INIT_BIT_POLLING_INTERVAL_SECONDS = 4;
        private static final long INIT_BIT_QUEUE = 1;
        private String code;
        private Boolean forced;
        private long initBits;
        private List<Method> onPollingIntervalElapsed;
        private Integer pollingIntervalSeconds;
        private Queue queue;

        public Builder(int i) {
            this();
        }

        private String formatRequiredAttributesMessage() {
            ArrayList arrayList = new ArrayList();
            if ((this.initBits & 1) != 0) {
                arrayList.add("queue");
            }
            if ((this.initBits & 2) != 0) {
                arrayList.add("code");
            }
            if ((this.initBits & 4) != 0) {
                arrayList.add("pollingIntervalSeconds");
            }
            return "Cannot build RegisterCodeMethod, some of required attributes are not set "
                    .concat(String.valueOf(arrayList));
        }

        // bit 1 marks "forced" and bit 2 marks "queue" as already taken from a RegisterCodeMethod
        private void mergeInternal(Object instance) {
            long bits;
            if (instance instanceof RegisterCodeMethod) {
                RegisterCodeMethod method = (RegisterCodeMethod) instance;
                addAllOnPollingIntervalElapsed(method.onPollingIntervalElapsed());
                pollingIntervalSeconds(method.pollingIntervalSeconds());
                code(method.code());
                forced(method.forced());
                queue(method.queue());
                bits = 3L;
            } else {
                bits = 0L;
            }
            if (instance instanceof Method) {
                Method method = (Method) instance;
                if ((bits & 1L) == 0L) {
                    forced(method.forced());
                    bits |= 1L;
                }
                if ((bits & 2L) == 0L) {
                    queue(method.queue());
                }
            }
        }

        public final Builder addAllOnPollingIntervalElapsed(Iterable<? extends Method> elements) {
            for (Method method : elements) {
                Objects.requireNonNull(method, "onPollingIntervalElapsed element");
                this.onPollingIntervalElapsed.add(method);
            }
            return this;
        }

        public final Builder addOnPollingIntervalElapsed(Method t) {
            this.onPollingIntervalElapsed.add(Objects.requireNonNull(t, "onPollingIntervalElapsed element"));
            return this;
        }

        public ImmutableRegisterCodeMethod build() {
            if (this.initBits == 0) {
                return new ImmutableRegisterCodeMethod(this, 0);
            }
            throw new IllegalStateException(formatRequiredAttributesMessage());
        }

        @JsonProperty(required = true, value = "code")
        public final Builder code(String value) {
            this.code = Objects.requireNonNull(value, "code");
            this.initBits &= -3;
            return this;
        }

        @JsonProperty("forced")
        public final Builder forced(Boolean value) {
            this.forced = Objects.requireNonNull(value, "forced");
            return this;
        }

        public final Builder from(RegisterCodeMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @JsonProperty("onPollingIntervalElapsed")
        public final Builder onPollingIntervalElapsed(Iterable<? extends Method> elements) {
            this.onPollingIntervalElapsed.clear();
            return addAllOnPollingIntervalElapsed(elements);
        }

        @JsonProperty(required = true, value = "pollingIntervalSeconds")
        public final Builder pollingIntervalSeconds(Integer value) {
            this.pollingIntervalSeconds = Objects.requireNonNull(value, "pollingIntervalSeconds");
            this.initBits &= -5;
            return this;
        }

        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            this.initBits &= -2;
            return this;
        }

        private Builder() {
            this.initBits = 7;
            this.onPollingIntervalElapsed = new ArrayList();
        }

        public final Builder addOnPollingIntervalElapsed(Method... elements) {
            int length = elements.length;
            int i = 0;
            while (i < length) {
                i = ImmutableCodeTemplate$Builder$$ExternalSyntheticOutline0.addElementAndAdvance(elements[i], "onPollingIntervalElapsed element", this.onPollingIntervalElapsed, elements[i], i, 1);
            }
            return this;
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }
    }

    public ImmutableRegisterCodeMethod(Builder builder, int i) {
        this(builder);
    }

    private ImmutableRegisterCodeMethod(Queue queue, Boolean forced, String code, Integer pollingIntervalSeconds, List<Method> onPollingIntervalElapsed) {
        this.queue = queue;
        this.forced = forced;
        this.code = code;
        this.pollingIntervalSeconds = pollingIntervalSeconds;
        this.onPollingIntervalElapsed = onPollingIntervalElapsed;
    }

    private boolean equalsByValue(ImmutableRegisterCodeMethod that) {
        return this.onPollingIntervalElapsed.equals(that.onPollingIntervalElapsed) && this.forced.equals(that.forced) && this.pollingIntervalSeconds.equals(that.pollingIntervalSeconds) && this.queue.equals(that.queue) && this.code.equals(that.code);
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList arrayList;
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            arrayList = new ArrayList(size);
        } else {
            arrayList = new ArrayList();
        }
        for (Object obj : iterable) {
            if (!skipNulls || obj != null) {
                if (checkNulls) {
                    Objects.requireNonNull(obj, "element");
                }
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        int size = list.size();
        if (size == 0) {
            return Collections.emptyList();
        }
        if (size == 1) {
            return Collections.singletonList(list.get(0));
        }
        if (clone) {
            return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
        }
        if (list instanceof ArrayList) {
            ((ArrayList) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static ImmutableRegisterCodeMethod copyOf(RegisterCodeMethod instance) {
        if (instance instanceof ImmutableRegisterCodeMethod) {
            return (ImmutableRegisterCodeMethod) instance;
        }
        return builder().from(instance).build();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableRegisterCodeMethod fromJson(Json json) {
        Builder builder = builder();
        Queue queue = json._queue;
        if (queue != null) {
            builder.queue(queue);
        }
        Boolean forced = json._forced;
        if (forced != null) {
            builder.forced(forced);
        }
        String code = json._code;
        if (code != null) {
            builder.code(code);
        }
        Integer pollingIntervalSeconds = json._pollingIntervalSeconds;
        if (pollingIntervalSeconds != null) {
            builder.pollingIntervalSeconds(pollingIntervalSeconds);
        }
        List<Method> onPollingIntervalElapsed = json._onPollingIntervalElapsed;
        if (onPollingIntervalElapsed != null) {
            builder.addAllOnPollingIntervalElapsed(onPollingIntervalElapsed);
        }
        return builder.build();
    }

    @Override
    @JsonProperty(required = true, value = "code")
    public String code() {
        return this.code;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableRegisterCodeMethod) && equalsByValue((ImmutableRegisterCodeMethod) another);
    }

    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        return this.forced;
    }

    @Override
    public int hashCode() {
        int h = this.queue.hashCode() + 177573;
        int h2 = ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline4.hashWithBoolean(this.forced, h << 5, h);
        int h3 = ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline5.hashWithString(h2 << 5, h2, this.code);
        int hashWithInteger = ImmutableCodeTemplate$$ExternalSyntheticOutline5.hashWithInteger(h3 << 5, h3, this.pollingIntervalSeconds);
        return ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(this.onPollingIntervalElapsed, hashWithInteger << 5, hashWithInteger);
    }

    @Override
    @JsonProperty("onPollingIntervalElapsed")
    public List<Method> onPollingIntervalElapsed() {
        return this.onPollingIntervalElapsed;
    }

    @Override
    @JsonProperty(required = true, value = "pollingIntervalSeconds")
    public Integer pollingIntervalSeconds() {
        return this.pollingIntervalSeconds;
    }

    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return this.queue;
    }

    @Override
    public String toString() {
        String queueText = String.valueOf(this.queue);
        String listText = String.valueOf(this.onPollingIntervalElapsed);
        StringBuilder sb = ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline1.newStringBuilder("RegisterCodeMethod{queue=",
                queueText, ", forced=", ", code=", this.forced);
        BolaConfig$$ExternalSyntheticOutline0.appendToBuilder(this.pollingIntervalSeconds, this.code, ", pollingIntervalSeconds=",
                ", onPollingIntervalElapsed=", sb);
        return sb.append(listText).append("}").toString();
    }

    public final ImmutableRegisterCodeMethod withCode(String value) {
        Objects.requireNonNull(value, "code");
        return this.code.equals(value) ? this : new ImmutableRegisterCodeMethod(this.queue, this.forced, value, this.pollingIntervalSeconds, this.onPollingIntervalElapsed);
    }

    public final ImmutableRegisterCodeMethod withForced(Boolean value) {
        Objects.requireNonNull(value, "forced");
        return this.forced.equals(value) ? this : new ImmutableRegisterCodeMethod(this.queue, value, this.code, this.pollingIntervalSeconds, this.onPollingIntervalElapsed);
    }

    public final ImmutableRegisterCodeMethod withOnPollingIntervalElapsed(Method... elements) {
        List<Method> list = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRegisterCodeMethod(this.queue, this.forced, this.code, this.pollingIntervalSeconds, list);
    }

    public final ImmutableRegisterCodeMethod withPollingIntervalSeconds(Integer value) {
        Objects.requireNonNull(value, "pollingIntervalSeconds");
        return this.pollingIntervalSeconds.equals(value) ? this : new ImmutableRegisterCodeMethod(this.queue, this.forced, this.code, value, this.onPollingIntervalElapsed);
    }

    public final ImmutableRegisterCodeMethod withQueue(Queue queue) {
        if (this.queue == queue) {
            return this;
        }
        return new ImmutableRegisterCodeMethod(Objects.requireNonNull(queue, "queue"), this.forced, this.code, this.pollingIntervalSeconds, this.onPollingIntervalElapsed);
    }

    private ImmutableRegisterCodeMethod(Builder builder) {
        this.onPollingIntervalElapsed = createUnmodifiableList(true, builder.onPollingIntervalElapsed);
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = Objects.requireNonNull(super.forced(), "forced");
        }
        this.pollingIntervalSeconds = builder.pollingIntervalSeconds;
        this.queue = builder.queue;
        this.code = builder.code;
    }

    public final ImmutableRegisterCodeMethod withOnPollingIntervalElapsed(Iterable<? extends Method> iterable) {
        if (this.onPollingIntervalElapsed == iterable) {
            return this;
        }
        List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
        return new ImmutableRegisterCodeMethod(this.queue, this.forced, this.code, this.pollingIntervalSeconds, list);
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @Generated(from = "RegisterCodeMethod", generator = "Immutables")
    @JsonDeserialize
    public static final class Json extends RegisterCodeMethod {
        @JsonIgnore
        String _code;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        List<Method> _onPollingIntervalElapsed = Collections.emptyList();
        @JsonIgnore
        Integer _pollingIntervalSeconds;
        @JsonIgnore
        Queue _queue;

        @Override
        public String code() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean forced() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onPollingIntervalElapsed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Integer pollingIntervalSeconds() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Queue queue() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty(required = true, value = "code")
        public void setCode(String code) {
            this._code = code;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("onPollingIntervalElapsed")
        public void setOnPollingIntervalElapsed(List<Method> onPollingIntervalElapsed) {
            this._onPollingIntervalElapsed = onPollingIntervalElapsed;
        }

        @JsonProperty(required = true, value = "pollingIntervalSeconds")
        public void setPollingIntervalSeconds(Integer pollingIntervalSeconds) {
            this._pollingIntervalSeconds = pollingIntervalSeconds;
        }

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }
    }
}
