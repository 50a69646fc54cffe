package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "SearchItemElement",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableSearchItemElement extends SearchItemElement {
  private final String accessibilityLabel;
  private final String prefix;
  private final String suffix;
  private final String actionLabel;
  private final LinkElement action;

  private ImmutableSearchItemElement(
      String accessibilityLabel,
      String prefix,
      String suffix,
      String actionLabel,
      LinkElement action) {
    this.accessibilityLabel = accessibilityLabel;
    this.prefix = prefix;
    this.suffix = suffix;
    this.actionLabel = actionLabel;
    this.action = action;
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
  @JsonProperty("prefix")
  @Override
  public String prefix() {
    return prefix;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("suffix")
  @Override
  public String suffix() {
    return suffix;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("actionLabel")
  @Override
  public String actionLabel() {
    return actionLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("action")
  @Override
  public LinkElement action() {
    return action;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSearchItemElement(value, this.prefix, this.suffix, this.actionLabel, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchItemElement#prefix() prefix} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prefix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchItemElement withPrefix(String value) {
    if (Objects.equals(this.prefix, value)) return this;
    return new ImmutableSearchItemElement(this.accessibilityLabel, value, this.suffix, this.actionLabel, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchItemElement#suffix() suffix} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for suffix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchItemElement withSuffix(String value) {
    if (Objects.equals(this.suffix, value)) return this;
    return new ImmutableSearchItemElement(this.accessibilityLabel, this.prefix, value, this.actionLabel, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchItemElement#actionLabel() actionLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchItemElement withActionLabel(String value) {
    if (Objects.equals(this.actionLabel, value)) return this;
    return new ImmutableSearchItemElement(this.accessibilityLabel, this.prefix, this.suffix, value, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchItemElement#action() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchItemElement withAction(LinkElement value) {
    if (this.action == value) return this;
    return new ImmutableSearchItemElement(this.accessibilityLabel, this.prefix, this.suffix, this.actionLabel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchItemElement
        && equalsByValue((ImmutableSearchItemElement) another);
  }

  private boolean equalsByValue(ImmutableSearchItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(prefix, another.prefix)
        && Objects.equals(suffix, another.suffix)
        && Objects.equals(actionLabel, another.actionLabel)
        && Objects.equals(action, another.action);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code prefix}, {@code suffix}, {@code actionLabel}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(prefix);
    h += (h << 5) + Objects.hashCode(suffix);
    h += (h << 5) + Objects.hashCode(actionLabel);
    h += (h << 5) + Objects.hashCode(action);
    return h;
  }

  /**
   * Prints the immutable value {@code SearchItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", prefix=" + prefix
        + ", suffix=" + suffix
        + ", actionLabel=" + actionLabel
        + ", action=" + action
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSearchItemElement fromJson(Json json) {
    Builder builder = new Builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._prefix != null) {
      builder.prefix(json._prefix);
    }
    if (json._suffix != null) {
      builder.suffix(json._suffix);
    }
    if (json._actionLabel != null) {
      builder.actionLabel(json._actionLabel);
    }
    if (json._action != null) {
      builder.action(json._action);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SearchItemElement", generator = "Immutables")
  public static final class Json extends SearchItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _prefix;
    @JsonIgnore
    String _suffix;
    @JsonIgnore
    String _actionLabel;
    @JsonIgnore
    LinkElement _action;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String prefix() { throw new UnsupportedOperationException(); }
    @Override
    public String suffix() { throw new UnsupportedOperationException(); }
    @Override
    public String actionLabel() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement action() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @JsonProperty("prefix") public void setPrefix(String prefix) { this._prefix = prefix; }
    @JsonProperty("suffix") public void setSuffix(String suffix) { this._suffix = suffix; }
    @JsonProperty("actionLabel") public void setActionLabel(String actionLabel) { this._actionLabel = actionLabel; }
    @JsonProperty("action") public void setAction(LinkElement action) { this._action = action; }
  }

  /**
   * Creates an immutable copy of a {@link SearchItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchItemElement instance
   */
  public static ImmutableSearchItemElement copyOf(SearchItemElement instance) {
    if (instance instanceof ImmutableSearchItemElement) {
      return (ImmutableSearchItemElement) instance;
    }
    return ImmutableSearchItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchItemElement ImmutableSearchItemElement}.
   * <pre>
   * ImmutableSearchItemElement.builder()
   *    .accessibilityLabel(String) // {@link SearchItemElement#accessibilityLabel() accessibilityLabel}
   *    .prefix(String) // optional {@link SearchItemElement#prefix() prefix}
   *    .suffix(String) // optional {@link SearchItemElement#suffix() suffix}
   *    .actionLabel(String) // optional {@link SearchItemElement#actionLabel() actionLabel}
   *    .action(Web.PageInterface.v1_0.LinkElement) // {@link SearchItemElement#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchItemElement builder
   */
  public static ImmutableSearchItemElement.Builder builder() {
    return new ImmutableSearchItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchItemElement ImmutableSearchItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchItemElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String prefix;
    private String suffix;
    private String actionLabel;
    private LinkElement action;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchItemElement instance) {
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
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof SearchItemElement) {
        SearchItemElement instance = (SearchItemElement) object;
        // the label was already taken when the object is an Element
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        LinkElement actionValue = instance.action();
        if (actionValue != null) {
          action(actionValue);
        }
        String prefixValue = instance.prefix();
        if (prefixValue != null) {
          prefix(prefixValue);
        }
        String suffixValue = instance.suffix();
        if (suffixValue != null) {
          suffix(suffixValue);
        }
        String actionLabelValue = instance.actionLabel();
        if (actionLabelValue != null) {
          actionLabel(actionLabelValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SearchItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the optional value {@link SearchItemElement#prefix() prefix} to prefix.
     * @param prefix The value for prefix
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("prefix")
    public final Builder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }

    /**
     * Initializes the optional value {@link SearchItemElement#suffix() suffix} to suffix.
     * @param suffix The value for suffix
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suffix")
    public final Builder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    /**
     * Initializes the optional value {@link SearchItemElement#actionLabel() actionLabel} to actionLabel.
     * @param actionLabel The value for actionLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionLabel")
    public final Builder actionLabel(String actionLabel) {
      this.actionLabel = actionLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchItemElement#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("action")
    public final Builder action(LinkElement action) {
      this.action = action;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchItemElement ImmutableSearchItemElement}.
     * @return An immutable instance of SearchItemElement
     */
    public ImmutableSearchItemElement build() {
      return new ImmutableSearchItemElement(
        accessibilityLabel,
        prefix,
        suffix,
        actionLabel,
        action);
    }
  }
}
