/*
 * An immutable Method value with no attributes of its own. Its JSON carries only the "interface"
 * type id and the queue and forced values inherited from Method.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The body is empty because ImmutableStartSyncMediaMetadataMethod is the concrete class that
 * Jackson binds to.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableStartSyncMediaMetadataMethod.class)
@JsonDeserialize(as = ImmutableStartSyncMediaMetadataMethod.class)
@Value.Immutable
public abstract class StartSyncMediaMetadataMethod extends Method {
}
