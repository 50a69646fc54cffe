package com.amazon.identity.auth.device;

/**
 * A timer that measures and records nothing, handed out when verbose metrics are off.
 */
public final class NoOpMetric extends Metrics2 {
    @Override
    public final double getAverage() {
        // Fixed values, not measurements: nothing is ever timed, so these never change.
        return -1.0;
    }

    @Override
    public final double getMaximum() {
        return 0.0;
    }

    @Override
    public final double getMinimum() {
        return -1.0;
    }

    /**
     * Labels are dropped along with everything else.
     */
    @Override
    public final void setLabel(final String label) {
    }
}
