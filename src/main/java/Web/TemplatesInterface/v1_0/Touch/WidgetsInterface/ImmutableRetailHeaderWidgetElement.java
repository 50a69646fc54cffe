package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "RetailHeaderWidgetElement", generator = "Immutables")
public final class ImmutableRetailHeaderWidgetElement
        extends RetailHeaderWidgetElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    private final String label;
    private final String image;
    private final List<String> carouselImages;
    private final String backgroundImage;
    private final String primaryBadge;
    private final ButtonElement callToActionButton;
    private final String placeHolder;
    private final List<Method> onViewed;
    private final List<ButtonElement> buttons;
    private final List<IconButtonElement> iconButtons;
    private final String uuid;

    private ImmutableRetailHeaderWidgetElement(ImmutableRetailHeaderWidgetElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.label = builder.label;
        this.image = builder.image;
        this.carouselImages = createUnmodifiableList(true, builder.carouselImages);
        this.backgroundImage = builder.backgroundImage;
        this.primaryBadge = builder.primaryBadge;
        this.callToActionButton = builder.callToActionButton;
        this.placeHolder = builder.placeHolder;
        if (builder.uuid != null) {
            this.initShim.uuid(builder.uuid);
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.buttonsIsSet()) {
            this.initShim.buttons(createUnmodifiableList(true, builder.buttons));
        }

        if (builder.iconButtonsIsSet()) {
            this.initShim.iconButtons(createUnmodifiableList(true, builder.iconButtons));
        }

        this.uuid = this.initShim.uuid();
        this.onViewed = this.initShim.onViewed();
        this.buttons = this.initShim.buttons();
        this.iconButtons = this.initShim.iconButtons();
        this.initShim = null;
    }

    private ImmutableRetailHeaderWidgetElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, String primaryText, String secondaryText, String tertiaryText, String label, String image, List<ButtonElement> buttons, List<IconButtonElement> iconButtons, List<String> carouselImages, String backgroundImage, String primaryBadge, ButtonElement callToActionButton, String placeHolder) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.label = label;
        this.image = image;
        this.buttons = buttons;
        this.iconButtons = iconButtons;
        this.carouselImages = carouselImages;
        this.backgroundImage = backgroundImage;
        this.primaryBadge = primaryBadge;
        this.callToActionButton = callToActionButton;
        this.placeHolder = placeHolder;
        this.initShim = null;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("uuid")
    public String uuid() {
        InitShim shim = this.initShim;
        return shim != null ? shim.uuid() : this.uuid;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    @JsonProperty("theme")
    public ThemeElement theme() {
        return this.theme;
    }

    @Override
    @JsonProperty(required = true, value = "primaryText")
    public String primaryText() {
        return this.primaryText;
    }

    @Override
    @JsonProperty(required = true, value = "secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @Override
    @JsonProperty("tertiaryText")
    public String tertiaryText() {
        return this.tertiaryText;
    }

    @Override
    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @Override
    @JsonProperty("image")
    public String image() {
        return this.image;
    }

    @Override
    @JsonProperty("buttons")
    public List<ButtonElement> buttons() {
        InitShim shim = this.initShim;
        return shim != null ? shim.buttons() : this.buttons;
    }

    @Override
    @JsonProperty("iconButtons")
    public List<IconButtonElement> iconButtons() {
        InitShim shim = this.initShim;
        return shim != null ? shim.iconButtons() : this.iconButtons;
    }

    @Override
    @JsonProperty("carouselImages")
    public List<String> carouselImages() {
        return this.carouselImages;
    }

    @Override
    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @Override
    @JsonProperty("primaryBadge")
    public String primaryBadge() {
        return this.primaryBadge;
    }

    @Override
    @JsonProperty("callToActionButton")
    public ButtonElement callToActionButton() {
        return this.callToActionButton;
    }

    @Override
    @JsonProperty("placeHolder")
    public String placeHolder() {
        return this.placeHolder;
    }

    public final ImmutableRetailHeaderWidgetElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableRetailHeaderWidgetElement(value, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withUuid(String value) {
        String newValue = (String)Objects.requireNonNull(value, "uuid");
        return this.uuid.equals(newValue) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
        }
    }

    public final ImmutableRetailHeaderWidgetElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withTheme(ThemeElement value) {
        return this.theme == value ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withPrimaryText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "primaryText");
        return this.primaryText.equals(newValue) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withSecondaryText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "secondaryText");
        return this.secondaryText.equals(newValue) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, newValue, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withTertiaryText(String value) {
        return Objects.equals(this.tertiaryText, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, value, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withLabel(String value) {
        return Objects.equals(this.label, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, value, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withImage(String value) {
        return Objects.equals(this.image, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, value, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) {
            return this;
        } else {
            List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, newValue, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
        }
    }

    public final ImmutableRetailHeaderWidgetElement withButtons(ButtonElement... elements) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, newValue, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withIconButtons(Iterable<? extends IconButtonElement> elements) {
        if (this.iconButtons == elements) {
            return this;
        } else {
            List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, newValue, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
        }
    }

    public final ImmutableRetailHeaderWidgetElement withIconButtons(IconButtonElement... elements) {
        List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, newValue, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withCarouselImages(Iterable<String> elements) {
        if (this.carouselImages == elements) {
            return this;
        } else {
            List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, newValue, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
        }
    }

    public final ImmutableRetailHeaderWidgetElement withCarouselImages(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, newValue, this.backgroundImage, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withBackgroundImage(String value) {
        return Objects.equals(this.backgroundImage, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, value, this.primaryBadge, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withPrimaryBadge(String value) {
        return Objects.equals(this.primaryBadge, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, value, this.callToActionButton, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withCallToActionButton(ButtonElement value) {
        return this.callToActionButton == value ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, value, this.placeHolder);
    }

    public final ImmutableRetailHeaderWidgetElement withPlaceHolder(String value) {
        return Objects.equals(this.placeHolder, value) ? this : new ImmutableRetailHeaderWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.buttons, this.iconButtons, this.carouselImages, this.backgroundImage, this.primaryBadge, this.callToActionButton, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableRetailHeaderWidgetElement && this.equalsByValue((ImmutableRetailHeaderWidgetElement)another);
        }
    }

    private boolean equalsByValue(ImmutableRetailHeaderWidgetElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.uuid.equals(another.uuid) && this.onViewed.equals(another.onViewed) && Objects.equals(this.theme, another.theme) && this.primaryText.equals(another.primaryText) && this.secondaryText.equals(another.secondaryText) && Objects.equals(this.tertiaryText, another.tertiaryText) && Objects.equals(this.label, another.label) && Objects.equals(this.image, another.image) && this.buttons.equals(another.buttons) && this.iconButtons.equals(another.iconButtons) && this.carouselImages.equals(another.carouselImages) && Objects.equals(this.backgroundImage, another.backgroundImage) && Objects.equals(this.primaryBadge, another.primaryBadge) && Objects.equals(this.callToActionButton, another.callToActionButton) && Objects.equals(this.placeHolder, another.placeHolder);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.uuid.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(this.theme);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + this.secondaryText.hashCode();
        h += (h << 5) + Objects.hashCode(this.tertiaryText);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + this.buttons.hashCode();
        h += (h << 5) + this.iconButtons.hashCode();
        h += (h << 5) + this.carouselImages.hashCode();
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        h += (h << 5) + Objects.hashCode(this.primaryBadge);
        h += (h << 5) + Objects.hashCode(this.callToActionButton);
        h += (h << 5) + Objects.hashCode(this.placeHolder);
        return h;
    }

    @Override
    public String toString() {
        return "RetailHeaderWidgetElement{accessibilityLabel=" + this.accessibilityLabel + ", uuid=" + this.uuid + ", onViewed=" + this.onViewed + ", theme=" + this.theme + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", tertiaryText=" + this.tertiaryText + ", label=" + this.label + ", image=" + this.image + ", buttons=" + this.buttons + ", iconButtons=" + this.iconButtons + ", carouselImages=" + this.carouselImages + ", backgroundImage=" + this.backgroundImage + ", primaryBadge=" + this.primaryBadge + ", callToActionButton=" + this.callToActionButton + ", placeHolder=" + this.placeHolder + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableRetailHeaderWidgetElement fromJson(ImmutableRetailHeaderWidgetElement.Json json) {
        ImmutableRetailHeaderWidgetElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._uuid != null) {
            builder.uuid(json._uuid);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }

        if (json._theme != null) {
            builder.theme(json._theme);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }

        if (json._label != null) {
            builder.label(json._label);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json.buttonsIsSet) {
            builder.addAllButtons(json._buttons);
        }

        if (json.iconButtonsIsSet) {
            builder.addAllIconButtons(json._iconButtons);
        }

        if (json._carouselImages != null) {
            builder.addAllCarouselImages(json._carouselImages);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        if (json._primaryBadge != null) {
            builder.primaryBadge(json._primaryBadge);
        }

        if (json._callToActionButton != null) {
            builder.callToActionButton(json._callToActionButton);
        }

        if (json._placeHolder != null) {
            builder.placeHolder(json._placeHolder);
        }

        return builder.build();
    }

    public static ImmutableRetailHeaderWidgetElement.Builder builder() {
        return new ImmutableRetailHeaderWidgetElement.Builder();
    }

    public static ImmutableRetailHeaderWidgetElement copyOf(RetailHeaderWidgetElement instance) {
        return instance instanceof ImmutableRetailHeaderWidgetElement ? (ImmutableRetailHeaderWidgetElement)instance : builder().from(instance).build();
    }

    private static final <K> List<K> createSafeList(Iterable<? extends K> iterable, boolean checkNulls, boolean skipNulls) {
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
            K element = (K) iterator.next();
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    private static final <K> List<K> createUnmodifiableList(boolean clone, List<? extends K> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<K>(list));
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
            from = "RetailHeaderWidgetElement",
            generator = "Immutables"
    )
    public static final class Json
            extends RetailHeaderWidgetElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _uuid;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        ThemeElement _theme;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _image;
        @JsonIgnore
        List<ButtonElement> _buttons = Collections.emptyList();
        @JsonIgnore
        List<IconButtonElement> _iconButtons = Collections.emptyList();
        @JsonIgnore
        List<String> _carouselImages = Collections.emptyList();
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        String _primaryBadge;
        @JsonIgnore
        ButtonElement _callToActionButton;
        @JsonIgnore
        String _placeHolder;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean buttonsIsSet;
        @JsonIgnore
        boolean iconButtonsIsSet;

        public Json() {
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("uuid")
        public void setUuid(String uuid) {
            this._uuid = uuid;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("theme")
        public void setTheme(ThemeElement theme) {
            this._theme = theme;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty(
                required = true,
                value = "secondaryText"
        )
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this._buttons = buttons;
            this.buttonsIsSet = buttons != null;
        }

        @JsonProperty("iconButtons")
        public void setIconButtons(List<IconButtonElement> iconButtons) {
            this._iconButtons = iconButtons;
            this.iconButtonsIsSet = iconButtons != null;
        }

        @JsonProperty("carouselImages")
        public void setCarouselImages(List<String> carouselImages) {
            this._carouselImages = carouselImages;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonProperty("primaryBadge")
        public void setPrimaryBadge(String primaryBadge) {
            this._primaryBadge = primaryBadge;
        }

        @JsonProperty("callToActionButton")
        public void setCallToActionButton(ButtonElement callToActionButton) {
            this._callToActionButton = callToActionButton;
        }

        @JsonProperty("placeHolder")
        public void setPlaceHolder(String placeHolder) {
            this._placeHolder = placeHolder;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String uuid() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ThemeElement theme() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String label() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ButtonElement> buttons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<IconButtonElement> iconButtons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<String> carouselImages() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryBadge() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement callToActionButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String placeHolder() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "RetailHeaderWidgetElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long INIT_BIT_SECONDARY_TEXT = 2L;
        private static final long OPT_BIT_ON_VIEWED = 1L;
        private static final long OPT_BIT_BUTTONS = 2L;
        private static final long OPT_BIT_ICON_BUTTONS = 4L;
        private long initBits = 3L;
        private long optBits;
        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList();
        private ThemeElement theme;
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private String label;
        private String image;
        private List<ButtonElement> buttons = new ArrayList();
        private List<IconButtonElement> iconButtons = new ArrayList();
        private List<String> carouselImages = new ArrayList();
        private String backgroundImage;
        private String primaryBadge;
        private ButtonElement callToActionButton;
        private String placeHolder;

        private Builder() {
        }

        public final ImmutableRetailHeaderWidgetElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder from(HeaderWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder from(RetailHeaderWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        // Bits mark attributes already copied, so each is taken only once across the supertypes.
        private void mergeInternal(Object object) {
            long bits;
            if (object instanceof HeaderWidgetElement) {
                HeaderWidgetElement instance = (HeaderWidgetElement)object;
                String imageValue = instance.image();
                if (imageValue != null) {
                    this.image(imageValue);
                }

                this.addAllButtons(instance.buttons());
                this.addAllIconButtons(instance.iconButtons());
                this.primaryText(instance.primaryText());
                ThemeElement themeValue = instance.theme();
                if (themeValue != null) {
                    this.theme(themeValue);
                }

                this.addAllOnViewed(instance.onViewed());
                String labelValue = instance.label();
                if (labelValue != null) {
                    this.label(labelValue);
                }

                this.uuid(instance.uuid());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }

                this.secondaryText(instance.secondaryText());
                bits = 2047L;
            } else {
                bits = 0L;
            }

            if (object instanceof Element) {
                Element instance = (Element)object;
                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 512L;
                }
            }

            if (object instanceof RetailHeaderWidgetElement) {
                RetailHeaderWidgetElement instance = (RetailHeaderWidgetElement)object;
                if ((bits & 1L) == 0L) {
                    String imageValue = instance.image();
                    if (imageValue != null) {
                        this.image(imageValue);
                    }

                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllButtons(instance.buttons());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.primaryText(instance.primaryText());
                    bits |= 4L;
                }

                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                if ((bits & 8L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 8L;
                }

                if ((bits & 16L) == 0L) {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        this.label(labelValue);
                    }

                    bits |= 16L;
                }

                if ((bits & 32L) == 0L) {
                    this.uuid(instance.uuid());
                    bits |= 32L;
                }

                this.addAllCarouselImages(instance.carouselImages());
                if ((bits & 64L) == 0L) {
                    this.secondaryText(instance.secondaryText());
                    bits |= 64L;
                }

                ButtonElement callToActionButtonValue = instance.callToActionButton();
                if (callToActionButtonValue != null) {
                    this.callToActionButton(callToActionButtonValue);
                }

                if ((bits & 128L) == 0L) {
                    this.addAllIconButtons(instance.iconButtons());
                    bits |= 128L;
                }

                String primaryBadgeValue = instance.primaryBadge();
                if (primaryBadgeValue != null) {
                    this.primaryBadge(primaryBadgeValue);
                }

                if ((bits & 256L) == 0L) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        this.theme(themeValue);
                    }

                    bits |= 256L;
                }

                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    String tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        this.tertiaryText(tertiaryTextValue);
                    }

                    bits |= 1024L;
                }

                String placeHolderValue = instance.placeHolder();
                if (placeHolderValue != null) {
                    this.placeHolder(placeHolderValue);
                }
            }

            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement)object;
                if ((bits & 256L) == 0L) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        this.theme(themeValue);
                    }

                    bits |= 256L;
                }

                if ((bits & 8L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 8L;
                }

                if ((bits & 32L) == 0L) {
                    this.uuid(instance.uuid());
                    bits |= 32L;
                }

                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }

        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableRetailHeaderWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("uuid")
        public final ImmutableRetailHeaderWidgetElement.Builder uuid(String uuid) {
            this.uuid = (String)Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addOnViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableRetailHeaderWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {

            Method element;
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.onViewed.add(Objects.requireNonNull(element, "onViewed element"))) {
                element = (Method)iterator.next();
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("theme")
        public final ImmutableRetailHeaderWidgetElement.Builder theme(ThemeElement theme) {
            this.theme = theme;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public final ImmutableRetailHeaderWidgetElement.Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= ~1L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "secondaryText"
        )
        public final ImmutableRetailHeaderWidgetElement.Builder secondaryText(String secondaryText) {
            this.secondaryText = (String)Objects.requireNonNull(secondaryText, "secondaryText");
            this.initBits &= ~2L;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final ImmutableRetailHeaderWidgetElement.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        @JsonProperty("label")
        public final ImmutableRetailHeaderWidgetElement.Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("image")
        public final ImmutableRetailHeaderWidgetElement.Builder image(String image) {
            this.image = image;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addButtons(ButtonElement element) {
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addButtons(ButtonElement... elements) {
            ButtonElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                ButtonElement element = array[i];
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("buttons")
        public final ImmutableRetailHeaderWidgetElement.Builder buttons(Iterable<? extends ButtonElement> elements) {
            this.buttons.clear();
            return this.addAllButtons(elements);
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addAllButtons(Iterable<? extends ButtonElement> elements) {

            ButtonElement element;
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.buttons.add(Objects.requireNonNull(element, "buttons element"))) {
                element = (ButtonElement)iterator.next();
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addIconButtons(IconButtonElement element) {
            this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addIconButtons(IconButtonElement... elements) {
            IconButtonElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                IconButtonElement element = array[i];
                this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("iconButtons")
        public final ImmutableRetailHeaderWidgetElement.Builder iconButtons(Iterable<? extends IconButtonElement> elements) {
            this.iconButtons.clear();
            return this.addAllIconButtons(elements);
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {

            IconButtonElement element;
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"))) {
                element = (IconButtonElement)iterator.next();
            }

            this.optBits |= 4L;
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addCarouselImages(String element) {
            this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"));
            return this;
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addCarouselImages(String... elements) {
            String[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                String element = array[i];
                this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"));
            }

            return this;
        }

        @JsonProperty("carouselImages")
        public final ImmutableRetailHeaderWidgetElement.Builder carouselImages(Iterable<String> elements) {
            this.carouselImages.clear();
            return this.addAllCarouselImages(elements);
        }

        public final ImmutableRetailHeaderWidgetElement.Builder addAllCarouselImages(Iterable<String> elements) {

            String element;
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"))) {
                element = (String)iterator.next();
            }

            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableRetailHeaderWidgetElement.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("primaryBadge")
        public final ImmutableRetailHeaderWidgetElement.Builder primaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
            return this;
        }

        @JsonProperty("callToActionButton")
        public final ImmutableRetailHeaderWidgetElement.Builder callToActionButton(ButtonElement callToActionButton) {
            this.callToActionButton = callToActionButton;
            return this;
        }

        @JsonProperty("placeHolder")
        public final ImmutableRetailHeaderWidgetElement.Builder placeHolder(String placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public ImmutableRetailHeaderWidgetElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableRetailHeaderWidgetElement(this);
            }
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean buttonsIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean iconButtonsIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("secondaryText");
            }

            return "Cannot build RetailHeaderWidgetElement, some of required attributes are not set " + attributes;
        }
    }

    // Lazily resolves attributes with defaults from the abstract type while the instance is being built.
    @Generated(
            from = "RetailHeaderWidgetElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte uuidBuildStage;
        private String uuid;
        private byte onViewedBuildStage;
        private List<Method> onViewed;
        private byte buttonsBuildStage;
        private List<ButtonElement> buttons;
        private byte iconButtonsBuildStage;
        private List<IconButtonElement> iconButtons;

        private InitShim() {
            this.uuidBuildStage = 0;
            this.onViewedBuildStage = 0;
            this.buttonsBuildStage = 0;
            this.iconButtonsBuildStage = 0;
        }

        public String uuid() {
            if (this.uuidBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.uuidBuildStage == 0) {
                    this.uuidBuildStage = -1;
                    this.uuid = (String)Objects.requireNonNull(ImmutableRetailHeaderWidgetElement.super.uuid(), "uuid");
                    this.uuidBuildStage = 1;
                }

                return this.uuid;
            }
        }

        public void uuid(String uuid) {
            this.uuid = uuid;
            this.uuidBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableRetailHeaderWidgetElement.super.onViewed(), true, false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        public List<ButtonElement> buttons() {
            if (this.buttonsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.buttonsBuildStage == 0) {
                    this.buttonsBuildStage = -1;
                    this.buttons = createUnmodifiableList(false, ImmutableRetailHeaderWidgetElement.createSafeList(ImmutableRetailHeaderWidgetElement.super.buttons(), true, false));
                    this.buttonsBuildStage = 1;
                }

                return this.buttons;
            }
        }

        public void buttons(List<ButtonElement> buttons) {
            this.buttons = buttons;
            this.buttonsBuildStage = 1;
        }

        public List<IconButtonElement> iconButtons() {
            if (this.iconButtonsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.iconButtonsBuildStage == 0) {
                    this.iconButtonsBuildStage = -1;
                    this.iconButtons = createUnmodifiableList(false, ImmutableRetailHeaderWidgetElement.createSafeList(ImmutableRetailHeaderWidgetElement.super.iconButtons(), true, false));
                    this.iconButtonsBuildStage = 1;
                }

                return this.iconButtons;
            }
        }

        public void iconButtons(List<IconButtonElement> iconButtons) {
            this.iconButtons = iconButtons;
            this.iconButtonsBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.uuidBuildStage == -1) {
                attributes.add("uuid");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            if (this.buttonsBuildStage == -1) {
                attributes.add("buttons");
            }

            if (this.iconButtonsBuildStage == -1) {
                attributes.add("iconButtons");
            }

            return "Cannot build RetailHeaderWidgetElement, attribute initializers form cycle " + attributes;
        }
    }
}
