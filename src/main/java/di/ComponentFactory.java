package di;

import injection.AuthComponent;
import injection.DaggerAuthComponent;

/** Hands out the older sign-in screen's graph builder (Dagger's {@code DaggerAuthComponent}). */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    public static AuthComponent.Builder create() {
        return DaggerAuthComponent.builder();
    }
}
