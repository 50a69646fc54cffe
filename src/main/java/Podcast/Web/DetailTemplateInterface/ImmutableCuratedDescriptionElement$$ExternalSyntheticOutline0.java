/*
 * Holds a static helper that combines hash parts, and a MetricSource whose name comes from a
 * static call on AdFeedbackMetrics.
 */
package Podcast.Web.DetailTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

import com.amazon.avod.media.ads.internal.adfeedbackreporting.AdFeedbackMetrics;
import com.amazon.avod.metrics.pmet.MetricSource;

import java.util.Objects;

public final /* synthetic */ class ImmutableCuratedDescriptionElement$$ExternalSyntheticOutline0 implements MetricSource {
    public static int combineThemeHash(ThemeElement themeElement, int shiftedHash, int hash) {
        // Adds the theme's hash (0 when theme is null) to both given parts; int addition wraps
        // silently on overflow.
        return Objects.hashCode(themeElement) + shiftedHash + hash;
    }

    @Override
    public String name() {
        return AdFeedbackMetrics.$r8$lambda$BjK2Tq3l1cSjsWcdYTKl_xXF18c();
    }
}
