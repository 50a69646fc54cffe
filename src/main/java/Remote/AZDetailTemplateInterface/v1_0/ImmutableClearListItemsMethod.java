package Remote.AZDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ClearListItemsMethod", generator = "Immutables")
public final class ImmutableClearListItemsMethod extends ClearListItemsMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearListItemsMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableClearListItemsMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  public final ImmutableClearListItemsMethod withQueue(Queue value) {
    if (this.queue == value) {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearListItemsMethod(newValue, this.forced);
  }

  public final ImmutableClearListItemsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) {
      return this;
    }
    return new ImmutableClearListItemsMethod(this.queue, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableClearListItemsMethod
        && equalsByValue((ImmutableClearListItemsMethod) another);
  }

  private boolean equalsByValue(ImmutableClearListItemsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  @Override
  public int hashCode() {
    int h = 177573 + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ClearListItemsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableClearListItemsMethod copyOf(ClearListItemsMethod instance) {
    if (instance instanceof ImmutableClearListItemsMethod) {
      return (ImmutableClearListItemsMethod) instance;
    }
    return ImmutableClearListItemsMethod.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "ClearListItemsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ClearListItemsMethod instance) {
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
      if (object instanceof ClearListItemsMethod) {
        ClearListItemsMethod instance = (ClearListItemsMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    public ImmutableClearListItemsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearListItemsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearListItemsMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ClearListItemsMethod", generator = "Immutables")
  public static final class Json extends ClearListItemsMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableClearListItemsMethod fromJson(Json json) {
    Builder builder = ImmutableClearListItemsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
