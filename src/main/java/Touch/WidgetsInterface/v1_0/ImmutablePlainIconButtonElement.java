package Touch.WidgetsInterface.v1_0;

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
 * Immutable implementation of {@link PlainIconButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlainIconButtonElement.builder()}.
 */
@Generated(from = "PlainIconButtonElement", generator = "Immutables")
public final class ImmutablePlainIconButtonElement extends PlainIconButtonElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final ResourceId resourceId;
  private final IconButtonElement.Style style;
  private final String icon;
  private final String iconDescription;
  private final ImageResources iconResources;
  private final boolean shouldToggle;
  private final boolean isActive;

  /**
   * Resolves attribute values lazily while an instance is being built and
   * reports cycles between attribute initializers.
   */
  @Generated(from = "PlainIconButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {}

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutablePlainIconButtonElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePlainIconButtonElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutablePlainIconButtonElement.super.disabled(), "disabled");
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(Boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutablePlainIconButtonElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldToggleBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldToggle;

    public boolean shouldToggle() {
      if (shouldToggleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldToggleBuildStage == STAGE_UNINITIALIZED) {
        shouldToggleBuildStage = STAGE_INITIALIZING;
        this.shouldToggle = ImmutablePlainIconButtonElement.super.shouldToggle();
        shouldToggleBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldToggle;
    }

    public void shouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      shouldToggleBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean isActive;

    public boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = ImmutablePlainIconButtonElement.super.isActive();
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (shouldToggleBuildStage == STAGE_INITIALIZING) attributes.add("shouldToggle");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      return "Cannot build PlainIconButtonElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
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
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public Boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code resourceId} attribute
   */
  @JsonProperty("resourceId")
  @Override
  public ResourceId resourceId() {
    return resourceId;
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @JsonProperty("style")
  @Override
  public IconButtonElement.Style style() {
    return style;
  }
  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code iconDescription} attribute
   */
  @JsonProperty("iconDescription")
  @Override
  public String iconDescription() {
    return iconDescription;
  }

  /**
   * @return The value of the {@code iconResources} attribute
   */
  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  /**
   * @return The value of the {@code shouldToggle} attribute
   */
  @JsonProperty("shouldToggle")
  @Override
  public boolean shouldToggle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldToggle()
        : this.shouldToggle;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlainIconButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlainIconButtonElement
        && equalsByValue((ImmutablePlainIconButtonElement) another);
  }

  private boolean equalsByValue(ImmutablePlainIconButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(resourceId, another.resourceId)
        && Objects.equals(style, another.style)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconDescription, another.iconDescription)
        && Objects.equals(iconResources, another.iconResources)
        && shouldToggle == another.shouldToggle
        && isActive == another.isActive;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code disabled}, {@code onItemSelected}, {@code resourceId}, {@code style}, {@code icon}, {@code iconDescription}, {@code iconResources}, {@code shouldToggle}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(resourceId);
    h += (h << 5) + Objects.hashCode(style);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconDescription);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Boolean.hashCode(shouldToggle);
    h += (h << 5) + Boolean.hashCode(isActive);
    return h;
  }

  /**
   * Prints the immutable value {@code PlainIconButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlainIconButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", resourceId=" + resourceId
        + ", style=" + style
        + ", icon=" + icon
        + ", iconDescription=" + iconDescription
        + ", iconResources=" + iconResources
        + ", shouldToggle=" + shouldToggle
        + ", isActive=" + isActive
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutablePlainIconButtonElement ImmutablePlainIconButtonElement} instances.
   * @return A new ImmutablePlainIconButtonElement builder
   */
  public static ImmutablePlainIconButtonElement.Builder builder() {
    return new ImmutablePlainIconButtonElement.Builder();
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
   * Builds instances of type {@link ImmutablePlainIconButtonElement ImmutablePlainIconButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlainIconButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private static final long OPT_BIT_SHOULD_TOGGLE = 0x4L;
    private static final long OPT_BIT_IS_ACTIVE = 0x8L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private ResourceId resourceId;
    private IconButtonElement.Style style;
    private String icon;
    private String iconDescription;
    private ImageResources iconResources;
    private boolean shouldToggle;
    private boolean isActive;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code ButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder from(ButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder from(IconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlainIconButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder from(PlainIconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    private void mergeInternal(Object object) {
      // bits records attributes already copied, so shared supertypes are applied only once
      long bits = 0;
      if (object instanceof ButtonElement) {
        ButtonElement instance = (ButtonElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        ResourceId resourceIdValue = instance.resourceId();
        if (resourceIdValue != null) {
          resourceId(resourceIdValue);
        }
        disabled(instance.disabled());
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(instance.widgetId());
        bits |= 0xb2aL;
      }
      if (object instanceof PlainIconButtonElement) {
        PlainIconButtonElement instance = (PlainIconButtonElement) object;
        if ((bits & 0x100L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x100L;
        }
        if ((bits & 0x1L) == 0) {
          shouldToggle(instance.shouldToggle());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ResourceId resourceIdValue = instance.resourceId();
          if (resourceIdValue != null) {
            resourceId(resourceIdValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String iconDescriptionValue = instance.iconDescription();
          if (iconDescriptionValue != null) {
            iconDescription(iconDescriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x200L) == 0) {
          disabled(instance.disabled());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          IconButtonElement.Style styleValue = instance.style();
          if (styleValue != null) {
            style(styleValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          ImageResources iconResourcesValue = instance.iconResources();
          if (iconResourcesValue != null) {
            iconResources(iconResourcesValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          isActive(instance.isActive());
          bits |= 0x80L;
        }
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
      }
      if (object instanceof IconButtonElement) {
        IconButtonElement instance = (IconButtonElement) object;
        if ((bits & 0x100L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x100L;
        }
        if ((bits & 0x1L) == 0) {
          shouldToggle(instance.shouldToggle());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ResourceId resourceIdValue = instance.resourceId();
          if (resourceIdValue != null) {
            resourceId(resourceIdValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String iconDescriptionValue = instance.iconDescription();
          if (iconDescriptionValue != null) {
            iconDescription(iconDescriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x200L) == 0) {
          disabled(instance.disabled());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          IconButtonElement.Style styleValue = instance.style();
          if (styleValue != null) {
            style(styleValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          ImageResources iconResourcesValue = instance.iconResources();
          if (iconResourcesValue != null) {
            iconResources(iconResourcesValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          isActive(instance.isActive());
          bits |= 0x80L;
        }
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel A value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutablePlainIconButtonElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link PlainIconButtonElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final ImmutablePlainIconButtonElement.Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Adds one element to {@link PlainIconButtonElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Adds elements to {@link PlainIconButtonElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PlainIconButtonElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutablePlainIconButtonElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PlainIconButtonElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link PlainIconButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final ImmutablePlainIconButtonElement.Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Adds one element to {@link PlainIconButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Adds elements to {@link PlainIconButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PlainIconButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final ImmutablePlainIconButtonElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link PlainIconButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlainIconButtonElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#resourceId() resourceId} attribute.
     * @param resourceId A value for resourceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resourceId")
    public final ImmutablePlainIconButtonElement.Builder resourceId(ResourceId resourceId) {
      this.resourceId = resourceId;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#style() style} attribute.
     * @param style A value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("style")
    public final ImmutablePlainIconButtonElement.Builder style(IconButtonElement.Style style) {
      this.style = style;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#icon() icon} attribute.
     * @param icon A value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final ImmutablePlainIconButtonElement.Builder icon(String icon) {
      this.icon = icon;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#iconDescription() iconDescription} attribute.
     * @param iconDescription A value for iconDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconDescription")
    public final ImmutablePlainIconButtonElement.Builder iconDescription(String iconDescription) {
      this.iconDescription = iconDescription;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Sets or replaces the single nullable value of the {@link PlainIconButtonElement#iconResources() iconResources} attribute.
     * @param iconResources A value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final ImmutablePlainIconButtonElement.Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link PlainIconButtonElement#shouldToggle() shouldToggle} attribute.
     * @param shouldToggle The value for shouldToggle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldToggle")
    public final ImmutablePlainIconButtonElement.Builder shouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      optBits |= OPT_BIT_SHOULD_TOGGLE;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link PlainIconButtonElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final ImmutablePlainIconButtonElement.Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return (ImmutablePlainIconButtonElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePlainIconButtonElement ImmutablePlainIconButtonElement}.
     * @return An immutable instance of PlainIconButtonElement
     */
    public ImmutablePlainIconButtonElement build() {
      return new ImmutablePlainIconButtonElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean shouldToggleIsSet() {
      return (optBits & OPT_BIT_SHOULD_TOGGLE) != 0;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }
  }

  private ImmutablePlainIconButtonElement(ImmutablePlainIconButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.resourceId = builder.resourceId;
    this.style = builder.style;
    this.icon = builder.icon;
    this.iconDescription = builder.iconDescription;
    this.iconResources = builder.iconResources;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.shouldToggleIsSet()) {
      initShim.shouldToggle(builder.shouldToggle);
    }
    if (builder.isActiveIsSet()) {
      initShim.isActive(builder.isActive);
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.shouldToggle = initShim.shouldToggle();
    this.isActive = initShim.isActive();
    this.initShim = null;
  }

  private ImmutablePlainIconButtonElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Boolean disabled,
      List<Method> onItemSelected,
      ResourceId resourceId,
      IconButtonElement.Style style,
      String icon,
      String iconDescription,
      ImageResources iconResources,
      boolean shouldToggle,
      boolean isActive) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.resourceId = resourceId;
    this.style = style;
    this.icon = icon;
    this.iconDescription = iconDescription;
    this.iconResources = iconResources;
    this.shouldToggle = shouldToggle;
    this.isActive = isActive;
    this.initShim = null;
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlainIconButtonElement(
        value,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with elements for the {@code onViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutablePlainIconButtonElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A value for onViewed
   * @return A modified copy or {@code this}
   */
  public final ImmutablePlainIconButtonElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code disabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with elements for the {@code onItemSelected} attribute.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutablePlainIconButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code onItemSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A value for onItemSelected
   * @return A modified copy or {@code this}
   */
  public final ImmutablePlainIconButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code resourceId} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A value for resourceId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withResourceId(ResourceId value) {
    if (this.resourceId == value) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        value,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code style} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A value for style (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withStyle(IconButtonElement.Style value) {
    if (this.style == value) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        value,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code icon} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A value for icon (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        value,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code iconDescription} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A value for iconDescription (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withIconDescription(String value) {
    if (Objects.equals(this.iconDescription, value)) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        value,
        this.iconResources,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code iconResources} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A value for iconResources (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        value,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code shouldToggle} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A value for shouldToggle
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withShouldToggle(boolean value) {
    if (this.shouldToggle == value) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        value,
        this.isActive);
  }

  /**
   * Creates a copy of this {@code PlainIconButtonElement} with a value for the {@code isActive} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A value for isActive
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlainIconButtonElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutablePlainIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        value);
  }

  /**
   * JSON-bindable data structure used only to deserialize {@code PlainIconButtonElement} values.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlainIconButtonElement", generator = "Immutables")
  public static final class Json extends PlainIconButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    Boolean _disabled;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    ResourceId _resourceId;
    @JsonIgnore
    IconButtonElement.Style _style;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _iconDescription;
    @JsonIgnore
    ImageResources _iconResources;
    @JsonIgnore
    boolean shouldToggleIsSet;
    @JsonIgnore
    boolean _shouldToggle;
    @JsonIgnore
    boolean isActiveIsSet;
    @JsonIgnore
    boolean _isActive;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewedIsSet = onViewed != null;
      this._onViewed = onViewed;
    }

    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this._disabled = disabled;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelectedIsSet = onItemSelected != null;
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("resourceId")
    public void setResourceId(ResourceId resourceId) {
      this._resourceId = resourceId;
    }

    @JsonProperty("style")
    public void setStyle(IconButtonElement.Style style) {
      this._style = style;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("iconDescription")
    public void setIconDescription(String iconDescription) {
      this._iconDescription = iconDescription;
    }

    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }

    @JsonProperty("shouldToggle")
    public void setShouldToggle(boolean shouldToggle) {
      this.shouldToggleIsSet = true;
      this._shouldToggle = shouldToggle;
    }

    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this.isActiveIsSet = true;
      this._isActive = isActive;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public ResourceId resourceId() { throw new UnsupportedOperationException(); }

    @Override
    public IconButtonElement.Style style() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public String iconDescription() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldToggle() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
  }

  /**
   * Construct an immutable instance from {@link Json}.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of PlainIconButtonElement
   * @deprecated This bridge factory is for object deserialization use only.
   */
  @Deprecated
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  public static ImmutablePlainIconButtonElement fromJson(Json json) {
    ImmutablePlainIconButtonElement.Builder builder = ImmutablePlainIconButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._disabled != null) {
      builder.disabled(json._disabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._resourceId != null) {
      builder.resourceId(json._resourceId);
    }
    if (json._style != null) {
      builder.style(json._style);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconDescription != null) {
      builder.iconDescription(json._iconDescription);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json.shouldToggleIsSet) {
      builder.shouldToggle(json._shouldToggle);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlainIconButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlainIconButtonElement instance
   */
  public static ImmutablePlainIconButtonElement copyOf(PlainIconButtonElement instance) {
    if (instance instanceof ImmutablePlainIconButtonElement) {
      return (ImmutablePlainIconButtonElement) instance;
    }
    return ImmutablePlainIconButtonElement.builder()
        .from(instance)
        .build();
  }
}
