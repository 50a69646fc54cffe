package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "IngressButtonElement",
        generator = "Immutables"
)
public final class ImmutableIngressButtonElement extends IngressButtonElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final ResourceId resourceId;
    private final String text;
    private final String icon;
    private final String widgetId;
    private final List<Method> onViewed;
    private final Boolean disabled;
    private final List<Method> onItemSelected;

    private ImmutableIngressButtonElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.resourceId = builder.resourceId;
        this.text = builder.text;
        this.icon = builder.icon;
        if (builder.widgetId != null) {
            this.initShim.widgetId(builder.widgetId);
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(ImmutableIngressButtonElement.createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.disabled != null) {
            this.initShim.disabled(builder.disabled);
        }

        if (builder.onItemSelectedIsSet()) {
            this.initShim.onItemSelected(ImmutableIngressButtonElement.createUnmodifiableList(true, builder.onItemSelected));
        }

        this.widgetId = this.initShim.widgetId();
        this.onViewed = this.initShim.onViewed();
        this.disabled = this.initShim.disabled();
        this.onItemSelected = this.initShim.onItemSelected();
        this.initShim = null;
    }

    private ImmutableIngressButtonElement(String accessibilityLabel, String widgetId, List<Method> onViewed, Boolean disabled, List<Method> onItemSelected, ResourceId resourceId, String text, String icon) {
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.disabled = disabled;
        this.onItemSelected = onItemSelected;
        this.resourceId = resourceId;
        this.text = text;
        this.icon = icon;
        this.initShim = null;
    }

    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @JsonProperty("widgetId")
    public String widgetId() {
        InitShim shim = this.initShim;
        return shim != null ? shim.widgetId() : this.widgetId;
    }

    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @JsonProperty("disabled")
    public Boolean disabled() {
        InitShim shim = this.initShim;
        return shim != null ? shim.disabled() : this.disabled;
    }

    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onItemSelected() : this.onItemSelected;
    }

    @JsonProperty("resourceId")
    public ResourceId resourceId() {
        return this.resourceId;
    }

    @JsonProperty("text")
    public String text() {
        return this.text;
    }

    @JsonProperty("icon")
    public String icon() {
        return this.icon;
    }

    public final ImmutableIngressButtonElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableIngressButtonElement(value, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, this.resourceId, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        return this.widgetId.equals(newValue) ? this : new ImmutableIngressButtonElement(this.accessibilityLabel, newValue, this.onViewed, this.disabled, this.onItemSelected, this.resourceId, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, newValue, this.disabled, this.onItemSelected, this.resourceId, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, newValue, this.disabled, this.onItemSelected, this.resourceId, this.text, this.icon);
        }
    }

    public final ImmutableIngressButtonElement withDisabled(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "disabled");
        return this.disabled.equals(newValue) ? this : new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.onItemSelected, this.resourceId, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, newValue, this.resourceId, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, newValue, this.resourceId, this.text, this.icon);
        }
    }

    public final ImmutableIngressButtonElement withResourceId(ResourceId value) {
        return this.resourceId == value ? this : new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, value, this.text, this.icon);
    }

    public final ImmutableIngressButtonElement withText(String value) {
        return Objects.equals(this.text, value) ? this : new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, this.resourceId, value, this.icon);
    }

    public final ImmutableIngressButtonElement withIcon(String value) {
        return Objects.equals(this.icon, value) ? this : new ImmutableIngressButtonElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.disabled, this.onItemSelected, this.resourceId, this.text, value);
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableIngressButtonElement && this.equalsByValue((ImmutableIngressButtonElement) another);
        }
    }

    private boolean equalsByValue(ImmutableIngressButtonElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.widgetId.equals(another.widgetId) && this.onViewed.equals(another.onViewed) && this.disabled.equals(another.disabled) && this.onItemSelected.equals(another.onItemSelected) && Objects.equals(this.resourceId, another.resourceId) && Objects.equals(this.text, another.text) && Objects.equals(this.icon, another.icon);
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.widgetId.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.disabled.hashCode();
        h += (h << 5) + this.onItemSelected.hashCode();
        h += (h << 5) + Objects.hashCode(this.resourceId);
        h += (h << 5) + Objects.hashCode(this.text);
        h += (h << 5) + Objects.hashCode(this.icon);
        return h;
    }

    public String toString() {
        return "IngressButtonElement{accessibilityLabel=" + this.accessibilityLabel + ", widgetId=" + this.widgetId + ", onViewed=" + this.onViewed + ", disabled=" + this.disabled + ", onItemSelected=" + this.onItemSelected + ", resourceId=" + this.resourceId + ", text=" + this.text + ", icon=" + this.icon + "}";
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList(size);
        } else {
            list = new ArrayList();
        }

        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            T element = (T) iterator.next();
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    public static ImmutableIngressButtonElement copyOf(IngressButtonElement instance) {
        return instance instanceof ImmutableIngressButtonElement ? (ImmutableIngressButtonElement)instance : builder().from(instance).build();
    }

    public static ImmutableIngressButtonElement.Builder builder() {
        return new ImmutableIngressButtonElement.Builder();
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableIngressButtonElement fromJson(ImmutableIngressButtonElement.Json json) {
        Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }

        if (json._disabled != null) {
            builder.disabled(json._disabled);
        }

        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }

        if (json._resourceId != null) {
            builder.resourceId(json._resourceId);
        }

        if (json._text != null) {
            builder.text(json._text);
        }

        if (json._icon != null) {
            builder.icon(json._icon);
        }

        return builder.build();
    }

    @Generated(
            from = "IngressButtonElement",
            generator = "Immutables"
    )
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    public static final class Json extends IngressButtonElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _widgetId;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        Boolean _disabled;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @JsonIgnore
        ResourceId _resourceId;
        @JsonIgnore
        String _text;
        @JsonIgnore
        String _icon;

        Json() {
        }

        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        public String widgetId() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        public Boolean disabled() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }

        public ResourceId resourceId() {
            throw new UnsupportedOperationException();
        }

        public String text() {
            throw new UnsupportedOperationException();
        }

        public String icon() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("disabled")
        public void setDisabled(Boolean disabled) {
            this._disabled = disabled;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }

        @JsonProperty("resourceId")
        public void setResourceId(ResourceId resourceId) {
            this._resourceId = resourceId;
        }

        @JsonProperty("text")
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }
    }

    @Generated(
            from = "IngressButtonElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte widgetIdBuildStage = ImmutableIngressButtonElement.STAGE_UNINITIALIZED;
        private String widgetId;
        private byte onViewedBuildStage = ImmutableIngressButtonElement.STAGE_UNINITIALIZED;
        private List<Method> onViewed;
        private byte disabledBuildStage = ImmutableIngressButtonElement.STAGE_UNINITIALIZED;
        private Boolean disabled;
        private byte onItemSelectedBuildStage = ImmutableIngressButtonElement.STAGE_UNINITIALIZED;
        private List<Method> onItemSelected;

        private InitShim() {
        }

        public String widgetId() {
            if (this.widgetIdBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.widgetIdBuildStage == ImmutableIngressButtonElement.STAGE_UNINITIALIZED) {
                    this.widgetIdBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZING;
                    String value = ImmutableIngressButtonElement.super.widgetId();
                    value = Objects.requireNonNull(value, "widgetId");
                    this.widgetId = value;
                    this.widgetIdBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
                }

                return this.widgetId;
            }
        }

        public void widgetId(String widgetId) {
            this.widgetId = widgetId;
            this.widgetIdBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == ImmutableIngressButtonElement.STAGE_UNINITIALIZED) {
                    this.onViewedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZING;
                    this.onViewed = ImmutableIngressButtonElement.createUnmodifiableList(false, ImmutableIngressButtonElement.createSafeList(ImmutableIngressButtonElement.super.onViewed(), true, false));
                    this.onViewedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
        }

        public Boolean disabled() {
            if (this.disabledBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.disabledBuildStage == ImmutableIngressButtonElement.STAGE_UNINITIALIZED) {
                    this.disabledBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZING;
                    Boolean value = ImmutableIngressButtonElement.super.disabled();
                    value = Objects.requireNonNull(value, "disabled");
                    this.disabled = value;
                    this.disabledBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
                }

                return this.disabled;
            }
        }

        public void disabled(Boolean disabled) {
            this.disabled = disabled;
            this.disabledBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
        }

        public List<Method> onItemSelected() {
            if (this.onItemSelectedBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onItemSelectedBuildStage == ImmutableIngressButtonElement.STAGE_UNINITIALIZED) {
                    this.onItemSelectedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZING;
                    this.onItemSelected = ImmutableIngressButtonElement.createUnmodifiableList(false, ImmutableIngressButtonElement.createSafeList(ImmutableIngressButtonElement.super.onItemSelected(), true, false));
                    this.onItemSelectedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
                }

                return this.onItemSelected;
            }
        }

        public void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            this.onItemSelectedBuildStage = ImmutableIngressButtonElement.STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.widgetIdBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                attributes.add("widgetId");
            }

            if (this.onViewedBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                attributes.add("onViewed");
            }

            if (this.disabledBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                attributes.add("disabled");
            }

            if (this.onItemSelectedBuildStage == ImmutableIngressButtonElement.STAGE_INITIALIZING) {
                attributes.add("onItemSelected");
            }

            return "Cannot build IngressButtonElement, attribute initializers form cycle " + attributes;
        }
    }

    @Generated(
            from = "IngressButtonElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long OPT_BIT_ON_VIEWED = 1L;
        private static final long OPT_BIT_ON_ITEM_SELECTED = 2L;
        private long optBits;
        private String accessibilityLabel;
        private String widgetId;
        private List<Method> onViewed;
        private Boolean disabled;
        private List<Method> onItemSelected;
        private ResourceId resourceId;
        private String text;
        private String icon;

        private Builder() {
            this.onViewed = new ArrayList();
            this.onItemSelected = new ArrayList();
        }

        public final ImmutableIngressButtonElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableIngressButtonElement.Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableIngressButtonElement.Builder from(ButtonElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableIngressButtonElement.Builder from(IngressButtonElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableIngressButtonElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("widgetId")
        public final ImmutableIngressButtonElement.Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            return this;
        }

        public final ImmutableIngressButtonElement.Builder addOnViewed(Method element) {
            this.onViewed.add((Method) Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableIngressButtonElement.Builder addOnViewed(Method... elements) {
            Method[] values = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = values[i];
                this.onViewed.add((Method) Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableIngressButtonElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableIngressButtonElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method) iterator.next();
                this.onViewed.add((Method) Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("disabled")
        public final ImmutableIngressButtonElement.Builder disabled(Boolean disabled) {
            this.disabled = (Boolean) Objects.requireNonNull(disabled, "disabled");
            return this;
        }

        public final ImmutableIngressButtonElement.Builder addOnItemSelected(Method element) {
            this.onItemSelected.add((Method) Objects.requireNonNull(element, "onItemSelected element"));
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableIngressButtonElement.Builder addOnItemSelected(Method... elements) {
            Method[] values = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = values[i];
                this.onItemSelected.add((Method) Objects.requireNonNull(element, "onItemSelected element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onItemSelected")
        public final ImmutableIngressButtonElement.Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(elements);
        }

        public final ImmutableIngressButtonElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method) iterator.next();
                this.onItemSelected.add((Method) Objects.requireNonNull(element, "onItemSelected element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("resourceId")
        public final ImmutableIngressButtonElement.Builder resourceId(ResourceId resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        @JsonProperty("text")
        public final ImmutableIngressButtonElement.Builder text(String text) {
            this.text = text;
            return this;
        }

        @JsonProperty("icon")
        public final ImmutableIngressButtonElement.Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public ImmutableIngressButtonElement build() {
            return new ImmutableIngressButtonElement(this);
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onItemSelectedIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        // bits marks attributes already copied by a more specific supertype branch
        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof IngressButtonElement) {
                bits |= 63L;
                IngressButtonElement instance = (IngressButtonElement)object;
                this.addAllOnItemSelected(instance.onItemSelected());
                ResourceId resourceIdValue = instance.resourceId();
                if (resourceIdValue != null) {
                    this.resourceId(resourceIdValue);
                }

                this.widgetId(instance.widgetId());
                String iconValue = instance.icon();
                if (iconValue != null) {
                    this.icon(iconValue);
                }

                this.disabled(instance.disabled());
                this.addAllOnViewed(instance.onViewed());
                String textValue = instance.text();
                if (textValue != null) {
                    this.text(textValue);
                }

                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
            }

            if (object instanceof ButtonElement) {
                ButtonElement instance = (ButtonElement)object;
                if ((bits & 8L) == 0L) {
                    this.addAllOnItemSelected(instance.onItemSelected());
                    bits |= 8L;
                }

                if ((bits & 1L) == 0L) {
                    ResourceId resourceIdValue = instance.resourceId();
                    if (resourceIdValue != null) {
                        this.resourceId(resourceIdValue);
                    }

                    bits |= 1L;
                }

                if ((bits & 16L) == 0L) {
                    this.disabled(instance.disabled());
                    bits |= 16L;
                }

                if ((bits & 4L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 4L;
                }

                if ((bits & 32L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 32L;
                }

                if ((bits & 2L) == 0L) {
                    this.widgetId(instance.widgetId());
                    bits |= 2L;
                }
            }

            if (object instanceof Element) {
                Element instance = (Element)object;
                if ((bits & 32L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 32L;
                }
            }

            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement)object;
                if ((bits & 32L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 32L;
                }

                if ((bits & 2L) == 0L) {
                    this.widgetId(instance.widgetId());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                }
            }

        }
    }
}
