/*
 * Abstract value type for one queued video: its identifiers, URIs, title, subtitle, duration,
 * action buttons and onItemViewed methods. Jackson and Immutables work with it through the
 * generated ImmutableVideoQueueItemElement.
 */
package Touch.VideoQueueTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.LabeledIconButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson writes and reads the type id in an "interface" property and maps it through
 * CoreResolver.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableVideoQueueItemElement.class)
@JsonSerialize(as = ImmutableVideoQueueItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VideoQueueItemElement extends Element {
    public abstract String introUri();
    public abstract String mediaId();
    public abstract String uri();
    public abstract String title();
    public abstract String subtitle();
    /**
     * As defaults, actions and onItemViewed fall back to an empty list when the builder leaves
     * them unset, so callers need not supply them.
     */
    @Value.Default
    public List<LabeledIconButtonElement> actions() { return Collections.emptyList(); };
    @Value.Default
    public List<Method> onItemViewed() { return Collections.emptyList(); };
    public abstract Integer durationSeconds();
}
