package PriraLix.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link HydrationItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHydrationItem.builder()}.
 */
@Generated(from = "HydrationItem", generator = "Immutables")
public final class ImmutableHydrationItem extends HydrationItem {
  private final Queue queue;
  private final Boolean forced;
  private final Element item;
  private final ReplacementContext replacementContext;

  private ImmutableHydrationItem(Builder builder) {
    this.queue = builder.queue;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
    this.item = builder.item;
    this.replacementContext = builder.replacementContext;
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
    return forced;
  }

  /**
   * @return The value of the {@code item} attribute
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public Element item() {
    return item;
  }

  /**
   * @return The value of the {@code replacementContext} attribute
   */
  @JsonProperty(required = true, value = "replacementContext")
  @Override
  public ReplacementContext replacementContext() {
    return replacementContext;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHydrationItem
        && equalsByValue((ImmutableHydrationItem) another);
  }

  private boolean equalsByValue(ImmutableHydrationItem another) {
    return Objects.equals(queue, another.queue)
        && Objects.equals(forced, another.forced)
        && Objects.equals(item, another.item)
        && Objects.equals(replacementContext, another.replacementContext);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(queue);
    h += (h << 5) + Objects.hashCode(forced);
    h += (h << 5) + Objects.hashCode(item);
    h += (h << 5) + Objects.hashCode(replacementContext);
    return h;
  }

  @Override
  public String toString() {
    return "HydrationItem{queue=" + queue
        + ", forced=" + forced
        + ", item=" + item
        + ", replacementContext=" + replacementContext
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HydrationItem} value.
   * @param instance The instance to copy
   * @return A copied immutable HydrationItem instance
   */
  public static ImmutableHydrationItem copyOf(HydrationItem instance) {
    if (instance instanceof ImmutableHydrationItem) {
      return (ImmutableHydrationItem) instance;
    }
    return ImmutableHydrationItem.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableHydrationItem ImmutableHydrationItem}.
   * @return A new ImmutableHydrationItem builder
   */
  public static ImmutableHydrationItem.Builder builder() {
    return new ImmutableHydrationItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHydrationItem ImmutableHydrationItem}.
   */
  @Generated(from = "HydrationItem", generator = "Immutables")
  public static final class Builder {
    private Queue queue;
    private Boolean forced;
    private Element item;
    private ReplacementContext replacementContext;

    private Builder() {
    }

    public final Builder from(HydrationItem instance) {
      Objects.requireNonNull(instance, "instance");
      queue(instance.queue());
      forced(instance.forced());
      item(instance.item());
      replacementContext(instance.replacementContext());
      return this;
    }

    @JsonProperty("queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      return this;
    }

    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = forced;
      return this;
    }

    @JsonProperty("item")
    public final Builder item(Element item) {
      this.item = Objects.requireNonNull(item, "item");
      return this;
    }

    @JsonProperty("replacementContext")
    public final Builder replacementContext(ReplacementContext replacementContext) {
      this.replacementContext = Objects.requireNonNull(replacementContext, "replacementContext");
      return this;
    }

    /**
     * @return An immutable instance of HydrationItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHydrationItem build() {
      if (queue == null) throw new IllegalStateException("Cannot build HydrationItem, some of required attributes are not set [queue]");
      if (item == null) throw new IllegalStateException("Cannot build HydrationItem, some of required attributes are not set [item]");
      if (replacementContext == null) throw new IllegalStateException("Cannot build HydrationItem, some of required attributes are not set [replacementContext]");
      return new ImmutableHydrationItem(this);
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "HydrationItem", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  static final class Json extends HydrationItem {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Element _item;
    @JsonIgnore ReplacementContext _replacementContext;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "item")
    public void setItem(Element item) {
      this._item = item;
    }
    @JsonProperty(required = true, value = "replacementContext")
    public void setReplacementContext(ReplacementContext replacementContext) {
      this._replacementContext = replacementContext;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Element item() { throw new UnsupportedOperationException(); }
    @Override
    public ReplacementContext replacementContext() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHydrationItem fromJson(Json json) {
    ImmutableHydrationItem.Builder builder = ImmutableHydrationItem.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json._replacementContext != null) {
      builder.replacementContext(json._replacementContext);
    }
    return builder.build();
  }
}
