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
        from = "IdentityHeaderElement",
        generator = "Immutables"
)
public final class ImmutableIdentityHeaderElement extends IdentityHeaderElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final String widgetId;
    private final List<Method> onViewed;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    private final String label;
    private final String image;
    private final ButtonElement callToActionButton;
    private final FlexibleTextContainerElement expandableText;
    private final List<ButtonElement> buttons;
    private final String identityId;
    private final List<Method> onItemSelected;

    private ImmutableIdentityHeaderElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.label = builder.label;
        this.image = builder.image;
        this.callToActionButton = builder.callToActionButton;
        this.expandableText = builder.expandableText;
        this.identityId = builder.identityId;
        if (builder.widgetId != null) {
            this.initShim.widgetId(builder.widgetId);
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.buttonsIsSet()) {
            this.initShim.buttons(createUnmodifiableList(true, builder.buttons));
        }

        if (builder.onItemSelectedIsSet()) {
            this.initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
        }

        this.widgetId = this.initShim.widgetId();
        this.onViewed = this.initShim.onViewed();
        this.buttons = this.initShim.buttons();
        this.onItemSelected = this.initShim.onItemSelected();
        this.initShim = null;
    }

    private ImmutableIdentityHeaderElement(String accessibilityLabel, String widgetId, List<Method> onViewed, String primaryText, String secondaryText, String tertiaryText, String label, String image, ButtonElement callToActionButton, FlexibleTextContainerElement expandableText, List<ButtonElement> buttons, String identityId, List<Method> onItemSelected) {
        this.initShim = null;
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.label = label;
        this.image = image;
        this.callToActionButton = callToActionButton;
        this.expandableText = expandableText;
        this.buttons = buttons;
        this.identityId = identityId;
        this.onItemSelected = onItemSelected;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("widgetId")
    public String widgetId() {
        InitShim shim = this.initShim;
        return shim != null ? shim.widgetId() : this.widgetId;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    @JsonProperty(required = true, value = "primaryText")
    public String primaryText() {
        return this.primaryText;
    }

    @Override
    @JsonProperty("secondaryText")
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
    @JsonProperty("callToActionButton")
    public ButtonElement callToActionButton() {
        return this.callToActionButton;
    }

    @Override
    @JsonProperty("expandableText")
    public FlexibleTextContainerElement expandableText() {
        return this.expandableText;
    }

    @Override
    @JsonProperty("buttons")
    public List<ButtonElement> buttons() {
        InitShim shim = this.initShim;
        return shim != null ? shim.buttons() : this.buttons;
    }

    @Override
    @JsonProperty("identityId")
    public String identityId() {
        return this.identityId;
    }

    @Override
    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onItemSelected() : this.onItemSelected;
    }

    public final ImmutableIdentityHeaderElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableIdentityHeaderElement(value, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withWidgetId(String value) {
        String newValue = (String)Objects.requireNonNull(value, "widgetId");
        return this.widgetId.equals(newValue) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, newValue, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
        }
    }

    public final ImmutableIdentityHeaderElement withPrimaryText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "primaryText");
        return this.primaryText.equals(newValue) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withSecondaryText(String value) {
        return Objects.equals(this.secondaryText, value) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, value, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withTertiaryText(String value) {
        return Objects.equals(this.tertiaryText, value) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, value, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withLabel(String value) {
        return Objects.equals(this.label, value) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, value, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withImage(String value) {
        return Objects.equals(this.image, value) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, value, this.callToActionButton, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withCallToActionButton(ButtonElement value) {
        return this.callToActionButton == value ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, value, this.expandableText, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withExpandableText(FlexibleTextContainerElement value) {
        return this.expandableText == value ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, value, this.buttons, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withButtons(ButtonElement... elements) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, newValue, this.identityId, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) {
            return this;
        } else {
            List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, newValue, this.identityId, this.onItemSelected);
        }
    }

    public final ImmutableIdentityHeaderElement withIdentityId(String value) {
        return Objects.equals(this.identityId, value) ? this : new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, value, this.onItemSelected);
    }

    public final ImmutableIdentityHeaderElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, newValue);
    }

    public final ImmutableIdentityHeaderElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableIdentityHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.identityId, newValue);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableIdentityHeaderElement && this.equalsByValue((ImmutableIdentityHeaderElement)another);
        }
    }

    private boolean equalsByValue(ImmutableIdentityHeaderElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.widgetId.equals(another.widgetId) && this.onViewed.equals(another.onViewed) && this.primaryText.equals(another.primaryText) && Objects.equals(this.secondaryText, another.secondaryText) && Objects.equals(this.tertiaryText, another.tertiaryText) && Objects.equals(this.label, another.label) && Objects.equals(this.image, another.image) && Objects.equals(this.callToActionButton, another.callToActionButton) && Objects.equals(this.expandableText, another.expandableText) && this.buttons.equals(another.buttons) && Objects.equals(this.identityId, another.identityId) && this.onItemSelected.equals(another.onItemSelected);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.widgetId.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.tertiaryText);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + Objects.hashCode(this.callToActionButton);
        h += (h << 5) + Objects.hashCode(this.expandableText);
        h += (h << 5) + this.buttons.hashCode();
        h += (h << 5) + Objects.hashCode(this.identityId);
        h += (h << 5) + this.onItemSelected.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "IdentityHeaderElement{accessibilityLabel=" + this.accessibilityLabel
                + ", widgetId=" + this.widgetId
                + ", onViewed=" + this.onViewed
                + ", primaryText=" + this.primaryText
                + ", secondaryText=" + this.secondaryText
                + ", tertiaryText=" + this.tertiaryText
                + ", label=" + this.label
                + ", image=" + this.image
                + ", callToActionButton=" + this.callToActionButton
                + ", expandableText=" + this.expandableText
                + ", buttons=" + this.buttons
                + ", identityId=" + this.identityId
                + ", onItemSelected=" + this.onItemSelected
                + "}";
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableIdentityHeaderElement fromJson(ImmutableIdentityHeaderElement.Json json) {
        ImmutableIdentityHeaderElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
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

        if (json._callToActionButton != null) {
            builder.callToActionButton(json._callToActionButton);
        }

        if (json._expandableText != null) {
            builder.expandableText(json._expandableText);
        }

        if (json.buttonsIsSet) {
            builder.addAllButtons(json._buttons);
        }

        if (json._identityId != null) {
            builder.identityId(json._identityId);
        }

        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }

        return builder.build();
    }

    public static ImmutableIdentityHeaderElement copyOf(IdentityHeaderElement instance) {
        return (ImmutableIdentityHeaderElement)(instance instanceof ImmutableIdentityHeaderElement ? (ImmutableIdentityHeaderElement)instance : builder().from(instance).build());
    }

    public static ImmutableIdentityHeaderElement.Builder builder() {
        return new ImmutableIdentityHeaderElement.Builder();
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
                }
                if (list instanceof ArrayList) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList<T>(size);
        } else {
            list = new ArrayList<T>();
        }

        Iterator<? extends T> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            T element = iterator.next();
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    @Generated(
            from = "IdentityHeaderElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long OPT_BIT_ON_VIEWED = 1L;
        private static final long OPT_BIT_BUTTONS = 2L;
        private static final long OPT_BIT_ON_ITEM_SELECTED = 4L;
        private long optBits;
        private String accessibilityLabel;
        private String widgetId;
        private List<Method> onViewed;
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private String label;
        private String image;
        private ButtonElement callToActionButton;
        private FlexibleTextContainerElement expandableText;
        private List<ButtonElement> buttons;
        private String identityId;
        private List<Method> onItemSelected;
        private long initBits = 1L;

        private Builder() {
            this.onViewed = new ArrayList<Method>();
            this.buttons = new ArrayList<ButtonElement>();
            this.onItemSelected = new ArrayList<Method>();
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = (String)Objects.requireNonNull(widgetId, "widgetId");
            return this;
        }

        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 1L;
            return this;
        }

        public final Builder addOnViewed(Method... elements) {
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
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public final Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        @JsonProperty("callToActionButton")
        public final Builder callToActionButton(ButtonElement callToActionButton) {
            this.callToActionButton = callToActionButton;
            return this;
        }

        @JsonProperty("expandableText")
        public final Builder expandableText(FlexibleTextContainerElement expandableText) {
            this.expandableText = expandableText;
            return this;
        }

        public final Builder addButtons(ButtonElement element) {
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            this.optBits |= 2L;
            return this;
        }

        public final Builder addButtons(ButtonElement... elements) {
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
        public final Builder buttons(Iterable<? extends ButtonElement> elements) {
            this.buttons.clear();
            return this.addAllButtons(elements);
        }

        public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
            Iterator<? extends ButtonElement> iterator = elements.iterator();

            while(iterator.hasNext()) {
                ButtonElement element = (ButtonElement)iterator.next();
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("identityId")
        public final Builder identityId(String identityId) {
            this.identityId = identityId;
            return this;
        }

        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            this.optBits |= 4L;
            return this;
        }

        public final Builder addOnItemSelected(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(elements);
        }

        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }

            this.optBits |= 4L;
            return this;
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(HeaderElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(IdentityHeaderElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // Each bit marks an attribute already copied, so later supertypes skip it.
            long bits = 0L;
            if (object instanceof Element) {
                Element element = (Element)object;
                String accessibilityLabelValue = element.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 512L;
            }

            if (object instanceof HeaderElement) {
                HeaderElement headerElement = (HeaderElement)object;
                if ((bits & 1L) == 0L) {
                    String imageValue = headerElement.image();
                    if (imageValue != null) {
                        this.image(imageValue);
                    }
                    bits |= 1L;
                }

                if ((bits & 256L) == 0L) {
                    ButtonElement callToActionButtonValue = headerElement.callToActionButton();
                    if (callToActionButtonValue != null) {
                        this.callToActionButton(callToActionButtonValue);
                    }
                    bits |= 256L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllButtons(headerElement.buttons());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.widgetId(headerElement.widgetId());
                    bits |= 4L;
                }

                if ((bits & 8L) == 0L) {
                    this.primaryText(headerElement.primaryText());
                    bits |= 8L;
                }

                if ((bits & 16L) == 0L) {
                    this.addAllOnViewed(headerElement.onViewed());
                    bits |= 16L;
                }

                if ((bits & 32L) == 0L) {
                    String labelValue = headerElement.label();
                    if (labelValue != null) {
                        this.label(labelValue);
                    }
                    bits |= 32L;
                }

                if ((bits & 64L) == 0L) {
                    FlexibleTextContainerElement expandableTextValue = headerElement.expandableText();
                    if (expandableTextValue != null) {
                        this.expandableText(expandableTextValue);
                    }
                    bits |= 64L;
                }

                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = headerElement.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    String tertiaryTextValue = headerElement.tertiaryText();
                    if (tertiaryTextValue != null) {
                        this.tertiaryText(tertiaryTextValue);
                    }
                    bits |= 1024L;
                }

                if ((bits & 128L) == 0L) {
                    String secondaryTextValue = headerElement.secondaryText();
                    if (secondaryTextValue != null) {
                        this.secondaryText(secondaryTextValue);
                    }
                    bits |= 128L;
                }
            }

            if (object instanceof IdentityHeaderElement) {
                IdentityHeaderElement identityHeaderElement = (IdentityHeaderElement)object;
                if ((bits & 1L) == 0L) {
                    String imageValue = identityHeaderElement.image();
                    if (imageValue != null) {
                        this.image(imageValue);
                    }
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllButtons(identityHeaderElement.buttons());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.widgetId(identityHeaderElement.widgetId());
                    bits |= 4L;
                }

                if ((bits & 8L) == 0L) {
                    this.primaryText(identityHeaderElement.primaryText());
                    bits |= 8L;
                }

                if ((bits & 16L) == 0L) {
                    this.addAllOnViewed(identityHeaderElement.onViewed());
                    bits |= 16L;
                }

                if ((bits & 32L) == 0L) {
                    String labelValue = identityHeaderElement.label();
                    if (labelValue != null) {
                        this.label(labelValue);
                    }
                    bits |= 32L;
                }

                if ((bits & 64L) == 0L) {
                    FlexibleTextContainerElement expandableTextValue = identityHeaderElement.expandableText();
                    if (expandableTextValue != null) {
                        this.expandableText(expandableTextValue);
                    }
                    bits |= 64L;
                }

                if ((bits & 128L) == 0L) {
                    String secondaryTextValue = identityHeaderElement.secondaryText();
                    if (secondaryTextValue != null) {
                        this.secondaryText(secondaryTextValue);
                    }
                    bits |= 128L;
                }

                this.addAllOnItemSelected(identityHeaderElement.onItemSelected());
                if ((bits & 256L) == 0L) {
                    ButtonElement callToActionButtonValue = identityHeaderElement.callToActionButton();
                    if (callToActionButtonValue != null) {
                        this.callToActionButton(callToActionButtonValue);
                    }
                    bits |= 256L;
                }

                String identityIdValue = identityHeaderElement.identityId();
                if (identityIdValue != null) {
                    this.identityId(identityIdValue);
                }

                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = identityHeaderElement.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    String tertiaryTextValue = identityHeaderElement.tertiaryText();
                    if (tertiaryTextValue != null) {
                        this.tertiaryText(tertiaryTextValue);
                    }
                    bits |= 1024L;
                }
            }

            if (object instanceof WidgetElement) {
                WidgetElement widgetElement = (WidgetElement)object;
                if ((bits & 512L) == 0L) {
                    String accessibilityLabelValue = widgetElement.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 512L;
                }

                if ((bits & 4L) == 0L) {
                    this.widgetId(widgetElement.widgetId());
                    bits |= 4L;
                }

                if ((bits & 16L) == 0L) {
                    this.addAllOnViewed(widgetElement.onViewed());
                }
            }

        }

        public ImmutableIdentityHeaderElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableIdentityHeaderElement(this);
            }
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean buttonsIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onItemSelectedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            return "Cannot build IdentityHeaderElement, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(
            from = "IdentityHeaderElement",
            generator = "Immutables"
    )
    @JsonDeserialize
    @Deprecated
    public static final class Json extends IdentityHeaderElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _widgetId;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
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
        ButtonElement _callToActionButton;
        @JsonIgnore
        FlexibleTextContainerElement _expandableText;
        @JsonIgnore
        List<ButtonElement> _buttons = Collections.emptyList();
        @JsonIgnore
        String _identityId;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean buttonsIsSet;
        @JsonIgnore
        boolean onItemSelectedIsSet;

        public Json() {
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String value) {
            this._accessibilityLabel = value;
        }

        @JsonProperty("widgetId")
        public void setWidgetId(String value) {
            this._widgetId = value;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> value) {
            this._onViewed = value;
            this.onViewedIsSet = value != null;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public void setPrimaryText(String value) {
            this._primaryText = value;
        }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String value) {
            this._secondaryText = value;
        }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String value) {
            this._tertiaryText = value;
        }

        @JsonProperty("label")
        public void setLabel(String value) {
            this._label = value;
        }

        @JsonProperty("image")
        public void setImage(String value) {
            this._image = value;
        }

        @JsonProperty("callToActionButton")
        public void setCallToActionButton(ButtonElement value) {
            this._callToActionButton = value;
        }

        @JsonProperty("expandableText")
        public void setExpandableText(FlexibleTextContainerElement value) {
            this._expandableText = value;
        }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> value) {
            this._buttons = value;
            this.buttonsIsSet = value != null;
        }

        @JsonProperty("identityId")
        public void setIdentityId(String value) {
            this._identityId = value;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> value) {
            this._onItemSelected = value;
            this.onItemSelectedIsSet = value != null;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String widgetId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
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
        public ButtonElement callToActionButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public FlexibleTextContainerElement expandableText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ButtonElement> buttons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String identityId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Resolves defaulted attributes lazily during construction and detects initializer cycles.
     */
    @Generated(
            from = "IdentityHeaderElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte widgetIdBuildStage = 0;
        private String widgetId;
        private byte onViewedBuildStage = 0;
        private List<Method> onViewed;
        private byte buttonsBuildStage = 0;
        private List<ButtonElement> buttons;
        private byte onItemSelectedBuildStage = 0;
        private List<Method> onItemSelected;

        private InitShim() {
        }

        public String widgetId() {
            if (this.widgetIdBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.widgetIdBuildStage == 0) {
                    this.widgetIdBuildStage = -1;
                    this.widgetId = (String)Objects.requireNonNull(ImmutableIdentityHeaderElement.super.widgetId(), "widgetId");
                    this.widgetIdBuildStage = 1;
                }

                return this.widgetId;
            }
        }

        public void widgetId(String widgetId) {
            this.widgetId = widgetId;
            this.widgetIdBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableIdentityHeaderElement.createUnmodifiableList(false, ImmutableIdentityHeaderElement.createSafeList(ImmutableIdentityHeaderElement.super.onViewed(), true, false));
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
                    this.buttons = ImmutableIdentityHeaderElement.createUnmodifiableList(false, ImmutableIdentityHeaderElement.createSafeList(ImmutableIdentityHeaderElement.super.buttons(), true, false));
                    this.buttonsBuildStage = 1;
                }

                return this.buttons;
            }
        }

        public void buttons(List<ButtonElement> buttons) {
            this.buttons = buttons;
            this.buttonsBuildStage = 1;
        }

        public List<Method> onItemSelected() {
            if (this.onItemSelectedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onItemSelectedBuildStage == 0) {
                    this.onItemSelectedBuildStage = -1;
                    this.onItemSelected = ImmutableIdentityHeaderElement.createUnmodifiableList(false, ImmutableIdentityHeaderElement.createSafeList(ImmutableIdentityHeaderElement.super.onItemSelected(), true, false));
                    this.onItemSelectedBuildStage = 1;
                }

                return this.onItemSelected;
            }
        }

        public void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            this.onItemSelectedBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (this.widgetIdBuildStage == -1) {
                attributes.add("widgetId");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            if (this.buttonsBuildStage == -1) {
                attributes.add("buttons");
            }

            if (this.onItemSelectedBuildStage == -1) {
                attributes.add("onItemSelected");
            }

            return "Cannot build IdentityHeaderElement, attribute initializers form cycle " + attributes;
        }
    }
}
