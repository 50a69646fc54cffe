package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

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
 * Immutable implementation of {@link ContextMenuHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContextMenuHeaderElement.builder()}.
 */
@Generated(from = "ContextMenuHeaderElement", generator = "Immutables")
public final class ImmutableContextMenuHeaderElement extends ContextMenuHeaderElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final HorizontalItemElement header;
  private final String footerText;
  private final List<Method> onFooterSelected;
  private final List<Method> onViewed;

  private ImmutableContextMenuHeaderElement(ImmutableContextMenuHeaderElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.header = builder.header;
    this.footerText = builder.footerText;
    if (builder.onFooterSelectedIsSet()) {
      initShim.onFooterSelected(createUnmodifiableList(true, builder.onFooterSelected));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.onFooterSelected = initShim.onFooterSelected();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private ImmutableContextMenuHeaderElement(
      String accessibilityLabel,
      HorizontalItemElement header,
      String footerText,
      List<Method> onFooterSelected,
      List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.footerText = footerText;
    this.onFooterSelected = onFooterSelected;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  @Generated(from = "ContextMenuHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte onFooterSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFooterSelected;

    public List<Method> onFooterSelected() {
      if (onFooterSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFooterSelectedBuildStage == STAGE_UNINITIALIZED) {
        onFooterSelectedBuildStage = STAGE_INITIALIZING;
        this.onFooterSelected = createUnmodifiableList(false, createSafeList(ImmutableContextMenuHeaderElement.super.onFooterSelected(), true, false));
        onFooterSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFooterSelected;
    }

    public void onFooterSelected(List<Method> onFooterSelected) {
      this.onFooterSelected = onFooterSelected;
      onFooterSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableContextMenuHeaderElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onFooterSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onFooterSelected");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ContextMenuHeaderElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("header")
  @Override
  public HorizontalItemElement header() {
    return header;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("footerText")
  @Override
  public String footerText() {
    return footerText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onFooterSelected")
  @Override
  public List<Method> onFooterSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFooterSelected()
        : this.onFooterSelected;
  }

  /**
   * {@inheritDoc}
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
   * Copy the current immutable object by setting a value for the {@link ContextMenuHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuHeaderElement(
        value,
        this.header,
        this.footerText,
        this.onFooterSelected,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuHeaderElement#header() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withHeader(HorizontalItemElement value) {
    if (this.header == value) return this;
    return new ImmutableContextMenuHeaderElement(this.accessibilityLabel, value, this.footerText, this.onFooterSelected, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuHeaderElement#footerText() footerText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for footerText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withFooterText(String value) {
    if (Objects.equals(this.footerText, value)) return this;
    return new ImmutableContextMenuHeaderElement(
        this.accessibilityLabel,
        this.header,
        value,
        this.onFooterSelected,
        this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withOnFooterSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuHeaderElement(this.accessibilityLabel, this.header, this.footerText, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of onFooterSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withOnFooterSelected(Iterable<? extends Method> elements) {
    if (this.onFooterSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuHeaderElement(this.accessibilityLabel, this.header, this.footerText, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuHeaderElement#onViewed() onViewed}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuHeaderElement(this.accessibilityLabel, this.header, this.footerText, this.onFooterSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuHeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuHeaderElement(this.accessibilityLabel, this.header, this.footerText, this.onFooterSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuHeaderElement
        && equalsByValue((ImmutableContextMenuHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableContextMenuHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && Objects.equals(footerText, another.footerText)
        && onFooterSelected.equals(another.onFooterSelected)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code footerText}, {@code onFooterSelected}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(footerText);
    h += (h << 5) + onFooterSelected.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String header = String.valueOf(this.header);
    String footerText = this.footerText;
    String onFooterSelected = String.valueOf(this.onFooterSelected);
    String onViewed = String.valueOf(this.onViewed);

    return "ContextMenuHeaderElement{accessibilityLabel=" + accessibilityLabel + ", header=" + header
        + ", footerText=" + footerText + ", onFooterSelected=" + onFooterSelected + ", onViewed=" + onViewed + "}";
  }

  /**
   * Creates an immutable copy of a {@link ContextMenuHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContextMenuHeaderElement instance
   */
  public static ImmutableContextMenuHeaderElement copyOf(ContextMenuHeaderElement instance) {
    if (instance instanceof ImmutableContextMenuHeaderElement) {
      return (ImmutableContextMenuHeaderElement) instance;
    }
    return ImmutableContextMenuHeaderElement.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableContextMenuHeaderElement ImmutableContextMenuHeaderElement}.
   * <pre>
   * ImmutableContextMenuHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ContextMenuHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .header(HorizontalItemElement | null) // nullable {@link ContextMenuHeaderElement#header() header}
   *    .footerText(String | null) // nullable {@link ContextMenuHeaderElement#footerText() footerText}
   *    .addOnFooterSelected|addAllOnFooterSelected(Method) // {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link ContextMenuHeaderElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableContextMenuHeaderElement builder
   */
  public static ImmutableContextMenuHeaderElement.Builder builder() {
    return new ImmutableContextMenuHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContextMenuHeaderElement ImmutableContextMenuHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_FOOTER_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private HorizontalItemElement header;
    private String footerText;
    private List<Method> onFooterSelected = new ArrayList<>();
    private List<Method> onViewed = new ArrayList<>();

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
     * Fill a builder with attribute values from the provided {@code ContextMenuHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContextMenuHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ContextMenuHeaderElement) {
        ContextMenuHeaderElement instance = (ContextMenuHeaderElement) object;
        HorizontalItemElement headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        addAllOnFooterSelected(instance.onFooterSelected());
        addAllOnViewed(instance.onViewed());
        String footerTextValue = instance.footerText();
        if (footerTextValue != null) {
          footerText(footerTextValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ContextMenuHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuHeaderElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(HorizontalItemElement header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuHeaderElement#footerText() footerText} attribute.
     * @param footerText The value for footerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footerText")
    public final Builder footerText(String footerText) {
      this.footerText = footerText;
      return this;
    }

    /**
     * Adds one element to {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected} list.
     * @param element A onFooterSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFooterSelected(Method element) {
      this.onFooterSelected.add(Objects.requireNonNull(element, "onFooterSelected element"));
      optBits |= OPT_BIT_ON_FOOTER_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected} list.
     * @param elements An array of onFooterSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFooterSelected(Method... elements) {
      for (Method element : elements) {
        this.onFooterSelected.add(Objects.requireNonNull(element, "onFooterSelected element"));
      }
      optBits |= OPT_BIT_ON_FOOTER_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected} list.
     * @param elements An iterable of onFooterSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFooterSelected")
    public final Builder onFooterSelected(Iterable<? extends Method> elements) {
      this.onFooterSelected.clear();
      return addAllOnFooterSelected(elements);
    }

    /**
     * Adds elements to {@link ContextMenuHeaderElement#onFooterSelected() onFooterSelected} list.
     * @param elements An iterable of onFooterSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFooterSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFooterSelected.add(Objects.requireNonNull(element, "onFooterSelected element"));
      }
      optBits |= OPT_BIT_ON_FOOTER_SELECTED;
      return this;
    }

    private boolean onFooterSelectedIsSet() {
      return (optBits & OPT_BIT_ON_FOOTER_SELECTED) != 0;
    }

    /**
     * Adds one element to {@link ContextMenuHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuHeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link ContextMenuHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ContextMenuHeaderElement#onViewed() onViewed} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableContextMenuHeaderElement ImmutableContextMenuHeaderElement}.
     * @return An immutable instance of ContextMenuHeaderElement
     */
    public ImmutableContextMenuHeaderElement build() {
      return new ImmutableContextMenuHeaderElement(this);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

  /** @deprecated Use the static {@code builder} method instead. */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ContextMenuHeaderElement", generator = "Immutables")
  public static final class Json extends ContextMenuHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore HorizontalItemElement _header;
    @JsonIgnore String _footerText;
    @JsonIgnore List<Method> _onFooterSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onFooterSelectedIsSet;
    @JsonIgnore boolean onViewedIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("header")
    public void setHeader(HorizontalItemElement header) {
      this._header = header;
    }
    @JsonProperty("footerText")
    public void setFooterText(String footerText) {
      this._footerText = footerText;
    }
    @JsonProperty("onFooterSelected")
    public void setOnFooterSelected(List<Method> onFooterSelected) {
      this._onFooterSelected = onFooterSelected;
      this.onFooterSelectedIsSet = onFooterSelected != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public HorizontalItemElement header() { throw new UnsupportedOperationException(); }
    @Override
    public String footerText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFooterSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableContextMenuHeaderElement fromJson(Json json) {
    ImmutableContextMenuHeaderElement.Builder builder = ImmutableContextMenuHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._footerText != null) {
      builder.footerText(json._footerText);
    }
    if (json.onFooterSelectedIsSet) {
      builder.addAllOnFooterSelected(json._onFooterSelected);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }
}
