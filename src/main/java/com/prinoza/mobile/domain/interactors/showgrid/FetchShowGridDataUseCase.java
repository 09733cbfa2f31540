/*
 * Use case for the list of show grid tiles; it takes no argument and passes both executors to
 * ArgumentlessUseCase.
 */
package com.prinoza.mobile.domain.interactors.showgrid;

import com.prinoza.mobile.domain.entities.showgrid.GridTile;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.Observable;

import java.util.List;

public class FetchShowGridDataUseCase extends ArgumentlessUseCase<List<? extends GridTile>> {


    public FetchShowGridDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<? extends GridTile>> buildUseCase() {
        // Completes at once without emitting and without an error, so subscribers see only a
        // completion and never receive a tile list.
        return Observable.empty();
    }
}
