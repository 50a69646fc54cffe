package StorageInterface.Persistent.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This method downloads an asset.
 *
 * The type of assets supported is limited to the following: PNG, JPG.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDownloadAssetMethod.class)
@JsonDeserialize(as = ImmutableDownloadAssetMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadAssetMethod extends DownloadMethod {

    /**
     * This is required and has no default, so every asset download must state JPG or PNG.
     */
    public abstract AssetType assetType();

    /**
     * The comma after the last constant is legal Java and may stay when constants are added.
     */
    public enum AssetType {
        JPG,
        PNG,
    }
}
