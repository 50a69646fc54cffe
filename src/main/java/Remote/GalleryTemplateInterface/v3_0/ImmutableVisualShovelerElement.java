package Remote.GalleryTemplateInterface.v3_0;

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

@org.immutables.value.Generated(from = "VisualShovelerElement", generator = "Immutables")
public final class ImmutableVisualShovelerElement
    extends VisualShovelerElement {
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final String label;
  private final List<VerticalItemElement> items;
  private final VerticalSeeMoreItemElement seeMore;
  private final List<Method> onViewed;
  private final VisualShovelerElementSize visualShovelerElementSize;

  private ImmutableVisualShovelerElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.label = builder.label;
    this.items = createUnmodifiableList(true, builder.items);
    this.seeMore = builder.seeMore;
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.visualShovelerElementSize != null) {
      initShim.visualShovelerElementSize(builder.visualShovelerElementSize);
    }
    this.onViewed = initShim.onViewed();
    this.visualShovelerElementSize = initShim.visualShovelerElementSize();
    this.initShim = null;
  }

  private ImmutableVisualShovelerElement(
      String accessibilityLabel,
      String primaryHeader,
      String secondaryHeader,
      String label,
      List<VerticalItemElement> items,
      VerticalSeeMoreItemElement seeMore,
      List<Method> onViewed,
      VisualShovelerElementSize visualShovelerElementSize) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.label = label;
    this.items = items;
    this.seeMore = seeMore;
    this.onViewed = onViewed;
    this.visualShovelerElementSize = visualShovelerElementSize;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves the defaulted attributes while an instance is being built and detects initializer cycles.
   */
  @org.immutables.value.Generated(from = "VisualShovelerElement", generator = "Immutables")
  public final class InitShim {
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    private InitShim() {}

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = ImmutableVisualShovelerElement.createUnmodifiableList(false, ImmutableVisualShovelerElement.createSafeList(ImmutableVisualShovelerElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte visualShovelerElementSizeBuildStage = STAGE_UNINITIALIZED;
    private VisualShovelerElementSize visualShovelerElementSize;

    public VisualShovelerElementSize visualShovelerElementSize() {
      if (visualShovelerElementSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (visualShovelerElementSizeBuildStage == STAGE_UNINITIALIZED) {
        visualShovelerElementSizeBuildStage = STAGE_INITIALIZING;
        this.visualShovelerElementSize = Objects.requireNonNull(ImmutableVisualShovelerElement.super.visualShovelerElementSize(), "visualShovelerElementSize");
        visualShovelerElementSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.visualShovelerElementSize;
    }

    public void visualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this.visualShovelerElementSize = visualShovelerElementSize;
      visualShovelerElementSizeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (visualShovelerElementSizeBuildStage == STAGE_INITIALIZING) attributes.add("visualShovelerElementSize");
      return "Cannot build VisualShovelerElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code primaryHeader} attribute
   */
  @JsonProperty(required = true, value = "primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * @return The value of the {@code secondaryHeader} attribute
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<VerticalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code seeMore} attribute
   */
  @JsonProperty("seeMore")
  @Override
  public VerticalSeeMoreItemElement seeMore() {
    return seeMore;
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
   * @return The value of the {@code visualShovelerElementSize} attribute
   */
  @JsonProperty("visualShovelerElementSize")
  @Override
  public VisualShovelerElementSize visualShovelerElementSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.visualShovelerElementSize()
        : this.visualShovelerElementSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualShovelerElement(
        value,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        this.items,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#primaryHeader() primaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the passed value is null
   */
  public final ImmutableVisualShovelerElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        newValue,
        this.secondaryHeader,
        this.label,
        this.items,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#secondaryHeader() secondaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        value,
        this.label,
        this.items,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        value,
        this.items,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerElement withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        newValue,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains null
   */
  public final ImmutableVisualShovelerElement withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        newValue,
        this.seeMore,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#seeMore() seeMore} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMore (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerElement withSeeMore(VerticalSeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        this.items,
        value,
        this.onViewed,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        this.items,
        this.seeMore,
        newValue,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains null
   */
  public final ImmutableVisualShovelerElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        this.items,
        this.seeMore,
        newValue,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerElement#visualShovelerElementSize() visualShovelerElementSize} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for visualShovelerElementSize
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the passed value is null
   */
  public final ImmutableVisualShovelerElement withVisualShovelerElementSize(VisualShovelerElementSize value) {
    if (this.visualShovelerElementSize == value) return this;
    VisualShovelerElementSize newValue = Objects.requireNonNull(value, "visualShovelerElementSize");
    return new ImmutableVisualShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.secondaryHeader,
        this.label,
        this.items,
        this.seeMore,
        this.onViewed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualShovelerElement
        && equalsByValue((ImmutableVisualShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableVisualShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryHeader.equals(another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && Objects.equals(label, another.label)
        && items.equals(another.items)
        && Objects.equals(seeMore, another.seeMore)
        && onViewed.equals(another.onViewed)
        && visualShovelerElementSize.equals(another.visualShovelerElementSize);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryHeader}, {@code secondaryHeader}, {@code label}, {@code items}, {@code seeMore}, {@code onViewed}, {@code visualShovelerElementSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryHeader.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(seeMore);
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + visualShovelerElementSize.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VisualShovelerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", label=" + label
        + ", items=" + items
        + ", seeMore=" + seeMore
        + ", onViewed=" + onViewed
        + ", visualShovelerElementSize=" + visualShovelerElementSize
        + "}";
  }

  /**
   * Type used by Jackson to read the JSON representation before it is turned into an immutable instance.
   * @deprecated Used only by the Jackson binding, not meant for direct use
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @org.immutables.value.Generated(from = "VisualShovelerElement", generator = "Immutables")
  public static final class Json extends VisualShovelerElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore String _label;
    @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore VerticalSeeMoreItemElement _seeMore;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore VisualShovelerElementSize _visualShovelerElementSize;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }

    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("items")
    public void setItems(List<VerticalItemElement> items) {
      this._items = items;
    }

    @JsonProperty("seeMore")
    public void setSeeMore(VerticalSeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("visualShovelerElementSize")
    public void setVisualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this._visualShovelerElementSize = visualShovelerElementSize;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public VerticalSeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public VisualShovelerElementSize visualShovelerElementSize() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an instance from the values Jackson read into a {@link Json} object.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Used only by the Jackson binding, not meant for direct use
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualShovelerElement fromJson(Json json) {
    ImmutableVisualShovelerElement.Builder builder = ImmutableVisualShovelerElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryHeader != null) {
      builder.primaryHeader(json._primaryHeader);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._seeMore != null) {
      builder.seeMore(json._seeMore);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._visualShovelerElementSize != null) {
      builder.visualShovelerElementSize(json._visualShovelerElementSize);
    }
    return builder.build();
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link VisualShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualShovelerElement instance
   */
  public static ImmutableVisualShovelerElement copyOf(VisualShovelerElement instance) {
    if (instance instanceof ImmutableVisualShovelerElement) {
      return (ImmutableVisualShovelerElement) instance;
    }
    return ImmutableVisualShovelerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVisualShovelerElement ImmutableVisualShovelerElement}.
   * <pre>
   * ImmutableVisualShovelerElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VisualShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .primaryHeader(String) // required {@link VisualShovelerElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String | null) // nullable {@link VisualShovelerElement#secondaryHeader() secondaryHeader}
   *    .label(String | null) // nullable {@link VisualShovelerElement#label() label}
   *    .addItems|addAllItems(List&amp;lt;VerticalItemElement&amp;gt;) // {@link VisualShovelerElement#items() items} elements
   *    .seeMore(VerticalSeeMoreItemElement | null) // nullable {@link VisualShovelerElement#seeMore() seeMore}
   *    .addOnViewed|addAllOnViewed(List&amp;lt;Method&amp;gt;) // {@link VisualShovelerElement#onViewed() onViewed} elements
   *    .visualShovelerElementSize(Remote.GalleryTemplateInterface.v3_0.VisualShovelerElementSize) // optional {@link VisualShovelerElement#visualShovelerElementSize() visualShovelerElementSize}
   *    .build();
   * </pre>
   * @return A new ImmutableVisualShovelerElement builder
   */
  public static ImmutableVisualShovelerElement.Builder builder() {
    return new ImmutableVisualShovelerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVisualShovelerElement ImmutableVisualShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "VisualShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryHeader;
    private String secondaryHeader;
    private String label;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private VerticalSeeMoreItemElement seeMore;
    private List<Method> onViewed = new ArrayList<Method>();
    private VisualShovelerElementSize visualShovelerElementSize;

    private Builder() {}

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof VisualShovelerElement) {
        VisualShovelerElement instance = (VisualShovelerElement) object;
        VerticalSeeMoreItemElement seeMoreValue = instance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
        }
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        addAllOnViewed(instance.onViewed());
        visualShovelerElementSize(instance.visualShovelerElementSize());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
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
     * Initializes the value for the {@link VisualShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Adds one element to {@link VisualShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VerticalItemElement... elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends VerticalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link VisualShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(VerticalSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Adds one element to {@link VisualShovelerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link VisualShovelerElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link VisualShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link VisualShovelerElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link VisualShovelerElement#visualShovelerElementSize() visualShovelerElementSize} attribute.
     * @param visualShovelerElementSize The value for visualShovelerElementSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visualShovelerElementSize")
    public final Builder visualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this.visualShovelerElementSize = Objects.requireNonNull(visualShovelerElementSize, "visualShovelerElementSize");
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualShovelerElement ImmutableVisualShovelerElement}.
     * @return An immutable instance of VisualShovelerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVisualShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVisualShovelerElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build VisualShovelerElement, some of required attributes are not set " + attributes;
    }
  }
}
