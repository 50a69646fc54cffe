/*
 * Declares the immutable value for a Method call that sets one last-sync time, on top of the
 * inherited queue and forced values, and binds it to its generated implementation for JSON.
 */
package Podcast.Web.BookmarkInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes the generated immutable subclass and puts the type id in an "interface"
 * property that CoreResolver resolves.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSetBookmarksLastSyncTimeMethod.class)
@JsonDeserialize(as = ImmutableSetBookmarksLastSyncTimeMethod.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetBookmarksLastSyncTimeMethod extends Method {

  public abstract Long lastSyncTime();
}
