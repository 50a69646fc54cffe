package com.amazon.av.clientdownloadservice;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

/**
 * The titles field is public and unchecked; it is written unconditionally, so it must be set
 * before serializing.
 */
public class RecordInput extends BaseInput {
  public com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRecord> titles;
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof RecordInput)) {
      return false;
    }
    final RecordInput other = (RecordInput) otherObj;
    // super.equals only confirms the other object is a BaseInput, so the list comparison decides
    // equality.
    return super.equals(otherObj)
        && com.google.common.base.Objects.equal(titles, other.titles);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(super.hashCode(), titles);
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("titles", titles);
    return toStringHelper.toString();
  }
  
  protected RecordInput() {
    // No builder exists for this type; BaseInput ignores the argument, so null is fine.
    super(null);
  }
  
  public static class Generator extends BaseInput.Generator {
    private final com.amazon.avod.util.json.ListGenerator<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRecord> mOnDeviceDownloadToRecordListTypeGenerator = com.amazon.avod.util.json.ListGenerator.newGenerator(new OnDeviceDownloadToRecord.Generator());
    
    /**
     * Overloads rather than overrides BaseInput.Generator.writeFields, and BaseInput dispatches to
     * it by runtime type.
     */
    public void writeFields(final RecordInput toSerialize, final JsonGenerator generator) throws IOException {
      generator.writeFieldName("titles");
      mOnDeviceDownloadToRecordListTypeGenerator.generate(toSerialize.titles, generator);
    }
  }
}
