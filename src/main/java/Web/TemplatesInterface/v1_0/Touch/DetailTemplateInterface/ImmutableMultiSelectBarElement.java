package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MultiSelectBarElement", generator = "Immutables")
public final class ImmutableMultiSelectBarElement
extends MultiSelectBarElement {
    private final String accessibilityLabel;
    private final String selectedText;
    private final ButtonElement actionButton1;
    private final ButtonElement actionButton2;
    private final ContextMenuElement contextMenu;
    private final ButtonElement closeButton;
    private final int itemCount;

    private ImmutableMultiSelectBarElement(String accessibilityLabel, String selectedText, ButtonElement actionButton1, ButtonElement actionButton2, ContextMenuElement contextMenu, ButtonElement closeButton, int itemCount) {
        this.accessibilityLabel = accessibilityLabel;
        this.selectedText = selectedText;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.contextMenu = contextMenu;
        this.closeButton = closeButton;
        this.itemCount = itemCount;
    }

    @Override
    @JsonProperty(value="accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty(value="selectedText", required=true)
    public String selectedText() {
        return this.selectedText;
    }

    @Override
    @JsonProperty(value="actionButton1")
    public ButtonElement actionButton1() {
        return this.actionButton1;
    }

    @Override
    @JsonProperty(value="actionButton2")
    public ButtonElement actionButton2() {
        return this.actionButton2;
    }

    @Override
    @JsonProperty(value="contextMenu")
    public ContextMenuElement contextMenu() {
        return this.contextMenu;
    }

    @Override
    @JsonProperty(value="closeButton", required=true)
    public ButtonElement closeButton() {
        return this.closeButton;
    }

    @Override
    @JsonProperty(value="itemCount", required=true)
    public int itemCount() {
        return this.itemCount;
    }

    public final ImmutableMultiSelectBarElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(value, this.selectedText, this.actionButton1, this.actionButton2, this.contextMenu, this.closeButton, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withSelectedText(String value) {
        String newValue = Objects.requireNonNull(value, "selectedText");
        if (this.selectedText.equals(newValue)) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, newValue, this.actionButton1, this.actionButton2, this.contextMenu, this.closeButton, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withActionButton1(ButtonElement value) {
        if (this.actionButton1 == value) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, value, this.actionButton2, this.contextMenu, this.closeButton, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withActionButton2(ButtonElement value) {
        if (this.actionButton2 == value) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, this.actionButton1, value, this.contextMenu, this.closeButton, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withContextMenu(ContextMenuElement value) {
        if (this.contextMenu == value) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, this.actionButton1, this.actionButton2, value, this.closeButton, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withCloseButton(ButtonElement value) {
        if (this.closeButton == value) {
            return this;
        }
        ButtonElement newValue = Objects.requireNonNull(value, "closeButton");
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, this.actionButton1, this.actionButton2, this.contextMenu, newValue, this.itemCount);
    }

    public final ImmutableMultiSelectBarElement withItemCount(int value) {
        if (this.itemCount == value) {
            return this;
        }
        return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, this.actionButton1, this.actionButton2, this.contextMenu, this.closeButton, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableMultiSelectBarElement && this.equalsByValue((ImmutableMultiSelectBarElement)another);
    }

    private boolean equalsByValue(ImmutableMultiSelectBarElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.selectedText.equals(another.selectedText) && Objects.equals(this.actionButton1, another.actionButton1) && Objects.equals(this.actionButton2, another.actionButton2) && Objects.equals(this.contextMenu, another.contextMenu) && this.closeButton.equals(another.closeButton) && this.itemCount == another.itemCount;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.selectedText.hashCode();
        h += (h << 5) + Objects.hashCode(this.actionButton1);
        h += (h << 5) + Objects.hashCode(this.actionButton2);
        h += (h << 5) + Objects.hashCode(this.contextMenu);
        h += (h << 5) + this.closeButton.hashCode();
        h += (h << 5) + this.itemCount;
        return h;
    }

    @Override
    public String toString() {
        return "MultiSelectBarElement{accessibilityLabel=" + this.accessibilityLabel + ", selectedText=" + this.selectedText + ", actionButton1=" + this.actionButton1 + ", actionButton2=" + this.actionButton2 + ", contextMenu=" + this.contextMenu + ", closeButton=" + this.closeButton + ", itemCount=" + this.itemCount + "}";
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableMultiSelectBarElement fromJson(Json json) {
        Builder builder = ImmutableMultiSelectBarElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._selectedText != null) {
            builder.selectedText(json._selectedText);
        }
        if (json._actionButton1 != null) {
            builder.actionButton1(json._actionButton1);
        }
        if (json._actionButton2 != null) {
            builder.actionButton2(json._actionButton2);
        }
        if (json._contextMenu != null) {
            builder.contextMenu(json._contextMenu);
        }
        if (json._closeButton != null) {
            builder.closeButton(json._closeButton);
        }
        if (json.itemCountIsSet) {
            builder.itemCount(json._itemCount);
        }
        return builder.build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableMultiSelectBarElement copyOf(MultiSelectBarElement instance) {
        if (instance instanceof ImmutableMultiSelectBarElement) {
            return (ImmutableMultiSelectBarElement)instance;
        }
        return ImmutableMultiSelectBarElement.builder().from(instance).build();
    }

    @Generated(from = "MultiSelectBarElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_SELECTED_TEXT = 1L;
        private static final long INIT_BIT_CLOSE_BUTTON = 2L;
        private static final long INIT_BIT_ITEM_COUNT = 4L;
        private long initBits = 7L;
        private String accessibilityLabel;
        private String selectedText;
        private ButtonElement actionButton1;
        private ButtonElement actionButton2;
        private ContextMenuElement contextMenu;
        private ButtonElement closeButton;
        private int itemCount;

        private Builder() {
        }

        @JsonProperty(value="accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(value="selectedText", required=true)
        public final Builder selectedText(String selectedText) {
            this.selectedText = Objects.requireNonNull(selectedText, "selectedText");
            this.initBits &= 0xFFFFFFFFFFFFFFFEL;
            return this;
        }

        @JsonProperty(value="actionButton1")
        public final Builder actionButton1(ButtonElement actionButton1) {
            this.actionButton1 = actionButton1;
            return this;
        }

        @JsonProperty(value="actionButton2")
        public final Builder actionButton2(ButtonElement actionButton2) {
            this.actionButton2 = actionButton2;
            return this;
        }

        @JsonProperty(value="contextMenu")
        public final Builder contextMenu(ContextMenuElement contextMenu) {
            this.contextMenu = contextMenu;
            return this;
        }

        @JsonProperty(value="closeButton", required=true)
        public final Builder closeButton(ButtonElement closeButton) {
            this.closeButton = Objects.requireNonNull(closeButton, "closeButton");
            this.initBits &= 0xFFFFFFFFFFFFFFFDL;
            return this;
        }

        @JsonProperty(value="itemCount", required=true)
        public final Builder itemCount(int itemCount) {
            this.itemCount = itemCount;
            this.initBits &= 0xFFFFFFFFFFFFFFFBL;
            return this;
        }

        public final Builder from(MultiSelectBarElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof Element) {
                Element instance = (Element)object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 1L;
            }
            if (object instanceof MultiSelectBarElement) {
                MultiSelectBarElement instance = (MultiSelectBarElement)object;
                this.selectedText(instance.selectedText());
                ContextMenuElement contextMenuValue = instance.contextMenu();
                if (contextMenuValue != null) {
                    this.contextMenu(contextMenuValue);
                }
                this.closeButton(instance.closeButton());
                ButtonElement actionButton1Value = instance.actionButton1();
                if (actionButton1Value != null) {
                    this.actionButton1(actionButton1Value);
                }
                ButtonElement actionButton2Value = instance.actionButton2();
                if (actionButton2Value != null) {
                    this.actionButton2(actionButton2Value);
                }
                if ((bits & 1L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                }
                this.itemCount(instance.itemCount());
            }
        }

        public ImmutableMultiSelectBarElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            }
            return new ImmutableMultiSelectBarElement(this.accessibilityLabel, this.selectedText, this.actionButton1, this.actionButton2, this.contextMenu, this.closeButton, this.itemCount);
        }

        private String formatRequiredAttributesMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("selectedText");
            }
            if ((this.initBits & 2L) != 0L) {
                attributes.add("closeButton");
            }
            if ((this.initBits & 4L) != 0L) {
                attributes.add("itemCount");
            }
            return "Cannot build MultiSelectBarElement, some of required attributes are not set " + attributes;
        }
    }

    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(from="MultiSelectBarElement", generator="Immutables")
    public static final class Json
    extends MultiSelectBarElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _selectedText;
        @JsonIgnore
        ButtonElement _actionButton1;
        @JsonIgnore
        ButtonElement _actionButton2;
        @JsonIgnore
        ContextMenuElement _contextMenu;
        @JsonIgnore
        ButtonElement _closeButton;
        @JsonIgnore
        int _itemCount;
        @JsonIgnore
        boolean itemCountIsSet;

        @JsonProperty(value="accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(value="selectedText", required=true)
        public void setSelectedText(String selectedText) {
            this._selectedText = selectedText;
        }

        @JsonProperty(value="actionButton1")
        public void setActionButton1(ButtonElement actionButton1) {
            this._actionButton1 = actionButton1;
        }

        @JsonProperty(value="actionButton2")
        public void setActionButton2(ButtonElement actionButton2) {
            this._actionButton2 = actionButton2;
        }

        @JsonProperty(value="contextMenu")
        public void setContextMenu(ContextMenuElement contextMenu) {
            this._contextMenu = contextMenu;
        }

        @JsonProperty(value="closeButton", required=true)
        public void setCloseButton(ButtonElement closeButton) {
            this._closeButton = closeButton;
        }

        @JsonProperty(value="itemCount", required=true)
        public void setItemCount(int itemCount) {
            this._itemCount = itemCount;
            this.itemCountIsSet = true;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String selectedText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement actionButton1() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement actionButton2() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ContextMenuElement contextMenu() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement closeButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int itemCount() {
            throw new UnsupportedOperationException();
        }
    }
}
