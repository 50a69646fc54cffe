/*
 * Models a clickstream telemetry event as a PVEvent whose only state is the sequence number.
 * toJSON() builds the serialized form as a map holding fixed schema and type strings, the
 * timestamp and relative time from the getters (both constant 0), and the seq value. It also holds
 * a separate "sequence" key fixed at 0 and a body with null pageType and refMarker.
 */
package com.amazon.pvtelemetryclientsdkjava.types.clickstream;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Clickstream telemetry event.
 */
public final class ClickstreamEvent implements PVEvent {

	/**
	 * Assigned through setSeq and written to the "seq" key by toJSON().
	 */
	public int seq;

	public ClickstreamEvent() {
	}
    
    /* (non-Java-doc)
     * @see com.amazon.pvtelemetryclientsdkjava.types.PVEvent#getTimestamp()
     */
    @Override
    public final long getTimestamp() {
        return 0;
    }

    /* (non-Java-doc)
     * @see com.amazon.pvtelemetryclientsdkjava.types.PVEvent#getReltime()
     */
    @Override
    public final long getReltime() {
        return 0;
    }

    /* (non-Java-doc)
     * @see com.amazon.pvtelemetryclientsdkjava.types.PVEvent#getSeq()
     */
    @Override
    public int getSeq() {
        return this.seq;
    }

    /* (non-Java-doc)
     * @see com.amazon.pvtelemetryclientsdkjava.types.PVEvent#setSeq(int)
     */
    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public final String getSchema() {
        return "Clickstream";
    }
    
    @JsonProperty
    public final Object toJSON() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("_schema", this.getSchema());
        properties.put("_type", "Clickstream");
        properties.put("timestamp", getTimestamp());
        properties.put("reltime", getReltime());
        properties.put("seq", seq);
        // "seq" carries the counter, while "sequence" is the literal 0 whatever seq holds.
        properties.put("sequence", 0);
        
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("pageType", null);
        bodyMap.put("refMarker", null);
        
        properties.put("body", bodyMap);
        
        System.out.println("[Reporting flow] ClickstreamEvent JSON: schema=" + properties.get("_schema") + ", type=" + properties.get("_type"));
        return properties;
    }
}
