/*
 * Declares a Method with one extra lastSyncTime value. Jackson reads and writes
 * ImmutableSetSavesLastSyncTimeMethod, whose builder requires queue. When forced is unset, it
 * falls back to the inherited forced() value, and that value must be non-null.
 */
package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSetSavesLastSyncTimeMethod.class)
@JsonSerialize(as = ImmutableSetSavesLastSyncTimeMethod.class)
public abstract class SetSavesLastSyncTimeMethod extends Method {
  /**
   * The generated class accepts null here: the builder never requires it, and fromJson skips a
   * missing value.
   */
  public abstract Long lastSyncTime();
}
