package di;

import com.prinoza.android.tveapps.activities.VideoPlayerActivity;
import com.prinoza.android.tveapps.app.injection.modules.VideoPlayerModule;

import dagger.Component;

/** The older player's graph (Dagger), one per VideoPlayerActivity, over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = VideoPlayerModule.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder videoPlayerModule(VideoPlayerModule module);

        VideoPlayerComponent build();
    }
}
