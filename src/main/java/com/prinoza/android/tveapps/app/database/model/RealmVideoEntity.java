/*
 * Stores one video record in Realm and converts it to and from the domain VideoEntity. fromEntity
 * copies every field of a VideoEntity into a new instance: it stores duration, end-credits start
 * and progress as milliseconds, the type as text, and each cue point as a RealmCuePoint. toEntity
 * rebuilds a fresh VideoEntity from the stored values, reading the same milliseconds and parsing
 * the type text back with VideoType.valueOf. All field reads and writes go through the
 * realmGet$/realmSet$ accessors. The constructor gives every instance an empty cue point list and
 * a construction-time updatedAt before any conversion runs.
 */
package com.prinoza.android.tveapps.app.database.model;

import com.prinoza.mobile.domain.boundaries.videoplayer.ICuePoint;
import com.prinoza.mobile.domain.entities.video.VideoEntity;
import com.prinoza.mobile.domain.entities.video.VideoType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.k1_2;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RealmVideoEntity extends RealmObject implements k1_2 {
  private boolean isBehindWall;
  
  private String id;
  private String title;
  private String publicUrl;
  private String description;
  /**
   * Holds the VideoType as text written by toString; toEntity reads it back with
   * VideoType.valueOf, so the text must equal a constant name, which holds for the default enum
   * toString.
   */
  private String type;
  private String programId;
  private String imageUrl;
  private String rating;
  private String network;
  /**
   * Copied as the same Date reference in both directions, and may be null if the source entity has
   * none.
   */
  private Date watched;
  private boolean isLongForm;
  private boolean isFastFollow;
  /**
   * Progress, duration and endCreditsStartTime are all kept in milliseconds; both conversion
   * methods pass TimeUnit.MILLISECONDS.
   */
  private long progress;
  private long duration;
  private long endCreditsStartTime;
  /**
   * airDate, expirationDate and originalAirDate are copied as raw longs with no unit conversion,
   * so they keep whatever unit VideoEntity uses.
   */
  private long airDate;
  private long expirationDate;
  private String seriesId;
  private String seriesTitle;
  private int seasonNumber;
  private int episodeNumber;
  private long originalAirDate;
  private String pplId;
  private String supplierName;
  private String analyticsMediaTitle;
  private String analyticsVideoCategory;
  /**
   * Starts as an empty list from the constructor; fromEntity appends to it, and toEntity converts
   * it back in the same order.
   */
  private RealmList<RealmCuePoint> cuePoints;
  /**
   * Set to the construction time and never copied by fromEntity or toEntity, so a VideoEntity
   * round trip does not carry it.
   */
  private Date updatedAt;
  
  public RealmVideoEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).b();
    }
    // fromEntity adds to this list without a null check, so this default must stay in place.
    realmSet$cuePoints(new RealmList<>());
    realmSet$updatedAt(new Date());
  }
  
  /**
   * The entity and its getType() must be non-null, because getType().toString() is called with no
   * guard; every other field is copied as given, nulls included.
   */
  public static RealmVideoEntity fromEntity(VideoEntity entity){
    RealmVideoEntity rVideoEntity= new RealmVideoEntity();
    rVideoEntity.realmSet$id(entity.getId());
    rVideoEntity.realmSet$isBehindWall(entity.isBehindWall());
    rVideoEntity.realmSet$title(entity.getTitle());
    rVideoEntity.realmSet$publicUrl(entity.getPublicUrl());
    rVideoEntity.realmSet$description(entity.getDescription());
    rVideoEntity.realmSet$type(entity.getType().toString());
    rVideoEntity.realmSet$programId(entity.getProgramId());
    rVideoEntity.realmSet$imageUrl(entity.getImage());
    rVideoEntity.realmSet$rating(entity.getRating());
    rVideoEntity.realmSet$network(entity.getNetwork());
    // A 90-second video becomes 90000 here; toEntity hands 90000 back with TimeUnit.MILLISECONDS,
    // giving the same 90 seconds.
    rVideoEntity.realmSet$duration(entity.getDuration(TimeUnit.MILLISECONDS));
    rVideoEntity.realmSet$endCreditsStartTime(entity.getEndCreditsStartTime(TimeUnit.MILLISECONDS));
    rVideoEntity.realmSet$progress(entity.getProgress(TimeUnit.MILLISECONDS));
    rVideoEntity.realmSet$airDate(entity.getAirDate());
    rVideoEntity.realmSet$expirationDate(entity.getExpirationDate());
    rVideoEntity.realmSet$seriesId(entity.getSeriesId());
    rVideoEntity.realmSet$seriesTitle(entity.getSeriesTitle());
    rVideoEntity.realmSet$seasonNumber(entity.getSeasonNumber());
    rVideoEntity.realmSet$episodeNumber(entity.getEpisodeNumber());
    rVideoEntity.realmSet$originalAirDate(entity.getOriginalAirDate());
    rVideoEntity.realmSet$isLongForm(entity.isLongForm());
    rVideoEntity.realmSet$isFastFollow(entity.isFastFollow());
    rVideoEntity.realmSet$pplId(entity.getPplId());
    rVideoEntity.realmSet$supplierName(entity.getSupplierName());
    rVideoEntity.realmSet$analyticsMediaTitle(entity.getAnalyticsMediaTitle());
    rVideoEntity.realmSet$analyticsVideoCategory(entity.getAnalyticsVideoCategory());
    // A null cue point list leaves the stored list empty rather than null, and each cue point is
    // converted in order by RealmCuePoint.fromCuepoint.
    if (entity.getCuePoints() != null) {
      for (ICuePoint cuePoint : entity.getCuePoints()) {
        rVideoEntity.realmGet$cuePoints().add(RealmCuePoint.fromCuepoint(cuePoint));
      }
    }

    rVideoEntity.realmSet$watched(entity.getWatched());

    return rVideoEntity;
  }
  
  /**
   * Returns a new, detached VideoEntity on every call; updatedAt has no counterpart and is not
   * copied.
   */
  public VideoEntity toEntity() {
    VideoEntity entity = new VideoEntity();
    entity.setId(getId());
    entity.setBehindWall(realmGet$isBehindWall());
    entity.setTitle(realmGet$title());
    entity.setPublicUrl(realmGet$publicUrl());
    entity.setDescription(realmGet$description());
    entity.setFastFollow(realmGet$isFastFollow());
    // A null type leaves the entity's type unset. Stored text that matches no VideoType constant
    // makes valueOf throw IllegalArgumentException.
    if (realmGet$type() != null) {
      entity.setType(VideoType.valueOf(realmGet$type()));
    }

    entity.setProgramId(realmGet$programId());
    entity.setImageUrl(realmGet$imageUrl());
    entity.setRating(realmGet$rating());
    entity.setNetwork(realmGet$network());
    // Values are read back as milliseconds to match the units written by fromEntity.
    entity.setDuration(getDuration(), TimeUnit.MILLISECONDS);
    entity.setEndCreditsStartTime(realmGet$endCreditsStartTime(), TimeUnit.MILLISECONDS);
    entity.setProgress(getProgress(), TimeUnit.MILLISECONDS);
    entity.setAirDate(realmGet$airDate());
    entity.setExpirationDate(realmGet$expirationDate());
    entity.setSeriesId(realmGet$seriesId());
    entity.setSeriesTitle(realmGet$seriesTitle());
    entity.setSeasonNumber(realmGet$seasonNumber());
    entity.setEpisodeNumber(realmGet$episodeNumber());
    entity.setOriginalAirDate(realmGet$originalAirDate());
    entity.setLongForm(realmGet$isLongForm());
    entity.setPplId(realmGet$pplId());
    entity.setSupplierName(realmGet$supplierName());
    entity.setAnalyticsMediaTitle(realmGet$analyticsMediaTitle());
    entity.setAnalyticsVideoCategory(realmGet$analyticsVideoCategory());
    entity.setWatched(realmGet$watched());
    // The cue point list is set only when the stored list exists. An empty stored list still gives
    // the entity an empty list, not null.
    if (realmGet$cuePoints() != null) {
      List<ICuePoint> cuePoints = new ArrayList<>();
      // The cast is needed because realmGet$cuePoints returns a raw RealmList.
      for (RealmCuePoint cuePoint : (RealmList<RealmCuePoint>) realmGet$cuePoints()) {
        cuePoints.add(cuePoint.toCuePoint());
      }
      entity.setCuePoints(cuePoints);
    }
    return entity;
  }

  /**
   * getDuration, getId and getProgress simply forward to the realmGet$ accessors; duration and
   * progress are in milliseconds.
   */
  public long getDuration() {
    return realmGet$duration();
  }

  public String getId() {
    return realmGet$id();
  }

  public long getProgress() {
    return realmGet$progress();
  }

  /**
   * Takes milliseconds, the unit used by toEntity and fromEntity for this field.
   */
  public void setProgress(long progress) {
    realmSet$progress(progress);
  }

  /**
   * These getters override methods declared by a supertype and return the backing field directly;
   * every read in this class goes through them.
   */
  @Override
  public long realmGet$airDate() {
    return this.airDate;
  }

  @Override
  public String realmGet$analyticsMediaTitle() {
    return this.analyticsMediaTitle;
  }

  @Override
  public String realmGet$analyticsVideoCategory() {
    return this.analyticsVideoCategory;
  }

  @Override
  public RealmList realmGet$cuePoints() {
    return this.cuePoints;
  }

  @Override
  public String realmGet$description() {
    return this.description;
  }

  @Override
  public long realmGet$duration() {
    return this.duration;
  }

  @Override
  public long realmGet$endCreditsStartTime() {
    return this.endCreditsStartTime;
  }

  @Override
  public int realmGet$episodeNumber() {
    return this.episodeNumber;
  }

  @Override
  public long realmGet$expirationDate() {
    return this.expirationDate;
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$imageUrl() {
    return this.imageUrl;
  }

  @Override
  public boolean realmGet$isBehindWall() {
    return this.isBehindWall;
  }

  @Override
  public boolean realmGet$isFastFollow() {
    return this.isFastFollow;
  }

  @Override
  public boolean realmGet$isLongForm() {
    return this.isLongForm;
  }

  @Override
  public String realmGet$network() {
    return this.network;
  }

  @Override
  public long realmGet$originalAirDate() {
    return this.originalAirDate;
  }

  @Override
  public String realmGet$pplId() {
    return this.pplId;
  }

  @Override
  public String realmGet$programId() {
    return this.programId;
  }

  @Override
  public long realmGet$progress() {
    return this.progress;
  }

  @Override
  public String realmGet$publicUrl() {
    return this.publicUrl;
  }

  @Override
  public String realmGet$rating() {
    return this.rating;
  }

  @Override
  public int realmGet$seasonNumber() {
    return this.seasonNumber;
  }

  @Override
  public String realmGet$seriesId() {
    return this.seriesId;
  }

  @Override
  public String realmGet$seriesTitle() {
    return this.seriesTitle;
  }

  @Override
  public String realmGet$supplierName() {
    return this.supplierName;
  }

  @Override
  public String realmGet$title() {
    return this.title;
  }

  @Override
  public String realmGet$type() {
    return this.type;
  }

  @Override
  public Date realmGet$updatedAt() {
    return this.updatedAt;
  }

  @Override
  public Date realmGet$watched() {
    return this.watched;
  }

  /**
   * The setters assign their fields directly, with no validation and no unit conversion.
   */
  public void realmSet$airDate(long airDate) {
    this.airDate = airDate;
  }

  public void realmSet$analyticsMediaTitle(String analyticsMediaTitle) {
    this.analyticsMediaTitle = analyticsMediaTitle;
  }

  public void realmSet$analyticsVideoCategory(String analyticsVideoCategory) {
    this.analyticsVideoCategory = analyticsVideoCategory;
  }

  /**
   * Takes a raw RealmList. It replaces the constructor's empty list, and toEntity's null check
   * allows a null here.
   */
  public void realmSet$cuePoints(RealmList cuePoints) {
    this.cuePoints = cuePoints;
  }

  public void realmSet$description(String description) {
    this.description = description;
  }

  public void realmSet$duration(long duration) {
    this.duration = duration;
  }

  public void realmSet$endCreditsStartTime(long endCreditsStartTime) {
    this.endCreditsStartTime = endCreditsStartTime;
  }

  public void realmSet$episodeNumber(int episodeNumber) {
    this.episodeNumber = episodeNumber;
  }

  public void realmSet$expirationDate(long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void realmSet$isBehindWall(boolean isBehindWall) {
    this.isBehindWall = isBehindWall;
  }

  public void realmSet$isFastFollow(boolean isFastFollow) {
    this.isFastFollow = isFastFollow;
  }

  public void realmSet$isLongForm(boolean isLongForm) {
    this.isLongForm = isLongForm;
  }

  public void realmSet$network(String network) {
    this.network = network;
  }

  public void realmSet$originalAirDate(long originalAirDate) {
    this.originalAirDate = originalAirDate;
  }

  public void realmSet$pplId(String pplId) {
    this.pplId = pplId;
  }

  public void realmSet$programId(String programId) {
    this.programId = programId;
  }

  public void realmSet$progress(long progress) {
    this.progress = progress;
  }

  public void realmSet$publicUrl(String publicUrl) {
    this.publicUrl = publicUrl;
  }

  public void realmSet$rating(String rating) {
    this.rating = rating;
  }

  public void realmSet$seasonNumber(int seasonNumber) {
    this.seasonNumber = seasonNumber;
  }

  public void realmSet$seriesId(String seriesId) {
    this.seriesId = seriesId;
  }

  public void realmSet$seriesTitle(String seriesTitle) {
    this.seriesTitle = seriesTitle;
  }

  public void realmSet$supplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public void realmSet$title(String title) {
    this.title = title;
  }

  public void realmSet$type(String type) {
    this.type = type;
  }

  public void realmSet$updatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void realmSet$watched(Date watched) {
    this.watched = watched;
  }
}
