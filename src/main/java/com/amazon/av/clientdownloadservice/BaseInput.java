/*
 * Base type for request inputs whose JSON writer picks a subtype writer at run time.
 * Generator.generate opens a JSON object, sends the value through instanceof checks to the
 * matching subtype generator's writeFields, and then closes the object, so subtype writers emit
 * only name-value pairs. Subtype generators are built lazily and cached per Generator instance.
 * The base carries no fields: its equality accepts any two inputs and its hash depends only on the
 * runtime class, so subclasses supply the field checks.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public abstract class BaseInput {
  /**
   * The builder is never read, so subclasses may pass null, as the protected no-argument
   * constructors of the field-based inputs do.
   */
  protected BaseInput(final Builder builder) {}
  
  /**
   * Compares the specified object with this instance for equality. Returns {@code true} if the specified object is also an
   * instance of this class and all fields are equal.
   */
  @Override
  public boolean equals(final Object otherObj) {
    if (otherObj == this) {
      return true;
    }
    if (!(otherObj instanceof BaseInput)) {
      return false;
    }
    // Reached for any BaseInput of any subclass. Subclasses check their own type first and AND
    // this result with their field comparisons, so it never changes their outcome.
    return true;
  }
  
  /**
   * Computes a hash code based on the runtime class.
   */
  @Override
  public int hashCode() {
    // Instances of the same subclass share this value, which subclasses mix into their own field
    // hashes.
    return getClass().hashCode();
  }
  
  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    return toStringHelper.toString();
  }
  
  public static class Generator implements JacksonJsonGenerator<BaseInput> {
    /**
     * Each supplier builds its generator on the first get and returns that same instance
     * afterwards. Every subtype generator extends this class, so creating them eagerly in field
     * initializers would make each new one create five more, recursing until the stack overflows.
     */
    private final com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.SummarizeInput.Generator> mSummarizeInputGenerator = com.google.common.base.Suppliers.memoize(
      new com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.SummarizeInput.Generator>() {
      	@Override
        public com.amazon.av.clientdownloadservice.SummarizeInput.Generator get() {
          return new com.amazon.av.clientdownloadservice.SummarizeInput.Generator();
        }
      });
    private final com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.SyncInput.Generator> mSyncInputGenerator = com.google.common.base.Suppliers.memoize(
      new com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.SyncInput.Generator>() {
      	@Override
        public com.amazon.av.clientdownloadservice.SyncInput.Generator get() {
          return new com.amazon.av.clientdownloadservice.SyncInput.Generator();
        }
      });
    private final com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.RefreshInput.Generator> mRefreshInputGenerator = com.google.common.base.Suppliers.memoize(
      new com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.RefreshInput.Generator>() {
      	@Override
        public com.amazon.av.clientdownloadservice.RefreshInput.Generator get() {
          return new com.amazon.av.clientdownloadservice.RefreshInput.Generator();
        }
      });
    private final com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.RecordInput.Generator> mRecordInputGenerator = com.google.common.base.Suppliers.memoize(
      new com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.RecordInput.Generator>() {
      	@Override
        public com.amazon.av.clientdownloadservice.RecordInput.Generator get() {
          return new com.amazon.av.clientdownloadservice.RecordInput.Generator();
        }
      });
    private final com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.ReleaseInput.Generator> mReleaseInputGenerator = com.google.common.base.Suppliers.memoize(
      new com.google.common.base.Supplier<com.amazon.av.clientdownloadservice.ReleaseInput.Generator>() {
      	@Override
        public com.amazon.av.clientdownloadservice.ReleaseInput.Generator get() {
          return new com.amazon.av.clientdownloadservice.ReleaseInput.Generator();
        }
      });
    
    @Override
    public void generate(final BaseInput toSerialize, final JsonGenerator generator) throws IOException {
      // The braces are written only here, so writeFields can be called inside an object that a
      // caller has already opened.
      generator.writeStartObject();
      writeFields(toSerialize, generator);
      generator.writeEndObject();
    }
    
    /**
     * Subtype writeFields methods take narrower parameter types, so they overload this method
     * rather than override it. A call with a BaseInput static type, as from generate, always lands
     * here. The checks are separate ifs, but each shown subtype extends BaseInput directly, so one
     * of them matches at most one branch. Any other input writes no fields, and generate yields
     * {}.
     */
    public void writeFields(final BaseInput toSerialize, final JsonGenerator generator) throws IOException {
      if (toSerialize instanceof SummarizeInput) {
        mSummarizeInputGenerator
          .get()
          .writeFields((SummarizeInput)(toSerialize), generator);
      }
      if (toSerialize instanceof SyncInput) {
        mSyncInputGenerator
          .get()
          .writeFields((SyncInput)(toSerialize), generator);
      }
      if (toSerialize instanceof RefreshInput) {
        mRefreshInputGenerator
          .get()
          .writeFields((RefreshInput)(toSerialize), generator);
      }
      if (toSerialize instanceof RecordInput) {
        mRecordInputGenerator
          .get()
          .writeFields((RecordInput)(toSerialize), generator);
      }
      if (toSerialize instanceof ReleaseInput) {
        mReleaseInputGenerator
          .get()
          .writeFields((ReleaseInput)(toSerialize), generator);
      }
    }
  }
  
  public static abstract class Builder {}
}
