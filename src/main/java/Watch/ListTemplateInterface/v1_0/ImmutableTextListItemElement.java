package Watch.ListTemplateInterface.v1_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TextListItemElement", generator = "Immutables")
public final class ImmutableTextListItemElement
extends TextListItemElement {
    private final String accessibilityLabel;
    private final String text;
    private final String secondaryText;
    private final List<Method> onItemSelected;

    private ImmutableTextListItemElement(String accessibilityLabel, String text, String secondaryText, List<Method> onItemSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.text = text;
        this.secondaryText = secondaryText;
        this.onItemSelected = onItemSelected;
    }

    @Override
    @JsonProperty(value="accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty(required=true, value="text")
    public String text() {
        return this.text;
    }

    @Override
    @JsonProperty(value="secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @Override
    @JsonProperty(value="onItemSelected")
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    public final ImmutableTextListItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableTextListItemElement(value, this.text, this.secondaryText, this.onItemSelected);
    }

    public final ImmutableTextListItemElement withText(String value) {
        if (this.text.equals(value = Objects.requireNonNull(value, "text"))) {
            return this;
        }
        return new ImmutableTextListItemElement(this.accessibilityLabel, value, this.secondaryText, this.onItemSelected);
    }

    public final ImmutableTextListItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) {
            return this;
        }
        return new ImmutableTextListItemElement(this.accessibilityLabel, this.text, value, this.onItemSelected);
    }

    public final ImmutableTextListItemElement withOnItemSelected(Method ... methods) {
        List<Method> list = ImmutableTextListItemElement.createUnmodifiableList(false, ImmutableTextListItemElement.createSafeList(Arrays.asList(methods), true, false));
        return new ImmutableTextListItemElement(this.accessibilityLabel, this.text, this.secondaryText, list);
    }

    public final ImmutableTextListItemElement withOnItemSelected(Iterable<? extends Method> iterable) {
        if (this.onItemSelected == iterable) {
            return this;
        }
        List<Method> list = ImmutableTextListItemElement.createUnmodifiableList(false, ImmutableTextListItemElement.createSafeList(iterable, true, false));
        return new ImmutableTextListItemElement(this.accessibilityLabel, this.text, this.secondaryText, list);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableTextListItemElement && this.equalsByValue((ImmutableTextListItemElement)another);
    }

    private boolean equalsByValue(ImmutableTextListItemElement immutableTextListItemElement) {
        if (Objects.equals(this.accessibilityLabel, immutableTextListItemElement.accessibilityLabel) && this.text.equals(immutableTextListItemElement.text) && Objects.equals(this.secondaryText, immutableTextListItemElement.secondaryText)) {
            return this.onItemSelected.equals(immutableTextListItemElement.onItemSelected);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 177573 is 5381 + (5381 << 5), the first step of h += (h << 5) + x
        int h = 177573 + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.text.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        return h + (h << 5) + this.onItemSelected.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextListItemElement{");
        stringBuilder.append("accessibilityLabel=").append(this.accessibilityLabel);
        stringBuilder.append(", text=").append(this.text);
        stringBuilder.append(", secondaryText=").append(this.secondaryText);
        stringBuilder.append(", onItemSelected=").append(this.onItemSelected);
        return stringBuilder.append("}").toString();
    }

    @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableTextListItemElement fromJson(Json json) {
        Builder builder = ImmutableTextListItemElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._text != null) {
            builder.text(json._text);
        }
        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }
        if (json._onItemSelected != null) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }
        return builder.build();
    }

    public static ImmutableTextListItemElement copyOf(TextListItemElement textListItemElement) {
        if (textListItemElement instanceof ImmutableTextListItemElement) {
            return (ImmutableTextListItemElement)textListItemElement;
        }
        return ImmutableTextListItemElement.builder().from(textListItemElement).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private static <K> List<K> createSafeList(Iterable<? extends K> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList arrayList;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            arrayList = new ArrayList(size);
        } else {
            arrayList = new ArrayList();
        }
        for (Object element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
            arrayList.add(element);
        }
        return arrayList;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
            case 0: {
                return Collections.emptyList();
            }
            case 1: {
                return Collections.singletonList(list.get(0));
            }
        }
        if (clone) {
            return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList) {
            ((ArrayList)list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }

    @Generated(from = "TextListItemElement", generator = "Immutables")
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Deprecated
    @JsonDeserialize
    public static final class Json
    extends TextListItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _text;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();

        @JsonProperty(value="accessibilityLabel")
        public void setAccessibilityLabel(String value) {
            this._accessibilityLabel = value;
        }

        @JsonProperty(required=true, value="text")
        public void setText(String value) {
            this._text = value;
        }

        @JsonProperty(value="secondaryText")
        public void setSecondaryText(String value) {
            this._secondaryText = value;
        }

        @JsonProperty(value="onItemSelected")
        public void setOnItemSelected(List<Method> list) {
            this._onItemSelected = list;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String text() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(from = "TextListItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 1L;
        private long initBits = 1L;
        private String accessibilityLabel;
        private String text;
        private String secondaryText;
        private List<Method> onItemSelected = new ArrayList<Method>();

        private Builder() {
        }

        public final Builder from(ListItemElement listItemElement) {
            Objects.requireNonNull(listItemElement, "instance");
            this.mergeInternal(listItemElement);
            return this;
        }

        public final Builder from(Element element) {
            Objects.requireNonNull(element, "instance");
            this.mergeInternal(element);
            return this;
        }

        public final Builder from(TextListItemElement textListItemElement) {
            Objects.requireNonNull(textListItemElement, "instance");
            this.mergeInternal(textListItemElement);
            return this;
        }

        private void mergeInternal(Object object) {
            // bit 0 marks that accessibilityLabel was already taken from a more specific type
            long bits = 0L;
            if (object instanceof TextListItemElement) {
                TextListItemElement textListItemElement = (TextListItemElement)object;
                this.addAllOnItemSelected(textListItemElement.onItemSelected());
                this.text(textListItemElement.text());
                String label = textListItemElement.accessibilityLabel();
                if (label != null) {
                    this.accessibilityLabel(label);
                }
                String secondary = textListItemElement.secondaryText();
                if (secondary != null) {
                    this.secondaryText(secondary);
                }
                bits = 1L;
            }
            if (object instanceof ListItemElement) {
                ListItemElement listItemElement = (ListItemElement)object;
                if ((bits & 1L) == 0L) {
                    String label = listItemElement.accessibilityLabel();
                    if (label != null) {
                        this.accessibilityLabel(label);
                    }
                    bits |= 1L;
                }
            }
            if (object instanceof Element) {
                Element element = (Element)object;
                if ((bits & 1L) == 0L) {
                    String label = element.accessibilityLabel();
                    if (label != null) {
                        this.accessibilityLabel(label);
                    }
                }
            }
        }

        @JsonProperty(value="accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(required=true, value="text")
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            this.initBits &= 0xFFFFFFFFFFFFFFFEL;
            return this;
        }

        @JsonProperty(value="secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public final Builder addOnItemSelected(Method method) {
            this.onItemSelected.add(Objects.requireNonNull(method, "onItemSelected element"));
            return this;
        }

        public final Builder addOnItemSelected(Method ... methods) {
            for (Method method : methods) {
                this.onItemSelected.add(Objects.requireNonNull(method, "onItemSelected element"));
            }
            return this;
        }

        @JsonProperty(value="onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> iterable) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(iterable);
        }

        public final Builder addAllOnItemSelected(Iterable<? extends Method> iterable) {
            for (Method method : iterable) {
                this.onItemSelected.add(Objects.requireNonNull(method, "onItemSelected element"));
            }
            return this;
        }

        public ImmutableTextListItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            }
            return new ImmutableTextListItemElement(this.accessibilityLabel, this.text, this.secondaryText, ImmutableTextListItemElement.createUnmodifiableList(true, this.onItemSelected));
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> arrayList = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                arrayList.add("text");
            }
            return "Cannot build TextListItemElement, some of required attributes are not set " + arrayList;
        }
    }
}
