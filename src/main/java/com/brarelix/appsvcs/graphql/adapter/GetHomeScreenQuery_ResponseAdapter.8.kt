package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Response adapters for the home screen query's list item variants that wrap movie,
// series and special items, each reading and writing its typename and its wrapped fragment.
public object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Reads an object as both its typename and the movie fragment, and writes them back into one
   * flat object.
   */
  public object OnListMovieItem5 : Adapter<GetHomeScreenQuery.OnListMovieItem5> {
    /**
     * The order matters because selectName returns a position in this list, and fromJson's when
     * branch depends on index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Expects the reader to be positioned inside the object, after its opening brace, so that
     * rewind returns to this object's first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem5 {
      // Stays null until the loop finds "__typename"; the null is checked only when the result is
      // built.
      var typename: String? = null
      while (true) {
        // Index 0 is "__typename", the only entry in RESPONSE_NAMES. Any other result ends the
        // loop, so typename keeps the last value read before the first non-match.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so the fragment adapter below can read every field,
      // including ones the loop above has already passed. Without it, the fragment would start
      // mid-object and miss fields. The reader must therefore support rewinding.
      reader.rewind()
      // Reads the same JSON object again, this time as the movie fragment. Both values come from
      // one object, not from nested ones.
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)

      // If "__typename" never appeared in the object, typename is still null and this throws
      // NullPointerException. A partial result is never returned.
      return GetHomeScreenQuery.OnListMovieItem5(
        __typename = typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes the members of an object the caller has already opened. Calling this on a writer with
     * no open object puts names where values are expected.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListMovieItem5
    ) {
      // Typename is written first, in the same order fromJson looks for it, so both directions
      // agree on the field name.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same open object right after "__typename". There is no
      // beginObject or endObject here, so the caller must have the object open before this call
      // and close it afterwards.
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Same read and write pattern as OnListMovieItem5, with the wrapped value read and written by
   * the series fragment adapter.
   */
  public object OnListSeriesItem : Adapter<GetHomeScreenQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in OnListMovieItem5, the rewind lets the series fragment see the whole object,
      // including "__typename".
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException when "__typename" is absent; typename!! does not fall back to
      // a default.
      return GetHomeScreenQuery.OnListSeriesItem(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object the caller has open, directly after "__typename"; no nested object
      // is created.
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same as OnListSeriesItem. Only the result type differs; the JSON layout is identical.
   */
  public object OnListSeriesItem1 : Adapter<GetHomeScreenQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem1(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same as OnListSeriesItem. Only the result type differs.
   */
  public object OnListSeriesItem2 : Adapter<GetHomeScreenQuery.OnListSeriesItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem2 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem2(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same as OnListSeriesItem. Only the result type differs.
   */
  public object OnListSeriesItem3 : Adapter<GetHomeScreenQuery.OnListSeriesItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem3 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem3(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem3
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same as OnListSeriesItem. Only the result type differs.
   */
  public object OnListSeriesItem4 : Adapter<GetHomeScreenQuery.OnListSeriesItem4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem4 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem4(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem4
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same as OnListSeriesItem. Only the result type differs.
   */
  public object OnListSeriesItem5 : Adapter<GetHomeScreenQuery.OnListSeriesItem5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem5 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem5(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem5
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same pattern as OnListMovieItem5, with the wrapped value handled by the special-item fragment
   * adapter.
   */
  public object OnListSpecialItem : Adapter<GetHomeScreenQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required so the special-item fragment reads from the first field of this
      // object.
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object the caller has open, directly after "__typename"; no nested object
      // is created.
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Same as OnListSpecialItem. Only the result type differs.
   */
  public object OnListSpecialItem1 : Adapter<GetHomeScreenQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem1(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Same as OnListSpecialItem. Only the result type differs.
   */
  public object OnListSpecialItem2 : Adapter<GetHomeScreenQuery.OnListSpecialItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem2 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem2(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

}
