package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/** Represents the required information for the biography section.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableBiography.class)
@JsonDeserialize(as = ImmutableBiography.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class Biography {

    /** The authors of the biography.
     *
     * @return The authors of the biography.
     */
    public abstract List<String> authors();

    /** The text of the biography.
     *
     * @return The text of the biography.
     */
    public abstract String text();

    /** The text to be used for the text clamp call to action (view more).
     *
     * @return The text to be used for the text clamp call to action.
     */
    public abstract String textClampCta();

    /** The text to be used for the text unclamp call to action (view less).
     *
     * @return The text to be used for the text unclamp call to action.
     */
    public abstract String textUnclampCta();
}
