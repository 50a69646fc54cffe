package com.amazon.avod.playback.session.iva.simid;

/**
 * Used to listen for status changes of the IVA container iframe
 */
public interface IvaContainerLoadStatusListener {
    /**
     * Called with the new stage each time the container iframe changes load stage.
     */
    void onStatusChanged(final IvaContainerLoadStatus ivaContainerLoadStatus);
}
