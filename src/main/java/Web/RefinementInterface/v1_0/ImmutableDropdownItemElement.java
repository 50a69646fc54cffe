package Web.RefinementInterface.v1_0;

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

@Generated(from = "DropdownItemElement", generator = "Immutables")
public final class ImmutableDropdownItemElement extends DropdownItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String text;
  private final String deeplink;
  private final boolean isHeader;
  private final String headerText;
  private final List<Method> onItemSelected;
  private final boolean isActive;
  private final boolean isDisabled;
  private final String icon;

  private ImmutableDropdownItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.deeplink = builder.deeplink;
    this.headerText = builder.headerText;
    this.icon = builder.icon;
    if (builder.isHeaderIsSet()) {
      initShim.isHeader(builder.isHeader);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.isActiveIsSet()) {
      initShim.isActive(builder.isActive);
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    this.isHeader = initShim.isHeader();
    this.onItemSelected = initShim.onItemSelected();
    this.isActive = initShim.isActive();
    this.isDisabled = initShim.isDisabled();
    this.initShim = null;
  }

  private ImmutableDropdownItemElement(
      String accessibilityLabel,
      String text,
      String deeplink,
      boolean isHeader,
      String headerText,
      List<Method> onItemSelected,
      boolean isActive,
      boolean isDisabled,
      String icon) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.deeplink = deeplink;
    this.isHeader = isHeader;
    this.headerText = headerText;
    this.onItemSelected = onItemSelected;
    this.isActive = isActive;
    this.isDisabled = isDisabled;
    this.icon = icon;
    this.initShim = null;
  }

  @Generated(from = "DropdownItemElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte isHeaderBuildStage = STAGE_UNINITIALIZED;
    private boolean isHeader;

    public boolean isHeader() {
      if (isHeaderBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isHeaderBuildStage == STAGE_UNINITIALIZED) {
        isHeaderBuildStage = STAGE_INITIALIZING;
        this.isHeader = isHeaderInitialize();
        isHeaderBuildStage = STAGE_INITIALIZED;
      }
      return this.isHeader;
    }

    public void isHeader(boolean isHeader) {
      this.isHeader = isHeader;
      isHeaderBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(onItemSelectedInitialize(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean isActive;

    public boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = isActiveInitialize();
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = isDisabledInitialize();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isHeaderBuildStage == STAGE_INITIALIZING) attributes.add("isHeader");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      return "Cannot build DropdownItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private boolean isHeaderInitialize() {
    return super.isHeader();
  }

  private List<Method> onItemSelectedInitialize() {
    return super.onItemSelected();
  }

  private boolean isActiveInitialize() {
    return super.isActive();
  }

  private boolean isDisabledInitialize() {
    return super.isDisabled();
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code deeplink} attribute
   */
  @JsonProperty(value = "deeplink", required = true)
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * @return The value of the {@code isHeader} attribute
   */
  @JsonProperty("isHeader")
  @Override
  public boolean isHeader() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isHeader()
        : this.isHeader;
  }

  /**
   * @return The value of the {@code headerText} attribute
   */
  @JsonProperty("headerText")
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDropdownItemElement(
        value,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#deeplink() deeplink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deeplink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withDeeplink(String value) {
    if (this.deeplink.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "deeplink");
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        newValue,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#headerText() headerText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withHeaderText(String value) {
    if (Objects.equals(this.headerText, value)) return this;
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        value,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        value);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DropdownItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDropdownItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        newValue,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DropdownItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed {@code Iterable} elements to prevent copying of the same value by
   * returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDropdownItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        newValue,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        value,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        value,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#isHeader() isHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isHeader
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withIsHeader(boolean value) {
    if (this.isHeader == value) return this;
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        this.text,
        this.deeplink,
        value,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DropdownItemElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDropdownItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableDropdownItemElement(
        this.accessibilityLabel,
        newValue,
        this.deeplink,
        this.isHeader,
        this.headerText,
        this.onItemSelected,
        this.isActive,
        this.isDisabled,
        this.icon);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDropdownItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDropdownItemElement
        && equalsByValue((ImmutableDropdownItemElement) another);
  }

  private boolean equalsByValue(ImmutableDropdownItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && deeplink.equals(another.deeplink)
        && isHeader == another.isHeader
        && Objects.equals(headerText, another.headerText)
        && onItemSelected.equals(another.onItemSelected)
        && isActive == another.isActive
        && isDisabled == another.isDisabled
        && Objects.equals(icon, another.icon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code deeplink}, {@code isHeader}, {@code headerText}, {@code onItemSelected}, {@code isActive}, {@code isDisabled}, {@code icon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + deeplink.hashCode();
    h += (h << 5) + Boolean.hashCode(isHeader);
    h += (h << 5) + Objects.hashCode(headerText);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Objects.hashCode(icon);
    return h;
  }

  /**
   * Prints the immutable value {@code DropdownItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DropdownItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", deeplink=" + deeplink
        + ", isHeader=" + isHeader
        + ", headerText=" + headerText
        + ", onItemSelected=" + onItemSelected
        + ", isActive=" + isActive
        + ", isDisabled=" + isDisabled
        + ", icon=" + icon
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DropdownItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DropdownItemElement instance
   */
  public static ImmutableDropdownItemElement copyOf(DropdownItemElement instance) {
    if (instance instanceof ImmutableDropdownItemElement) {
      return (ImmutableDropdownItemElement) instance;
    }
    return ImmutableDropdownItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDropdownItemElement ImmutableDropdownItemElement}.
   * <pre>
   * ImmutableDropdownItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DropdownItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link DropdownItemElement#text() text}
   *    .deeplink(String) // required {@link DropdownItemElement#deeplink() deeplink}
   *    .isHeader(boolean) // optional {@link DropdownItemElement#isHeader() isHeader}
   *    .headerText(String | null) // nullable {@link DropdownItemElement#headerText() headerText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link DropdownItemElement#onItemSelected() onItemSelected} elements
   *    .isActive(boolean) // optional {@link DropdownItemElement#isActive() isActive}
   *    .isDisabled(boolean) // optional {@link DropdownItemElement#isDisabled() isDisabled}
   *    .icon(String | null) // nullable {@link DropdownItemElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableDropdownItemElement builder
   */
  public static ImmutableDropdownItemElement.Builder builder() {
    return new ImmutableDropdownItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDropdownItemElement ImmutableDropdownItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DropdownItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_DEEPLINK = 0x2L;
    private static final long OPT_BIT_IS_HEADER = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private static final long OPT_BIT_IS_ACTIVE = 0x4L;
    private static final long OPT_BIT_IS_DISABLED = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String deeplink;
    private boolean isHeader;
    private String headerText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private boolean isActive;
    private boolean isDisabled;
    private String icon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DropdownItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DropdownItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bit 0x1 records that accessibilityLabel was already copied
      long bits = 0;
      if (object instanceof DropdownItemElement) {
        DropdownItemElement instance = (DropdownItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String headerTextValue = instance.headerText();
        if (headerTextValue != null) {
          headerText(headerTextValue);
        }
        isHeader(instance.isHeader());
        deeplink(instance.deeplink());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        text(instance.text());
        isDisabled(instance.isDisabled());
        isActive(instance.isActive());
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

    /**
     * Initializes the value for the {@link DropdownItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#deeplink() deeplink} attribute.
     * @param deeplink The value for deeplink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "deeplink", required = true)
    public final Builder deeplink(String deeplink) {
      this.deeplink = Objects.requireNonNull(deeplink, "deeplink");
      initBits &= ~INIT_BIT_DEEPLINK;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#isHeader() isHeader} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DropdownItemElement#isHeader() isHeader}.
     * @param isHeader The value for isHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isHeader")
    public final Builder isHeader(boolean isHeader) {
      this.isHeader = isHeader;
      optBits |= OPT_BIT_IS_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#headerText() headerText} attribute.
     * @param headerText The value for headerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerText")
    public final Builder headerText(String headerText) {
      this.headerText = headerText;
      return this;
    }

    /**
     * Adds one element to {@link DropdownItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link DropdownItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DropdownItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link DropdownItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#isActive() isActive} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DropdownItemElement#isActive() isActive}.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#isDisabled() isDisabled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DropdownItemElement#isDisabled() isDisabled}.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link DropdownItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDropdownItemElement ImmutableDropdownItemElement}.
     * @return An immutable instance of DropdownItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDropdownItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDropdownItemElement(this);
    }

    private boolean isHeaderIsSet() {
      return (optBits & OPT_BIT_IS_HEADER) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_DEEPLINK) != 0) attributes.add("deeplink");
      return "Cannot build DropdownItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "DropdownItemElement", generator = "Immutables")
  public static final class Json extends DropdownItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _deeplink;
    @JsonIgnore boolean _isHeader;
    @JsonIgnore boolean isHeaderIsSet;
    @JsonIgnore String _headerText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore boolean _isActive;
    @JsonIgnore boolean isActiveIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore String _icon;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty(value = "deeplink", required = true)
    public void setDeeplink(String deeplink) {
      this._deeplink = deeplink;
    }
    @JsonProperty("isHeader")
    public void setIsHeader(boolean isHeader) {
      this._isHeader = isHeader;
      this.isHeaderIsSet = true;
    }
    @JsonProperty("headerText")
    public void setHeaderText(String headerText) {
      this._headerText = headerText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String headerText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDropdownItemElement fromJson(Json json) {
    ImmutableDropdownItemElement.Builder builder = ImmutableDropdownItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    if (json.isHeaderIsSet) {
      builder.isHeader(json._isHeader);
    }
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
    case 0:
    return Collections.emptyList();
    case 1:
    return Collections.singletonList(list.get(0));
    default:
    if (clone) {
    return Collections.unmodifiableList(new ArrayList<T>(list));
    } else {
    if (list instanceof ArrayList<?>) {
    ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
    }}
  }
}
