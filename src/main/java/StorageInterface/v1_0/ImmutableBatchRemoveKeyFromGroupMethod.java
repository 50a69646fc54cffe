package StorageInterface.v1_0;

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
   from = "BatchRemoveKeyFromGroupMethod",
   generator = "Immutables"
)
public final class ImmutableBatchRemoveKeyFromGroupMethod extends BatchRemoveKeyFromGroupMethod {
   private final Queue queue;
   private final Boolean forced;
   private final String group;
   private final List<String> keys;

   private ImmutableBatchRemoveKeyFromGroupMethod(ImmutableBatchRemoveKeyFromGroupMethod.Builder builder) {
      this.queue = builder.queue;
      this.group = builder.group;
      this.keys = createUnmodifiableList(true, builder.keys);
      Boolean forced;
      if (builder.forced != null) {
         forced = builder.forced;
      } else {
         // fall back to the default value declared by the abstract type
         forced = super.forced();
         Objects.requireNonNull(forced, "forced");
      }
      this.forced = forced;
   }

   private ImmutableBatchRemoveKeyFromGroupMethod(Queue queue, Boolean forced, String group, List<String> keys) {
      this.queue = queue;
      this.forced = forced;
      this.group = group;
      this.keys = keys;
   }

   @Override
   @JsonProperty(
      required = true,
      value = "queue"
   )
   public Queue queue() {
      return this.queue;
   }

   @Override
   @JsonProperty("forced")
   public Boolean forced() {
      return this.forced;
   }

   @Override
   @JsonProperty(
      required = true,
      value = "group"
   )
   public String group() {
      return this.group;
   }

   @Override
   @JsonProperty("keys")
   public List<String> keys() {
      return this.keys;
   }

   public final ImmutableBatchRemoveKeyFromGroupMethod withQueue(Queue value) {
      if (this.queue == value) {
         return this;
      } else {
         Queue newValue = (Queue)Objects.requireNonNull(value, "queue");
         return new ImmutableBatchRemoveKeyFromGroupMethod(newValue, this.forced, this.group, this.keys);
      }
   }

   public final ImmutableBatchRemoveKeyFromGroupMethod withForced(Boolean value) {
      if (this.forced.equals(value)) {
         return this;
      } else {
         Boolean newValue = (Boolean)Objects.requireNonNull(value, "forced");
         return new ImmutableBatchRemoveKeyFromGroupMethod(this.queue, newValue, this.group, this.keys);
      }
   }

   public final ImmutableBatchRemoveKeyFromGroupMethod withGroup(String value) {
      if (this.group.equals(value)) {
         return this;
      } else {
         String newValue = (String)Objects.requireNonNull(value, "group");
         return new ImmutableBatchRemoveKeyFromGroupMethod(this.queue, this.forced, newValue, this.keys);
      }
   }

   public final ImmutableBatchRemoveKeyFromGroupMethod withKeys(String... elements) {
      List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableBatchRemoveKeyFromGroupMethod(this.queue, this.forced, this.group, newValue);
   }

   public final ImmutableBatchRemoveKeyFromGroupMethod withKeys(Iterable<String> elements) {
      if (this.keys == elements) {
         return this;
      } else {
         List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableBatchRemoveKeyFromGroupMethod(this.queue, this.forced, this.group, newValue);
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableBatchRemoveKeyFromGroupMethod && this.equalsByValue((ImmutableBatchRemoveKeyFromGroupMethod)another);
      }
   }

   private boolean equalsByValue(ImmutableBatchRemoveKeyFromGroupMethod another) {
      return this.queue.equals(another.queue) && this.forced.equals(another.forced) && this.group.equals(another.group) && this.keys.equals(another.keys);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + this.queue.hashCode();
      h += (h << 5) + this.forced.hashCode();
      h += (h << 5) + this.group.hashCode();
      h += (h << 5) + this.keys.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "BatchRemoveKeyFromGroupMethod{queue=" + this.queue + ", forced=" + this.forced + ", group=" + this.group + ", keys=" + this.keys + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableBatchRemoveKeyFromGroupMethod fromJson(ImmutableBatchRemoveKeyFromGroupMethod.Json json) {
      ImmutableBatchRemoveKeyFromGroupMethod.Builder builder = builder();
      if (json._queue != null) {
         builder.queue(json._queue);
      }

      if (json._forced != null) {
         builder.forced(json._forced);
      }

      if (json._group != null) {
         builder.group(json._group);
      }

      if (json._keys != null) {
         builder.addAllKeys(json._keys);
      }

      return builder.build();
   }

   public static ImmutableBatchRemoveKeyFromGroupMethod copyOf(BatchRemoveKeyFromGroupMethod instance) {
      return instance instanceof ImmutableBatchRemoveKeyFromGroupMethod ? (ImmutableBatchRemoveKeyFromGroupMethod)instance : builder().from(instance).build();
   }

   public static ImmutableBatchRemoveKeyFromGroupMethod.Builder builder() {
      return new ImmutableBatchRemoveKeyFromGroupMethod.Builder();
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
               Objects.requireNonNull(element, "element");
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
            return Collections.unmodifiableList(new ArrayList<>(list));
         } else {
            if (list instanceof ArrayList) {
               ((ArrayList)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   public ImmutableBatchRemoveKeyFromGroupMethod(ImmutableBatchRemoveKeyFromGroupMethod.Builder builder, int i) {
      this(builder);
   }

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "BatchRemoveKeyFromGroupMethod",
      generator = "Immutables"
   )
   public static final class Json extends BatchRemoveKeyFromGroupMethod {
      @JsonIgnore
      Queue _queue;
      @JsonIgnore
      Boolean _forced;
      @JsonIgnore
      String _group;
      @JsonIgnore
      List<String> _keys = Collections.emptyList();

      @JsonProperty(
         required = true,
         value = "queue"
      )
      public void setQueue(Queue queue) {
         this._queue = queue;
      }

      @JsonProperty("forced")
      public void setForced(Boolean forced) {
         this._forced = forced;
      }

      @JsonProperty(
         required = true,
         value = "group"
      )
      public void setGroup(String group) {
         this._group = group;
      }

      @JsonProperty("keys")
      public void setKeys(List<String> keys) {
         this._keys = keys;
      }

      @Override
      public Queue queue() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Boolean forced() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String group() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<String> keys() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "BatchRemoveKeyFromGroupMethod",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_QUEUE = 1L;
      private static final long INIT_BIT_GROUP = 2L;
      private long initBits;
      private Queue queue;
      private Boolean forced;
      private String group;
      private List<String> keys;

      private Builder() {
         this.initBits = 3L;
         this.keys = new ArrayList();
      }

      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder from(BatchRemoveKeyFromGroupMethod instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder from(Method instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      private void mergeInternal(Object object) {
         long unsetProperties = 0L;
         if (object instanceof Method) {
            Method instance = (Method)object;
            this.forced(instance.forced());
            this.queue(instance.queue());
            unsetProperties |= 3L;
         }

         if (object instanceof BatchRemoveKeyFromGroupMethod) {
            BatchRemoveKeyFromGroupMethod instance = (BatchRemoveKeyFromGroupMethod)object;
            if ((unsetProperties & 1L) == 0L) {
               this.forced(instance.forced());
               unsetProperties |= 1L;
            }

            this.addAllKeys(instance.keys());
            if ((unsetProperties & 2L) == 0L) {
               this.queue(instance.queue());
               unsetProperties |= 2L;
            }

            this.group(instance.group());
         }

      }

      @JsonProperty(
         required = true,
         value = "queue"
      )
      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder queue(Queue queue) {
         this.queue = (Queue)Objects.requireNonNull(queue, "queue");
         this.initBits &= -2L;
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      @JsonProperty("forced")
      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder forced(Boolean forced) {
         this.forced = (Boolean)Objects.requireNonNull(forced, "forced");
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      @JsonProperty(
         required = true,
         value = "group"
      )
      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder group(String group) {
         this.group = (String)Objects.requireNonNull(group, "group");
         this.initBits &= -3L;
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder addKeys(String element) {
         this.keys.add(Objects.requireNonNull(element, "keys element"));
         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder addKeys(String... elements) {
         String[] array = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            String element = array[i];
            this.keys.add(Objects.requireNonNull(element, "keys element"));
         }

         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      @JsonProperty("keys")
      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder keys(Iterable<String> elements) {
         this.keys.clear();
         return this.addAllKeys(elements);
      }

      public final ImmutableBatchRemoveKeyFromGroupMethod.Builder addAllKeys(Iterable<String> elements) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            String element = (String)iterator.next();
            this.keys.add(Objects.requireNonNull(element, "keys element"));
         }

         return (ImmutableBatchRemoveKeyFromGroupMethod.Builder)this;
      }

      public ImmutableBatchRemoveKeyFromGroupMethod build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableBatchRemoveKeyFromGroupMethod(this, (int)0);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("queue");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("group");
         }

         return "Cannot build BatchRemoveKeyFromGroupMethod, some of required attributes are not set " + attributes;
      }

      public Builder(int i) {
         this();
      }
   }
}
