/*
 * Two small helpers. createMap builds a new mutable HashMap from two key-value pairs, and name()
 * fulfils MetricSource by returning the result of a static method on IvaLiveEventMetrics.
 */
package com.amazon.identity.auth.device;

import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics;
import com.amazon.avod.metrics.pmet.MetricSource;

import java.util.HashMap;

public final /* synthetic */ class fe$$ExternalSyntheticOutline0 implements MetricSource {
    public static HashMap createMap(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(firstKey, firstValue);
        // When both keys are equal, the second value overwrites the first and the map holds a
        // single entry.
        hashMap.put(secondKey, secondValue);
        return hashMap;
    }

    @Override // com.amazon.avod.metrics.pmet.MetricSource
    public String name() {
        return IvaLiveEventMetrics.$r8$lambda$6LNH75B_uAHr_xW3ASSmoWyIC7U();
    }
}
