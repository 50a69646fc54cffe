package com.amazon.sye;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Wraps a native domain list; a null cursor is sent as pointer zero, standing for the list start.
 */
public final class SyeDomainListIterator implements ListIterator {
  /**
   * Creates an iterator wrapper for an iterator defined by the {@link ListSyeCoreSyeDomain} type.
   *
   * @param list The container for the list of domains.
   */
  public SyeDomainListIterator(ListSyeCoreSyeDomain list) {
    super();
    this.list = list;
  }

  /**
   * Inserts the specified element into the list. The element is inserted immediately before the
   * element that would be returned by <code>next</code>, if any, and after the element that would
   * be returned by {@code previous}, if any. (If the list contains no elements, the new element
   * becomes the sole element on the list.) The new element is inserted before the implicit
   * cursor: a subsequent call to <code>next</code> would be unaffected, and a subsequent call to
   * {@code previous} would return the new element. (This call increases by one the value that
   * would be returned by a call to {@code nextIndex} or {@code previousIndex}.)
   *
   * @param element The element to insert.
   */
  @Override
  public void add(Object element) {
    SyeDomain domain = (SyeDomain) element;
    // A null domain is passed as pointer zero; the new position becomes lastReturned and the
    // cursor does not move.
    lastReturned = new ListSyeCoreSyeDomain$Iterator(syendk_WrapperJNI.ListSyeCoreSyeDomain_insert(list.nativePtr,
        list, cursor == null ? 0L : cursor.nativePtr, cursor, domain != null ? domain.nativePtr : 0L, domain));
  }

  /**
   * Returns {@code true} if this list iterator has more elements when traversing the list in the
   * forward direction. (In other words, returns {@code true} if <code>next</code> would return an
   * element rather than throwing an exception.)
   *
   * @return true if the list iterator has more elements when traversing the list in the forward
   *     direction
   */
  @Override
  public boolean hasNext() {
    // Passing the list and cursor objects alongside their pointers keeps them reachable during the
    // native call.
    return syendk_WrapperJNI.ListSyeCoreSyeDomain_doHasNext(list.nativePtr, list,
        cursor == null ? 0L : cursor.nativePtr, cursor);
  }

  /**
   * Returns {@code true} if this list iterator has more elements when traversing the list in the
   * reverse direction. (In other words, returns {@code true} if {@code previous} would return an
   * element rather than throwing an exception.)
   *
   * @return true if the list iterator has more elements when traversing the list in the reverse
   *     direction
   */
  @Override
  public boolean hasPrevious() {
    // Depends on the native index returning exactly -1 at the start.
    return previousIndex() != -1;
  }

  /**
   * Returns the next element in the list and advances the cursor position. This method may be
   * called repeatedly to iterate through the list, or intermixed with calls to {@code previous}
   * to go back and forth.
   *
   * @return the next element in the list
   */
  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    // When cursor is null here, lastReturned is null too and the dereference below fails on it.
    lastReturned = cursor;
    cursor = new ListSyeCoreSyeDomain$Iterator(
        syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_next_unchecked(lastReturned.nativePtr, lastReturned));
    // Each call wraps the native pointer in a new SyeDomain, so repeated reads give distinct Java
    // objects.
    SyeDomain domain = new SyeDomain(
        syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_deref_unchecked(lastReturned.nativePtr, lastReturned));
    // The element still belongs to the list, so the wrapper must not free it.
    domain.ownsNative = false;
    return domain;
  }

  /**
   * Returns the index of the element that would be returned by a subsequent call to {@code next}.
   * (Returns list size if the list iterator is at the end of the list.)
   *
   * @return the index of the element that would be returned by a subsequent call to
   *     <code>next</code>, or list size if list iterator is at end of list
   */
  @Override
  public int nextIndex() {
    return syendk_WrapperJNI.ListSyeCoreSyeDomain_doNextIndex(list.nativePtr, list,
        cursor == null ? 0L : cursor.nativePtr, cursor);
  }

  /**
   * Moves the cursor position backwards and returns the element at the position the cursor
   * holds after the move.
   *
   * @return the previous element in the list
   */
  @Override
  public Object previous() {
    // Same guard as hasPrevious, written as a negative check.
    if (previousIndex() < 0) throw new NoSuchElementException();
    // The cursor moves back and the value read is from its new position.
    cursor = new ListSyeCoreSyeDomain$Iterator(
        syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_previous_unchecked(cursor.nativePtr, cursor));
    lastReturned = cursor;
    SyeDomain domain = new SyeDomain(
        syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_deref_unchecked(lastReturned.nativePtr, lastReturned));
    // The element still belongs to the list, so the wrapper must not free it.
    domain.ownsNative = false;
    return domain;
  }

  /**
   * Returns the index of the element that would be returned by a subsequent call to {@code
   * previous}. (Returns -1 if the list iterator is at the beginning of the list.)
   *
   * @return the index of the element that would be returned by a subsequent call to
   *     <code>previous</code>, or -1 if list iterator is at beginning of list
   */
  @Override
  public int previousIndex() {
    return syendk_WrapperJNI.ListSyeCoreSyeDomain_doPreviousIndex(list.nativePtr, list,
        cursor == null ? 0L : cursor.nativePtr, cursor);
  }

  /**
   * Removes from the list the last element that was returned by <code>next</code> or {@code
   * previous} (optional operation). If this call is made before a call to {@code next} or
   * {@code previous}, an {@code IllegalStateException} is thrown.
   */
  @Override
  public void remove() {
    // Guards a second remove, or a remove before any next or previous.
    if (lastReturned == null) throw new IllegalStateException();
    // After previous() the cursor is the removed node, so it moves to the node that followed it.
    ListSyeCoreSyeDomain$Iterator following = new ListSyeCoreSyeDomain$Iterator(syendk_WrapperJNI.ListSyeCoreSyeDomain_remove(list.nativePtr, list,
        lastReturned.nativePtr, lastReturned));
    if (lastReturned == cursor) cursor = following;
    // Cleared so a repeated remove or set throws.
    lastReturned = null;
  }

  /**
   * Replaces the last element returned by <code>next</code> or {@code previous} with the
   * specified element (optional operation). This call can be made only if {@code remove} has
   * not been called after the last call to <code>next</code> or {@code previous}.
   *
   * @param element The element with which to replace the entry.
   */
  @Override
  public void set(Object element) {
    SyeDomain domain = (SyeDomain) element;
    if (lastReturned == null) throw new IllegalStateException();
    // A null domain is passed as pointer zero.
    syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_set_unchecked(lastReturned.nativePtr, lastReturned,
        domain == null ? 0L : domain.nativePtr, domain);
  }

  /**
   * The list returned by the iteration operations.
   */
  public final ListSyeCoreSyeDomain list;

  /**
   * The position of the last element returned from the list, or null when there is none to act on.
   */
  public ListSyeCoreSyeDomain$Iterator lastReturned = null;

  /**
   * The position of the next element to be returned from the list.
   */
  public ListSyeCoreSyeDomain$Iterator cursor = null;
}
