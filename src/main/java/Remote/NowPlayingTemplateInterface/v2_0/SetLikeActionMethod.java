/*
 * Declares the immutable payload of a command that sets a like action: three string identifiers, a
 * favorite overflow menu item, the thumbs-up control state, and method lists for thumbs-up and for
 * undoing it. Immutables generates the concrete class that Jackson serializes, with the type id in
 * the "interface" property.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.ThumbsUpControlStateElement;

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetLikeActionMethod.class)
@JsonSerialize(as = ImmutableSetLikeActionMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetLikeActionMethod extends Method {
    public abstract String audioCatalogId();

    public abstract String contextMediaId();

    public abstract String contextToken();

    public abstract OverflowMenuItemElement favoriteItem();

    /**
     * Both method lists default to empty when absent, so only the three strings and the two
     * elements have to be supplied.
     */
    @Value.Default
    public List<Method> onThumbsUp() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onUndoThumbsUp() {
        return Collections.emptyList();
    }

    public abstract ThumbsUpControlStateElement thumbsUp();
}
