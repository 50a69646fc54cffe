/*
 * Lists detail page kinds for DetailTemplate's detailType; PODCAST is the only constant.
 */
package Remote.DetailTemplateInterface.v3_0;

public enum DetailPageType {

	PODCAST
}
