/*
 * Constructing an instance creates an Avro EncoderFactory, a SpecificDatumWriter and a 1024-byte
 * output stream, keeping none of them.
 */
package com.amazon.client.metrics.nexus;

import java.io.ByteArrayOutputStream;

import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumWriter;

class AvroUtil {
    public AvroUtil() {
        new EncoderFactory();
        new SpecificDatumWriter();
        new ByteArrayOutputStream(1024);
    }
}
