/*
 * Extends ClientInformation rather than Method and holds one list of item ids. Jackson serializes
 * it as the generated immutable class with an "interface" type property resolved by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.ClientInformation;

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
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonDeserialize(as = ImmutableOfflineLibraryClientInformation.class)
@JsonSerialize(as = ImmutableOfflineLibraryClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class OfflineLibraryClientInformation extends ClientInformation {

    /**
     * Immutables treats a List attribute as a collection, so an unset value becomes an empty list,
     * and null elements are rejected.
     */
    public abstract List<String> itemIdsWithContainer();

    /**
     * Jackson writes enum constants by name by default, so renaming one changes the JSON that is
     * stored or sent.
     */
    public enum ContainerType {
        ALBUM, PLAYLIST, TRACK
    }
}
