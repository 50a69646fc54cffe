/*
 * Type token that lets Jackson convert a JsonNode into a Map from String to Object.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

public class TelemetryResponseValidator$1 extends TypeReference<Map<String, Object>> {
}
