/*
 * Describes ClientInformation that carries a list of OperationElement values, mapped by Jackson to
 * and from ImmutableUIMetricsOperationsClientInformation.
 */
package Podcast.Web.UIMetricsInterface;

import CoreInterface.v1_0.ClientInformation;

import Podcast.Web.AppSyncInterface.OperationElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(
   as = ImmutableUIMetricsOperationsClientInformation.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonSerialize(
   as = ImmutableUIMetricsOperationsClientInformation.class
)
@Value.Immutable
public abstract class UIMetricsOperationsClientInformation
extends ClientInformation {
   /**
    * The generated builder rejects null elements and copies them into an unmodifiable list; a JSON
    * object without "operations" gives an empty list.
    */
   public abstract List<OperationElement> operations();

}
