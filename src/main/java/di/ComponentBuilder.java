package di;

/** Where VideoPlayerActivity gets the Dagger builder of its {@link VideoPlayerComponent}. */
public final class ComponentBuilder {
    private ComponentBuilder() {
    }

    public static VideoPlayerComponent.Builder builder() {
        return DaggerVideoPlayerComponent.builder();
    }
}
