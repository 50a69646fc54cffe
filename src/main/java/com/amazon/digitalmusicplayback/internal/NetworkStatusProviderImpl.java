/*
 * Tracks device connectivity through a broadcast receiver registered for connectivity-change
 * intents and reports changes to a NetworkReachabilityNotifier. The constructor only stores a
 * logger and the application context. initialize creates the receiver, which registers itself, and
 * stores the notifier. shutdown unregisters the receiver and drops it. On each broadcast the
 * receiver classifies the active network as WIFI, OTA or UNKNOWN and decides whether it is
 * connected. The provider's getters read those two values straight from the receiver.
 */
package com.amazon.digitalmusicplayback.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amazon.digitalmusicplayback.NetworkReachabilityNotifier;
import com.amazon.digitalmusicplayback.NetworkStatusProvider;

public class NetworkStatusProviderImpl extends NetworkStatusProvider {

    private static final String SOURCE_WIFI    = "WIFI";
    private static final String SOURCE_OTA     = "OTA";
    private static final String SOURCE_UNKNOWN = "UNKNOWN";

    private NetworkStatusReceiver mReceiver;
    private Context mContext;
    private NetworkReachabilityNotifier mNotifier;
    private LoggingFacade.Logger mLogger;
    
    public NetworkStatusProviderImpl(Context context, LoggingFacade lf) {
    	mLogger = lf.currentSourceFileLog();
        // shutdown unregisters through this same context, which must be the one the receiver was
        // registered with at initialize.
        mContext = context.getApplicationContext();
        mReceiver = null;
    }

    @Override
    public boolean getNetworkReachability() {
        return mReceiver.mReachable;
    }

    @Override
    public String getNetworkSource() {
        // Before initialize or after shutdown there is no receiver, so the source reads as
        // UNKNOWN.
        return (null == mReceiver) ? SOURCE_UNKNOWN : mReceiver.mSource;
    }

    @Override
    public void initialize(NetworkReachabilityNotifier notifier) {
        // The receiver starts unreachable with source UNKNOWN and changes only when a broadcast
        // arrives. It may be created before the notifier is set, which the null checks on
        // mNotifier allow for.
        mReceiver = new NetworkStatusReceiver(mContext);
        mNotifier = notifier;
    }

    @Override
    public void shutdown() {
        mContext.unregisterReceiver(mReceiver);
        mReceiver = null;
    }

    /**
     * A network status broadcast receiver.
     */
    public final class NetworkStatusReceiver extends BroadcastReceiver {

        /**
         * The outer provider reads these fields directly. Each refresh writes them, and the writes
         * are what decide whether the notifier is called.
         */
        private boolean mReachable;
        private String mSource;

        /**
         * Creates a new network status receiver.
         * 
         * @param context context to use when making calls to the underlying services.
         */
        public NetworkStatusReceiver(Context context) {
            mReachable = false;
            mSource     = SOURCE_UNKNOWN;

            // Register for update notifications.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(this, filter);
        }

        /**
         * Custom receiver which ignores the particular contents of the intent
         * and always checks the state of the world instead.
         * 
         * @param context the context the broadcast was received in.
         */
        private void refreshConnectivityStatus(Context context) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);

            // Determine the state of the connection by examining the active
            // network info.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            String source = SOURCE_UNKNOWN;
            boolean reachable = false;

            if (null != activeNetwork) {

                // Network types not listed here leave the source UNKNOWN, but reachability still
                // comes from isConnected.
                switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_WIMAX:
                    source = SOURCE_OTA;
                    break;

                case ConnectivityManager.TYPE_ETHERNET:
                case ConnectivityManager.TYPE_WIFI:
                    source = SOURCE_WIFI;
                    break;
                }

                reachable = activeNetwork.isConnected();
            }

            // The old source is kept so the source notification can come after the reachability
            // one. Because source is always one of the three constants, the identity comparisons
            // below match value equality.
            String previousSource = mSource;

            // Update the native layer if the details have changed.
            if (source != mSource) {
                mLogger.debug("updating native network source: " + source);
                mSource = source;
            }

            if (reachable != mReachable) {
                mLogger.debug("updating native network reachability: " + reachable);
                mReachable = reachable;
                // Example: moving from Wi-Fi to mobile data while staying connected changes only
                // the source, so only onNetworkSourceChanged("OTA") fires. Losing the network
                // entirely fires onNetworkReachabilityChanged(false) first, then
                // onNetworkSourceChanged("UNKNOWN").
                if (null != mNotifier) mNotifier.onNetworkReachabilityChanged(mReachable);
            }

            if (previousSource != mSource && null != mNotifier) {
                mNotifier.onNetworkSourceChanged(mSource);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; the current state is re-read from
            // ConnectivityManager each time.
            refreshConnectivityStatus(context);
        }
    }

}
