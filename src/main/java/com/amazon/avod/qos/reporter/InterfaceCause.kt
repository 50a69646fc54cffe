package com.amazon.avod.qos.reporter

/**
 * Various reasons for errors
 */
enum class InterfaceCause {
    /**
     * Cause is related to the customer interaction
     */
    Customer,

    /**
     * Cause originated from the remote device. For example, if the remote device is an Aircast app that is being placed in the background
     */
    RemoteDevice,

    /**
     * Cause originated from the local device. For example, if the local device is an Aircast receiver and is being placed in the background
     */
    Client,

    /**
     * Cause originated from license concurrency breaches
     */
    ConcurrencyBreach,

    /**
     * The majority of cases where the cause is unknown/ambiguous
     */
    Platform,

    /**
     * Assets with a manifest that is <= 1 second will trigger an automatic flow that ends when the live o-c-m is received
     */
    Automatic
}
