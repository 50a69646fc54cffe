package Remote.DetailTemplateInterface.v3_0;

/**
 * Constant names carry the ratio, width first.
 */
public enum ImageAspectRatio {

	// Square Image
	SQUARE_1_1,
	// Landscape Image
	LANDSCAPE_16_9
}
