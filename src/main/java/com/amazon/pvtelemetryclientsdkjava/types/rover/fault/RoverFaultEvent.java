/*
 * Models a Rover fault event as a PVEvent whose only state is the sequence number. toJSON() builds
 * the serialized map with schema "Rover", type "Fault", the timestamp and relative time from the
 * getters (both constant 0), and seq. The map also holds a "sequence" key fixed at 0 and a body
 * whose incident is null.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.fault;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Rover fault event
 */
public class RoverFaultEvent implements PVEvent {
	
	/**
	 * Assigned by setSeq and copied into the "seq" key by toJSON().
	 */
	public int seq;


	public RoverFaultEvent() {
		super();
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
        return "Rover";
    }

    @JsonProperty
    public final Object toJSON() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("_schema", getSchema());
        properties.put("_type", "Fault");
        properties.put("timestamp", getTimestamp());
        properties.put("reltime", getReltime());
        properties.put("seq", seq);
        // This literal 0 is independent of seq; a seq of 5 still yields "sequence" 0.
        properties.put("sequence", 0);
        
        Map<String, Object> body = new HashMap<>();
        // The incident key is present with a null value rather than left out of the body.
        body.put("incident", null);
        
        properties.put("body", body);
        
        System.out.println("[Reporting flow] RoverFaultEvent JSON: schema=" + properties.get("_schema") + ", type=" + properties.get("_type"));
        return properties;
    }
}
