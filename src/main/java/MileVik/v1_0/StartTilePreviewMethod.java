package MileVik.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that starts a preview inside a tile.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableStartTilePreviewMethod.class)
@JsonSerialize(as = ImmutableStartTilePreviewMethod.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class StartTilePreviewMethod extends Method {

    /**
     * The preview interface definition. Provide details about the preview.
     */
    public abstract TilePreviewElement preview();
}
