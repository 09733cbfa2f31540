/*
 * Converts the JSON response of the home screen progresses query into the
 * GetHomeScreenProgressesQuery model classes and back, with one Apollo Adapter object per nested
 * selection. Data reads the root and passes "screens" to Screens, whose items go to ScreenItem.
 * ScreenItem, Item, Item1, Item2 to Item5 and FeatureDetail first read only __typename, then
 * rewind and pass the same object to the one inline-fragment adapter whose type matches, which in
 * most cases hands it on to a shared fragment adapter. Every adapter that rewinds is reached
 * through obj(true), which buffers the object so it can be read more than once. When writing, each
 * toJson adds fields to an object that the calling obj() wrapper has already opened, so fragment
 * fields land in the same JSON object as their parent's.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.adapter.FeatureType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object GetHomeScreenProgressesQuery_ResponseAdapter {

    /**
     * Root adapter. The only field it keeps is "screens". If that field is absent or null,
     * Data.screens stays null, because the local starts as null and is set only when the field is
     * found.
     */
    object Data : Adapter<GetHomeScreenProgressesQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns, so the when
         * branches below must stay in step with it. Adding a field means appending a name here and
         * a matching branch in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("screens")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Data {
            var _screens: GetHomeScreenProgressesQuery.Screens? = null
            // selectName moves through the object's fields and returns the index of each listed
            // name it meets. It skips the values of names that are not listed. At the end of the
            // object it returns a value with no branch, so the else branch ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Screens reads its fields in one pass and never rewinds, so the plain obj()
                    // without buffering is enough. nullable() turns a JSON null into a Kotlin null
                    // instead of failing.
                    0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model is built only after the loop has finished, so the response may list its
            // fields in any order.
            return GetHomeScreenProgressesQuery.Data(
                screens = _screens
            )
        }

        /**
         * There is no beginObject or endObject here. The enclosing braces come from whatever code
         * invokes this adapter, in the same way obj() supplies them for the nested adapters below.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Data) {
            writer.name("screens")
            // A null screens value is written out as a JSON null, not left out, so reading the
            // output back gives the same null.
            Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
        }
    }

    /**
     * Inline fragment for screen items whose __typename is "List". ScreenItem rewinds its buffered
     * object and calls this adapter, which picks listId, orderedList and items out of that same
     * object and skips every other field.
     */
    object OnList : Adapter<GetHomeScreenProgressesQuery.OnList> {
        val RESPONSE_NAMES: List<String> = listOf("listId", "orderedList", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnList {
            var _listId: String? = null
            var _orderedList: Boolean? = null
            var _items: List<GetHomeScreenProgressesQuery.Item1?>? = null
            // Example: for {"__typename":"List","items":[],"listId":"L1"}, selectName skips
            // __typename, returns 2 and then 0, and then reaches the end. orderedList is never
            // seen and stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // listId uses the non-null StringAdapter and is forced with !! when the model
                    // is built. An object that lacks listId therefore fails with a
                    // NullPointerException instead of producing an OnList.
                    0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // orderedList may be missing or JSON null, and it stays null in both cases.
                    1 -> _orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Read the chain from the outside in. The field itself may be null. Otherwise
                    // it is a JSON array, each element may be null, and each non-null element is
                    // buffered by obj(true) so Item1 can rewind it. Example: [null,
                    // {"__typename":"ListMovieItem"}] becomes a two-element list whose first entry
                    // is null.
                    2 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnList(
                listId = _listId!!,
                orderedList = _orderedList,
                items = _items
            )
        }

        /**
         * No __typename is written here. In the output, ScreenItem.toJson writes __typename before
         * it calls this method, into the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnList) {
            writer.name("listId")
            StringAdapter.toJson(writer, customScalarAdapters, value.listId)
            writer.name("orderedList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
            writer.name("items")
            // This must use the same adapter chain as fromJson so that a list written here reads
            // back into the same nested shape.
            Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Element type of OnList.items. A polymorphic list item that resolves to at most one of six
     * inline fragments. Each possibleTypes check below names a different single type, so two
     * checks can never both be true for one __typename.
     */
    object Item1 : Adapter<GetHomeScreenProgressesQuery.Item1> {
        /**
         * Only __typename is read in the first pass. Every other field is left for the fragment
         * adapters, which read the object again after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item1 {
            var _typename: String? = null
            // There is one slot for each concrete type. All slots start null, and at most one is
            // set by the checks below.
            var _onListMovieItem: GetHomeScreenProgressesQuery.OnListMovieItem1? = null
            var _onListVideoItem: GetHomeScreenProgressesQuery.OnListVideoItem1? = null
            var _onListEpisodeItem: GetHomeScreenProgressesQuery.OnListEpisodeItem1? = null
            var _onListSeriesItem: GetHomeScreenProgressesQuery.OnListSeriesItem1? = null
            var _onListSpecialItem: GetHomeScreenProgressesQuery.OnListSpecialItem1? = null
            var _onListFeatureItem: GetHomeScreenProgressesQuery.OnListFeatureItem1? = null
            // The first pass skips every field except __typename and leaves the reader at the end
            // of the buffered object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This check runs before any fragment is chosen, because every branch below needs the
            // typename. An item with no __typename fails here with this exception instead of
            // becoming an item whose fragments are all null.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // For a possibleTypes expression, evaluate is true only when the typename is one of
            // the listed names, here just "ListMovieItem". The variables and adapter context are
            // passed because evaluate also accepts them for conditions such as @include. Example:
            // "ListVideoItem" makes this check false and the next one true.
            if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The first pass left the reader at the end of the object. rewind puts it back at
                // the first field so OnListMovieItem1 reads the whole object. Without the rewind
                // the fragment adapter would find no fields and fail on its required __typename.
                reader.rewind()
                _onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
            }
            // Each branch rewinds on its own, so the order of these checks does not decide which
            // fragment is filled. Only the check that matches the typename runs its adapter.
            if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
            }
            // Episode items take the same path, each through its own adapter object so that it
            // produces its own model class.
            if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
            }
            // Series items take the same path and end in the ListSeriesItemProgress fragment
            // adapter.
            if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
            }
            // Special items take the same path and end in the ListSpecialItemProgress fragment
            // adapter.
            if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
            }
            // ListFeatureItem is handled differently. OnListFeatureItem1 reads a nested doc object
            // itself instead of passing the item to a shared fragment adapter.
            if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
            }
            // An unknown typename still produces an Item1. In that case only __typename is set and
            // all six fragment fields are null, so callers must handle the case where no fragment
            // is present.
            return GetHomeScreenProgressesQuery.Item1(
                __typename = _typename,
                onListMovieItem = _onListMovieItem,
                onListVideoItem = _onListVideoItem,
                onListEpisodeItem = _onListEpisodeItem,
                onListSeriesItem = _onListSeriesItem,
                onListSpecialItem = _onListSpecialItem,
                onListFeatureItem = _onListFeatureItem
            )
        }

        /**
         * Writes __typename, then lets each non-null fragment write its fields into the same open
         * object. When every fragment is null, the output object holds only __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onListMovieItem != null) {
                OnListMovieItem1.toJson(writer, customScalarAdapters, value.onListMovieItem)
            }
            if (value.onListVideoItem != null) {
                OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
            }
            if (value.onListEpisodeItem != null) {
                OnListEpisodeItem1.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
            }
            if (value.onListSeriesItem != null) {
                OnListSeriesItem1.toJson(writer, customScalarAdapters, value.onListSeriesItem)
            }
            if (value.onListSpecialItem != null) {
                OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
            }
            if (value.onListFeatureItem != null) {
                OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
            }
        }
    }

    /**
     * Used by Item1 only when __typename is "ListMovieItem". It keeps the typename and passes the
     * whole object to the shared ListMovieItemProgress fragment adapter.
     */
    object OnListMovieItem1 : Adapter<GetHomeScreenProgressesQuery.OnListMovieItem1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListMovieItem1 {
            var _typename: String? = null
            // This loop reads the typename a second time from the same object. On the Item1 path
            // it cannot be missing, because Item1 has already found it there.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A second rewind is needed because the loop above has again read to the end of the
            // object. The fragment adapter then starts from the first field and picks out its own
            // names.
            reader.rewind()
            // The object is already open, so the fragment adapter reads it field by field. Its
            // result becomes the listMovieItemProgress property.
            val _listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListMovieItem1(
                __typename = _typename!!,
                listMovieItemProgress = _listMovieItemProgress
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same object,
         * which flattens the fragment into the item's JSON.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListMovieItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
        }
    }

    /**
     * Video counterpart of OnListMovieItem1, chosen by Item1 for "ListVideoItem". It makes the
     * same two passes over the object, the second one through ListVideoItemProgress.
     */
    object OnListVideoItem1 : Adapter<GetHomeScreenProgressesQuery.OnListVideoItem1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListVideoItem1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind comes after the typename pass, so ListVideoItemProgress sees every field
            // of the item, including those this adapter skipped.
            reader.rewind()
            val _listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListVideoItem1(
                __typename = _typename!!,
                listVideoItemProgress = _listVideoItemProgress
            )
        }

        /**
         * The output layout mirrors the input: __typename first, then the fragment's fields in the
         * same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListVideoItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
        }
    }

    /**
     * Episode counterpart in the OnList branch. Item1 selects it for "ListEpisodeItem", and the
     * object goes to ListEpisodeItemProgress after a rewind.
     */
    object OnListEpisodeItem1 : Adapter<GetHomeScreenProgressesQuery.OnListEpisodeItem1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListEpisodeItem1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the fragment adapter would start at the end of the object and
            // find none of its fields.
            reader.rewind()
            val _listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListEpisodeItem1(
                __typename = _typename!!,
                listEpisodeItemProgress = _listEpisodeItemProgress
            )
        }

        /**
         * Written in the same flattened form that fromJson reads, so the output can be parsed back
         * through Item1.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListEpisodeItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
        }
    }

    /**
     * Series counterpart in the OnList branch. Item1 selects it for "ListSeriesItem", and its
     * progress data comes from ListSeriesItemProgress.
     */
    object OnListSeriesItem1 : Adapter<GetHomeScreenProgressesQuery.OnListSeriesItem1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSeriesItem1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind must come after the typename loop, because both passes read the same
            // buffered object.
            reader.rewind()
            val _listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSeriesItem1(
                __typename = _typename!!,
                listSeriesItemProgress = _listSeriesItemProgress
            )
        }

        /**
         * The fragment adds its fields after __typename, inside the same JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSeriesItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
        }
    }

    /**
     * Special counterpart in the OnList branch. Item1 selects it for "ListSpecialItem", and the
     * object goes to ListSpecialItemProgress.
     */
    object OnListSpecialItem1 : Adapter<GetHomeScreenProgressesQuery.OnListSpecialItem1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSpecialItem1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the buffered item so the fragment adapter can
            // make its own pass.
            reader.rewind()
            val _listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSpecialItem1(
                __typename = _typename!!,
                listSpecialItemProgress = _listSpecialItemProgress
            )
        }

        /**
         * Mirrors fromJson: the typename first, then the fragment's flattened fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSpecialItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
        }
    }

    /**
     * Unlike the other Item1 fragments, this adapter makes one pass and does not rewind. It reads
     * __typename and doc from the position where Item1's rewind left the reader, and it keeps no
     * other field of the item.
     */
    object OnListFeatureItem1 : Adapter<GetHomeScreenProgressesQuery.OnListFeatureItem1> {
        /**
         * "doc" is the second name, so selectName returns 1 for it. Its value is a nested object,
         * not a fragment spread.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListFeatureItem1 {
            var _typename: String? = null
            var _doc: GetHomeScreenProgressesQuery.Doc? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // doc is buffered with obj(true) because Doc rewinds to read its OnFeature
                    // part. A JSON null gives a null doc, and then no Doc adapter runs.
                    1 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is forced with !!, while doc may stay null when the item has no doc
            // field.
            return GetHomeScreenProgressesQuery.OnListFeatureItem1(
                __typename = _typename!!,
                doc = _doc
            )
        }

        /**
         * Writes doc as a nested object, unlike the other fragments, which flatten their fields
         * into the item.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListFeatureItem1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("doc")
            Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
        }
    }

    /**
     * Nested document of a feature list item. Doc reads its scalar fields in one pass, then
     * rewinds and always reads the OnFeature part, with no typename check.
     */
    object Doc : Adapter<GetHomeScreenProgressesQuery.Doc> {
        /**
         * featureDetail is not in this list. The loop below skips it, and OnFeature reads it after
         * the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "featureType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Doc {
            var _typename: String? = null
            var _id: String? = null
            var _title: String? = null
            var _featureType: FeatureType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id is required. It is forced with !! when the model is built, so a doc
                    // without an id fails with a NullPointerException.
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title may be missing or null, and it stays null in both cases.
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // featureType goes through the enum adapter from the type package, wrapped in
                    // nullable() so that a JSON null becomes a null featureType.
                    3 -> _featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has consumed the object, so the reader is rewound. OnFeature then finds
            // featureDetail, which was skipped in the first pass.
            reader.rewind()
            // This call has no condition. In a parsed Doc, onFeature is never null, unlike the
            // inline fragments that possibleTypes selects elsewhere in this file.
            val _onFeature = OnFeature.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.Doc(
                __typename = _typename!!,
                id = _id!!,
                title = _title,
                featureType = _featureType,
                onFeature = _onFeature
            )
        }

        /**
         * Writes the four scalar fields, then OnFeature's featureDetail into the same object,
         * which matches the layout fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Doc) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("featureType")
            FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.featureType)
            OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
        }
    }

    /**
     * Reads only featureDetail from the rewound Doc object. selectName skips the Doc fields that
     * were read before the rewind.
     */
    object OnFeature : Adapter<GetHomeScreenProgressesQuery.OnFeature> {
        val RESPONSE_NAMES: List<String> = listOf("featureDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeature {
            var _featureDetail: GetHomeScreenProgressesQuery.FeatureDetail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // featureDetail is buffered because FeatureDetail rewinds while it chooses
                    // among five fragments. A JSON null gives a null featureDetail.
                    0 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnFeature(
                featureDetail = _featureDetail
            )
        }

        /**
         * Adds featureDetail to the Doc object that Doc.toJson is already writing, so no object of
         * its own is opened here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeature) {
            writer.name("featureDetail")
            FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
        }
    }

    /**
     * Uses the same typename dispatch as Item1, over FeatureSeries, FeatureSpecial, FeatureVideo,
     * FeatureMovie and FeatureEpisode. At most one of its five fragment fields ends up non-null.
     */
    object FeatureDetail : Adapter<GetHomeScreenProgressesQuery.FeatureDetail> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.FeatureDetail {
            var _typename: String? = null
            // All five slots start null. A detail whose typename matches none of the five keeps
            // only its __typename.
            var _onFeatureSeries: GetHomeScreenProgressesQuery.OnFeatureSeries? = null
            var _onFeatureSpecial: GetHomeScreenProgressesQuery.OnFeatureSpecial? = null
            var _onFeatureVideo: GetHomeScreenProgressesQuery.OnFeatureVideo? = null
            var _onFeatureMovie: GetHomeScreenProgressesQuery.OnFeatureMovie? = null
            var _onFeatureEpisode: GetHomeScreenProgressesQuery.OnFeatureEpisode? = null
            // The first pass reads only __typename and leaves the other fields for the chosen
            // fragment adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a typename no fragment can be chosen, so a detail that lacks __typename
            // fails here instead of being returned empty.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only when __typename is exactly "FeatureSeries". Example: "FeatureMovie" fails
            // this check and the two after it, and passes the fourth.
            if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // rewind returns to the first field of the buffered detail so that OnFeatureSeries
                // can read the whole object.
                reader.rewind()
                _onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
            }
            // Special details follow the same rewind-and-read path.
            if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
            }
            // Video details follow the same path.
            if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
            }
            // Movie details follow the same path.
            if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
            }
            // Episode details follow the same path. An unknown typename leaves all five slots
            // null.
            if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
            }
            // __typename needs no !! here, because the null check above has already smart-cast it
            // to String.
            return GetHomeScreenProgressesQuery.FeatureDetail(
                __typename = _typename,
                onFeatureSeries = _onFeatureSeries,
                onFeatureSpecial = _onFeatureSpecial,
                onFeatureVideo = _onFeatureVideo,
                onFeatureMovie = _onFeatureMovie,
                onFeatureEpisode = _onFeatureEpisode
            )
        }

        /**
         * Writes __typename, then the fields of whichever fragment is non-null, all into the
         * object that obj(true) opened around this call.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.FeatureDetail) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onFeatureSeries != null) {
                OnFeatureSeries.toJson(writer, customScalarAdapters, value.onFeatureSeries)
            }
            if (value.onFeatureSpecial != null) {
                OnFeatureSpecial.toJson(writer, customScalarAdapters, value.onFeatureSpecial)
            }
            if (value.onFeatureVideo != null) {
                OnFeatureVideo.toJson(writer, customScalarAdapters, value.onFeatureVideo)
            }
            if (value.onFeatureMovie != null) {
                OnFeatureMovie.toJson(writer, customScalarAdapters, value.onFeatureMovie)
            }
            if (value.onFeatureEpisode != null) {
                OnFeatureEpisode.toJson(writer, customScalarAdapters, value.onFeatureEpisode)
            }
        }
    }

    /**
     * Chosen by FeatureDetail when __typename is "FeatureSeries". It keeps the typename and passes
     * the rest of the object to FeatureSeriesProgress after a rewind.
     */
    object OnFeatureSeries : Adapter<GetHomeScreenProgressesQuery.OnFeatureSeries> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeatureSeries {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename loop has reached the end of the object, so the reader is rewound before
            // the fragment adapter reads it.
            reader.rewind()
            val _featureSeriesProgress = FeatureSeriesProgressImpl_ResponseAdapter.FeatureSeriesProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnFeatureSeries(
                __typename = _typename!!,
                featureSeriesProgress = _featureSeriesProgress
            )
        }

        /**
         * Writes the fragment's fields directly after __typename, inside the featureDetail object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeatureSeries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FeatureSeriesProgressImpl_ResponseAdapter.FeatureSeriesProgress.toJson(writer, customScalarAdapters, value.featureSeriesProgress)
        }
    }

    /**
     * Chosen by FeatureDetail for "FeatureSpecial". The same two passes end in
     * FeatureSpecialProgress.
     */
    object OnFeatureSpecial : Adapter<GetHomeScreenProgressesQuery.OnFeatureSpecial> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeatureSpecial {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This is the second rewind of the same object in this path: FeatureDetail rewound it
            // once, and this adapter rewinds it again.
            reader.rewind()
            val _featureSpecialProgress = FeatureSpecialProgressImpl_ResponseAdapter.FeatureSpecialProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnFeatureSpecial(
                __typename = _typename!!,
                featureSpecialProgress = _featureSpecialProgress
            )
        }

        /**
         * Written in the flattened layout that FeatureDetail.fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeatureSpecial) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FeatureSpecialProgressImpl_ResponseAdapter.FeatureSpecialProgress.toJson(writer, customScalarAdapters, value.featureSpecialProgress)
        }
    }

    /**
     * Chosen by FeatureDetail for "FeatureVideo". The rest of the object goes to
     * FeatureVideoProgress.
     */
    object OnFeatureVideo : Adapter<GetHomeScreenProgressesQuery.OnFeatureVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeatureVideo {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader is rewound so that FeatureVideoProgress also sees the fields this adapter
            // skipped.
            reader.rewind()
            val _featureVideoProgress = FeatureVideoProgressImpl_ResponseAdapter.FeatureVideoProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnFeatureVideo(
                __typename = _typename!!,
                featureVideoProgress = _featureVideoProgress
            )
        }

        /**
         * The typename comes first, then the fragment's fields, all in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeatureVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FeatureVideoProgressImpl_ResponseAdapter.FeatureVideoProgress.toJson(writer, customScalarAdapters, value.featureVideoProgress)
        }
    }

    /**
     * Chosen by FeatureDetail for "FeatureMovie". The rest of the object goes to
     * FeatureMovieProgress.
     */
    object OnFeatureMovie : Adapter<GetHomeScreenProgressesQuery.OnFeatureMovie> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeatureMovie {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter needs the reader back at the first field, which the typename
            // loop moved past.
            reader.rewind()
            val _featureMovieProgress = FeatureMovieProgressImpl_ResponseAdapter.FeatureMovieProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnFeatureMovie(
                __typename = _typename!!,
                featureMovieProgress = _featureMovieProgress
            )
        }

        /**
         * Mirrors fromJson, so the output can be parsed back through FeatureDetail.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeatureMovie) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FeatureMovieProgressImpl_ResponseAdapter.FeatureMovieProgress.toJson(writer, customScalarAdapters, value.featureMovieProgress)
        }
    }

    /**
     * Chosen by FeatureDetail for "FeatureEpisode". The rest of the object goes to
     * FeatureEpisodeProgress.
     */
    object OnFeatureEpisode : Adapter<GetHomeScreenProgressesQuery.OnFeatureEpisode> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnFeatureEpisode {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader is rewound before the fragment's pass over the same buffered detail.
            reader.rewind()
            val _featureEpisodeProgress = FeatureEpisodeProgressImpl_ResponseAdapter.FeatureEpisodeProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnFeatureEpisode(
                __typename = _typename!!,
                featureEpisodeProgress = _featureEpisodeProgress
            )
        }

        /**
         * Adds the fragment's fields after __typename in the same featureDetail object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnFeatureEpisode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FeatureEpisodeProgressImpl_ResponseAdapter.FeatureEpisodeProgress.toJson(writer, customScalarAdapters, value.featureEpisodeProgress)
        }
    }

    /**
     * Used by Item, the element of Lists.items under a location, not by Item1. It parses the
     * object exactly like OnListMovieItem1 but returns a separate model class.
     */
    object OnListMovieItem : Adapter<GetHomeScreenProgressesQuery.OnListMovieItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListMovieItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader is rewound so that ListMovieItemProgress reads the location item from its
            // first field.
            reader.rewind()
            val _listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListMovieItem(
                __typename = _typename!!,
                listMovieItemProgress = _listMovieItemProgress
            )
        }

        /**
         * Writes into the Item object that Lists opened through obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListMovieItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
        }
    }

    /**
     * Video case of Item under a location. The object goes to ListVideoItemProgress after a
     * rewind.
     */
    object OnListVideoItem : Adapter<GetHomeScreenProgressesQuery.OnListVideoItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListVideoItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without the rewind, the fragment adapter would start at the end of the object and
            // find none of its fields.
            reader.rewind()
            val _listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListVideoItem(
                __typename = _typename!!,
                listVideoItemProgress = _listVideoItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListVideoItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
        }
    }

    /**
     * Episode case of Item under a location. The object goes to ListEpisodeItemProgress.
     */
    object OnListEpisodeItem : Adapter<GetHomeScreenProgressesQuery.OnListEpisodeItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListEpisodeItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind comes before the fragment's pass, as in every single-fragment adapter in
            // this file.
            reader.rewind()
            val _listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListEpisodeItem(
                __typename = _typename!!,
                listEpisodeItemProgress = _listEpisodeItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListEpisodeItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
        }
    }

    /**
     * Series case of Item under a location. The object goes to ListSeriesItemProgress.
     */
    object OnListSeriesItem : Adapter<GetHomeScreenProgressesQuery.OnListSeriesItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSeriesItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the first field of the buffered item so the fragment adapter
            // can read it again.
            reader.rewind()
            val _listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSeriesItem(
                __typename = _typename!!,
                listSeriesItemProgress = _listSeriesItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSeriesItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
        }
    }

    /**
     * Special case of Item under a location. The object goes to ListSpecialItemProgress.
     */
    object OnListSpecialItem : Adapter<GetHomeScreenProgressesQuery.OnListSpecialItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSpecialItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the whole item again from its first field.
            reader.rewind()
            val _listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSpecialItem(
                __typename = _typename!!,
                listSpecialItemProgress = _listSpecialItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSpecialItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
        }
    }

    /**
     * Under a location list, a feature item is read through the shared ListFeatureItemProgress
     * fragment after a rewind. Under OnList, OnListFeatureItem1 reads a nested doc directly
     * instead.
     */
    object OnListFeatureItem : Adapter<GetHomeScreenProgressesQuery.OnListFeatureItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListFeatureItem {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader is rewound so that ListFeatureItemProgress reads the feature item from
            // its start.
            reader.rewind()
            val _listFeatureItemProgress = ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListFeatureItem(
                __typename = _typename!!,
                listFeatureItemProgress = _listFeatureItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListFeatureItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.toJson(writer, customScalarAdapters, value.listFeatureItemProgress)
        }
    }

    /**
     * Reads the screen object in a single pass. Only its items need buffering, and each element
     * gets that from obj(true).
     */
    object Screens : Adapter<GetHomeScreenProgressesQuery.Screens> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "screenItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Screens {
            var _typename: String? = null
            var _id: String? = null
            var _screenItems: List<GetHomeScreenProgressesQuery.ScreenItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each screen item is buffered because ScreenItem reads __typename first and
                    // then rewinds for the adapter of its section type. Example: "screenItems":
                    // null gives a null list, and [] gives an empty list.
                    2 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename and id are required. A screen that lacks either one makes !! throw a
            // NullPointerException.
            return GetHomeScreenProgressesQuery.Screens(
                __typename = _typename!!,
                id = _id!!,
                screenItems = _screenItems
            )
        }

        /**
         * Writes the three fields in the same order as RESPONSE_NAMES, inside the object opened by
         * Data's obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Screens) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("screenItems")
            ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
        }
    }

    /**
     * Decides what kind of section a screen item is from its __typename: Locations, List, or one
     * of four dynamic section types. None of the six section adapters reads __typename itself.
     * Each picks its own fields from the same buffered object after a rewind.
     */
    object ScreenItem : Adapter<GetHomeScreenProgressesQuery.ScreenItem> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.ScreenItem {
            var _typename: String? = null
            // One slot per section type. At most one is filled, because each check below names a
            // different type.
            var _onLocations: GetHomeScreenProgressesQuery.OnLocations? = null
            var _onList: GetHomeScreenProgressesQuery.OnList? = null
            var _onDynamicSectionPremieresPrograms: GetHomeScreenProgressesQuery.OnDynamicSectionPremieresPrograms? = null
            var _onDynamicSectionLeavingSoon: GetHomeScreenProgressesQuery.OnDynamicSectionLeavingSoon? = null
            var _onDynamicSectionRecentlyAdded: GetHomeScreenProgressesQuery.OnDynamicSectionRecentlyAdded? = null
            var _onDynamicSectionPersonalizedRecommendations: GetHomeScreenProgressesQuery.OnDynamicSectionPersonalizedRecommendations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A screen item that lacks __typename fails here, before any section adapter runs.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only for the typename "Locations". The matching adapter then reads locationId
            // and location.
            if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The first pass consumed the object, so the reader goes back to the first field
                // before OnLocations reads it.
                reader.rewind()
                _onLocations = OnLocations.fromJson(reader, customScalarAdapters)
            }
            // The GraphQL type here is named "List". It is unrelated to Kotlin's List and selects
            // the OnList adapter.
            if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onList = OnList.fromJson(reader, customScalarAdapters)
            }
            // Each dynamic section type has its own adapter and its own item type, Item2 for this
            // one.
            if (possibleTypes("DynamicSectionPremieresPrograms").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onDynamicSectionPremieresPrograms = OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
            }
            // The leaving-soon section reads its items through Item3.
            if (possibleTypes("DynamicSectionLeavingSoon").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onDynamicSectionLeavingSoon = OnDynamicSectionLeavingSoon.fromJson(reader, customScalarAdapters)
            }
            // The recently-added section reads its items through Item4.
            if (possibleTypes("DynamicSectionRecentlyAdded").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onDynamicSectionRecentlyAdded = OnDynamicSectionRecentlyAdded.fromJson(reader, customScalarAdapters)
            }
            // The personalized-recommendations section reads its items through Item5.
            if (possibleTypes("DynamicSectionPersonalizedRecommendations").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onDynamicSectionPersonalizedRecommendations = OnDynamicSectionPersonalizedRecommendations.fromJson(reader, customScalarAdapters)
            }
            // An unknown section typename yields a ScreenItem whose section fields are all null.
            return GetHomeScreenProgressesQuery.ScreenItem(
                __typename = _typename,
                onLocations = _onLocations,
                onList = _onList,
                onDynamicSectionPremieresPrograms = _onDynamicSectionPremieresPrograms,
                onDynamicSectionLeavingSoon = _onDynamicSectionLeavingSoon,
                onDynamicSectionRecentlyAdded = _onDynamicSectionRecentlyAdded,
                onDynamicSectionPersonalizedRecommendations = _onDynamicSectionPersonalizedRecommendations
            )
        }

        /**
         * Writes __typename, then the non-null section's fields into the same object. This is the
         * only place that writes the typename for sections, which do not write it themselves.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.ScreenItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onLocations != null) {
                OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
            }
            if (value.onList != null) {
                OnList.toJson(writer, customScalarAdapters, value.onList)
            }
            if (value.onDynamicSectionPremieresPrograms != null) {
                OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters, value.onDynamicSectionPremieresPrograms)
            }
            if (value.onDynamicSectionLeavingSoon != null) {
                OnDynamicSectionLeavingSoon.toJson(writer, customScalarAdapters, value.onDynamicSectionLeavingSoon)
            }
            if (value.onDynamicSectionRecentlyAdded != null) {
                OnDynamicSectionRecentlyAdded.toJson(writer, customScalarAdapters, value.onDynamicSectionRecentlyAdded)
            }
            if (value.onDynamicSectionPersonalizedRecommendations != null) {
                OnDynamicSectionPersonalizedRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPersonalizedRecommendations)
            }
        }
    }

    /**
     * Read for screen items of type "Locations". locationId is required, and location is an
     * optional nested object read in one pass.
     */
    object OnLocations : Adapter<GetHomeScreenProgressesQuery.OnLocations> {
        val RESPONSE_NAMES: List<String> = listOf("locationId", "location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnLocations {
            var _locationId: String? = null
            var _location: GetHomeScreenProgressesQuery.Location? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Location never rewinds, so it is not buffered here. The items list further
                    // down buffers each of its elements for Item.
                    1 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnLocations(
                locationId = _locationId!!,
                location = _location
            )
        }

        /**
         * Written into the ScreenItem object after its __typename. location is written as a nested
         * object, or as null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnLocations) {
            writer.name("locationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
            writer.name("location")
            Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
        }
    }

    /**
     * Nested location object, with a required __typename and id and an optional lists object.
     */
    object Location : Adapter<GetHomeScreenProgressesQuery.Location> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "lists")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Location {
            var _typename: String? = null
            var _id: String? = null
            var _lists: GetHomeScreenProgressesQuery.Lists? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Lists reads its fields in one pass, so the plain obj() is enough.
                    2 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing __typename or id makes !! throw a NullPointerException. A missing lists
            // field leaves lists null.
            return GetHomeScreenProgressesQuery.Location(
                __typename = _typename!!,
                id = _id!!,
                lists = _lists
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Location) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lists")
            Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
        }
    }

    /**
     * Holds the items of a location. Each element goes to Item, which needs obj(true) for its
     * rewinds.
     */
    object Lists : Adapter<GetHomeScreenProgressesQuery.Lists> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Lists {
            var _typename: String? = null
            var _id: String? = null
            var _items: List<GetHomeScreenProgressesQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Example: "items": [{"__typename":"ListSeriesItem"}, null] gives an Item with
                    // onListSeriesItem set, then a null entry.
                    2 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Location, __typename and id are required and items may be null.
            return GetHomeScreenProgressesQuery.Lists(
                __typename = _typename!!,
                id = _id!!,
                items = _items
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Lists) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("items")
            Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Dispatches a location list item by __typename over six item types, checking ListFeatureItem
     * first. Each check names a different type, so the order does not affect the result.
     */
    object Item : Adapter<GetHomeScreenProgressesQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item {
            var _typename: String? = null
            // All six slots start null. An item whose typename matches none of them keeps only its
            // __typename.
            var _onListFeatureItem: GetHomeScreenProgressesQuery.OnListFeatureItem? = null
            var _onListMovieItem: GetHomeScreenProgressesQuery.OnListMovieItem? = null
            var _onListVideoItem: GetHomeScreenProgressesQuery.OnListVideoItem? = null
            var _onListEpisodeItem: GetHomeScreenProgressesQuery.OnListEpisodeItem? = null
            var _onListSeriesItem: GetHomeScreenProgressesQuery.OnListSeriesItem? = null
            var _onListSpecialItem: GetHomeScreenProgressesQuery.OnListSpecialItem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a typename none of the checks below can be evaluated, so the item fails
            // here.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only for "ListFeatureItem", which here is read through the shared fragment
            // adapter rather than through a nested doc.
            if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The reader is rewound so that the chosen adapter reads the item from its first
                // field.
                reader.rewind()
                _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
            }
            // Movie items go to OnListMovieItem, the location counterpart of OnListMovieItem1.
            if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
            }
            // Video items go to OnListVideoItem.
            if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
            }
            // Episode items go to OnListEpisodeItem.
            if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
            }
            // Series items go to OnListSeriesItem.
            if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
            }
            // Special items go to OnListSpecialItem.
            if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
            }
            // __typename is already smart-cast to a non-null String by the check above.
            return GetHomeScreenProgressesQuery.Item(
                __typename = _typename,
                onListFeatureItem = _onListFeatureItem,
                onListMovieItem = _onListMovieItem,
                onListVideoItem = _onListVideoItem,
                onListEpisodeItem = _onListEpisodeItem,
                onListSeriesItem = _onListSeriesItem,
                onListSpecialItem = _onListSpecialItem
            )
        }

        /**
         * Writes __typename, then the fields of whichever item fragment is non-null, into the
         * object that Lists opened through obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onListFeatureItem != null) {
                OnListFeatureItem.toJson(writer, customScalarAdapters, value.onListFeatureItem)
            }
            if (value.onListMovieItem != null) {
                OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
            }
            if (value.onListVideoItem != null) {
                OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
            }
            if (value.onListEpisodeItem != null) {
                OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
            }
            if (value.onListSeriesItem != null) {
                OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
            }
            if (value.onListSpecialItem != null) {
                OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
            }
        }
    }

    /**
     * Dynamic section whose items go through Item2. Unlike OnList, it has no id field, only
     * orderedList and items.
     */
    object OnDynamicSectionPremieresPrograms : Adapter<GetHomeScreenProgressesQuery.OnDynamicSectionPremieresPrograms> {
        val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnDynamicSectionPremieresPrograms {
            var _orderedList: Boolean? = null
            var _items: List<GetHomeScreenProgressesQuery.Item2?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // orderedList may be missing or null, and it stays null either way.
                    0 -> _orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each element may be null, and each non-null element is buffered for Item2's
                    // rewinds.
                    1 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnDynamicSectionPremieresPrograms(
                orderedList = _orderedList,
                items = _items
            )
        }

        /**
         * Written after ScreenItem's __typename, in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnDynamicSectionPremieresPrograms) {
            writer.name("orderedList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
            writer.name("items")
            Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Dispatches on Series, Special, Movie and Episode rather than on list item types. Each match
     * passes the object to a preview-progress fragment adapter.
     */
    object Item2 : Adapter<GetHomeScreenProgressesQuery.Item2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item2 {
            var _typename: String? = null
            var _onSeries: GetHomeScreenProgressesQuery.OnSeries? = null
            var _onSpecial: GetHomeScreenProgressesQuery.OnSpecial? = null
            var _onMovie: GetHomeScreenProgressesQuery.OnMovie? = null
            var _onEpisode: GetHomeScreenProgressesQuery.OnEpisode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An element that lacks __typename fails here, before any fragment adapter runs.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Example: __typename "Movie" fails this check and the Special check, then passes the
            // Movie check, so only onMovie is set.
            if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The reader is rewound so that OnSeries reads the whole buffered element.
                reader.rewind()
                _onSeries = OnSeries.fromJson(reader, customScalarAdapters)
            }
            // Special elements follow the same rewind-and-read path.
            if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
            }
            // Movie elements follow the same path.
            if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onMovie = OnMovie.fromJson(reader, customScalarAdapters)
            }
            // Episode elements follow the same path. An unknown typename leaves all four slots
            // null.
            if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
            }
            return GetHomeScreenProgressesQuery.Item2(
                __typename = _typename,
                onSeries = _onSeries,
                onSpecial = _onSpecial,
                onMovie = _onMovie,
                onEpisode = _onEpisode
            )
        }

        /**
         * Writes __typename, then the fields of whichever of the four fragments is non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onSeries != null) {
                OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
            }
            if (value.onSpecial != null) {
                OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
            }
            if (value.onMovie != null) {
                OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
            }
            if (value.onEpisode != null) {
                OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
            }
        }
    }

    /**
     * Item2's Series case. The result wraps SeriesPreviewProgress. OnSeries1 and OnSeries2 below
     * repeat this for Item3 and Item4, each with its own model class.
     */
    object OnSeries : Adapter<GetHomeScreenProgressesQuery.OnSeries> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSeries {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename loop reached the end of the element, so the reader is rewound before
            // SeriesPreviewProgress reads it.
            reader.rewind()
            val _seriesPreviewProgress = SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSeries(
                __typename = _typename!!,
                seriesPreviewProgress = _seriesPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSeries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.toJson(writer, customScalarAdapters, value.seriesPreviewProgress)
        }
    }

    /**
     * Item2's Special case. The result wraps SpecialPreviewProgress.
     */
    object OnSpecial : Adapter<GetHomeScreenProgressesQuery.OnSpecial> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSpecial {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind is required so that the fragment adapter sees the fields skipped above.
            reader.rewind()
            val _specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSpecial(
                __typename = _typename!!,
                specialPreviewProgress = _specialPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSpecial) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
        }
    }

    /**
     * Item2's Movie case. The result wraps MoviePreviewProgress.
     */
    object OnMovie : Adapter<GetHomeScreenProgressesQuery.OnMovie> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnMovie {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the first field of the buffered element for the fragment's
            // pass.
            reader.rewind()
            val _moviePreviewProgress = MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnMovie(
                __typename = _typename!!,
                moviePreviewProgress = _moviePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnMovie) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
        }
    }

    /**
     * Item2's Episode case. The result wraps EpisodePreviewProgress.
     */
    object OnEpisode : Adapter<GetHomeScreenProgressesQuery.OnEpisode> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnEpisode {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same element again from its start.
            reader.rewind()
            val _episodePreviewProgress = EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnEpisode(
                __typename = _typename!!,
                episodePreviewProgress = _episodePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnEpisode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.toJson(writer, customScalarAdapters, value.episodePreviewProgress)
        }
    }

    /**
     * Leaving-soon section. It has the same two fields as the premieres section, but its items go
     * through Item3.
     */
    object OnDynamicSectionLeavingSoon : Adapter<GetHomeScreenProgressesQuery.OnDynamicSectionLeavingSoon> {
        val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnDynamicSectionLeavingSoon {
            var _orderedList: Boolean? = null
            var _items: List<GetHomeScreenProgressesQuery.Item3?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are buffered for Item3, and a JSON null for the whole field leaves
                    // items null.
                    1 -> _items = Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnDynamicSectionLeavingSoon(
                orderedList = _orderedList,
                items = _items
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnDynamicSectionLeavingSoon) {
            writer.name("orderedList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
            writer.name("items")
            Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Same dispatch as Item2, over Series, Special, Movie and Episode, but it fills the OnSeries1
     * to OnEpisode1 model classes.
     */
    object Item3 : Adapter<GetHomeScreenProgressesQuery.Item3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item3 {
            var _typename: String? = null
            var _onSeries: GetHomeScreenProgressesQuery.OnSeries1? = null
            var _onSpecial: GetHomeScreenProgressesQuery.OnSpecial1? = null
            var _onMovie: GetHomeScreenProgressesQuery.OnMovie1? = null
            var _onEpisode: GetHomeScreenProgressesQuery.OnEpisode1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing typename fails here, as in the other dispatching adapters.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only for "Series". At most one of the four checks can be true for a given
            // element.
            if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The first pass left the reader at the end of the element, so it is rewound.
                reader.rewind()
                _onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onSpecial = OnSpecial1.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onMovie = OnMovie1.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onEpisode = OnEpisode1.fromJson(reader, customScalarAdapters)
            }
            // An unknown typename yields an Item3 that holds only __typename.
            return GetHomeScreenProgressesQuery.Item3(
                __typename = _typename,
                onSeries = _onSeries,
                onSpecial = _onSpecial,
                onMovie = _onMovie,
                onEpisode = _onEpisode
            )
        }

        /**
         * Fragment fields are flattened into the element after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onSeries != null) {
                OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
            }
            if (value.onSpecial != null) {
                OnSpecial1.toJson(writer, customScalarAdapters, value.onSpecial)
            }
            if (value.onMovie != null) {
                OnMovie1.toJson(writer, customScalarAdapters, value.onMovie)
            }
            if (value.onEpisode != null) {
                OnEpisode1.toJson(writer, customScalarAdapters, value.onEpisode)
            }
        }
    }

    /**
     * Item3's Series case. It has the same two passes as OnSeries and also ends in
     * SeriesPreviewProgress.
     */
    object OnSeries1 : Adapter<GetHomeScreenProgressesQuery.OnSeries1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSeries1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader is rewound so that the fragment adapter sees the whole element.
            reader.rewind()
            val _seriesPreviewProgress = SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSeries1(
                __typename = _typename!!,
                seriesPreviewProgress = _seriesPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSeries1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.toJson(writer, customScalarAdapters, value.seriesPreviewProgress)
        }
    }

    /**
     * Item3's Special case, which ends in SpecialPreviewProgress.
     */
    object OnSpecial1 : Adapter<GetHomeScreenProgressesQuery.OnSpecial1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSpecial1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding here is needed because the typename pass consumed the element.
            reader.rewind()
            val _specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSpecial1(
                __typename = _typename!!,
                specialPreviewProgress = _specialPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSpecial1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
        }
    }

    /**
     * Item3's Movie case, which ends in MoviePreviewProgress.
     */
    object OnMovie1 : Adapter<GetHomeScreenProgressesQuery.OnMovie1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnMovie1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the element again from its first field.
            reader.rewind()
            val _moviePreviewProgress = MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnMovie1(
                __typename = _typename!!,
                moviePreviewProgress = _moviePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnMovie1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
        }
    }

    /**
     * Item3's Episode case, which ends in EpisodePreviewProgress.
     */
    object OnEpisode1 : Adapter<GetHomeScreenProgressesQuery.OnEpisode1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnEpisode1 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind comes before the fragment's pass over the same buffered element.
            reader.rewind()
            val _episodePreviewProgress = EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnEpisode1(
                __typename = _typename!!,
                episodePreviewProgress = _episodePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnEpisode1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.toJson(writer, customScalarAdapters, value.episodePreviewProgress)
        }
    }

    /**
     * Recently-added section. It has the same two fields as the other dynamic sections, with items
     * going through Item4.
     */
    object OnDynamicSectionRecentlyAdded : Adapter<GetHomeScreenProgressesQuery.OnDynamicSectionRecentlyAdded> {
        val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnDynamicSectionRecentlyAdded {
            var _orderedList: Boolean? = null
            var _items: List<GetHomeScreenProgressesQuery.Item4?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are buffered for Item4's rewinds. A null entry stays null in the
                    // list.
                    1 -> _items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnDynamicSectionRecentlyAdded(
                orderedList = _orderedList,
                items = _items
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnDynamicSectionRecentlyAdded) {
            writer.name("orderedList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
            writer.name("items")
            Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Same four-way dispatch as Item2 and Item3, filling the OnSeries2 to OnEpisode2 model
     * classes.
     */
    object Item4 : Adapter<GetHomeScreenProgressesQuery.Item4> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item4 {
            var _typename: String? = null
            var _onSeries: GetHomeScreenProgressesQuery.OnSeries2? = null
            var _onSpecial: GetHomeScreenProgressesQuery.OnSpecial2? = null
            var _onMovie: GetHomeScreenProgressesQuery.OnMovie2? = null
            var _onEpisode: GetHomeScreenProgressesQuery.OnEpisode2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing typename fails here before any fragment is read.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only for "Series". Each of the following checks names a different type.
            if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The reader is rewound so that OnSeries2 reads the element from its start.
                reader.rewind()
                _onSeries = OnSeries2.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onSpecial = OnSpecial2.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onMovie = OnMovie2.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onEpisode = OnEpisode2.fromJson(reader, customScalarAdapters)
            }
            // With an unknown typename, all four fragment fields are null.
            return GetHomeScreenProgressesQuery.Item4(
                __typename = _typename,
                onSeries = _onSeries,
                onSpecial = _onSpecial,
                onMovie = _onMovie,
                onEpisode = _onEpisode
            )
        }

        /**
         * Writes __typename, then the fields of the one non-null fragment, if there is one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item4) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onSeries != null) {
                OnSeries2.toJson(writer, customScalarAdapters, value.onSeries)
            }
            if (value.onSpecial != null) {
                OnSpecial2.toJson(writer, customScalarAdapters, value.onSpecial)
            }
            if (value.onMovie != null) {
                OnMovie2.toJson(writer, customScalarAdapters, value.onMovie)
            }
            if (value.onEpisode != null) {
                OnEpisode2.toJson(writer, customScalarAdapters, value.onEpisode)
            }
        }
    }

    /**
     * Item4's Series case, which ends in SeriesPreviewProgress.
     */
    object OnSeries2 : Adapter<GetHomeScreenProgressesQuery.OnSeries2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSeries2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind is required after the typename pass.
            reader.rewind()
            val _seriesPreviewProgress = SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSeries2(
                __typename = _typename!!,
                seriesPreviewProgress = _seriesPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSeries2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.toJson(writer, customScalarAdapters, value.seriesPreviewProgress)
        }
    }

    /**
     * Item4's Special case, which ends in SpecialPreviewProgress.
     */
    object OnSpecial2 : Adapter<GetHomeScreenProgressesQuery.OnSpecial2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnSpecial2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader returns to the first field so the fragment can read the element again.
            reader.rewind()
            val _specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnSpecial2(
                __typename = _typename!!,
                specialPreviewProgress = _specialPreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnSpecial2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
        }
    }

    /**
     * Item4's Movie case, which ends in MoviePreviewProgress.
     */
    object OnMovie2 : Adapter<GetHomeScreenProgressesQuery.OnMovie2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnMovie2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets MoviePreviewProgress see every field of the element.
            reader.rewind()
            val _moviePreviewProgress = MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnMovie2(
                __typename = _typename!!,
                moviePreviewProgress = _moviePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnMovie2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
        }
    }

    /**
     * Item4's Episode case, which ends in EpisodePreviewProgress.
     */
    object OnEpisode2 : Adapter<GetHomeScreenProgressesQuery.OnEpisode2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnEpisode2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter rereads the element from its start.
            reader.rewind()
            val _episodePreviewProgress = EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnEpisode2(
                __typename = _typename!!,
                episodePreviewProgress = _episodePreviewProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnEpisode2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.toJson(writer, customScalarAdapters, value.episodePreviewProgress)
        }
    }

    /**
     * Personalized-recommendations section, whose items go through Item5, which works on list item
     * types instead of media types.
     */
    object OnDynamicSectionPersonalizedRecommendations : Adapter<GetHomeScreenProgressesQuery.OnDynamicSectionPersonalizedRecommendations> {
        val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnDynamicSectionPersonalizedRecommendations {
            var _orderedList: Boolean? = null
            var _items: List<GetHomeScreenProgressesQuery.Item5?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are buffered for Item5's rewinds. A missing items field leaves
                    // items null.
                    1 -> _items = Item5.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeScreenProgressesQuery.OnDynamicSectionPersonalizedRecommendations(
                orderedList = _orderedList,
                items = _items
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnDynamicSectionPersonalizedRecommendations) {
            writer.name("orderedList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
            writer.name("items")
            Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Only four list item types are recognized here. There is no ListEpisodeItem and no
     * ListFeatureItem branch, so items with those typenames keep only __typename.
     */
    object Item5 : Adapter<GetHomeScreenProgressesQuery.Item5> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.Item5 {
            var _typename: String? = null
            var _onListMovieItem: GetHomeScreenProgressesQuery.OnListMovieItem2? = null
            var _onListVideoItem: GetHomeScreenProgressesQuery.OnListVideoItem2? = null
            var _onListSeriesItem: GetHomeScreenProgressesQuery.OnListSeriesItem2? = null
            var _onListSpecialItem: GetHomeScreenProgressesQuery.OnListSpecialItem2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An element that lacks __typename fails here, before any branch is evaluated.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // True only for "ListMovieItem". Example: "ListEpisodeItem" matches none of the four
            // checks and leaves every fragment field null.
            if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // The reader is rewound so that OnListMovieItem2 reads the element from its first
                // field.
                reader.rewind()
                _onListMovieItem = OnListMovieItem2.fromJson(reader, customScalarAdapters)
            }
            // Video items take the same rewind-and-read path.
            if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
            }
            // Series items take the same path.
            if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSeriesItem = OnListSeriesItem2.fromJson(reader, customScalarAdapters)
            }
            // Special items take the same path.
            if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _onListSpecialItem = OnListSpecialItem2.fromJson(reader, customScalarAdapters)
            }
            return GetHomeScreenProgressesQuery.Item5(
                __typename = _typename,
                onListMovieItem = _onListMovieItem,
                onListVideoItem = _onListVideoItem,
                onListSeriesItem = _onListSeriesItem,
                onListSpecialItem = _onListSpecialItem
            )
        }

        /**
         * Writes __typename, then the one non-null fragment, if there is one, into the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.Item5) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onListMovieItem != null) {
                OnListMovieItem2.toJson(writer, customScalarAdapters, value.onListMovieItem)
            }
            if (value.onListVideoItem != null) {
                OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
            }
            if (value.onListSeriesItem != null) {
                OnListSeriesItem2.toJson(writer, customScalarAdapters, value.onListSeriesItem)
            }
            if (value.onListSpecialItem != null) {
                OnListSpecialItem2.toJson(writer, customScalarAdapters, value.onListSpecialItem)
            }
        }
    }

    /**
     * Item5's movie case. The object goes to ListMovieItemProgress after a rewind, as in
     * OnListMovieItem1 and OnListMovieItem.
     */
    object OnListMovieItem2 : Adapter<GetHomeScreenProgressesQuery.OnListMovieItem2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListMovieItem2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename pass reached the end of the element, so the reader is rewound before
            // the fragment reads it.
            reader.rewind()
            val _listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListMovieItem2(
                __typename = _typename!!,
                listMovieItemProgress = _listMovieItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListMovieItem2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
        }
    }

    /**
     * Item5's video case, which ends in ListVideoItemProgress.
     */
    object OnListVideoItem2 : Adapter<GetHomeScreenProgressesQuery.OnListVideoItem2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListVideoItem2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter see the fields skipped above.
            reader.rewind()
            val _listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListVideoItem2(
                __typename = _typename!!,
                listVideoItemProgress = _listVideoItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListVideoItem2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
        }
    }

    /**
     * Item5's series case, which ends in ListSeriesItemProgress.
     */
    object OnListSeriesItem2 : Adapter<GetHomeScreenProgressesQuery.OnListSeriesItem2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSeriesItem2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The reader returns to the first field of the buffered element.
            reader.rewind()
            val _listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSeriesItem2(
                __typename = _typename!!,
                listSeriesItemProgress = _listSeriesItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSeriesItem2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
        }
    }

    /**
     * Item5's special case, which ends in ListSpecialItemProgress.
     */
    object OnListSpecialItem2 : Adapter<GetHomeScreenProgressesQuery.OnListSpecialItem2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenProgressesQuery.OnListSpecialItem2 {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind comes before the fragment's pass over the same element, as in every
            // single-fragment adapter here.
            reader.rewind()
            val _listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
            return GetHomeScreenProgressesQuery.OnListSpecialItem2(
                __typename = _typename!!,
                listSpecialItemProgress = _listSpecialItemProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenProgressesQuery.OnListSpecialItem2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
        }
    }
}
