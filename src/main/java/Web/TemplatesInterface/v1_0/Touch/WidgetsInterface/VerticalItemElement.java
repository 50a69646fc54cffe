/*
 * Gathers the attributes of a vertical item: image and alt text, labels, three links and three
 * texts, a rating, a context menu, buttons and flags. It carries no @Value.Immutable or Jackson
 * annotations, so it is built and serialized through an annotated subclass such as
 * SquareVerticalItemElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

public abstract class VerticalItemElement extends Element {

	public abstract String explicitAriaLabel();

	public abstract String image();

	public abstract String hintIconName();

	public abstract String imageAltText();

	public abstract String label();

	public abstract String id();

	public abstract LinkElement actionIconLink();

	public abstract String  actionIconName();

	public abstract String badgeLabel();

	public abstract ContextMenuElement contextMenu();

	public abstract IconButtonElement iconButton();

	public abstract ButtonElement leftButton();

	public abstract String placeHolder();

	public abstract LinkElement primaryLink();

	public abstract LinkElement secondaryLink();

	public abstract LinkElement tertiaryLink();

	/**
	 * Unlike the secondary and tertiary texts, the primary text is a full TextElement, so it
	 * brings that element's observer and highlight string along with it.
	 */
	public abstract TextElement primaryText();

	public abstract String secondaryText();

	public abstract String tertiaryText();

	public abstract StarRatingElement starRating();

	/**
	 * The four flags and the tag list have defaults. Every other attribute above is abstract with
	 * no default and must be set on the subclass builder in use.
	 */
	@Value.Default
	public boolean isDisabled() {
		return false;
	}

	@Value.Default
	public boolean transparentImage() {
		return false;
	}

	@Value.Default
	public boolean alwaysDisplayIcon() {
		return false;
	}

	/**
	 * Empty when not given, so callers get an empty list rather than null.
	 */
	@Value.Default
	public List<String> tags() {
		return Collections.emptyList();
	}
}
