/*
 * Holds one title to refresh, with its owning application; both are optional public fields that
 * callers assign directly. Equality and hashing cover both fields. Its Generator writes the
 * elements of RefreshInput's titles list and includes a key only when its value is present.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public class OnDeviceDownloadToRefresh {
  /**
   * Must be a non-null Optional before writeFields runs, since isPresent is called on it without a
   * null check.
   */
  public com.google.common.base.Optional<com.amazon.av.clientdownloadservice.OwnerApplicationType> ownerApplication;
  public com.google.common.base.Optional<String> titleId;
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof OnDeviceDownloadToRefresh)) {
      return false;
    }
    final OnDeviceDownloadToRefresh other = (OnDeviceDownloadToRefresh) otherObj;
    // Null and absent are distinct here: a null field never equals an absent Optional.
    return com.google.common.base.Objects.equal(ownerApplication, other.ownerApplication)
        && com.google.common.base.Objects.equal(titleId, other.titleId);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(ownerApplication, titleId);
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("ownerApplication", ownerApplication);
    toStringHelper.add("titleId", titleId);
    return toStringHelper.toString();
  }
  
  public static class Generator implements JacksonJsonGenerator<OnDeviceDownloadToRefresh> {
    private final EnumGenerator<com.amazon.av.clientdownloadservice.OwnerApplicationType> mownerApplicationTypeGenerator = EnumGenerator.newGenerator(com.amazon.av.clientdownloadservice.OwnerApplicationType.class);
    /**
     * A shared singleton instance, so every Generator writes titles through the same string
     * writer.
     */
    private final SimpleGenerators.StringGenerator mtitleIdentifierTypeGenerator = SimpleGenerators.StringGenerator.INSTANCE;
    
    @Override
    public void generate(final OnDeviceDownloadToRefresh toSerialize, final JsonGenerator generator) throws IOException {
      generator.writeStartObject();
      writeFields(toSerialize, generator);
      generator.writeEndObject();
    }
    
    public void writeFields(final OnDeviceDownloadToRefresh toSerialize, final JsonGenerator generator) throws IOException {
      // Keys appear in this order, ownerApplication before titleId. An absent field is left out,
      // so the output may be an empty object.
      if (toSerialize.ownerApplication.isPresent()) {
        generator.writeFieldName("ownerApplication");
        mownerApplicationTypeGenerator.generate(toSerialize.ownerApplication.get(), generator);
      }
      if (toSerialize.titleId.isPresent()) {
        generator.writeFieldName("titleId");
        mtitleIdentifierTypeGenerator.generate(toSerialize.titleId.get(), generator);
      }
    }
  }
}
