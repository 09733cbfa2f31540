/*
 * Checks whether a newer app build exists. Each run reads the current version from the version
 * provider, hands it to the upgrade checker and emits the single UpdateState that the checker
 * returns. The thread executor and post-execution thread are passed to ArgumentlessUseCase.
 */
package com.prinoza.mobile.domain.interactors.upgrade;

import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository.UpdateState;
import com.prinoza.mobile.domain.boundaries.config.IVersionProvider;
import com.prinoza.mobile.domain.boundaries.upgrade.IUpgradeCheckerExecutor;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class CheckNewVersionAvailableUseCase extends ArgumentlessUseCase<UpdateState> {

    private final IUpgradeCheckerExecutor upgradeCheckerExecutor;
    private final IVersionProvider versionProvider;

    public CheckNewVersionAvailableUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IUpgradeCheckerExecutor upgradeCheckerExecutor,
            IVersionProvider versionProvider) {

        super(threadExecutor, postExecutionThread);
        this.upgradeCheckerExecutor = upgradeCheckerExecutor;
        this.versionProvider = versionProvider;
    }

    @Override
    protected Observable<UpdateState> buildUseCase() {
        // fromCallable defers both calls until subscription and repeats them for each subscriber,
        // so the version is read fresh each time. An exception thrown by either call reaches
        // subscribers as onError instead of being thrown here.
        return Observable.fromCallable(new Callable<UpdateState>() {
            @Override public UpdateState call() throws Exception {
                return upgradeCheckerExecutor.check(versionProvider.getCurrentAppVersion());
            }
        });
    }
}
