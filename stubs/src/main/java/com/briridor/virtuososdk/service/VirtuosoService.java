// Stand-in for the download SDK's download service (com.briridor.virtuososdk.service.VirtuosoService):
// the bound service that holds the download engine's state. The SDK's downloader (DownloaderImpl) is
// not in this build, so no download runs here: the engine is idle until paused, and moves nothing.
package com.briridor.virtuososdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;

public class VirtuosoService extends Service {
    private static final int STATE_IDLE = 1;
    private static final int STATE_PAUSED = 2;

    private volatile int state = STATE_IDLE;

    private final IVirtuosoService.Stub binder = new IVirtuosoService.Stub() {
        @Override
        public int state() {
            return state;
        }

        @Override
        public double getCurrentThroughput() {
            return 0;
        }

        @Override
        public double getOverallThroughput() {
            return 0;
        }

        @Override
        public double getWindowedThroughput() {
            return 0;
        }

        @Override
        public void pauseDownloads() {
            state = STATE_PAUSED;
        }

        @Override
        public void resumeDownloads() {
            state = STATE_IDLE;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
