package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.util.PlayerDLog;

/**
 * Keeps the data for playback related to Manifest type.
 */
public class DashManifestTypeLogger {

    private Manifest.ManifestType mManifestType;
    /**
     * Only onStarted changes the type, so the singleton reports OTHER until playback starts.
     */
    private void setManifestType(final Manifest.ManifestType manifestType) {
        mManifestType = manifestType;
    }
    /**
     * @return Manifest type for the asset being played
     */
    public Manifest.ManifestType getManifestType() {
        return mManifestType;
    }

    /**
     * Logs the Manifest Type to QA Event for QA testers to evaluate
     */
    public void onStarted(final Manifest.ManifestType manifestType) {
        setManifestType(manifestType);

        // Sends the type to the QA hooks before the debug log line.
        QALog.newQALog(PlaybackQAEvent.MANIFEST_TYPE)
                .addMetric(PlaybackQAMetric.MANIFEST_TYPE, getManifestType())
                .send();
        PlayerDLog.logf("Manifest Type %s logged for QA hook", getManifestType());
    }

    /** Returns the singleton instance of this class */
    public static DashManifestTypeLogger getInstance() {
        // The holder class is loaded on first call, making lazy creation thread-safe without
        // locking.
        return SingletonHolder.INSTANCE;
    }

    /** Used in the Initialization on Demand Holder idiom */
    public static class SingletonHolder {
        private static final DashManifestTypeLogger INSTANCE = new DashManifestTypeLogger();

        private SingletonHolder() {}
    }

    private DashManifestTypeLogger() {
        // OTHER is the default before any manifest type is reported.
        mManifestType = Manifest.ManifestType.OTHER;
    }
}
