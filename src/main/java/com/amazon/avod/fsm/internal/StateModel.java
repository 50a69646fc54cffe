package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The State Model describes the relationship between various states
 *
 * @param <S> the State type
 * @param <T> the Trigger type
 */
public class StateModel<S, T> {
    
    private final Map<State<S, T>, Node> mStateMap = new HashMap<State<S, T>, Node>();
    private final Node mRoot;
    
    /**
     * Instantiate a StateModel with an empty root node
     */
    public StateModel() {
        // The root holds no state; it is only a sentinel, so it never appears in ancestor lists.
        mRoot = new Node(null, null);
    }
    
    /**
     * A utility method which is used internally to calculate the distance to another node from the root
     * @param leaf
     * @return integer count 
     */
    private int getLengthToRoot(final Node leaf) {
        Node checkNode = leaf;
        int count = 0;
        // Counts edges: a state added directly under root has length 1.
        while(checkNode != mRoot) {
            checkNode = checkNode.getParent();
            count++;
        }
        return count;
    }
    
    /**
     * A utility method which is used internally to find a common ancestor node between two nodes
     * We first normalize of the nodes lengths with root to be at the same length and walk both down towards the root to find the common ancestor
     * @param first node
     * @param second node
     * @return node the common ancestor
     */
    private Node getCommonParent(final Node first, final Node second) {
        
        Node parent = mRoot;
        Node firstNode = first;
        Node secondNode = second;
        
        /*
         * Normalize both nodes so they have the same length
         * by walking the longer branch up the branch..
         */
        int lengthToRootFirst = getLengthToRoot(first);
        int lengthToRootSecond = getLengthToRoot(second);
        
        // After these two loops both nodes sit at the same depth, so walking up in step meets at
        // the common ancestor.
        while(lengthToRootFirst > lengthToRootSecond) {
            firstNode = firstNode.getParent();
            lengthToRootFirst--;
        }
        while(lengthToRootSecond > lengthToRootFirst) {
            secondNode = secondNode.getParent();
            lengthToRootSecond--;
        }
    
        
        
         // Stops at root without setting parent, so when only root is shared the result is root
         // and its state is null.
         while(firstNode != mRoot && secondNode != mRoot) {
            if(firstNode == secondNode) {
                parent = firstNode;
                break;
            }
            firstNode = firstNode.getParent();
            secondNode = secondNode.getParent();
        }
        
        return parent;
    }
    
    /**
     * Adds a state to root
     * @param state
     */
    public void addState(final State<S,T> state) {
        this.addState(mRoot, state);
    }
    
    /**
     * Adds a state with a parent state.
     * 
     * @param parentNode The Node to add the child node to
     * @param childState The State being added
     */
    private void addState(final Node parentNode, final State<S, T> childState) {
        
        Preconditions.checkNotNull(childState);
        // Each state may appear once in the tree; a second declaration throws instead of moving
        // it.
        Preconditions.checkState( ! mStateMap.containsKey(childState), 
                "State %s was already declared.", childState);
        Node child = new Node(childState, parentNode);
        mStateMap.put(childState, child);
        parentNode.addChild(child);
    }
    
    public void addState(final State<S, T> parentState, final State<S, T> childState) {
        Preconditions.checkNotNull(parentState);
        Preconditions.checkState(mStateMap.containsKey(parentState), 
                "Parent state %s was not declared.", parentState);
        Node parentNode = mStateMap.get(parentState);
        
        this.addState(parentNode, childState);
    }
    
    /**
     * Get the ancestors for this state all the way up to the root state
     * @param state 
     * @return a list of ancestor states
     */
    public List<State<S, T>> getAncestors(final State<S, T> state) {
        return this.getAncestors(state, mRoot);
        
    }
    
    /**
     * Get the ancestors for this state up to the specified parent state 
     * @param state 
     * @param parent the parent state to end the search for.  
     * @return a list of ancestor states
     */
    public List<State<S, T>> getAncestors(final State<S, T> state, final State<S, T> parent) {
        Preconditions.checkNotNull(parent);
        Preconditions.checkState(mStateMap.containsKey(parent), "State %s was never declared.", parent);
        
        Node parentNode  = mStateMap.get(parent);
        return this.getAncestors(state, parentNode);
    }
    
    /**
     * The same as {@link StateModel#getAncestors(State, State)} however uses a Node object.
     * @param state 
     * @param parent the parent node to end the search for. 
     * @return a list of ancestor states
     */
    private List<State<S, T>> getAncestors(final State<S, T> state, final Node parent) {
        Preconditions.checkNotNull(state);
        Preconditions.checkState(mStateMap.containsKey(state), "State %s was never declared.", state);
        
        List<State<S, T>> ancestors = new LinkedList<State<S, T>>();

        Node check = mStateMap.get(state);       
        // Stops before adding the end node itself; the root is thus never included and a direct
        // child of the end yields an empty list.
        while( (check != parent) && (check.getParent() != parent) ){
            // Nearest parent first: for C under B under A this gives [B, A].
            ancestors.add(check.getParent().getState());
            check = check.getParent();
        }
        
        return ancestors;
    }

    /**
     * Get the transition path for a change of states.
     * 
     * @param fromState State to transition from, if it is null, this will register a full list of transitions without a common parent states.
     * @param toState State to transition to, if null, this will register a full list of transitions without a common parent states.
     * @param from A list of states to exit
     * @param to A list states to enter
     */
    public void getTransitionPath(
            final State<S, T> fromState, 
            final State<S, T> toState,
            final List<State<S, T>> from, 
            final List<State<S, T>> to) throws NullPointerException{
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);

        /* If the fromState is null, lets assume well go up to the root of the stateModel */
        if ( fromState == null ) {
            // With no source state, the path enters every ancestor from the top down and then the
            // target.
            Preconditions.checkNotNull(toState);
            List<State<S, T>> toAncestors = this.getAncestors(toState);
            // Lists.reverse returns a view of toAncestors, so the add below writes into that
            // backing list.
            toAncestors = Lists.reverse(toAncestors);
            toAncestors.add(toState);
            to.addAll(toAncestors);
            return;
        }
        /* If the toState is null, lets assume we are going to the root parentstate */
        if ( toState == null ) {
            List<State<S, T>> fromAncestors = this.getAncestors(fromState);
            // Exits the source first, then each ancestor upward to the root.
            from.add(fromState);
            from.addAll(fromAncestors);
            return;
        }
        /* Determine the transition path between both states */
        State<S, T> commonParent;
        List<State<S, T>> toAncestors = this.getAncestors(toState);
        List<State<S, T>> fromAncestors = this.getAncestors(fromState);
        // Moving up to an ancestor: exits the source, the states between, and the target, then
        // re-enters the target.
        if(fromAncestors.contains(toState)) {
            from.add(fromState);
            from.addAll(this.getAncestors(fromState, toState));
            from.add(toState);
            to.add(toState);
        } else if(toAncestors.contains(fromState)) {
            List<State<S, T>> reverseTo = this.getAncestors(toState, fromState);
            reverseTo = Lists.reverse(reverseTo);
            to.addAll(reverseTo);
            to.add(toState);
        } else if ((commonParent = this.getCommonParent(toState, fromState)) != null) {
            from.add(fromState);
            from.addAll(this.getAncestors(fromState, commonParent));
            
            List<State<S, T>> reverseTo = this.getAncestors(toState, commonParent);
            reverseTo = Lists.reverse(reverseTo);
            to.addAll(reverseTo);
            to.add(toState);
        } else {
            from.add(fromState);
            from.addAll(this.getAncestors(fromState));

            // No shared state: exit everything up to root, then enter from the top down.
            toAncestors = Lists.reverse(toAncestors);
            to.addAll(toAncestors);
            to.add(toState);     
        }
    }
    
    /**
     * Finds a state which is the first common ancestor of the other 2 states.
     * @param lhs
     * @param rhs
     * @return State common parent, or null if the only common ancestor is the root.  
     */
    public State<S, T> getCommonParent(final State<S, T> lhs, final State<S, T> rhs) {
        Preconditions.checkNotNull(lhs);
        Preconditions.checkNotNull(rhs);
        Preconditions.checkState(mStateMap.containsKey(lhs), "State %s was never declared.", lhs);
        Preconditions.checkState(mStateMap.containsKey(rhs), "State %s was never declared.", rhs);
        
        Node lhsNode  = mStateMap.get(lhs);
        Node rhsNode  = mStateMap.get(rhs);
        Node commonNode = this.getCommonParent(lhsNode, rhsNode);
        // Null when the only common ancestor is the root, since the root holds no state.
        return commonNode.getState();
    }
    
    /** 
     * Data structure definition for a node in the hierarchy tree
     * 
     */
    public class Node {
        private final List<Node> mChildren;
        private final Node mParent;
        private final State<S, T> mState;
        
        public Node(State<S,T> state, Node parent) {
            mChildren = new LinkedList<Node>();
            mState = state;
            mParent = parent;
        }
        
        public void addChild(final Node child) {
            mChildren.add(child);
        }
        
        public Node getParent() {
            return mParent;
        }
        
        public State<S, T> getState() {
            return mState;
        }
        
    } 
}
