package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface.OverlayTemplate;
import Web.TemplatesInterface.v1_0.Touch.PlayQueueTemplateInterface.PlayQueueTemplate;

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
        from = "SetVisualPlayQueueDataMethod",
        generator = "Immutables"
)
public final class ImmutableSetVisualPlayQueueDataMethod extends SetVisualPlayQueueDataMethod {
    private final Queue queue;
    private final Boolean forced;
    private final OverlayTemplate overlayTemplate;
    private final PlayQueueTemplate playQueueTemplate;

    private ImmutableSetVisualPlayQueueDataMethod(Queue queue, Boolean forced, OverlayTemplate overlayTemplate, PlayQueueTemplate playQueueTemplate) {
        this.queue = queue;
        this.forced = forced;
        this.overlayTemplate = overlayTemplate;
        this.playQueueTemplate = playQueueTemplate;
    }

    private ImmutableSetVisualPlayQueueDataMethod(ImmutableSetVisualPlayQueueDataMethod.Builder builder) {
        this.queue = builder.queue;
        this.overlayTemplate = builder.overlayTemplate;
        this.playQueueTemplate = builder.playQueueTemplate;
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
    @JsonProperty("overlayTemplate")
    public OverlayTemplate overlayTemplate() {
        return this.overlayTemplate;
    }

    @Override
    @JsonProperty("playQueueTemplate")
    public PlayQueueTemplate playQueueTemplate() {
        return this.playQueueTemplate;
    }

    public final ImmutableSetVisualPlayQueueDataMethod withQueue(Queue value) {
        if (this.queue == value) {
            return this;
        } else {
            Queue newValue = (Queue)Objects.requireNonNull(value, "queue");
            return new ImmutableSetVisualPlayQueueDataMethod(newValue, this.forced, this.overlayTemplate, this.playQueueTemplate);
        }
    }

    public final ImmutableSetVisualPlayQueueDataMethod withOverlayTemplate(OverlayTemplate value) {
        if (this.overlayTemplate == value) {
            return this;
        } else {
            OverlayTemplate newValue = value;
            return new ImmutableSetVisualPlayQueueDataMethod(this.queue, this.forced, newValue, this.playQueueTemplate);
        }
    }

    public final ImmutableSetVisualPlayQueueDataMethod withPlayQueueTemplate(PlayQueueTemplate value) {
        if (this.playQueueTemplate == value) {
            return this;
        } else {
            PlayQueueTemplate newValue = value;
            return new ImmutableSetVisualPlayQueueDataMethod(this.queue, this.forced, this.overlayTemplate, newValue);
        }
    }

    public final ImmutableSetVisualPlayQueueDataMethod withForced(Boolean value) {
        if (this.forced.equals(value)) {
            return this;
        } else {
            Boolean newValue = (Boolean)Objects.requireNonNull(value, "forced");
            return new ImmutableSetVisualPlayQueueDataMethod(this.queue, newValue, this.overlayTemplate, this.playQueueTemplate);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSetVisualPlayQueueDataMethod && this.equalsByValue((ImmutableSetVisualPlayQueueDataMethod)another);
        }
    }

    private boolean equalsByValue(ImmutableSetVisualPlayQueueDataMethod another) {
        return this.queue.equals(another.queue) && this.forced.equals(another.forced) &&
                Objects.equals(this.overlayTemplate, another.overlayTemplate) &&
                Objects.equals(this.playQueueTemplate, another.playQueueTemplate);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.queue.hashCode();
        h += (h << 5) + this.forced.hashCode();
        h += (h << 5) + Objects.hashCode(this.overlayTemplate);
        h += (h << 5) + Objects.hashCode(this.playQueueTemplate);
        return h;
    }

    @Override
    public String toString() {
        return "SetVisualPlayQueueDataMethod{queue=" + this.queue + ", forced=" + this.forced + ", overlayTemplate=" + this.overlayTemplate + ", playQueueTemplate=" + this.playQueueTemplate + "}";
    }

    public static ImmutableSetVisualPlayQueueDataMethod copyOf(SetVisualPlayQueueDataMethod instance) {
        return instance instanceof ImmutableSetVisualPlayQueueDataMethod ? (ImmutableSetVisualPlayQueueDataMethod)instance : builder().from(instance).build();
    }

    public static ImmutableSetVisualPlayQueueDataMethod.Builder builder() {
        return new ImmutableSetVisualPlayQueueDataMethod.Builder();
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableSetVisualPlayQueueDataMethod fromJson(ImmutableSetVisualPlayQueueDataMethod.Json json) {
        ImmutableSetVisualPlayQueueDataMethod.Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }

        if (json._forced != null) {
            builder.forced(json._forced);
        }

        if (json._overlayTemplate != null) {
            builder.overlayTemplate(json._overlayTemplate);
        }

        if (json._playQueueTemplate != null) {
            builder.playQueueTemplate(json._playQueueTemplate);
        }

        return builder.build();
    }

    @Generated(
                from = "SetVisualPlayQueueDataMethod",
                generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 1L;
        private long initBits;
        private Queue queue;
        private OverlayTemplate overlayTemplate;
        private PlayQueueTemplate playQueueTemplate;
        private Boolean forced;

        private Builder() {
            this.initBits = 1L;
        }

        public final ImmutableSetVisualPlayQueueDataMethod.Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableSetVisualPlayQueueDataMethod.Builder from(SetVisualPlayQueueDataMethod instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof SetVisualPlayQueueDataMethod) {
                SetVisualPlayQueueDataMethod instance = (SetVisualPlayQueueDataMethod)object;
                OverlayTemplate overlayTemplateValue = instance.overlayTemplate();
                if (overlayTemplateValue != null) {
                    this.overlayTemplate(overlayTemplateValue);
                }

                this.forced(instance.forced());
                this.queue(instance.queue());
                PlayQueueTemplate playQueueTemplateValue = instance.playQueueTemplate();
                if (playQueueTemplateValue != null) {
                    this.playQueueTemplate(playQueueTemplateValue);
                }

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

        @JsonProperty("overlayTemplate")
        public final ImmutableSetVisualPlayQueueDataMethod.Builder overlayTemplate(OverlayTemplate overlayTemplate) {
            this.overlayTemplate = overlayTemplate;
            return this;
        }

        @JsonProperty("playQueueTemplate")
        public final ImmutableSetVisualPlayQueueDataMethod.Builder playQueueTemplate(PlayQueueTemplate playQueueTemplate) {
            this.playQueueTemplate = playQueueTemplate;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "queue"
        )
        public final ImmutableSetVisualPlayQueueDataMethod.Builder queue(Queue queue) {
            this.queue = (Queue)Objects.requireNonNull(queue, "queue");
            this.initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        @JsonProperty("forced")
        public final ImmutableSetVisualPlayQueueDataMethod.Builder forced(Boolean forced) {
            this.forced = (Boolean)Objects.requireNonNull(forced, "forced");
            return this;
        }

        public ImmutableSetVisualPlayQueueDataMethod build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSetVisualPlayQueueDataMethod(this);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & INIT_BIT_QUEUE) != 0L) {
                attributes.add("queue");
            }

            return "Cannot build SetVisualPlayQueueDataMethod, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "SetVisualPlayQueueDataMethod",
            generator = "Immutables"
    )
    @Deprecated
    public static final class Json extends SetVisualPlayQueueDataMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        OverlayTemplate _overlayTemplate;
        @JsonIgnore
        PlayQueueTemplate _playQueueTemplate;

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

        @JsonProperty("overlayTemplate")
        public void setOverlayTemplate(OverlayTemplate overlayTemplate) {
            this._overlayTemplate = overlayTemplate;
        }

        @JsonProperty("playQueueTemplate")
        public void setPlayQueueTemplate(PlayQueueTemplate playQueueTemplate) {
            this._playQueueTemplate = playQueueTemplate;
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
        public OverlayTemplate overlayTemplate() {
            throw new UnsupportedOperationException();
        }

        @Override
        public PlayQueueTemplate playQueueTemplate() {
            throw new UnsupportedOperationException();
        }
    }
}
