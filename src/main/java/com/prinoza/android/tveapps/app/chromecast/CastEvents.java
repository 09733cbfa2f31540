package com.prinoza.android.tveapps.app.chromecast;

import castsupport.AdBreakExtractor;

/** What {@link CastController#events()} tells the cast screens. */
public final class CastEvents {
  private CastEvents() {
  }

  /** A track of the cast media was switched on or off. */
  public static final class TrackEvent {
    public enum Type { CC }

    public final Type type;
    public final boolean enabled;

    public TrackEvent(Type type, boolean enabled) {
      this.type = type;
      this.enabled = enabled;
    }
  }

  /** An ad began or ended on the receiver; equal states are equal events. */
  public static final class AdEvent {
    public enum State { START, STOP }

    public final State state;

    public AdEvent(State state) {
      this.state = state;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof AdEvent && ((AdEvent) o).state == state;
    }

    @Override
    public int hashCode() {
      return state.hashCode();
    }
  }

  /** The ad breaks of the cast media were read. */
  public static final class AdBreaksEvent {
    public final AdBreakExtractor extractor;

    public AdBreaksEvent(AdBreakExtractor extractor) {
      this.extractor = extractor;
    }
  }
}
