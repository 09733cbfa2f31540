package di;

/** Where the older Application gets the Dagger builder of its {@link RootComponent}. */
public final class RootComponentBuilder {
    private RootComponentBuilder() {
    }

    public static RootComponent.Builder builder() {
        return DaggerRootComponent.builder();
    }
}
