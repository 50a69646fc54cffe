package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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

@Generated(from = "SetDiscoverySectionMethod", generator = "Immutables")
public final class ImmutableSetDiscoverySectionMethod extends SetDiscoverySectionMethod {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final Queue queue;
  private final Boolean forced;
  private final NowPlayingDiscoverySectionElement discoverySection;
  private final List<Method> onExpanded;
  private final List<Method> onCollapsed;
  private final AutoExpandDiscoverySectionElement autoExpandDiscoverySection;
  private final String discoverySectionTitle;
  private final DelayedActionElement delayedAction;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableSetDiscoverySectionMethod(
      Queue queue,
      Boolean forced,
      NowPlayingDiscoverySectionElement discoverySection,
      List<Method> onExpanded,
      List<Method> onCollapsed,
      AutoExpandDiscoverySectionElement autoExpandDiscoverySection,
      String discoverySectionTitle,
      DelayedActionElement delayedAction) {
    this.queue = queue;
    this.forced = forced;
    this.discoverySection = discoverySection;
    this.onExpanded = onExpanded;
    this.onCollapsed = onCollapsed;
    this.autoExpandDiscoverySection = autoExpandDiscoverySection;
    this.discoverySectionTitle = discoverySectionTitle;
    this.delayedAction = delayedAction;
    this.initShim = null;
  }

  private ImmutableSetDiscoverySectionMethod(Builder builder) {
    this.queue = builder.queue;
    this.discoverySection = builder.discoverySection;
    this.autoExpandDiscoverySection = builder.autoExpandDiscoverySection;
    this.discoverySectionTitle = builder.discoverySectionTitle;
    this.delayedAction = builder.delayedAction;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onExpandedIsSet()) {
      initShim.onExpanded(createUnmodifiableList(true, builder.onExpanded));
    }
    if (builder.onCollapsedIsSet()) {
      initShim.onCollapsed(createUnmodifiableList(true, builder.onCollapsed));
    }
    this.forced = initShim.forced();
    this.onExpanded = initShim.onExpanded();
    this.onCollapsed = initShim.onCollapsed();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code discoverySection} attribute
   */
  @JsonProperty(required = true, value = "discoverySection")
  @Override
  public NowPlayingDiscoverySectionElement discoverySection() {
    return discoverySection;
  }

  /**
   * @return The value of the {@code onExpanded} attribute
   */
  @JsonProperty("onExpanded")
  @Override
  public List<Method> onExpanded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onExpanded()
        : this.onExpanded;
  }

  /**
   * @return The value of the {@code onCollapsed} attribute
   */
  @JsonProperty("onCollapsed")
  @Override
  public List<Method> onCollapsed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCollapsed()
        : this.onCollapsed;
  }

  /**
   * @return The value of the {@code autoExpandDiscoverySection} attribute
   */
  @JsonProperty("autoExpandDiscoverySection")
  @Override
  public AutoExpandDiscoverySectionElement autoExpandDiscoverySection() {
    return autoExpandDiscoverySection;
  }

  /**
   * @return The value of the {@code discoverySectionTitle} attribute
   */
  @JsonProperty("discoverySectionTitle")
  @Override
  public String discoverySectionTitle() {
    return discoverySectionTitle;
  }

  /**
   * @return The value of the {@code delayedAction} attribute
   */
  @JsonProperty("delayedAction")
  @Override
  public DelayedActionElement delayedAction() {
    return delayedAction;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetDiscoverySectionMethod(
        newValue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        newValue,
        this.discoverySection,
        this.onExpanded,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#discoverySection() discoverySection} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for discoverySection
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withDiscoverySection(NowPlayingDiscoverySectionElement value) {
    if (this.discoverySection == value) return this;
    NowPlayingDiscoverySectionElement newValue = Objects.requireNonNull(value, "discoverySection");
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        newValue,
        this.onExpanded,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetDiscoverySectionMethod#onExpanded() onExpanded}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withOnExpanded(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        newValue,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetDiscoverySectionMethod#onExpanded() onExpanded}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onExpanded elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withOnExpanded(Iterable<? extends Method> elements) {
    if (this.onExpanded == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        newValue,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withOnCollapsed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        newValue,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCollapsed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withOnCollapsed(Iterable<? extends Method> elements) {
    if (this.onCollapsed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        newValue,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#autoExpandDiscoverySection() autoExpandDiscoverySection} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autoExpandDiscoverySection
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withAutoExpandDiscoverySection(AutoExpandDiscoverySectionElement value) {
    if (this.autoExpandDiscoverySection == value) return this;
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        this.onCollapsed,
        value,
        this.discoverySectionTitle,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#discoverySectionTitle() discoverySectionTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for discoverySectionTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withDiscoverySectionTitle(String value) {
    if (Objects.equals(this.discoverySectionTitle, value)) return this;
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        value,
        this.delayedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetDiscoverySectionMethod#delayedAction() delayedAction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for delayedAction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetDiscoverySectionMethod withDelayedAction(DelayedActionElement value) {
    if (this.delayedAction == value) return this;
    return new ImmutableSetDiscoverySectionMethod(
        this.queue,
        this.forced,
        this.discoverySection,
        this.onExpanded,
        this.onCollapsed,
        this.autoExpandDiscoverySection,
        this.discoverySectionTitle,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetDiscoverySectionMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetDiscoverySectionMethod
        && equalsByValue((ImmutableSetDiscoverySectionMethod) another);
  }

  private boolean equalsByValue(ImmutableSetDiscoverySectionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && discoverySection.equals(another.discoverySection)
        && onExpanded.equals(another.onExpanded)
        && onCollapsed.equals(another.onCollapsed)
        && Objects.equals(autoExpandDiscoverySection, another.autoExpandDiscoverySection)
        && Objects.equals(discoverySectionTitle, another.discoverySectionTitle)
        && Objects.equals(delayedAction, another.delayedAction);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code discoverySection}, {@code onExpanded}, {@code onCollapsed}, {@code autoExpandDiscoverySection}, {@code discoverySectionTitle}, {@code delayedAction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + discoverySection.hashCode();
    h += (h << 5) + onExpanded.hashCode();
    h += (h << 5) + onCollapsed.hashCode();
    h += (h << 5) + Objects.hashCode(autoExpandDiscoverySection);
    h += (h << 5) + Objects.hashCode(discoverySectionTitle);
    h += (h << 5) + Objects.hashCode(delayedAction);
    return h;
  }

  /**
   * Prints the immutable value {@code SetDiscoverySectionMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetDiscoverySectionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", discoverySection=" + discoverySection
        + ", onExpanded=" + onExpanded
        + ", onCollapsed=" + onCollapsed
        + ", autoExpandDiscoverySection=" + autoExpandDiscoverySection
        + ", discoverySectionTitle=" + discoverySectionTitle
        + ", delayedAction=" + delayedAction
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetDiscoverySectionMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetDiscoverySectionMethod instance
   */
  public static ImmutableSetDiscoverySectionMethod copyOf(SetDiscoverySectionMethod instance) {
    if (instance instanceof ImmutableSetDiscoverySectionMethod) {
      return (ImmutableSetDiscoverySectionMethod) instance;
    }
    return ImmutableSetDiscoverySectionMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetDiscoverySectionMethod ImmutableSetDiscoverySectionMethod}.
   * <pre>
   * ImmutableSetDiscoverySectionMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetDiscoverySectionMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetDiscoverySectionMethod#forced() forced}
   *    .discoverySection(Remote.NowPlayingTemplateInterface.v2_0.NowPlayingDiscoverySectionElement) // required {@link SetDiscoverySectionMethod#discoverySection() discoverySection}
   *    .addOnExpanded|addAllOnExpanded(CoreInterface.v1_0.Method) // {@link SetDiscoverySectionMethod#onExpanded() onExpanded} elements
   *    .addOnCollapsed|addAllOnCollapsed(CoreInterface.v1_0.Method) // {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed} elements
   *    .autoExpandDiscoverySection(Remote.NowPlayingTemplateInterface.v2_0.AutoExpandDiscoverySectionElement) // optional {@link SetDiscoverySectionMethod#autoExpandDiscoverySection() autoExpandDiscoverySection}
   *    .discoverySectionTitle(String) // optional {@link SetDiscoverySectionMethod#discoverySectionTitle() discoverySectionTitle}
   *    .delayedAction(Remote.NowPlayingTemplateInterface.v2_0.DelayedActionElement) // optional {@link SetDiscoverySectionMethod#delayedAction() delayedAction}
   *    .build();
   * </pre>
   * @return A new ImmutableSetDiscoverySectionMethod builder
   */
  public static ImmutableSetDiscoverySectionMethod.Builder builder() {
    return new ImmutableSetDiscoverySectionMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetDiscoverySectionMethod ImmutableSetDiscoverySectionMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetDiscoverySectionMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_DISCOVERY_SECTION = 0x2L;
    private static final long OPT_BIT_ON_EXPANDED = 0x1L;
    private static final long OPT_BIT_ON_COLLAPSED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private NowPlayingDiscoverySectionElement discoverySection;
    private List<Method> onExpanded = new ArrayList<Method>();
    private List<Method> onCollapsed = new ArrayList<Method>();
    private AutoExpandDiscoverySectionElement autoExpandDiscoverySection;
    private String discoverySectionTitle;
    private DelayedActionElement delayedAction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetDiscoverySectionMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetDiscoverySectionMethod) {
        SetDiscoverySectionMethod instance = (SetDiscoverySectionMethod) object;
        AutoExpandDiscoverySectionElement autoExpandDiscoverySectionValue = instance.autoExpandDiscoverySection();
        if (autoExpandDiscoverySectionValue != null) {
          autoExpandDiscoverySection(autoExpandDiscoverySectionValue);
        }
        addAllOnCollapsed(instance.onCollapsed());
        discoverySection(instance.discoverySection());
        forced(instance.forced());
        addAllOnExpanded(instance.onExpanded());
        String discoverySectionTitleValue = instance.discoverySectionTitle();
        if (discoverySectionTitleValue != null) {
          discoverySectionTitle(discoverySectionTitleValue);
        }
        queue(instance.queue());
        DelayedActionElement delayedActionValue = instance.delayedAction();
        if (delayedActionValue != null) {
          delayedAction(delayedActionValue);
        }
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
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
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#queue() queue} attribute. <em>Overwrites existing value</em>.
     * @param queue The value for queue (can not be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#forced() forced} attribute. <em>Overwrites existing value</em>.
     * @param forced The value for forced (can not be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#discoverySection() discoverySection} attribute. <em>Overwrites existing value</em>.
     * @param discoverySection The value for discoverySection (can not be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "discoverySection")
    public final Builder discoverySection(NowPlayingDiscoverySectionElement discoverySection) {
      this.discoverySection = Objects.requireNonNull(discoverySection, "discoverySection");
      initBits &= ~INIT_BIT_DISCOVERY_SECTION;
      return this;
    }

    /**
     * Adds one element to {@link SetDiscoverySectionMethod#onExpanded() onExpanded} list.
     * @param element A onExpanded element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnExpanded(Method element) {
      this.onExpanded.add(Objects.requireNonNull(element, "onExpanded element"));
      optBits |= OPT_BIT_ON_EXPANDED;
      return this;
    }

    /**
     * Adds elements to {@link SetDiscoverySectionMethod#onExpanded() onExpanded} list.
     * @param elements An array of onExpanded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnExpanded(Method... elements) {
      for (Method element : elements) {
        this.onExpanded.add(Objects.requireNonNull(element, "onExpanded element"));
      }
      optBits |= OPT_BIT_ON_EXPANDED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetDiscoverySectionMethod#onExpanded() onExpanded} list.
     * @param elements An iterable of onExpanded elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onExpanded")
    public final Builder onExpanded(Iterable<? extends Method> elements) {
      this.onExpanded.clear();
      return addAllOnExpanded(elements);
    }

    /**
     * Adds elements to {@link SetDiscoverySectionMethod#onExpanded() onExpanded} list.
     * @param elements An iterable of onExpanded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnExpanded(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onExpanded.add(Objects.requireNonNull(element, "onExpanded element"));
      }
      optBits |= OPT_BIT_ON_EXPANDED;
      return this;
    }

    /**
     * Adds one element to {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed} list.
     * @param element A onCollapsed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCollapsed(Method element) {
      this.onCollapsed.add(Objects.requireNonNull(element, "onCollapsed element"));
      optBits |= OPT_BIT_ON_COLLAPSED;
      return this;
    }

    /**
     * Adds elements to {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed} list.
     * @param elements An array of onCollapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCollapsed(Method... elements) {
      for (Method element : elements) {
        this.onCollapsed.add(Objects.requireNonNull(element, "onCollapsed element"));
      }
      optBits |= OPT_BIT_ON_COLLAPSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed} list.
     * @param elements An iterable of onCollapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCollapsed")
    public final Builder onCollapsed(Iterable<? extends Method> elements) {
      this.onCollapsed.clear();
      return addAllOnCollapsed(elements);
    }

    /**
     * Adds elements to {@link SetDiscoverySectionMethod#onCollapsed() onCollapsed} list.
     * @param elements An iterable of onCollapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCollapsed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCollapsed.add(Objects.requireNonNull(element, "onCollapsed element"));
      }
      optBits |= OPT_BIT_ON_COLLAPSED;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#autoExpandDiscoverySection() autoExpandDiscoverySection} attribute. <em>Overwrites existing value</em>.
     * @param autoExpandDiscoverySection The value for autoExpandDiscoverySection (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("autoExpandDiscoverySection")
    public final Builder autoExpandDiscoverySection(AutoExpandDiscoverySectionElement autoExpandDiscoverySection) {
      this.autoExpandDiscoverySection = autoExpandDiscoverySection;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#discoverySectionTitle() discoverySectionTitle} attribute. <em>Overwrites existing value</em>.
     * @param discoverySectionTitle The value for discoverySectionTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("discoverySectionTitle")
    public final Builder discoverySectionTitle(String discoverySectionTitle) {
      this.discoverySectionTitle = discoverySectionTitle;
      return this;
    }

    /**
     * Sets or replaces the single value for the {@link SetDiscoverySectionMethod#delayedAction() delayedAction} attribute. <em>Overwrites existing value</em>.
     * @param delayedAction The value for delayedAction (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("delayedAction")
    public final Builder delayedAction(DelayedActionElement delayedAction) {
      this.delayedAction = delayedAction;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetDiscoverySectionMethod ImmutableSetDiscoverySectionMethod}.
     * @return An immutable instance of SetDiscoverySectionMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetDiscoverySectionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetDiscoverySectionMethod(this);
    }

    private boolean onExpandedIsSet() {
      return (optBits & OPT_BIT_ON_EXPANDED) != 0;
    }

    private boolean onCollapsedIsSet() {
      return (optBits & OPT_BIT_ON_COLLAPSED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_DISCOVERY_SECTION) != 0) attributes.add("discoverySection");
      return "Cannot build SetDiscoverySectionMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Resolves defaulted attributes during construction and reports initializer cycles.
   */
  @Generated(from = "SetDiscoverySectionMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = ImmutableSetDiscoverySectionMethod.super.forced();
        Objects.requireNonNull(forced, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onExpandedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onExpanded;

    public List<Method> onExpanded() {
      if (onExpandedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onExpandedBuildStage == STAGE_UNINITIALIZED) {
        onExpandedBuildStage = STAGE_INITIALIZING;
        this.onExpanded = createUnmodifiableList(false, createSafeList(ImmutableSetDiscoverySectionMethod.super.onExpanded(), true, false));
        onExpandedBuildStage = STAGE_INITIALIZED;
      }
      return this.onExpanded;
    }

    public void onExpanded(List<Method> onExpanded) {
      this.onExpanded = onExpanded;
      onExpandedBuildStage = STAGE_INITIALIZED;
    }

    private byte onCollapsedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCollapsed;

    public List<Method> onCollapsed() {
      if (onCollapsedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCollapsedBuildStage == STAGE_UNINITIALIZED) {
        onCollapsedBuildStage = STAGE_INITIALIZING;
        this.onCollapsed = createUnmodifiableList(false, createSafeList(ImmutableSetDiscoverySectionMethod.super.onCollapsed(), true, false));
        onCollapsedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCollapsed;
    }

    public void onCollapsed(List<Method> onCollapsed) {
      this.onCollapsed = onCollapsed;
      onCollapsedBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onExpandedBuildStage == STAGE_INITIALIZING) attributes.add("onExpanded");
      if (onCollapsedBuildStage == STAGE_INITIALIZING) attributes.add("onCollapsed");
      return "Cannot build SetDiscoverySectionMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * JSON-bindable holder from which {@link #fromJson(Json)} builds an immutable instance.
   */
  @Generated(from = "SetDiscoverySectionMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetDiscoverySectionMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    NowPlayingDiscoverySectionElement _discoverySection;
    @JsonIgnore
    boolean onExpandedIsSet;
    @JsonIgnore
    boolean onCollapsedIsSet;
    @JsonIgnore
    List<Method> _onExpanded = Collections.emptyList();
    @JsonIgnore
    List<Method> _onCollapsed = Collections.emptyList();
    @JsonIgnore
    AutoExpandDiscoverySectionElement _autoExpandDiscoverySection;
    @JsonIgnore
    String _discoverySectionTitle;
    @JsonIgnore
    DelayedActionElement _delayedAction;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "discoverySection")
    public void setDiscoverySection(NowPlayingDiscoverySectionElement discoverySection) {
      this._discoverySection = discoverySection;
    }
    @JsonProperty("onExpanded")
    public void setOnExpanded(List<Method> onExpanded) {
      this._onExpanded = onExpanded;
      this.onExpandedIsSet = onExpanded != null;
    }
    @JsonProperty("onCollapsed")
    public void setOnCollapsed(List<Method> onCollapsed) {
      this._onCollapsed = onCollapsed;
      this.onCollapsedIsSet = onCollapsed != null;
    }
    @JsonProperty("autoExpandDiscoverySection")
    public void setAutoExpandDiscoverySection(AutoExpandDiscoverySectionElement autoExpandDiscoverySection) {
      this._autoExpandDiscoverySection = autoExpandDiscoverySection;
    }
    @JsonProperty("discoverySectionTitle")
    public void setDiscoverySectionTitle(String discoverySectionTitle) {
      this._discoverySectionTitle = discoverySectionTitle;
    }
    @JsonProperty("delayedAction")
    public void setDelayedAction(DelayedActionElement delayedAction) {
      this._delayedAction = delayedAction;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public NowPlayingDiscoverySectionElement discoverySection() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onExpanded() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCollapsed() { throw new UnsupportedOperationException(); }
    @Override
    public AutoExpandDiscoverySectionElement autoExpandDiscoverySection() { throw new UnsupportedOperationException(); }
    @Override
    public String discoverySectionTitle() { throw new UnsupportedOperationException(); }
    @Override
    public DelayedActionElement delayedAction() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetDiscoverySectionMethod fromJson(Json json) {
    ImmutableSetDiscoverySectionMethod.Builder builder = ImmutableSetDiscoverySectionMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._discoverySection != null) {
      builder.discoverySection(json._discoverySection);
    }
    if (json.onExpandedIsSet) {
      builder.addAllOnExpanded(json._onExpanded);
    }
    if (json.onCollapsedIsSet) {
      builder.addAllOnCollapsed(json._onCollapsed);
    }
    if (json._autoExpandDiscoverySection != null) {
      builder.autoExpandDiscoverySection(json._autoExpandDiscoverySection);
    }
    if (json._discoverySectionTitle != null) {
      builder.discoverySectionTitle(json._discoverySectionTitle);
    }
    if (json._delayedAction != null) {
      builder.delayedAction(json._delayedAction);
    }
    return builder.build();
  }
}
