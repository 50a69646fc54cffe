package com.amazon.av.clientdownloadservice;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

/**
 * Carries no fields, so every SummarizeInput equals every other and serializes as an empty JSON
 * object.
 */
public class SummarizeInput extends BaseInput {
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof SummarizeInput)) {
      return false;
    }
    final SummarizeInput other = (SummarizeInput) otherObj;
    return super.equals(otherObj);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    // Wraps the class-based hash so equal instances, which are all instances, share one value.
    return com.google.common.base.Objects.hashCode(super.hashCode());
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    return toStringHelper.toString();
  }
  
  protected SummarizeInput() {
    super(null);
  }
  
  public static class Generator extends BaseInput.Generator {
    /**
     * Intentionally writes nothing; BaseInput.Generator still emits the enclosing braces.
     */
    public void writeFields(final SummarizeInput toSerialize, final JsonGenerator generator) throws IOException {}
  }
}
