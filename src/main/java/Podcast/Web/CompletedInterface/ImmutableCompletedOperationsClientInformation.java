package Podcast.Web.CompletedInterface;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CompletedOperationsClientInformation", generator = "Immutables")
public final class ImmutableCompletedOperationsClientInformation
extends CompletedOperationsClientInformation {
  private final List<OperationElement> operations;
  private ImmutableCompletedOperationsClientInformation(List<OperationElement> operations) {
    this.operations = operations;
  }
  @JsonProperty("operations")
  @Override
  public List<OperationElement> operations() {
    return operations;
  }
  
  public final ImmutableCompletedOperationsClientInformation withOperations(OperationElement... elements) {
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompletedOperationsClientInformation(newValue);
  }
  
  public final ImmutableCompletedOperationsClientInformation withOperations(Iterable<? extends OperationElement> elements) {
    if (this.operations == elements) return this;
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompletedOperationsClientInformation(newValue);
  }
  
  public static ImmutableCompletedOperationsClientInformation copyOf(CompletedOperationsClientInformation instance) {
    if (instance instanceof ImmutableCompletedOperationsClientInformation) {
      return (ImmutableCompletedOperationsClientInformation) instance;
    }
    return ImmutableCompletedOperationsClientInformation.builder()
        .from(instance)
        .build();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Generated(from = "CompletedOperationsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<OperationElement> operations = new ArrayList<OperationElement>();
    private Builder() {
    }
    
    public final Builder from(CompletedOperationsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllOperations(instance.operations());
      return this;
    }
    
    @JsonProperty("operations")
    public final Builder operations(Iterable<? extends OperationElement> elements) {
      this.operations.clear();
      return addAllOperations(elements);
    }
    
    public final Builder addOperations(OperationElement element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }
    
    public final Builder addOperations(OperationElement... elements) {
      for (OperationElement element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }
    
    public final Builder addAllOperations(Iterable<? extends OperationElement> elements) {
      for (OperationElement element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }
    
    public ImmutableCompletedOperationsClientInformation build() {
      return new ImmutableCompletedOperationsClientInformation(createUnmodifiableList(true, operations));
    }
  }
  
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "CompletedOperationsClientInformation", generator = "Immutables")
  public static final class Json
  extends CompletedOperationsClientInformation {
    @JsonIgnore
    List<OperationElement> _operations = Collections.emptyList();
    @JsonProperty("operations")
    public void setOperations(List<OperationElement> operations) {
      this._operations = operations;
    }
    
    @Override
    public List<OperationElement> operations() { throw new UnsupportedOperationException(); }
  }
  
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompletedOperationsClientInformation fromJson(Json json) {
    ImmutableCompletedOperationsClientInformation.Builder builder = ImmutableCompletedOperationsClientInformation.builder();
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }
  
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompletedOperationsClientInformation
        && equalsByValue((ImmutableCompletedOperationsClientInformation) another);
  }
  
  private boolean equalsByValue(ImmutableCompletedOperationsClientInformation another) {
    return operations.equals(another.operations);
  }
  
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + operations.hashCode();
    return h;
  }
  
  @Override
  public String toString() {
    return "CompletedOperationsClientInformation{"
        + "operations=" + operations
        + "}";
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
