package VelveVia.v1_0;

import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

/**
 * Holds a shared string-join helper; it declares ManifestFormatMerger but defines no members of
 * that interface here.
 */
public final /* synthetic */ class ImmutableClientTokenElement$$ExternalSyntheticOutline0 implements BundledChunkExtractor.ManifestFormatMerger {
    /**
     * Joins exactly five strings in argument order; a null argument is appended as "null".
     */
    public static /* synthetic */ String concatenate(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
