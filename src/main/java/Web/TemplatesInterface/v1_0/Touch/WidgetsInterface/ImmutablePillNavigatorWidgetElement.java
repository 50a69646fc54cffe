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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="PillNavigatorWidgetElement", generator="Immutables")
public final class ImmutablePillNavigatorWidgetElement
    extends PillNavigatorWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<PillNavigatorItemElement> items;
  private final IconButtonElement iconButton;
  private final String header;
  private final String subHeader;
  private final boolean isHorizontalScrollable;

  private ImmutablePillNavigatorWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.iconButton = builder.iconButton;
    this.header = builder.header;
    this.subHeader = builder.subHeader;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.isHorizontalScrollableIsSet()) {
      initShim.isHorizontalScrollable(builder.isHorizontalScrollable);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.isHorizontalScrollable = initShim.isHorizontalScrollable();
    this.initShim = null;
  }

  private ImmutablePillNavigatorWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<PillNavigatorItemElement> items,
      IconButtonElement iconButton,
      String header,
      String subHeader,
      boolean isHorizontalScrollable) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.iconButton = iconButton;
    this.header = header;
    this.subHeader = subHeader;
    this.isHorizontalScrollable = isHorizontalScrollable;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PillNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutablePillNavigatorWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePillNavigatorWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte isHorizontalScrollableBuildStage = STAGE_UNINITIALIZED;
    private boolean isHorizontalScrollable;

    public boolean isHorizontalScrollable() {
      if (isHorizontalScrollableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isHorizontalScrollableBuildStage == STAGE_UNINITIALIZED) {
        isHorizontalScrollableBuildStage = STAGE_INITIALIZING;
        this.isHorizontalScrollable = ImmutablePillNavigatorWidgetElement.super.isHorizontalScrollable();
        isHorizontalScrollableBuildStage = STAGE_INITIALIZED;
      }
      return this.isHorizontalScrollable;
    }

    public void isHorizontalScrollable(boolean isHorizontalScrollable) {
      this.isHorizontalScrollable = isHorizontalScrollable;
      isHorizontalScrollableBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (isHorizontalScrollableBuildStage == STAGE_INITIALIZING) attributes.add("isHorizontalScrollable");
      return "Cannot build PillNavigatorWidgetElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<PillNavigatorItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code subHeader} attribute
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * @return The value of the {@code isHorizontalScrollable} attribute
   */
  @JsonProperty("isHorizontalScrollable")
  @Override
  public boolean isHorizontalScrollable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isHorizontalScrollable()
        : this.isHorizontalScrollable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePillNavigatorWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid, newValue,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withItems(PillNavigatorItemElement... elements) {
    List<PillNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withItems(Iterable<? extends PillNavigatorItemElement> elements) {
    if (this.items == elements) return this;
    List<PillNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.iconButton,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        value,
        this.header,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#header() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.iconButton,
        value,
        this.subHeader,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#subHeader() subHeader} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        value,
        this.isHorizontalScrollable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetElement#isHorizontalScrollable() isHorizontalScrollable} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isHorizontalScrollable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withIsHorizontalScrollable(boolean value) {
    if (this.isHorizontalScrollable == value) return this;
    return new ImmutablePillNavigatorWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.iconButton,
        this.header,
        this.subHeader,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePillNavigatorWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePillNavigatorWidgetElement
        && equalsByValue((ImmutablePillNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutablePillNavigatorWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(header, another.header)
        && Objects.equals(subHeader, another.subHeader)
        && isHorizontalScrollable == another.isHorizontalScrollable;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code iconButton}, {@code header}, {@code subHeader}, {@code isHorizontalScrollable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Boolean.hashCode(isHorizontalScrollable);
    return h;
  }

  /**
   * Prints the immutable value {@code PillNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PillNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", iconButton=" + iconButton
        + ", header=" + header
        + ", subHeader=" + subHeader
        + ", isHorizontalScrollable=" + isHorizontalScrollable
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PillNavigatorWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PillNavigatorWidgetElement instance
   */
  public static ImmutablePillNavigatorWidgetElement copyOf(PillNavigatorWidgetElement instance) {
    if (instance instanceof ImmutablePillNavigatorWidgetElement) {
      return (ImmutablePillNavigatorWidgetElement) instance;
    }
    return ImmutablePillNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
   * <pre>
   * ImmutablePillNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link PillNavigatorWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link PillNavigatorWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link PillNavigatorWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PillNavigatorItemElement) // {@link PillNavigatorWidgetElement#items() items} elements
   *    .iconButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.IconButtonElement | null) // nullable {@link PillNavigatorWidgetElement#iconButton() iconButton}
   *    .header(String | null) // nullable {@link PillNavigatorWidgetElement#header() header}
   *    .subHeader(String | null) // nullable {@link PillNavigatorWidgetElement#subHeader() subHeader}
   *    .isHorizontalScrollable(boolean) // {@link PillNavigatorWidgetElement#isHorizontalScrollable() isHorizontalScrollable}
   *    .build();
   * </pre>
   * @return A new ImmutablePillNavigatorWidgetElement builder
   */
  public static ImmutablePillNavigatorWidgetElement.Builder builder() {
    return new ImmutablePillNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PillNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_IS_HORIZONTAL_SCROLLABLE = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<PillNavigatorItemElement> items = new ArrayList<PillNavigatorItemElement>();
    private IconButtonElement iconButton;
    private String header;
    private String subHeader;
    private boolean isHorizontalScrollable;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PillNavigatorWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PillNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PillNavigatorWidgetElement) {
        PillNavigatorWidgetElement instance = (PillNavigatorWidgetElement) object;
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        isHorizontalScrollable(instance.isHorizontalScrollable());
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        bits |= 0xfL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link PillNavigatorWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link PillNavigatorWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorItemElement... elements) {
      for (PillNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PillNavigatorItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PillNavigatorItemElement> elements) {
      for (PillNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#isHorizontalScrollable() isHorizontalScrollable} attribute.
     * @param isHorizontalScrollable The value for isHorizontalScrollable 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isHorizontalScrollable")
    public final Builder isHorizontalScrollable(boolean isHorizontalScrollable) {
      this.isHorizontalScrollable = isHorizontalScrollable;
      optBits |= OPT_BIT_IS_HORIZONTAL_SCROLLABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
     * @return An immutable instance of PillNavigatorWidgetElement
     * @throws java.lang.IllegalStateException if the attribute initializers form a cycle
     */
    public ImmutablePillNavigatorWidgetElement build() {
      return new ImmutablePillNavigatorWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean isHorizontalScrollableIsSet() {
      return (optBits & OPT_BIT_IS_HORIZONTAL_SCROLLABLE) != 0;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PillNavigatorWidgetElement", generator = "Immutables")
  public static final class Json extends Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PillNavigatorWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<PillNavigatorItemElement> _items = Collections.emptyList();
    @JsonIgnore
    IconButtonElement _iconButton;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _subHeader;
    @JsonIgnore
    boolean isHorizontalScrollableIsSet;
    @JsonIgnore
    boolean _isHorizontalScrollable;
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
    @JsonProperty("items")
    public void setItems(List<PillNavigatorItemElement> items) {
      this._items = items;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }
    @JsonProperty("isHorizontalScrollable")
    public void setIsHorizontalScrollable(boolean isHorizontalScrollable) {
      this._isHorizontalScrollable = isHorizontalScrollable;
      this.isHorizontalScrollableIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<PillNavigatorItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isHorizontalScrollable() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePillNavigatorWidgetElement fromJson(Json json) {
    ImmutablePillNavigatorWidgetElement.Builder builder = ImmutablePillNavigatorWidgetElement.builder();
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
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json.isHorizontalScrollableIsSet) {
      builder.isHorizontalScrollable(json._isHorizontalScrollable);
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
}
