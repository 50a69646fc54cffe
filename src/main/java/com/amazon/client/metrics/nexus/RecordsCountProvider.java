package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The counters are kept per producer id in a preferences file named
 * "nexus-event-counts-<producerId>", and every public method blocks until that file has been
 * loaded.
 */
class RecordsCountProvider {
    
    /** Used to save the number of events currently recorded. */
    private long mRecordedEventsCount;
    
    /**
     * Used to save the number of events recorded or the number of ACK messages received, till the file was last rolled.
     */
    private long mRecordedAcknowledged;
    
    /** Used to save the number of events currently recorded. Read/write operations sync on this object. */
    private final Object mRecordedEventsLock = new Object();
    
    /** An editor for writing to the shared preferences. */
    private SharedPreferences.Editor mEditor;
    
    /**
     * Whether the record counter of an upgraded file ring was already taken over.
     */
    private boolean isUpgraded;
    
    /**
     * Used to keep track of initialization from stored event count preferences, since this initialization is done in
     * a separate thread.
     */
    private boolean mIsInit = false;
    
    /**
     * Initialization code for getting the number of events recorded from the shared preferences file. We run the
     * initialization on a separate thread to prevent slowing down the calling thread.
     */
    private final Runnable mInitializeTask = new Runnable() {
        
        // This runs on its own thread. Counts changed before it finishes are kept and added to the
        // stored value rather than overwritten.
        public void run() {
            final SharedPreferences sharedPreferences = mContext.getSharedPreferences("nexus-event-counts-"
                    + mProducerId, Context.MODE_PRIVATE);
            long eventsCountInPreviousRun = sharedPreferences.getLong("RecordedEventsPrefsKey", 0); 
                
            isUpgraded = sharedPreferences.getBoolean("IS_UPGRADED", false);
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            
            synchronized (mRecordedEventsLock) {
                // if mRecordedEventsCount != 0 at this point, it contains counts of the events recorded before this
                // run. We should add them to the current counts, since its the number of previously unacknowledged
                // events.
                mEditor = editor;
                // For example, a stored 10 plus 3 counted before load gives 13, and 13 is then
                // written back.
                mRecordedEventsCount += eventsCountInPreviousRun;
                mRecordedAcknowledged += eventsCountInPreviousRun;
                
                /*
                 * Save the value if it changed, otherwise the stored value is already up to date.
                 */
                if (mRecordedEventsCount != eventsCountInPreviousRun) {
                    mEditor.putLong("RecordedEventsPrefsKey", mRecordedEventsCount);
                    mEditor.apply();
                }
                
                // mEditor is null until this point, so every writer must first call waitForInit.
                mIsInit = true;
                mRecordedEventsLock.notifyAll();
            }
        }
    };
    
    /** Application context for working with shared preferences. */
    private final Context mContext;
    
    /** The producer id related to the creation of this class. */
    private final String mProducerId;
    
    /**
     * Constructor used to initialize context from outside and also initialize the events count from shared preferences.
     *
     * @param context The application context
     */
    RecordsCountProvider(final Context context, final String producerId) {
        mContext = context;
        mProducerId = producerId;
        new Thread(mInitializeTask).start();
    }
    
    /**
     * Utility to attempt to prevent the recorded events provider from being used in an uninitialized state.
     */
    private void waitForInit() {
        try {
            while (!mIsInit) {
                // This must be called with mRecordedEventsLock held, since wait() releases that
                // monitor until the init task calls notifyAll.
                mRecordedEventsLock.wait();
            }
        } catch (final InterruptedException e) {
            // On interrupt the loop exits with init possibly unfinished, and the caller continues
            // with a null editor and partial counts.
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     * @return true, if the record counter of an upgraded file ring was already taken over, false otherwise.
     */
    public boolean isUpgraded() {
        synchronized (mRecordedEventsLock) {
            waitForInit();
            return isUpgraded;
        }
    }
    
    /**
     * A call back to inform the provider of an upgraded sync file ring with an inlined record counter. This allows the
     * record counter to be incremented by a specific number and the file to be marked as upgraded.
     *
     * @param recordCounter record counter of the inlayed counter from the previous SDK.
     */
    public void onUpgradeSyncFileRingWithRecordCounter(final long recordCounter) {
        synchronized (mRecordedEventsLock) {
            waitForInit();
            // The upgrade counter is merged at most once per producer, and the flag is persisted
            // alongside the count.
            if (isUpgraded) {
                /* Already upgraded. */
                return;
            }
            
            final long newCount = recordCounter;
            isUpgraded = true;
            mRecordedEventsCount += newCount;
            mRecordedAcknowledged += newCount;
            mEditor.putLong("RecordedEventsPrefsKey", mRecordedEventsCount);
            mEditor.putBoolean("IS_UPGRADED", true);
            mEditor.apply();
        }
    }
    
    /**
     * @return the number of events that have been acknowledged with ACK messages.
     */
    public long getNumberOfAckMessages() {
        synchronized (mRecordedEventsLock) {
            waitForInit();
            return mRecordedAcknowledged;
        }
    }
    
    /**
     * Increments the number of acknowledged events by one.
     */
    public void incrementAckEventsCount() {
        synchronized (mRecordedEventsLock) {
            waitForInit();
            // This increment lives only in memory; it is not written to preferences.
            mRecordedAcknowledged++;
        }
    }
    
    /**
     * Resets the in-memory and persisted number of events recorded since the events file making up the number of
     * events recorded file was rolled.
     * @param oldValue update the counter without losing new updates.
     * @param valueToBeSubtracted the number of new events that has been committed to the persistent layer.
     */
    public void resetRecordedEventsCount(final long oldValue, final long valueToBeSubtracted) {
        synchronized (mRecordedEventsLock) {
            waitForInit();
            // Both counters drop by valueToBeSubtracted minus oldValue; for example, 100 - (40 -
            // 10) = 70. Events added meanwhile are therefore kept.
            mRecordedEventsCount = mRecordedEventsCount - (valueToBeSubtracted - oldValue);
            mRecordedAcknowledged = mRecordedAcknowledged - (valueToBeSubtracted - oldValue);
            mEditor.putLong("RecordedEventsPrefsKey", mRecordedEventsCount);
            mEditor.apply();
        }
    }
    
    public static class Factory {
        
        /** Map of instances of providers, per producer id. */
        private static final Map<String, RecordsCountProvider> INSTANCES = new ConcurrentHashMap<String, RecordsCountProvider>();
        
        /** The application context. */
        private final Context mContext;
        
        /**
         * Initialize the context.
         *
         * @param context Application Context
         */
        public Factory(final Context context) {
            mContext = context;
        }
        
        /**
         * Returns the provider for the producer id, creating it if needed.
         * @param producerId The producer id
         * @return an instance of the provider
         */
        public RecordsCountProvider create(final String producerId) {
            // Locking makes the check-then-create atomic, so each producer id gets exactly one
            // provider and one init thread.
            synchronized (INSTANCES) {
                if (INSTANCES.containsKey(producerId)) {
                    return INSTANCES.get(producerId);
                }
                
                final RecordsCountProvider provider = new RecordsCountProvider(mContext, producerId);
                INSTANCES.put(producerId, provider);
                return provider;
            }
        }
    }
}
