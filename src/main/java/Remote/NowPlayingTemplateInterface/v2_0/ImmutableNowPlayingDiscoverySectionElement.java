package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "NowPlayingDiscoverySectionElement", generator = "Immutables")
public final class ImmutableNowPlayingDiscoverySectionElement
        extends NowPlayingDiscoverySectionElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    private final String accessibilityLabel;
    private final String contextMediaId;
    private final List<WidgetElement> widgets;
    private final Map<String, WidgetElement> expandedShovellersByCardId;

    private ImmutableNowPlayingDiscoverySectionElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.contextMediaId = builder.contextMediaId;
        if (builder.widgetsIsSet()) {
            initShim.widgets(createUnmodifiableList(true, builder.widgets));
        }
        if (builder.expandedShovellersByCardIdIsSet()) {
            initShim.expandedShovellersByCardId(createUnmodifiableMap(false, false, builder.expandedShovellersByCardId));
        }
        this.widgets = initShim.widgets();
        this.expandedShovellersByCardId = initShim.expandedShovellersByCardId();
        this.initShim = null;
    }

    private ImmutableNowPlayingDiscoverySectionElement(
            String accessibilityLabel,
            String contextMediaId,
            List<WidgetElement> widgets,
            Map<String, WidgetElement> expandedShovellersByCardId) {
        this.accessibilityLabel = accessibilityLabel;
        this.contextMediaId = contextMediaId;
        this.widgets = widgets;
        this.expandedShovellersByCardId = expandedShovellersByCardId;
        this.initShim = null;
    }

    // Lazily resolves defaulted attributes during construction and detects initializer cycles.
    @Generated(from = "NowPlayingDiscoverySectionElement", generator = "Immutables")
    public final class InitShim {
        private byte widgetsBuildStage = STAGE_UNINITIALIZED;
        private List<WidgetElement> widgets;

        private InitShim() {
        }

        public List<WidgetElement> widgets() {
            if (widgetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (widgetsBuildStage == STAGE_UNINITIALIZED) {
                widgetsBuildStage = STAGE_INITIALIZING;
                this.widgets = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingDiscoverySectionElement.super.widgets(), true, false));
                widgetsBuildStage = STAGE_INITIALIZED;
            }
            return this.widgets;
        }

        public void widgets(List<WidgetElement> widgets) {
            this.widgets = widgets;
            widgetsBuildStage = STAGE_INITIALIZED;
        }

        private byte expandedShovellersByCardIdBuildStage = STAGE_UNINITIALIZED;
        private Map<String, WidgetElement> expandedShovellersByCardId;

        public Map<String, WidgetElement> expandedShovellersByCardId() {
            if (expandedShovellersByCardIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (expandedShovellersByCardIdBuildStage == STAGE_UNINITIALIZED) {
                expandedShovellersByCardIdBuildStage = STAGE_INITIALIZING;
                this.expandedShovellersByCardId = createUnmodifiableMap(true, false, ImmutableNowPlayingDiscoverySectionElement.super.expandedShovellersByCardId());
                expandedShovellersByCardIdBuildStage = STAGE_INITIALIZED;
            }
            return this.expandedShovellersByCardId;
        }

        public void expandedShovellersByCardId(Map<String, WidgetElement> expandedShovellersByCardId) {
            this.expandedShovellersByCardId = expandedShovellersByCardId;
            expandedShovellersByCardIdBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (widgetsBuildStage == STAGE_INITIALIZING) attributes.add("widgets");
            if (expandedShovellersByCardIdBuildStage == STAGE_INITIALIZING) attributes.add("expandedShovellersByCardId");
            return "Cannot build NowPlayingDiscoverySectionElement, attribute initializers form cycle " + attributes;
        }
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    @JsonProperty(required = true, value = "contextMediaId")
    @Override
    public String contextMediaId() {
        return contextMediaId;
    }

    @JsonProperty("widgets")
    @Override
    public List<WidgetElement> widgets() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.widgets()
                : this.widgets;
    }

    @JsonProperty("expandedShovellersByCardId")
    @Override
    public Map<String, WidgetElement> expandedShovellersByCardId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.expandedShovellersByCardId()
                : this.expandedShovellersByCardId;
    }

    public final ImmutableNowPlayingDiscoverySectionElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableNowPlayingDiscoverySectionElement(value, this.contextMediaId, this.widgets, this.expandedShovellersByCardId);
    }

    public final ImmutableNowPlayingDiscoverySectionElement withContextMediaId(String value) {
        String newValue = Objects.requireNonNull(value, "contextMediaId");
        if (this.contextMediaId.equals(newValue)) return this;
        return new ImmutableNowPlayingDiscoverySectionElement(this.accessibilityLabel, newValue, this.widgets, this.expandedShovellersByCardId);
    }

    public final ImmutableNowPlayingDiscoverySectionElement withWidgets(WidgetElement... elements) {
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingDiscoverySectionElement(this.accessibilityLabel, this.contextMediaId, newValue, this.expandedShovellersByCardId);
    }

    public final ImmutableNowPlayingDiscoverySectionElement withWidgets(Iterable<? extends WidgetElement> elements) {
        if (this.widgets == elements) return this;
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingDiscoverySectionElement(this.accessibilityLabel, this.contextMediaId, newValue, this.expandedShovellersByCardId);
    }

    public final ImmutableNowPlayingDiscoverySectionElement withExpandedShovellersByCardId(Map<String, ? extends WidgetElement> entries) {
        if (this.expandedShovellersByCardId == entries) return this;
        Map<String, WidgetElement> newValue = createUnmodifiableMap(true, false, entries);
        return new ImmutableNowPlayingDiscoverySectionElement(this.accessibilityLabel, this.contextMediaId, this.widgets, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableNowPlayingDiscoverySectionElement
                && equalsByValue((ImmutableNowPlayingDiscoverySectionElement) another);
    }

    private boolean equalsByValue(ImmutableNowPlayingDiscoverySectionElement another) {
        if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
        if (!contextMediaId.equals(another.contextMediaId)) return false;
        if (!widgets.equals(another.widgets)) return false;
        if (!expandedShovellersByCardId.equals(another.expandedShovellersByCardId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + contextMediaId.hashCode();
        h += (h << 5) + widgets.hashCode();
        h += (h << 5) + expandedShovellersByCardId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NowPlayingDiscoverySectionElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", contextMediaId=" + contextMediaId
                + ", widgets=" + widgets
                + ", expandedShovellersByCardId=" + expandedShovellersByCardId
                + "}";
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "NowPlayingDiscoverySectionElement", generator = "Immutables")
    public static final class Json extends NowPlayingDiscoverySectionElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _contextMediaId;
        @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
        @JsonIgnore Map<String, WidgetElement> _expandedShovellersByCardId = Collections.emptyMap();
        @JsonIgnore boolean widgetsIsSet;
        @JsonIgnore boolean expandedShovellersByCardIdIsSet;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "contextMediaId")
        public void setContextMediaId(String contextMediaId) {
            this._contextMediaId = contextMediaId;
        }

        @JsonProperty("widgets")
        public void setWidgets(List<WidgetElement> widgets) {
            this._widgets = widgets;
            widgetsIsSet = widgets != null;
        }

        @JsonProperty("expandedShovellersByCardId")
        public void setExpandedShovellersByCardId(Map<String, WidgetElement> expandedShovellersByCardId) {
            this._expandedShovellersByCardId = expandedShovellersByCardId;
            expandedShovellersByCardIdIsSet = expandedShovellersByCardId != null;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String contextMediaId() { throw new UnsupportedOperationException(); }
        @Override
        public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
        @Override
        public Map<String, WidgetElement> expandedShovellersByCardId() { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableNowPlayingDiscoverySectionElement fromJson(Json json) {
        Builder builder = ImmutableNowPlayingDiscoverySectionElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._contextMediaId != null) {
            builder.contextMediaId(json._contextMediaId);
        }
        if (json.widgetsIsSet) {
            builder.addAllWidgets(json._widgets);
        }
        if (json.expandedShovellersByCardIdIsSet) {
            builder.putAllExpandedShovellersByCardId(json._expandedShovellersByCardId);
        }
        return builder.build();
    }

    public static ImmutableNowPlayingDiscoverySectionElement copyOf(NowPlayingDiscoverySectionElement instance) {
        if (instance instanceof ImmutableNowPlayingDiscoverySectionElement) {
            return (ImmutableNowPlayingDiscoverySectionElement) instance;
        }
        return ImmutableNowPlayingDiscoverySectionElement.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "NowPlayingDiscoverySectionElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CONTEXT_MEDIA_ID = 0x1L;
        private static final long OPT_BIT_WIDGETS = 0x1L;
        private static final long OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String contextMediaId;
        private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
        private Map<String, WidgetElement> expandedShovellersByCardId = new LinkedHashMap<String, WidgetElement>();

        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (Builder) this;
        }

        public final Builder from(NowPlayingDiscoverySectionElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (Builder) this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof NowPlayingDiscoverySectionElement) {
                NowPlayingDiscoverySectionElement instance = (NowPlayingDiscoverySectionElement) object;
                putAllExpandedShovellersByCardId(instance.expandedShovellersByCardId());
                addAllWidgets(instance.widgets());
                contextMediaId(instance.contextMediaId());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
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
            return (Builder) this;
        }

        @JsonProperty(required = true, value = "contextMediaId")
        public final Builder contextMediaId(String contextMediaId) {
            this.contextMediaId = Objects.requireNonNull(contextMediaId, "contextMediaId");
            initBits &= ~INIT_BIT_CONTEXT_MEDIA_ID;
            return (Builder) this;
        }

        public final Builder addWidgets(WidgetElement element) {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            optBits |= OPT_BIT_WIDGETS;
            return (Builder) this;
        }

        public final Builder addWidgets(WidgetElement... elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            optBits |= OPT_BIT_WIDGETS;
            return (Builder) this;
        }

        @JsonProperty("widgets")
        public final Builder widgets(Iterable<? extends WidgetElement> elements) {
            this.widgets.clear();
            return (Builder) addAllWidgets(elements);
        }

        public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            optBits |= OPT_BIT_WIDGETS;
            return (Builder) this;
        }

        public final Builder putExpandedShovellersByCardId(String key, WidgetElement value) {
            this.expandedShovellersByCardId.put(
                    Objects.requireNonNull(key, "expandedShovellersByCardId key"),
                    Objects.requireNonNull(value, "expandedShovellersByCardId value for key: " + key));
            optBits |= OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID;
            return (Builder) this;
        }

        public final Builder putExpandedShovellersByCardId(Map.Entry<String, ? extends WidgetElement> entry) {
            String k = entry.getKey();
            WidgetElement v = entry.getValue();
            this.expandedShovellersByCardId.put(
                    Objects.requireNonNull(k, "expandedShovellersByCardId key"),
                    Objects.requireNonNull(v, "expandedShovellersByCardId value for key: " + k));
            optBits |= OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID;
            return (Builder) this;
        }

        @JsonProperty("expandedShovellersByCardId")
        public final Builder expandedShovellersByCardId(Map<String, ? extends WidgetElement> entries) {
            this.expandedShovellersByCardId.clear();
            optBits |= OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID;
            return (Builder) putAllExpandedShovellersByCardId(entries);
        }

        public final Builder putAllExpandedShovellersByCardId(Map<String, ? extends WidgetElement> entries) {
            for (Map.Entry<String, ? extends WidgetElement> e : entries.entrySet()) {
                String k = e.getKey();
                WidgetElement v = e.getValue();
                this.expandedShovellersByCardId.put(
                        Objects.requireNonNull(k, "expandedShovellersByCardId key"),
                        Objects.requireNonNull(v, "expandedShovellersByCardId value for key: " + k));
            }
            optBits |= OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID;
            return (Builder) this;
        }

        public ImmutableNowPlayingDiscoverySectionElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableNowPlayingDiscoverySectionElement(this);
        }

        private boolean widgetsIsSet() {
            return (optBits & OPT_BIT_WIDGETS) != 0;
        }

        private boolean expandedShovellersByCardIdIsSet() {
            return (optBits & OPT_BIT_EXPANDED_SHOVELLERS_BY_CARD_ID) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CONTEXT_MEDIA_ID) != 0) attributes.add("contextMediaId");
            return "Cannot build NowPlayingDiscoverySectionElement, some of required attributes are not set " + attributes;
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return createUnmodifiableList(false, createSafeList(list, true, false));
                }
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
        switch (map.size()) {
            case 0: return Collections.emptyMap();
            case 1: {
                Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
                K k = e.getKey();
                V v = e.getValue();
                if (checkNulls) {
                    Objects.requireNonNull(k, "key");
                    Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
                }
                return (skipNulls && (k == null || v == null))
                    ? Collections.emptyMap()
                    : Collections.singletonMap(k, v);
            }
            default: {
                Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size() * 4 / 3 + 1);
                if (skipNulls || checkNulls) {
                    for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
                        K k = e.getKey();
                        V v = e.getValue();
                        if (skipNulls) {
                            if (k == null || v == null) continue;
                        } else if (checkNulls) {
                            Objects.requireNonNull(k, "key");
                            Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
                        }
                        linkedMap.put(k, v);
                    }
                } else {
                    linkedMap.putAll(map);
                }
                return Collections.unmodifiableMap(linkedMap);
            }
        }
    }
}
