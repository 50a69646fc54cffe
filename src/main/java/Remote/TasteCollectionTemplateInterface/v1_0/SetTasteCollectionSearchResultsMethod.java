package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import Remote.GalleryTemplateInterface.v2_0.MessageElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson binds through the generated immutable class, with the type named in the "interface"
 * property. The keyword, message and results are all required, so the message must be sent even
 * when results hold artists.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableSetTasteCollectionSearchResultsMethod.class)
@JsonSerialize(as = ImmutableSetTasteCollectionSearchResultsMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetTasteCollectionSearchResultsMethod extends Method {
    /**
     * The string that the user has searched for.
     */
    public abstract String keyword();

    /**
     * The message to display when <code>results</code> is empty.
     */
    public abstract MessageElement noResultsMessage();

    /**
     * The results of a search for the string specified in <code>keyword</code>.
     */
    public abstract List<TasteCollectionArtistElement> results();
}
