package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AudioVideoStateElement", generator = "Immutables")
public final class ImmutableAudioVideoStateElement extends AudioVideoStateElement {
    private final String accessibilityLabel;
    private final State state;
    private final Map<State, String> descriptions;
    private final Map<State, String> altTexts;

    public static ImmutableAudioVideoStateElement copyOf(AudioVideoStateElement instance) {
        if (instance instanceof ImmutableAudioVideoStateElement) {
            return (ImmutableAudioVideoStateElement) instance;
        }
        return builder().from(instance).build();
    }

    private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean omitNulls, boolean copy, Map<K, ? extends V> entries) {
        if (entries.isEmpty()) {
            return Collections.emptyMap();
        }
        EnumMap<K, V> modifiableMap = new EnumMap<>(entries);
        if (omitNulls || copy) {
            Iterator<? extends V> vi = entries.values().iterator();
            while(vi.hasNext()) {
                V v = vi.next();
                if (omitNulls) {
                    Objects.requireNonNull(v, "value");
                } else if (copy && v == null) {
                    vi.remove();
                }
            }
        }
        return Collections.unmodifiableMap(modifiableMap);
    }

    private boolean equalsByValue(ImmutableAudioVideoStateElement other) {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel) && state.equals(other.state) && descriptions.equals(other.descriptions) && altTexts.equals(other.altTexts);
    }

    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableAudioVideoStateElement fromJson(Json json) {
        ImmutableAudioVideoStateElement.Builder builder = ImmutableAudioVideoStateElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.state != null) {
            builder.state(json.state);
        }
        if (json.descriptions != null) {
            builder.putAllDescriptions(json.descriptions);
        }
        if (json.altTexts != null) {
            builder.putAllAltTexts(json.altTexts);
        }
        return builder.build();
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    @Override
    @JsonProperty("altTexts")
    public Map<State, String> altTexts() {
        return altTexts;
    }

    @Override
    @JsonProperty("descriptions")
    public Map<State, String> descriptions() {
        return descriptions;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAudioVideoStateElement && equalsByValue((ImmutableAudioVideoStateElement) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + state.hashCode();
        h += (h << 5) + descriptions.hashCode();
        h += (h << 5) + altTexts.hashCode();
        return h;
    }

    @Override
    @JsonProperty(required = true, value = "state")
    public State state() {
        return state;
    }

    @Override
    public String toString() {
        return "AudioVideoStateElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", state=" + state
            + ", descriptions=" + descriptions
            + ", altTexts=" + altTexts
            + "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    public final ImmutableAudioVideoStateElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableAudioVideoStateElement(value, this.state, this.descriptions, this.altTexts);
    }

    public final ImmutableAudioVideoStateElement withAltTexts(Map<State, ? extends String> value) {
        if (this.altTexts == value) {
            return this;
        }
        Map<State, String> newValue = createUnmodifiableEnumMap(true, false, value);
        return new ImmutableAudioVideoStateElement(this.accessibilityLabel, this.state, this.descriptions, newValue);
    }

    public final ImmutableAudioVideoStateElement withDescriptions(Map<State, ? extends String> value) {
        if (this.descriptions == value) {
            return this;
        }
        Map<State, String> newValue = createUnmodifiableEnumMap(true, false, value);
        return new ImmutableAudioVideoStateElement(this.accessibilityLabel, this.state, newValue, this.altTexts);
    }

    public final ImmutableAudioVideoStateElement withState(State value) {
        if (this.state == value) {
            return this;
        }
        State newValue = Objects.requireNonNull(value, "state");
        return new ImmutableAudioVideoStateElement(this.accessibilityLabel, newValue, this.descriptions, this.altTexts);
    }

    private ImmutableAudioVideoStateElement(String accessibilityLabel, State state, Map<State, String> descriptions, Map<State, String> altTexts) {
        this.accessibilityLabel = accessibilityLabel;
        this.state = state;
        this.descriptions = descriptions;
        this.altTexts = altTexts;
    }

    @Generated(from = "AudioVideoStateElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_STATE = 0x1L;
        private long initBits = 0x1L;

        private String accessibilityLabel;
        private State state;
        private EnumMap<State, String> descriptions = new EnumMap<>(State.class);
        private EnumMap<State, String> altTexts = new EnumMap<>(State.class);

        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (Builder) this;
        }

        public final Builder from(AudioVideoStateElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (Builder) this;
        }

        private void mergeInternal(Object object) {
            long _bits = 0;
            if (object instanceof AudioVideoStateElement) {
                AudioVideoStateElement instance = (AudioVideoStateElement) object;
                putAllAltTexts(instance.altTexts());
                state(instance.state());
                putAllDescriptions(instance.descriptions());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                _bits |= 0x1;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((_bits & 0x1) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(required = true, value = "state")
        public final Builder state(State state) {
            this.state = Objects.requireNonNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        @JsonProperty("descriptions")
        public final Builder descriptions(Map<State, ? extends String> entries) {
            descriptions.clear();
            return putAllDescriptions(entries);
        }

        public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
            for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
                State k = e.getKey();
                String v = e.getValue();
                descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v,
                    "descriptions value for key: " + k));
            }
            return (Builder) this;
        }

        public final Builder putDescriptions(State key, String value) {
            descriptions.put(Objects.requireNonNull(key, "descriptions key"), Objects.requireNonNull(value,
                "descriptions value for key: " + key));
            return (Builder) this;
        }

        public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
            State k = entry.getKey();
            String v = entry.getValue();
            descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v,
                "descriptions value for key: " + k));
            return (Builder) this;
        }

        @JsonProperty("altTexts")
        public final Builder altTexts(Map<State, ? extends String> entries) {
            altTexts.clear();
            return putAllAltTexts(entries);
        }

        public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
            for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
                State k = e.getKey();
                String v = e.getValue();
                altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v,
                    "altTexts value for key: " + k));
            }
            return (Builder) this;
        }

        public final Builder putAltTexts(State key, String value) {
            altTexts.put(Objects.requireNonNull(key, "altTexts key"), Objects.requireNonNull(value,
                "altTexts value for key: " + key));
            return (Builder) this;
        }

        public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
            State k = entry.getKey();
            String v = entry.getValue();
            altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v,
                "altTexts value for key: " + k));
            return (Builder) this;
        }

        public ImmutableAudioVideoStateElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAudioVideoStateElement(accessibilityLabel, state, createUnmodifiableEnumMap(false, false, descriptions), createUnmodifiableEnumMap(false, false, altTexts));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
            return "Cannot build AudioVideoStateElement, some of required attributes are not set " + attributes;
        }
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "AudioVideoStateElement", generator = "Immutables")
    public static final class Json extends AudioVideoStateElement {
        @JsonIgnore String accessibilityLabel;
        @JsonIgnore State state;
        @JsonIgnore Map<State, String> descriptions = Collections.emptyMap();
        @JsonIgnore Map<State, String> altTexts = Collections.emptyMap();
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
        @Override
        public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
        @Override
        public State state() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty(required = true, value = "state")
        public void setState(State state) {
            this.state = state;
        }
        @JsonProperty("descriptions")
        public void setDescriptions(Map<State, String> descriptions) {
            this.descriptions = descriptions;
        }
        @JsonProperty("altTexts")
        public void setAltTexts(Map<State, String> altTexts) {
            this.altTexts = altTexts;
        }
    }
}
