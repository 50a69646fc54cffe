package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "TitleBarElement",
    generator = "Immutables")
public final class ImmutableTitleBarElement
    extends TitleBarElement {
  private final String accessibilityLabel;
  private final String title;
  private final OverflowMenuElement overflowMenu;
  private final CloseButtonElement close;

  private ImmutableTitleBarElement(
      String accessibilityLabel,
      String title,
      OverflowMenuElement overflowMenu,
      CloseButtonElement close) {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.overflowMenu = overflowMenu;
    this.close = close;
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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code overflowMenu} attribute
   */
  @JsonProperty(required = true, value = "overflowMenu")
  @Override
  public OverflowMenuElement overflowMenu() {
    return overflowMenu;
  }

  /**
   * @return The value of the {@code close} attribute
   */
  @JsonProperty(required = true, value = "close")
  @Override
  public CloseButtonElement close() {
    return close;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TitleBarElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleBarElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTitleBarElement(value, this.title, this.overflowMenu, this.close);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TitleBarElement#title() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleBarElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableTitleBarElement(this.accessibilityLabel, newValue, this.overflowMenu, this.close);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TitleBarElement#overflowMenu() overflowMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for overflowMenu
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleBarElement withOverflowMenu(OverflowMenuElement value) {
    if (this.overflowMenu == value) return this;
    OverflowMenuElement newValue = Objects.requireNonNull(value, "overflowMenu");
    return new ImmutableTitleBarElement(this.accessibilityLabel, this.title, newValue, this.close);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TitleBarElement#close() close} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for close
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleBarElement withClose(CloseButtonElement value) {
    if (this.close == value) return this;
    CloseButtonElement newValue = Objects.requireNonNull(value, "close");
    return new ImmutableTitleBarElement(this.accessibilityLabel, this.title, this.overflowMenu, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTitleBarElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTitleBarElement
        && equalsByValue((ImmutableTitleBarElement) another);
  }

  private boolean equalsByValue(ImmutableTitleBarElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && title.equals(another.title)
        && overflowMenu.equals(another.overflowMenu)
        && close.equals(another.close);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code overflowMenu}, {@code close}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + overflowMenu.hashCode();
    h += (h << 5) + close.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TitleBarElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TitleBarElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", title=" + title
        + ", overflowMenu=" + overflowMenu
        + ", close=" + close
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TitleBarElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TitleBarElement instance
   */
  public static ImmutableTitleBarElement copyOf(TitleBarElement instance) {
    if (instance instanceof ImmutableTitleBarElement) {
      return (ImmutableTitleBarElement) instance;
    }
    return ImmutableTitleBarElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTitleBarElement ImmutableTitleBarElement}.
   * <pre>
   * ImmutableTitleBarElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TitleBarElement#accessibilityLabel() accessibilityLabel}
   *    .title(String) // required {@link TitleBarElement#title() title}
   *    .overflowMenu(Touch.LiveStreamPlayerTemplateInterface.v1_0.OverflowMenuElement) // required {@link TitleBarElement#overflowMenu() overflowMenu}
   *    .close(Touch.LiveStreamPlayerTemplateInterface.v1_0.CloseButtonElement) // required {@link TitleBarElement#close() close}
   *    .build();
   * </pre>
   * @return A new ImmutableTitleBarElement builder
   */
  public static ImmutableTitleBarElement.Builder builder() {
    return new ImmutableTitleBarElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTitleBarElement ImmutableTitleBarElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "TitleBarElement",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_OVERFLOW_MENU = 0x2L;
    private static final long INIT_BIT_CLOSE = 0x4L;
    private long initBits = 0x7L;

    private String accessibilityLabel;
    private String title;
    private OverflowMenuElement overflowMenu;
    private CloseButtonElement close;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TitleBarElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TitleBarElement instance) {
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
      if (object instanceof TitleBarElement) {
        TitleBarElement instance = (TitleBarElement) object;
        overflowMenu(instance.overflowMenu());
        title(instance.title());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        close(instance.close());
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
     * Initializes the value for the {@link TitleBarElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TitleBarElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TitleBarElement#overflowMenu() overflowMenu} attribute.
     * @param overflowMenu The value for overflowMenu 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "overflowMenu")
    public final Builder overflowMenu(OverflowMenuElement overflowMenu) {
      this.overflowMenu = Objects.requireNonNull(overflowMenu, "overflowMenu");
      initBits &= ~INIT_BIT_OVERFLOW_MENU;
      return this;
    }

    /**
     * Initializes the value for the {@link TitleBarElement#close() close} attribute.
     * @param close The value for close 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "close")
    public final Builder close(CloseButtonElement close) {
      this.close = Objects.requireNonNull(close, "close");
      initBits &= ~INIT_BIT_CLOSE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTitleBarElement ImmutableTitleBarElement}.
     * @return An immutable instance of TitleBarElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTitleBarElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTitleBarElement(
          accessibilityLabel,
          title,
          overflowMenu,
          close);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_OVERFLOW_MENU) != 0) attributes.add("overflowMenu");
      if ((initBits & INIT_BIT_CLOSE) != 0) attributes.add("close");
      return "Cannot build TitleBarElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTitleBarElement fromJson(Json json) {
    ImmutableTitleBarElement.Builder builder = ImmutableTitleBarElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._overflowMenu != null) {
      builder.overflowMenu(json._overflowMenu);
    }
    if (json._close != null) {
      builder.close(json._close);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "TitleBarElement",
      generator = "Immutables")
  public static final class Json
      extends TitleBarElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _title;
    @JsonIgnore
    OverflowMenuElement _overflowMenu;
    @JsonIgnore
    CloseButtonElement _close;


    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(required = true, value = "overflowMenu")
    public void setOverflowMenu(OverflowMenuElement overflowMenu) {
      this._overflowMenu = overflowMenu;
    }

    @JsonProperty(required = true, value = "close")
    public void setClose(CloseButtonElement close) {
      this._close = close;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public OverflowMenuElement overflowMenu() { throw new UnsupportedOperationException(); }

    @Override
    public CloseButtonElement close() { throw new UnsupportedOperationException(); }
  }
}
