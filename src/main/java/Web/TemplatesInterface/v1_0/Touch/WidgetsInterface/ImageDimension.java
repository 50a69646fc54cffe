/*
 * Enum of two image aspect ratios. Through the @JsonValue getter, Jackson writes each constant as
 * its ratio string, so SIXTEEN_BY_NINE becomes "16:9".
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ImageDimension {
    ONE_BY_ONE("1:1"), SIXTEEN_BY_NINE("16:9");
    private final String imageDimension;

    ImageDimension(final String imageDimension) {
        this.imageDimension = imageDimension;
    }

    @JsonValue
    public String getImageDimension() {
        return imageDimension;
    }
}
