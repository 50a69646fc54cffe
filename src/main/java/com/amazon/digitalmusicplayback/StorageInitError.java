/*
 * Holds the outcome for one storage location: the location string and the EngineError met while
 * initialising it. Both are package-visible final fields set once in the constructor and only read
 * back through getters and toString.
 */
package com.amazon.digitalmusicplayback;

/**
 * An object to expose the status of a single storage location
 */
public final class StorageInitError {
  public StorageInitError(
      /** storageLocation */
      String storageLocation,
      /** storageError */
      EngineError storageError) {
    this.storageLocation = storageLocation;
    this.storageError = storageError;
  }

  /** storageError */
  public EngineError getStorageError() {
    return storageError;
  }

  /** storageLocation */
  final String storageLocation;

  /** storageLocation */
  public String getStorageLocation() {
    return storageLocation;
  }

  /** storageError */
  final EngineError storageError;

  @Override
  public String toString() {
    // For location "cache" this yields StorageInitError{storageLocation=cache,storageError=...},
    // with no space after the comma and null printed as "null".
    StringBuilder sb = new StringBuilder("StorageInitError{");
    sb.append("storageLocation=");
    sb.append(this.storageLocation);
    sb.append(',');
    sb.append("storageError=");
    sb.append(this.storageError);
    sb.append('}');
    return sb.toString();
  }
}
