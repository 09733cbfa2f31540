/*
 * Converts video preview JSON, through Apollo's JsonReader and JsonWriter, into the
 * VideoPreviewBase model and its nested types, and back again. The VideoPreviewBase adapter at the
 * end drives parsing. It walks the top-level object by key and hands each nested object to a
 * sibling adapter here, wrapped in obj and nullable. Those siblings are Series, Movie, Special,
 * Episode, the two metadata types and the five image types. Each image adapter first reads
 * __typename, then rewinds the reader so the ImagesPreview adapter can parse the same object
 * again; this is why every call site wraps an image adapter with obj(true). Writing mirrors
 * reading: every key is emitted in a fixed order, and null values are written too.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per model type. None of them keeps state between calls; each works only on
 * the reader or writer it is passed and its own locals.
 */
object VideoPreviewBaseImpl_ResponseAdapter {

  /**
   * Reads and writes the one-field metadata nested in Episode. A missing key or a JSON null both
   * leave seasonEpisode null, so an empty object parses without error.
   */
  object DisplayMetadata1 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata1 {
      var seasonEpisode: String? = null

      while(true) {
        // selectName returns the position of the next known key in RESPONSE_NAMES, so each when
        // branch number must match that position. Any other result, which the reader gives once
        // the object has no fields left, ends the loop. The reader skips keys that are not in the
        // list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata1(
        seasonEpisode = seasonEpisode
      )
    }

    /**
     * Writes only the name/value pair; the obj wrapper used in Episode opens and closes the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata1) {
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
    }

    /**
     * Index 0 here is the branch number tested in fromJson, so adding a key means adding a branch
     * at the same position.
     */
    val RESPONSE_NAMES: List<String> = listOf("seasonEpisode")
  }

  /**
   * Image block of Episode. It reads the object twice, so it needs a reader that can rewind;
   * Episode supplies one by wrapping it with obj(true).
   */
  object Images4 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images4 {
      var __typename: String? = null
      // First pass: the loop scans the whole object for __typename and lets the reader skip every
      // other key.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so ImagesPreview sees all of its fields,
      // including those the first pass skipped. Without this, the fragment adapter would start at
      // the end of the object. Only a buffered reader can rewind, hence obj(true) at the call
      // site.
      reader.rewind()
      // Second pass: the fragment adapter parses the same object into its own model, which is kept
      // as one nested value.
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object has no __typename, even if the
      // fragment fields parsed.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images4(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Writes __typename first and then lets ImagesPreview add its output. No beginObject is issued
     * here, so both sets of keys land in the one object that the enclosing obj wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }

    /**
     * Only __typename is matched here; the fragment's own keys are left to the ImagesPreview
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Both fields are required. StringAdapter rejects JSON null, and the !! checks below reject a
   * missing key, so a sponsor logo without both img and text fails to parse.
   */
  object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.SponsorLogo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"img":"a.png"} sets img from branch 0, leaves text null, and text!! then throws
      // NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.SponsorLogo(
        img = img!!,
        text = text!!
      )
    }

    /**
     * Always writes img before text, whatever order the keys had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.SponsorLogo) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf("img", "text")
  }

  /**
   * Only id is required for an episode; title and the three nested objects may be absent or JSON
   * null.
   */
  object Episode : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Episode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Episode {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images4? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata1? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.SponsorLogo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // images needs obj(true) because Images4 rewinds. The metadata and sponsor adapters read
          // straight through in one pass, so plain obj() is enough for them.
          2 -> images = Images4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayMetadata = DisplayMetadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! is the only required-field check; a missing id throws here even when every other
      // field parsed.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Episode(
        id = id!!,
        title = title,
        images = images,
        displayMetadata = displayMetadata,
        sponsorLogo = sponsorLogo
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order. nullable() writes a null value as JSON null
     * instead of leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Episode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("images")
      // Uses the same obj(true) wrapping as the read side; the wrapper opens and closes the object
      // around the Images4 output.
      Images4.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("displayMetadata")
      DisplayMetadata1.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)

      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
    }

    /**
     * The order of this list fixes branch numbers 0 to 4 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "images", "displayMetadata", "sponsorLogo")
  }

  /**
   * Series: id is required, while title and images stay null when they are absent or JSON null.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Series> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Series {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Images1 rewinds the reader, so it is wrapped buffered with obj(true).
          2 -> images = Images1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException through id!! when the series object has no id.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Series(
        id = id!!,
        title = title,
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "images")
  }

  /**
   * Movie carries only id and images; branch 0 and branch 1 below must match positions 0 and 1 in
   * RESPONSE_NAMES.
   */
  object Movie : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Movie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Movie {
      var id: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered wrapping is required because Images2 reads its object twice.
          1 -> images = Images2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A movie without id fails here; a missing images key simply leaves images null.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Movie(
        id = id!!,
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Movie) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("images")
      Images2.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "images")
  }

  /**
   * Image block of Special. It uses the same two-pass read as the other image adapters and depends
   * on the obj(true) wrapping in Special.
   */
  object Images3 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so the fragment adapter re-reads every field, not just
      // what follows __typename.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images3(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Special: id is required and images is optional.
   */
  object Special : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Special> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Special {
      var id: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images3? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images3 rewinds, so a plain obj() reader here would not let it re-read the object.
          1 -> images = Images3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Special(
        id = id!!,
        images = images
      )
    }

    /**
     * Writes id, then images or JSON null, in that fixed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Special) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("images")
      Images3.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "images")
  }

  /**
   * Image block of Movie, read in two passes like the other image adapters.
   */
  object Images2 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, ImagesPreview would start after the last field and find nothing to
      // read.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images2(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Image block of Series, using the same two-pass read; Series wraps it with obj(true).
   */
  object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the object from its first field for the fragment adapter.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Image block of the top-level preview. The VideoPreviewBase adapter wraps it with obj(true) so
   * the rewind below works.
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the first field; the first pass has already consumed the whole object while
      // looking for __typename.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's output to the object already holding __typename; no object is opened
      // or closed here.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Top-level metadata. All three fields are nullable strings, so {} parses to an object with
   * three nulls and nothing throws.
   */
  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata {
      var seasonEpisode: String? = null
      var durationSkipSecs: String? = null
      var callToAction: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> durationSkipSecs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, because none of the three fields is required.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata(
        seasonEpisode = seasonEpisode,
        durationSkipSecs = durationSkipSecs,
        callToAction = callToAction
      )
    }

    /**
     * Always writes all three keys, each as a string or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata) {
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)

      writer.name("durationSkipSecs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.durationSkipSecs)

      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }

    val RESPONSE_NAMES: List<String> = listOf("seasonEpisode", "durationSkipSecs", "callToAction")
  }

  /**
   * Adapter for the preview itself. It reads the 22 keys in any order; if a key repeats, the later
   * value wins, because each branch simply reassigns its local. Only id is required.
   */
  object VideoPreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase {
      var id: String? = null
      // The list may be null, and so may each element inside it.
      var secondaryProgramId: List<String?>? = null
      var title: String? = null
      var videoType: String? = null
      var duration: Int? = null
      var genres: List<String?>? = null
      var description: String? = null
      var endCreditsStartTime: Double? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Images? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.DisplayMetadata? = null
      var series: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Series? = null
      var movie: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Movie? = null
      var special: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Special? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var episode: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase.Episode? = null
      var isBehindWall: Boolean? = null
      var isClosedCaption: Boolean? = null
      var network: String? = null
      var originalAirDate: Double? = null
      var expirationDate: Double? = null
      var isLongForm: Boolean? = null

      while(true) {
        // Example: {"id":"v1","genres":["drama",null],"foo":3,"duration":90} works as follows.
        // Branch 0 sets id, branch 5 sets genres to ["drama", null], the reader skips foo, branch
        // 4 sets duration to 90, and the end of the object breaks the loop; every other field
        // stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the JSON array element by element with NullableStringAdapter, and the
          // outer nullable() lets the whole field be null. An empty array gives an empty list, not
          // null.
          1 -> secondaryProgramId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as a Double, so a whole JSON number such as 12 becomes 12.0.
          7 -> endCreditsStartTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // At this level only images needs obj(true), since the Images adapter rewinds. Series,
          // movie, special and episode are read in one pass with obj().
          8 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> special = Special.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Episode is read in one pass at this level, but it buffers its own images field
          // internally.
          15 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> isClosedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          20 -> expirationDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! is the single required-field check. A response object without id throws
      // NullPointerException here, after the whole object has been consumed.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase(
        id = id!!,
        secondaryProgramId = secondaryProgramId,
        title = title,
        videoType = videoType,
        duration = duration,
        genres = genres,
        description = description,
        endCreditsStartTime = endCreditsStartTime,
        images = images,
        displayMetadata = displayMetadata,
        series = series,
        movie = movie,
        special = special,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        episode = episode,
        isBehindWall = isBehindWall,
        isClosedCaption = isClosedCaption,
        network = network,
        originalAirDate = originalAirDate,
        expirationDate = expirationDate,
        isLongForm = isLongForm
      )
    }

    /**
     * Writes the 22 keys in RESPONSE_NAMES order, wrapping each field the same way fromJson does.
     * Null values are written as JSON null, so every key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("secondaryProgramId")
      // A null list is written as JSON null; null elements inside a list are written as null
      // entries.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.secondaryProgramId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)

      writer.name("images")
      // Keeps the buffered obj(true) wrapping used for reading, and the Images output lands inside
      // the object that this wrapper opens.
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)

      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)

      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)

      writer.name("special")
      Special.obj().nullable().toJson(writer, customScalarAdapters, value.special)

      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)

      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)

      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)

      writer.name("isClosedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isClosedCaption)

      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)

      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)

      writer.name("expirationDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("isLongForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLongForm)
    }

    /**
     * The positions in this list fix branch numbers 0 to 21 in fromJson. Inserting a key anywhere
     * but the end shifts every later branch, so the list and the when branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "secondaryProgramId", "title", "videoType", "duration", "genres",
        "description", "endCreditsStartTime", "images", "displayMetadata", "series", "movie", "special",
        "tvSeasonNumber", "tvSeasonEpisodeNumber", "episode", "isBehindWall", "isClosedCaption", "network",
        "originalAirDate", "expirationDate", "isLongForm")
  }
}
