/*
 * Holds a single PresentationType for listeners, set once at construction and not checked for
 * null.
 */
package com.amazon.avod.playback.event.playback;

/**
 * Signals the type of presentation that is starting or currently loaded.
 */
public class PresentationEvent {

    private final PresentationType mPresentationType;

    public PresentationEvent(final PresentationType presentationType) {
        mPresentationType = presentationType;
    }

    public PresentationType getPresentationType() {
        return mPresentationType;
    }

    /**
     * Each constant's toString returns its stored label, which equals the constant's own name; for
     * example, DAG prints "DAG".
     */
    public enum PresentationType {
        DAG("DAG"),
        PLSM("PLSM");

        final String presentationType;

        private PresentationType(final String type) {
            this.presentationType = type;
        }

        @Override
        public String toString() {
            return presentationType;
        }
    }
}
