/*
 * Client information carrying lastSyncTime as a plain public field rather than an attribute, so
 * the generated class sets it only in fromJson. Its equals, hashCode and toString ignore the
 * field, and copyOf of another implementation drops it.
 */
package Podcast.Web.BookmarkInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBookmarksLastSyncTimeClientInformation.class)
@JsonSerialize(as = ImmutableBookmarksLastSyncTimeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarksLastSyncTimeClientInformation extends ClientInformation {
    public Long lastSyncTime;
}
