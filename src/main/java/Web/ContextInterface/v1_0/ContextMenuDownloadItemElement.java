/*
 * A concrete ContextMenuItemElement variant that adds a download limit to the inherited item
 * attributes; it is built and serialized through its generated immutable class.
 */
package Web.ContextInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableContextMenuDownloadItemElement.class)
@JsonSerialize(as = ImmutableContextMenuDownloadItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ContextMenuDownloadItemElement extends ContextMenuItemElement {

    /**
     * A boxed Integer with no default, so it must be set at build time; no range is enforced here,
     * so zero or negative values are accepted.
     */
    public abstract Integer downloadLimit();
}
