/*
 * Builds a small hierarchy of LoggingState instances and checks the order of their enter and exit
 * calls and which triggers are accepted. Each state appends "enter X" or "exit X" to the shared
 * log. P is the parent of A and B and carries the "out" transition, while C stands outside P.
 */
package com.amazon.avod.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player's state machines are hierarchical: a transition declared on a parent applies to its
 * children, and a move exits the states left (innermost first) and enters the states reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockingStateMachineTest {
    private final List<String> mLog = new ArrayList<>();

    private final class LoggingState extends StateBase<String, String> {
        private final String mName;

        LoggingState(final StateMachine<String, String> machine, final String name) {
            super(machine);
            mName = name;
        }

        @Override
        public String getType() {
            return mName;
        }

        @Override
        public void enter(final Trigger<String> trigger) {
            mLog.add("enter " + mName);
        }

        @Override
        public void exit(final Trigger<String> trigger) {
            mLog.add("exit " + mName);
        }
    }

    @Test
    public void transitionsFollowTheStateHierarchy() {
        final BlockingStateMachine<String, String> machine = new BlockingStateMachine<>("test");
        final LoggingState parent = new LoggingState(machine, "P");
        final LoggingState first = new LoggingState(machine, "A");
        final LoggingState second = new LoggingState(machine, "B");
        final LoggingState outside = new LoggingState(machine, "C");
        // setupState with one argument makes a top-level state. With a second argument, that
        // argument is the parent, so A and B inherit P's "out" transition.
        machine.setupState(parent).registerTransition("out", outside);
        machine.setupState(first, parent).registerTransition("go", second);
        machine.setupState(second, parent);
        machine.setupState(outside);

        // Starting in A enters its parent P first, then A.
        machine.start(first);
        assertTrue(machine.doTrigger(new SimpleTrigger<>("go")));
        // B has no "go" transition, neither its own nor through P, so the second trigger is
        // refused and nothing is logged.
        assertFalse(machine.doTrigger(new SimpleTrigger<>("go")));
        // B inherits "out" from P, so B exits and then P, because C lies outside it, and then C is
        // entered.
        assertTrue(machine.doTrigger(new SimpleTrigger<>("out")));

        assertSame(outside, machine.getCurrentState());
        assertEquals(List.of("enter P", "enter A", "exit A", "enter B", "exit B", "exit P", "enter C"), mLog);
    }
}
