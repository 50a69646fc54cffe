package com.amazon.avod.playback.sye.statistics;

import com.amazon.avod.listeners.ListenerProxy;
import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.util.SyeConfig;
import com.valvovik.sye.syeClient.ISyePlayer;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Notifying listeners of statistics about the presentation.
 * Calls getStatistics at a configurable interval and passes the statistics
 * to the listeners.
 */
public class StatisticsNotifier extends SetListenerProxy<StatisticsListener> implements ListenerProxy<StatisticsListener> {

    /**
     * Creates a new StatisticsNotifier instance.
     *
     * @param player    Player to retrieve the statistics from.
     * @param executor  Runs the periodic notification task.
     * @param syeConfig Used to drive configuration parameters.
     * @return A new StatisticsNotifier instance.
     */
    public static StatisticsNotifier create(final ISyePlayer player,
                                               final ScheduledExecutorService executor,
                                               final SyeConfig syeConfig) {
        // The notifier is created before scheduling so that the task can read whatever listeners
        // are registered later.
        final StatisticsNotifier notifier = new StatisticsNotifier();
        // The first run is immediate (zero delay). An uncaught exception from a listener or from
        // getStatistics cancels all later runs. The returned future is discarded, so the notifier
        // itself cannot cancel the schedule.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                final Set<StatisticsListener> listeners = notifier.getListeners();
                // Statistics are fetched once per tick and shared by all listeners, even when
                // there are no listeners.
                final String statistics = player.getStatistics();
                for (StatisticsListener listener : listeners) {
                    listener.onStatisticsAvailable(statistics);
                }
            }
        }, 0, syeConfig.getStatisticsNotificationIntervalMillis(), TimeUnit.MILLISECONDS);
        return notifier;
    }
}
