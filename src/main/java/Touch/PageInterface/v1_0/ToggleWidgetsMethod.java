/*
 * Describes a toggle command with two default sub-commands built from the same widgets: one adds
 * those widgets to the template and the other removes them. Both copy this command's queue and
 * animation flag and set forced.
 */
package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableToggleWidgetsMethod.class)
@JsonDeserialize(as = ImmutableToggleWidgetsMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ToggleWidgetsMethod extends Method {

	public abstract String widgetId();

	public abstract List<WidgetElement> widgets();

	@Value.Default
	public boolean shouldScroll() {
		return false;
	}

	@Value.Default
	public boolean shouldPerformWithAnimation() {
		return false;
	}

	@Value.Default
	public AddWidgetsToTemplateMethod onAdd() {
		// Replaces existing widgets rather than appending to them, and carries widgetId and the
		// scroll flag, which the remove command has no counterpart for.
		return ImmutableAddWidgetsToTemplateMethod.builder()
				.addAllWidgets(widgets())
				.widgetId(widgetId())
				.shouldReplaceExistingWidgets(true)
				.shouldScroll(shouldScroll())
				.queue(queue())
				.shouldPerformWithAnimation(shouldPerformWithAnimation())
				.forced(true)
				.build();
	}

	@Value.Default
	public RemoveWidgetsFromTemplateMethod onRemove() {
		List<String> widgetIDs = new ArrayList<>();

		// Ids keep the order of widgets(). For example, widgets with ids a and b give removal ids
		// [a, b], and no widgets give an empty list, not null.
		for (WidgetElement widgetElement : widgets()) {
			widgetIDs.add(widgetElement.widgetId());
		}

		return ImmutableRemoveWidgetsFromTemplateMethod.builder()
				.forced(true)
				.queue(queue())
				.addAllWidgetIds(widgetIDs)
				.shouldPerformWithAnimation(shouldPerformWithAnimation())
				.build();
	}
}
