package Touch.SwipeablePagesTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SwipeablePageLabelElement", generator = "Immutables")
public final class ImmutableSwipeablePageLabelElement extends SwipeablePageLabelElement {
  private final String title;
  private final String icon;

  private ImmutableSwipeablePageLabelElement(String title, String icon) {
    this.title = title;
    this.icon = icon;
  }

  /**
   * The text which describes the swipeable page.
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Optional icon of the page label.
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSwipeablePageLabelElement} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSwipeablePageLabelElement
        && equalsByValue((ImmutableSwipeablePageLabelElement) another);
  }

  private boolean equalsByValue(ImmutableSwipeablePageLabelElement another) {
    return title.equals(another.title)
        && Objects.equals(icon, another.icon);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code icon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    return h;
  }

  /**
   * Prints the immutable value {@code SwipeablePageLabelElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SwipeablePageLabelElement{"
        + "title=" + title
        + ", icon=" + icon
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@code title} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeablePageLabelElement withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "title");
    return new ImmutableSwipeablePageLabelElement(newValue, this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code icon} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeablePageLabelElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSwipeablePageLabelElement(this.title, value);
  }

  /**
   * Creates an immutable copy of a {@link SwipeablePageLabelElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SwipeablePageLabelElement instance
   */
  public static ImmutableSwipeablePageLabelElement copyOf(SwipeablePageLabelElement instance) {
    if (instance instanceof ImmutableSwipeablePageLabelElement) {
      return (ImmutableSwipeablePageLabelElement) instance;
    }
    return ImmutableSwipeablePageLabelElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSwipeablePageLabelElement ImmutableSwipeablePageLabelElement}.
   * <pre>
   * ImmutableSwipeablePageLabelElement.builder()
   *    .title(String) // required {@link SwipeablePageLabelElement#title() title}
   *    .icon(String | null) // nullable {@link SwipeablePageLabelElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableSwipeablePageLabelElement builder
   */
  public static ImmutableSwipeablePageLabelElement.Builder builder() {
    return new ImmutableSwipeablePageLabelElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSwipeablePageLabelElement ImmutableSwipeablePageLabelElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SwipeablePageLabelElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private long initBits = 0x1L;

    private String title;
    private String icon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SwipeablePageLabelElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SwipeablePageLabelElement instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.title());
      String iconValue = instance.icon();
      if (iconValue != null) {
        icon(iconValue);
      }
      return this;
    }

    /**
     * The text which describes the swipeable page.
     * @param title The value for {@link SwipeablePageLabelElement#title() title}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Optional icon of the page label.
     * @param icon The value for {@link SwipeablePageLabelElement#icon() icon}, can be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSwipeablePageLabelElement ImmutableSwipeablePageLabelElement}.
     * @return An immutable instance of SwipeablePageLabelElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSwipeablePageLabelElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSwipeablePageLabelElement(title, icon);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build SwipeablePageLabelElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure used to deserialize {@code SwipeablePageLabelElement}.
   * @see SwipeablePageLabelElement
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SwipeablePageLabelElement", generator = "Immutables")
  public static final class Json extends SwipeablePageLabelElement {
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _icon;
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSwipeablePageLabelElement fromJson(Json json) {
    ImmutableSwipeablePageLabelElement.Builder builder = ImmutableSwipeablePageLabelElement.builder();
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    return builder.build();
  }
}
