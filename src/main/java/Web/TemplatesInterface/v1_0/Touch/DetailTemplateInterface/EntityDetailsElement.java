package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/** Encapsulates the 'entity'-level information such as awards, biography and language.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableEntityDetailsElement.class)
@JsonDeserialize(as = ImmutableEntityDetailsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class EntityDetailsElement {

    /** The heading of the award sub-section.
     *
     * @return The heading of the award sub-section.
     */
    public abstract String awardsHeading();

    /** The list of awards to be displayed in the entity details card.
     *
     * @return The list of awards to be displayed in the entity details card.
     */
    public abstract List<Award> awards();

    /** The heading of the biography sub-section.
     *
     * @return The heading of the biography sub-section.
     */
    public abstract String biographyHeading();

    /** The list of biographies to be displayed in the entity details card.
     *
     * @return The list of biographies to be displayed in the entity details card.
     */
    public abstract List<Biography> biographies();

    /** The heading of the language sub-section.
     *
     * @return The heading of the language sub-section.
     */
    public abstract String languageOfPerformanceHeading();

    /** The list of languages to be displayed in the entity details card.
     *
     * @return The list of languages to be displayed in the entity details card.
     */
    public abstract List<String> languageOfPerformances();
}
