/*
 * Runs a DAGTaskScheduler on a direct executor service, so each task runs on the calling thread
 * and the shared list records the exact order. Each Step posts its started and success
 * notifications around its work, on the same bus the scheduler was built with. The second
 * scheduler reuses the bus and the list, so the count it checks still includes the three runs of
 * the first plan.
 */
package com.amazon.avod.playback.session.workflow.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The playback workflow plans a task before some task it depends on (preloadPrerollBreaks names
 * prepareContentSession, planned later): the scheduler runs each task only after its dependencies
 * succeeded, whatever the planning order, and refuses to start a plan naming a task never planned.
 */
public class DAGTaskSchedulerTest {

    @Test
    public void tasksRunAfterDependenciesPlannedLaterAndAnUnplannedDependencyStopsTheStart() {
        EventBus bus = new EventBus();
        List<String> ran = new ArrayList<>();
        DAGTaskScheduler scheduler = new DAGTaskScheduler(bus, 2, MoreExecutors.newDirectExecutorService());
        Step session = new Step("session", bus, ran);
        Step preroll = new Step("preroll", bus, ran);
        Step content = new Step("content", bus, ran);
        scheduler.addTask(session);
        // preroll is added with both session and content as dependencies, before content itself is
        // added. It must still run last.
        scheduler.addTask(preroll, session, content);
        scheduler.addTask(content, session);
        scheduler.startProcessing();
        assertEquals(Arrays.asList("session", "content", "preroll"), ran);

        DAGTaskScheduler broken = new DAGTaskScheduler(bus, 2, MoreExecutors.newDirectExecutorService());
        broken.addTask(new Step("licence", bus, ran), new Step("never planned", bus, ran));
        try {
            broken.startProcessing();
            fail("a plan naming an unplanned task started");
        } catch (IllegalStateException expected) {
            // Three entries means nothing from the broken plan ran, not even the licence step
            // whose dependency was never planned.
            assertEquals(3, ran.size());
        }
    }

    private static final class Step extends BaseTask {
        private final String name;
        private final List<String> ran;

        Step(String name, EventBus bus, List<String> ran) {
            super(bus, null);
            this.name = name;
            this.ran = ran;
        }

        @Override
        protected void execute() {
            ran.add(name);
        }

        @Override
        public void run() {
            notifyTaskStarted();
            execute();
            notifyTaskSuccess();
        }

        @Override
        public void abort() {
        }
    }
}
