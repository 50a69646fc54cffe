package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The template shown once collection is done. Jackson binds it through the generated immutable
 * class, with its type named by the "interface" property. All four attributes are required, so the
 * build fails if any one of them is absent.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableTasteCollectionCompleteTemplate.class)
@JsonSerialize(as = ImmutableTasteCollectionCompleteTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TasteCollectionCompleteTemplate extends Template {
    /** The headline that is displayed in the template. */
    public abstract String headline();

    /** Text that describes the template. */
    public abstract String byline();

    /** A list of image URLs from the selected artists */
    public abstract List<String> artistImageUrls();

    /** The button to listen now. */
    public abstract TasteCollectionButtonElement listenNowButton();
}
