package MiriMex.v1_0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline5 {
    public static int hashWithInteger(int i, int i2, Integer num) {
        return num.hashCode() + i + i2;
    }

    /**
     * The dimension is read from the resource id in the current composition before the spacing is
     * built.
     */
    public static Arrangement.SpacedAligned spacedByDimensionResource(int i, Composer composer, Arrangement arrangement) {
        float dimensionResource = PrimitiveResources_androidKt.dimensionResource(composer, i);
        return Arrangement.spacedBy_0680j_4(dimensionResource);
    }
}
