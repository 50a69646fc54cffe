/*
 * Client information holding a list of operation elements, defined as an Immutables value type
 * whose generated class Jackson uses to read and write JSON, with the type id in an "interface"
 * property.
 */
package Podcast.Web.PlaybackMetricsInterface;

import CoreInterface.v1_0.ClientInformation;

import Podcast.Web.AppSyncInterface.OperationElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePlaybackMetricsOperationsClientInformation.class)
@JsonSerialize(as = ImmutablePlaybackMetricsOperationsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PlaybackMetricsOperationsClientInformation extends ClientInformation {
  /**
   * The generated builder starts this list empty and rejects null elements. A JSON document that
   * omits the field or sets it to null yields an empty list.
   */
  public abstract List<OperationElement> operations();
}
