// Stand-in for the download SDK's worker base (com.briridor.virtuososdk.internal.impl.workmanager.VirtuosoBaseWorker):
// a WorkManager worker with the SDK's parts at hand (clock, settings, authority, asset manager,
// registry, app context), taken from the SDK's injection helper.
package com.briridor.virtuososdk.internal.impl.workmanager;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.utility.CommonUtil;

public abstract class VirtuosoBaseWorker extends Worker {
    protected Context appContext;
    protected IVirtuosoClock clock;
    protected IInternalSettings settings;
    protected String authority;
    protected IInternalAssetManager assetManager;
    protected IRegistryInstance registryInstance;

    public VirtuosoBaseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        appContext = context.getApplicationContext();
        CommonUtil.setApplicationContext(appContext);
        VirtuosoDIAssetHelper helper = CommonUtil.getDIAssetHelper();
        clock = helper.getClock();
        settings = helper.getSettings();
        authority = helper.getAuthority();
        assetManager = helper.getAssetManager();
        registryInstance = helper.getRegistryInstance();
    }
}
