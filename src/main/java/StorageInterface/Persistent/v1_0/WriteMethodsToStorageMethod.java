/*
 * Immutable request value carrying a storage key and a string of serialized methods. Jackson reads
 * and writes it as the generated ImmutableWriteMethodsToStorageMethod, with the type tag kept in
 * an "interface" property that CoreResolver resolves.
 */
package StorageInterface.Persistent.v1_0;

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
@JsonDeserialize(as = ImmutableWriteMethodsToStorageMethod.class)
@JsonSerialize(as = ImmutableWriteMethodsToStorageMethod.class)
public abstract class WriteMethodsToStorageMethod extends Method {
  /**
   * Both attributes are required: the generated builder fails at build time if either is unset,
   * and rejects null.
   */
  public abstract String key();

  public abstract String serializedMethods();
}
