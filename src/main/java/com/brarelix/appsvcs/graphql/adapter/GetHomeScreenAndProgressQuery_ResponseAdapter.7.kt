package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetHomeScreenAndProgressQuery_ResponseAdapter {
  /**
   * Reads one entry of Screens.screenItems: its __typename, plus one optional value for each type
   * condition below.
   */
  public object ScreenItem : Adapter<GetHomeScreenAndProgressQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.ScreenItem {
      var __typename: String? = null

      var onLocations: GetHomeScreenAndProgressQuery.OnLocations? = null

      var onList: GetHomeScreenAndProgressQuery.OnList? = null

      var onDynamicSectionPremieresPrograms: GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms? =
          null

      var onDynamicSectionLeavingSoon: GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon? =
          null

      var onDynamicSectionRecentlyAdded: GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded?
          = null

      // Only __typename is read in this pass. The loop ends through the else branch once
      // selectName gives no index from RESPONSE_NAMES, and the other fields are left for the
      // fragment passes.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose fragments. Without it this throws IllegalStateException
      // with the message below instead of building an item.
      check(__typename != null) {
        "__typename was not found"
      }
      // The type conditions are tested one after another rather than as else-if, so more than one
      // on* field can be set for a single item. Each match costs another full pass over the
      // object. A typename that matches none of them leaves every on* field null, which is not an
      // error.
      if(possibleTypes("Locations").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of this object, so the fragment adapter also sees the
        // __typename already consumed above.
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("List").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionPremieresPrograms").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionPremieresPrograms =
            OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionLeavingSoon").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionLeavingSoon =
            OnDynamicSectionLeavingSoon.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionRecentlyAdded").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionRecentlyAdded =
            OnDynamicSectionRecentlyAdded.fromJson(reader, customScalarAdapters)
      }
      // An on* field whose condition did not match stays null.
      return GetHomeScreenAndProgressQuery.ScreenItem(
        __typename = __typename,
        onLocations = onLocations,
        onList = onList,
        onDynamicSectionPremieresPrograms = onDynamicSectionPremieresPrograms,
        onDynamicSectionLeavingSoon = onDynamicSectionLeavingSoon,
        onDynamicSectionRecentlyAdded = onDynamicSectionRecentlyAdded
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.ScreenItem,
    ) {
      // There is no beginObject or endObject here. __typename and every non-null fragment write
      // into the object the caller opened, so fragment fields sit flat beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionPremieresPrograms != null) {
        OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters,
            value.onDynamicSectionPremieresPrograms)
      }
      if (value.onDynamicSectionLeavingSoon != null) {
        OnDynamicSectionLeavingSoon.toJson(writer, customScalarAdapters,
            value.onDynamicSectionLeavingSoon)
      }
      if (value.onDynamicSectionRecentlyAdded != null) {
        OnDynamicSectionRecentlyAdded.toJson(writer, customScalarAdapters,
            value.onDynamicSectionRecentlyAdded)
      }
    }
  }

  /**
   * Holds __typename and the SeriesPreview fragment, both read from the same JSON object.
   */
  public object OnSeries : Adapter<GetHomeScreenAndProgressQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in ScreenItem, SeriesPreview is parsed from the start of the object, so the reader must
      // support rewind().
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws NullPointerException here, with no check() message as in
      // ScreenItem.
      return GetHomeScreenAndProgressQuery.OnSeries(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries,
    ) {
      // The fragment's fields go into the same object right after __typename, not nested under a
      // key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Same shape as OnSeries, reading SeriesPreview; only the target class differs.
   */
  public object OnSeries1 : Adapter<GetHomeScreenAndProgressQuery.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSeries1(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Same shape as OnSeries, reading SeriesPreview; only the target class differs.
   */
  public object OnSeries2 : Adapter<GetHomeScreenAndProgressQuery.OnSeries2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSeries2(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Same shape as OnSeries, but the fragment read after the rewind is SpecialPreview.
   */
  public object OnSpecial : Adapter<GetHomeScreenAndProgressQuery.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Same shape as OnSpecial; only the target class differs.
   */
  public object OnSpecial1 : Adapter<GetHomeScreenAndProgressQuery.OnSpecial1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial1(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Same shape as OnSpecial; only the target class differs.
   */
  public object OnSpecial2 : Adapter<GetHomeScreenAndProgressQuery.OnSpecial2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial2(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * screenItems is a nullable list whose entries may also be null. For example, [item, null] keeps
   * its null entry.
   */
  public object Screens : Adapter<GetHomeScreenAndProgressQuery.Screens> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "screenItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Screens {
      var id: String? = null
      var screenItems: List<GetHomeScreenAndProgressQuery.ScreenItem?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) has each item buffered before it is parsed. ScreenItem.fromJson depends on
          // that, because it calls reader.rewind() to read the same object again for every
          // matching type condition.
          1 -> screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a response without it fails here with NullPointerException. An absent
      // screenItems key leaves the list null.
      return GetHomeScreenAndProgressQuery.Screens(
        id = id!!,
        screenItems = screenItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // This chain must match the one in fromJson so that a null list and null entries inside the
      // list both round-trip.
      ScreenItem.obj(true).nullable().list()
          .nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  public object SponsorLogo : Adapter<GetHomeScreenAndProgressQuery.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "img",
        "text"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are optional, and an explicit JSON null and an absent key both give null.
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.SponsorLogo(
        img = img,
        text = text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.SponsorLogo,
    ) {
      // Both keys are always written, with explicit nulls, so a key that was absent on read comes
      // back out as null.
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
