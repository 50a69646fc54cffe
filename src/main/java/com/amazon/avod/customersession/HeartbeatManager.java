package com.amazon.avod.customersession;

import com.amazon.avod.util.Preconditions2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/*
 * HeartbeatManager runs a periodic timer that asks the customer session manager
 * to check the session status.
 */
public class HeartbeatManager {

    /**
     * Heartbeats fire every 58 seconds (58 * 1000 = 58000 ms).
     */
    private static final long HEARTBEAT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(58);

    private Timer mHeartbeatTimer;
    private boolean mIsHeartbeatRunning = false;

    private HeartbeatManager() {}

    /**
     * @return Singleton instance of the HeartbeatManager
     */
    public static HeartbeatManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder class defers building the instance until the first getInstance() call; JVM class
     * initialization makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final HeartbeatManager INSTANCE = new HeartbeatManager();
    }
    /**
     * Starts the heartbeat timer, replacing any previous timer. The first heartbeat
     * runs immediately.
     */
    public void startHeatbeat() {
        Preconditions2.checkStateWeakly(mIsHeartbeatRunning == false, "Should not start heartbeat if it's already running");

        // A cancelled Timer cannot be rescheduled, so any old timer is stopped here and a fresh
        // one is created below. Without this, two timers would run heartbeats side by side.
        if (mHeartbeatTimer != null) {
            mHeartbeatTimer.cancel();
        }

        mHeartbeatTimer = new Timer("SessionMetricsHeartbeatTimer");
        // Zero delay runs the first check at once; fixed-rate scheduling keeps later runs aligned
        // to the start time.
        mHeartbeatTimer.scheduleAtFixedRate(new HeartbeatTimerTask(), 0, HEARTBEAT_INTERVAL_MILLIS);
        mIsHeartbeatRunning = true;
    }

    public void stopHeartbeat() {
        if (mHeartbeatTimer != null) {
            mHeartbeatTimer.cancel();
        }
        mIsHeartbeatRunning = false;
    }

    private static class HeartbeatTimerTask extends TimerTask {
        /**
         * The session manager is looked up once, when each task is created.
         */
        private final CustomerSessionManager mCustomerSessionManager = CustomerSessionManager.getInstance();

        @Override
        public void run() {
            mCustomerSessionManager.checkSessionStatus();
        }
    }
}
