/*
 * Describes a fan poll element as an immutable value that Jackson reads and writes through its
 * generated ImmutableFanPollElement subclass. The poll's footer and its answers are held as the
 * PollFooter and PollChoice types.
 */
package ValviDex.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The type id travels in an "interface" property resolved by CoreResolver, and both serialization
 * and deserialization bind to the generated class.
 */
@JsonTypeInfo( include    = JsonTypeInfo.As.PROPERTY,
               property   = "interface",
               use        = JsonTypeInfo.Id.CUSTOM )
@JsonTypeIdResolver( CoreResolver.class )
@JsonDeserialize( as = ImmutableFanPollElement.class )
@JsonSerialize  ( as = ImmutableFanPollElement.class )
@Value.Immutable
public abstract class FanPollElement extends Element {
    
    /* ----------------------
     *  Required attributes
     * ---------------------- */
    
    public abstract PollFooter footer();
    public abstract String id();
    public abstract String previewPageCtaText();
    public abstract String primaryText();
    public abstract String rotateToVoteText();
    public abstract String rotateViewResultText();
    public abstract String secondaryText();
    public abstract String sectionLabel();
    public abstract String title();
    public abstract String viewResultText();
    
    /* ----------------------
     *  Optional attributes
     * ---------------------- */
    
    public abstract List<PollChoice> choices();
    // Kept as text rather than a number. Unlike the attributes above, the generated JSON binding
    // marks neither this, userChoiceId nor choices as required.
    public abstract String numberOfFans();
    public abstract String userChoiceId();

}
