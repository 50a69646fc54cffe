/*
 * Immutable request naming a group and a list of string values. Jackson serializes and
 * deserializes it as the generated ImmutableBatchRemoveByValueFromGroupMethod, with the type tag
 * in an "interface" property handled by CoreResolver.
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
@JsonDeserialize(as = ImmutableBatchRemoveByValueFromGroupMethod.class)
@JsonSerialize(as = ImmutableBatchRemoveByValueFromGroupMethod.class)
public abstract class BatchRemoveByValueFromGroupMethod extends Method {
  public abstract String group();
  /**
   * This attribute is optional: the generated builder starts the list empty and rejects null
   * elements.
   */
  public abstract List<String> values();
}
