/*
 * Immutable request carrying a group name and a list of keys. Jackson binds it through the
 * generated ImmutableBatchRemoveKeyFromGroupMethod, with its type tag stored in an "interface"
 * property that CoreResolver resolves.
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
@JsonDeserialize(as = ImmutableBatchRemoveKeyFromGroupMethod.class)
@JsonSerialize(as = ImmutableBatchRemoveKeyFromGroupMethod.class)
public abstract class BatchRemoveKeyFromGroupMethod extends Method {
  public abstract String group();
  /**
   * Immutables defaults this list to empty and rejects any null element.
   */
  public abstract List<String> keys();
}
