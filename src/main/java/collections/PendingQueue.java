/*
 * Holder exposing a public mutable LinkedList for callers to share.
 */
package collections;

import java.util.LinkedList;

public final class PendingQueue {
    public LinkedList items = new LinkedList<>();
}
