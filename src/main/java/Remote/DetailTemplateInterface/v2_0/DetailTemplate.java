package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Represents an |Detail_Template|.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableDetailTemplate.class)
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DetailTemplate extends Template {
	/**
	 * Primary header of the template.
	 */
	public abstract String primaryHeader();

	/**
	 * Secondary header of the template.
	 */
	public abstract String secondaryHeader();

	/**
	 * Tertiary header of the template.
	 */
	public abstract String tertiaryHeader();

	/**
	 * Badges shown in the header.
	 */
	public abstract List<String> headerBadges();

	/**
	 * Message for main header.
	 */
	public abstract MessageElement headerMessage();

	/**
	 * Image to display.
	 */
	public abstract String image();

	/**
	 * Background image URL.
	 */
	public abstract String backgroundImage();

	/**
	 * Options to display.
	 */
	public abstract DetailTemplateOptionsElement options();

	/**
	 * Default item index to focus on load.
	 */
	@Value.Default
	public Integer defaultFocusedItem() {
		// Index zero focuses the first item when no value is given; being a boxed Integer, the
		// default applies only when no explicit value is set.
		return 0;
	}

	/**
	 * Label of the template.
	 */
	public abstract String label();

	/**
	 * If true apply blur to the background image.
	 */
	@Value.Default
	public boolean shouldBlurBackgroundImage() {
		// Blur is off unless explicitly enabled, so the background image shows as is by default.
		return false;
	}

	/**
	 * Widget. Initially collapsed if collapseDetails is true.
	 */
	public abstract TableWidgetElement widget();

	/**
	 * If true collapses the widget and creates an expand button. False by default.
	 */
	@Value.Default
	public boolean collapseDetails() {
		// The widget starts expanded by default; expandDetailsLabel only matters when this is set
		// to true.
		return false;
	}

	/**
	 * Sets the text of the button which expands the details.
	 */
	public abstract String expandDetailsLabel();

	/**
	 * Item indexing is off unless the payload turns it on; this returns a boxed Boolean, unlike
	 * the primitive flags above it.
	 */
	@Value.Default
	public Boolean isItemIndexingEnabled() {
		return Boolean.FALSE;
	}

	/**
	 * Methods executed when when end of list is reached
	 */
	@Value.Default
	public List<Method> onEndOfList() {
		// Empty by default, so reaching the end of the list triggers no methods unless some are
		// supplied.
		return Collections.emptyList();
	}
}
