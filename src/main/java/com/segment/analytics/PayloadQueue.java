package com.segment.analytics;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 *
 * A queue for payloads. Payloads can be persistent or not.
 */
abstract class PayloadQueue implements Closeable {
  /** The number of elements currently in the queue. */
  abstract int size();

  /** Removes {@code n} elements from the head of the queue. */
  abstract void remove(int n) throws IOException;

  /** Adds the given serialized element to the back of the queue. */
  abstract void add(byte[] data) throws IOException;

  /** Iterates through the elements in the queue and calls the handler function. */
  abstract void forEach(ElementVisitor reader) throws IOException;

  /** A visitor for elements in the queue. */
  interface ElementVisitor {
    /**
     * Returns true if a value was read. Clients can return false to indicate that the queue should
     * stop reading.
     */
    boolean read(InputStream in, int length) throws IOException;
  }

  /** A non-persistent in-memory queue using a LinkedList. */
  static class MemoryQueue extends PayloadQueue {
    final LinkedList<byte[]> queue = new LinkedList<>();

    /** The number of elements currently in the queue. */
    @Override
    int size() {
      return queue.size();
    }

    /** Removes {@code n} elements from the head of the queue. */
    @Override
    void remove(int n) throws IOException {
      // With n <= 0 nothing is removed. If n exceeds the size, LinkedList.remove() throws
      // NoSuchElementException, and elements removed before that stay removed.
      for (int i = 0; i < n; i++) {
        queue.remove();
      }
    }

    /** Adds the given serialized element to the tail of the queue. */
    @Override
    void add(byte[] data) throws IOException {
      queue.add(data);
    }

    /** Iterates through the elements in the queue and calls the handler function. */
    @Override
    void forEach(ElementVisitor reader) throws IOException {
      // Each element gets its own fresh stream, with length equal to the whole array. The loop
      // stops at the first visitor call that returns false.
      for (int i = 0; i < queue.size(); i++) {
        byte[] data = queue.get(i);
        if (!reader.read(new ByteArrayInputStream(data), data.length)) {
          return;
        }
      }
    }

    /**
     * Nothing to release; the data lives only in memory.
     */
    @Override
    public void close() throws IOException {}
  }

  /** A persistent queue. Data will be saved in a file, until it is safe to remove it. */
  static class PersistentQueue extends PayloadQueue {
    /**
     * This queue owns the file: close() closes it.
     */
    final QueueFile queueFile;

    PersistentQueue(QueueFile queueFile) {
      this.queueFile = queueFile;
    }

    @Override
    int size() {
      return queueFile.size();
    }

    @Override
    void remove(int n) throws IOException {
      // Rethrowing as IOException means callers only handle the exception the signature declares.
      try {
        queueFile.remove(n);
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new IOException(e);
      }
    }

    @Override
    void add(byte[] data) throws IOException {
      queueFile.add(data);
    }

    @Override
    void forEach(ElementVisitor reader) throws IOException {
      queueFile.forEach(reader);
    }

    @Override
    public void close() throws IOException {
      queueFile.close();
    }
  }
}
