package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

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

@Generated(
  from = "SearchHeaderElement",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableSearchHeaderElement extends SearchHeaderElement {
  private final String accessibilityLabel;
  private final List<SearchItemElement> actions;

  private ImmutableSearchHeaderElement(
      String accessibilityLabel,
      List<SearchItemElement> actions) {
    this.accessibilityLabel = accessibilityLabel;
    this.actions = actions;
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
  @JsonProperty("actions")
  @Override
  public List<SearchItemElement> actions() {
    return actions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSearchHeaderElement(value, this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchHeaderElement#actions() actions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchHeaderElement withActions(SearchItemElement... elements) {
    List<SearchItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchHeaderElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchHeaderElement#actions() actions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchHeaderElement withActions(Iterable<? extends SearchItemElement> elements) {
    if (this.actions == elements) return this;
    List<SearchItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchHeaderElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchHeaderElement
        && equalsByValue((ImmutableSearchHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableSearchHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && actions.equals(another.actions);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code actions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + actions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SearchHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", actions=" + actions
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSearchHeaderElement fromJson(Json json) {
    Builder builder = new Builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._actions != null) {
      builder.addAllActions(json._actions);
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
      list .add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SearchHeaderElement", generator = "Immutables")
  public static final class Json extends SearchHeaderElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<SearchItemElement> _actions = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<SearchItemElement> actions() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @JsonProperty("actions") public void setActions(List<SearchItemElement> actions) { this._actions = actions; }
  }

  /**
   * Creates an immutable copy of a {@link SearchHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchHeaderElement instance
   */
  public static ImmutableSearchHeaderElement copyOf(SearchHeaderElement instance) {
    if (instance instanceof ImmutableSearchHeaderElement) {
      return (ImmutableSearchHeaderElement) instance;
    }
    return ImmutableSearchHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchHeaderElement ImmutableSearchHeaderElement}.
   * <pre>
   * ImmutableSearchHeaderElement.builder()
   *    .accessibilityLabel(String) // {@link SearchHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .addActions|addAllActions(Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface.SearchItemElement) // {@link SearchHeaderElement#actions() actions} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSearchHeaderElement builder
   */
  public static ImmutableSearchHeaderElement.Builder builder() {
    return new ImmutableSearchHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchHeaderElement ImmutableSearchHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchHeaderElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<SearchItemElement> actions = new ArrayList<>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SearchHeaderElement) {
        SearchHeaderElement instance = (SearchHeaderElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllActions(instance.actions());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // the label was already taken when the object is a SearchHeaderElement
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SearchHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link SearchHeaderElement#actions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(SearchItemElement element) {
      this.actions.add(Objects.requireNonNull(element, "actions element"));
      return this;
    }

    /**
     * Adds elements to {@link SearchHeaderElement#actions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(SearchItemElement... elements) {
      for (SearchItemElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SearchHeaderElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    public final Builder actions(Iterable<? extends SearchItemElement> elements) {
      this.actions.clear();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link SearchHeaderElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActions(Iterable<? extends SearchItemElement> elements) {
      for (SearchItemElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchHeaderElement ImmutableSearchHeaderElement}.
     * @return An immutable instance of SearchHeaderElement
     */
    public ImmutableSearchHeaderElement build() {
      return new ImmutableSearchHeaderElement(
        accessibilityLabel,
        createUnmodifiableList(true, actions));
    }
  }
}
