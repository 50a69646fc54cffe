/*
 * Orders Map.Entry objects by their values, cast to DurationBox and compared with Kotlin's
 * compareValues, which puts a null value before any non-null one.
 */
package audio.output;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import time.DurationBox;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        Map.Entry first = (Map.Entry) left;
        Map.Entry second = (Map.Entry) right;
        return ComparisonsKt.compareValues((DurationBox) first.getValue(), (DurationBox) second.getValue());
    }
}
