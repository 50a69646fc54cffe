/*
 * Immutable report of a queue move, naming the moved entry and the drop target by id and by index.
 * Jackson reads and writes it through ImmutableMoveQueueEntitiesClientInformation.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMoveQueueEntitiesClientInformation.class)
@JsonDeserialize(as = ImmutableMoveQueueEntitiesClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MoveQueueEntitiesClientInformation extends ClientInformation {
  public abstract String dropId();

  public abstract String entryId();

  /**
   * Both indexes are Strings, not numbers, so any arithmetic on them needs parsing first.
   */
  public abstract String entryIndex();

  public abstract String dropIndex();
}
