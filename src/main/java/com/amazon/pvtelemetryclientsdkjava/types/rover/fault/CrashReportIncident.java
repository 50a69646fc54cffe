package com.amazon.pvtelemetryclientsdkjava.types.rover.fault;

/**
 * Fault incident describing a crash report
 */
public class CrashReportIncident extends FaultIncident {
}
