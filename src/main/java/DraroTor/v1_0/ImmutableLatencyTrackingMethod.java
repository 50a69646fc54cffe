package DraroTor.v1_0;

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

@Generated(from = "LatencyTrackingMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLatencyTrackingMethod extends LatencyTrackingMethod {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final Boolean forced;
    private final boolean isTrackingStart;
    private final String latencyCode;
    private final String operation;
    private final String subtype;
    private final Queue queue;

    private ImmutableLatencyTrackingMethod(Builder builder) {
        this.latencyCode = builder.latencyCode;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.operation != null) {
            initShim.operation(builder.operation);
        }
        if (builder.subtype != null) {
            initShim.subtype(builder.subtype);
        }
        if (builder.isTrackingStartIsSet()) {
            initShim.isTrackingStart(builder.isTrackingStart);
        }
        if (builder.queue != null) {
            initShim.queue(builder.queue);
        }
        this.forced = initShim.forced();
        this.operation = initShim.operation();
        this.subtype = initShim.subtype();
        this.isTrackingStart = initShim.isTrackingStart();
        this.queue = initShim.queue();
        this.initShim = null;
    }

    private ImmutableLatencyTrackingMethod(Boolean forced, String latencyCode, String operation, String subtype, boolean isTrackingStart, Queue queue) {
        this.initShim = null;
        this.forced = forced;
        this.latencyCode = latencyCode;
        this.operation = operation;
        this.subtype = subtype;
        this.isTrackingStart = isTrackingStart;
        this.queue = queue;
    }

    // Resolves defaulted attributes lazily during construction and detects initializer cycles
    @Generated(from = "LatencyTrackingMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage;
        private byte isTrackingStartBuildStage;
        private byte operationBuildStage;
        private byte queueBuildStage;
        private byte subtypeBuildStage;
        private Boolean forced = null;
        private boolean isTrackingStart = false;
        private String operation = null;
        private String subtype = null;
        private Queue queue = null;

        private InitShim() {
            this.forcedBuildStage = (byte) 0;
            this.operationBuildStage = (byte) 0;
            this.subtypeBuildStage = (byte) 0;
            this.isTrackingStartBuildStage = (byte) 0;
            this.queueBuildStage = (byte) 0;
        }

        public Boolean forced() {
            byte stage = this.forcedBuildStage;
            if (stage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == 0) {
                this.forcedBuildStage = (byte) -1;
                this.forced = Objects.requireNonNull(ImmutableLatencyTrackingMethod.super.forced(), "forced");
                this.forcedBuildStage = (byte) 1;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            this.forcedBuildStage = (byte) 1;
        }

        public String operation() {
            byte stage = this.operationBuildStage;
            if (stage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == 0) {
                this.operationBuildStage = (byte) -1;
                this.operation = Objects.requireNonNull(ImmutableLatencyTrackingMethod.super.operation(), "operation");
                this.operationBuildStage = (byte) 1;
            }
            return this.operation;
        }

        public void operation(String operation) {
            this.operation = operation;
            this.operationBuildStage = (byte) 1;
        }

        public String subtype() {
            byte stage = this.subtypeBuildStage;
            if (stage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == 0) {
                this.subtypeBuildStage = (byte) -1;
                this.subtype = Objects.requireNonNull(ImmutableLatencyTrackingMethod.super.subtype(), "subtype");
                this.subtypeBuildStage = (byte) 1;
            }
            return this.subtype;
        }

        public void subtype(String subtype) {
            this.subtype = subtype;
            this.subtypeBuildStage = (byte) 1;
        }

        public boolean isTrackingStart() {
            byte stage = this.isTrackingStartBuildStage;
            if (stage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == 0) {
                this.isTrackingStartBuildStage = (byte) -1;
                this.isTrackingStart = ImmutableLatencyTrackingMethod.super.isTrackingStart();
                this.isTrackingStartBuildStage = (byte) 1;
            }
            return this.isTrackingStart;
        }

        public void isTrackingStart(boolean isTrackingStart) {
            this.isTrackingStart = isTrackingStart;
            this.isTrackingStartBuildStage = (byte) 1;
        }

        public Queue queue() {
            byte stage = this.queueBuildStage;
            if (stage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == 0) {
                this.queueBuildStage = (byte) -1;
                this.queue = Objects.requireNonNull(ImmutableLatencyTrackingMethod.super.queue(), "queue");
                this.queueBuildStage = (byte) 1;
            }
            return this.queue;
        }

        public void queue(Queue queue) {
            this.queue = queue;
            this.queueBuildStage = (byte) 1;
        }

        private String formatInitCycleMessage() {
            ArrayList arrayList = new ArrayList();
            if (this.forcedBuildStage == -1) {
                arrayList.add("forced");
            }
            if (this.operationBuildStage == -1) {
                arrayList.add("operation");
            }
            if (this.subtypeBuildStage == -1) {
                arrayList.add("subtype");
            }
            if (this.isTrackingStartBuildStage == -1) {
                arrayList.add("isTrackingStart");
            }
            if (this.queueBuildStage == -1) {
                arrayList.add("queue");
            }
            return "Cannot build LatencyTrackingMethod, attribute initializers form cycle " + arrayList;
        }
    }

    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.forced() : this.forced;
    }

    @JsonProperty("isTrackingStart")
    @Override
    public boolean isTrackingStart() {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.isTrackingStart() : this.isTrackingStart;
    }

    @JsonProperty(required = true, value = "latencyCode")
    @Override
    public String latencyCode() {
        return this.latencyCode;
    }

    @JsonProperty("operation")
    @Override
    public String operation() {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.operation() : this.operation;
    }

    @JsonProperty("subtype")
    @Override
    public String subtype() {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.subtype() : this.subtype;
    }

    @JsonProperty("queue")
    @Override
    public Queue queue() {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.queue() : this.queue;
    }

    public final ImmutableLatencyTrackingMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return this.forced.equals(newValue) ? this : new ImmutableLatencyTrackingMethod(newValue, this.latencyCode, this.operation, this.subtype, this.isTrackingStart, this.queue);
    }

    public final ImmutableLatencyTrackingMethod withIsTrackingStart(boolean value) {
        return this.isTrackingStart == value ? this : new ImmutableLatencyTrackingMethod(this.forced, this.latencyCode, this.operation, this.subtype, value, this.queue);
    }

    public final ImmutableLatencyTrackingMethod withLatencyCode(String value) {
        String newValue = Objects.requireNonNull(value, "latencyCode");
        return this.latencyCode.equals(newValue) ? this : new ImmutableLatencyTrackingMethod(this.forced, newValue, this.operation, this.subtype, this.isTrackingStart, this.queue);
    }

    public final ImmutableLatencyTrackingMethod withOperation(String value) {
        String newValue = Objects.requireNonNull(value, "operation");
        return this.operation.equals(newValue) ? this : new ImmutableLatencyTrackingMethod(this.forced, this.latencyCode, newValue, this.subtype, this.isTrackingStart, this.queue);
    }

    public final ImmutableLatencyTrackingMethod withSubtype(String value) {
        String newValue = Objects.requireNonNull(value, "subtype");
        return this.subtype.equals(newValue) ? this : new ImmutableLatencyTrackingMethod(this.forced, this.latencyCode, this.operation, newValue, this.isTrackingStart, this.queue);
    }

    public final ImmutableLatencyTrackingMethod withQueue(Queue queue) {
        if (this.queue == queue) {
            return this;
        }
        return new ImmutableLatencyTrackingMethod(this.forced, this.latencyCode, this.operation, this.subtype, this.isTrackingStart, Objects.requireNonNull(queue, "queue"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImmutableLatencyTrackingMethod) && equalsByValue((ImmutableLatencyTrackingMethod) obj);
    }

    private boolean equalsByValue(ImmutableLatencyTrackingMethod immutableLatencyTrackingMethod) {
        return this.forced.equals(immutableLatencyTrackingMethod.forced) && this.latencyCode.equals(immutableLatencyTrackingMethod.latencyCode) && this.operation.equals(immutableLatencyTrackingMethod.operation) && this.subtype.equals(immutableLatencyTrackingMethod.subtype) && this.isTrackingStart == immutableLatencyTrackingMethod.isTrackingStart && this.queue.equals(immutableLatencyTrackingMethod.queue);
    }

    public int hashCode() {
        int hashCode = this.forced.hashCode() + 177573;
        int hashCode2 = this.latencyCode.hashCode() + (hashCode << 5) + hashCode;
        int hashCode3 = this.operation.hashCode() + (hashCode2 << 5) + hashCode2;
        int hashCode4 = this.subtype.hashCode() + (hashCode3 << 5) + hashCode3;
        int hashCode5 = Boolean.hashCode(this.isTrackingStart) + (hashCode4 << 5) + hashCode4;
        return this.queue.hashCode() + (hashCode5 << 5) + hashCode5;
    }

    public String toString() {
        Boolean forced = this.forced;
        String latencyCode = this.latencyCode;
        String operation = this.operation;
        String subtype = this.subtype;
        boolean isTrackingStart = this.isTrackingStart;
        Queue queue = this.queue;
        StringBuilder sb = new StringBuilder("LatencyTrackingMethod{");
        sb.append("forced=");
        sb.append(forced);
        sb.append(", latencyCode=");
        sb.append(latencyCode);
        sb.append(", operation=");
        sb.append(operation);
        sb.append(", subtype=");
        sb.append(subtype);
        sb.append(", isTrackingStart=");
        sb.append(isTrackingStart);
        sb.append(", queue=");
        sb.append(queue);
        sb.append("}");
        return sb.toString();
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "LatencyTrackingMethod", generator = "Immutables")
    public static final class Json extends LatencyTrackingMethod {
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        boolean _isTrackingStart;
        @JsonIgnore
        String _latencyCode;
        @JsonIgnore
        String _subtype = null;
        @JsonIgnore
        String _operation = null;
        @JsonIgnore
        boolean isTrackingStartIsSet = false;
        @JsonIgnore
        Queue _queue = null;

        Json() {
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty(required = true, value = "latencyCode")
        public void setLatencyCode(String latencyCode) {
            this._latencyCode = latencyCode;
        }

        @JsonProperty("operation")
        public void setOperation(String operation) {
            this._operation = operation;
        }

        @JsonProperty("subtype")
        public void setSubtype(String subtype) {
            this._subtype = subtype;
        }

        @JsonProperty("isTrackingStart")
        public void setIsTrackingStart(boolean isTrackingStart) {
            this._isTrackingStart = isTrackingStart;
            this.isTrackingStartIsSet = true;
        }

        @JsonProperty("queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @Override
        public Boolean forced() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String latencyCode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String operation() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String subtype() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isTrackingStart() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Queue queue() {
            throw new UnsupportedOperationException();
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableLatencyTrackingMethod fromJson(Json json) {
        Builder builder = builder();
        Boolean forced = json._forced;
        if (forced != null) {
            builder.forced(forced);
        }
        String latencyCode = json._latencyCode;
        if (latencyCode != null) {
            builder.latencyCode(latencyCode);
        }
        String operation = json._operation;
        if (operation != null) {
            builder.operation(operation);
        }
        String subtype = json._subtype;
        if (subtype != null) {
            builder.subtype(subtype);
        }
        if (json.isTrackingStartIsSet) {
            builder.isTrackingStart(json._isTrackingStart);
        }
        Queue queue = json._queue;
        if (queue != null) {
            builder.queue(queue);
        }
        return builder.build();
    }

    public static ImmutableLatencyTrackingMethod copyOf(LatencyTrackingMethod latencyTrackingMethod) {
        return latencyTrackingMethod instanceof ImmutableLatencyTrackingMethod ? (ImmutableLatencyTrackingMethod) latencyTrackingMethod : builder().from(latencyTrackingMethod).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "LatencyTrackingMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_LATENCY_CODE = 1;
        private static final long OPT_BIT_IS_TRACKING_START = 1;
        private Boolean forced;
        private boolean isTrackingStart;
        private String latencyCode;
        private String operation;
        private long optBits;
        private Queue queue;
        private String subtype;
        private long initBits = 1;

        private Builder() {
            this.forced = null;
            this.operation = null;
            this.subtype = null;
            this.isTrackingStart = false;
            this.queue = null;
        }

        private void mergeInternal(Object object) {
            long bits;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits = 3;
            } else {
                bits = 0;
            }
            if (object instanceof LatencyTrackingMethod) {
                LatencyTrackingMethod instance = (LatencyTrackingMethod) object;
                latencyCode(instance.latencyCode());
                subtype(instance.subtype());
                operation(instance.operation());
                if ((bits & 1) == 0) {
                    forced(instance.forced());
                    bits |= 1;
                }
                if ((bits & 2) == 0) {
                    queue(instance.queue());
                }
                isTrackingStart(instance.isTrackingStart());
            }
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(LatencyTrackingMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        @JsonProperty(required = true, value = "latencyCode")
        public final Builder latencyCode(String latencyCode) {
            this.latencyCode = Objects.requireNonNull(latencyCode, "latencyCode");
            this.initBits &= -2;
            return this;
        }

        @JsonProperty("operation")
        public final Builder operation(String operation) {
            this.operation = Objects.requireNonNull(operation, "operation");
            return this;
        }

        @JsonProperty("subtype")
        public final Builder subtype(String subtype) {
            this.subtype = Objects.requireNonNull(subtype, "subtype");
            return this;
        }

        @JsonProperty("isTrackingStart")
        public final Builder isTrackingStart(boolean isTrackingStart) {
            this.isTrackingStart = isTrackingStart;
            this.optBits |= 1;
            return this;
        }

        private boolean isTrackingStartIsSet() {
            return (this.optBits & 1) != 0;
        }

        @JsonProperty("queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            return this;
        }

        public ImmutableLatencyTrackingMethod build() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLatencyTrackingMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            ArrayList arrayList = new ArrayList();
            if ((this.initBits & 1) != 0) {
                arrayList.add("latencyCode");
            }
            return "Cannot build LatencyTrackingMethod, some of required attributes are not set " + arrayList;
        }
    }
}
