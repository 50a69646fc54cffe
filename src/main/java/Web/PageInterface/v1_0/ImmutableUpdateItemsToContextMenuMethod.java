package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.SettingsSectionElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidget;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="UpdateItemsToContextMenuMethod", generator="Immutables")
public final class ImmutableUpdateItemsToContextMenuMethod
    extends UpdateItemsToContextMenuMethod {
  private final Queue queue;
  private final Boolean forced;
  private final ContextMenuWidget widget;
  private final SettingsSectionElement settingsSection;

  private ImmutableUpdateItemsToContextMenuMethod(ImmutableUpdateItemsToContextMenuMethod.Builder builder) {
    this.queue = builder.queue;
    this.widget = builder.widget;
    this.settingsSection = builder.settingsSection;
    // An unset forced value falls back to the default from the abstract type
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableUpdateItemsToContextMenuMethod(
      Queue queue,
      Boolean forced,
      ContextMenuWidget widget,
      SettingsSectionElement settingsSection) {
    this.queue = queue;
    this.forced = forced;
    this.widget = widget;
    this.settingsSection = settingsSection;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code widget} attribute
   */
  @JsonProperty("widget")
  @Override
  public ContextMenuWidget widget() {
    return widget;
  }

  /**
   * @return The value of the {@code settingsSection} attribute
   */
  @JsonProperty("settingsSection")
  @Override
  public SettingsSectionElement settingsSection() {
    return settingsSection;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateItemsToContextMenuMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateItemsToContextMenuMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateItemsToContextMenuMethod(newValue, this.forced, this.widget, this.settingsSection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateItemsToContextMenuMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateItemsToContextMenuMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUpdateItemsToContextMenuMethod(this.queue, newValue, this.widget, this.settingsSection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateItemsToContextMenuMethod#widget() widget} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widget (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateItemsToContextMenuMethod withWidget(ContextMenuWidget value) {
    if (this.widget == value) return this;
    return new ImmutableUpdateItemsToContextMenuMethod(this.queue, this.forced, value, this.settingsSection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateItemsToContextMenuMethod#settingsSection() settingsSection} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsSection (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateItemsToContextMenuMethod withSettingsSection(SettingsSectionElement value) {
    if (this.settingsSection == value) return this;
    return new ImmutableUpdateItemsToContextMenuMethod(this.queue, this.forced, this.widget, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateItemsToContextMenuMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateItemsToContextMenuMethod
        && equalsByValue((ImmutableUpdateItemsToContextMenuMethod) another);
  }

  private boolean equalsByValue(ImmutableUpdateItemsToContextMenuMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(widget, another.widget)
        && Objects.equals(settingsSection, another.settingsSection);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widget}, {@code settingsSection}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(widget);
    h += (h << 5) + Objects.hashCode(settingsSection);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateItemsToContextMenuMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateItemsToContextMenuMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widget=" + widget
        + ", settingsSection=" + settingsSection
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateItemsToContextMenuMethod} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of UpdateItemsToContextMenuMethod
   * @deprecated This factory is only for use by Jackson library
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateItemsToContextMenuMethod fromJson(Json json) {
    ImmutableUpdateItemsToContextMenuMethod.Builder builder = ImmutableUpdateItemsToContextMenuMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._widget != null) {
      builder.widget(json._widget);
    }
    if (json._settingsSection != null) {
      builder.settingsSection(json._settingsSection);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link UpdateItemsToContextMenuMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateItemsToContextMenuMethod instance
   */
  public static ImmutableUpdateItemsToContextMenuMethod copyOf(UpdateItemsToContextMenuMethod instance) {
    if (instance instanceof ImmutableUpdateItemsToContextMenuMethod) {
      return (ImmutableUpdateItemsToContextMenuMethod) instance;
    }
    return ImmutableUpdateItemsToContextMenuMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateItemsToContextMenuMethod ImmutableUpdateItemsToContextMenuMethod}.
   * <pre>
   * ImmutableUpdateItemsToContextMenuMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UpdateItemsToContextMenuMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UpdateItemsToContextMenuMethod#forced() forced}
   *    .widget(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidget) // optional {@link UpdateItemsToContextMenuMethod#widget() widget}
   *    .settingsSection(Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.SettingsSectionElement) // optional {@link UpdateItemsToContextMenuMethod#settingsSection() settingsSection}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateItemsToContextMenuMethod builder
   */
  public static ImmutableUpdateItemsToContextMenuMethod.Builder builder() {
    return new ImmutableUpdateItemsToContextMenuMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateItemsToContextMenuMethod ImmutableUpdateItemsToContextMenuMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateItemsToContextMenuMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private ContextMenuWidget widget;
    private SettingsSectionElement settingsSection;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateItemsToContextMenuMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateItemsToContextMenuMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof UpdateItemsToContextMenuMethod) {
        UpdateItemsToContextMenuMethod instance = (UpdateItemsToContextMenuMethod) object;
        SettingsSectionElement settingsSectionValue = instance.settingsSection();
        if (settingsSectionValue != null) {
          settingsSection(settingsSectionValue);
        }
        ContextMenuWidget widgetValue = instance.widget();
        if (widgetValue != null) {
          widget(widgetValue);
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateItemsToContextMenuMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateItemsToContextMenuMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateItemsToContextMenuMethod#widget() widget} attribute.
     * @param widget The value for widget (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widget")
    public final Builder widget(ContextMenuWidget widget) {
      this.widget = widget;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateItemsToContextMenuMethod#settingsSection() settingsSection} attribute.
     * @param settingsSection The value for settingsSection (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("settingsSection")
    public final Builder settingsSection(SettingsSectionElement settingsSection) {
      this.settingsSection = settingsSection;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateItemsToContextMenuMethod ImmutableUpdateItemsToContextMenuMethod}.
     * @return An immutable instance of UpdateItemsToContextMenuMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateItemsToContextMenuMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateItemsToContextMenuMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build UpdateItemsToContextMenuMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure used by Jackson through {@link #fromJson(Json)}.
   * @deprecated This class is not meant to be used directly.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "UpdateItemsToContextMenuMethod", generator = "Immutables")
  public static final class Json extends UpdateItemsToContextMenuMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore ContextMenuWidget _widget;
    @JsonIgnore SettingsSectionElement _settingsSection;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("widget")
    public void setWidget(ContextMenuWidget widget) {
      this._widget = widget;
    }

    @JsonProperty("settingsSection")
    public void setSettingsSection(SettingsSectionElement settingsSection) {
      this._settingsSection = settingsSection;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public ContextMenuWidget widget() { throw new UnsupportedOperationException(); }

    @Override
    public SettingsSectionElement settingsSection() { throw new UnsupportedOperationException(); }
  }
}
