/*
 * Keeps elements in a min-max heap stored in a flat array, where the smallest element sits at
 * index 0 and the largest at index 0 or one of its two children, and exposes both ends through the
 * Deque interface. Insertions go through offer, which appends at slot size and calls bubbleUp.
 * Removals go through removeAt, which moves the last element into the hole and calls trickleDown
 * and, when that element did not move, bubbleUp. The static helpers receive the array, the live
 * size and the comparator as arguments; they order with the comparator when one is set and
 * otherwise cast elements to Comparable. Most mutating operations increment modCount, which the
 * iterator compares against to detect changes made outside it.
 */
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * Null elements are rejected, so a null result from peek or poll always means the deque is empty.
 * Which end an element lands at is decided only by its priority.
 */
public class PriorityDeque<E> extends AbstractQueue<E> implements Deque<E>, Serializable {

    private static final long serialVersionUID = -5410497035045299533L;

    /**
     * Used both for the field initializer and when a constructor is given a non-positive capacity.
     */
    private static final int DEFAULT_INITIAL_CAPACITY = 11;
    /**
     * grow caps new capacities at this value unless the requested minimum is larger.
     */
    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    /**
     * Null means natural ordering: elements are then cast to Comparable, and a non-Comparable
     * element throws ClassCastException at its first comparison.
     */
    private final Comparator comparator;
    /**
     * Slots [0, size) hold the heap in level order and later slots are null; the child checks test
     * both the bound and null. It is transient because writeObject writes the elements itself.
     */
    private transient Object queue[] = new Object[DEFAULT_INITIAL_CAPACITY];
    private int size = 0;
    /**
     * Even tree depths are MIN levels and odd depths are MAX levels; levelOf maps an index to one
     * of them.
     */
    private enum Level{MIN, MAX}
    /**
     * Transient, so a deserialized deque restarts at 0.
     */
    private transient int modCount = 0;

    public PriorityDeque() {
        this(DEFAULT_INITIAL_CAPACITY, null);
    }

    public PriorityDeque(int initialCapacity) {
        this(initialCapacity, null);
    }

    public PriorityDeque(int initialCapacity, Comparator<? super E> comparator) {
        // A capacity of zero or less falls back to 11 instead of throwing.
        queue = new Object[initialCapacity <= 0 ? DEFAULT_INITIAL_CAPACITY : initialCapacity];
        this.comparator = comparator;
    }

    /**
     * A SortedSet or PriorityDeque source passes on its comparator so the new heap orders the same
     * way. Any other collection uses natural ordering, and each element goes through offer, so a
     * null element throws NullPointerException.
     */
    public PriorityDeque(Collection<? extends E> collection) {
        if(collection instanceof  SortedSet) {
            SortedSet<? extends E> s = (SortedSet<? extends E>)collection;
            comparator = s.comparator();
            addAll(s);
        } else if(collection instanceof PriorityDeque) {
            PriorityDeque pd = (PriorityDeque)collection;
            comparator = pd.comparator();
            this.initFrom(pd);
        } else {
            comparator = null;
            addAll(collection);
        }
    }

    /**
     * Chosen at compile time when the argument's static type is SortedSet; elements are added one
     * by one through offer.
     */
    public PriorityDeque(SortedSet<? extends E> c) {
        comparator = c.comparator();
        addAll(c);
    }

    /**
     * Copies the backing array directly when pd is exactly this class; see initFrom.
     */
    public PriorityDeque(PriorityDeque<? extends E> pd) {
        comparator = pd.comparator();
        initFrom(pd);
    }

    // Row 0 holds the child values, row 1 their indices.
    private static Object[][] children(Object[] array, int size, int index) {
        // Builds an Object[2][2]. Slots for absent children stay null, and the indices are stored
        // as boxed Integers.
        Object[][] children = (Object[][])Array.newInstance(Object.class, new int[] {2, 2});
        int leftChildIndex = leftChild(index);
        int rightChildIndex = rightChild(index);

        if(hasLeftChild(array, size, index)) {
            children[0][0] = array[leftChildIndex];
            children[1][0] = leftChildIndex;
        }

        if(hasRightChild(array, size, index)) {
            children[0][1] = array[rightChildIndex];
            children[1][1] = rightChildIndex;
        }

        return(children);
    }

    // Row 0 holds the grandchild values, row 1 their indices.
    private static Object[][] grandchildren(Object[] array, int size, int index) {

        // Builds an Object[2][4] whose columns are left-left, left-right, right-left and
        // right-right; for index 0 these are slots 3, 4, 5 and 6.
        Object[][] grandchildren = (Object[][])Array.newInstance(Object.class, new int[] {2, 4});

        int leftChildIndex = leftChild(index);
        int rightChildIndex = rightChild(index);
        int leftLeftChild = leftChild(leftChildIndex);
        int leftRightChild = rightChild(leftChildIndex);
        int rightLeftChild = leftChild(rightChildIndex);
        int rightRightChild = rightChild(rightChildIndex);

        // A grandchild is only read when its parent exists, so a hole at a child also hides that
        // child's subtree.
        if(hasLeftChild(array, size, index)) {
            if(hasLeftChild(array, size, leftChildIndex)) {
                grandchildren[0][0] = array[leftLeftChild];
                grandchildren[1][0] = leftLeftChild;
            }

            if(hasRightChild(array, size, leftChildIndex)) {
                grandchildren[0][1] = array[leftRightChild];
                grandchildren[1][1] = leftRightChild;
            }
        }

        if(hasRightChild(array, size, index)) {
            if(hasLeftChild(array, size, rightChildIndex)) {
                grandchildren[0][2] = array[rightLeftChild];
                grandchildren[1][2] = rightLeftChild;
            }

            if(hasRightChild(array, size, rightChildIndex)) {
                grandchildren[0][3] = array[rightRightChild];
                grandchildren[1][3] = rightRightChild;
            }
        }

        return(grandchildren);
    }

    private static boolean hasLeftChild(Object[] array, int size, int index) {
        int leftChildIndex = leftChild(index);
        // A slot at or past size, or a null slot, counts as no child.
        return leftChildIndex < size && array[leftChildIndex] != null;
    }

    private static boolean hasRightChild(Object[] array, int size, int index) {
        int rightChildIndex = rightChild(index);
        return rightChildIndex < size && array[rightChildIndex] != null;
    }


    /**
     * Returns -1 for a leaf. On a tie the left child wins, because compare < 1 means compare <= 0.
     */
    private static int indexOfMinChild(Object[] array, int size, int index, Comparator comparator) {
        Object[][] children = children(array, size, index);
        Object leftChild = children[0][0];
        Object rightChild = children[0][1];

        if(leftChild == null && rightChild == null) {
            return(- 1);
        }

        if(leftChild == null) {
            return((int)children[1][1]);
        }

        if(rightChild == null) {
            return((int)children[1][0]);
        }

        if(comparator == null) {
            return(((Comparable)leftChild).compareTo(rightChild) < 1 ? (int)children[1][0] : (int)children[1][1]);
        }

        return(comparator.compare(leftChild, rightChild) < 1 ? (int)children[1][0] : (int)children[1][1]);
    }

    /**
     * Returns -1 for a leaf. On a tie the right child wins, because only a strictly greater left
     * child is picked.
     */
    private static int indexOfMaxChild(Object[] array, int size, int index, Comparator comparator) {
        Object[][] children = children(array, size, index);
        Object leftChild = children[0][0];
        Object rightChild = children[0][1];

        if(leftChild == null && rightChild == null) {
            return(- 1);
        }

        if(leftChild == null) {
            return((int)children[1][1]);
        }

        if(rightChild == null) {
            return((int)children[1][0]);
        }

        if(comparator == null) {
            return(((Comparable)leftChild).compareTo(rightChild) > 0 ? (int)children[1][0] : (int)children[1][1]);
        }

        return(comparator.compare(leftChild, rightChild) > 0 ? (int)children[1][0] : (int)children[1][1]);
    }

    /**
     * Scans the four grandchild slots, skipping nulls, and returns -1 when none exist. Ties keep
     * the earlier slot because only a strictly smaller value replaces it. Example: index 0 with
     * size 5 fills only slots 3 and 4.
     */
    private static int indexOfMinGrandchild(Object[] array, int size, int index, Comparator comparator) {

        Object[][] children = grandchildren(array, size, index);

        Object minValue = children[0][0];
        Object minIndex = children[1][0];

        for(int i = 1; i < children[0].length; i ++) {

            // While no value has been found yet, the next slot is taken even when it is null, so
            // leading empty slots are passed over.
            if(minValue == null) {
                minValue = children[0][i];
                minIndex = children[1][i];
            } else {

                if(children[0][i] == null) {
                    continue;
                }

                if(comparator == null) {
                    if(((Comparable)minValue).compareTo(children[0][i]) > 0) {
                        minValue = children[0][i];
                        minIndex = children[1][i];
                    }
                } else {
                    if(comparator.compare(minValue, children[0][i]) > 0) {
                        minValue = children[0][i];
                        minIndex = children[1][i];
                    }
                }
            }
        }

        return((minIndex != null ? (int)minIndex : - 1));
    }

    /**
     * Mirrors indexOfMinGrandchild: it keeps the strictly larger value and returns -1 when index
     * has no grandchild.
     */
    private static int indexOfMaxGrandchild(Object[] array, int size, int index, Comparator comparator) {

        Object[][] children = grandchildren(array, size, index);

        Object maxValue = children[0][0];
        Object maxIndex = children[1][0];

        for(int i = 1; i < children[0].length; i ++) {

            if(maxValue == null) {
                maxValue = children[0][i];
                maxIndex = children[1][i];
            } else {

                if(children[0][i] == null) {
                    continue;
                }

                if(comparator == null) {
                    if(((Comparable)maxValue).compareTo(children[0][i]) < 0) {
                        maxValue = children[0][i];
                        maxIndex = children[1][i];
                    }
                } else {
                    if(comparator.compare(maxValue, children[0][i]) < 0) {
                        maxValue = children[0][i];
                        maxIndex = children[1][i];
                    }
                }
            }
        }

        return((maxIndex != null ? (int)maxIndex : - 1));
    }

    /**
     * Example: 0 gives 1 and 2 gives 5.
     */
    private static int leftChild(int index) {
        return((index * 2) + 1);
    }

    /**
     * Example: 0 gives 2 and 2 gives 6.
     */
    private static int rightChild(int index) {
        return(((index + 1) * 2));
    }

    /**
     * parent(0) is -1, and parent(-1) is also -1. The grandparent of slot 1 or 2 is therefore -1,
     * which ends the bubble loops. Example: parent(6) is 2.
     */
    private static int parent(int index) {
        return index > 0 ? (index - 1) / 2 : - 1;
    }

    private static void swap(Object[] array, int size, int index1, int index2) {
        // Rejects any index outside [0, size) with IllegalArgumentException, so callers must
        // update size before swapping in a new slot.
        if(index1 < 0 || index1 >= size || index2 < 0 || index2 >= size) {
            throw new IllegalArgumentException();
        }

        Object temp = array[index1];
        array[index1] = array[index2];
        array[index2] = temp;
    }

    // Even tree levels are min levels, odd ones max levels.
    private static Level levelOf(int size, int index) {

        // acc counts the nodes in levels 0 through levels, and the loop stops at the first level
        // whose total exceeds index. Example: index 4 gives acc 1, 3, 7 and stops at level 2, a
        // min level.
        int levels = 0;
        int acc = 0;

        for(; levels < size; levels ++) {
            // The compound assignment narrows the double from Math.pow back to int.
            acc += Math.pow(2, levels);

            if(index - acc < 0) {
                break;
            }
        }

        return(levels % 2 == 0 ? Level.MIN : Level.MAX);
    }

    /**
     * Decides whether a newly placed element belongs on the min levels or the max levels, then
     * climbs by grandparents on that side. Example: in [1, 9, 8], 10 goes to slot 3, a min level
     * under 9. Since 10 > 9 they swap, and bubbleUpMax at slot 1 stops because its grandparent is
     * -1.
     */
    private static void bubbleUp(Object[] array, int size, int index) {

        int parent = parent(index);

        // The parent of a min-level slot sits on a max level, so a larger element has to move over
        // to the max side.
        if(Level.MIN.equals(levelOf(size, index))) {
            if(index > 0 && ((Comparable)array[index]).compareTo(array[parent]) > 0) {
                swap(array, size, index, parent);
                bubbleUpMax(array, size, parent);
            } else {
                bubbleUpMin(array, size, index);
            }
        } else {
            // Ties also move to the min side, since < 1 includes 0.
            if(index > 0 && ((Comparable)array[index]).compareTo(array[parent]) < 1) {
                swap(array, size, index, parent);
                bubbleUpMin(array, size, parent);
            } else {
                bubbleUpMax(array, size, index);
            }
        }
    }

    /**
     * Same decision as the Comparable version, using comparator for every comparison.
     */
    private static void bubbleUp(Object[] array, int size, int index, Comparator comparator) {

        int parent = parent(index);

        if(Level.MIN.equals(levelOf(size, index))) {
            if(index > 0 && comparator.compare(array[index], array[parent]) > 0) {
                swap(array, size, index, parent);
                bubbleUpMax(array, size, parent, comparator);
            } else {
                bubbleUpMin(array, size, index, comparator);
            }
        } else {
            if(index > 0 && comparator.compare(array[index], array[parent]) < 1) {
                swap(array, size, index, parent);
                bubbleUpMin(array, size, parent, comparator);
            } else {
                bubbleUpMax(array, size, index, comparator);
            }
        }
    }

    /**
     * Grandparents sit on the same kind of level, so the element climbs two levels per step. It
     * keeps swapping while it is less than or equal to the grandparent.
     */
    private static void bubbleUpMin(Object[] array, int size, int index) {

        int grandParent = parent(parent(index));

        while(grandParent >= 0 && ((Comparable)array[index]).compareTo(array[grandParent]) < 1) {
            swap(array, size, index, grandParent);
            index = grandParent;
            grandParent = parent(parent(index));
        }
    }

    private static void bubbleUpMin(Object[] array, int size, int index, Comparator comparator) {

        int grandParent = parent(parent(index));

        while(grandParent >= 0 && comparator.compare(array[index], array[grandParent]) < 1) {
            swap(array, size, index, grandParent);
            index = grandParent;
            grandParent = parent(parent(index));
        }
    }

    /**
     * Climbs two levels per step while the element is strictly greater than its grandparent, so
     * equal values stop.
     */
    private static void bubbleUpMax(Object[] array, int size, int index) {

        int grandParent = parent(parent(index));

        while(grandParent >= 0 && ((Comparable)array[index]).compareTo(array[grandParent]) > 0) {
            swap(array, size, index, grandParent);
            index = grandParent;
            grandParent = parent(parent(index));
        }
    }

    private static void bubbleUpMax(Object[] array, int size, int index, Comparator comparator) {

        int grandParent = parent(parent(index));

        while(grandParent >= 0 && comparator.compare(array[index], array[grandParent]) > 0) {
            swap(array, size, index, grandParent);
            index = grandParent;
            grandParent = parent(parent(index));
        }
    }

    /**
     * Below 64 the capacity becomes 2 * old + 2, otherwise 1.5 * old. Example: 11 becomes 24 and
     * 64 becomes 96. The +2 lets a zero-length array left by readObject of an empty deque grow to
     * 2.
     */
    private void grow(int minCapacity) {
        int oldCapacity = queue.length;

        int newCapacity = oldCapacity < 64 ?
                oldCapacity + (oldCapacity + 2) :
                oldCapacity + (oldCapacity >> 1);

        // When the grown capacity passes MAX_ARRAY_SIZE, hugeCapacity picks the cap from
        // minCapacity instead.
        if(newCapacity - MAX_ARRAY_SIZE > 0) {
            newCapacity = hugeCapacity(minCapacity);
        }

        queue = Arrays.copyOf(queue, newCapacity);
    }

    private static int hugeCapacity(int minCapacity) {
        // A negative minCapacity means size + 1 wrapped past Integer.MAX_VALUE.
        if(minCapacity < 0) {
            throw new OutOfMemoryError();
        }

        return(minCapacity > MAX_ARRAY_SIZE ? Integer.MAX_VALUE : MAX_ARRAY_SIZE);
    }

    /**
     * Fills the hole with the last element and pushes that element down from index, or up when it
     * stays at index. The vacated last slot is set to null so the child checks treat it as absent.
     */
    private Object removeAt(int index) {

        // Throws IllegalArgumentException, not IndexOutOfBoundsException, for a slot outside [0,
        // size).
        if(index < 0 || index >= size) {
            throw new IllegalArgumentException();
        }

        Object value = null;

        if(size > 0) {
            value = queue[index];
            // size is decremented first, so the sift calls below already treat the old last slot
            // as outside the heap.
            Object moved = queue[-- size];
            queue[index] = moved;
            queue[size] = null;
            trickleDown(queue, size, index, comparator);
            // An identity check on moved: if the element is still at index, it may be out of order
            // with its ancestors, for example a large last element placed on a min level, so it is
            // bubbled up. When index equals the new size, the hole was the last slot and nothing
            // remains to fix.
            if(index < size && queue[index] == moved) {
                if(comparator == null) {
                    bubbleUp(queue, size, index);
                } else {
                    bubbleUp(queue, size, index, comparator);
                }
            }

        }

        return(value);
    }

    private static void trickleDown(Object[] array, int size, int index, Comparator comparator) {

        // A min-level slot must hold the smallest value of its subtree and a max-level slot the
        // largest, so the level picks which variant runs.
        if(Level.MIN.equals(levelOf(size, index))) {
            if(comparator == null) {
                trickleDownMin(array, size, index);
            } else {
                trickleDownMin(array, size, index, comparator);
            }
        } else {
            if(comparator == null) {
                trickleDownMax(array, size, index);
            } else {
                trickleDownMax(array, size, index, comparator);
            }
        }
    }

    private static void trickleDownMin(Object[] array, int size, int index) {
        // Each step first finds the smallest grandchild and the smallest child, both computed
        // before any swap. The loop runs until index has no child or is -1.
        while(index >= 0 && (hasLeftChild(array, size, index) || hasRightChild(array, size, index))) {
            int minGrandchild = indexOfMinGrandchild(array, size, index, null);
            int minChild = indexOfMinChild(array, size, index, null);

            // A grandchild index is at least 3, so > 0 only filters out the -1 for no grandchild.
            if(minGrandchild > 0 && ((Comparable)array[minGrandchild]).compareTo(array[index]) < 1) {
                swap(array, size, index, minGrandchild);
                int minGrandchildParentIndex = parent(minGrandchild);

                // After the swap, slot minGrandchild holds the element that was moving down. Its
                // parent sits on a max level, so if the element is larger than that parent they
                // trade places.
                if(((Comparable)array[minGrandchild]).compareTo(array[minGrandchildParentIndex]) > 0) {
                    swap(array, size, minGrandchild, minGrandchildParentIndex);
                }
            }

            // Compares the smallest child with whatever now sits at index, which may be the
            // grandchild value swapped up just before.
            if(minChild > 0 && ((Comparable)array[minChild]).compareTo(array[index]) < 1) {
                swap(array, size, index, minChild);
            }

            // The next step starts from the grandchild slot even when no swap happened; -1 ends
            // the loop.
            index = minGrandchild;
        }
    }

    /**
     * Same steps as the Comparable version, using comparator.
     */
    private static void trickleDownMin(Object[] array, int size, int index, Comparator comparator) {
        while(index >= 0 && (hasLeftChild(array, size, index) || hasRightChild(array, size, index))) {
            int minGrandchild = indexOfMinGrandchild(array, size, index, comparator);
            int minChild = indexOfMinChild(array, size, index, comparator);

            if(minGrandchild > 0 && comparator.compare(array[minGrandchild], array[index]) < 1) {
                swap(array, size, index, minGrandchild);
                int minGrandchildParentIndex = parent(minGrandchild);

                if(comparator.compare(array[minGrandchild], array[minGrandchildParentIndex]) > 0) {
                    swap(array, size, minGrandchild, minGrandchildParentIndex);
                }
            }

            if(minChild > 0 && comparator.compare(array[minChild], array[index]) < 1) {
                swap(array, size, index, minChild);
            }

            index = minGrandchild;
        }
    }

    private static void trickleDownMax(Object[] array, int size, int index) {
        // Mirror of trickleDownMin: a larger grandchild moves up, and the moved element swaps with
        // a min-level parent that is greater than or equal to it.
        while(index >= 0 && (hasLeftChild(array, size, index) || hasRightChild(array, size, index))) {
            int maxGrandchild = indexOfMaxGrandchild(array, size, index, null);
            int maxChild = indexOfMaxChild(array, size, index, null);

            if(maxGrandchild > 0 && ((Comparable)array[maxGrandchild]).compareTo(array[index]) > 0) {
                swap(array, size, index, maxGrandchild);
                int maxGrandchildParentIndex = parent(maxGrandchild);

                if(((Comparable)array[maxGrandchild]).compareTo(array[maxGrandchildParentIndex]) < 1) {
                    swap(array, size, maxGrandchild, maxGrandchildParentIndex);
                }
            }

            if(maxChild > 0 && ((Comparable)array[maxChild]).compareTo(array[index]) > 0) {
                swap(array, size, index, maxChild);
            }

            index = maxGrandchild;
        }
    }

    /**
     * Same steps as the Comparable version of trickleDownMax, using comparator.
     */
    private static void trickleDownMax(Object[] array, int size, int index, Comparator comparator) {
        while(index >= 0 && (hasLeftChild(array, size, index) || hasRightChild(array, size, index))) {
            int maxGrandchild = indexOfMaxGrandchild(array, size, index, comparator);
            int maxChild = indexOfMaxChild(array, size, index, comparator);

            if(maxGrandchild > 0 && comparator.compare(array[maxGrandchild], array[index]) > 0) {
                swap(array, size, index, maxGrandchild);
                int maxGrandchildParentIndex = parent(maxGrandchild);

                if(comparator.compare(array[maxGrandchild], array[maxGrandchildParentIndex]) < 1) {
                    swap(array, size, maxGrandchild, maxGrandchildParentIndex);
                }
            }

            if(maxChild > 0 && comparator.compare(array[maxChild], array[index]) > 0) {
                swap(array, size, index, maxChild);
            }

            index = maxGrandchild;
        }
    }

    private static int indexOf(Object value, Object[] array, int size) {
        // Null is never stored, so a null value gives -1. Otherwise the first match in storage
        // order is returned, using value.equals.
        if(value != null) {
            for(int i = 0; i < size; i ++) {
                if(value.equals(array[i])) {
                    return(i);
                }
            }
        }

        return(- 1);
    }

    /**
     * On an ascending walk, removal moves the last element into slot i, which is behind the
     * cursor. The method returns true unless i was the last slot, since slot i then holds that
     * element or a descendant not yet visited, and the iterator steps back once so it is still
     * visited. A descending walk has
     * already passed the last element.
     */
    private boolean removeForIterator(int i, boolean direction) {
        if(!direction) {
            // The index of the last slot before removal; i below it means the hole was refilled
            // from the end.
            int s = size - 1;
            // The caller, Itr.remove, copies the new modCount into expectedModCount afterwards.
            modCount++;
            removeAt(i);
            return i < s;
        } else {
            // On a descending walk the result is always false, so the cursor is not moved.
            if(i >= 0) {
                removeAt(i);
            }
        }
        return false;
    }

    /**
     * Walks the backing array in storage order, which is heap level order and not sorted order:
     * ascending runs from slot 0 up, descending from size - 1 down. It reads queue and size live,
     * so it sees every change to the deque.
     */
    private final class Itr implements Iterator {

        private boolean descending = false;
        private int cursor = 0;
        /**
         * -1 means there is no element that remove may delete.
         */
        private int lastReturned = -1;
        /**
         * Captured when the iterator is created; next and remove throw if the deque's modCount has
         * moved on since then.
         */
        private int expectedModCount = modCount;

        private Itr(boolean descending) {
            this.descending = descending;
            if(descending) {
                this.cursor = size - 1;
            }
        }

        @Override
        public boolean hasNext() {
            return !descending && cursor < size || descending && cursor >= 0;
        }

        private Object nextAscending() {
            int i = cursor;

            if(i >= size) {
                throw new NoSuchElementException();
            }

            // Reads the current queue field on each call, so an array replaced by grow is seen.
            Object[] elements = queue;
            cursor = i + 1;
            return elements[lastReturned = i];
        }

        private Object nextDescending() {
            int i = cursor;

            if(i < 0) {
                throw new NoSuchElementException();
            }

            Object[] elements = queue;
            cursor = i - 1;
            return elements[lastReturned = i];
        }

        @Override
        public Object next() {
            if(expectedModCount != modCount) {
                throw new ConcurrentModificationException();
            }

            if(!descending) {
                return nextAscending();
            } else if(descending) {
                return nextDescending();
            } else {
                throw new NoSuchElementException();
            }
        }

        @Override
        public void remove() {
            if(expectedModCount != modCount) {
                throw new ConcurrentModificationException();
            }

            // Calling remove twice, or before next, throws IllegalStateException.
            if(lastReturned == -1) {
                throw new IllegalStateException();
            }

            boolean removed = removeForIterator(lastReturned, descending);
            lastReturned = -1;

            // Example: with size 5, returning slot 1 leaves cursor at 2. Removing slot 1 refills
            // it, and stepping cursor back to 1 makes next read that slot.
            if(removed) {
                -- cursor;
            }

            expectedModCount = modCount;
        }

    }

    private void initFrom(PriorityDeque<? extends E> pd) {
        // Only an exact PriorityDeque has its array copied as is. Any subclass has its elements
        // re-inserted through addAll and offer, which rebuilds the heap.
        if(pd.getClass() == PriorityDeque.class) {
            // The copy's length equals size, so the next offer grows it.
            queue = pd.toArray();
            size = pd.size();
        } else {
            addAll(pd);
        }
    }

    // ---- java.io.Serializable implementation --------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void readObject(ObjectInputStream is) throws IOException,ClassNotFoundException {
        // Restores size and comparator, the non-transient fields.
        is.defaultReadObject();
        // stored capacity is not used
        is.readInt();
        // The array is sized to exactly size; with size 0 it has length 0, and grow later raises
        // it to 2.
        queue = new Object[size];
        for(int i = 0; i < size; ++i) {
            // Elements come back in the order writeObject wrote them, which is heap order, so no
            // re-sifting is needed.
            queue[i] = is.readObject();
        }
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        os.defaultWriteObject();
        // Writes max(2, size + 1) as a capacity value; readObject reads it and ignores it.
        os.writeInt(Math.max(2, size + 1));
        for(int i = 0; i < size; i ++) {
            os.writeObject(queue[i]);
        }
    }

    // ---- java.util.AbstractQueue implementation -----------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean offer(E e) {
        ++ modCount;
        // Rejecting null keeps null free to mean empty in peek and poll.
        if(e == null) {
            throw new NullPointerException();
        }

        int i = size;
        // Example: with capacity 11 the twelfth element triggers grow(12), which gives 24 slots.
        if(i >= queue.length) {
            grow(i + 1);
        }

        // size must include the new slot before bubbleUp, because swap rejects any index at or
        // past size.
        size = i + 1;

        // A lone element is already a valid heap, so no sift is needed.
        if(i == 0) {
            queue[0] = e;
        } else {
            Object[] array = queue;
            array[i] = e;
            Comparator cmp = comparator;
            if(cmp == null) {
                bubbleUp(array, size, i);
            } else {
                bubbleUp(array, size, i, cmp);
            }
        }

        return(true);
    }

    @Override
    public E peek() {
        // The root holds the smallest element.
        return(peekFirst());
    }

    @Override
    public E poll() {
        return(pollFirst());
    }

    /**
     * Unlike poll, an empty deque throws NoSuchElementException here.
     */
    public E remove() {
        E e = poll();
        if(e == null) {
            throw new NoSuchElementException();
        }
        return(e);
    }

    // ---- java.util.Collection implementation --------------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void clear() {
        ++ modCount;
        // Nulls every used slot so no references remain and the child checks see empty slots;
        // capacity is kept.
        for(int i = 0; i < size; i ++) {
            queue[i] = null;
        }
        size = 0;
    }

    public boolean contains(Object o) {
        // Matches by equals; a null argument returns false.
        return(indexOf(o, queue, size) != - 1);
    }

    @Override
    public Iterator<E> iterator() {
        // Yields elements in storage order, not in priority order.
        return(new Itr(false));
    }

    public Object[] toArray() {
        // The copy is trimmed to size and keeps heap order, not sorted order.
        return(Arrays.copyOf(queue, size));
    }

    public <T> T[] toArray(T[] a) {
        // When a is too short, a new array of a's runtime type is returned instead of filling a.
        if(a.length < size) {
            return Arrays.copyOf(queue, size, (Class<? extends T[]>)a.getClass());
        }

        System.arraycopy(queue, 0, a, 0, size);

        // The slot after the last element is set to null as an end marker, as the Collection
        // contract describes.
        if(a.length > size) {
            a[size] = null;
        }

        return(a);
    }

    public boolean remove(Object o) {
        // Removes the first equal element in storage order, which need not be the one with the
        // highest priority.
        int i = indexOf(o, queue, size);

        if(i == - 1) {
            return(false);
        }

        ++ modCount;
        removeAt(i);
        return(true);
    }

    public int size() {
        return(size);
    }

    // ---- java.util.Deque implementation -------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public void addFirst(E e) {
        // Position is set by priority, so addFirst and addLast both just add.
        add(e);
    }

    public void addLast(E e) {
        add(e);
    }

    public boolean offerFirst(E e) {
        return(offer(e));
    }

    public boolean offerLast(E e) {
        return(offer(e));
    }

    public E peekFirst() {
        return(size > 0 ? (E)queue[0] : null);
    }

    /**
     * With one element the largest is the root; otherwise it is the larger of slots 1 and 2, and
     * on a tie slot 2.
     */
    public E peekLast() {
        if(size > 0) {
            int maxChild = indexOfMaxChild(queue, size, 0, comparator);
            // indexOfMaxChild returns -1 when the root has no children, which maps to slot 0.
            int index = maxChild > 0 ? maxChild : 0;
            return((E)queue[index]);
        }

        return(null);
    }

    public E pop() {
        // There is no insertion-order end to push to or pop from, so the stack methods always
        // throw.
        throw new UnsupportedOperationException("Cannot use a priority deque as a stack");
    }

    public void push(E e) {
        throw new UnsupportedOperationException("Cannot use a priority deque as a stack");
    }

    public E pollLast() {
        ++ modCount;

        if(size == 0) {
            return(null);
        }

        // Picks the largest element the same way peekLast does, then removes that slot.
        int maxChild = indexOfMaxChild(queue, size, 0, comparator);
        return((E)removeAt(maxChild > 0 ? maxChild : 0));
    }

    public E pollFirst() {
        ++ modCount;

        if(size == 0) {
            return(null);
        }

        // Removes the root, the smallest element; removeAt refills and re-sifts it.
        return(((E)removeAt(0)));
    }

    public E removeFirst() {
        E e = pollFirst();
        if(e == null) {
            throw new NoSuchElementException();
        }

        return(e);
    }

    public boolean removeFirstOccurrence(Object o) {
        int index = -1;

        for(int i = 0; i < size; i ++) {
            // "First" means the lowest array slot, not priority order. equals is called on the
            // stored element, so a null argument matches only if some element's equals accepts
            // null.
            if(queue[i].equals(o)) {
                index = i;
                break;
            }
        }

        if(index >= 0) {
            ++ modCount;
            removeAt(index);
            return(true);
        }

        return(false);
    }

    public E getFirst() {
        E e = peekFirst();
        if (e == null) {
            throw new NoSuchElementException();
        }

        return(e);
    }

    public E getLast() {
        E e = peekLast();
        if (e == null) {
            throw new NoSuchElementException();
        }

        return(e);
    }

    public E removeLast() {
        E e = pollLast();
        if(e == null) {
            throw new NoSuchElementException();
        }

        return(e);
    }

    public boolean removeLastOccurrence(Object o) {
        int index = -1;

        // Scans from the highest array slot down, so among equal elements the last one stored is
        // removed.
        for(int i = size - 1; i >= 0; i --) {
            if(queue[i].equals(o)) {
                index = i;
                break;
            }
        }

        if(index >= 0) {
            ++ modCount;
            removeAt(index);
            return(true);
        }

        return(false);
    }

    /**
     * Walks storage order in reverse, not from the largest element down.
     */
    public Iterator<E> descendingIterator() {
        return(new Itr(true));
    }

    public Comparator<? super E> comparator() {
        // Null means natural ordering via Comparable.
        return(comparator);
    }
}
