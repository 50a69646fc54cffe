package com.amazon.pvtelemetryclientsdkjava.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A reusable timer utility.
 * Supports creating multiple independent timers with configurable period and work function.
 *
 * Usage:
 * <pre>
 * FixedPeriodTimer timer = new FixedPeriodTimer(() -&gt; {
 *     System.out.println("Timer tick!");
 * }, 1000, "MyTimer");
 * </pre>
 */
public final class FixedPeriodTimer {
    public final Runnable timerFunc;
    public final long period; // in milliseconds
    public String timerName = "Timer";
    /**
     * Starts true and becomes false only after start has scheduled the task.
     */
    public volatile boolean isStopped = true;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Creates a new FixedPeriodTimer with the specified work function and period, and starts it.
     *
     * @param timerFunc the work to execute on each timer tick (runs on the timer's thread)
     * @param period the timer period in milliseconds
     * @param timerName name for logging purposes
     */
    public FixedPeriodTimer(Runnable timerFunc, long period, String timerName) {
        this.timerFunc = timerFunc;
        this.period = period;
        this.timerName = timerName;

        long startTime = System.currentTimeMillis();
        start();
    }

    /**
     * Starts (or restarts) the timer. If already running, stops previous instance.
     */
    public final void start() {
        // Stop previous timer if running
        stop();

        long startTime = System.currentTimeMillis();

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public final void run() {
                try {
                    timerFunc.run();
                } catch (Exception e) {
                    System.err.println("[" + timerName + "] Timer function threw exception: " + e.getMessage());
                }
            }
        };

        // Schedule timer to run every 'period' milliseconds
        // Using fixed-rate scheduling - the timer will try to maintain the period
        timer.scheduleAtFixedRate(timerTask, 0L, period);

        isStopped = false;
        System.out.println("[" + timerName + "] Started with period: " + period + "ms");
    }

    /**
     * Stops the timer.
     */
    public final void stop() {
        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, so start always builds a fresh Timer and
            // task.
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // Set after cancelling, so readers of this volatile flag see it only once ticks have been
        // cancelled.
        isStopped = true;
        System.out.println("[" + timerName + "] Stopped");
    }
}
