package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter objects for the special-item, topic-item and video-item response variants,
// each reading and writing __typename plus its fragment.
object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Special-item variant: __typename plus the ListSpecialItemNoProgress fragment, both taken from
   * the same JSON object.
   */
  object OnListSpecialItem3 : Adapter<GetHomeScreenQuery.OnListSpecialItem3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem3 {
      var __typename: String? = null
      // The loop ends at the first name other than __typename. __typename is therefore only
      // captured when it comes before every other field, and the rest is left for the fragment
      // adapter. A repeated leading __typename overwrites the earlier value.
      while (true) {
        // selectName gives 0 only for __typename, the single entry in RESPONSE_NAMES; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter below
      // parses the whole object, including __typename and every field the loop stopped in front
      // of. Without it the fragment would start mid-object and miss fields, so the reader has to
      // be able to rewind at this point.
      reader.rewind()
      // The fragment reads from the rewound position, so it sees the fields the loop already
      // passed over.
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      // If the object had no leading __typename, the !! below throws a NullPointerException
      // instead of building the value.
      return GetHomeScreenQuery.OnListSpecialItem3(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    /**
     * Writes into an object the caller has already opened and will close; nothing here begins or
     * ends an object. __typename is written first because fromJson only picks it up when it leads
     * the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson reads both from one object.
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Same steps as OnListSpecialItem3: leading __typename, rewind, then the
   * ListSpecialItemNoProgress fragment. A missing leading __typename throws.
   */
  object OnListSpecialItem4 : Adapter<GetHomeScreenQuery.OnListSpecialItem4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListSpecialItem4(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem4,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Same steps as OnListSpecialItem3, producing OnListSpecialItem5.
   */
  object OnListSpecialItem5 : Adapter<GetHomeScreenQuery.OnListSpecialItem5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListSpecialItem5(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem5,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Topic variant with the same steps as OnListSpecialItem3, but the fragment parsed from the
   * rewound object is ListTopicItem.
   */
  object OnListTopicItem : Adapter<GetHomeScreenQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so ListTopicItem sees the whole object, not only what follows __typename.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * The caller owns the enclosing object. __typename leads so that fromJson can read it back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Same steps as OnListTopicItem, producing OnListTopicItem1.
   */
  object OnListTopicItem1 : Adapter<GetHomeScreenQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Same steps as OnListTopicItem, producing OnListTopicItem2.
   */
  object OnListTopicItem2 : Adapter<GetHomeScreenQuery.OnListTopicItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem2(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Video variant with the same steps as OnListSpecialItem3, but the fragment parsed from the
   * rewound object is ListVideoItemNoProgress.
   */
  object OnListVideoItem : Adapter<GetHomeScreenQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so ListVideoItemNoProgress sees the whole object, not only what follows __typename.
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    /**
     * The caller owns the enclosing object. __typename leads so that fromJson can read it back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Same steps as OnListVideoItem, producing OnListVideoItem1.
   */
  object OnListVideoItem1 : Adapter<GetHomeScreenQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Same steps as OnListVideoItem, producing OnListVideoItem2.
   */
  object OnListVideoItem2 : Adapter<GetHomeScreenQuery.OnListVideoItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem2(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Same steps as OnListVideoItem, producing OnListVideoItem3.
   */
  object OnListVideoItem3 : Adapter<GetHomeScreenQuery.OnListVideoItem3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem3(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }
}
