/*
 * Release request input holding a required list of titles to remove, built through Builder.
 * BaseInput.Generator sends it to this Generator, which writes it as a single titles key. Equality
 * and hashing depend only on the list.
 */
package com.amazon.av.clientdownloadservice;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.IOException;

public class ReleaseInput extends BaseInput {
  public final com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRemove> titles;
  
  private ReleaseInput(final Builder builder) {
    // The base constructor ignores the builder and stores nothing.
    super(builder);
    // Only null is rejected, so an empty list passes this check. Guava ImmutableList elements are
    // themselves never null.
    titles = Preconditions.checkNotNull(builder.titles, "Unexpected null field: titles");
  }
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof ReleaseInput)) {
      return false;
    }
    final ReleaseInput other = (ReleaseInput) otherObj;
    // super.equals is always true once the type check has passed, so equality depends only on
    // titles.
    return super.equals(otherObj)
        && com.google.common.base.Objects.equal(titles, other.titles);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    // The class-based base hash is combined with the list hash, so equal lists give equal hashes.
    return com.google.common.base.Objects.hashCode(super.hashCode(), titles);
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("titles", titles);
    return toStringHelper.toString();
  }
  
  public static class Generator extends BaseInput.Generator {
    private final com.amazon.avod.util.json.ListGenerator<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRemove> mOnDeviceDownloadToRemoveListTypeGenerator = com.amazon.avod.util.json.ListGenerator.newGenerator(new OnDeviceDownloadToRemove.Generator());
    
    public void writeFields(final ReleaseInput toSerialize, final JsonGenerator generator) throws IOException {
      // Written without a presence check, because the constructor guarantees titles is non-null.
      generator.writeFieldName("titles");
      mOnDeviceDownloadToRemoveListTypeGenerator.generate(toSerialize.titles, generator);
    }
  }
  
  public static class Builder extends BaseInput.Builder {
    public com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownloadToRemove> titles;
    
    public ReleaseInput build() {
      // Each call creates a new instance that shares the builder's current list reference.
      return new ReleaseInput(this);
    }
  }
}
