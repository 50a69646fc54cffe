/*
 * A Method carrying a move from one index to another as two primitive ints.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableReorderMediaMethod.class)
@JsonSerialize(as = ImmutableReorderMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ReorderMediaMethod extends Method  {

  /**
   * Primitive ints cannot be null but are still mandatory in the builder; no bounds or equality
   * check is made, so equal or negative indices pass.
   */
  public abstract int fromIndex();

  public abstract int toIndex();
}
