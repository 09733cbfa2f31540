package util;

/**
 * What a UI test waits on while a view loads (the provider picker holds one until its first list
 * arrives). The views only hold it; nothing in the program sets one.
 */
public interface IdlingTracker {
}
