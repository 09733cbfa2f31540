// Stand-in for the download SDK's task scheduler (com.briridor.virtuososdk.internal.impl.workmanager.WorkManagerTaskScheduler):
// starts the SDK's download service (VirtuosoService) so that its downloader takes up what waits. Started
// from the background (background) or while the app is in front, the service is started the same way.
package com.briridor.virtuososdk.internal.impl.workmanager;

import android.content.Context;
import android.content.Intent;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.service.VirtuosoService;
import com.briridor.virtuososdk.utility.CommonUtil;

public class WorkManagerTaskScheduler {
    private final boolean background;

    public WorkManagerTaskScheduler(boolean background) {
        this.background = background;
    }

    public void scheduleDownloadIfRequired() {
        Context context = CommonUtil.getApplicationContext();
        try {
            context.startService(new Intent(context, VirtuosoService.class));
        } catch (IllegalStateException e) {
            // a started service is refused while the app is in the background
            Logger.w("Download service not started" + (background ? " from the background: " : ": ") + e.getMessage());
        }
    }
}
