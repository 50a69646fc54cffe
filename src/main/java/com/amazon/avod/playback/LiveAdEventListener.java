/*
 * Callbacks for the start or end of a live ad and for receipt of an AIS signal.
 */
package com.amazon.avod.playback;

import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.ads.api.live.LiveAdStartInfo;

public interface LiveAdEventListener {

    void onReceiveLiveAdEnd(final LiveAdEndInfo liveAdEndInfo);

    void onReceiveLiveAdStart(final LiveAdStartInfo liveAdStartInfo);

    void onReceiveAisSignal();
}
