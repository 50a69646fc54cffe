/*
 * Describes a whole detail page as one immutable value: headers, colours, images, a featured
 * widget, a table widget, filter widgets, options, a header message and lists of callback methods.
 * It nests this package's other element types, and Jackson serializes the tree through the
 * generated Immutables classes, each tagged with an "interface" property. Abstract non-collection
 * accessors must be set when building, while @Value.Default accessors fall back to the values in
 * their bodies.
 */
package Remote.DetailTemplateInterface.v3_0;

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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonDeserialize(as = ImmutableDetailTemplate.class)
public abstract class DetailTemplate extends Template {

	public abstract String backgroundImage();

	public abstract FeaturedWidgetElement featuredWidget();

	public abstract String image();

	/**
	 * This is a boxed Boolean that defaults to false; Immutables still rejects an explicit null
	 * because the attribute is not marked nullable.
	 */
	@Value.Default
	public Boolean isItemIndexingEnabled() {
		return false;
	}

	public abstract String leadColor();

	@Value.Default
	public List<Method> onEndOfList() {
		return Collections.EMPTY_LIST;
	}

	@Value.Default
	public List<Method> onSecondaryHeaderSelected() {
		return Collections.EMPTY_LIST;
	}

	public abstract String popColor();

	public abstract String primaryHeader();

	public abstract String secondaryHeader();

	public abstract TableWidgetElement widget();
	
	/**
	 * This falls back to 0 when neither the builder nor the JSON provides a value.
	 */
	@Value.Default
	public Integer defaultFocusedItem() {
		return 0;
	}
	
	public abstract String label();
	
	public abstract String secondaryHeaderImage();
	
	public abstract ImageAspectRatio imageAspectRatio();
	
	public abstract DetailPageType detailType();
	
	/**
	 * An abstract list attribute is not mandatory: Immutables builds it empty when no elements are
	 * added.
	 */
	public abstract List<FilterWidgetElement> filterWidgetElements();
	
	public abstract String neutralColor();
	
	@Value.Default
	public boolean collapseDetails() {
		return false;
	}
	
	public abstract String tertiaryHeader();

	public abstract String tertiaryHeader2();
	
	public abstract List<String> headerBadges();

	public abstract String expandDetailsLabel();

	public abstract DetailTemplateOptionsElement options();
	
	public abstract MessageElement headerMessage();
	
	@Value.Default
	public boolean shouldBlurBackgroundImage() {
		return false;
	}
}
