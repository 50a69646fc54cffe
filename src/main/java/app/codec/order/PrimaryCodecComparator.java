/*
 * Sorts VideoCodecSupport entries by getProfile, highest first.
 */
package app.codec.order;

import com.amazon.sye.VideoCodecSupport;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders codecs by their b() value, highest first. */
public final class PrimaryCodecComparator implements Comparator<VideoCodecSupport> {

     @Override
     public final int compare(VideoCodecSupport a, VideoCodecSupport b) {
         // Passing b before a reverses compareValues, which ranks null lowest, so null profiles
         // sort last.
         return ComparisonsKt.compareValues((b).getProfile(), (a).getProfile());
     }
 }
