package app.codec.order;

import com.amazon.sye.VideoCodecSupport;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders codecs with the primary comparator, breaking ties by their a() value, highest first. */
public final class TieBreakCodecComparator implements Comparator<VideoCodecSupport> {

    public final PrimaryCodecComparator primary;

     public TieBreakCodecComparator(PrimaryCodecComparator primary) {
         this.primary = primary;
     }

     @Override
     public final int compare(VideoCodecSupport a, VideoCodecSupport b) {
         int result = this.primary.compare(a, b);
         // Only consulted when the primary order reports a tie, and again reversed so the larger
         // a() comes first.
         return result != 0 ? result : ComparisonsKt.compareValues((b).getLevel(), (a).getLevel());
     }
 }
