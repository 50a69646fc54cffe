package com.amazon.music.voicedeeplink;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.WeblabPreferences;

/**
 * Application side of the now-playing cold deeplink experiment: in treatment T1 a voice request
 * that cold-starts the app opens now playing at once, without the splash host, and the first
 * request tells the server so (DeeplinkClientInformation launch mode). Holds the treatment and
 * the one cold-launch session such a start opens.
 */
public class NpsColdDeeplinkAppDelegate {
    /**
     * volatile, so a write on one thread is seen on others. It starts as control, so isT1 is false
     * until a treatment is set.
     */
    private volatile String treatment = WeblabPreferences.TREATMENT_C;
    private volatile boolean coldLaunchSession;

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getTreatment() {
        return treatment;
    }

    public boolean isT1() {
        return WeblabPreferences.TREATMENT_T1.equals(treatment);
    }

    /** Every start passes its deeplink here: a start without one is a plain launch. */
    public void onDeeplinkRequest(String uri) {
        // A null or empty deeplink ends any cold-launch session. A non-empty one leaves it as it
        // is.
        if (uri == null || uri.isEmpty()) {
            coldLaunchSession = false;
        }
    }

    /** A voice request started the app straight into now playing. */
    public void onColdLaunchStarted() {
        coldLaunchSession = true;
        ClientInformationCache.INSTANCE.setNpsColdLaunch(true);
    }

    /** A splash host came up after all: the launch is an ordinary one from here on. */
    public void onMainActivityCreated() {
        coldLaunchSession = false;
    }

    /** True once for a cold-launch session; leaving its now playing then ends the app. */
    public boolean consumeColdLaunchSession() {
        // True only for the first call after onColdLaunchStarted. Later calls return false until
        // it is set again.
        boolean was = coldLaunchSession;
        coldLaunchSession = false;
        return was;
    }
}
