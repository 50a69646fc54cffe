package Remote.PlayQueueTemplateInterface.v1_0;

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
        from = "PlayQueueItemElement",
        generator = "Immutables"
)
public final class ImmutablePlayQueueItemElement extends PlayQueueItemElement {
    private final String accessibilityLabel;
    private final String itemId;
    private final String primaryText;
    private final String secondaryText;
    private final String image;
    private final List<Method> onItemSelected;
    private final List<Method> onItemRemoved;

    private ImmutablePlayQueueItemElement(String accessibilityLabel, String itemId, String primaryText, String secondaryText, String image, List<Method> onItemSelected, List<Method> onItemRemoved) {
        this.accessibilityLabel = accessibilityLabel;
        this.itemId = itemId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.onItemSelected = onItemSelected;
        this.onItemRemoved = onItemRemoved;
    }

    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @JsonProperty(
            required = true,
            value = "itemId"
    )
    public String itemId() {
        return this.itemId;
    }

    @JsonProperty(
            required = true,
            value = "primaryText"
    )
    public String primaryText() {
        return this.primaryText;
    }

    @JsonProperty("secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @JsonProperty("image")
    public String image() {
        return this.image;
    }

    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    @JsonProperty("onItemRemoved")
    public List<Method> onItemRemoved() {
        return this.onItemRemoved;
    }

    public final ImmutablePlayQueueItemElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutablePlayQueueItemElement(value, this.itemId, this.primaryText, this.secondaryText, this.image, this.onItemSelected, this.onItemRemoved);
    }

    public final ImmutablePlayQueueItemElement withItemId(String value) {
        if (this.itemId.equals(value)) {
            return this;
        } else {
            String newValue = (String)Objects.requireNonNull(value, "itemId");
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, newValue, this.primaryText, this.secondaryText, this.image, this.onItemSelected, this.onItemRemoved);
        }
    }

    public final ImmutablePlayQueueItemElement withPrimaryText(String value) {
        if (this.primaryText.equals(value)) {
            return this;
        } else {
            String newValue = (String)Objects.requireNonNull(value, "primaryText");
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, newValue, this.secondaryText, this.image, this.onItemSelected, this.onItemRemoved);
        }
    }

    public final ImmutablePlayQueueItemElement withSecondaryText(String value) {
        return Objects.equals(this.secondaryText, value) ? this : new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, value, this.image, this.onItemSelected, this.onItemRemoved);
    }

    public final ImmutablePlayQueueItemElement withImage(String value) {
        return Objects.equals(this.image, value) ? this : new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, value, this.onItemSelected, this.onItemRemoved);
    }

    public final ImmutablePlayQueueItemElement withOnItemSelected(Method... elements) {
        if (elements == null) {
            return this.onItemSelected == null ? this : new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, (List)null, this.onItemRemoved);
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, newValue, this.onItemRemoved);
        }
    }

    public final ImmutablePlayQueueItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, newValue, this.onItemRemoved);
        }
    }

    public final ImmutablePlayQueueItemElement withOnItemRemoved(Method... elements) {
        if (elements == null) {
            return this.onItemRemoved == null ? this : new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, this.onItemSelected, (List)null);
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, this.onItemSelected, newValue);
        }
    }

    public final ImmutablePlayQueueItemElement withOnItemRemoved(Iterable<? extends Method> elements) {
        if (this.onItemRemoved == elements) {
            return this;
        } else {
            List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, this.onItemSelected, newValue);
        }
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutablePlayQueueItemElement && this.equalsByValue((ImmutablePlayQueueItemElement)another);
        }
    }

    private boolean equalsByValue(ImmutablePlayQueueItemElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.itemId.equals(another.itemId) && this.primaryText.equals(another.primaryText) && Objects.equals(this.secondaryText, another.secondaryText) && Objects.equals(this.image, another.image) && Objects.equals(this.onItemSelected, another.onItemSelected) && Objects.equals(this.onItemRemoved, another.onItemRemoved);
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.itemId.hashCode();
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + Objects.hashCode(this.onItemSelected);
        h += (h << 5) + Objects.hashCode(this.onItemRemoved);
        return h;
    }

    public String toString() {
        String accessibilityLabel = this.accessibilityLabel;
        return "PlayQueueItemElement{accessibilityLabel=" + accessibilityLabel + ", itemId=" + this.itemId + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", image=" + this.image + ", onItemSelected=" + this.onItemSelected + ", onItemRemoved=" + this.onItemRemoved + "}";
    }

    @Deprecated
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "PlayQueueItemElement",
            generator = "Immutables"
    )
    public static final class Json extends PlayQueueItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _itemId;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _image;
        @JsonIgnore
        List<Method> _onItemSelected = null;
        @JsonIgnore
        List<Method> _onItemRemoved = null;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(
                required = true,
                value = "itemId"
        )
        public void setItemId(String itemId) {
            this._itemId = itemId;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
        }

        @JsonProperty("onItemRemoved")
        public void setOnItemRemoved(List<Method> onItemRemoved) {
            this._onItemRemoved = onItemRemoved;
        }

        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        public String itemId() {
            throw new UnsupportedOperationException();
        }

        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        public String image() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemRemoved() {
            throw new UnsupportedOperationException();
        }
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutablePlayQueueItemElement fromJson(Json json) {
        ImmutablePlayQueueItemElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._itemId != null) {
            builder.itemId(json._itemId);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json._onItemSelected != null) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }

        if (json._onItemRemoved != null) {
            builder.addAllOnItemRemoved(json._onItemRemoved);
        }

        return builder.build();
    }

    public static ImmutablePlayQueueItemElement copyOf(PlayQueueItemElement instance) {
        return instance instanceof ImmutablePlayQueueItemElement ? (ImmutablePlayQueueItemElement)instance : builder().from(instance).build();
    }

    public static ImmutablePlayQueueItemElement.Builder builder() {
        return new ImmutablePlayQueueItemElement.Builder();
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

        while(true) {
            Object element;
            do {
                if (!iterator.hasNext()) {
                    return list;
                }

                element = iterator.next();
            } while(skipNulls && element == null);

            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }

            list.add(element);
        }
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    @Generated(
            from = "PlayQueueItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_ITEM_ID = 1L;
        private static final long INIT_BIT_PRIMARY_TEXT = 2L;
        private long initBits = 3L;
        private String accessibilityLabel;
        private String itemId;
        private String primaryText;
        private String secondaryText;
        private String image;
        private List<Method> onItemSelected = null;
        private List<Method> onItemRemoved = null;

        private Builder() {
        }

        public final ImmutablePlayQueueItemElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutablePlayQueueItemElement.Builder from(PlayQueueItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof PlayQueueItemElement) {
                PlayQueueItemElement instance = (PlayQueueItemElement)object;
                List<Method> onItemSelectedValue = instance.onItemSelected();
                if (onItemSelectedValue != null) {
                    this.addAllOnItemSelected(onItemSelectedValue);
                }

                String imageValue = instance.image();
                if (imageValue != null) {
                    this.image(imageValue);
                }

                List<Method> onItemRemovedValue = instance.onItemRemoved();
                if (onItemRemovedValue != null) {
                    this.addAllOnItemRemoved(onItemRemovedValue);
                }

                this.itemId(instance.itemId());
                this.primaryText(instance.primaryText());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    this.secondaryText(secondaryTextValue);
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
        public final ImmutablePlayQueueItemElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "itemId"
        )
        public final ImmutablePlayQueueItemElement.Builder itemId(String itemId) {
            this.itemId = (String)Objects.requireNonNull(itemId, "itemId");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public final ImmutablePlayQueueItemElement.Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty("secondaryText")
        public final ImmutablePlayQueueItemElement.Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("image")
        public final ImmutablePlayQueueItemElement.Builder image(String image) {
            this.image = image;
            return this;
        }

        public final ImmutablePlayQueueItemElement.Builder addOnItemSelected(Method element) {
            if (this.onItemSelected == null) {
                this.onItemSelected = new ArrayList();
            }

            this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final ImmutablePlayQueueItemElement.Builder addOnItemSelected(Method... elements) {
            if (this.onItemSelected == null) {
                this.onItemSelected = new ArrayList();
            }

            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        @JsonProperty("onItemSelected")
        public final ImmutablePlayQueueItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
            if (elements == null) {
                this.onItemSelected = null;
                return this;
            } else {
                this.onItemSelected = new ArrayList();
                return this.addAllOnItemSelected(elements);
            }
        }

        public final ImmutablePlayQueueItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            Objects.requireNonNull(elements, "onItemSelected element");
            if (this.onItemSelected == null) {
                this.onItemSelected = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        public final ImmutablePlayQueueItemElement.Builder addOnItemRemoved(Method element) {
            if (this.onItemRemoved == null) {
                this.onItemRemoved = new ArrayList();
            }

            this.onItemRemoved.add((Method)Objects.requireNonNull(element, "onItemRemoved element"));
            return this;
        }

        public final ImmutablePlayQueueItemElement.Builder addOnItemRemoved(Method... elements) {
            if (this.onItemRemoved == null) {
                this.onItemRemoved = new ArrayList();
            }

            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemRemoved.add((Method)Objects.requireNonNull(element, "onItemRemoved element"));
            }

            return this;
        }

        @JsonProperty("onItemRemoved")
        public final ImmutablePlayQueueItemElement.Builder onItemRemoved(Iterable<? extends Method> elements) {
            if (elements == null) {
                this.onItemRemoved = null;
                return this;
            } else {
                this.onItemRemoved = new ArrayList();
                return this.addAllOnItemRemoved(elements);
            }
        }

        public final ImmutablePlayQueueItemElement.Builder addAllOnItemRemoved(Iterable<? extends Method> elements) {
            Objects.requireNonNull(elements, "onItemRemoved element");
            if (this.onItemRemoved == null) {
                this.onItemRemoved = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onItemRemoved.add((Method)Objects.requireNonNull(element, "onItemRemoved element"));
            }

            return this;
        }

        public ImmutablePlayQueueItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                List onItemSelectedValue = this.onItemSelected;
                onItemSelectedValue = onItemSelectedValue == null ? null : ImmutablePlayQueueItemElement.createUnmodifiableList(true, this.onItemSelected);
                List onItemRemovedValue = this.onItemRemoved;
                onItemRemovedValue = onItemRemovedValue != null ? ImmutablePlayQueueItemElement.createUnmodifiableList(true, this.onItemRemoved) : null;
                return new ImmutablePlayQueueItemElement(this.accessibilityLabel, this.itemId, this.primaryText, this.secondaryText, this.image, onItemSelectedValue, onItemRemovedValue);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("itemId");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("primaryText");
            }

            return "Cannot build PlayQueueItemElement, some of required attributes are not set " + attributes;
        }
    }
}
