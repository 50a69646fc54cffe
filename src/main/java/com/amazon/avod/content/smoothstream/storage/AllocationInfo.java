/*
 * Keeps a tree of long handles addressed by integer paths. Each node can hold one handle and a
 * lazily created map of child nodes. put walks the path, creating missing nodes, and stores the
 * handle at the last one. get, contains and getChildren walk the same way and stop at the first
 * missing segment. remove detaches the whole subtree at a path and hands each valid handle in it,
 * breadth-first, to a callback. The 0 handle marks nodes that hold nothing.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public class AllocationInfo {
    /**
     * Used both for nodes that never got a handle and as get's answer for a missing path, so a
     * stored handle of 0 cannot be told apart from an absent one.
     */
    public static final long INVALID_HANDLE = 0;

    public static class AllocationNode {
        private long mHandle = INVALID_HANDLE;
        /**
         * Stays null until the first put on this node; the getters return null instead of an empty
         * result while it is null.
         */
        private Map<Integer, AllocationNode> mChildren;

        private AllocationNode() {
        }

        private void buildAllocationTreeString(final StringBuilder allocInfoStrBuilder, final int nestedLevel) {
            for (int currentLevel = 0; currentLevel < nestedLevel; ++currentLevel) {
                allocInfoStrBuilder.append("  ");
            }
            // The indent grows by two spaces per level, and each child's key line sits one level
            // deeper than its parent node.
            allocInfoStrBuilder.append("Node [Handle: ").append(mHandle == 0 ? "INVALID" : mHandle).append("]\n");

            if (mChildren != null && !mChildren.isEmpty()) {
                for (Map.Entry<Integer, AllocationNode> entry : mChildren.entrySet()) {
                    // Indent all children to (nestedLevel + 1) at the start of the line
                    for (int currentLevel = 0; currentLevel < nestedLevel + 1; ++currentLevel) {
                        allocInfoStrBuilder.append("  ");
                    }
                    allocInfoStrBuilder.append("Item: ").append(entry.getKey()).append(" -> \n");

                    entry.getValue().buildAllocationTreeString(allocInfoStrBuilder, nestedLevel + 1);
                }
            }
        }

        /**
         * Empties the map but keeps it, so getChildItems afterwards returns an empty set, not
         * null.
         */
        public void clear() {
            if (mChildren != null) {
                mChildren.clear();
            }
        }

        public AllocationNode get(final Integer item) {
            if (mChildren == null) {
                return null;
            }
            return mChildren.get(item);
        }

        public Set<Integer> getChildItems() {
            if (mChildren == null) {
                return null;
            }
            // A live key view of the map; later puts and removes on this node show through it.
            return mChildren.keySet();
        }

        public Collection<AllocationNode> getChildNodes() {
            if (mChildren == null) {
                return null;
            }
            return mChildren.values();
        }

        public long getHandle() {
            return mHandle;
        }

        public void logAllocationInfo() {
            final StringBuilder allocInfoStrBuilder = new StringBuilder();
            buildAllocationTreeString(allocInfoStrBuilder, 0);
            PlayerDLog.logf(allocInfoStrBuilder.toString());
        }

        /**
         * Always creates a fresh node, so an existing child under the same item is replaced and
         * its subtree dropped without a removal callback; AllocationInfo.put avoids this by
         * reusing an existing child.
         */
        public AllocationNode put(final Integer item) {
            if (mChildren == null) {
                mChildren = new HashMap<>();
            }
            final AllocationNode allocationNode = new AllocationNode();
            mChildren.put(item, allocationNode);
            return allocationNode;
        }

        public AllocationNode remove(final Integer item) {
            if (mChildren == null) {
                return null;
            }
            return mChildren.remove(item);
        }

        public void setHandle(final long handle) {
            mHandle = handle;
        }
    }

    public interface RemoveRunnable {
        void run(final long handle);
    }

    private final AllocationNode mAllocations;

    public AllocationInfo() {
        mAllocations = new AllocationNode();
    }

    /**
     * An empty path returns the root node itself.
     */
    private AllocationNode getNode(final int ... path) {
        Preconditions.checkNotNull(path);

        AllocationNode currentNode = mAllocations;
        for (final int segment : path) {
            currentNode = currentNode.get(segment);
            if (currentNode == null) {
                return null;
            }
        }

        return currentNode;
    }

    public void clear() {
        mAllocations.clear();
    }

    public boolean contains(final int ... path) {
        return getNode(path) != null;
    }

    public long get(final int ... path) {
        final AllocationNode node = getNode(path);
        if (node == null) {
            return INVALID_HANDLE;
        } else {
            return node.getHandle();
        }
    }

    /**
     * Null both when the path is missing and when the node has never had a child.
     */
    public Set<Integer> getChildren(final int ... path) {
        final AllocationNode node = getNode(path);
        if (node == null) {
            return null;
        } else {
            return node.getChildItems();
        }
    }

    /**
     * put(7, 1, 2) creates root→1→2 if needed and sets handle 7 on node 2, while node 1 keeps the
     * 0 handle; an empty path sets the root's handle.
     */
    public void put(final long handle, final int ... path) {
        Preconditions.checkNotNull(path);

        AllocationNode currentNode = mAllocations;
        for (final int segment : path) {
            final AllocationNode newNode = currentNode.get(segment);
            if (newNode == null) {
                currentNode = currentNode.put(segment);
            } else {
                currentNode = newNode;
            }
        }
        currentNode.setHandle(handle);
    }

    /**
     * If any segment is missing, nothing is removed and the callback is never run.
     */
    public void remove(final RemoveRunnable removeRunnable, final int ... path) {
        Preconditions.checkNotNull(removeRunnable, "removeRunnable");
        Preconditions.checkNotNull(path);

        AllocationNode parentNode = mAllocations;
        AllocationNode currentNode = mAllocations;
        AllocationNode nextNode = null;
        int finalPathIndex = 0;
        for (final int pathIndex : path) {
            nextNode = currentNode.get(pathIndex);
            if (nextNode == null) {
                return;
            }

            // Holds the segment value, not its position; after the loop, parentNode is the
            // target's parent, so the target can be detached by key.
            finalPathIndex = pathIndex;
            parentNode = currentNode;
            currentNode = nextNode;
        }

        // The queue visits nodes in breadth-first order: with handle 5 at [1] and 7 at [1, 2],
        // remove(cb, 1) calls cb(5) and then cb(7).
        final Queue<AllocationNode> entriesToRemove = new LinkedBlockingQueue<>();
        entriesToRemove.add(parentNode.remove(finalPathIndex));

        while (true) {
            final AllocationNode entryToRemove = entriesToRemove.poll();
            if (entryToRemove == null) {
                break;
            }

            final Collection<AllocationNode> childNodes = entryToRemove.getChildNodes();
            if (childNodes != null) {
                entriesToRemove.addAll(childNodes);
            }

            // Intermediate nodes made by put still hold the 0 handle and are passed over without a
            // callback.
            final long entryHandle = entryToRemove.getHandle();
            if (entryHandle != INVALID_HANDLE) {
                removeRunnable.run(entryHandle);
            }
        }
    }
}
