package com.amazon.avod.qos.reporter;

/**
 * The kind of a diagnostic event reported to Aloysius; a Discrete event stands on its own, with no
 * start or end.
 */
public enum AloysiusDiagnosticsState {
    /**
     * The only constant, so every diagnostic event with this state is discrete.
     */
    Discrete
}
