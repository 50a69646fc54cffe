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

@Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
public final class ImmutableExclusiveCarouselElement extends ExclusiveCarouselElement {

  /**
   * Use the builder to create immutable instances:
   * {@code ImmutableExclusiveCarouselElement.builder()}.
   */
  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  public static final class Builder {

    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_SWIPE_LEFT = 0x2L;
    private static final long OPT_BIT_ON_SWIPE_RIGHT = 0x4L;
    private static final long OPT_BIT_ON_AUTO_ADVANCE = 0x8L;
    private static final long OPT_BIT_ITEMS = 0x10L;
    private long optBits;

    private String accessibilityLabel;

    private Builder() {
    }
    /** Fill a builder with attribute values from the provided {@code Element} instance. */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      ((Builder) this).mergeInternal((Element) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      ((Builder) this).mergeInternal((WidgetElement) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GenericCarouselElement}
     * instance.
     */
    public final Builder from(GenericCarouselElement instance) {
      Objects.requireNonNull(instance, "instance");
      ((Builder) this).mergeInternal((GenericCarouselElement) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExclusiveCarouselElement}
     * instance.
     */
    public final Builder from(ExclusiveCarouselElement instance) {
      Objects.requireNonNull(instance, "instance");
      ((Builder) this).mergeInternal((ExclusiveCarouselElement) instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        bits |= 0x100L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          ((Builder) this).accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x100L) == 0) {
          bits |= 0x100L;
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            ((Builder) this).accessibilityLabel(accessibilityLabelValue);
          }
        }
        if ((bits & 0x4L) == 0) {
          bits |= 0x4L;
          ((Builder) this).widgetId(instance.widgetId());
        }
        if ((bits & 0x8L) == 0) {
          bits |= 0x8L;
          ((Builder) this).addAllOnViewed(instance.onViewed());
        }
      }
      if (object instanceof GenericCarouselElement) {
        GenericCarouselElement instance = (GenericCarouselElement) object;
        if ((bits & 0x1L) == 0) {
          bits |= 0x1L;
          ((Builder) this).durationSeconds(instance.durationSeconds());
        }
        if ((bits & 0x2L) == 0) {
          bits |= 0x2L;
          ((Builder) this).addAllOnAutoAdvance(instance.onAutoAdvance());
        }
        if ((bits & 0x4L) == 0) {
          bits |= 0x4L;
          ((Builder) this).widgetId(instance.widgetId());
        }
        if ((bits & 0x20L) == 0) {
          bits |= 0x20L;
          ((Builder) this).addAllOnSwipeLeft(instance.onSwipeLeft());
        }
        if ((bits & 0x40L) == 0) {
          bits |= 0x40L;
          CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
          if (leftNavigationValue != null) {
            ((Builder) this).leftNavigation(leftNavigationValue);
          }
        }
        if ((bits & 0x80L) == 0) {
          bits |= 0x80L;
          CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
          if (rightNavigationValue != null) {
            ((Builder) this).rightNavigation(rightNavigationValue);
          }
        }
        if ((bits & 0x8L) == 0) {
          bits |= 0x8L;
          ((Builder) this).addAllOnViewed(instance.onViewed());
        }
        if ((bits & 0x100L) == 0) {
          bits |= 0x100L;
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            ((Builder) this).accessibilityLabel(accessibilityLabelValue);
          }
        }
        if ((bits & 0x10L) == 0) {
          bits |= 0x10L;
          ((Builder) this).addAllOnSwipeRight(instance.onSwipeRight());
        }
      }
      if (object instanceof ExclusiveCarouselElement) {
        ExclusiveCarouselElement instance = (ExclusiveCarouselElement) object;
        if ((bits & 0x1L) == 0) {
          bits |= 0x1L;
          ((Builder) this).durationSeconds(instance.durationSeconds());
        }
        if ((bits & 0x2L) == 0) {
          bits |= 0x2L;
          ((Builder) this).addAllOnAutoAdvance(instance.onAutoAdvance());
        }
        if ((bits & 0x4L) == 0) {
          bits |= 0x4L;
          ((Builder) this).widgetId(instance.widgetId());
        }
        if ((bits & 0x20L) == 0) {
          bits |= 0x20L;
          ((Builder) this).addAllOnSwipeLeft(instance.onSwipeLeft());
        }
        if ((bits & 0x40L) == 0) {
          bits |= 0x40L;
          CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
          if (leftNavigationValue != null) {
            ((Builder) this).leftNavigation(leftNavigationValue);
          }
        }
        if ((bits & 0x80L) == 0) {
          bits |= 0x80L;
          CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
          if (rightNavigationValue != null) {
            ((Builder) this).rightNavigation(rightNavigationValue);
          }
        }
        if ((bits & 0x8L) == 0) {
          bits |= 0x8L;
          ((Builder) this).addAllOnViewed(instance.onViewed());
        }
        if ((bits & 0x100L) == 0) {
          bits |= 0x100L;
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            ((Builder) this).accessibilityLabel(accessibilityLabelValue);
          }
        }
        ((Builder) this).addAllItems(instance.items());
        if ((bits & 0x10L) == 0) {
          bits |= 0x10L;
          ((Builder) this).addAllOnSwipeRight(instance.onSwipeRight());
        }
      }
    }

    /**
     * @param accessibilityLabel accessibility label text
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    private List<Method> onViewed = new ArrayList<>();

    private String widgetId;

    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      ((Builder) this).widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return (Builder) this;
    }

    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> onViewed) {
      this.onViewed.clear();
      return ((Builder) this).addAllOnViewed(onViewed);
    }

    private Integer durationSeconds;

    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      ((Builder) this).durationSeconds = Objects.requireNonNull(durationSeconds, "durationSeconds");
      return (Builder) this;
    }

    private List<Method> onSwipeLeft = new ArrayList<>();

    @JsonProperty("onSwipeLeft")
    public final Builder onSwipeLeft(Iterable<? extends Method> onSwipeLeft) {
      this.onSwipeLeft.clear();
      return ((Builder) this).addAllOnSwipeLeft(onSwipeLeft);
    }

    private List<Method> onSwipeRight = new ArrayList<>();

    @JsonProperty("onSwipeRight")
    public final Builder onSwipeRight(Iterable<? extends Method> onSwipeRight) {
      this.onSwipeRight.clear();
      return ((Builder) this).addAllOnSwipeRight(onSwipeRight);
    }

    private List<Method> onAutoAdvance = new ArrayList<>();

    @JsonProperty("onAutoAdvance")
    public final Builder onAutoAdvance(Iterable<? extends Method> onAutoAdvance) {
      this.onAutoAdvance.clear();
      return ((Builder) this).addAllOnAutoAdvance(onAutoAdvance);
    }

    private CarouselNavigationElement leftNavigation;

    @JsonProperty("leftNavigation")
    public final Builder leftNavigation(CarouselNavigationElement leftNavigation) {
      this.leftNavigation = leftNavigation;
      return (Builder) this;
    }

    private CarouselNavigationElement rightNavigation;

    @JsonProperty("rightNavigation")
    public final Builder rightNavigation(CarouselNavigationElement rightNavigation) {
      this.rightNavigation = rightNavigation;
      return (Builder) this;
    }

    private List<ExclusiveCarouselSlideElement> items = new ArrayList<>();

    @JsonProperty("items")
    public final Builder items(Iterable<? extends ExclusiveCarouselSlideElement> items) {
      this.items.clear();
      return ((Builder) this).addAllItems(items);
    }

    /**
     * Adds one element to {@code onAutoAdvance} list.
     * @param element A onAutoAdvance element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAutoAdvance(Method element) {
      this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param elements An array of onAutoAdvance elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAutoAdvance(Method... elements) {
      for (Method element : elements) {
        this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      }
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param elements An iterable of onAutoAdvance elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAutoAdvance(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      }
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return (Builder) this;
    }

    private boolean onAutoAdvanceIsSet() {
      return (optBits & OPT_BIT_ON_AUTO_ADVANCE) != 0;
    }

    /**
     * Adds one element to {@code onSwipeLeft} list.
     * @param element A onSwipeLeft element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeLeft(Method element) {
      this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An array of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeLeft(Method... elements) {
      for (Method element : elements) {
        this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An iterable of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSwipeLeft(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return (Builder) this;
    }

    private boolean onSwipeLeftIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_LEFT) != 0;
    }

    /**
     * Adds one element to {@code onSwipeRight} list.
     * @param element A onSwipeRight element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeRight(Method element) {
      this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An array of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeRight(Method... elements) {
      for (Method element : elements) {
        this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An iterable of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSwipeRight(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return (Builder) this;
    }

    private boolean onSwipeRightIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_RIGHT) != 0;
    }

    /**
     * Adds one element to {@code onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@code items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ExclusiveCarouselSlideElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ExclusiveCarouselSlideElement... elements) {
      for (ExclusiveCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ExclusiveCarouselSlideElement> elements) {
      for (ExclusiveCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return (Builder) this;
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    public ImmutableExclusiveCarouselElement build() {
      return new ImmutableExclusiveCarouselElement(this);
    }
  }

  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableExclusiveCarouselElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte durationSecondsBuildStage = STAGE_UNINITIALIZED;
    private Integer durationSeconds;

    public Integer durationSeconds() {
      if (durationSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (durationSecondsBuildStage == STAGE_UNINITIALIZED) {
        durationSecondsBuildStage = STAGE_INITIALIZING;
        this.durationSeconds = Objects.requireNonNull(ImmutableExclusiveCarouselElement.super.durationSeconds(), "durationSeconds");
        durationSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.durationSeconds;
    }

    public void durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      durationSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onSwipeLeftBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSwipeLeft;

    public List<Method> onSwipeLeft() {
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSwipeLeftBuildStage == STAGE_UNINITIALIZED) {
        onSwipeLeftBuildStage = STAGE_INITIALIZING;
        this.onSwipeLeft = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.onSwipeLeft(), true, false));
        onSwipeLeftBuildStage = STAGE_INITIALIZED;
      }
      return this.onSwipeLeft;
    }

    public void onSwipeLeft(List<Method> onSwipeLeft) {
      this.onSwipeLeft = onSwipeLeft;
      onSwipeLeftBuildStage = STAGE_INITIALIZED;
    }

    private byte onSwipeRightBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSwipeRight;

    public List<Method> onSwipeRight() {
      if (onSwipeRightBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSwipeRightBuildStage == STAGE_UNINITIALIZED) {
        onSwipeRightBuildStage = STAGE_INITIALIZING;
        this.onSwipeRight = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.onSwipeRight(), true, false));
        onSwipeRightBuildStage = STAGE_INITIALIZED;
      }
      return this.onSwipeRight;
    }

    public void onSwipeRight(List<Method> onSwipeRight) {
      this.onSwipeRight = onSwipeRight;
      onSwipeRightBuildStage = STAGE_INITIALIZED;
    }

    private byte onAutoAdvanceBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAutoAdvance;

    public List<Method> onAutoAdvance() {
      if (onAutoAdvanceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAutoAdvanceBuildStage == STAGE_UNINITIALIZED) {
        onAutoAdvanceBuildStage = STAGE_INITIALIZING;
        this.onAutoAdvance = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.onAutoAdvance(), true, false));
        onAutoAdvanceBuildStage = STAGE_INITIALIZED;
      }
      return this.onAutoAdvance;
    }

    public void onAutoAdvance(List<Method> onAutoAdvance) {
      this.onAutoAdvance = onAutoAdvance;
      onAutoAdvanceBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<ExclusiveCarouselSlideElement> items;

    public List<ExclusiveCarouselSlideElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(List<ExclusiveCarouselSlideElement> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (durationSecondsBuildStage == STAGE_INITIALIZING) attributes.add("durationSeconds");
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeLeft");
      if (onSwipeRightBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeRight");
      if (onAutoAdvanceBuildStage == STAGE_INITIALIZING) attributes.add("onAutoAdvance");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      return "Cannot build ExclusiveCarouselElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty("durationSeconds")
  public Integer durationSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.durationSeconds()
        : this.durationSeconds;
  }

  @Override
  @JsonProperty("onSwipeLeft")
  public List<Method> onSwipeLeft() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSwipeLeft()
        : this.onSwipeLeft;
  }

  @Override
  @JsonProperty("onSwipeRight")
  public List<Method> onSwipeRight() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSwipeRight()
        : this.onSwipeRight;
  }

  @Override
  @JsonProperty("onAutoAdvance")
  public List<Method> onAutoAdvance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAutoAdvance()
        : this.onAutoAdvance;
  }

  @Override
  @JsonProperty("leftNavigation")
  public CarouselNavigationElement leftNavigation() {
    return leftNavigation;
  }

  @Override
  @JsonProperty("rightNavigation")
  public CarouselNavigationElement rightNavigation() {
    return rightNavigation;
  }

  @Override
  @JsonProperty("items")
  public List<ExclusiveCarouselSlideElement> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableExclusiveCarouselElement(value, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, newValue, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, newValue, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, newValue, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#durationSeconds() durationSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withDurationSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "durationSeconds");
    if (this.durationSeconds.equals(newValue)) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onSwipeLeft() onSwipeLeft}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnSwipeLeft(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, newValue, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onSwipeLeft() onSwipeLeft}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeLeft elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnSwipeLeft(Iterable<? extends Method> elements) {
    if (this.onSwipeLeft == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, newValue, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onSwipeRight() onSwipeRight}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnSwipeRight(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, newValue, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onSwipeRight() onSwipeRight}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeRight elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnSwipeRight(Iterable<? extends Method> elements) {
    if (this.onSwipeRight == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, newValue, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onAutoAdvance() onAutoAdvance}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnAutoAdvance(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, newValue, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onAutoAdvance() onAutoAdvance}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAutoAdvance elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnAutoAdvance(Iterable<? extends Method> elements) {
    if (this.onAutoAdvance == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, newValue, this.leftNavigation, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#leftNavigation() leftNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftNavigation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withLeftNavigation(CarouselNavigationElement value) {
    if (this.leftNavigation == value) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, value, this.rightNavigation, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#rightNavigation() rightNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightNavigation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withRightNavigation(CarouselNavigationElement value) {
    if (this.rightNavigation == value) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withItems(ExclusiveCarouselSlideElement... elements) {
    List<ExclusiveCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withItems(Iterable<? extends ExclusiveCarouselSlideElement> elements) {
    if (this.items == elements) return this;
    List<ExclusiveCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.durationSeconds, this.onSwipeLeft, this.onSwipeRight, this.onAutoAdvance, this.leftNavigation, this.rightNavigation, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExclusiveCarouselElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExclusiveCarouselElement
        && equalsByValue((ImmutableExclusiveCarouselElement) another);
  }

  private boolean equalsByValue(ImmutableExclusiveCarouselElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && durationSeconds.equals(another.durationSeconds)
        && onSwipeLeft.equals(another.onSwipeLeft)
        && onSwipeRight.equals(another.onSwipeRight)
        && onAutoAdvance.equals(another.onAutoAdvance)
        && Objects.equals(leftNavigation, another.leftNavigation)
        && Objects.equals(rightNavigation, another.rightNavigation)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code durationSeconds}, {@code onSwipeLeft}, {@code onSwipeRight}, {@code onAutoAdvance}, {@code leftNavigation}, {@code rightNavigation}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + durationSeconds.hashCode();
    h += (h << 5) + onSwipeLeft.hashCode();
    h += (h << 5) + onSwipeRight.hashCode();
    h += (h << 5) + onAutoAdvance.hashCode();
    h += (h << 5) + Objects.hashCode(leftNavigation);
    h += (h << 5) + Objects.hashCode(rightNavigation);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExclusiveCarouselElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExclusiveCarouselElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", durationSeconds=" + durationSeconds
        + ", onSwipeLeft=" + onSwipeLeft
        + ", onSwipeRight=" + onSwipeRight
        + ", onAutoAdvance=" + onAutoAdvance
        + ", leftNavigation=" + leftNavigation
        + ", rightNavigation=" + rightNavigation
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExclusiveCarouselElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExclusiveCarouselElement instance
   */
  public static ImmutableExclusiveCarouselElement copyOf(ExclusiveCarouselElement instance) {
    if (instance instanceof ImmutableExclusiveCarouselElement) {
      return (ImmutableExclusiveCarouselElement) instance;
    }
    return ImmutableExclusiveCarouselElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExclusiveCarouselElement ImmutableExclusiveCarouselElement}.
   * @return A new ImmutableExclusiveCarouselElement builder
   */
  public static ImmutableExclusiveCarouselElement.Builder builder() {
    return new ImmutableExclusiveCarouselElement.Builder();
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim =  new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Integer durationSeconds;
  private final List<Method> onSwipeLeft;
  private final List<Method> onSwipeRight;
  private final List<Method> onAutoAdvance;
  private final CarouselNavigationElement leftNavigation;
  private final CarouselNavigationElement rightNavigation;
  private final List<ExclusiveCarouselSlideElement> items;

  private ImmutableExclusiveCarouselElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Integer durationSeconds,
      List<Method> onSwipeLeft,
      List<Method> onSwipeRight,
      List<Method> onAutoAdvance,
      CarouselNavigationElement leftNavigation,
      CarouselNavigationElement rightNavigation,
      List<ExclusiveCarouselSlideElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.durationSeconds = durationSeconds;
    this.onSwipeLeft = onSwipeLeft;
    this.onSwipeRight = onSwipeRight;
    this.onAutoAdvance = onAutoAdvance;
    this.leftNavigation = leftNavigation;
    this.rightNavigation = rightNavigation;
    this.items = items;
    this.initShim = null;
  }

  private ImmutableExclusiveCarouselElement(ImmutableExclusiveCarouselElement.Builder builder) {
    this.leftNavigation = builder.leftNavigation;
    this.rightNavigation = builder.rightNavigation;
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.durationSeconds != null) {
      initShim.durationSeconds(builder.durationSeconds);
    }
    if (builder.onSwipeLeftIsSet()) {
      initShim.onSwipeLeft(createUnmodifiableList(true, builder.onSwipeLeft));
    }
    if (builder.onSwipeRightIsSet()) {
      initShim.onSwipeRight(createUnmodifiableList(true, builder.onSwipeRight));
    }
    if (builder.onAutoAdvanceIsSet()) {
      initShim.onAutoAdvance(createUnmodifiableList(true, builder.onAutoAdvance));
    }
    if (builder.itemsIsSet()) {
      initShim.items(createUnmodifiableList(true, builder.items));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.durationSeconds = initShim.durationSeconds();
    this.onSwipeLeft = initShim.onSwipeLeft();
    this.onSwipeRight = initShim.onSwipeRight();
    this.onAutoAdvance = initShim.onAutoAdvance();
    this.items = initShim.items();
    this.initShim = null;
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
      }
      else {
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
  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ExclusiveCarouselElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore Integer _durationSeconds;
    @JsonIgnore List<Method> _onSwipeLeft = Collections.emptyList();
    @JsonIgnore boolean onSwipeLeftIsSet;
    @JsonIgnore List<Method> _onSwipeRight = Collections.emptyList();
    @JsonIgnore boolean onSwipeRightIsSet;
    @JsonIgnore List<Method> _onAutoAdvance = Collections.emptyList();
    @JsonIgnore boolean onAutoAdvanceIsSet;
    @JsonIgnore CarouselNavigationElement _leftNavigation;
    @JsonIgnore CarouselNavigationElement _rightNavigation;
    @JsonIgnore List<ExclusiveCarouselSlideElement> _items = Collections.emptyList();
    @JsonIgnore boolean itemsIsSet;

    public Json() {
    }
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
      this._onViewed = onViewed;
      onViewedIsSet = onViewed != null;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("onSwipeLeft")
    public void setOnSwipeLeft(List<Method> onSwipeLeft) {
      this._onSwipeLeft = onSwipeLeft;
      onSwipeLeftIsSet = onSwipeLeft != null;
    }
    @JsonProperty("onSwipeRight")
    public void setOnSwipeRight(List<Method> onSwipeRight) {
      this._onSwipeRight = onSwipeRight;
      onSwipeRightIsSet = onSwipeRight != null;
    }
    @JsonProperty("onAutoAdvance")
    public void setOnAutoAdvance(List<Method> onAutoAdvance) {
      this._onAutoAdvance = onAutoAdvance;
      onAutoAdvanceIsSet = onAutoAdvance != null;
    }
    @JsonProperty("leftNavigation")
    public void setLeftNavigation(CarouselNavigationElement leftNavigation) {
      this._leftNavigation = leftNavigation;
    }
    @JsonProperty("rightNavigation")
    public void setRightNavigation(CarouselNavigationElement rightNavigation) {
      this._rightNavigation = rightNavigation;
    }
    @JsonProperty("items")
    public void setItems(List<ExclusiveCarouselSlideElement> items) {
      this._items = items;
      itemsIsSet = items != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeLeft() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeRight() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAutoAdvance() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement leftNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement rightNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public List<ExclusiveCarouselSlideElement> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableExclusiveCarouselElement fromJson(Json json) {
    ImmutableExclusiveCarouselElement.Builder builder = ImmutableExclusiveCarouselElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json.onSwipeLeftIsSet) {
      builder.addAllOnSwipeLeft(json._onSwipeLeft);
    }
    if (json.onSwipeRightIsSet) {
      builder.addAllOnSwipeRight(json._onSwipeRight);
    }
    if (json.onAutoAdvanceIsSet) {
      builder.addAllOnAutoAdvance(json._onAutoAdvance);
    }
    if (json._leftNavigation != null) {
      builder.leftNavigation(json._leftNavigation);
    }
    if (json._rightNavigation != null) {
      builder.rightNavigation(json._rightNavigation);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
