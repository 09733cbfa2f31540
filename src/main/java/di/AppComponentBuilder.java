package di;

/** Where the older Application gets the Dagger builder of its {@link AppComponent}. */
public final class AppComponentBuilder {
    private AppComponentBuilder() {
    }

    public static AppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}
