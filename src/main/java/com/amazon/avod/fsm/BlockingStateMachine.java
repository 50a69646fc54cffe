package com.amazon.avod.fsm;

import android.annotation.SuppressLint;

import com.amazon.avod.fsm.internal.AtomicStateTransitioner;
import com.amazon.avod.fsm.internal.StateMachineBase;
import com.amazon.avod.fsm.internal.StateModel;
import com.amazon.avod.fsm.internal.Transition;
import com.amazon.avod.fsm.internal.TransitionTable;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A synchronous implementation of a state machine.  State transitions
 * will occur on the thread that triggered the state transition.
 * 
 */
public class BlockingStateMachine<S, T> extends StateMachineBase<S, T> {
    /**
     * Shared by every instance, so each machine gets a distinct id in construction order, starting
     * at 0.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(0);
    private final int mStateMachineId = NEXT_ID.getAndIncrement();
    
    private final AtomicStateTransitioner<S, T> mTransitioner;
    private final String mName;
    
    /**
     * Constructor that uses default State Model and Transition Table
     */
    public BlockingStateMachine(final String stateMachineName) {
        super();
        mName = Preconditions.checkNotNull(stateMachineName, "name");
        // Built from the model created by super(), so the transitioner and getTransition see the
        // same hierarchy.
        mTransitioner = new AtomicStateTransitioner<S, T>(mStateModel);
    }
    
    /**
     * This constructor is used if the State Model and Transition Table are not the defaults.
     * @param transitioner
     * @param transitions
     * @param stateModel
     * @param name the name of the state machine, or null for "Nameless"
     */
    @SuppressLint("VisibleForTests")
	public BlockingStateMachine(
            final AtomicStateTransitioner<S, T> transitioner,
            final TransitionTable<S, T> transitions,
            final StateModel<S, T> stateModel,
            final String name) {
        super(transitions, stateModel);
        mTransitioner = Preconditions.checkNotNull(transitioner);
        // A null name becomes "Nameless", unlike the single-argument constructor, which rejects
        // null.
        mName = (name == null ? "Nameless" : name );
    }
    
    /**
     * Constructor that uses a default name
     */
    public BlockingStateMachine() {
        super();
        // Uses the runtime class, so a subclass gets its own simple name.
        mName = this.getClass().getSimpleName();
        mTransitioner = new AtomicStateTransitioner<S, T>(mStateModel);
    }
    
    /**
     * Switches the state machine to the appropriate state based on the
     * trigger that was set.
     * 
     * @param trigger the trigger for the state
     * transition.  Cannot be null
     * @return true if the trigger changed the state machine's state.
     * False if the state machine doesn't have a transition defined that
     * matches the trigger and the state machine's current state.
     */
    @Override
    public boolean doTrigger(Trigger<T> trigger) {
        /*
         * Synchronized on the transitioner to ensure that shutdown completely stops subsequent state transitions
         */
        synchronized(mTransitioner) {
        	// A null state means shutdown() ran; holding the transitioner lock keeps a concurrent
        	// shutdown from landing between this read and setState.
        	State<S, T> currentState = mTransitioner.getState();
        	/*
             * If the state is null, the statemachine has been shutdown
             */
            if (currentState == null ) {
                return false;
            }
            
            // Looks up from the current state outward through its ancestors, so a child's own
            // transition wins over a parent's for the same trigger.
            Transition<S, T> transition = this.getTransition(mTransitioner.getState(), trigger.getType());
            if (transition != null) {
            	try {
            		if (doVerboseLogging()) {
	            		PlayerDLog.logf(
	                              "BSM %s:%s : %s->%s->%s",
	                              this.getClass().getSimpleName(),
	                              this.getStateMachineId(),
	                              transition.getFromState().getType(),
	                              transition.getTrigger(),
	                              transition.getToState().getType());
            		}
            		
                    // Any exception from setState becomes an IllegalStateException, so a failed
                    // transition is never reported as false.
                    mTransitioner.setState(transition.getToState(), trigger);
                    return true;
            	} catch ( Exception ex) {
            		throw new IllegalStateException(
                            "Exception thrown while transitioning states. This is a fatal error.",
                            ex);
            	}
            }
            // No transition for this state and trigger: the state is left unchanged.
            return false;
      }
        
    }
    
    /**
     * @return control whether do verbose logging
     */
    public boolean doVerboseLogging() {
        // Subclasses override this to log each transition as class:id : from->trigger->to.
        return false;
    }
    
    @Override
    public State<S, T> getCurrentState() {
    	// Locked so the caller never reads a state halfway through a transition or shutdown.
    	synchronized(mTransitioner) {
    		return mTransitioner.getState();
    	}
    }
    
    @Override
    public int getStateMachineId() {
        return mStateMachineId;
    }
    
    /**
     * Shutdown the statemachine, stopping any future state transitions
     */
    @Override
    public void shutdown() {
    	/*
    	 * Synchronized on the transitioner to ensure that shutdown completely stops subsequent state transitions
    	 */
    	synchronized(mTransitioner) {
    		try {
    			// A null state is the shutdown marker that makes doTrigger return false from then
    			// on.
    			mTransitioner.setState(null, null);
    		} catch (NullPointerException ex) {
                PlayerDLog.logf(
                        "Null Pointer Exception thrown while transitioning states.",
                        ex);
            }
    	}
    }
    
    @Override
    public void start(State<S, T> startState) {
    	/*
    	 * Synchronized on the transitioner to ensure that shutdown completely stops subsequent state transitions
    	 */
    	synchronized(mTransitioner) {
    		try {
    			// Passes no trigger because a start is not caused by one; a later start after
    			// shutdown makes the machine accept triggers again.
    			mTransitioner.setState(startState, null);
    		} catch (NullPointerException ex) {
                PlayerDLog.logf(
                        "Null Pointer Exception thrown while transitioning states.",
                        ex);
            }
    	}
    }
    
    @Override
    public String toString() {
    	final Class<?> thisClass = this.getClass();
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(thisClass.getSimpleName());
        helper.add("name", mName);
        return helper.toString();
    }
}
