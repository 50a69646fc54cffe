/*
 * Defines an immutable JSON value for a play-queue template with a title, total duration, track
 * count and widget elements, but no subtitle. Jackson reads and writes it as
 * ImmutablePlayQueueTemplate, with the type id carried in an "interface" property that
 * CoreResolver resolves.
 */
package Web.TemplatesInterface.v1_0.Touch.PlayQueueTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutablePlayQueueTemplate.class)
@JsonSerialize(as = ImmutablePlayQueueTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class PlayQueueTemplate extends Template {
	public abstract String title();
	public abstract String totalDuration();
	public abstract String trackCount();
	/**
	 * Widgets keep their order, and their own type ids decide which subtype each one becomes.
	 */
	public abstract List<WidgetElement> widgets();
}
