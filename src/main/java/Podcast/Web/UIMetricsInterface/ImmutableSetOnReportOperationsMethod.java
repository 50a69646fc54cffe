package Podcast.Web.UIMetricsInterface;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from="SetOnReportOperationsMethod",
   generator="Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableSetOnReportOperationsMethod
extends SetOnReportOperationsMethod {
   private final Queue queue;
   private final Boolean forced;
   private final List<Method> onReportOperations;

   private ImmutableSetOnReportOperationsMethod(ImmutableSetOnReportOperationsMethod.Builder builder) {
      this.queue = builder.queue;
      this.onReportOperations = createUnmodifiableList(true, builder.onReportOperations);
      // an unset flag falls back to the inherited default
      this.forced = builder.forced != null ? builder.forced : (Boolean)requireNonNull(super.forced(), "forced");
   }

   private ImmutableSetOnReportOperationsMethod(Queue queue, Boolean forced, List<Method> onReportOperations) {
      this.queue = queue;
      this.forced = forced;
      this.onReportOperations = onReportOperations;
   }

   @JsonProperty(
      value = "queue",
      required = true
   )
   public Queue queue() {
      return this.queue;
   }

   @JsonProperty("forced")
   public Boolean forced() {
      return this.forced;
   }

   @JsonProperty("onReportOperations")
   public List<Method> onReportOperations() {
      return this.onReportOperations;
   }

   public final ImmutableSetOnReportOperationsMethod withQueue(Queue value) {
      if (this.queue == value) {
         return this;
      } else {
         Queue newValue = (Queue)Objects.requireNonNull(value, "queue");
         return new ImmutableSetOnReportOperationsMethod(newValue, this.forced, this.onReportOperations);
      }
   }

   public final ImmutableSetOnReportOperationsMethod withForced(Boolean value) {
      if (this.forced.equals(value)) {
         return this;
      } else {
         Boolean newValue = (Boolean)Objects.requireNonNull(value, "forced");
         return new ImmutableSetOnReportOperationsMethod(this.queue, newValue, this.onReportOperations);
      }
   }

   public final ImmutableSetOnReportOperationsMethod withOnReportOperations(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableSetOnReportOperationsMethod(this.queue, this.forced, newValue);
   }

   public final ImmutableSetOnReportOperationsMethod withOnReportOperations(Iterable<? extends Method> elements) {
      if (this.onReportOperations == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableSetOnReportOperationsMethod(this.queue, this.forced, newValue);
      }
   }

   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableSetOnReportOperationsMethod && this.equalsByValue((ImmutableSetOnReportOperationsMethod)another);
      }
   }

   private boolean equalsByValue(ImmutableSetOnReportOperationsMethod another) {
      return this.queue.equals(another.queue) && this.forced.equals(another.forced) && this.onReportOperations.equals(another.onReportOperations);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + this.queue.hashCode();
      h += (h << 5) + this.forced.hashCode();
      h += (h << 5) + this.onReportOperations.hashCode();
      return h;
   }

   public String toString() {
      String queueText = String.valueOf(this.queue);
      return "SetOnReportOperationsMethod{queue=" + queueText + ", forced=" + this.forced + ", onReportOperations=" + this.onReportOperations + "}";
   }

   @Deprecated
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Generated(
      from = "SetOnReportOperationsMethod",
      generator = "Immutables"
   )
   public static final class Json extends SetOnReportOperationsMethod {
      @JsonIgnore
      Queue queue;
      @JsonIgnore
      Boolean forced;
      @JsonIgnore
      List<Method> onReportOperations = Collections.emptyList();

      Json() {
      }

      @JsonProperty(
         value = "queue",
         required = true
      )
      public void setQueue(Queue queue) {
         this.queue = queue;
      }

      @JsonProperty("forced")
      public void setForced(Boolean forced) {
         this.forced = forced;
      }

      @JsonProperty("onReportOperations")
      public void setOnReportOperations(List<Method> onReportOperations) {
         this.onReportOperations = onReportOperations;
      }

      public Queue queue() {
         throw new UnsupportedOperationException();
      }

      public Boolean forced() {
         throw new UnsupportedOperationException();
      }

      public List<Method> onReportOperations() {
         throw new UnsupportedOperationException();
      }
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableSetOnReportOperationsMethod fromJson(Json json) {
      ImmutableSetOnReportOperationsMethod.Builder builder = builder();
      if (json.queue != null) {
         builder.queue(json.queue);
      }

      if (json.forced != null) {
         builder.forced(json.forced);
      }

      if (json.onReportOperations != null) {
         builder.addAllOnReportOperations(json.onReportOperations);
      }

      return builder.build();
   }

   public static ImmutableSetOnReportOperationsMethod copyOf(SetOnReportOperationsMethod instance) {
      return instance instanceof ImmutableSetOnReportOperationsMethod ? (ImmutableSetOnReportOperationsMethod)instance : builder().from(instance).build();
   }

   public static ImmutableSetOnReportOperationsMethod.Builder builder() {
      return new ImmutableSetOnReportOperationsMethod.Builder();
   }

   private static Object requireNonNull(Object obj, String key) {
      return java.util.Objects.requireNonNull(obj, key);
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList list;
      if (iterable instanceof Collection) {
         int size = ((Collection)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList(size);
      } else {
         list = new ArrayList();
      }

      Iterator<? extends T> iterator = iterable.iterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         if (!skipNulls || element != null) {
            if (checkNulls) {
               requireNonNull(element, "element");
            }

            list.add(element);
         }
      }

      return list;
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
      switch(list.size()) {
      case 0:
         return Collections.emptyList();
      case 1:
         return Collections.singletonList(list.get(0));
      default:
         if (clone) {
            return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
         } else {
            if (list instanceof ArrayList) {
               ((ArrayList)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   @Generated(
      from = "SetOnReportOperationsMethod",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_QUEUE = 1L;
      private long initBits;
      private Queue queue;
      private Boolean forced;
      private List<Method> onReportOperations;

      private Builder() {
         this.initBits = 1L;
         this.onReportOperations = new ArrayList();
      }

      public final ImmutableSetOnReportOperationsMethod.Builder from(Method instance) {
         ImmutableSetOnReportOperationsMethod.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableSetOnReportOperationsMethod.Builder from(SetOnReportOperationsMethod instance) {
         ImmutableSetOnReportOperationsMethod.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long _bits = 0L;
         if (object instanceof Method) {
            Method instance = (Method)object;
            this.forced(instance.forced());
            this.queue(instance.queue());
            _bits |= 3L;
         }

         if (object instanceof SetOnReportOperationsMethod) {
            SetOnReportOperationsMethod instance = (SetOnReportOperationsMethod)object;
            this.addAllOnReportOperations(instance.onReportOperations());
            if ((_bits & 1L) == 0L) {
               this.forced(instance.forced());
               _bits |= 1L;
            }

            if ((_bits & 2L) == 0L) {
               this.queue(instance.queue());
               _bits |= 2L;
            }
         }

      }

      @JsonProperty(
         value = "queue",
         required = true
      )
      public final ImmutableSetOnReportOperationsMethod.Builder queue(Queue queue) {
         this.queue = (Queue)ImmutableSetOnReportOperationsMethod.requireNonNull(queue, "queue");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty("forced")
      public final ImmutableSetOnReportOperationsMethod.Builder forced(Boolean forced) {
         this.forced = (Boolean)ImmutableSetOnReportOperationsMethod.requireNonNull(forced, "forced");
         return this;
      }

      public final ImmutableSetOnReportOperationsMethod.Builder addOnReportOperations(Method element) {
         this.onReportOperations.add((Method)ImmutableSetOnReportOperationsMethod.requireNonNull(element, "onReportOperations element"));
         return this;
      }

      public final ImmutableSetOnReportOperationsMethod.Builder addOnReportOperations(Method... elements) {
         Method[] elementArray = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = elementArray[i];
            this.onReportOperations.add((Method)ImmutableSetOnReportOperationsMethod.requireNonNull(element, "onReportOperations element"));
         }

         return this;
      }

      @JsonProperty("onReportOperations")
      public final ImmutableSetOnReportOperationsMethod.Builder onReportOperations(Iterable<? extends Method> elements) {
         this.onReportOperations.clear();
         return this.addAllOnReportOperations(elements);
      }

      public final ImmutableSetOnReportOperationsMethod.Builder addAllOnReportOperations(Iterable<? extends Method> elements) {
         Iterator<? extends Method> iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onReportOperations.add((Method)ImmutableSetOnReportOperationsMethod.requireNonNull(element, "onReportOperations element"));
         }

         return this;
      }

      public ImmutableSetOnReportOperationsMethod build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableSetOnReportOperationsMethod(this);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("queue");
         }

         return "Cannot build SetOnReportOperationsMethod, some of required attributes are not set " + attributes;
      }
   }
}
