/*
 * Records which queue entry was moved and where it was dropped, as two required strings.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMoveQueueEntitiesClientInformation.class)
@JsonSerialize(as = ImmutableMoveQueueEntitiesClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MoveQueueEntitiesClientInformation extends ClientInformation  {

  /**
   * These indices are strings, not numbers, and nothing here parses or bounds-checks them, unlike
   * the int fields of ReorderMediaMethod.
   */
  public abstract String dropIndex();

  public abstract String entryIndex();
}
