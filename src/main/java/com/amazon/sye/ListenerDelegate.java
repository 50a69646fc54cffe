package com.amazon.sye;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * A delegate that keeps its registered listeners in a deque.
 */
public abstract class ListenerDelegate implements Delegate {
  /* The deque of listeners. */
  public final ConcurrentLinkedDeque listeners = new ConcurrentLinkedDeque<>();

  /**
   * Forwards to the interface default, which receives this delegate as its target.
   */
  @Override public final void addListener(Object listener) {
    Delegate.DefaultImpls.addListener(this, listener);
  }

  @Override public final void removeListener(Object listener) {
    Delegate.DefaultImpls.removeListener(this, listener);
  }

  /**
   * The deque permits duplicates, so the same listener added twice is stored twice.
   */
  @Override public final void plusAssign(Object listener) {
    listeners.add(listener);
  }

  @Override public final void minusAssign(Object listener) {
    // Removes only the first occurrence of a duplicated listener.
    listeners.remove(listener);
  }
}
