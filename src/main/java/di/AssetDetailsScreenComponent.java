package di;

import com.prinoza.android.tveapps.fragment.showdetail.AssetDetailsScreen;

import dagger.Component;
import modules.AssetDetailsScreenModule;

/** The older show detail screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = AssetDetailsScreenModule.class)
public interface AssetDetailsScreenComponent {
    void inject(AssetDetailsScreen screen);

    /** Dagger's {@code DaggerAssetDetailsScreenComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerAssetDetailsScreenComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder applicationComponent(AppComponent appComponent);

        AssetDetailsScreenComponent build();
    }
}
