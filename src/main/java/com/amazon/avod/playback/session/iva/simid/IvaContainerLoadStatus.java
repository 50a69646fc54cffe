package com.amazon.avod.playback.session.iva.simid;

/** The load stage of the IVA container iframe */
public enum IvaContainerLoadStatus {
    /** The container iframe has not started loading yet */
    PENDING_LOAD,
    /** The container iframe is loading */
    LOADING,
    /** The container iframe finished loading */
    SUCCEEDED,
    /** The container iframe failed to load, and a reload attempt will occur */
    FAILED,
    /** The container iframe failed to load, and no additional reload attempts will occur */
    FAILED_PERMANENTLY,
}
