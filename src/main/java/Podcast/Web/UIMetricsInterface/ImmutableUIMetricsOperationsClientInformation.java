package Podcast.Web.UIMetricsInterface;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import Podcast.Web.AppSyncInterface.OperationElement;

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
   from="UIMetricsOperationsClientInformation",
   generator="Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableUIMetricsOperationsClientInformation
extends UIMetricsOperationsClientInformation {
   private final List<OperationElement> operations;

   private ImmutableUIMetricsOperationsClientInformation(List<OperationElement> operations) {
      this.operations = operations;
   }

   @JsonProperty("operations")
   public List<OperationElement> operations() {
      return this.operations;
   }

   public final ImmutableUIMetricsOperationsClientInformation withOperations(OperationElement... elements) {
      List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableUIMetricsOperationsClientInformation(newValue);
   }

   public final ImmutableUIMetricsOperationsClientInformation withOperations(Iterable<? extends OperationElement> elements) {
      if (this.operations == elements) {
         return this;
      } else {
         List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableUIMetricsOperationsClientInformation(newValue);
      }
   }

   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableUIMetricsOperationsClientInformation && this.equalsByValue((ImmutableUIMetricsOperationsClientInformation)another);
      }
   }

   private boolean equalsByValue(ImmutableUIMetricsOperationsClientInformation another) {
      return this.operations.equals(another.operations);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + this.operations.hashCode();
      return h;
   }

   public String toString() {
      return "UIMetricsOperationsClientInformation{operations=" + this.operations + "}";
   }

   @Deprecated
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Generated(
      from = "UIMetricsOperationsClientInformation",
      generator = "Immutables"
   )
   public static final class Json extends UIMetricsOperationsClientInformation {
      @JsonIgnore
      List<OperationElement> operations = Collections.emptyList();

      Json() {
      }

      @JsonProperty("operations")
      public void setOperations(List<OperationElement> operations) {
         this.operations = operations;
      }

      public List<OperationElement> operations() {
         throw new UnsupportedOperationException();
      }
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableUIMetricsOperationsClientInformation fromJson(Json json) {
      ImmutableUIMetricsOperationsClientInformation.Builder builder = builder();
      if (json.operations != null) {
         builder.addAllOperations(json.operations);
      }

      return builder.build();
   }

   public static ImmutableUIMetricsOperationsClientInformation copyOf(UIMetricsOperationsClientInformation instance) {
      return instance instanceof ImmutableUIMetricsOperationsClientInformation ? (ImmutableUIMetricsOperationsClientInformation)instance : builder().from(instance).build();
   }

   public static ImmutableUIMetricsOperationsClientInformation.Builder builder() {
      return new ImmutableUIMetricsOperationsClientInformation.Builder();
   }

   private static Object requireNonNull(Object obj, String key) {
      return Objects.requireNonNull(obj, key);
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
      from = "UIMetricsOperationsClientInformation",
      generator = "Immutables"
   )
   public static final class Builder {
      private List<OperationElement> operations;

      private Builder() {
         this.operations = new ArrayList();
      }

      public final ImmutableUIMetricsOperationsClientInformation.Builder from(UIMetricsOperationsClientInformation instance) {
         ImmutableUIMetricsOperationsClientInformation.requireNonNull(instance, "instance");
         this.addAllOperations(instance.operations());
         return this;
      }

      public final ImmutableUIMetricsOperationsClientInformation.Builder addOperations(OperationElement element) {
         this.operations.add((OperationElement)ImmutableUIMetricsOperationsClientInformation.requireNonNull(element, "operations element"));
         return this;
      }

      public final ImmutableUIMetricsOperationsClientInformation.Builder addOperations(OperationElement... elements) {
         OperationElement[] elementArray = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            OperationElement element = elementArray[i];
            this.operations.add((OperationElement)ImmutableUIMetricsOperationsClientInformation.requireNonNull(element, "operations element"));
         }

         return this;
      }

      @JsonProperty("operations")
      public final ImmutableUIMetricsOperationsClientInformation.Builder operations(Iterable<? extends OperationElement> elements) {
         this.operations.clear();
         return this.addAllOperations(elements);
      }

      public final ImmutableUIMetricsOperationsClientInformation.Builder addAllOperations(Iterable<? extends OperationElement> elements) {
         Iterator<? extends OperationElement> iterator = elements.iterator();

         while(iterator.hasNext()) {
            OperationElement element = (OperationElement)iterator.next();
            this.operations.add((OperationElement)ImmutableUIMetricsOperationsClientInformation.requireNonNull(element, "operations element"));
         }

         return this;
      }

      public ImmutableUIMetricsOperationsClientInformation build() {
         return new ImmutableUIMetricsOperationsClientInformation(ImmutableUIMetricsOperationsClientInformation.createUnmodifiableList(true, this.operations));
      }
   }
}
