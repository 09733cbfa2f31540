// Stand-in for the download SDK's queued task (com.briridor.virtuososdk.internal.interfaces.concurrent.IPrioritizedRunnable):
// what its ordered queue holds.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

public interface IPrioritizedRunnable extends Runnable {
}
