package com.amazon.avod.content.image;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import java.util.Set;

/**
 * Represents the interface of an {@link ImageStreamIndex}.
 */
public interface ImageStreamIndexInterface extends StreamIndex {

    /**
     * Period ids accepted by getImageUrl and getSortedImageQualityLevels.
     */
    Set<String> getAllPeriodIds();

    /**
     * Returns the complete media url (with all parameters filled out) for a given QualityLevel, chunk, and image
     * (thumbnail) index.
     */
    String getImageUrl(String periodId,
                       QualityLevel qualityLevel,
                       int chunkIndex,
                       String imageIndex);

    /**
     * Returns the number of periods defined in the index.
     */
    int getNumPeriods();

    /**
     * A list of ImageQualityLevel ordered from lowest to highest. The highest quality level is the one with the widest
     * width.
     */
    ImageQualityLevelInterface[] getSortedImageQualityLevels(String periodId);
}
