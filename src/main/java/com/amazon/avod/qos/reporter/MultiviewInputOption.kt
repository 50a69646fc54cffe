package com.amazon.avod.qos.reporter

/**
 * Each constant names one user action or mode change within a Multiview session.
 */
enum class MultiviewInputOption {
    /**
     * When the Add Stream button is selected to add a stream to the Multiview session
     */
    AddStream,

    /**
     * When the Remove Stream button is selected to remove a stream from the Multiview session
     */
    RemoveStream,

    /**
     * When the user navigate from a  streaming experience to the Multiview session
     */
    EnterExperience,

    /**
     * When the user exit the Multiview experience to a single stream experience
     */
    ExitExperience,

    /**
     * When the user navigates to the primary mode window
     */
    SwitchToPrimaryMode,

    /**
     * When the user navigates to the secondary mode window
     */
    SwitchToSecondaryMode,

    /**
     * When the Multiview mode switches from a mix of streams to the primary stream full screen by default
     */
    FullScreen
}
