/*
 * Callback variant holding two native pointers: swigCPtrPool for the memory-pool object, and in
 * the base class its pointer upcast to PlayerCallback. Its sample overrides and the memory-pool
 * methods call through swigCPtrPool, while the other inherited callbacks use the upcast pointer.
 * setOwned and delete keep both ownership flags in step, handling the pool object before the base
 * object.
 */
package com.amazon.sye;

public class PlayerCallbackForMemoryPool extends PlayerCallback {
  public transient long swigCPtrPool;
  public transient boolean ownedForPool;

  @Override
  public final void setOwned(boolean owned) {
    ownedForPool = owned;
    super.setOwned(owned);
  }

  private PlayerCallbackForMemoryPool(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer upcast to PlayerCallback and marks it owned, while this
    // class's own flag follows cMemoryOwn.
    super(syendk_WrapperJNI.PlayerCallbackForMemoryPool_SWIGSmartPtrUpcast(cPtr));
    ownedForPool = cMemoryOwn;
    swigCPtrPool = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtrPool != 0) {
      if (ownedForPool) {
        ownedForPool = false;
        syendk_WrapperJNI.delete_PlayerCallbackForMemoryPool(swigCPtrPool);
      }
      swigCPtrPool = 0;
    }
    super.delete();
  }

  @Override
  public final void finalize() {
    delete();
  }

  public void swigReleaseOwnership() {
    setOwned(false);
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_change_ownership(this, swigCPtrPool, false);
  }

  public void swigTakeOwnership() {
    setOwned(true);
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_change_ownership(this, swigCPtrPool, true);
  }

  @Override
  public void OnAudioSample(AudioSample sample) {
        // Same exact-class test as PlayerCallback.OnSyeDrmKeys, but the call goes through
        // swigCPtrPool.
        if (this.getClass() == PlayerCallbackForMemoryPool.class) {
          syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnAudioSample(this.swigCPtrPool, this, (sample == null) ? 0 : sample.nativePtr, sample);
        } else {
          syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnAudioSampleSwigExplicitPlayerCallbackForMemoryPool(this.swigCPtrPool, this, (sample == null) ? 0 : sample.nativePtr, sample);
        }
  }

  @Override
  public void OnVideoSample(VideoSample sample) {
        if (this.getClass() == PlayerCallbackForMemoryPool.class) {
          syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnVideoSample(this.swigCPtrPool, this, (sample == null) ? 0 : sample.nativePointer, sample);
        } else {
          syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnVideoSampleSwigExplicitPlayerCallbackForMemoryPool(this.swigCPtrPool, this, (sample == null) ? 0 : sample.nativePointer, sample);
        }
  }

  /**
   * Unlike OnAudioSample, this has no exact-class branch and always calls the single native entry
   * point.
   */
  public void GetAudioSampleUsingMemoryPool(AudioSample sample) {
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_GetAudioSampleUsingMemoryPool(swigCPtrPool, this, (sample == null) ? 0 : sample.nativePtr, sample);
  }

  public void OnAudioSampleForMemoryPool() {
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnAudioSampleForMemoryPool(swigCPtrPool, this);
  }

  public void GetVideoSampleUsingMemoryPool(VideoSample sample) {
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_GetVideoSampleUsingMemoryPool(swigCPtrPool, this, (sample == null) ? 0 : sample.nativePointer, sample);
  }

  public void OnVideoSampleForMemoryPool() {
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_OnVideoSampleForMemoryPool(swigCPtrPool, this);
  }

  public PlayerCallbackForMemoryPool() {
    // this(..., true) stores the pool pointer and its ownership before director_connect links it
    // to this instance.
    this(syendk_WrapperJNI.new_PlayerCallbackForMemoryPool(), true);
    syendk_WrapperJNI.PlayerCallbackForMemoryPool_director_connect(this, swigCPtrPool, true, false);
  }

}
