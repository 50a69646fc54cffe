/*
 * Defines an immutable JSON value for a template holding title, subtitle, total-duration and
 * track-count strings plus a list of widget elements. Jackson reads and writes it as
 * ImmutableOverlayTemplate, and CoreResolver resolves the type id held in an "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface;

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
@JsonDeserialize(as = ImmutableOverlayTemplate.class)
@JsonSerialize(as = ImmutableOverlayTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class OverlayTemplate extends Template {
	public abstract String subTitle();
	public abstract String title();
	public abstract String totalDuration();
	/**
	 * The count is text, not a number, so nothing here parses or range-checks it.
	 */
	public abstract String trackCount();
	public abstract List<WidgetElement> widgets();
}
