/*
 * Polls the video position of every registered player at a fixed 200 ms rate on a scheduled
 * executor, and runs each task whose video time was passed since the previous poll. Callers
 * register tasks per player with scheduleTask. The monitor thread then calls update on each
 * player's MonitoringContext to get the old and new positions, asks every task whether it is due,
 * and runs the due ones. The player-to-context map is shared between callers and the monitor
 * thread. scheduleTask, removeTask and stopMonitoring throw IllegalStateException once shutdown
 * has been called.
 */
package com.amazon.avod.media.playback.monitoring;

import com.amazon.avod.media.ads.internal.LiveAdUtil;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Like a scheduler, but allows you to schedule at video timestamps.
 * 
 * Schedule a task to be executed at one or more particular video times.
 * Stop the monitor by calling shutdown() or stopMonitoring(player).
 */
public class TimelineMonitor {

    /**
     * With Guava weak keys, the map compares players by identity, and an entry can disappear once
     * the player is no longer strongly reachable elsewhere.
     */
    private final ConcurrentMap<VideoPlayer, MonitoringContext> mMonitoredPlayers;
    private final ScheduledExecutorService mScheduledExecutor;
    private final ScheduledFuture<?> mMonitoringFuture;

    protected final Runnable mMonitoringTask;

    public TimelineMonitor() {
        // The single-thread pool keeps monitoring ticks from running at the same time as each
        // other.
        this(ScheduledExecutorBuilder.newBuilderFor(TimelineMonitor.class)
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .allowCoreThreadExpiry(1L, TimeUnit.MINUTES)
                .build());
    }

    /**
     * The empty list is copied into a CopyOnWriteArrayList by the MonitoringContext constructor.
     */
    private static List<TimelineMonitoringTask> newTaskList() {
        return new LinkedList<TimelineMonitoringTask>();
    }

    /**
     * Removes a scheduled task for a player.
     * 
     * @param player player this task was added to
     */
    public void removeTask(final VideoPlayer player, final TimelineMonitoringTask task) {
        Objects.requireNonNull(player);
        Objects.requireNonNull(task);
        Preconditions.checkState(!mScheduledExecutor.isShutdown(), "Cannot call after shutdown()");

        MonitoringContext context = mMonitoredPlayers.get(player);
        if (context != null) {
            // Removal uses TimelineMonitoringTask's inherited equals, so it matches only the same
            // instance. If a tick has already collected the task, it may still run once.
            context.getTasks().remove(task);
        }
    }

    /**
     * Schedules a task for a player.
     * 
     * @param player the player whose video time drives the task
     * @param task contains the Runnable and scheduling constraints
     * 
     * @see {@link #shutdown()}, {@link #stopMonitoring(VideoPlayer)}, {@link TimelineMonitoringTask}
     */
    public void scheduleTask(final VideoPlayer player, final TimelineMonitoringTask task) {
        Objects.requireNonNull(player);
        Objects.requireNonNull(task);
        Preconditions.checkState(!mScheduledExecutor.isShutdown(), "Cannot call after shutdown()");

        MonitoringContext context = mMonitoredPlayers.get(player);
        if (context == null) {
            context = new MonitoringContext(player);
            // Two callers can race to create a context. The loser adopts the stored one, so
            // neither task is lost.
            final MonitoringContext prevContext = mMonitoredPlayers.putIfAbsent(player, context);
            context = prevContext != null ? prevContext : context;
        }
        // Duplicates are not rejected; a task added twice runs twice each time its time is
        // crossed.
        context.getTasks().add(task);
    }

    public void shutdown() {
        mMonitoredPlayers.clear();
        // Passing false lets a tick that is already running finish.
        mMonitoringFuture.cancel(false);
        mScheduledExecutor.shutdown();
    }

    public void stopMonitoring(final VideoPlayer player) {
        Objects.requireNonNull(player);
        Preconditions.checkState(!mScheduledExecutor.isShutdown(), "Cannot call after shutdown()");
        // All of the player's tasks go with its context. A later scheduleTask creates a new
        // context that starts from the player's position at that moment.
        mMonitoredPlayers.remove(player);
    }

    public TimelineMonitor(final ScheduledExecutorService scheduledExecutor) {
        final MapMaker mapMaker = new MapMaker();
        mapMaker.weakKeys();
        mMonitoredPlayers = mapMaker.makeMap();
        mMonitoringTask = new Runnable() {
            // Only the monitor thread touches this list. It is reused for each player and emptied
            // after each one.
            private final List<TimelineMonitoringTask> mScheduledTasks = new LinkedList<TimelineMonitoringTask>();

            @Override
            public void run() {
                for (final Map.Entry<VideoPlayer, MonitoringContext> entry : mMonitoredPlayers.entrySet()) {
                    final MonitoringContext monitoringContext = entry.getValue();
                    // In non-strict mode the due window is [old, current). For example, with old
                    // 1000 and current 1200, a task at 1150 runs now, but a task at 1200 waits for
                    // the next tick. After a backward seek, old is greater than current, so the
                    // window is empty.
                    final long oldVideoTimeInMillis = monitoringContext.update();
                    final long currentVideoTimeInMillis = monitoringContext.getCurrentPlayerTimeMilliseconds();
                    final List<TimelineMonitoringTask> tasks = monitoringContext.getTasks();
                    // Due tasks are collected first and run afterwards, so tasks that change the
                    // list while running do not disturb this snapshot iteration.
                    for (final TimelineMonitoringTask task : tasks) {
                        if (task.isExpired(oldVideoTimeInMillis, currentVideoTimeInMillis)) {
                            mScheduledTasks.add(task);
                        }
                    }
                    for (final TimelineMonitoringTask scheduledTask : mScheduledTasks) {
                        // Runs on the monitor thread; a runtime exception is contained here so
                        // the fixed-rate schedule continues for every player.
                        try {
                            scheduledTask.getTask().run();
                        } catch (final RuntimeException e) {
                            // Other due tasks and later ticks still run.
                        }
                        // One-shot tasks are removed even if they threw.
                        if (scheduledTask.shouldRemoveAfterExecutingTask()) {
                            tasks.remove(scheduledTask);
                        }
                    }
                    mScheduledTasks.clear();
                }
            }
        };
        mScheduledExecutor = Objects.requireNonNull(scheduledExecutor);
        // Polling starts at once. A slow tick delays later ticks rather than overlapping them.
        mMonitoringFuture = mScheduledExecutor.scheduleAtFixedRate(mMonitoringTask, 0L, 200L, TimeUnit.MILLISECONDS);
    }

    public static class MonitoringContext {

        private final List<TimelineMonitoringTask> mTasks;
        private final WeakReference<VideoPlayer> mPlayer;
        private long mCurrentPlayerTimeMilliseconds;

        public MonitoringContext(final VideoPlayer player) {
            final List<TimelineMonitoringTask> tasks = newTaskList();
            mTasks = new CopyOnWriteArrayList<TimelineMonitoringTask>(
                    tasks != null ? tasks : Lists.<TimelineMonitoringTask>newArrayList());
            mPlayer = new WeakReference<VideoPlayer>(player);
            // Reading the position here makes the first tick's window start at the registration
            // position rather than 0. Without it, every task scheduled before that point would
            // fire.
            update();
        }

        public long getCurrentPlayerTimeMilliseconds() {
            return mCurrentPlayerTimeMilliseconds;
        }

        public List<TimelineMonitoringTask> getTasks() {
            return mTasks;
        }

        /**
         * Refreshes the player time and returns the previous one.
         */
        public long update() {
            final long oldVideoTimeInMillis = mCurrentPlayerTimeMilliseconds;
            final VideoPlayer player = mPlayer.get();
            if (player != null) {
                // If the player has been collected, the last position is kept, so old equals
                // current and the non-strict window is empty.
                mCurrentPlayerTimeMilliseconds = LiveAdUtil.getRawVideoPositionInMillisecond(player);
            }
            return oldVideoTimeInMillis;
        }
    }
}
