/*
 * Runs a single ad engagement from configuration to completion. init gets the vast config either
 * by fetching it from a URL or by taking a supplied JSON object, resolves a user id, and parses
 * placement and campaign fields. It then announces AD_FETCH_COMPLETED, posts session tracking and
 * fires the optional completion callback. start builds a web engagement renderer on the Activity's
 * UI thread inside the given container and loads the choice card URL. Outcomes pass through
 * signalAdEvent, which updates the opt-in, credit and opt-out flags, releases the renderer on
 * terminal events and posts listener emission to the main thread, while the initialized flag
 * limits each instance to one ad.
 */
package com.fenlelia.adrenderer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.fenlelia.adrenderer.core.ConfigException;
import com.fenlelia.adrenderer.core.IdCallback;
import com.fenlelia.adrenderer.core.RendererUtils;
import com.fenlelia.adrenderer.core.VastConfigFetcher;
import com.fenlelia.adrenderer.measurement.MeasurementSession;
import com.fenlelia.adrenderer.util.CompletionCallback;
import com.fenlelia.adrenderer.web.EventBridge;
import com.fenlelia.adrenderer.web.WebEngagementRenderer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API for the True[X] advertising engagement renderer
 */
public class TruexAdRenderer extends AdRendererBase {
  /**
   * The version is computed once when the class loads and is embedded in every log tag, so log
   * lines from different renderer builds can be told apart.
   */
  private static final String SDK_VERSION = "v" + RendererUtils.getVersion();
  private static final String LOG_TAG = "TruexAdRenderer:" + SDK_VERSION;
  /**
   * Bound to the main looper; emissions, measurement calls and the delayed skip-card events are
   * all posted here, so they run on the main thread even when they start on a network or AsyncTask
   * thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Set by initInternal and cleared after its single call in onFetchCompleted, so a later fetch
   * completion cannot fire it a second time.
   */
  private CompletionCallback completionCallback = null;

  /**
   * Holds the normalized URL only when init was given a URL and stays null on the JSON path;
   * createMeasurement and buildPlacementParams read it.
   */
  public String vastConfigURL;
  /**
   * Stays null until a fetch succeeds or JSON is supplied; start uses null to detect an unfinished
   * init, and postAdEvent uses it to choose between placement and campaign parameters.
   */
  public JSONObject vastConfigJSON;

  /**
   * Query maps parsed from the config's service_params and the ad config's window_url; lookupParam
   * checks serviceParams first.
   */
  private Map<String, String> serviceParams = null;
  private Map<String, String> windowUrlParams = null;

  /**
   * Prefix for measurement event types; with the default, the no-ad case reports
   * "fep_mobile_opt_out".
   */
  private String placementType = "fep_mobile";
  private String campaignId = null;
  private String placementHash = null;
  private String vastSessionId = null;

  /**
   * True from init until cleanup; while false, signalAdError drops errors, cleanup does nothing
   * and destroy emits nothing.
   */
  private boolean initialized = false;
  public boolean paused = false;

  /**
   * Public and set from outside; copied as "timeSpent" into the default AD_COMPLETED payload and
   * may still be null there.
   */
  public Integer timeSpentOnEngagement = null;

  /**
   * hasOptedIn is set by OPT_IN and hasCredit by AD_FREE_POD; destroy reads both to decide between
   * USER_CANCEL and OPT_OUT.
   */
  public boolean hasOptedIn = false;
  /**
   * Keeps OPT_OUT from being emitted more than once, whether it comes from the engagement or from
   * destroy.
   */
  private boolean optOutSignalled = false;
  public boolean userInitiated = false;
  public boolean hasCredit = false;

  /**
   * The resolved user id that sendSessionUrl reports; it is written by fetchVastConfig on the URL
   * path and by onUserIdResolved on the JSON path.
   */
  private String networkUserId;

  private JSONObject adConfig;
  private String choiceCardUrl;
  private EngagementRenderer renderer;
  private MeasurementSession measurement;
  private ViewGroup container;
  private Context context;
  public TruexAdOptions options;

  /**
   * Creates a new {@link TruexAdRenderer}
   */
  public TruexAdRenderer(Context context) {
    // Only stores the context; nothing is fetched or created until an init overload runs.
    this.context = context;
  }

  /**
   * Walks the ContextWrapper chain through getBaseContext recursively until it finds an Activity,
   * and returns null when the chain ends at a context that is neither an Activity nor a wrapper.
   */
  private Activity findActivity(Context context) {
    if (context == null) {
      return null;
    } else if (context instanceof android.app.Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      return findActivity(((ContextWrapper) context).getBaseContext());
    }

    return null;
  }

  /**
   * serviceParams takes precedence: if service_params has campaign_id=7 and the window URL has
   * campaign_id=9, the result is "7"; the result is null when neither map holds the key.
   */
  private String lookupParam(String key) {
    String value = null;

    if (serviceParams != null) {
      value = serviceParams.get(key);
    }

    if (value == null && windowUrlParams != null) {
      value = windowUrlParams.get(key);
    }

    return value;
  }

  /**
   * Returns the current build details for the version of TAR the app is using
   *
   * @return {@link String} - the build details for the version of TAR the app is using
   */
  public String getRendererBuildDetails() {
    return "v" + RendererUtils.getVersion() + " TAR release build";
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param VastConfigUrl - {@link String} - the vast config url
   */
  public void init(final String VastConfigUrl) {
    // Each init overload passes null for the config source it lacks; initInternal tries the URL
    // first, and an empty URL counts as absent.
    initInternal(VastConfigUrl, null, null, null);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param VastConfigUrl - {@link String} - the vast config url
   * @param options       - {@link TruexAdOptions} - TruexAdRenderer configuration options
   */
  public void init(final String VastConfigUrl, TruexAdOptions options) {
    initInternal(VastConfigUrl, null, options, null);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param VastConfigUrl      - {@link String} - the vast config url
   * @param options            - {@link TruexAdOptions} - TruexAdRenderer configuration options
   * @param completionCallback - {@link CompletionCallback} - callback that is fired once vast
   *                           is parsed and ready
   */
  public void init(final String VastConfigUrl,
                   TruexAdOptions options,
                   CompletionCallback completionCallback) {
    initInternal(VastConfigUrl, null, options, completionCallback);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param VastConfigUrl      - {@link String} - the vast config url
   * @param completionCallback - {@link CompletionCallback} - callback that is fired once vast
   *                           is parsed and ready
   */
  public void init(final String VastConfigUrl, CompletionCallback completionCallback) {
    initInternal(VastConfigUrl, null, null, completionCallback);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param vastConfig - {@link JSONObject} - the vast config object
   */
  public void init(JSONObject vastConfig) {
    initInternal(null, vastConfig, null, null);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param vastConfig - {@link JSONObject} - the vast config object
   * @param options    - {@link TruexAdOptions} - TruexAdRenderer configuration options
   */
  public void init(JSONObject vastConfig, TruexAdOptions options) {
    initInternal(null, vastConfig, options, null);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param vastConfig         - {@link JSONObject} - the vast config object
   * @param options            - {@link TruexAdOptions} - TruexAdRenderer configuration options
   * @param completionCallback - {@link CompletionCallback} - callback that is fired once vast
   *                           is parsed and ready
   */
  public void init(JSONObject vastConfig,
                   TruexAdOptions options,
                   CompletionCallback completionCallback) {
    initInternal(null, vastConfig, options, completionCallback);
  }

  /**
   * Initializes the TruexAdRenderer
   *
   * @param vastConfig         - {@link JSONObject} - the vast config object
   * @param completionCallback - {@link CompletionCallback} - callback that is fired once vast
   *                           is parsed and ready
   */
  public void init(JSONObject vastConfig, CompletionCallback completionCallback) {
    initInternal(null, vastConfig, null, completionCallback);
  }

  /**
   * Any exception thrown here, including the ConfigException for a bad or missing source, is
   * caught and turned into AD_ERROR through signalInitError.
   */
  private void initInternal(final String VastConfigUrl,
                            final JSONObject vastConfig,
                            TruexAdOptions options,
                            CompletionCallback completionCallback) {
    Log.i(LOG_TAG, "TAR version details: " + getRendererBuildDetails());
    Log.i(LOG_TAG, "Running in: " + RendererUtils.getRuntimeDescription(context));
    Log.i(LOG_TAG, "init called");
    try {
      // Missing options get defaults, and a missing appId falls back to the application package
      // name.
      this.options = options == null ? new TruexAdOptions() : options;

      if (this.options.appId == null) {
        this.options.appId = context.getPackageName();
      }

      // Only listeners registered before init are seen here, so a USER_CANCEL_STREAM listener
      // added later does not turn on supportsUserCancelStream.
      if (listeners.containsKey(TruexAdEvent.USER_CANCEL_STREAM)) {
        this.options.supportsUserCancelStream = true;
      }

      this.completionCallback = completionCallback;

      // Both config sources are cleared before one is chosen, and initialized is set before
      // validation so errors raised below are emitted rather than dropped by signalAdError.
      resetConfig();
      initialized = true;

      if (!(VastConfigUrl == null || VastConfigUrl.isEmpty())) {
        Log.d(LOG_TAG, "init called: vastConfigUrl: " + VastConfigUrl);
        vastConfigURL = RendererUtils.normalizeUrl(VastConfigUrl);

        //verify url passed in is a valid url
        try {
          // Constructing a URL only checks the syntax; a MalformedURLException becomes a
          // ConfigException with the parser's message.
          new URL(vastConfigURL);
        } catch (MalformedURLException e) {
          throw new ConfigException("vast_config_url error: " + e.getMessage());
        }

        // Returns right away; the config arrives later through the network callback, so the
        // completion callback is the signal that start can be called.
        fetchVastConfigFromUrl();
      } else if (!(vastConfig == null)) {
        Log.d(LOG_TAG, "init called with vastConfigJSON");
        vastConfigJSON = vastConfig;
        // On the JSON path the config is parsed once the user id is known, which can happen
        // synchronously here or later on an AsyncTask thread.
        resolveUserId();
      } else {
        throw new ConfigException("missing vast config url or JSON parameter");
      }

      // Runs only after the fetch has started, so postAdEvent skips events raised before this
      // line, such as a synchronous JSON path that reaches handleAdConfig first.
      createMeasurement();
      userInitiated = true;
    } catch (Exception e) {
      signalInitError(e);
    }
  }

  /**
   * e.toString() yields the exception's fully qualified class name, then ": " and its message, and
   * that string becomes the AD_ERROR errorMessage.
   */
  private void signalInitError(Exception e) {
    signalAdError(e.toString());
  }

  /**
   * Returns silently while no measurement session exists; parameters are built on the calling
   * thread and only the tracking call is posted to the main thread.
   */
  private void postAdEvent(final String type,
                           final String event,
                           final String description) {
    if (measurement == null) {
      return;
    }

    final Map<String, String> params = vastConfigJSON == null
      ? buildPlacementParams()
      : buildCampaignParams();

    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        measurement.trackEvent(type, event, description, params);
      }
    });
  }

  /**
   * Priority is the options' userAdvertisingId, then the config's user.id, then the device
   * advertising id; each branch ends in onUserIdResolved, and the local networkUserId shadows the
   * field.
   */
  private void resolveUserId() {
    JSONObject user = RendererUtils.getObject(vastConfigJSON, "user");
    String networkUserId = RendererUtils.optString(user, "id");

    if (options.userAdvertisingId != null) {
      onUserIdResolved(options.userAdvertisingId);
    } else if (networkUserId == null || networkUserId.isEmpty()) {
      fetchAdvertisingId(new IdCallback() {
        @Override
        public void onResult(String id) {
          onUserIdResolved(id);
        }
      });
    } else {
      onUserIdResolved(networkUserId);
    }
  }

  /**
   * May run on the AsyncTask thread when the device id had to be fetched, so the config handling
   * that follows runs there too.
   */
  private void onUserIdResolved(String userId) {
    networkUserId = userId;
    onVastConfigReady();
  }

  /**
   * Guarded by initialized so repeated terminal events and destroy release the renderer only once;
   * after this point signalAdError stops emitting.
   */
  private void cleanup() {
    if (!initialized) {
      return;
    }

    initialized = false;

    if (renderer != null) {
      Log.i(LOG_TAG, "Cleaning up");
      renderer.release();
      renderer = null;
    }
  }

  /**
   * getAdvertisingIdInfo blocks, so the lookup runs on an AsyncTask thread, and the callback is
   * invoked on that thread too; with limit-ad-tracking on or any exception, the cached local id is
   * used instead.
   */
  private void fetchAdvertisingId(IdCallback callback) {
    AsyncTask.execute(() -> {
      try {
        AdvertisingIdClient.Info id = AdvertisingIdClient.getAdvertisingIdInfo(context);
        String deviceAdvertisingId = null;
        if (!id.isLimitAdTrackingEnabled()) {
          deviceAdvertisingId = id.getId();
          Log.i(LOG_TAG, "Using Native Device Ad Id: " + deviceAdvertisingId);
        } else {
          deviceAdvertisingId = getCachedAdvertisingId();
        }
        callback.onResult(deviceAdvertisingId);
      } catch (Exception e) {
        String localAdvertisingId = getCachedAdvertisingId();
        callback.onResult(localAdvertisingId);
      }
    });
  }

  /**
   * A random UUID is generated and stored on first use and then reused; commit writes
   * synchronously, which here happens on the AsyncTask thread of fetchAdvertisingId.
   */
  private String getCachedAdvertisingId() {
    SharedPreferences prefs = context.getSharedPreferences(
      "com.fenlelia.adrenderer", Context.MODE_PRIVATE);
    String localAdvertisingId = prefs.getString("ADVERTISING_ID", null);
    if (localAdvertisingId == null) {
      localAdvertisingId = UUID.randomUUID().toString();
      prefs.edit().putString("ADVERTISING_ID", localAdvertisingId).commit();
    }
    Log.i(LOG_TAG, "Using Cached Local Advertising ID Fallback: " + localAdvertisingId);
    return localAdvertisingId;
  }

  /**
   * Reads config fields into state; the campaign id comes from the ad config when present and
   * otherwise from lookupParam, so service_params wins over the window URL.
   */
  private void parseConfig(JSONObject config) {
    serviceParams = RendererUtils.parseQueryParams(RendererUtils.getString(config, "service_params"));

    adConfig = RendererUtils.getAdConfig(config);

    String windowUrl = RendererUtils.getString(adConfig, "window_url");
    windowUrlParams = RendererUtils.parseQueryParams(windowUrl);

    JSONObject placement = RendererUtils.getObject(config, "placement");
    if (placement != null) {
      placementHash = RendererUtils.optString(placement, "identifier_hash");
    }

    campaignId = RendererUtils.getString(adConfig, "campaign_id");
    if (campaignId == null) {
      campaignId = lookupParam("campaign_id");
    }

    vastSessionId = RendererUtils.getString(config, "vast_session_id");
  }

  /**
   * Returning true lets onVastConfigReady report the fetch as complete; false means an error or
   * NO_ADS_AVAILABLE has already been signalled.
   */
  private boolean handleAdConfig(JSONObject config) {
    parseConfig(config);

    if (RendererUtils.isSkipCard(config)) {
      // a skip card without a card url is credited and completed right away
      choiceCardUrl = RendererUtils.getSkipCardUrl(config);
      if (choiceCardUrl == null || choiceCardUrl.isEmpty()) {
        Log.i(LOG_TAG, "Skip card without card url.  Crediting and completing ad");
        signalAdEvent(TruexAdEvent.AD_STARTED);

        // AD_STARTED is posted at once and the credit and completion 100 ms later, so listeners
        // get them in that order; this branch still returns true, so AD_FETCH_COMPLETED is sent as
        // well.
        mainHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            signalAdEvent(TruexAdEvent.AD_FREE_POD);
            signalAdEvent(TruexAdEvent.AD_COMPLETED);
          }
        }, 100);
      }
    } else {
      // The checks run in order (ad config, then card creative args, then choice card URL), and
      // the first one that fails decides the outcome.
      choiceCardUrl = RendererUtils.getChoiceCardUrl(config);
      adConfig = RendererUtils.getAdConfig(vastConfigJSON);

      JSONObject cardCreativeArgs = RendererUtils.getCardCreativeArgs(config);

      if (adConfig == null) {
        // With no ad config the player reports an opt-out no-load event and signals
        // NO_ADS_AVAILABLE, which also cleans up.
        String event = placementType + "_opt_out";

        postAdEvent(event, "player_no_load", "");
        signalAdEvent(TruexAdEvent.NO_ADS_AVAILABLE);
        return false;

      } else if (cardCreativeArgs == null) {
        signalAdError("Invalid Vast JSON response: Empty card creative args");
        return false;
      } else if (choiceCardUrl == null) {
        signalAdError("Invalid Vast JSON response: No choice card url");
        return false;
      }
    }

    return true;
  }

  /**
   * RendererUtils.isProduction looks at both config sources to choose between the production and
   * QA measurement hosts.
   */
  private void createMeasurement() {
    String baseUrl = RendererUtils.isProduction(vastConfigURL, vastConfigJSON)
      ? "https://measure.fenlelia.com"
      : "https://qa-measure.fenlelia.com";

    measurement = new MeasurementSession(context, baseUrl);
  }

  private HashMap<String, Integer> buildEngagementPayload() {
    HashMap<String, Integer> payload = new HashMap<>();

    Log.i(LOG_TAG, "timeSpentOnEngagement: " + timeSpentOnEngagement);
    // The value may be null, in which case "timeSpent" is reported as null rather than left out.
    payload.put("timeSpent", timeSpentOnEngagement);

    return payload;
  }

  private Map<String, Object> buildOptOutPayload() {
    Map<String, Object> payload = new HashMap<>();

    // userInitiated becomes true only when init finishes without an exception.
    payload.put("userInitiated", userInitiated);

    return payload;
  }

  /**
   * Destroys the TruexAdRenderer
   */
  public void destroy() {
    // While still initialized, an opted-in user without credit yields USER_CANCEL and a
    // non-opted-in, eligible config yields OPT_OUT; AD_COMPLETED always follows and runs cleanup
    // itself, so the final cleanup call does nothing in that case.
    Log.i(LOG_TAG, "destroy called");

    if (initialized) {
      if (hasOptedIn) {
        if (!hasCredit) {
          signalAdEvent(TruexAdEvent.USER_CANCEL);
        }
      } else if (RendererUtils.isOptOutEligible(vastConfigJSON)) {
        signalAdEvent(TruexAdEvent.OPT_OUT);
      }

      signalAdEvent(TruexAdEvent.AD_COMPLETED);
    }

    cleanup();
  }

  /**
   * Starts the TruexAdRenderer
   *
   * @param adContainer - {@link ViewGroup} - the container in which
   *                      the TruexAdRenderer should start its execution
   */
  public void start(ViewGroup adContainer) {
    Log.i(LOG_TAG, "start called");

    // Because signalAdError returns early when not initialized, this message reaches only the log
    // and no listener is notified.
    if (!initialized) {
      signalAdError("This instance of TruexAdRenderer is no longer active. " +
        "TruexAdRenderer instances are not reusable -- a new one must be instantiated " +
        "for every ad instance." );
      return;
    }

    try {
      if (vastConfigJSON == null) {
        signalAdError("Start called before init has been completed. Please utilize completionCallback parameter in init() or AD_FETCH_COMPLETED event");
      } else {
        // The container is kept for loadEngagement, which runs later on the UI thread.
        container = adContainer;
        displayWebEngagement();
      }
    } catch (Exception e) {
      signalInitError(e);
    }
  }

  /**
   * Pauses the TruexAdRenderer
   */
  public void pause() {
    // The paused flag makes repeated pause or resume calls do nothing, so the renderer is never
    // paused or resumed twice in a row.
    if (paused) {
      return;
    }

    Log.i(LOG_TAG, "pause called");
    paused = true;
    if (renderer != null) {
      renderer.pause();
    }
  }

  /**
   * Resumes the TruexAdRenderer
   */
  public void resume() {
    if (!paused) {
      return;
    }

    paused = false;
    Log.i(LOG_TAG, "resume called");

    if (renderer != null) {
      renderer.resume();
    }
  }

  public void signalAdEvent(TruexAdEvent event) {
    signalAdEvent(event, null);
  }

  /**
   * Central dispatcher: it updates flags for the event, picks a default payload where none was
   * given, releases the renderer on terminal events and posts emission to the main thread.
   */
  public void signalAdEvent(final TruexAdEvent event, Map<String, ?> payload) {
    boolean cleanUpRenderer = false;

    switch (event) {
      case OPT_IN:
        hasOptedIn = true;
        break;
      case AD_FREE_POD:
        Log.i(LOG_TAG, "credit received");
        hasCredit = true;
        break;
      case OPT_OUT:
        // A second OPT_OUT returns before cleanup or emission, so listeners see it only once.
        if (optOutSignalled) {
          return;
        }

        optOutSignalled = true;

        if (payload == null) {
          payload = buildOptOutPayload();
        }
        break;
      case AD_COMPLETED:
        // The engagement payload is always built, and so logged, but it is used only when the
        // caller passed no payload.
        HashMap<String, Integer> engagementPayload = buildEngagementPayload();
        if (payload == null) {
          payload = engagementPayload;
        }
        cleanUpRenderer = true;
        break;
      case USER_CANCEL_STREAM:
        cleanUpRenderer = true;
        break;
      case AD_ERROR:
        cleanUpRenderer = true;
        break;
      case NO_ADS_AVAILABLE:
        cleanUpRenderer = true;
        break;
      default:
        break;
    }

    // Cleanup runs synchronously before emission is posted, so the renderer is already released
    // when listeners receive a terminal event.
    if (cleanUpRenderer) {
      cleanup();
    }

    // The payload is copied into a final local so the anonymous Runnable can capture it.
    final Map<String, ?> eventPayload = payload;

    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        Log.i(LOG_TAG, "emitting ad event: " + event + " payload:" + eventPayload);
        emit(event, eventPayload);
      }
    });
  }

  private void signalAdError(String message) {
    Log.i(LOG_TAG, "signal adError: " + message);

    // Errors after cleanup or before init are only logged; an empty or null message yields an
    // AD_ERROR with an empty data map.
    if (!initialized) {
      return;
    }

    HashMap<String, String> data = new HashMap<>();

    if (message != null && !message.isEmpty()) {
      data.put("errorMessage", message);
    }

    signalAdEvent(TruexAdEvent.AD_ERROR, data);
  }

  private void displayWebEngagement() {
    if (RendererUtils.supportsWebViews(context)) {
      // The renderer is created and loaded on the UI thread of the Activity reached by unwrapping
      // the stored context, and failures there become AD_ERROR.
      findActivity(context).runOnUiThread(() -> {
        try {
          renderer = getRenderer();
          Log.i(LOG_TAG, "ad: Loading HTML ad");
          loadEngagement(choiceCardUrl);
        } catch (Exception e) {
          signalInitError(e);
        }
      });
    } else {
      signalAdError("displayWebEngagement: this version of Chrome does not fully " +
        "support WebViews. Not able to render web engagement");
    }
  }

  /**
   * An existing WebEngagementRenderer is reused; otherwise a new one is built from the stored
   * context and options.
   */
  private EngagementRenderer getRenderer() {
    if (renderer instanceof WebEngagementRenderer) {
      return renderer;
    }

    return new WebEngagementRenderer(context, options);
  }

  private void loadEngagement(String choiceCardUrl) {
    if (renderer == null) {
      signalAdError("Failed to instantiate renderer");
      return;
    }

    // The bridge is given this instance, and loading, starting and the AD_STARTED signal follow in
    // that order.
    EventBridge eventBridge = new EventBridge(this);
    renderer.load(container, choiceCardUrl, vastConfigJSON, eventBridge);
    renderer.start();
    signalAdEvent(TruexAdEvent.AD_STARTED);
  }

  /**
   *
   * @param params - {@link Map} - Optional parameters to be included as query params in the vast-config url.
   */
  private void fetchVastConfig(String networkUserId, Map<String, String> params) {
    // The id is recorded for the later session tracking, and params such as renderer_version and
    // network_user_id are added to the request URL.
    this.networkUserId = networkUserId;
    final String URL = RendererUtils.buildUrl(vastConfigURL, params);

    // Runs on the HTTP client's thread: a transport failure becomes AD_ERROR, a non-success status
    // is reported to measurement and then signalled, and a parsed body continues into
    // onVastConfigReady.
    Callback callback = new Callback() {
      @Override
      public void onFailure(Call call, IOException exception) {
        signalAdError("Vast Request Failed: " + exception);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String errorDescription = null;
        if (!response.isSuccessful()) {
          response.close();
          errorDescription = "url: " + URL
            + " - Request Error Response Code: " + response.code();

          postAdEvent(placementType, "vast_config_fetch_failed", errorDescription);
          signalAdError(errorDescription);
          return;
        }

        try {
          // The body can be read only once; JSON errors are handled below, while an IOException
          // from reading propagates out of onResponse.
          String json = response.body().string();
          JSONObject object = new JSONObject(json);
          Log.v(LOG_TAG, "onResponse: " + object.toString());
          vastConfigJSON = object;
          onVastConfigReady();
        } catch (JSONException ex) {
          errorDescription = "Error parsing vastConfig response as JSON - URL: "+ URL;
          postAdEvent(placementType, "vast_config_fetch_failed", errorDescription);
          signalAdError(errorDescription);
        }
      }
    };

    VastConfigFetcher fetcher = new VastConfigFetcher(context);

    fetcher.fetch(URL, callback);
    Log.v(LOG_TAG, "Waiting for vast request");
  }

  private void onVastConfigReady() {
    if (handleAdConfig(vastConfigJSON)) {
      onFetchCompleted();
    }
  }

  /**
   * AD_FETCH_COMPLETED and session tracking are posted, but the callback runs synchronously on the
   * current thread, so it can run before listeners receive the event.
   */
  private void onFetchCompleted() {
    signalAdEvent(TruexAdEvent.AD_FETCH_COMPLETED);

    sendSessionUrl();

    if (completionCallback == null) {
      return;
    }

    completionCallback.onComplete();
    completionCallback = null;
  }

  /**
   * The first three values come from parsed fields; the rest go through lookupParam, so
   * service_params overrides the window URL for each key.
   */
  private Map<String, String> buildCampaignParams() {
    HashMap<String, String> params = new HashMap<>();

    RendererUtils.putIfPresent(params, "campaign_id", campaignId);
    RendererUtils.putIfPresent(params, "placement_hash", placementHash);
    RendererUtils.putIfPresent(params, "session_id", vastSessionId);

    RendererUtils.putIfPresent(params, "network_user_id", lookupParam("network_user_id"));
    RendererUtils.putIfPresent(params, "bid_info", lookupParam("bid_info"));
    RendererUtils.putIfPresent(params, "creative_id", lookupParam("creative_id"));
    RendererUtils.putIfPresent(params, "currency_amount", lookupParam("currency_amount"));
    RendererUtils.putIfPresent(params, "demographic_data_source", lookupParam("demographic_data_source"));
    RendererUtils.putIfPresent(params, "impression_signature", lookupParam("impression_signature"));
    RendererUtils.putIfPresent(params, "impression_timestamp", lookupParam("impression_timestamp"));
    RendererUtils.putIfPresent(params, "internal_referring_source", lookupParam("internal_referring_source"));
    RendererUtils.putIfPresent(params, "ip", lookupParam("ip"));
    RendererUtils.putIfPresent(params, "stream_id", lookupParam("stream_id"));
    RendererUtils.putIfPresent(params, "stream_position", lookupParam("stream_position"));
    RendererUtils.putIfPresent(params, "vault", lookupParam("vault"));

    return params;
  }

  /**
   * The first path segment becomes placement_hash, and only network_user_id and session_id are
   * kept from the query: a path /abc/config?network_user_id=u1&x=2 gives placement_hash=abc and
   * network_user_id=u1.
   */
  private Map<String, String> buildPlacementParams() {
    Map<String, String> params = new HashMap<>();

    if (vastConfigURL == null) {
      return params;
    }

    Uri uri = Uri.parse(vastConfigURL);
    params.put("placement_hash", uri.getPathSegments().get(0));

    Set<String> paramNames = uri.getQueryParameterNames();
    List<String> optionalParams = Arrays.asList("network_user_id", "session_id");

    for (String name : paramNames) {
      if (!optionalParams.contains(name)) {
        continue;
      }

      params.put(name, uri.getQueryParameter(name));
    }

    return params;
  }

  /**
   * renderer_version is always sent; an id from the options or the device is added as
   * network_user_id, whereas an id that RendererUtils.getNetworkUserId reads from the URL is
   * passed on but not added to params.
   */
  private void fetchVastConfigFromUrl() {
    Map<String, String> params = new HashMap<>();
    params.put("renderer_version", RendererUtils.getVersion());
    String networkUserID = RendererUtils.getNetworkUserId(vastConfigURL);

    if (this.options.userAdvertisingId != null) {
      params.put("network_user_id", this.options.userAdvertisingId);
      fetchVastConfig(this.options.userAdvertisingId, params);
    } else if (networkUserID == null || networkUserID.isEmpty()) {
      fetchAdvertisingId(new IdCallback() {
        @Override
        public void onResult(String id) {
          params.put("network_user_id", id);
          fetchVastConfig(id, params);
        }
      });
    } else {
      fetchVastConfig(RendererUtils.getNetworkUserId(vastConfigURL), params);
    }
  }

  /**
   * Clears both config sources so the new init sets exactly one of them.
   */
  private void resetConfig() {
    vastConfigURL = null;
    vastConfigJSON = null;
  }

  private void sendSessionUrl() {
    String vastSessionID = RendererUtils.getString(vastConfigJSON, "vast_session_id");

    JSONObject partnerDimensionsJson = RendererUtils.getObject(vastConfigJSON, "partner_dimensions");
    String dims1 = RendererUtils.getString(partnerDimensionsJson, "dimensions_1");
    String dims2 = RendererUtils.getString(partnerDimensionsJson, "dimensions_2");
    String dims3 = RendererUtils.getString(partnerDimensionsJson, "dimensions_3");
    String dims4 = RendererUtils.getString(partnerDimensionsJson, "dimensions_4");
    String dims5 = RendererUtils.getString(partnerDimensionsJson, "dimensions_5");

    // Each value is encoded, and a missing dimension still adds its key, giving a query like
    // session[placement_hash]=abc&session[network_user_id]=u1&...&session[dimension_5]=.
    String url = "session[placement_hash]=" + RendererUtils.encode(placementHash);
    url += "&session[network_user_id]=" + RendererUtils.encode(networkUserId);
    url += "&session[session_id]=" + RendererUtils.encode(vastSessionID);
    url += "&session[dimension_1]=" + RendererUtils.encode(dims1);
    url += "&session[dimension_2]=" + RendererUtils.encode(dims2);
    url += "&session[dimension_3]=" + RendererUtils.encode(dims3);
    url += "&session[dimension_4]=" + RendererUtils.encode(dims4);
    url += "&session[dimension_5]=" + RendererUtils.encode(dims5);

    final String trackingURL = url;

    // The tracking call is posted, so it reads measurement when it runs on the main thread rather
    // than when the query is built.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        measurement.trackSession(trackingURL);
      }
    });
  }
}
