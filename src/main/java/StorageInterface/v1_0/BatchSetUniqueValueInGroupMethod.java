/*
 * Immutable request holding a group, a unique key/value pair and one other value, all as strings.
 * Jackson reads and writes it through the generated ImmutableBatchSetUniqueValueInGroupMethod,
 * tagged by an "interface" property resolved by CoreResolver.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableBatchSetUniqueValueInGroupMethod.class)
@JsonSerialize(as = ImmutableBatchSetUniqueValueInGroupMethod.class)
public abstract class BatchSetUniqueValueInGroupMethod<T> extends Method {
  /**
   * All four strings are required; the generated builder throws at build time if any one of them
   * is missing.
   */
  public abstract String group();
  public abstract String otherValue();
  public abstract String uniqueKey();
  public abstract String uniqueValue();
}
