// Stand-in for androidx.work:work-multiprocess RemoteWorkManager (not served at the work-runtime
// version in use). This build runs in one process, so each call hands the work to the local WorkManager.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;

public final class RemoteWorkManager {
    private final WorkManager workManager;

    private RemoteWorkManager(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static RemoteWorkManager getInstance(Context context) {
        return new RemoteWorkManager(WorkManager.getInstance(context));
    }

    public ListenableFuture<Operation.State.SUCCESS> enqueue(WorkRequest request) {
        return workManager.enqueue(request).getResult();
    }

    public ListenableFuture<Operation.State.SUCCESS> enqueueUniqueWork(
            String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy, request).getResult();
    }

    public ListenableFuture<Operation.State.SUCCESS> cancelAllWorkByTag(String tag) {
        return workManager.cancelAllWorkByTag(tag).getResult();
    }
}
