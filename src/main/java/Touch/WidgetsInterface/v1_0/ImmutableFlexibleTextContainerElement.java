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
        from = "FlexibleTextContainerElement",
        generator = "Immutables"
)
public final class ImmutableFlexibleTextContainerElement extends FlexibleTextContainerElement {
    private final String accessibilityLabel;
    private final String content;
    private final List<TextElement> richContent;
    private final String expandLabelText;
    private final String collapseLabelText;
    private final int lineCountWhenCollapsed;
    private final List<Method> onExpansion;
    private final List<Method> onViewed;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile ImmutableFlexibleTextContainerElement.InitShim initShim;

    private ImmutableFlexibleTextContainerElement(ImmutableFlexibleTextContainerElement.Builder builder) {
        this.initShim = new ImmutableFlexibleTextContainerElement.InitShim();
        this.accessibilityLabel = builder.accessibilityLabel;
        this.content = builder.content;
        this.richContent = builder.richContent == null ? null : createUnmodifiableList(true, builder.richContent);
        this.expandLabelText = builder.expandLabelText;
        this.collapseLabelText = builder.collapseLabelText;
        if (builder.lineCountWhenCollapsedIsSet()) {
            this.initShim.lineCountWhenCollapsed(builder.lineCountWhenCollapsed);
        }

        if (builder.onExpansionIsSet()) {
            this.initShim.onExpansion(createUnmodifiableList(true, builder.onExpansion));
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        this.lineCountWhenCollapsed = this.initShim.lineCountWhenCollapsed();
        this.onExpansion = this.initShim.onExpansion();
        this.onViewed = this.initShim.onViewed();
        this.initShim = null;
    }

    private ImmutableFlexibleTextContainerElement(String accessibilityLabel, String content, List<TextElement> richContent, String expandLabelText, String collapseLabelText, int lineCountWhenCollapsed, List<Method> onExpansion, List<Method> onViewed) {
        this.initShim = new ImmutableFlexibleTextContainerElement.InitShim();
        this.accessibilityLabel = accessibilityLabel;
        this.content = content;
        this.richContent = richContent;
        this.expandLabelText = expandLabelText;
        this.collapseLabelText = collapseLabelText;
        this.lineCountWhenCollapsed = lineCountWhenCollapsed;
        this.onExpansion = onExpansion;
        this.onViewed = onViewed;
        this.initShim = null;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("content")
    public String content() {
        return this.content;
    }

    @Override
    @JsonProperty("richContent")
    public List<TextElement> richContent() {
        return this.richContent;
    }

    @Override
    @JsonProperty(
            required = true,
            value = "expandLabelText"
    )
    public String expandLabelText() {
        return this.expandLabelText;
    }

    @Override
    @JsonProperty(
            required = true,
            value = "collapseLabelText"
    )
    public String collapseLabelText() {
        return this.collapseLabelText;
    }

    @Override
    @JsonProperty("lineCountWhenCollapsed")
    public int lineCountWhenCollapsed() {
        ImmutableFlexibleTextContainerElement.InitShim shim = this.initShim;
        return shim != null ? shim.lineCountWhenCollapsed() : this.lineCountWhenCollapsed;
    }

    @Override
    @JsonProperty("onExpansion")
    public List<Method> onExpansion() {
        ImmutableFlexibleTextContainerElement.InitShim shim = this.initShim;
        return shim != null ? shim.onExpansion() : this.onExpansion;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableFlexibleTextContainerElement.InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    public final ImmutableFlexibleTextContainerElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableFlexibleTextContainerElement(value, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withContent(String value) {
        return Objects.equals(this.content, value) ? this : new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, value, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withRichContent(TextElement... elements) {
        if (elements == null) {
            return this.richContent == null ? this : new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, (List)null, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
        } else {
            List<TextElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, newValue, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
        }
    }

    public final ImmutableFlexibleTextContainerElement withRichContent(Iterable<? extends TextElement> elements) {
        if (this.richContent == elements) {
            return this;
        } else {
            List<TextElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, newValue, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
        }
    }

    public final ImmutableFlexibleTextContainerElement withExpandLabelText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "expandLabelText");
        return this.expandLabelText.equals(newValue) ? this : new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, newValue, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withCollapseLabelText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "collapseLabelText");
        return this.collapseLabelText.equals(newValue) ? this : new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, newValue, this.lineCountWhenCollapsed, this.onExpansion, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withLineCountWhenCollapsed(int value) {
        return this.lineCountWhenCollapsed == value ? this : new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, value, this.onExpansion, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withOnExpansion(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, newValue, this.onViewed);
    }

    public final ImmutableFlexibleTextContainerElement withOnExpansion(Iterable<? extends Method> elements) {
        if (this.onExpansion == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, newValue, this.onViewed);
        }
    }

    public final ImmutableFlexibleTextContainerElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, newValue);
    }

    public final ImmutableFlexibleTextContainerElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed, this.onExpansion, newValue);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableFlexibleTextContainerElement && this.equalsByValue((ImmutableFlexibleTextContainerElement)another);
        }
    }

    private boolean equalsByValue(ImmutableFlexibleTextContainerElement other) {
        return Objects.equals(this.accessibilityLabel, other.accessibilityLabel) && Objects.equals(this.content, other.content) && Objects.equals(this.richContent, other.richContent) && this.expandLabelText.equals(other.expandLabelText) && this.collapseLabelText.equals(other.collapseLabelText) && this.lineCountWhenCollapsed == other.lineCountWhenCollapsed && this.onExpansion.equals(other.onExpansion) && this.onViewed.equals(other.onViewed);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + Objects.hashCode(this.content);
        h += (h << 5) + Objects.hashCode(this.richContent);
        h += (h << 5) + this.expandLabelText.hashCode();
        h += (h << 5) + this.collapseLabelText.hashCode();
        h += (h << 5) + this.lineCountWhenCollapsed;
        h += (h << 5) + this.onExpansion.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FlexibleTextContainerElement{accessibilityLabel=" + this.accessibilityLabel + ", content=" + this.content + ", richContent=" + this.richContent + ", expandLabelText=" + this.expandLabelText + ", collapseLabelText=" + this.collapseLabelText + ", lineCountWhenCollapsed=" + this.lineCountWhenCollapsed + ", onExpansion=" + this.onExpansion + ", onViewed=" + this.onViewed + "}";
    }

    public static ImmutableFlexibleTextContainerElement copyOf(FlexibleTextContainerElement instance) {
        return instance instanceof ImmutableFlexibleTextContainerElement ? (ImmutableFlexibleTextContainerElement)instance : builder().from(instance).build();
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableFlexibleTextContainerElement fromJson(ImmutableFlexibleTextContainerElement.Json json) {
        ImmutableFlexibleTextContainerElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._content != null) {
            builder.content(json._content);
        }

        if (json._richContent != null) {
            builder.addAllRichContent(json._richContent);
        }

        if (json._expandLabelText != null) {
            builder.expandLabelText(json._expandLabelText);
        }

        if (json._collapseLabelText != null) {
            builder.collapseLabelText(json._collapseLabelText);
        }

        if (json.lineCountWhenCollapsedIsSet) {
            builder.lineCountWhenCollapsed(json._lineCountWhenCollapsed);
        }

        if (json.onExpansionIsSet) {
            builder.addAllOnExpansion(json._onExpansion);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }

        return builder.build();
    }

    public static ImmutableFlexibleTextContainerElement.Builder builder() {
        return new ImmutableFlexibleTextContainerElement.Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        int size;
        if (iterable instanceof Collection) {
            size = ((Collection<?>)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList(size);
        } else {
            list = new ArrayList();
        }

        Iterator<? extends T> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            T element = iterator.next();
            if (skipNulls && element == null) {
                continue;
            }

            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }

            list.add(element);
        }

        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "FlexibleTextContainerElement",
            generator = "Immutables"
    )
    public static final class Json extends FlexibleTextContainerElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _content;
        @JsonIgnore
        List<TextElement> _richContent = null;
        @JsonIgnore
        String _expandLabelText;
        @JsonIgnore
        String _collapseLabelText;
        @JsonIgnore
        int _lineCountWhenCollapsed;
        @JsonIgnore
        boolean lineCountWhenCollapsedIsSet;
        @JsonIgnore
        List<Method> _onExpansion;
        @JsonIgnore
        boolean onExpansionIsSet;
        @JsonIgnore
        List<Method> _onViewed;
        @JsonIgnore
        boolean onViewedIsSet;

        public Json() {
            this._onExpansion = Collections.emptyList();
            this._onViewed = Collections.emptyList();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("content")
        public void setContent(String content) {
            this._content = content;
        }

        @JsonProperty("richContent")
        public void setRichContent(List<TextElement> richContent) {
            this._richContent = richContent;
        }

        @JsonProperty(
                required = true,
                value = "expandLabelText"
        )
        public void setExpandLabelText(String expandLabelText) {
            this._expandLabelText = expandLabelText;
        }

        @JsonProperty(
                required = true,
                value = "collapseLabelText"
        )
        public void setCollapseLabelText(String collapseLabelText) {
            this._collapseLabelText = collapseLabelText;
        }

        @JsonProperty("lineCountWhenCollapsed")
        public void setLineCountWhenCollapsed(int lineCountWhenCollapsed) {
            this._lineCountWhenCollapsed = lineCountWhenCollapsed;
            this.lineCountWhenCollapsedIsSet = true;
        }

        @JsonProperty("onExpansion")
        public void setOnExpansion(List<Method> onExpansion) {
            this._onExpansion = onExpansion;
            this.onExpansionIsSet = onExpansion != null;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String content() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<TextElement> richContent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String expandLabelText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String collapseLabelText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int lineCountWhenCollapsed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onExpansion() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "FlexibleTextContainerElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long OPT_BIT_LINE_COUNT_WHEN_COLLAPSED = 1L;
        private static final long OPT_BIT_ON_EXPANSION = 2L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long INIT_BIT_EXPAND_LABEL_TEXT = 1L;
        private static final long INIT_BIT_COLLAPSE_LABEL_TEXT = 2L;
        private long optBits;
        private long initBits = 3L;
        private String accessibilityLabel;
        private String content;
        private List<TextElement> richContent = null;
        private String expandLabelText;
        private String collapseLabelText;
        private int lineCountWhenCollapsed;
        private List<Method> onExpansion = new ArrayList();
        private List<Method> onViewed = new ArrayList();

        private Builder() {
        }

        public final ImmutableFlexibleTextContainerElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder from(FlexibleTextContainerElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof FlexibleTextContainerElement) {
                FlexibleTextContainerElement instance = (FlexibleTextContainerElement)object;
                this.expandLabelText(instance.expandLabelText());
                List<TextElement> richContentValue = instance.richContent();
                if (richContentValue != null) {
                    this.addAllRichContent(richContentValue);
                }

                this.collapseLabelText(instance.collapseLabelText());
                this.addAllOnViewed(instance.onViewed());
                this.addAllOnExpansion(instance.onExpansion());
                this.lineCountWhenCollapsed(instance.lineCountWhenCollapsed());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                String contentValue = instance.content();
                if (contentValue != null) {
                    this.content(contentValue);
                }

                bits |= 1L;
            }

            if (object instanceof Element) {
                Element instance = (Element)object;
                if ((bits & 1L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }

        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableFlexibleTextContainerElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("content")
        public final ImmutableFlexibleTextContainerElement.Builder content(String content) {
            this.content = content;
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addRichContent(TextElement element) {
            if (this.richContent == null) {
                this.richContent = new ArrayList();
            }

            this.richContent.add((TextElement)Objects.requireNonNull(element, "richContent element"));
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addRichContent(TextElement... elements) {
            if (this.richContent == null) {
                this.richContent = new ArrayList();
            }

            TextElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                TextElement element = array[i];
                this.richContent.add((TextElement)Objects.requireNonNull(element, "richContent element"));
            }

            return this;
        }

        @JsonProperty("richContent")
        public final ImmutableFlexibleTextContainerElement.Builder richContent(Iterable<? extends TextElement> elements) {
            if (elements == null) {
                this.richContent = null;
                return this;
            } else {
                this.richContent = new ArrayList();
                return this.addAllRichContent(elements);
            }
        }

        public final ImmutableFlexibleTextContainerElement.Builder addAllRichContent(Iterable<? extends TextElement> elements) {
            Objects.requireNonNull(elements, "richContent element");
            if (this.richContent == null) {
                this.richContent = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                TextElement element = (TextElement)iterator.next();
                this.richContent.add((TextElement)Objects.requireNonNull(element, "richContent element"));
            }

            return this;
        }

        @JsonProperty(
                required = true,
                value = "expandLabelText"
        )
        public final ImmutableFlexibleTextContainerElement.Builder expandLabelText(String expandLabelText) {
            this.expandLabelText = (String)Objects.requireNonNull(expandLabelText, "expandLabelText");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "collapseLabelText"
        )
        public final ImmutableFlexibleTextContainerElement.Builder collapseLabelText(String collapseLabelText) {
            this.collapseLabelText = (String)Objects.requireNonNull(collapseLabelText, "collapseLabelText");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty("lineCountWhenCollapsed")
        public final ImmutableFlexibleTextContainerElement.Builder lineCountWhenCollapsed(int lineCountWhenCollapsed) {
            this.lineCountWhenCollapsed = lineCountWhenCollapsed;
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addOnExpansion(Method element) {
            this.onExpansion.add((Method)Objects.requireNonNull(element, "onExpansion element"));
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addOnExpansion(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onExpansion.add((Method)Objects.requireNonNull(element, "onExpansion element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onExpansion")
        public final ImmutableFlexibleTextContainerElement.Builder onExpansion(Iterable<? extends Method> elements) {
            this.onExpansion.clear();
            return this.addAllOnExpansion(elements);
        }

        public final ImmutableFlexibleTextContainerElement.Builder addAllOnExpansion(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onExpansion.add((Method)Objects.requireNonNull(element, "onExpansion element"));
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addOnViewed(Method element) {
            this.onViewed.add((Method)Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableFlexibleTextContainerElement.Builder addOnViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onViewed.add((Method)Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableFlexibleTextContainerElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableFlexibleTextContainerElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onViewed.add((Method)Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        public ImmutableFlexibleTextContainerElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableFlexibleTextContainerElement(this);
            }
        }

        private boolean lineCountWhenCollapsedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onExpansionIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("expandLabelText");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("collapseLabelText");
            }

            return "Cannot build FlexibleTextContainerElement, some of required attributes are not set " + attributes;
        }
    }

    // Resolves default attribute values during construction and detects initializer cycles.
    @Generated(
            from = "FlexibleTextContainerElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte lineCountWhenCollapsedBuildStage;
        private int lineCountWhenCollapsed;
        private byte onExpansionBuildStage;
        private List<Method> onExpansion;
        private byte onViewedBuildStage;
        private List<Method> onViewed;

        private InitShim() {
            this.lineCountWhenCollapsedBuildStage = 0;
            this.onExpansionBuildStage = 0;
            this.onViewedBuildStage = 0;
        }

        public int lineCountWhenCollapsed() {
            if (this.lineCountWhenCollapsedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.lineCountWhenCollapsedBuildStage == 0) {
                    this.lineCountWhenCollapsedBuildStage = -1;
                    this.lineCountWhenCollapsed = ImmutableFlexibleTextContainerElement.super.lineCountWhenCollapsed();
                    this.lineCountWhenCollapsedBuildStage = 1;
                }

                return this.lineCountWhenCollapsed;
            }
        }

        public void lineCountWhenCollapsed(int lineCountWhenCollapsed) {
            this.lineCountWhenCollapsed = lineCountWhenCollapsed;
            this.lineCountWhenCollapsedBuildStage = 1;
        }

        public List<Method> onExpansion() {
            if (this.onExpansionBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onExpansionBuildStage == 0) {
                    this.onExpansionBuildStage = -1;
                    this.onExpansion = ImmutableFlexibleTextContainerElement.createUnmodifiableList(false, ImmutableFlexibleTextContainerElement.createSafeList(ImmutableFlexibleTextContainerElement.super.onExpansion(), true, false));
                    this.onExpansionBuildStage = 1;
                }

                return this.onExpansion;
            }
        }

        public void onExpansion(List<Method> onExpansion) {
            this.onExpansion = onExpansion;
            this.onExpansionBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableFlexibleTextContainerElement.createUnmodifiableList(false, ImmutableFlexibleTextContainerElement.createSafeList(ImmutableFlexibleTextContainerElement.super.onViewed(), true, false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.lineCountWhenCollapsedBuildStage == -1) {
                attributes.add("lineCountWhenCollapsed");
            }

            if (this.onExpansionBuildStage == -1) {
                attributes.add("onExpansion");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            return "Cannot build FlexibleTextContainerElement, attribute initializers form cycle " + attributes;
        }
    }
}
