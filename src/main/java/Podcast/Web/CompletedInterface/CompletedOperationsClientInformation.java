/*
 * Declares a ClientInformation subtype carrying a list of OperationElement values. It is
 * implemented by the Immutables-generated ImmutableCompletedOperationsClientInformation, which
 * Jackson uses for both reading and writing and picks by the "interface" type id resolved through
 * CoreResolver.
 */
package Podcast.Web.CompletedInterface;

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
@JsonDeserialize(as = ImmutableCompletedOperationsClientInformation.class)
@JsonSerialize(as = ImmutableCompletedOperationsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class CompletedOperationsClientInformation extends ClientInformation {
   /**
    * An unset list builds as empty, since Immutables gives List attributes an empty default rather
    * than making them required.
    */
   public abstract List<OperationElement> operations();
}
