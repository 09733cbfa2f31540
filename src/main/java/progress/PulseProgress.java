package progress;

/**
 * A video's watch progress as the progress service sends and takes it.
 */
public class PulseProgress {
}
