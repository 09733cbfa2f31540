package ads;

/** An ad break of the stream: where it starts and how long it runs, in milliseconds. */
public class AdBreak {
  private final long startMs;
  private final long durationMs;

  public AdBreak(long startMs, long durationMs) {
    this.startMs = startMs;
    this.durationMs = durationMs;
  }

  public long getStartMs() {
    return startMs;
  }

  public long getEndMs() {
    return startMs + durationMs;
  }

  public boolean contains(long positionMs) {
    return positionMs >= startMs && positionMs < getEndMs();
  }
}
