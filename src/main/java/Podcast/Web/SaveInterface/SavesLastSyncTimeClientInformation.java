/*
 * Declares ClientInformation for a last sync time. Jackson reads and writes the
 * Immutables-generated ImmutableSavesLastSyncTimeClientInformation under an "interface" type
 * property that CoreResolver handles.
 */
package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.ClientInformation;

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
@JsonDeserialize(as = ImmutableSavesLastSyncTimeClientInformation.class)
@JsonSerialize(as = ImmutableSavesLastSyncTimeClientInformation.class)
public abstract class SavesLastSyncTimeClientInformation extends ClientInformation {
  /**
   * This is a public mutable field, not an abstract accessor, so any holder can change it after
   * construction, and it stays null until assigned.
   */
  public Long lastSyncTime;
}
