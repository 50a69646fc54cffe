/*
 * Declares a client-information value whose immutable implementation is generated by Immutables.
 * Jackson reads and writes it as that generated class and records its type in an "interface"
 * property resolved by CoreResolver.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableSelectedArtistsClientInformation.class)
@JsonSerialize(as = ImmutableSelectedArtistsClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SelectedArtistsClientInformation extends ClientInformation{
    /**
     * Both lists are independent attributes; Immutables stores each as an unmodifiable copy, so
     * callers cannot change them after building.
     */
    public abstract List<String> ids();
    public abstract List<String> removedIds();
}
