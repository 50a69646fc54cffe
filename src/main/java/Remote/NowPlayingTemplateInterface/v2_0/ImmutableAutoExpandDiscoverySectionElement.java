package Remote.NowPlayingTemplateInterface.v2_0;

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
 * Immutable implementation of {@link AutoExpandDiscoverySectionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAutoExpandDiscoverySectionElement.builder()}.
 */
@Generated(from = "AutoExpandDiscoverySectionElement", generator = "Immutables")
public final class ImmutableAutoExpandDiscoverySectionElement extends AutoExpandDiscoverySectionElement {
  private final String accessibilityLabel;
  private final List<Method> methods;

  private ImmutableAutoExpandDiscoverySectionElement(String accessibilityLabel, List<Method> methods) {
    this.accessibilityLabel = accessibilityLabel;
    this.methods = methods;
  }

  private ImmutableAutoExpandDiscoverySectionElement(ImmutableAutoExpandDiscoverySectionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.methods = builder.methodsIsSet()
        ? createUnmodifiableList(true, builder.methods)
        : createUnmodifiableList(false, createSafeList(super.methods(), true, false));
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("methods")
  @Override
  public List<Method> methods() {
    return methods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoExpandDiscoverySectionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAutoExpandDiscoverySectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAutoExpandDiscoverySectionElement(value, this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AutoExpandDiscoverySectionElement#methods() methods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAutoExpandDiscoverySectionElement withMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAutoExpandDiscoverySectionElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AutoExpandDiscoverySectionElement#methods() methods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of methods elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final ImmutableAutoExpandDiscoverySectionElement withMethods(Iterable<? extends Method> elements) {
    if (this.methods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAutoExpandDiscoverySectionElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAutoExpandDiscoverySectionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAutoExpandDiscoverySectionElement
        && equalsByValue((ImmutableAutoExpandDiscoverySectionElement) another);
  }

  private boolean equalsByValue(ImmutableAutoExpandDiscoverySectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && methods.equals(another.methods);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code methods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + methods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AutoExpandDiscoverySectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AutoExpandDiscoverySectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", methods=" + methods
        + "}";
  }


  @Deprecated
  @Generated(from = "AutoExpandDiscoverySectionElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AutoExpandDiscoverySectionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<Method> _methods = Collections.emptyList();
    @JsonIgnore boolean methodsIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("methods")
    public void setMethods(List<Method> methods) {
      this.methodsIsSet = methods != null;
      this._methods = methods;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> methods() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAutoExpandDiscoverySectionElement fromJson(Json json) {
    ImmutableAutoExpandDiscoverySectionElement.Builder builder = ImmutableAutoExpandDiscoverySectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.methodsIsSet) {
      builder.addAllMethods(json._methods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AutoExpandDiscoverySectionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AutoExpandDiscoverySectionElement instance
   */
  public static ImmutableAutoExpandDiscoverySectionElement copyOf(AutoExpandDiscoverySectionElement instance) {
    if (instance instanceof ImmutableAutoExpandDiscoverySectionElement) {
      return (ImmutableAutoExpandDiscoverySectionElement) instance;
    }
    return ImmutableAutoExpandDiscoverySectionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAutoExpandDiscoverySectionElement ImmutableAutoExpandDiscoverySectionElement}.
   * @return A new ImmutableAutoExpandDiscoverySectionElement builder
   */
  public static ImmutableAutoExpandDiscoverySectionElement.Builder builder() {
    return new ImmutableAutoExpandDiscoverySectionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAutoExpandDiscoverySectionElement ImmutableAutoExpandDiscoverySectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AutoExpandDiscoverySectionElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_METHODS = 0x1L;
    private long optBits;
    private String accessibilityLabel;
    private List<Method> methods = new ArrayList<>();

    private Builder() {
    }

    /**
     * Fill builder with attributes from {@link AutoExpandDiscoverySectionElement} instance. Bypasses attribute default values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AutoExpandDiscoverySectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill builder with attributes from supertypes of {@link AutoExpandDiscoverySectionElement} instance. Bypasses attribute default values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instanceObject) {
      long bits = 0;
      if (instanceObject instanceof AutoExpandDiscoverySectionElement) {
        AutoExpandDiscoverySectionElement instance = (AutoExpandDiscoverySectionElement) instanceObject;
        bits |= 0x1L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllMethods(instance.methods());
      }
      if (instanceObject instanceof Element) {
        Element instance = (Element) instanceObject;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link AutoExpandDiscoverySectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoExpandDiscoverySectionElement#methods() methods} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AutoExpandDiscoverySectionElement#methods() methods}.</em>
     * @param methods The value for methods
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methods")
    public final Builder methods(Iterable<? extends Method> methods) {
      this.methods.clear();
      return addAllMethods(methods);
    }

    /**
     * Adds one element to {@link AutoExpandDiscoverySectionElement#methods() methods} list.
     * @param element A methods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method element) {
      this.methods.add(Objects.requireNonNull(element, "methods element"));
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Adds elements to {@link AutoExpandDiscoverySectionElement#methods() methods} list.
     * @param elements An array of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method... elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Adds elements to {@link AutoExpandDiscoverySectionElement#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAutoExpandDiscoverySectionElement ImmutableAutoExpandDiscoverySectionElement}.
     * @return An immutable instance of AutoExpandDiscoverySectionElement
     */
    public ImmutableAutoExpandDiscoverySectionElement build() {
      return new ImmutableAutoExpandDiscoverySectionElement(this);
    }

    private boolean methodsIsSet() {
      return (optBits & OPT_BIT_METHODS) != 0;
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
