package com.amazon.pvtelemetryclientsdkjava.types.rover.fault;

/**
 * Base class for Rover fault incidents
 */
public abstract class FaultIncident {
}
