package com.amazon.avod.qos.reporter

/**
 * Whether an interface element was shown or hidden.
 */
enum class InterfaceState {
    /**
     * Only two states exist. A partly shown element has no state of its own here.
     */
    Show,
    Hide
}
