package com.amazon.music.core;

import static org.junit.Assert.assertEquals;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;

import com.amazon.music.Mappers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The Engine running a methods answer: per-queue order, one method at a time on a single-threaded
 * queue, and the owner rules.
 */
public class EngineTest {
    private final List<Method> started = new ArrayList<>();
    private final List<Engine.OnMethodExecutedListener> listeners = new ArrayList<>();
    private Engine engine;

    @Before
    public void setUp() {
        engine = new Engine((method, owner, listener) -> {
            started.add(method);
            listeners.add(listener);
        });
        engine.registerOwner("home");
    }

    private static List<Method> answer(String... methods) throws Exception {
        return Mappers.mapper().readValue("{\"methods\":[" + String.join(",", methods) + "]}", Response.class)
                .methods();
    }

    private static String invoke(String url, String queueType, String queue) {
        return "{\"interface\":\"IxriRen.v1_0.InvokeHttpSkillMethod\",\"url\":\"" + url + "\","
                + "\"queue\":{\"interface\":\"ValdeRen.v1_0." + queueType + "\",\"id\":\"" + queue + "\"}}";
    }

    private static String url(Method method) {
        return ((IxriRen.v1_0.InvokeHttpSkillMethod) method).url();
    }

    @Test
    public void singleThreadedQueueRunsOneMethodAtATimeInOrder() throws Exception {
        engine.handleMethods("home", answer(
                invoke("a", "SingleThreadedQueue", "template"),
                invoke("b", "SingleThreadedQueue", "template"),
                invoke("c", "MultiThreadedQueue", "images")));

        // "b" waits for "a"; the other queue runs at once.
        assertEquals(2, started.size());
        assertEquals("a", url(started.get(0)));
        assertEquals("c", url(started.get(1)));

        listeners.get(0).onMethodExecuted(started.get(0));
        assertEquals(3, started.size());
        assertEquals("b", url(started.get(2)));
    }

    @Test
    public void methodsOfUnknownOwnersAreDroppedExceptGlobalOnes() throws Exception {
        String toast = "{\"interface\":\"Remote.ToastNotificationInterface.v1_0.ShowToastMethod\","
                + "\"message\":\"hi\",\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"toast\"}}";
        engine.handleMethods("gone", answer(invoke("x", "SingleThreadedQueue", "template"), toast));
        assertEquals(1, started.size());
        assertEquals("Remote.ToastNotificationInterface.v1_0.ShowToastMethod",
                started.get(0).getClass().getSuperclass().getCanonicalName());

        engine.unregisterOwner("home");
        engine.handleMethods("home", answer(invoke("y", "SingleThreadedQueue", "other")));
        assertEquals(1, started.size());
    }
}
