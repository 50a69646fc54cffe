package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import MelviVo.v1_0.VisualPlayQueueControlStateElement;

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
        from = "SetVisualPlayQueueControlStateMethod",
        generator = "Immutables"
)
public final class ImmutableSetVisualPlayQueueControlStateMethod extends SetVisualPlayQueueControlStateMethod {
    private final Queue queue;
    private final Boolean forced;
    private final VisualPlayQueueControlStateElement visualPlayQueue;

    private ImmutableSetVisualPlayQueueControlStateMethod(Queue queue, Boolean forced, VisualPlayQueueControlStateElement visualPlayQueue) {
        this.queue = queue;
        this.forced = forced;
        this.visualPlayQueue = visualPlayQueue;
    }

    private ImmutableSetVisualPlayQueueControlStateMethod(ImmutableSetVisualPlayQueueControlStateMethod.Builder builder) {
        this.queue = builder.queue;
        this.visualPlayQueue = builder.visualPlayQueue;
        if (builder.forced != null) {
            this.forced = builder.forced;
        } else {
            this.forced = super.forced();
            Objects.requireNonNull(this.forced, "forced");
        }

    }

    @Override
    @JsonProperty(
            required = true,
            value = "queue"
    )
    public Queue queue() {
        return this.queue;
    }

    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        return this.forced;
    }

    @Override
    @JsonProperty(
            required = true,
            value = "visualPlayQueue"
    )
    public VisualPlayQueueControlStateElement visualPlayQueue() {
        return this.visualPlayQueue;
    }

    public final ImmutableSetVisualPlayQueueControlStateMethod withQueue(Queue value) {
        if (this.queue == value) {
            return this;
        } else {
            Queue newValue = (Queue) Objects.requireNonNull(value, "queue");
            return new ImmutableSetVisualPlayQueueControlStateMethod(newValue, this.forced, this.visualPlayQueue);
        }
    }

    public final ImmutableSetVisualPlayQueueControlStateMethod withForced(Boolean value) {
        if (this.forced.equals(value)) {
            return this;
        } else {
            Boolean newValue = (Boolean) Objects.requireNonNull(value, "forced");
            return new ImmutableSetVisualPlayQueueControlStateMethod(this.queue, newValue, this.visualPlayQueue);
        }
    }

    public final ImmutableSetVisualPlayQueueControlStateMethod withVisualPlayQueue(VisualPlayQueueControlStateElement value) {
        if (this.visualPlayQueue == value) {
            return this;
        } else {
            VisualPlayQueueControlStateElement newValue = (VisualPlayQueueControlStateElement)Objects.requireNonNull(value, "visualPlayQueue");
            return new ImmutableSetVisualPlayQueueControlStateMethod(this.queue, this.forced, newValue);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSetVisualPlayQueueControlStateMethod && this.equalsByValue((ImmutableSetVisualPlayQueueControlStateMethod)another);
        }
    }

    private boolean equalsByValue(ImmutableSetVisualPlayQueueControlStateMethod another) {
        return this.queue.equals(another.queue) && this.forced.equals(another.forced) && this.visualPlayQueue.equals(another.visualPlayQueue);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.queue.hashCode();
        h += (h << 5) + this.forced.hashCode();
        h += (h << 5) + this.visualPlayQueue.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SetVisualPlayQueueControlStateMethod{queue=" + this.queue + ", forced=" + this.forced + ", visualPlayQueue=" + this.visualPlayQueue + "}";
    }

    public static ImmutableSetVisualPlayQueueControlStateMethod copyOf(SetVisualPlayQueueControlStateMethod instance) {
        return instance instanceof ImmutableSetVisualPlayQueueControlStateMethod ? (ImmutableSetVisualPlayQueueControlStateMethod)instance : builder().from(instance).build();
    }

    public static ImmutableSetVisualPlayQueueControlStateMethod.Builder builder() {
        return new ImmutableSetVisualPlayQueueControlStateMethod.Builder();
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableSetVisualPlayQueueControlStateMethod fromJson(ImmutableSetVisualPlayQueueControlStateMethod.Json json) {
        ImmutableSetVisualPlayQueueControlStateMethod.Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }

        if (json._forced != null) {
            builder.forced(json._forced);
        }

        if (json._visualPlayQueue != null) {
            builder.visualPlayQueue(json._visualPlayQueue);
        }

        return builder.build();
    }

    @Generated(
                from = "SetVisualPlayQueueControlStateMethod",
                generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 1L;
        private static final long INIT_BIT_VISUAL_PLAY_QUEUE = 2L;
        private long initBits;
        private Queue queue;
        private Boolean forced;
        private VisualPlayQueueControlStateElement visualPlayQueue;

        private Builder() {
            this.initBits = 3L;
        }

        public final ImmutableSetVisualPlayQueueControlStateMethod.Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableSetVisualPlayQueueControlStateMethod.Builder from(SetVisualPlayQueueControlStateMethod instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof SetVisualPlayQueueControlStateMethod) {
                SetVisualPlayQueueControlStateMethod instance = (SetVisualPlayQueueControlStateMethod)object;
                this.forced(instance.forced());
                this.visualPlayQueue(instance.visualPlayQueue());
                this.queue(instance.queue());
                bits |= 3L;
            }

            // bit 1 marks forced, bit 2 marks queue as already taken over
            if (object instanceof Method) {
                Method instance = (Method)object;
                if ((bits & 1L) == 0L) {
                    this.forced(instance.forced());
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.queue(instance.queue());
                }

            }
        }

        @JsonProperty(
                required = true,
                value = "queue"
        )
        public final ImmutableSetVisualPlayQueueControlStateMethod.Builder queue(Queue queue) {
            this.queue = (Queue) Objects.requireNonNull(queue, "queue");
            this.initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        @JsonProperty("forced")
        public final ImmutableSetVisualPlayQueueControlStateMethod.Builder forced(Boolean forced) {
            this.forced = (Boolean) Objects.requireNonNull(forced, "forced");
            return this;
        }

        @JsonProperty(
                required = true,
                value = "visualPlayQueue"
        )
        public final ImmutableSetVisualPlayQueueControlStateMethod.Builder visualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
            this.visualPlayQueue = (VisualPlayQueueControlStateElement) Objects.requireNonNull(visualPlayQueue, "visualPlayQueue");
            this.initBits &= ~INIT_BIT_VISUAL_PLAY_QUEUE;
            return this;
        }

        public ImmutableSetVisualPlayQueueControlStateMethod build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSetVisualPlayQueueControlStateMethod(this);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & INIT_BIT_QUEUE) != 0L) {
                attributes.add("queue");
            }

            if ((this.initBits & INIT_BIT_VISUAL_PLAY_QUEUE) != 0L) {
                attributes.add("visualPlayQueue");
            }

            return "Cannot build SetVisualPlayQueueControlStateMethod, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "SetVisualPlayQueueControlStateMethod",
            generator = "Immutables"
    )
    @Deprecated
    public static final class Json extends SetVisualPlayQueueControlStateMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        VisualPlayQueueControlStateElement _visualPlayQueue;

        @JsonProperty(
                required = true,
                value = "queue"
        )
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty(
                required = true,
                value = "visualPlayQueue"
        )
        public void setVisualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
            this._visualPlayQueue = visualPlayQueue;
        }

        @Override
        public Queue queue() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean forced() {
            throw new UnsupportedOperationException();
        }

        @Override
        public VisualPlayQueueControlStateElement visualPlayQueue() {
            throw new UnsupportedOperationException();
        }
    }
}
