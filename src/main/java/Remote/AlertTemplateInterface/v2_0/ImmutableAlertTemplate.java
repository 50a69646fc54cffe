package Remote.AlertTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.QRRedirectPage.v1_0.QRRedirectTemplate;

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
        from = "AlertTemplate",
        generator = "Immutables"
)
public final class ImmutableAlertTemplate extends AlertTemplate {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim;
    private final String id;
    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onBackPressed;
    private final List<Method> onRefresh;
    private final TemplateLaunchMode launchMode;
    private final Long cacheSeconds;
    private final String title;
    private final String description;
    private final String styledDescription;
    private final AlertButtonElement positiveButton;
    private final AlertButtonElement negativeButton;
    private final String secondaryDescription;
    private final AlertFooterElement footer;
    private final String backgroundImage;
    private final AlertConfirmationCheckboxElement confirmationCheckbox;
    private final AlertPaymentMethodElement paymentWidget;
    private final String promoEndDate;
    private final QRRedirectTemplate qrCode;
    private final TranslationString daysTranslation;

    private ImmutableAlertTemplate(ImmutableAlertTemplate.Builder builder) {
        this.initShim = new InitShim();
        this.id = builder.id;
        this.title = builder.title;
        this.description = builder.description;
        this.styledDescription = builder.styledDescription;
        this.positiveButton = builder.positiveButton;
        this.negativeButton = builder.negativeButton;
        this.secondaryDescription = builder.secondaryDescription;
        this.footer = builder.footer;
        this.backgroundImage = builder.backgroundImage;
        this.confirmationCheckbox = builder.confirmationCheckbox;
        this.paymentWidget = builder.paymentWidget;
        this.promoEndDate = builder.promoEndDate;
        this.qrCode = builder.qrCode;
        this.daysTranslation = builder.daysTranslation;
        if (builder.onCreatedIsSet()) {
            this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }

        if (builder.onBoundIsSet()) {
            this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.onFirstViewedIsSet()) {
            this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }

        if (builder.onInteractionIsSet()) {
            this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }

        if (builder.onLeaveIsSet()) {
            this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }

        if (builder.onBackPressedIsSet()) {
            this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }

        if (builder.onRefreshIsSet()) {
            this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }

        if (builder.launchMode != null) {
            this.initShim.launchMode(builder.launchMode);
        }

        if (builder.cacheSeconds != null) {
            this.initShim.cacheSeconds(builder.cacheSeconds);
        }

        this.onCreated = this.initShim.onCreated();
        this.onBound = this.initShim.onBound();
        this.onViewed = this.initShim.onViewed();
        this.onFirstViewed = this.initShim.onFirstViewed();
        this.onInteraction = this.initShim.onInteraction();
        this.onLeave = this.initShim.onLeave();
        this.onBackPressed = this.initShim.onBackPressed();
        this.onRefresh = this.initShim.onRefresh();
        this.launchMode = this.initShim.launchMode();
        this.cacheSeconds = this.initShim.cacheSeconds();
        this.initShim = null;
    }

    private ImmutableAlertTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, String title, String description, String styledDescription, AlertButtonElement positiveButton, AlertButtonElement negativeButton, String secondaryDescription, AlertFooterElement footer, String backgroundImage, AlertConfirmationCheckboxElement confirmationCheckbox, AlertPaymentMethodElement paymentWidget, String promoEndDate, QRRedirectTemplate qrCode, TranslationString daysTranslation) {
        this.initShim = new InitShim();
        this.id = id;
        this.onCreated = onCreated;
        this.onBound = onBound;
        this.onViewed = onViewed;
        this.onFirstViewed = onFirstViewed;
        this.onInteraction = onInteraction;
        this.onLeave = onLeave;
        this.onBackPressed = onBackPressed;
        this.onRefresh = onRefresh;
        this.launchMode = launchMode;
        this.cacheSeconds = cacheSeconds;
        this.title = title;
        this.description = description;
        this.styledDescription = styledDescription;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.secondaryDescription = secondaryDescription;
        this.footer = footer;
        this.backgroundImage = backgroundImage;
        this.confirmationCheckbox = confirmationCheckbox;
        this.paymentWidget = paymentWidget;
        this.promoEndDate = promoEndDate;
        this.qrCode = qrCode;
        this.daysTranslation = daysTranslation;
        this.initShim = null;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                List<T> result;
                if (clone) {
                    result = Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList<?>)list).trimToSize();
                    }

                    result = Collections.unmodifiableList(list);
                }

                return result;
        }
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return this.id;
    }

    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onCreated() : this.onCreated;
    }

    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onBound() : this.onBound;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
    }

    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onInteraction() : this.onInteraction;
    }

    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onLeave() : this.onLeave;
    }

    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onBackPressed() : this.onBackPressed;
    }

    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onRefresh() : this.onRefresh;
    }

    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null ? shim.launchMode() : this.launchMode;
    }

    @Override
    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
    }

    @Override
    @JsonProperty(
            required = true,
            value = "title"
    )
    public String title() {
        return this.title;
    }

    @Override
    @JsonProperty("description")
    public String description() {
        return this.description;
    }

    @Override
    @JsonProperty("styledDescription")
    public String styledDescription() {
        return this.styledDescription;
    }

    @Override
    @JsonProperty("positiveButton")
    public AlertButtonElement positiveButton() {
        return this.positiveButton;
    }

    @Override
    @JsonProperty("negativeButton")
    public AlertButtonElement negativeButton() {
        return this.negativeButton;
    }

    @Override
    @JsonProperty("secondaryDescription")
    public String secondaryDescription() {
        return this.secondaryDescription;
    }

    @Override
    @JsonProperty("footer")
    public AlertFooterElement footer() {
        return this.footer;
    }

    @Override
    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @Override
    @JsonProperty("confirmationCheckbox")
    public AlertConfirmationCheckboxElement confirmationCheckbox() {
        return this.confirmationCheckbox;
    }

    @Override
    @JsonProperty("paymentWidget")
    public AlertPaymentMethodElement paymentWidget() {
        return this.paymentWidget;
    }

    @Override
    @JsonProperty("promoEndDate")
    public String promoEndDate() {
        return this.promoEndDate;
    }

    @Override
    @JsonProperty("qrCode")
    public QRRedirectTemplate qrCode() {
        return this.qrCode;
    }

    @Override
    @JsonProperty("daysTranslation")
    public TranslationString daysTranslation() {
        return this.daysTranslation;
    }

    public final ImmutableAlertTemplate withId(String value) {
        if (Objects.equals(this.id, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
    }

    public final ImmutableAlertTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) {
            return this;
        } else {
            TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) {
            return this;
        } else {
            Long newValue = Objects.requireNonNull(value, "cacheSeconds");
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withTitle(String value) {
        if (this.title.equals(value)) {
            return this;
        } else {
            String newValue = Objects.requireNonNull(value, "title");
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withDescription(String value) {
        if (Objects.equals(this.description, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, value, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withStyledDescription(String value) {
        if (Objects.equals(this.styledDescription, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, value, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withPositiveButton(AlertButtonElement value) {
        if (this.positiveButton == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, value, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withNegativeButton(AlertButtonElement value) {
        if (this.negativeButton == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, value, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withSecondaryDescription(String value) {
        if (Objects.equals(this.secondaryDescription, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, value, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withFooter(AlertFooterElement value) {
        if (this.footer == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, value, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, value, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withConfirmationCheckbox(AlertConfirmationCheckboxElement value) {
        if (this.confirmationCheckbox == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, value, this.paymentWidget, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withPaymentWidget(AlertPaymentMethodElement value) {
        if (this.paymentWidget == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, value, this.promoEndDate, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withPromoEndDate(String value) {
        if (Objects.equals(this.promoEndDate, value)) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, value, this.qrCode, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withQrCode(QRRedirectTemplate value) {
        if (this.qrCode == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, value, this.daysTranslation);
        }
    }

    public final ImmutableAlertTemplate withDaysTranslation(TranslationString value) {
        if (this.daysTranslation == value) {
            return this;
        } else {
            return new ImmutableAlertTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.title, this.description, this.styledDescription, this.positiveButton, this.negativeButton, this.secondaryDescription, this.footer, this.backgroundImage, this.confirmationCheckbox, this.paymentWidget, this.promoEndDate, this.qrCode, value);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableAlertTemplate && this.equalsByValue((ImmutableAlertTemplate)another);
        }
    }

    private boolean equalsByValue(ImmutableAlertTemplate other) {
        return Objects.equals(this.id, other.id) && this.onCreated.equals(other.onCreated) && this.onBound.equals(other.onBound) && this.onViewed.equals(other.onViewed) && this.onFirstViewed.equals(other.onFirstViewed) && this.onInteraction.equals(other.onInteraction) && this.onLeave.equals(other.onLeave) && this.onBackPressed.equals(other.onBackPressed) && this.onRefresh.equals(other.onRefresh) && this.launchMode.equals(other.launchMode) && this.cacheSeconds.equals(other.cacheSeconds) && this.title.equals(other.title) && Objects.equals(this.description, other.description) && Objects.equals(this.styledDescription, other.styledDescription) && Objects.equals(this.positiveButton, other.positiveButton) && Objects.equals(this.negativeButton, other.negativeButton) && Objects.equals(this.secondaryDescription, other.secondaryDescription) && Objects.equals(this.footer, other.footer) && Objects.equals(this.backgroundImage, other.backgroundImage) && Objects.equals(this.confirmationCheckbox, other.confirmationCheckbox) && Objects.equals(this.paymentWidget, other.paymentWidget) && Objects.equals(this.promoEndDate, other.promoEndDate) && Objects.equals(this.qrCode, other.qrCode) && Objects.equals(this.daysTranslation, other.daysTranslation);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.id);
        h += (h << 5) + this.onCreated.hashCode();
        h += (h << 5) + this.onBound.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.onFirstViewed.hashCode();
        h += (h << 5) + this.onInteraction.hashCode();
        h += (h << 5) + this.onLeave.hashCode();
        h += (h << 5) + this.onBackPressed.hashCode();
        h += (h << 5) + this.onRefresh.hashCode();
        h += (h << 5) + this.launchMode.hashCode();
        h += (h << 5) + this.cacheSeconds.hashCode();
        h += (h << 5) + this.title.hashCode();
        h += (h << 5) + Objects.hashCode(this.description);
        h += (h << 5) + Objects.hashCode(this.styledDescription);
        h += (h << 5) + Objects.hashCode(this.positiveButton);
        h += (h << 5) + Objects.hashCode(this.negativeButton);
        h += (h << 5) + Objects.hashCode(this.secondaryDescription);
        h += (h << 5) + Objects.hashCode(this.footer);
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        h += (h << 5) + Objects.hashCode(this.confirmationCheckbox);
        h += (h << 5) + Objects.hashCode(this.paymentWidget);
        h += (h << 5) + Objects.hashCode(this.promoEndDate);
        h += (h << 5) + Objects.hashCode(this.qrCode);
        h += (h << 5) + Objects.hashCode(this.daysTranslation);
        return h;
    }

    @Override
    public String toString() {
        return "AlertTemplate{id=" + this.id + ", onCreated=" + this.onCreated + ", onBound=" + this.onBound + ", onViewed=" + this.onViewed + ", onFirstViewed=" + this.onFirstViewed + ", onInteraction=" + this.onInteraction + ", onLeave=" + this.onLeave + ", onBackPressed=" + this.onBackPressed + ", onRefresh=" + this.onRefresh + ", launchMode=" + this.launchMode + ", cacheSeconds=" + this.cacheSeconds + ", title=" + this.title + ", description=" + this.description + ", styledDescription=" + this.styledDescription + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ", secondaryDescription=" + this.secondaryDescription + ", footer=" + this.footer + ", backgroundImage=" + this.backgroundImage + ", confirmationCheckbox=" + this.confirmationCheckbox + ", paymentWidget=" + this.paymentWidget + ", promoEndDate=" + this.promoEndDate + ", qrCode=" + this.qrCode + ", daysTranslation=" + this.daysTranslation + "}";
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableAlertTemplate fromJson(ImmutableAlertTemplate.Json json) {
        ImmutableAlertTemplate.Builder builder = builder();
        if (json._id != null) {
            builder.id(json._id);
        }

        if (json.onCreatedIsSet) {
            builder.addAllOnCreated(json._onCreated);
        }

        if (json.onBoundIsSet) {
            builder.addAllOnBound(json._onBound);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }

        if (json.onFirstViewedIsSet) {
            builder.addAllOnFirstViewed(json._onFirstViewed);
        }

        if (json.onInteractionIsSet) {
            builder.addAllOnInteraction(json._onInteraction);
        }

        if (json.onLeaveIsSet) {
            builder.addAllOnLeave(json._onLeave);
        }

        if (json.onBackPressedIsSet) {
            builder.addAllOnBackPressed(json._onBackPressed);
        }

        if (json.onRefreshIsSet) {
            builder.addAllOnRefresh(json._onRefresh);
        }

        if (json._launchMode != null) {
            builder.launchMode(json._launchMode);
        }

        if (json._cacheSeconds != null) {
            builder.cacheSeconds(json._cacheSeconds);
        }

        if (json._title != null) {
            builder.title(json._title);
        }

        if (json._description != null) {
            builder.description(json._description);
        }

        if (json._styledDescription != null) {
            builder.styledDescription(json._styledDescription);
        }

        if (json._positiveButton != null) {
            builder.positiveButton(json._positiveButton);
        }

        if (json._negativeButton != null) {
            builder.negativeButton(json._negativeButton);
        }

        if (json._secondaryDescription != null) {
            builder.secondaryDescription(json._secondaryDescription);
        }

        if (json._footer != null) {
            builder.footer(json._footer);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        if (json._confirmationCheckbox != null) {
            builder.confirmationCheckbox(json._confirmationCheckbox);
        }

        if (json._paymentWidget != null) {
            builder.paymentWidget(json._paymentWidget);
        }

        if (json._promoEndDate != null) {
            builder.promoEndDate(json._promoEndDate);
        }

        if (json._qrCode != null) {
            builder.qrCode(json._qrCode);
        }

        if (json._daysTranslation != null) {
            builder.daysTranslation(json._daysTranslation);
        }

        return builder.build();
    }

    public static ImmutableAlertTemplate copyOf(AlertTemplate instance) {
        return instance instanceof ImmutableAlertTemplate ? (ImmutableAlertTemplate)instance : builder().from(instance).build();
    }

    public static ImmutableAlertTemplate.Builder builder() {
        return new ImmutableAlertTemplate.Builder();
    }

    @Generated(
            from = "AlertTemplate",
            generator = "Immutables"
    )
    @JsonDeserialize
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @Deprecated
    public static final class Json extends AlertTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _title;
        @JsonIgnore
        String _description;
        @JsonIgnore
        String _styledDescription;
        @JsonIgnore
        AlertButtonElement _positiveButton;
        @JsonIgnore
        AlertButtonElement _negativeButton;
        @JsonIgnore
        String _secondaryDescription;
        @JsonIgnore
        AlertFooterElement _footer;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        AlertConfirmationCheckboxElement _confirmationCheckbox;
        @JsonIgnore
        AlertPaymentMethodElement _paymentWidget;
        @JsonIgnore
        String _promoEndDate;
        @JsonIgnore
        QRRedirectTemplate _qrCode;
        @JsonIgnore
        TranslationString _daysTranslation;

        public Json() {
        }

        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }

        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated) {
            this._onCreated = onCreated;
            this.onCreatedIsSet = onCreated != null;
        }

        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound) {
            this._onBound = onBound;
            this.onBoundIsSet = onBound != null;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed) {
            this._onFirstViewed = onFirstViewed;
            this.onFirstViewedIsSet = onFirstViewed != null;
        }

        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction) {
            this._onInteraction = onInteraction;
            this.onInteractionIsSet = onInteraction != null;
        }

        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave) {
            this._onLeave = onLeave;
            this.onLeaveIsSet = onLeave != null;
        }

        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed) {
            this._onBackPressed = onBackPressed;
            this.onBackPressedIsSet = onBackPressed != null;
        }

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this._onRefresh = onRefresh;
            this.onRefreshIsSet = onRefresh != null;
        }

        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }

        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }

        @JsonProperty(
                required = true,
                value = "title"
        )
        public void setTitle(String title) {
            this._title = title;
        }

        @JsonProperty("description")
        public void setDescription(String description) {
            this._description = description;
        }

        @JsonProperty("styledDescription")
        public void setStyledDescription(String styledDescription) {
            this._styledDescription = styledDescription;
        }

        @JsonProperty("positiveButton")
        public void setPositiveButton(AlertButtonElement positiveButton) {
            this._positiveButton = positiveButton;
        }

        @JsonProperty("negativeButton")
        public void setNegativeButton(AlertButtonElement negativeButton) {
            this._negativeButton = negativeButton;
        }

        @JsonProperty("secondaryDescription")
        public void setSecondaryDescription(String secondaryDescription) {
            this._secondaryDescription = secondaryDescription;
        }

        @JsonProperty("footer")
        public void setFooter(AlertFooterElement footer) {
            this._footer = footer;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonProperty("confirmationCheckbox")
        public void setConfirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
            this._confirmationCheckbox = confirmationCheckbox;
        }

        @JsonProperty("paymentWidget")
        public void setPaymentWidget(AlertPaymentMethodElement paymentWidget) {
            this._paymentWidget = paymentWidget;
        }

        @JsonProperty("promoEndDate")
        public void setPromoEndDate(String promoEndDate) {
            this._promoEndDate = promoEndDate;
        }

        @JsonProperty("qrCode")
        public void setQrCode(QRRedirectTemplate qrCode) {
            this._qrCode = qrCode;
        }

        @JsonProperty("daysTranslation")
        public void setDaysTranslation(TranslationString daysTranslation) {
            this._daysTranslation = daysTranslation;
        }

        @Override
        public String id() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String title() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String description() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String styledDescription() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AlertButtonElement positiveButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AlertButtonElement negativeButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryDescription() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AlertFooterElement footer() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AlertConfirmationCheckboxElement confirmationCheckbox() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AlertPaymentMethodElement paymentWidget() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String promoEndDate() {
            throw new UnsupportedOperationException();
        }

        @Override
        public QRRedirectTemplate qrCode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TranslationString daysTranslation() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "AlertTemplate",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_TITLE = 1L;
        private static final long OPT_BIT_ON_CREATED = 1L;
        private static final long OPT_BIT_ON_BOUND = 2L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
        private static final long OPT_BIT_ON_INTERACTION = 16L;
        private static final long OPT_BIT_ON_LEAVE = 32L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
        private static final long OPT_BIT_ON_REFRESH = 128L;
        private long initBits;
        private long optBits;
        private String id;
        private List<Method> onCreated;
        private List<Method> onBound;
        private List<Method> onViewed;
        private List<Method> onFirstViewed;
        private List<Method> onInteraction;
        private List<Method> onLeave;
        private List<Method> onBackPressed;
        private List<Method> onRefresh;
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String title;
        private String description;
        private String styledDescription;
        private AlertButtonElement positiveButton;
        private AlertButtonElement negativeButton;
        private String secondaryDescription;
        private AlertFooterElement footer;
        private String backgroundImage;
        private AlertConfirmationCheckboxElement confirmationCheckbox;
        private AlertPaymentMethodElement paymentWidget;
        private String promoEndDate;
        private QRRedirectTemplate qrCode;
        private TranslationString daysTranslation;

        private Builder() {
            this.initBits = 1L;
            this.onCreated = new ArrayList();
            this.onBound = new ArrayList();
            this.onViewed = new ArrayList();
            this.onFirstViewed = new ArrayList();
            this.onInteraction = new ArrayList();
            this.onLeave = new ArrayList();
            this.onBackPressed = new ArrayList();
            this.onRefresh = new ArrayList();
        }

        public final ImmutableAlertTemplate.Builder from(AlertTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableAlertTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        // Bits in count mark Template attributes already copied, so they are not copied twice.
        private void mergeInternal(Object object) {
            long count = 0L;
            if (object instanceof AlertTemplate) {
                AlertTemplate instance = (AlertTemplate)object;
                count |= 1;
                this.addAllOnBound(instance.onBound());
                count |= 2;
                this.addAllOnRefresh(instance.onRefresh());
                AlertFooterElement footerValue = instance.footer();
                if (footerValue != null) {
                    this.footer(footerValue);
                }

                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                String promoEndDateValue = instance.promoEndDate();
                if (promoEndDateValue != null) {
                    this.promoEndDate(promoEndDateValue);
                }

                String descriptionValue = instance.description();
                if (descriptionValue != null) {
                    this.description(descriptionValue);
                }

                this.addAllOnInteraction(instance.onInteraction());
                count |= 4;
                AlertPaymentMethodElement paymentWidgetValue = instance.paymentWidget();
                if (paymentWidgetValue != null) {
                    this.paymentWidget(paymentWidgetValue);
                }

                this.addAllOnViewed(instance.onViewed());
                count |= 8;
                String styledDescriptionValue = instance.styledDescription();
                if (styledDescriptionValue != null) {
                    this.styledDescription(styledDescriptionValue);
                }

                AlertConfirmationCheckboxElement confirmationCheckboxValue = instance.confirmationCheckbox();
                if (confirmationCheckboxValue != null) {
                    this.confirmationCheckbox(confirmationCheckboxValue);
                }

                this.title(instance.title());
                count |= 16;
                this.addAllOnFirstViewed(instance.onFirstViewed());
                count |= 32;
                String secondaryDescriptionValue = instance.secondaryDescription();
                if (secondaryDescriptionValue != null) {
                    this.secondaryDescription(secondaryDescriptionValue);
                }

                QRRedirectTemplate qrCodeValue = instance.qrCode();
                if (qrCodeValue != null) {
                    this.qrCode(qrCodeValue);
                }

                this.cacheSeconds(instance.cacheSeconds());
                count |= 64;
                TranslationString daysTranslationValue = instance.daysTranslation();
                if (daysTranslationValue != null) {
                    this.daysTranslation(daysTranslationValue);
                }

                this.launchMode(instance.launchMode());
                count |= 128;
                AlertButtonElement negativeButtonValue = instance.negativeButton();
                if (negativeButtonValue != null) {
                    this.negativeButton(negativeButtonValue);
                }

                AlertButtonElement positiveButtonValue = instance.positiveButton();
                if (positiveButtonValue != null) {
                    this.positiveButton(positiveButtonValue);
                }

                String idValue = instance.id();
                if (idValue != null) {
                    this.id(idValue);
                }

                this.addAllOnCreated(instance.onCreated());
                count |= 256;
                this.addAllOnLeave(instance.onLeave());
                count |= 512;
                this.addAllOnBackPressed(instance.onBackPressed());
                count |= 1024;
            }

            if (object instanceof Template) {
                Template instance = (Template)object;
                if ((count & 1) == 0) {
                    this.addAllOnBound(instance.onBound());
                    count |= 1;
                }

                if ((count & 2) == 0) {
                    this.addAllOnRefresh(instance.onRefresh());
                    count |= 2;
                }

                if ((count & 32) == 0) {
                    this.cacheSeconds(instance.cacheSeconds());
                    count |= 32;
                }

                if ((count & 64) == 0) {
                    this.launchMode(instance.launchMode());
                    count |= 64;
                }

                if ((count & 4) == 0) {
                    this.addAllOnInteraction(instance.onInteraction());
                    count |= 4;
                }

                if ((count & 8) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                    count |= 8;
                }

                if ((count & 128) == 0) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        this.id(idValue);
                    }

                    count |= 128;
                }

                if ((count & 16) == 0) {
                    this.addAllOnFirstViewed(instance.onFirstViewed());
                    count |= 16;
                }

                if ((count & 256) == 0) {
                    this.addAllOnCreated(instance.onCreated());
                    count |= 256;
                }

                if ((count & 512) == 0) {
                    this.addAllOnLeave(instance.onLeave());
                    count |= 512;
                }

                if ((count & 1024) == 0) {
                    this.addAllOnBackPressed(instance.onBackPressed());
                    count |= 1024;
                }
            }

        }

        @JsonProperty("id")
        public final ImmutableAlertTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnCreated(Method element) {
            Objects.requireNonNull(element, "onCreated element");
            this.onCreated.add(element);
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnCreated(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onCreated element");
                this.onCreated.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onCreated")
        public final ImmutableAlertTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return this.addAllOnCreated(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onCreated element");
                this.onCreated.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnBound(Method element) {
            Objects.requireNonNull(element, "onBound element");
            this.onBound.add(element);
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnBound(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onBound element");
                this.onBound.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onBound")
        public final ImmutableAlertTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return this.addAllOnBound(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onBound element");
                this.onBound.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnViewed(Method element) {
            Objects.requireNonNull(element, "onViewed element");
            this.onViewed.add(element);
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onViewed element");
                this.onViewed.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableAlertTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onViewed element");
                this.onViewed.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnFirstViewed(Method element) {
            Objects.requireNonNull(element, "onFirstViewed element");
            this.onFirstViewed.add(element);
            this.optBits |= 8L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnFirstViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onFirstViewed element");
                this.onFirstViewed.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("onFirstViewed")
        public final ImmutableAlertTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return this.addAllOnFirstViewed(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onFirstViewed element");
                this.onFirstViewed.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnInteraction(Method element) {
            Objects.requireNonNull(element, "onInteraction element");
            this.onInteraction.add(element);
            this.optBits |= 16L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnInteraction(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onInteraction element");
                this.onInteraction.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        @JsonProperty("onInteraction")
        public final ImmutableAlertTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return this.addAllOnInteraction(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onInteraction element");
                this.onInteraction.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnLeave(Method element) {
            Objects.requireNonNull(element, "onLeave element");
            this.onLeave.add(element);
            this.optBits |= 32L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnLeave(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onLeave element");
                this.onLeave.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        @JsonProperty("onLeave")
        public final ImmutableAlertTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return this.addAllOnLeave(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onLeave element");
                this.onLeave.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnBackPressed(Method element) {
            Objects.requireNonNull(element, "onBackPressed element");
            this.onBackPressed.add(element);
            this.optBits |= 64L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnBackPressed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onBackPressed element");
                this.onBackPressed.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        @JsonProperty("onBackPressed")
        public final ImmutableAlertTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return this.addAllOnBackPressed(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onBackPressed element");
                this.onBackPressed.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnRefresh(Method element) {
            Objects.requireNonNull(element, "onRefresh element");
            this.onRefresh.add(element);
            this.optBits |= 128L;
            return this;
        }

        public final ImmutableAlertTemplate.Builder addOnRefresh(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                Objects.requireNonNull(element, "onRefresh element");
                this.onRefresh.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("onRefresh")
        public final ImmutableAlertTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return this.addAllOnRefresh(elements);
        }

        public final ImmutableAlertTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                Objects.requireNonNull(element, "onRefresh element");
                this.onRefresh.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("launchMode")
        public final ImmutableAlertTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        @JsonProperty("cacheSeconds")
        public final ImmutableAlertTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        @JsonProperty(
                required = true,
                value = "title"
        )
        public final ImmutableAlertTemplate.Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty("description")
        public final ImmutableAlertTemplate.Builder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("styledDescription")
        public final ImmutableAlertTemplate.Builder styledDescription(String styledDescription) {
            this.styledDescription = styledDescription;
            return this;
        }

        @JsonProperty("positiveButton")
        public final ImmutableAlertTemplate.Builder positiveButton(AlertButtonElement positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        @JsonProperty("negativeButton")
        public final ImmutableAlertTemplate.Builder negativeButton(AlertButtonElement negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        @JsonProperty("secondaryDescription")
        public final ImmutableAlertTemplate.Builder secondaryDescription(String secondaryDescription) {
            this.secondaryDescription = secondaryDescription;
            return this;
        }

        @JsonProperty("footer")
        public final ImmutableAlertTemplate.Builder footer(AlertFooterElement footer) {
            this.footer = footer;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableAlertTemplate.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("confirmationCheckbox")
        public final ImmutableAlertTemplate.Builder confirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
            this.confirmationCheckbox = confirmationCheckbox;
            return this;
        }

        @JsonProperty("paymentWidget")
        public final ImmutableAlertTemplate.Builder paymentWidget(AlertPaymentMethodElement paymentWidget) {
            this.paymentWidget = paymentWidget;
            return this;
        }

        @JsonProperty("promoEndDate")
        public final ImmutableAlertTemplate.Builder promoEndDate(String promoEndDate) {
            this.promoEndDate = promoEndDate;
            return this;
        }

        @JsonProperty("qrCode")
        public final ImmutableAlertTemplate.Builder qrCode(QRRedirectTemplate qrCode) {
            this.qrCode = qrCode;
            return this;
        }

        @JsonProperty("daysTranslation")
        public final ImmutableAlertTemplate.Builder daysTranslation(TranslationString daysTranslation) {
            this.daysTranslation = daysTranslation;
            return this;
        }

        public ImmutableAlertTemplate build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableAlertTemplate(this);
            }
        }

        private boolean onCreatedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onBoundIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean onFirstViewedIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        private boolean onInteractionIsSet() {
            return (this.optBits & 16L) != 0L;
        }

        private boolean onLeaveIsSet() {
            return (this.optBits & 32L) != 0L;
        }

        private boolean onBackPressedIsSet() {
            return (this.optBits & 64L) != 0L;
        }

        private boolean onRefreshIsSet() {
            return (this.optBits & 128L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("title");
            }

            return "Cannot build AlertTemplate, some of required attributes are not set " + String.valueOf(attributes);
        }
    }

    // Resolves defaulted attributes lazily during construction and reports initializer cycles.
    @Generated(
            from = "AlertTemplate",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte onCreatedBuildStage;
        private List<Method> onCreated;
        private byte onBoundBuildStage;
        private List<Method> onBound;
        private byte onViewedBuildStage;
        private List<Method> onViewed;
        private byte onFirstViewedBuildStage;
        private List<Method> onFirstViewed;
        private byte onInteractionBuildStage;
        private List<Method> onInteraction;
        private byte onLeaveBuildStage;
        private List<Method> onLeave;
        private byte onBackPressedBuildStage;
        private List<Method> onBackPressed;
        private byte onRefreshBuildStage;
        private List<Method> onRefresh;
        private byte launchModeBuildStage;
        private TemplateLaunchMode launchMode;
        private byte cacheSecondsBuildStage;
        private Long cacheSeconds;

        private InitShim() {
            this.onCreatedBuildStage = 0;
            this.onBoundBuildStage = 0;
            this.onViewedBuildStage = 0;
            this.onFirstViewedBuildStage = 0;
            this.onInteractionBuildStage = 0;
            this.onLeaveBuildStage = 0;
            this.onBackPressedBuildStage = 0;
            this.onRefreshBuildStage = 0;
            this.launchModeBuildStage = 0;
            this.cacheSecondsBuildStage = 0;
        }

        public List<Method> onCreated() {
            if (this.onCreatedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onCreatedBuildStage == 0) {
                    this.onCreatedBuildStage = -1;
                    this.onCreated = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onCreated(), true, false));
                    this.onCreatedBuildStage = 1;
                }

                return this.onCreated;
            }
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            this.onCreatedBuildStage = 1;
        }

        public List<Method> onBound() {
            if (this.onBoundBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBoundBuildStage == 0) {
                    this.onBoundBuildStage = -1;
                    this.onBound = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onBound(), true, false));
                    this.onBoundBuildStage = 1;
                }

                return this.onBound;
            }
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            this.onBoundBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onViewed(), true, false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        public List<Method> onFirstViewed() {
            if (this.onFirstViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onFirstViewedBuildStage == 0) {
                    this.onFirstViewedBuildStage = -1;
                    this.onFirstViewed = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onFirstViewed(), true, false));
                    this.onFirstViewedBuildStage = 1;
                }

                return this.onFirstViewed;
            }
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            this.onFirstViewedBuildStage = 1;
        }

        public List<Method> onInteraction() {
            if (this.onInteractionBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onInteractionBuildStage == 0) {
                    this.onInteractionBuildStage = -1;
                    this.onInteraction = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onInteraction(), true, false));
                    this.onInteractionBuildStage = 1;
                }

                return this.onInteraction;
            }
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            this.onInteractionBuildStage = 1;
        }

        public List<Method> onLeave() {
            if (this.onLeaveBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onLeaveBuildStage == 0) {
                    this.onLeaveBuildStage = -1;
                    this.onLeave = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onLeave(), true, false));
                    this.onLeaveBuildStage = 1;
                }

                return this.onLeave;
            }
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            this.onLeaveBuildStage = 1;
        }

        public List<Method> onBackPressed() {
            if (this.onBackPressedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBackPressedBuildStage == 0) {
                    this.onBackPressedBuildStage = -1;
                    this.onBackPressed = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onBackPressed(), true, false));
                    this.onBackPressedBuildStage = 1;
                }

                return this.onBackPressed;
            }
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            this.onBackPressedBuildStage = 1;
        }

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onRefreshBuildStage == 0) {
                    this.onRefreshBuildStage = -1;
                    this.onRefresh = ImmutableAlertTemplate.createUnmodifiableList(false, ImmutableAlertTemplate.createSafeList(ImmutableAlertTemplate.super.onRefresh(), true, false));
                    this.onRefreshBuildStage = 1;
                }

                return this.onRefresh;
            }
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = 1;
        }

        public TemplateLaunchMode launchMode() {
            if (this.launchModeBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.launchModeBuildStage == 0) {
                    this.launchModeBuildStage = -1;
                    this.launchMode = Objects.requireNonNull(ImmutableAlertTemplate.super.launchMode(), "launchMode");
                    this.launchModeBuildStage = 1;
                }

                return this.launchMode;
            }
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            this.launchModeBuildStage = 1;
        }

        public Long cacheSeconds() {
            if (this.cacheSecondsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.cacheSecondsBuildStage == 0) {
                    this.cacheSecondsBuildStage = -1;
                    this.cacheSeconds = Objects.requireNonNull(ImmutableAlertTemplate.super.cacheSeconds(), "cacheSeconds");
                    this.cacheSecondsBuildStage = 1;
                }

                return this.cacheSeconds;
            }
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            this.cacheSecondsBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.onCreatedBuildStage == -1) {
                attributes.add("onCreated");
            }

            if (this.onBoundBuildStage == -1) {
                attributes.add("onBound");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            if (this.onFirstViewedBuildStage == -1) {
                attributes.add("onFirstViewed");
            }

            if (this.onInteractionBuildStage == -1) {
                attributes.add("onInteraction");
            }

            if (this.onLeaveBuildStage == -1) {
                attributes.add("onLeave");
            }

            if (this.onBackPressedBuildStage == -1) {
                attributes.add("onBackPressed");
            }

            if (this.onRefreshBuildStage == -1) {
                attributes.add("onRefresh");
            }

            if (this.launchModeBuildStage == -1) {
                attributes.add("launchMode");
            }

            if (this.cacheSecondsBuildStage == -1) {
                attributes.add("cacheSeconds");
            }

            return "Cannot build AlertTemplate, attribute initializers form cycle " + String.valueOf(attributes);
        }
    }
}
