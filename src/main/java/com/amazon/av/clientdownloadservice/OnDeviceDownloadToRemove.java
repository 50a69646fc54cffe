/*
 * Holds one title to remove, with its owning application, both required and fixed at construction
 * through Builder. The constructor rejects a null in either field. Equality and hashing cover both
 * fields. Its Generator, used for the elements of ReleaseInput's titles list, always writes both
 * keys.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.IOException;

public class OnDeviceDownloadToRemove {
  public final String titleId;
  
  public final com.amazon.av.clientdownloadservice.OwnerApplicationType ownerApplication;
  
  private OnDeviceDownloadToRemove(final Builder builder) {
    // The checks run in this order, so when both builder fields are null the NullPointerException
    // message names titleId.
    titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
    ownerApplication = Preconditions.checkNotNull(builder.ownerApplication, "Unexpected null field: ownerApplication");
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
    if (!(otherObj instanceof OnDeviceDownloadToRemove)) {
      return false;
    }
    final OnDeviceDownloadToRemove other = (OnDeviceDownloadToRemove) otherObj;
    return com.google.common.base.Objects.equal(titleId, other.titleId)
        && com.google.common.base.Objects.equal(ownerApplication, other.ownerApplication);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(titleId, ownerApplication);
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("titleId", titleId);
    toStringHelper.add("ownerApplication", ownerApplication);
    return toStringHelper.toString();
  }
  
  public static class Generator implements JacksonJsonGenerator<OnDeviceDownloadToRemove> {
    private final EnumGenerator<com.amazon.av.clientdownloadservice.OwnerApplicationType> mownerApplicationTypeGenerator = EnumGenerator.newGenerator(com.amazon.av.clientdownloadservice.OwnerApplicationType.class);
    private final SimpleGenerators.StringGenerator mtitleIdentifierTypeGenerator = SimpleGenerators.StringGenerator.INSTANCE;
    
    @Override
    public void generate(final OnDeviceDownloadToRemove toSerialize, final JsonGenerator generator) throws IOException {
      generator.writeStartObject();
      writeFields(toSerialize, generator);
      generator.writeEndObject();
    }
    
    public void writeFields(final OnDeviceDownloadToRemove toSerialize, final JsonGenerator generator) throws IOException {
      // No presence checks are needed because the constructor guarantees both fields are non-null.
      // The output order is fixed: titleId first, then ownerApplication.
      generator.writeFieldName("titleId");
      mtitleIdentifierTypeGenerator.generate(toSerialize.titleId, generator);
      generator.writeFieldName("ownerApplication");
      mownerApplicationTypeGenerator.generate(toSerialize.ownerApplication, generator);
    }
  }
  
  /**
   * The fields are public and mutable. Each build call creates a new instance from the values held
   * at that moment, so later changes to the builder do not alter objects it already built.
   */
  public static class Builder {
    public String titleId;
    
    public com.amazon.av.clientdownloadservice.OwnerApplicationType ownerApplication;
    
    public OnDeviceDownloadToRemove build() {
      return new OnDeviceDownloadToRemove(this);
    }
  }
}
