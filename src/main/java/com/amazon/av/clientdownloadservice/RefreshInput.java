package com.amazon.av.clientdownloadservice;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

/**
 * Like RecordInput: titles is public and set by callers, and is always written under the "titles"
 * key.
 */
public class RefreshInput extends BaseInput {
  public com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRefresh> titles;
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof RefreshInput)) {
      return false;
    }
    final RefreshInput other = (RefreshInput) otherObj;
    // The base check only confirms the type, so equality rests on the titles list.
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
  
  protected RefreshInput() {
    // BaseInput ignores its builder argument, so passing null is harmless.
    super(null);
  }
  
  public static class Generator extends BaseInput.Generator {
    private final com.amazon.avod.util.json.ListGenerator<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRefresh> mOnDeviceDownloadToRefreshListTypeGenerator = com.amazon.avod.util.json.ListGenerator.newGenerator(new OnDeviceDownloadToRefresh.Generator());
    
    public void writeFields(final RefreshInput toSerialize, final JsonGenerator generator) throws IOException {
      generator.writeFieldName("titles");
      mOnDeviceDownloadToRefreshListTypeGenerator.generate(toSerialize.titles, generator);
    }
  }
}
