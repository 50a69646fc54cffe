package Watch.ListTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link NowPlayingVisualItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNowPlayingVisualItemElement.builder()}.
 */
@Generated(from = "NowPlayingVisualItemElement", generator = "Immutables")
public final class ImmutableNowPlayingVisualItemElement
    extends NowPlayingVisualItemElement {
  private final String accessibilityLabel;
  private final VisualItemElement defaultNoPlaybackItem;
  private final List<Method> onItemSelected;

  /**
   * Construct a new immutable {@code NowPlayingVisualItemElement} instance.
   * @param accessibilityLabel The value for the {@code accessibilityLabel} attribute
   * @param defaultNoPlaybackItem The value for the {@code defaultNoPlaybackItem} attribute
   * @param onItemSelected The value for the {@code onItemSelected} attribute
   */
  private ImmutableNowPlayingVisualItemElement(
      String accessibilityLabel,
      VisualItemElement defaultNoPlaybackItem,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.defaultNoPlaybackItem = defaultNoPlaybackItem;
    this.onItemSelected = onItemSelected;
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
   * @return The value of the {@code defaultNoPlaybackItem} attribute
   */
  @JsonProperty("defaultNoPlaybackItem")
  @Override
  public VisualItemElement defaultNoPlaybackItem() {
    return defaultNoPlaybackItem;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingVisualItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingVisualItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableNowPlayingVisualItemElement(value, this.defaultNoPlaybackItem, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingVisualItemElement#defaultNoPlaybackItem() defaultNoPlaybackItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultNoPlaybackItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingVisualItemElement withDefaultNoPlaybackItem(VisualItemElement value) {
    if (this.defaultNoPlaybackItem == value) return this;
    return new ImmutableNowPlayingVisualItemElement(this.accessibilityLabel, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingVisualItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNowPlayingVisualItemElement(this.accessibilityLabel, this.defaultNoPlaybackItem, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingVisualItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingVisualItemElement(this.accessibilityLabel, this.defaultNoPlaybackItem, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNowPlayingVisualItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNowPlayingVisualItemElement
        && equalsByValue((ImmutableNowPlayingVisualItemElement) another);
  }

  private boolean equalsByValue(ImmutableNowPlayingVisualItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(defaultNoPlaybackItem, another.defaultNoPlaybackItem)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code defaultNoPlaybackItem}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(defaultNoPlaybackItem);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NowPlayingVisualItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NowPlayingVisualItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", defaultNoPlaybackItem=" + defaultNoPlaybackItem
        + ", onItemSelected=" + onItemSelected
        + "}";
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
      if (clone) return Collections.unmodifiableList(new ArrayList<T>(list));
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Creates an immutable copy of a {@link NowPlayingVisualItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NowPlayingVisualItemElement instance
   */
  public static ImmutableNowPlayingVisualItemElement copyOf(NowPlayingVisualItemElement instance) {
    if (instance instanceof ImmutableNowPlayingVisualItemElement) {
      return (ImmutableNowPlayingVisualItemElement) instance;
    }
    return ImmutableNowPlayingVisualItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNowPlayingVisualItemElement ImmutableNowPlayingVisualItemElement}.
   * <pre>
   * ImmutableNowPlayingVisualItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link NowPlayingVisualItemElement#accessibilityLabel() accessibilityLabel}
   *    .defaultNoPlaybackItem(VisualItemElement | null) // nullable {@link NowPlayingVisualItemElement#defaultNoPlaybackItem() defaultNoPlaybackItem}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableNowPlayingVisualItemElement builder
   */
  public static ImmutableNowPlayingVisualItemElement.Builder builder() {
    return new ImmutableNowPlayingVisualItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNowPlayingVisualItemElement ImmutableNowPlayingVisualItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NowPlayingVisualItemElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private VisualItemElement defaultNoPlaybackItem;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link NowPlayingVisualItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NowPlayingVisualItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link ListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link NowPlayingVisualItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link NowPlayingVisualItemElement#defaultNoPlaybackItem() defaultNoPlaybackItem} attribute.
     * @param defaultNoPlaybackItem The value for defaultNoPlaybackItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("defaultNoPlaybackItem")
    public final Builder defaultNoPlaybackItem(VisualItemElement defaultNoPlaybackItem) {
      this.defaultNoPlaybackItem = defaultNoPlaybackItem;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link NowPlayingVisualItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof NowPlayingVisualItemElement) {
        NowPlayingVisualItemElement instance = (NowPlayingVisualItemElement) object;
        VisualItemElement defaultNoPlaybackItemValue = instance.defaultNoPlaybackItem();
        if (defaultNoPlaybackItemValue != null) {
          defaultNoPlaybackItem(defaultNoPlaybackItemValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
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
     * Builds a new {@link ImmutableNowPlayingVisualItemElement ImmutableNowPlayingVisualItemElement}.
     * @return An immutable instance of NowPlayingVisualItemElement
     */
    public ImmutableNowPlayingVisualItemElement build() {
      return new ImmutableNowPlayingVisualItemElement(
          accessibilityLabel,
          defaultNoPlaybackItem,
          createUnmodifiableList(true, onItemSelected));
    }
  }

  /**
   * JSON-bindable holder of attribute values, read only by {@link #fromJson(Json)}.
   */
  @Deprecated
  @Generated(from = "NowPlayingVisualItemElement", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends NowPlayingVisualItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    VisualItemElement _defaultNoPlaybackItem;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("defaultNoPlaybackItem")
    public void setDefaultNoPlaybackItem(VisualItemElement defaultNoPlaybackItem) {
      this._defaultNoPlaybackItem = defaultNoPlaybackItem;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public VisualItemElement defaultNoPlaybackItem() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON framework only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableNowPlayingVisualItemElement fromJson(Json json) {
    ImmutableNowPlayingVisualItemElement.Builder builder = ImmutableNowPlayingVisualItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._defaultNoPlaybackItem != null) {
      builder.defaultNoPlaybackItem(json._defaultNoPlaybackItem);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
