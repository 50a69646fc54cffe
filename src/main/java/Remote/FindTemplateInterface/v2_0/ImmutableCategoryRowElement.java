package Remote.FindTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "CategoryRowElement", generator = "Immutables")
public final class ImmutableCategoryRowElement extends CategoryRowElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<CategoryRowItemElement> items;
  private final int numRows;
  private final boolean positionToBottom;

  private ImmutableCategoryRowElement(
      String accessibilityLabel,
      String header,
      List<CategoryRowItemElement> items,
      int numRows,
      boolean positionToBottom) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
    this.numRows = numRows;
    this.positionToBottom = positionToBottom;
    this.initShim = null;
  }

  private ImmutableCategoryRowElement(ImmutableCategoryRowElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.header = builder.header;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.numRowsIsSet()) {
      initShim.numRows(builder.numRows);
    }
    if (builder.positionToBottomIsSet()) {
      initShim.positionToBottom(builder.positionToBottom);
    }
    this.numRows = initShim.numRows();
    this.positionToBottom = initShim.positionToBottom();
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
      }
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return Value items, default: empty
   */
  @JsonProperty("items")
  @Override
  public List<CategoryRowItemElement> items() {
    return items;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CategoryRowElement", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private byte numRowsBuildStage = STAGE_UNINITIALIZED;
    private int numRows;

    private InitShim() {
    }

    public int numRows() {
      if (numRowsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (numRowsBuildStage == STAGE_UNINITIALIZED) {
        numRowsBuildStage = STAGE_INITIALIZING;
        this.numRows = ImmutableCategoryRowElement.super.numRows();
        numRowsBuildStage = STAGE_INITIALIZED;
      }
      return numRows;
    }

    public void numRows(int numRows) {
      this.numRows = numRows;
      numRowsBuildStage = STAGE_INITIALIZED;
    }

    private byte positionToBottomBuildStage = STAGE_UNINITIALIZED;
    private boolean positionToBottom;

    public boolean positionToBottom() {
      if (positionToBottomBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (positionToBottomBuildStage == STAGE_UNINITIALIZED) {
        positionToBottomBuildStage = STAGE_INITIALIZING;
        this.positionToBottom = ImmutableCategoryRowElement.super.positionToBottom();
        positionToBottomBuildStage = STAGE_INITIALIZED;
      }
      return positionToBottom;
    }

    public void positionToBottom(boolean positionToBottom) {
      this.positionToBottom = positionToBottom;
      positionToBottomBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (numRowsBuildStage == STAGE_INITIALIZING) attributes.add("numRows");
      if (positionToBottomBuildStage == STAGE_INITIALIZING) attributes.add("positionToBottom");
      return "Cannot build CategoryRowElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code numRows} attribute
   */
  @JsonProperty("numRows")
  @Override
  public int numRows() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.numRows()
        : this.numRows;
  }

  /**
   * @return The value of the {@code positionToBottom} attribute
   */
  @JsonProperty("positionToBottom")
  @Override
  public boolean positionToBottom() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.positionToBottom()
        : this.positionToBottom;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCategoryRowElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCategoryRowElement(value, this.header, this.items, this.numRows, this.positionToBottom);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCategoryRowElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableCategoryRowElement(this.accessibilityLabel, value, this.items, this.numRows, this.positionToBottom);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowElement withItems(CategoryRowItemElement... elements) {
    List<CategoryRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCategoryRowElement(this.accessibilityLabel, this.header, newValue, this.numRows, this.positionToBottom);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowElement withItems(Iterable<? extends CategoryRowItemElement> elements) {
    if (this.items == elements) return this;
    List<CategoryRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCategoryRowElement(this.accessibilityLabel, this.header, newValue, this.numRows, this.positionToBottom);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowElement#numRows() numRows} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numRows
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCategoryRowElement withNumRows(int value) {
    if (this.numRows == value) return this;
    return new ImmutableCategoryRowElement(this.accessibilityLabel, this.header, this.items, value, this.positionToBottom);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowElement#positionToBottom() positionToBottom} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positionToBottom
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCategoryRowElement withPositionToBottom(boolean value) {
    if (this.positionToBottom == value) return this;
    return new ImmutableCategoryRowElement(this.accessibilityLabel, this.header, this.items, this.numRows, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCategoryRowElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCategoryRowElement
        && equalsByValue((ImmutableCategoryRowElement) another);
  }

  private boolean equalsByValue(ImmutableCategoryRowElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && items.equals(another.items)
        && numRows == another.numRows
        && positionToBottom == another.positionToBottom;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code items}, {@code numRows}, {@code positionToBottom}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + numRows;
    h += (h << 5) + Boolean.hashCode(positionToBottom);
    return h;
  }

  /**
   * Prints the immutable value {@code CategoryRowElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CategoryRowElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + ", numRows=" + numRows
        + ", positionToBottom=" + positionToBottom
        + "}";
  }

  /**
   * Construct a new immutable {@code CategoryRowElement} instance.
   * @return An immutable builder for {@link ImmutableCategoryRowElement ImmutableCategoryRowElement}
   */
  public static ImmutableCategoryRowElement.Builder builder() {
    return new ImmutableCategoryRowElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link CategoryRowElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CategoryRowElement instance
   */
  public static ImmutableCategoryRowElement copyOf(CategoryRowElement instance) {
    if (instance instanceof ImmutableCategoryRowElement) {
      return (ImmutableCategoryRowElement) instance;
    }
    return ImmutableCategoryRowElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableCategoryRowElement ImmutableCategoryRowElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CategoryRowElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_NUM_ROWS = 0x1L;
    private static final long OPT_BIT_POSITION_TO_BOTTOM = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String header;
    private List<CategoryRowItemElement> items = new ArrayList<CategoryRowItemElement>();
    private int numRows;
    private boolean positionToBottom;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CategoryRowElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CategoryRowElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FindContentWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FindContentWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // tracks whether accessibilityLabel was already copied from a more specific type
      long bits = 0;
      if (object instanceof FindContentWidgetElement) {
        FindContentWidgetElement instance = (FindContentWidgetElement) object;
        String value = instance.accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        bits |= 0x1L;
      }
      if (object instanceof CategoryRowElement) {
        CategoryRowElement instance = (CategoryRowElement) object;
        {
          String value = instance.header();
          if (value != null) {
            header(value);
          }
        }
        numRows(instance.numRows());
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1L;
        }
        addAllItems(instance.items());
        positionToBottom(instance.positionToBottom());
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link CategoryRowElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryRowElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link CategoryRowElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(CategoryRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link CategoryRowElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(CategoryRowItemElement... elements) {
      for (CategoryRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CategoryRowElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends CategoryRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link CategoryRowElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends CategoryRowItemElement> elements) {
      for (CategoryRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryRowElement#numRows() numRows} attribute.
     * @param numRows The value for numRows 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("numRows")
    public final Builder numRows(int numRows) {
      this.numRows = numRows;
      optBits |= OPT_BIT_NUM_ROWS;
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryRowElement#positionToBottom() positionToBottom} attribute.
     * @param positionToBottom The value for positionToBottom 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positionToBottom")
    public final Builder positionToBottom(boolean positionToBottom) {
      this.positionToBottom = positionToBottom;
      optBits |= OPT_BIT_POSITION_TO_BOTTOM;
      return this;
    }

    private boolean numRowsIsSet() {
      return (optBits & OPT_BIT_NUM_ROWS) != 0;
    }

    private boolean positionToBottomIsSet() {
      return (optBits & OPT_BIT_POSITION_TO_BOTTOM) != 0;
    }

    /**
     * Builds a new {@link ImmutableCategoryRowElement ImmutableCategoryRowElement}.
     * @return An immutable instance of CategoryRowElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableCategoryRowElement build() {
      return new ImmutableCategoryRowElement(this);
    }
  }

  /**
   * Creates an immutable instance from its JSON representation object.
   * Only attributes present in the JSON are copied into the builder.
   * @param json immutable's json representation object
   * @return A new immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCategoryRowElement fromJson(Json json) {
    ImmutableCategoryRowElement.Builder builder = ImmutableCategoryRowElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.numRowsIsSet) {
      builder.numRows(json._numRows);
    }
    if (json.positionToBottomIsSet) {
      builder.positionToBottom(json._positionToBottom);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CategoryRowElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends CategoryRowElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore List<CategoryRowItemElement> _items = Collections.emptyList();
    @JsonIgnore int _numRows;
    @JsonIgnore boolean _positionToBottom;

    @JsonIgnore boolean numRowsIsSet;
    @JsonIgnore boolean positionToBottomIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<CategoryRowItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public int numRows() { throw new UnsupportedOperationException(); }
    @Override
    public boolean positionToBottom() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("items")
    public void setItems(List<CategoryRowItemElement> items) {
      this._items = items;
    }

    @JsonProperty("numRows")
    public void setNumRows(int numRows) {
      this._numRows = numRows;
      this.numRowsIsSet = true;
    }

    @JsonProperty("positionToBottom")
    public void setPositionToBottom(boolean positionToBottom) {
      this._positionToBottom = positionToBottom;
      this.positionToBottomIsSet = true;
    }
  }

}
