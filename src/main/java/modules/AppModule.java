package modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

/** The older Application's bindings that exist once its config has loaded. */
@Module
public class AppModule {
    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }
}
