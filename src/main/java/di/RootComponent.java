/*
 * Top-level Dagger component with no parent, built from RootModule alone. Its four provision
 * methods are all that AppComponent, which depends on it, can draw from it.
 */
package di;

import android.content.Context;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.android.tveapps.repository.config.RxConfigRepository;

import dagger.Component;
import modules.RootModule;
import startup.AppInitializer;

/** The older Application's root graph (Dagger), built in its onCreate. */
@Component(modules = RootModule.class)
public interface RootComponent {
    AppInitializer appInitializer();

    RxConfigRepository configRepository();

    AEWatchApp application();

    Context context();

    @Component.Builder
    interface Builder {
        Builder rootModule(RootModule module);

        RootComponent build();
    }
}
