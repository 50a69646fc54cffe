/*
 * Declares ClientInformation that carries a list of OperationElement entries. Jackson reads and
 * writes the Immutables-generated ImmutableSaveOperationsClientInformation, and the type is
 * identified through the "interface" property handled by CoreResolver.
 */
package Podcast.Web.SaveInterface;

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
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSaveOperationsClientInformation.class)
@JsonSerialize(as = ImmutableSaveOperationsClientInformation.class)
public abstract class SaveOperationsClientInformation extends ClientInformation {
  /**
   * The declared element type is the OperationElement base, so entries may be any of its
   * subclasses.
   */
  public abstract List<OperationElement> operations();
}
