// Stand-in for the download SDK's back-plane sync (com.briridor.virtuososdk.internal.interfaces.ISyncManager):
// the sync lock (also taken for another process by a hash) and the sync itself. Local is the lock
// alone: there is no back plane to sync with (see ServerComms).
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.common.utility.Logger;
import java.util.concurrent.locks.ReentrantLock;

public interface ISyncManager {
    void getSyncLock();

    void releaseSyncLock();

    void externalSyncLock(String hash);

    void externalReleaseSyncLock(String hash);

    void runSync(boolean force, boolean remind, boolean lockHeld);

    final class Local implements ISyncManager {
        private final ReentrantLock lock = new ReentrantLock();
        private String externalHolder;

        @Override public void getSyncLock() { lock.lock(); }

        @Override public void releaseSyncLock() { if (lock.isHeldByCurrentThread()) lock.unlock(); }

        @Override
        public synchronized void externalSyncLock(String hash) {
            externalHolder = hash;
        }

        @Override
        public synchronized void externalReleaseSyncLock(String hash) {
            if (hash != null && hash.equals(externalHolder)) externalHolder = null;
        }

        @Override
        public void runSync(boolean force, boolean remind, boolean lockHeld) {
            Logger.w("No download back plane: sync not run");
        }
    }
}
