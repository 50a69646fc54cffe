package audio.output;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import time.DurationBox;

/**
 * Orders map entries by their DurationBox values, with null values sorting first, so a raw entry
 * holding anything else throws ClassCastException.
 */
public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry first = (Map.Entry) obj;
        Map.Entry second = (Map.Entry) obj2;
        return ComparisonsKt.compareValues((DurationBox) first.getValue(), (DurationBox) second.getValue());
    }
}
