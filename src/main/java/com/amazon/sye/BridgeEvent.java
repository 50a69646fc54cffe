package com.amazon.sye;

/**
 * Declare abstract base class for all bridge events
 */
public abstract class BridgeEvent {

}
