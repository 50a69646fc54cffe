package StorageInterface.Persistent.v1_0;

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

@Generated(from = "RemoveContainerAudioMediaMethod", generator = "Immutables")
public final class ImmutableRemoveContainerAudioMediaMethod
extends RemoveContainerAudioMediaMethod {
    private final Boolean forced;
    private final Queue queue;
    private final String containerId;

    private ImmutableRemoveContainerAudioMediaMethod(Builder builder) {
        queue = builder.queue;
        containerId = builder.containerId;
        if (builder.forced != null) {
            forced = builder.forced;
        } else {
            forced = super.forced();
            Objects.requireNonNull(forced, "forced");
        }
    }

    private ImmutableRemoveContainerAudioMediaMethod(Queue queue, Boolean forced, String containerId) {
        this.queue = queue;
        this.forced = forced;
        this.containerId = containerId;
    }

    @Override
    @JsonProperty(required=true, value="containerId")
    public String containerId() {
        return containerId;
    }

    @Override
    @JsonProperty(value="forced")
    public Boolean forced() {
        return forced;
    }

    @Override
    @JsonProperty(required=true, value="queue")
    public Queue queue() {
        return queue;
    }

    public final ImmutableRemoveContainerAudioMediaMethod withContainerId(String value) {
        if (Objects.requireNonNull(value, "containerId").equals(this.containerId)) {
            return this;
        }
        return new ImmutableRemoveContainerAudioMediaMethod(this.queue, this.forced, value);
    }

    public final ImmutableRemoveContainerAudioMediaMethod withForced(Boolean value) {
        if (this.forced.equals(Objects.requireNonNull(value, "forced"))) {
            return this;
        }
        return new ImmutableRemoveContainerAudioMediaMethod(this.queue, value, this.containerId);
    }

    public final ImmutableRemoveContainerAudioMediaMethod withQueue(Queue value) {
        if (this.queue == value) {
            return this;
        }
        return new ImmutableRemoveContainerAudioMediaMethod(Objects.requireNonNull(value, "queue"), this.forced, this.containerId);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableRemoveContainerAudioMediaMethod && this.equalsByValue((ImmutableRemoveContainerAudioMediaMethod)another);
    }

    private boolean equalsByValue(ImmutableRemoveContainerAudioMediaMethod another) {
        return this.queue.equals(another.queue) && this.forced.equals(another.forced) && this.containerId.equals(another.containerId);
    }

    @Override
    public int hashCode() {
        int h = 0x2B5A5 + this.queue.hashCode();
        h += (h << 5) + this.forced.hashCode();
        h += (h << 5) + this.containerId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "RemoveContainerAudioMediaMethod{queue=" + this.queue + ", forced=" + this.forced + ", containerId=" + this.containerId + "}";
    }

    @Deprecated
    @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
    public static ImmutableRemoveContainerAudioMediaMethod fromJson(Json json) {
        Builder builder = ImmutableRemoveContainerAudioMediaMethod.builder();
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

    public static ImmutableRemoveContainerAudioMediaMethod copyOf(RemoveContainerAudioMediaMethod instance) {
        if (instance instanceof ImmutableRemoveContainerAudioMediaMethod) {
            return (ImmutableRemoveContainerAudioMediaMethod)instance;
        }
        return ImmutableRemoveContainerAudioMediaMethod.builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonDeserialize
    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(from="RemoveContainerAudioMediaMethod", generator="Immutables")
    public static final class Json
    extends RemoveContainerAudioMediaMethod {
        @JsonIgnore
        String _containerId;
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;

        Json() {
        }

        @JsonProperty(required=true, value="containerId")
        public void setContainerId(String containerId) {
            this._containerId = containerId;
        }

        @JsonProperty(required=true, value="queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty(value="forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @Override
        public String containerId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean forced() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Queue queue() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(from="RemoveContainerAudioMediaMethod", generator="Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 1L;
        private static final long INIT_BIT_CONTAINER_ID = 2L;
        private long initBits = 0x3L;
        private Queue queue;
        private Boolean forced;
        private String containerId;

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        public final Builder from(RemoveContainerAudioMediaMethod instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0L;
            if (object instanceof Method) {
                Method instance = (Method)object;
                this.forced(instance.forced());
                this.queue(instance.queue());
                bits |= 3L;
            }
            if (object instanceof RemoveContainerAudioMediaMethod) {
                RemoveContainerAudioMediaMethod instance = (RemoveContainerAudioMediaMethod)object;
                this.containerId(instance.containerId());
                if ((bits & 1L) == 0L) {
                    this.forced(instance.forced());
                    bits |= 1L;
                }
                if ((bits & 2L) == 0L) {
                    this.queue(instance.queue());
                    bits |= 2L;
                }
            }
        }

        @JsonProperty(required=true, value="queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            this.initBits &= 0xFFFFFFFFFFFFFFFEL;
            return this;
        }

        @JsonProperty(value="forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        @JsonProperty(required=true, value="containerId")
        public final Builder containerId(String containerId) {
            this.containerId = Objects.requireNonNull(containerId, "containerId");
            this.initBits &= 0xFFFFFFFFFFFFFFFDL;
            return this;
        }

        public ImmutableRemoveContainerAudioMediaMethod build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            }
            return new ImmutableRemoveContainerAudioMediaMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("queue");
            }
            if ((this.initBits & 2L) != 0L) {
                attributes.add("containerId");
            }
            return "Cannot build RemoveContainerAudioMediaMethod, some of required attributes are not set " + attributes;
        }
    }
}
