package Podcast.Web.CompletedInterface;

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

@Generated(from = "SetCompletedLastSyncTimeMethod", generator = "Immutables")
public final class ImmutableSetCompletedLastSyncTimeMethod extends SetCompletedLastSyncTimeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Long lastSyncTime;
  private ImmutableSetCompletedLastSyncTimeMethod(
      Queue queue,
      Boolean forced,
      Long lastSyncTime) {
    this.queue = queue;
    this.forced = forced;
    this.lastSyncTime = lastSyncTime;
  }
  private ImmutableSetCompletedLastSyncTimeMethod(Builder builder) {
    this.queue = builder.queue;
    this.lastSyncTime = builder.lastSyncTime;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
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
  
  @JsonProperty("lastSyncTime")
  @Override
  public Long lastSyncTime() {
    return lastSyncTime;
  }
  
  public final ImmutableSetCompletedLastSyncTimeMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetCompletedLastSyncTimeMethod(newValue, this.forced, this.lastSyncTime);
  }
  
  public final ImmutableSetCompletedLastSyncTimeMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetCompletedLastSyncTimeMethod(this.queue, newValue, this.lastSyncTime);
  }
  
  public final ImmutableSetCompletedLastSyncTimeMethod withLastSyncTime(Long value) {
    if (Objects.equals(this.lastSyncTime, value)) return this;
    return new ImmutableSetCompletedLastSyncTimeMethod(this.queue, this.forced, value);
  }
  
  public static ImmutableSetCompletedLastSyncTimeMethod copyOf(SetCompletedLastSyncTimeMethod instance) {
    if (instance instanceof ImmutableSetCompletedLastSyncTimeMethod) {
      return (ImmutableSetCompletedLastSyncTimeMethod) instance;
    }
    return ImmutableSetCompletedLastSyncTimeMethod.builder()
        .from(instance)
        .build();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Generated(from = "SetCompletedLastSyncTimeMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;
    private Queue queue;
    private Boolean forced;
    private Long lastSyncTime;
    private Builder() {
    }
    
    public final Builder from(SetCompletedLastSyncTimeMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      // bit 0x1: forced already taken, bit 0x2: queue already taken
      long _bits_unset = 0;
      if (object instanceof Method) {
        Method obj = (Method) object;
        forced(obj.forced());
        queue(obj.queue());
        _bits_unset = 0x3L;
      }
      if (object instanceof SetCompletedLastSyncTimeMethod) {
        SetCompletedLastSyncTimeMethod obj = (SetCompletedLastSyncTimeMethod) object;
        if ((_bits_unset & 0x1L) == 0) {
          forced(obj.forced());
          _bits_unset |= 0x1L;
        }
        if ((_bits_unset & 0x2L) == 0) queue(obj.queue());
        Long lastSyncTimeValue = obj.lastSyncTime();
        if (lastSyncTimeValue != null) {
          lastSyncTime(lastSyncTimeValue);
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
    
    @JsonProperty("lastSyncTime")
    public final Builder lastSyncTime(Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }
    
    public ImmutableSetCompletedLastSyncTimeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetCompletedLastSyncTimeMethod(this);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetCompletedLastSyncTimeMethod, some of required attributes are not set " + attributes;
    }
  }
  
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "SetCompletedLastSyncTimeMethod", generator = "Immutables")
  public static final class Json extends SetCompletedLastSyncTimeMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Long _lastSyncTime;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    
    @JsonProperty("lastSyncTime")
    public void setLastSyncTime(Long lastSyncTime) {
      this._lastSyncTime = lastSyncTime;
    }
    
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Long lastSyncTime() { throw new UnsupportedOperationException(); }
  }
  
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetCompletedLastSyncTimeMethod fromJson(Json json) {
    ImmutableSetCompletedLastSyncTimeMethod.Builder builder = ImmutableSetCompletedLastSyncTimeMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._lastSyncTime != null) {
      builder.lastSyncTime(json._lastSyncTime);
    }
    return builder.build();
  }
  
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetCompletedLastSyncTimeMethod
        && equalsByValue((ImmutableSetCompletedLastSyncTimeMethod) another);
  }
  
  private boolean equalsByValue(ImmutableSetCompletedLastSyncTimeMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(lastSyncTime, another.lastSyncTime);
  }
  
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(lastSyncTime);
    return h;
  }
  
  @Override
  public String toString() {
    return "SetCompletedLastSyncTimeMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", lastSyncTime=" + lastSyncTime
        + "}";
  }
}
