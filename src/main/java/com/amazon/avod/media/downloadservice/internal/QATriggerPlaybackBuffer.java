/*
 * Testing hook that turns on or off forced failures of HTTP requests, driven by intent extras.
 * handleIntent reads an action, an optional asset and a response code, then setIntentAction sets
 * the matching failure switch on QAHttpRequestThrottlingInterceptor for manifest requests,
 * fragment requests, or every request when no asset is given.
 */
package com.amazon.avod.media.downloadservice.internal;

import android.content.Intent;

import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * This class is used to dynamically intercept and then fail/succeed
 * requests during playback.
 */
public class QATriggerPlaybackBuffer implements QATestFeature {

    /**
     * The action extra is matched case-insensitively, but the asset extra must match these strings
     * exactly.
     */
    private static final String DISABLE = "disable";
    private static final String ENABLE = "enable";
    private static final String FRAGMENT = "fragment";
    private static final String MANIFEST = "manifest";
    private static final String ACTION_KEY = "action";
    private static final String ASSET_KEY = "asset";
    private static final String RESPONSE_CODE_KEY = "responseCode";


    public static QATriggerPlaybackBuffer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private QATriggerPlaybackBuffer() {}

    @Override
    public void handleIntent(final Intent intent) {
        final String action = intent.getStringExtra(ACTION_KEY);
        final String asset = intent.getStringExtra(ASSET_KEY);
        //get the responseCode or set to default which is "not found"
        final int responseCode = intent.getIntExtra(RESPONSE_CODE_KEY, HttpURLConnection.HTTP_NOT_FOUND);

        PlayerDLog.logf("QATriggerPlaybackBuffer received %s intent action, with response code: %s", action, responseCode);

        // A missing action does nothing beyond the log line above.
        if (action == null) {
            return;
        }

        switch (action.toLowerCase(Locale.US)) {
            case ENABLE:
                setIntentAction(asset, true, responseCode);
                break;
            case DISABLE:
                // Disabling always resets the code to 200, ignoring any code sent.
                setIntentAction(asset, false, HttpURLConnection.HTTP_OK); //after disabling -- 200 ok
                break;
            default:
                PlayerDLog.errorf("QATriggerPlaybackBuffer unsupported intent action: %s", action);
                break;
        }
    }

    private void setIntentAction(final String asset, final boolean shouldEnable, final int responseCode) {
        // A null asset targets all requests; any other unknown value is only logged as an error.
        if (MANIFEST.equals(asset)) {
            PlayerDLog.logf("QATriggerPlaybackBuffer %s manifest request failure with response code %d",
                    (shouldEnable ? ENABLE : DISABLE), responseCode);
            QAHttpRequestThrottlingInterceptor.setShouldFailManifestRequests(shouldEnable, responseCode);
        } else if (FRAGMENT.equals(asset)) {
            PlayerDLog.logf("QATriggerPlaybackBuffer %s fragment request failure with response code %d",
                    (shouldEnable ? ENABLE : DISABLE), responseCode);
            QAHttpRequestThrottlingInterceptor.setShouldFailFragmentsRequests(shouldEnable, responseCode);
        } else if (asset == null) {
            //no asset given -- trigger on all requests
            PlayerDLog.logf("QATriggerPlaybackBuffer %s all request failure with response code %d",
                    (shouldEnable ? ENABLE : DISABLE), responseCode);
            QAHttpRequestThrottlingInterceptor.setShouldFailAllRequests(shouldEnable, responseCode);
        } else {
            PlayerDLog.errorf("QATriggerPlaybackBuffer unsupported intent asset: %s", asset);
        }
    }


    //lazy singleton
    public static class SingletonHolder {
        /**
         * Built when the holder is first initialised, which first happens in getInstance.
         */
        private static final QATriggerPlaybackBuffer INSTANCE = new QATriggerPlaybackBuffer();

        private SingletonHolder() {}
    }

}
