package com.amazon.avod.qos.reporter

/**
 * There is only one option, which marks entering the GoAdFree window.
 */
enum class GoAdFreeInputOption {
    /**
     * When the View button is selected to enter the GoAdFree window
     */
    View
}
