/*
 * Immutable request pairing a group with a list of string keys and a list of values of type T.
 * Jackson binds it through the generated ImmutableBatchSetValueInGroupMethod, using an "interface"
 * type property resolved by CoreResolver.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableBatchSetValueInGroupMethod.class)
@JsonSerialize(as = ImmutableBatchSetValueInGroupMethod.class)
public abstract class BatchSetValueInGroupMethod<T> extends Method {
  public abstract String group();
  public abstract List<String> keys();
  /**
   * Elements take the class's type parameter T, while the keys always stay strings.
   */
  public abstract List<T> values();
}
