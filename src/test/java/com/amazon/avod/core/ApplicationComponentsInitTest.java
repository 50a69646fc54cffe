package com.amazon.avod.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's blocking initialization: the core tasks and the blocking calls have all run
 * when waitForFullInitialization returns, each reported once to onComponentInitComplete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationComponentsInitTest {

    private static final class Components extends ApplicationComponentsBase {
        final List<String> ran = new CopyOnWriteArrayList<>();
        final List<String> completed = new CopyOnWriteArrayList<>();

        @Override
        public void preInitialize(final InitParams initParams) {
            addBlockingInitializationCall(() -> ran.add("config"), "Config");
        }

        @Override
        public ImmutableList<InitializationTask> initializeCoreTasks(final InitParams initParams) {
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
            completed.add(componentName);
        }
    }

    @Test
    public void blockingAndCoreTasksHaveRunWhenFullInitializationReturns() {
        final Components components = new Components();
        final Context noContext = null;
        components.startFullInitializationAsync(() -> noContext);
        components.waitForFullInitialization();

        assertEquals(ImmutableList.of("config", "identity"), ImmutableList.sortedCopyOf(components.ran));
        assertEquals(2, components.completed.size());
    }

    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
