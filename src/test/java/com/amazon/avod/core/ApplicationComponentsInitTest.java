/*
 * Subclasses ApplicationComponentsBase with one blocking config call and one slow core task, each
 * of which records its name when it runs. The tests check that waitForFullInitialization returns
 * only after both have run, and that a blocking call that throws still lets it return. Completions
 * are counted through onComponentInitComplete.
 */
package com.amazon.avod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The application's blocking initialization: the core tasks and the blocking calls have all run
 * when waitForFullInitialization returns, each reported to onComponentInitComplete (just after its countdown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationComponentsInitTest {

    /**
     * The tasks run on other threads, so their names go into a thread-safe list. The latch expects
     * one completion report for the blocking call and one for the core task.
     */
    private static class Components extends ApplicationComponentsBase {
        final List<String> ran = new CopyOnWriteArrayList<>();
        final CountDownLatch completed = new CountDownLatch(2);

        @Override
        public void preInitialize(final InitParams initParams) {
            addBlockingInitializationCall(() -> ran.add("config"), "Config");
        }

        @Override
        public ImmutableList<InitializationTask> initializeCoreTasks(final InitParams initParams) {
            // The 200 ms sleep makes the core task finish late, so the test fails if waiting does
            // not cover core tasks.
            return ImmutableList.of(() -> {
                sleep();
                ran.add("identity");
            });
        }

        @Override
        public void preInitializeWithValidContext(final Application application) {
        }

        @Override
        public void onComponentInitComplete(final String componentName, final long elapsed) {
            completed.countDown();
        }
    }

    @Test
    public void blockingAndCoreTasksHaveRunWhenFullInitializationReturns() throws InterruptedException {
        final Components components = new Components();
        // The context supplier hands out null, since no component here needs a context.
        final Context noContext = null;
        components.startFullInitializationAsync(() -> noContext);
        components.waitForFullInitialization();

        // The two tasks may finish in either order, so the names are sorted before comparing.
        assertEquals(ImmutableList.of("config", "identity"), ImmutableList.sortedCopyOf(components.ran));
        // each task reports its completion after it has counted down, so the reports may come just after
        assertTrue(components.completed.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void aFailingBlockingTaskStillEndsFullInitialization() throws InterruptedException {
        final Components components = new Components() {
            @Override
            public void preInitialize(final InitParams initParams) {
                // The blocking call throws before recording anything.
                addBlockingInitializationCall(() -> {
                    throw new IllegalStateException("config unreadable");
                }, "Config");
            }
        };
        final Context noContext = null;
        components.startFullInitializationAsync(() -> noContext);
        // Waiting happens on its own thread, joined for at most 10 seconds, so a wait that never
        // ends fails the assert instead of hanging the test.
        final Thread waiter = new Thread(components::waitForFullInitialization);
        waiter.start();
        waiter.join(10_000);

        assertFalse(waiter.isAlive());
        // Only the core task's name is recorded, because the failing call never reached its add.
        assertEquals(ImmutableList.of("identity"), ImmutableList.copyOf(components.ran));
    }

    /**
     * On interruption, the interrupt flag is restored so the initializer's threads can still see
     * it.
     */
    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
