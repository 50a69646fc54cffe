/*
 * The two kinds of action button an ActionButtonElement can carry.
 */
package Touch.LiveStreamPlayerTemplateInterface.v1_0;

public enum ActionButtonType {

	goToArtist,
	share;
}
