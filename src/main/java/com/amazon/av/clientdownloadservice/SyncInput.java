/*
 * Sync request input holding the client's downloads list plus an optional owning application and
 * optional download settings. All three are public, mutable fields that callers set after
 * construction. Equality and hashing cover all three fields. Its Generator always writes downloads
 * and writes each optional only when it is present.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.EnumGenerator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public class SyncInput extends BaseInput {
  /**
   * Written on every serialization, with no presence check.
   */
  public com.google.common.collect.ImmutableList<com.amazon.av.clientdownloadservice.OnDeviceDownload> downloads;
  
  /**
   * Must be a non-null Optional before serializing. An absent value omits the ownerApplication
   * key.
   */
  public com.google.common.base.Optional<com.amazon.av.clientdownloadservice.OwnerApplicationType> ownerApplication;
  
  public com.google.common.base.Optional<com.amazon.av.clientdownloadservice.DownloadsSettings> downloadsSettings;
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof SyncInput)) {
      return false;
    }
    final SyncInput other = (SyncInput) otherObj;
    // super.equals is always true at this point, so the result rests on the three field
    // comparisons.
    return super.equals(otherObj)
        && com.google.common.base.Objects.equal(downloads, other.downloads)
        && com.google.common.base.Objects.equal(ownerApplication, other.ownerApplication)
        && com.google.common.base.Objects.equal(downloadsSettings, other.downloadsSettings);
  }
  
  /**
   * Computes a hash code based on all fields.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(super.hashCode(), downloads, ownerApplication, downloadsSettings);
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("downloads", downloads);
    toStringHelper.add("ownerApplication", ownerApplication);
    toStringHelper.add("downloadsSettings", downloadsSettings);
    return toStringHelper.toString();
  }
  
  protected SyncInput() {
    // Passes a null builder, which the base ignores. All fields start null, so ownerApplication
    // and downloadsSettings must be set to Optionals before writeFields calls isPresent on them.
    super(null);
  }
  
  public static class Generator extends BaseInput.Generator {
    /**
     * Each nested generator is created once per SyncInput.Generator and reused across writes.
     */
    private final DownloadsSettings.Generator mDownloadsSettingsGenerator = new DownloadsSettings.Generator();
    
    private final com.amazon.avod.util.json.ListGenerator<com.amazon.av.clientdownloadservice.OnDeviceDownload> mOnDeviceDownloadListTypeGenerator = com.amazon.avod.util.json.ListGenerator.newGenerator(new OnDeviceDownload.Generator());
    
    private final EnumGenerator<com.amazon.av.clientdownloadservice.OwnerApplicationType> mownerApplicationTypeGenerator = EnumGenerator.newGenerator(com.amazon.av.clientdownloadservice.OwnerApplicationType.class);
    
    /**
     * Key order is downloads, ownerApplication, downloadsSettings. For example, with settings
     * absent and the owner present, only the first two keys are written.
     */
    public void writeFields(final SyncInput toSerialize, final JsonGenerator generator) throws IOException {
      generator.writeFieldName("downloads");
      mOnDeviceDownloadListTypeGenerator.generate(toSerialize.downloads, generator);
      if (toSerialize.ownerApplication.isPresent()) {
        generator.writeFieldName("ownerApplication");
        mownerApplicationTypeGenerator.generate(toSerialize.ownerApplication.get(), generator);
      }
      if (toSerialize.downloadsSettings.isPresent()) {
        generator.writeFieldName("downloadsSettings");
        mDownloadsSettingsGenerator.generate(toSerialize.downloadsSettings.get(), generator);
      }
    }
  }
}
