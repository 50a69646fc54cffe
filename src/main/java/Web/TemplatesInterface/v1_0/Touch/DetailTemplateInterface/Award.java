package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/** Represents award information.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableAward.class)
@JsonDeserialize(as = ImmutableAward.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class Award {

    /** The music category for which this award was given.
     *
     * @return The music category for which the award was given.
     */
    public abstract String awardCategory();

    /** The recognized type of award.
     *
     * @return The recognized type of award.
     */
    public abstract String awardType();

    /** Represents the status of the award.
     *
     * @return The status of the award.
     */
    public abstract String status();

    /** The year in which the award was given.
     *
     * @return The year in which the award was given.
     */
    public abstract String yearOfAward();
}
