/*
 * Sets up polling for a player: reads the teardown timeout and handler thread count from config,
 * and creates a fixed pool and a shared lock. It then starts a thread named "SyePlayer poll" that
 * runs a DispatchRunnable given this scheduler and the callable.
 */
package player;

import com.amazon.sye.player.SyePlayerConfig;
import time.Duration2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PollScheduler {
   /**
    * Volatile, so a write on one thread is seen by reads on another thread without holding the
    * lock.
    */
   public volatile boolean polling;
   public volatile boolean stopped;
   public final long teardownTimeoutMillis;
   public final ExecutorService pollHandlerPool;
   public final Object lock;
   public final Thread pollThread;

   public PollScheduler(Callable<Duration2> lambda, SyePlayerConfig config) {
      this.teardownTimeoutMillis = config.getTeardownTimeoutMillis();
      // Executors.newFixedThreadPool throws IllegalArgumentException when the configured count is
      // zero or negative.
      this.pollHandlerPool = Executors.newFixedThreadPool(config.getPollHandlerThreadCount());
      this.lock = new Object();
      // The thread is started inside the constructor, before pollThread is assigned.
      Thread thread = new Thread(new DispatchRunnable(0, this, lambda), "SyePlayer poll");
      thread.start();
      this.pollThread = thread;
   }
}
