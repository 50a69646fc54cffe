package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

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

/**
 * Immutable implementation of {@link TooltipNotificationElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTooltipNotificationElement.builder()}.
 */
@Generated(from = "TooltipNotificationElement", generator = "Immutables")
public final class ImmutableTooltipNotificationElement
    extends TooltipNotificationElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;
  private final String id;
  private final String message;
  private final String title;
  private final String accessibilityLabel;
  private final Variant variant;
  private final TooltipButtonElement closeButton;
  private final TooltipButtonElement secondaryActionButton;
  private final TooltipButtonElement actionButton;
  private final List<TextWithLinkElement> textWithLinks;
  private final List<Method> onViewed;
  private final Integer timeoutSeconds;
  private final boolean showTooltipDuringSearch;
  private final boolean shouldCloseOnNavigation;

  private ImmutableTooltipNotificationElement(
      String accessibilityLabel,
      List<Method> onViewed,
      String id,
      String message,
      Integer timeoutSeconds,
      boolean showTooltipDuringSearch,
      String title,
      Variant variant,
      TooltipButtonElement closeButton,
      TooltipButtonElement secondaryActionButton,
      TooltipButtonElement actionButton,
      List<TextWithLinkElement> textWithLinks,
      boolean shouldCloseOnNavigation) {
    this.initShim = new InitShim();
    this.accessibilityLabel = accessibilityLabel;
    this.onViewed = onViewed;
    this.id = id;
    this.message = message;
    this.timeoutSeconds = timeoutSeconds;
    this.showTooltipDuringSearch = showTooltipDuringSearch;
    this.title = title;
    this.variant = variant;
    this.closeButton = closeButton;
    this.secondaryActionButton = secondaryActionButton;
    this.actionButton = actionButton;
    this.textWithLinks = textWithLinks;
    this.shouldCloseOnNavigation = shouldCloseOnNavigation;
    this.initShim = null;
  }

  private ImmutableTooltipNotificationElement(ImmutableTooltipNotificationElement.Builder builder) {
    this.initShim = new InitShim();
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.message = builder.message;
    this.title = builder.title;
    this.variant = builder.variant;
    this.closeButton = builder.closeButton;
    this.secondaryActionButton = builder.secondaryActionButton;
    this.actionButton = builder.actionButton;
    this.textWithLinks = builder.textWithLinks == null ? null : createUnmodifiableList(true, builder.textWithLinks);
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.timeoutSeconds != null) {
      initShim.timeoutSeconds(builder.timeoutSeconds);
    }
    if (builder.showTooltipDuringSearchIsSet()) {
      initShim.showTooltipDuringSearch(builder.showTooltipDuringSearch);
    }
    if (builder.shouldCloseOnNavigationIsSet()) {
      initShim.shouldCloseOnNavigation(builder.shouldCloseOnNavigation);
    }
    this.onViewed = initShim.onViewed();
    this.timeoutSeconds = initShim.timeoutSeconds();
    this.showTooltipDuringSearch = initShim.showTooltipDuringSearch();
    this.shouldCloseOnNavigation = initShim.shouldCloseOnNavigation();
    this.initShim = null;
  }

  @Generated(from = "TooltipNotificationElement", generator = "Immutables")
  public final class InitShim {
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    private InitShim() {
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTooltipNotificationElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte showTooltipDuringSearchBuildStage = STAGE_UNINITIALIZED;
    private boolean showTooltipDuringSearch;

    public boolean showTooltipDuringSearch() {
      if (showTooltipDuringSearchBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showTooltipDuringSearchBuildStage == STAGE_UNINITIALIZED) {
        showTooltipDuringSearchBuildStage = STAGE_INITIALIZING;
        this.showTooltipDuringSearch = ImmutableTooltipNotificationElement.super.showTooltipDuringSearch();
        showTooltipDuringSearchBuildStage = STAGE_INITIALIZED;
      }
      return this.showTooltipDuringSearch;
    }

    public void showTooltipDuringSearch(boolean showTooltipDuringSearch) {
      this.showTooltipDuringSearch = showTooltipDuringSearch;
      showTooltipDuringSearchBuildStage = STAGE_INITIALIZED;
    }

    private byte timeoutSecondsBuildStage = STAGE_UNINITIALIZED;
    private Integer timeoutSeconds;

    public Integer timeoutSeconds() {
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeoutSecondsBuildStage == STAGE_UNINITIALIZED) {
        timeoutSecondsBuildStage = STAGE_INITIALIZING;
        Integer timeoutSecondsInitialize = ImmutableTooltipNotificationElement.super.timeoutSeconds();
        Objects.requireNonNull(timeoutSecondsInitialize, "timeoutSeconds");
        this.timeoutSeconds = timeoutSecondsInitialize;
        timeoutSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.timeoutSeconds;
    }

    public void timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
      timeoutSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldCloseOnNavigationBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldCloseOnNavigation;

    public boolean shouldCloseOnNavigation() {
      if (shouldCloseOnNavigationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldCloseOnNavigationBuildStage == STAGE_UNINITIALIZED) {
        shouldCloseOnNavigationBuildStage = STAGE_INITIALIZING;
        this.shouldCloseOnNavigation = ImmutableTooltipNotificationElement.super.shouldCloseOnNavigation();
        shouldCloseOnNavigationBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldCloseOnNavigation;
    }

    public void shouldCloseOnNavigation(boolean shouldCloseOnNavigation) {
      this.shouldCloseOnNavigation = shouldCloseOnNavigation;
      shouldCloseOnNavigationBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (timeoutSecondsBuildStage == STAGE_INITIALIZING) attributes.add("timeoutSeconds");
      if (showTooltipDuringSearchBuildStage == STAGE_INITIALIZING) attributes.add("showTooltipDuringSearch");
      if (shouldCloseOnNavigationBuildStage == STAGE_INITIALIZING) attributes.add("shouldCloseOnNavigation");
      return "Cannot build TooltipNotificationElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code timeoutSeconds} attribute
   */
  @JsonProperty("timeoutSeconds")
  @Override
  public Integer timeoutSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.timeoutSeconds()
        : this.timeoutSeconds;
  }

  /**
   * @return The value of the {@code showTooltipDuringSearch} attribute
   */
  @JsonProperty("showTooltipDuringSearch")
  @Override
  public boolean showTooltipDuringSearch() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showTooltipDuringSearch()
        : this.showTooltipDuringSearch;
  }

  /**
   * @return The value of the {@code shouldCloseOnNavigation} attribute
   */
  @JsonProperty("shouldCloseOnNavigation")
  @Override
  public boolean shouldCloseOnNavigation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldCloseOnNavigation()
        : this.shouldCloseOnNavigation;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required = true, value = "message")
  @Override
  public String message() {
    return message;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code variant} attribute
   */
  @JsonProperty("variant")
  @Override
  public Variant variant() {
    return variant;
  }

  /**
   * @return The value of the {@code closeButton} attribute
   */
  @JsonProperty("closeButton")
  @Override
  public TooltipButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return The value of the {@code secondaryActionButton} attribute
   */
  @JsonProperty("secondaryActionButton")
  @Override
  public TooltipButtonElement secondaryActionButton() {
    return secondaryActionButton;
  }

  /**
   * @return The value of the {@code actionButton} attribute
   */
  @JsonProperty("actionButton")
  @Override
  public TooltipButtonElement actionButton() {
    return actionButton;
  }

  /**
   * @return The value of the {@code textWithLinks} attribute
   */
  @JsonProperty("textWithLinks")
  @Override
  public List<TextWithLinkElement> textWithLinks() {
    return textWithLinks;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link TooltipNotificationElement#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   * @throws NullPointerException if {@code value} is null
   */
  public final ImmutableTooltipNotificationElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        newValue,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link TooltipNotificationElement#message() message} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   * @throws NullPointerException if {@code value} is null
   */
  public final ImmutableTooltipNotificationElement withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        newValue,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#title() title} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value The value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withTitle(String value) {
    String newValue = value;
    if (Objects.equals(this.title, newValue)) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        newValue,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withAccessibilityLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new ImmutableTooltipNotificationElement(
        newValue,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#variant() variant} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for variant
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withVariant(Variant value) {
    Variant newValue = value;
    if (this.variant == newValue) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        newValue,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#closeButton() closeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for closeButton
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withCloseButton(TooltipButtonElement value) {
    TooltipButtonElement newValue = value;
    if (this.closeButton == newValue) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        newValue,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#secondaryActionButton() secondaryActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryActionButton
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withSecondaryActionButton(TooltipButtonElement value) {
    TooltipButtonElement newValue = value;
    if (this.secondaryActionButton == newValue) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        newValue,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TooltipNotificationElement#actionButton() actionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for actionButton
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withActionButton(TooltipButtonElement value) {
    TooltipButtonElement newValue = value;
    if (this.actionButton == newValue) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        newValue,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TooltipNotificationElement#textWithLinks() textWithLinks}.
   * Returns {@code this} only when both the argument and the current value are {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withTextWithLinks(TextWithLinkElement... elements) {
    if (elements == null) {
      if (this.textWithLinks == null) return this;
      return new ImmutableTooltipNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.message,
            this.timeoutSeconds,
            this.showTooltipDuringSearch,
            this.title,
            this.variant,
            this.closeButton,
            this.secondaryActionButton,
            this.actionButton,
            null,
            this.shouldCloseOnNavigation);
    }
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        newValue,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TooltipNotificationElement#textWithLinks() textWithLinks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same collection passed as an argument, the attribute value is reused without copying.</em>
   * @param elements An iterable of textWithLinks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
    if (this.textWithLinks == elements) return this;
    List<TextWithLinkElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        newValue,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TooltipNotificationElement#onViewed() onViewed}.
   * Always returns a new copy.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TooltipNotificationElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same collection passed as an argument, the attribute value is reused without copying.</em>
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTooltipNotificationElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        newValue,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TooltipNotificationElement#timeoutSeconds() timeoutSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeoutSeconds
   * @return A modified copy of the {@code this} object
   * @throws NullPointerException if {@code value} is null
   */
  public final ImmutableTooltipNotificationElement withTimeoutSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "timeoutSeconds");
    if (this.timeoutSeconds.equals(newValue)) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        newValue,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TooltipNotificationElement#showTooltipDuringSearch() showTooltipDuringSearch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showTooltipDuringSearch
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTooltipNotificationElement withShowTooltipDuringSearch(boolean value) {
    if (this.showTooltipDuringSearch == value) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        value,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        this.shouldCloseOnNavigation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TooltipNotificationElement#shouldCloseOnNavigation() shouldCloseOnNavigation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldCloseOnNavigation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTooltipNotificationElement withShouldCloseOnNavigation(boolean value) {
    if (this.shouldCloseOnNavigation == value) return this;
    return new ImmutableTooltipNotificationElement(
        this.accessibilityLabel,
        this.onViewed,
        this.id,
        this.message,
        this.timeoutSeconds,
        this.showTooltipDuringSearch,
        this.title,
        this.variant,
        this.closeButton,
        this.secondaryActionButton,
        this.actionButton,
        this.textWithLinks,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTooltipNotificationElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTooltipNotificationElement
        && equalsByValue((ImmutableTooltipNotificationElement) another);
  }

  private boolean equalsByValue(ImmutableTooltipNotificationElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onViewed.equals(another.onViewed)
        && id.equals(another.id)
        && message.equals(another.message)
        && timeoutSeconds.equals(another.timeoutSeconds)
        && showTooltipDuringSearch == another.showTooltipDuringSearch
        && Objects.equals(title, another.title)
        && Objects.equals(variant, another.variant)
        && Objects.equals(closeButton, another.closeButton)
        && Objects.equals(secondaryActionButton, another.secondaryActionButton)
        && Objects.equals(actionButton, another.actionButton)
        && Objects.equals(textWithLinks, another.textWithLinks)
        && shouldCloseOnNavigation == another.shouldCloseOnNavigation;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onViewed}, {@code id}, {@code message}, {@code timeoutSeconds}, {@code showTooltipDuringSearch}, {@code title}, {@code variant}, {@code closeButton}, {@code secondaryActionButton}, {@code actionButton}, {@code textWithLinks}, {@code shouldCloseOnNavigation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + timeoutSeconds.hashCode();
    h += (h << 5) + Boolean.hashCode(showTooltipDuringSearch);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(variant);
    h += (h << 5) + Objects.hashCode(closeButton);
    h += (h << 5) + Objects.hashCode(secondaryActionButton);
    h += (h << 5) + Objects.hashCode(actionButton);
    h += (h << 5) + Objects.hashCode(textWithLinks);
    h += (h << 5) + Boolean.hashCode(shouldCloseOnNavigation);
    return h;
  }

  /**
   * Prints the immutable value {@code TooltipNotificationElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TooltipNotificationElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onViewed=" + onViewed
        + ", id=" + id
        + ", message=" + message
        + ", timeoutSeconds=" + timeoutSeconds
        + ", showTooltipDuringSearch=" + showTooltipDuringSearch
        + ", title=" + title
        + ", variant=" + variant
        + ", closeButton=" + closeButton
        + ", secondaryActionButton=" + secondaryActionButton
        + ", actionButton=" + actionButton
        + ", textWithLinks=" + textWithLinks
        + ", shouldCloseOnNavigation=" + shouldCloseOnNavigation
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TooltipNotificationElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TooltipNotificationElement instance
   */
  public static ImmutableTooltipNotificationElement copyOf(TooltipNotificationElement instance) {
    if (instance instanceof ImmutableTooltipNotificationElement) {
      return (ImmutableTooltipNotificationElement) instance;
    }
    return ImmutableTooltipNotificationElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTooltipNotificationElement ImmutableTooltipNotificationElement}.
   * <pre>
   * ImmutableTooltipNotificationElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TooltipNotificationElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link TooltipNotificationElement#onViewed() onViewed} elements
   *    .id(String) // required {@link TooltipNotificationElement#id() id}
   *    .message(String) // required {@link TooltipNotificationElement#message() message}
   *    .timeoutSeconds(Integer) // optional {@link TooltipNotificationElement#timeoutSeconds() timeoutSeconds}
   *    .showTooltipDuringSearch(boolean) // optional {@link TooltipNotificationElement#showTooltipDuringSearch() showTooltipDuringSearch}
   *    .title(String | null) // nullable {@link TooltipNotificationElement#title() title}
   *    .variant(TooltipNotificationElement.Variant | null) // nullable {@link TooltipNotificationElement#variant() variant}
   *    .closeButton(TooltipButtonElement | null) // nullable {@link TooltipNotificationElement#closeButton() closeButton}
   *    .secondaryActionButton(TooltipButtonElement | null) // nullable {@link TooltipNotificationElement#secondaryActionButton() secondaryActionButton}
   *    .actionButton(TooltipButtonElement | null) // nullable {@link TooltipNotificationElement#actionButton() actionButton}
   *    .addTextWithLinks|addAllTextWithLinks(TextWithLinkElement) // {@link TooltipNotificationElement#textWithLinks() textWithLinks} elements
   *    .shouldCloseOnNavigation(boolean) // optional {@link TooltipNotificationElement#shouldCloseOnNavigation() shouldCloseOnNavigation}
   *    .build();
   * </pre>
   * @return A new ImmutableTooltipNotificationElement builder
   */
  public static ImmutableTooltipNotificationElement.Builder builder() {
    return new ImmutableTooltipNotificationElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTooltipNotificationElement ImmutableTooltipNotificationElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TooltipNotificationElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_SHOW_TOOLTIP_DURING_SEARCH = 0x2L;
    private static final long OPT_BIT_SHOULD_CLOSE_ON_NAVIGATION = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String id;
    private String message;
    private String title;
    private Variant variant;
    private TooltipButtonElement closeButton;
    private TooltipButtonElement secondaryActionButton;
    private TooltipButtonElement actionButton;
    private List<TextWithLinkElement> textWithLinks = null;
    private Integer timeoutSeconds;
    private boolean showTooltipDuringSearch;
    private boolean shouldCloseOnNavigation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(NotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TooltipNotificationElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TooltipNotificationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      Builder _this = this;
      long bits = 0;
      if (object instanceof NotificationElement) {
        NotificationElement instance = (NotificationElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          _this.accessibilityLabel(accessibilityLabelValue);
        }
        _this.addAllOnViewed(instance.onViewed());
        bits |= 0x3L;
      }
      if (object instanceof TooltipNotificationElement) {
        TooltipNotificationElement instance = (TooltipNotificationElement) object;
        TooltipButtonElement secondaryActionButtonValue = instance.secondaryActionButton();
        if (secondaryActionButtonValue != null) {
          _this.secondaryActionButton(secondaryActionButtonValue);
        }
        if ((bits & 0x1L) == 0) {
          _this.addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        _this.message(instance.message());
        String titleValue = instance.title();
        if (titleValue != null) {
          _this.title(titleValue);
        }
        TooltipButtonElement closeButtonValue = instance.closeButton();
        if (closeButtonValue != null) {
          _this.closeButton(closeButtonValue);
        }
        _this.showTooltipDuringSearch(instance.showTooltipDuringSearch());
        Variant variantValue = instance.variant();
        if (variantValue != null) {
          _this.variant(variantValue);
        }
        TooltipButtonElement actionButtonValue = instance.actionButton();
        if (actionButtonValue != null) {
          _this.actionButton(actionButtonValue);
        }
        _this.timeoutSeconds(instance.timeoutSeconds());
        _this.id(instance.id());
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            _this.accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        List<TextWithLinkElement> textWithLinksValue = instance.textWithLinks();
        if (textWithLinksValue != null) {
          _this.addAllTextWithLinks(textWithLinksValue);
        }
        _this.shouldCloseOnNavigation(instance.shouldCloseOnNavigation());
      }
      if (object instanceof Element) {
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = ((Element) object).accessibilityLabel();
          if (accessibilityLabelValue != null) {
            _this.accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link TooltipNotificationElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link TooltipNotificationElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TooltipNotificationElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link TooltipNotificationElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#timeoutSeconds() timeoutSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TooltipNotificationElement#timeoutSeconds() timeoutSeconds}.</em>
     * @param timeoutSeconds The value for timeoutSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timeoutSeconds")
    public final Builder timeoutSeconds(Integer timeoutSeconds) {
      this.timeoutSeconds = Objects.requireNonNull(timeoutSeconds, "timeoutSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#showTooltipDuringSearch() showTooltipDuringSearch} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TooltipNotificationElement#showTooltipDuringSearch() showTooltipDuringSearch}.</em>
     * @param showTooltipDuringSearch The value for showTooltipDuringSearch 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showTooltipDuringSearch")
    public final Builder showTooltipDuringSearch(boolean showTooltipDuringSearch) {
      this.showTooltipDuringSearch = showTooltipDuringSearch;
      optBits |= OPT_BIT_SHOW_TOOLTIP_DURING_SEARCH;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#variant() variant} attribute.
     * @param variant The value for variant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("variant")
    public final Builder variant(Variant variant) {
      this.variant = variant;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closeButton")
    public final Builder closeButton(TooltipButtonElement closeButton) {
      this.closeButton = closeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#secondaryActionButton() secondaryActionButton} attribute.
     * @param secondaryActionButton The value for secondaryActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryActionButton")
    public final Builder secondaryActionButton(TooltipButtonElement secondaryActionButton) {
      this.secondaryActionButton = secondaryActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#actionButton() actionButton} attribute.
     * @param actionButton The value for actionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionButton")
    public final Builder actionButton(TooltipButtonElement actionButton) {
      this.actionButton = actionButton;
      return this;
    }

    /**
     * Adds one element to {@link TooltipNotificationElement#textWithLinks() textWithLinks} list.
     * @param element A textWithLinks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement element) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      return this;
    }

    /**
     * Adds elements to {@link TooltipNotificationElement#textWithLinks() textWithLinks} list.
     * @param elements An array of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement... elements) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TooltipNotificationElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLinks")
    public final Builder textWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      if (elements == null) {
          this.textWithLinks = null;
        return this;
      }
      this.textWithLinks = new ArrayList<TextWithLinkElement>();
      return addAllTextWithLinks(elements);
    }

    /**
     * Adds elements to {@link TooltipNotificationElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      Objects.requireNonNull(elements, "textWithLinks element");
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TooltipNotificationElement#shouldCloseOnNavigation() shouldCloseOnNavigation} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TooltipNotificationElement#shouldCloseOnNavigation() shouldCloseOnNavigation}.</em>
     * @param shouldCloseOnNavigation The value for shouldCloseOnNavigation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldCloseOnNavigation")
    public final Builder shouldCloseOnNavigation(boolean shouldCloseOnNavigation) {
      this.shouldCloseOnNavigation = shouldCloseOnNavigation;
      optBits |= OPT_BIT_SHOULD_CLOSE_ON_NAVIGATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTooltipNotificationElement ImmutableTooltipNotificationElement}.
     * @return An immutable instance of TooltipNotificationElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTooltipNotificationElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTooltipNotificationElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean showTooltipDuringSearchIsSet() {
      return (optBits & OPT_BIT_SHOW_TOOLTIP_DURING_SEARCH) != 0;
    }

    private boolean shouldCloseOnNavigationIsSet() {
      return (optBits & OPT_BIT_SHOULD_CLOSE_ON_NAVIGATION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build TooltipNotificationElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Json wrapper for {@link TooltipNotificationElement}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TooltipNotificationElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends TooltipNotificationElement {
    @JsonIgnore java.lang.String _accessibilityLabel;
    @JsonIgnore java.util.List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore java.lang.String _id;
    @JsonIgnore java.lang.String _message;
    @JsonIgnore Integer _timeoutSeconds;
    @JsonIgnore boolean _showTooltipDuringSearch;
    @JsonIgnore boolean showTooltipDuringSearchIsSet;
    @JsonIgnore java.lang.String _title;
    @JsonIgnore TooltipNotificationElement.Variant _variant;
    @JsonIgnore TooltipButtonElement _closeButton;
    @JsonIgnore TooltipButtonElement _secondaryActionButton;
    @JsonIgnore TooltipButtonElement _actionButton;
    @JsonIgnore java.util.List<TextWithLinkElement> _textWithLinks = null;
    @JsonIgnore boolean _shouldCloseOnNavigation;
    @JsonIgnore boolean shouldCloseOnNavigationIsSet;

    @Override
    public java.lang.String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public java.lang.String id() { throw new UnsupportedOperationException(); }
    @Override
    public java.lang.String message() { throw new UnsupportedOperationException(); }
    @Override
    public Integer timeoutSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showTooltipDuringSearch() { throw new UnsupportedOperationException(); }
    @Override
    public java.lang.String title() { throw new UnsupportedOperationException(); }
    @Override
    public Variant variant() { throw new UnsupportedOperationException(); }
    @Override
    public TooltipButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override
    public TooltipButtonElement secondaryActionButton() { throw new UnsupportedOperationException(); }
    @Override
    public TooltipButtonElement actionButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<TextWithLinkElement> textWithLinks() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldCloseOnNavigation() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(java.lang.String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(java.lang.String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "message")
    public void setMessage(java.lang.String message) {
      this._message = message;
    }
    @JsonProperty("timeoutSeconds")
    public void setTimeoutSeconds(Integer timeoutSeconds) {
      this._timeoutSeconds = timeoutSeconds;
    }
    @JsonProperty("showTooltipDuringSearch")
    public void setShowTooltipDuringSearch(boolean showTooltipDuringSearch) {
      this._showTooltipDuringSearch = showTooltipDuringSearch;
      this.showTooltipDuringSearchIsSet = true;
    }
    @JsonProperty("title")
    public void setTitle(java.lang.String title) {
      this._title = title;
    }
    @JsonProperty("variant")
    public void setVariant(Variant variant) {
      this._variant = variant;
    }
    @JsonProperty("closeButton")
    public void setCloseButton(TooltipButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("secondaryActionButton")
    public void setSecondaryActionButton(TooltipButtonElement secondaryActionButton) {
      this._secondaryActionButton = secondaryActionButton;
    }
    @JsonProperty("actionButton")
    public void setActionButton(TooltipButtonElement actionButton) {
      this._actionButton = actionButton;
    }
    @JsonProperty("textWithLinks")
    public void setTextWithLinks(List<TextWithLinkElement> textWithLinks) {
      this._textWithLinks = textWithLinks;
    }
    @JsonProperty("shouldCloseOnNavigation")
    public void setShouldCloseOnNavigation(boolean shouldCloseOnNavigation) {
      this._shouldCloseOnNavigation = shouldCloseOnNavigation;
      this.shouldCloseOnNavigationIsSet = true;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTooltipNotificationElement fromJson(Json json) {
    ImmutableTooltipNotificationElement.Builder builder = ImmutableTooltipNotificationElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._timeoutSeconds != null) {
      builder.timeoutSeconds(json._timeoutSeconds);
    }
    if (json.showTooltipDuringSearchIsSet) {
      builder.showTooltipDuringSearch(json._showTooltipDuringSearch);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._variant != null) {
      builder.variant(json._variant);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json._secondaryActionButton != null) {
      builder.secondaryActionButton(json._secondaryActionButton);
    }
    if (json._actionButton != null) {
      builder.actionButton(json._actionButton);
    }
    if (json._textWithLinks != null) {
      builder.addAllTextWithLinks(json._textWithLinks);
    }
    if (json.shouldCloseOnNavigationIsSet) {
      builder.shouldCloseOnNavigation(json._shouldCloseOnNavigation);
    }
    return builder.build();
  }
}
