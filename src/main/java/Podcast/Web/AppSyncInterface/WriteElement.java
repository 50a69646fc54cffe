/*
 * Abstract write base carrying only a string id; lacking a generated implementation, it relies on
 * the "interface" property to pick a subclass such as BookmarkWriteElement.
 */
package Podcast.Web.AppSyncInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class WriteElement extends Element {

    public abstract String id();
}
