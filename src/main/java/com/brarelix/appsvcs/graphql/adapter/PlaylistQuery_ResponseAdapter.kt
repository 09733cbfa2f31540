/*
 * Converts the JSON response of the playlist query to and from PlaylistQuery model objects, with
 * one adapter object for each selection level. Reading starts in Data, which passes the "list"
 * field to List. List reads its scalars directly, uses SponsorLogo for the logo and uses Item for
 * each element of "items". Item reads __typename, then for the matching concrete type rewinds the
 * reader and passes the same JSON object to an On... adapter, which delegates to a fragment
 * adapter. Writing walks the same tree in the same field order.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.PlaylistQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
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

/**
 * Groups the adapters as singletons; none keeps mutable state of its own between calls.
 */
public object PlaylistQuery_ResponseAdapter {
	public object Data : Adapter<PlaylistQuery.Data> {
		/**
		 * The position of each name here is the index that selectName returns and that the when
		 * branch below matches on, so reordering this list means renumbering the branches.
		 */
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.Data {
			var _list: PlaylistQuery.List? = null

			while (true) {
				// selectName gives the index of the next field name within RESPONSE_NAMES; any
				// result without a matching branch ends the loop.
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj() wraps List so that it opens and closes the JSON object, and nullable()
					// turns a JSON null into null; if "list" never appears, _list also stays null.
					0 -> _list = List.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return PlaylistQuery.Data(
				list = _list
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.Data,
		) {
			// Writes only the name/value pair; the object wrapper around this adapter opens and
			// closes the enclosing JSON object.
			writer.name("list")
			List.obj().nullable().toJson(writer, customScalarAdapters, value.list)
		}
	}

	public object Item : Adapter<PlaylistQuery.Item> {
		/**
		 * Only the type name is read in the first pass; the remaining fields are read later by
		 * whichever fragment adapter matches, after a rewind.
		 */
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.Item {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Fails with IllegalStateException when the object has no __typename, because every
			// type check below depends on it.
			check(__typename != null) {
				"__typename was not found"
			}


			var onListMovieItem: PlaylistQuery.OnListMovieItem?  = null
			// evaluate is true only when __typename is "ListMovieItem". The six checks name six
			// different types, so at most one branch runs. For example, "ListTopicItem" fills only
			// onListTopicItem, and an unlisted type name leaves all six null and keeps only the
			// name.
			if (possibleTypes("ListMovieItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  // Moves the reader back to the start of this object so the fragment adapter can read
			  // fields that the first loop went past; this depends on List reading items through
			  // obj(true), which buffers each item.
			  reader.rewind()
			  onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
			}

			var onListVideoItem: PlaylistQuery.OnListVideoItem?  = null
			if (possibleTypes("ListVideoItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  reader.rewind()
			  onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
			}

			var onListEpisodeItem: PlaylistQuery.OnListEpisodeItem?  = null
			if (possibleTypes("ListEpisodeItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  reader.rewind()
			  onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
			}

			var onListSeriesItem: PlaylistQuery.OnListSeriesItem?  = null
			if (possibleTypes("ListSeriesItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  reader.rewind()
			  onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
			}

			var onListTopicItem: PlaylistQuery.OnListTopicItem?  = null
			if (possibleTypes("ListTopicItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  reader.rewind()
			  onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
			}

			var onListSpecialItem: PlaylistQuery.OnListSpecialItem?  = null
			if (possibleTypes("ListSpecialItem").evaluate(
			      customScalarAdapters.adapterContext.variables(),
			      __typename,
			      customScalarAdapters.adapterContext, null)) {
			  reader.rewind()
			  onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
			}

			return PlaylistQuery.Item(
				__typename = __typename,
				onListMovieItem = onListMovieItem,
				onListVideoItem = onListVideoItem,
				onListEpisodeItem = onListEpisodeItem,
				onListSeriesItem = onListSeriesItem,
				onListTopicItem = onListTopicItem,
				onListSpecialItem = onListSpecialItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.Item,
		) {
			// The type name goes first, and the fields of a non-null fragment are then written
			// into the same JSON object.
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			// Fragments that are null write nothing, so only the matched type's fields show up in
			// the output.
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
			if (value.onListTopicItem != null) {
				OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
			}
			if (value.onListSpecialItem != null) {
				OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
			}
		}
	}

	public object List : Adapter<PlaylistQuery.List> {
		/**
		 * Indices 0 to 7 of this list correspond to the when branches in fromJson.
		 */
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "slug", "directPlay", "continuouslyPlay", "sponsorLogo", "displayTitle", "items")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.List {
			var _id: String? = null
			var _title: String? = null
			var _slug: String? = null
			var _directPlay: Boolean? = null
			var _continuouslyPlay: Boolean? = null
			var _sponsorLogo: PlaylistQuery.SponsorLogo? = null
			var _displayTitle: String? = null
			var _items: kotlin.collections.List<PlaylistQuery.Item?>? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Only id uses the non-nullable StringAdapter; the other seven fields accept
					// null.
					0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					3 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					4 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					// sponsorLogo is read as a nested object by SponsorLogo, and the field may be
					// null.
					5 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
					6 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// Read from the inside out: obj(true) buffers each element so Item can rewind,
					// the inner nullable allows null elements, list() reads the array and the
					// outer nullable allows the whole field to be null. For example,
					// [{"__typename":"ListMovieItem"}, null] becomes a two-element list whose
					// second entry is null.
					7 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// _id!! throws NullPointerException when the response has no "id"; every other missing
			// field simply stays null.
			return PlaylistQuery.List(
				id = _id!!,
				title = _title,
				slug = _slug,
				directPlay = _directPlay,
				continuouslyPlay = _continuouslyPlay,
				sponsorLogo = _sponsorLogo,
				displayTitle = _displayTitle,
				items = _items
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.List,
		) {
			// Writes every field in RESPONSE_NAMES order, emitting the name even when the value is
			// null.
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("title")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
			writer.name("slug")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
			writer.name("directPlay")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
			writer.name("continuouslyPlay")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
			writer.name("sponsorLogo")
			SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
			writer.name("displayTitle")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
			writer.name("items")
			// Uses the same adapter chain as fromJson, so writing follows the same buffering and
			// nullability rules as reading.
			Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
		}
	}

	/**
	 * Reads one object whose type has already been found to be ListEpisodeItem, keeping __typename
	 * and the episode fragment's fields.
	 */
	public object OnListEpisodeItem : Adapter<PlaylistQuery.OnListEpisodeItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListEpisodeItem {
			var __typename: String? = null

			// This pass only picks up __typename; the loop ends once selectName returns no listed
			// index.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Rewinds again so the fragment adapter starts at the beginning of the object and sees
			// all of its fields.
			reader.rewind()
			val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)

			// __typename!! throws when the name was absent; when called from Item, the earlier
			// check has already made sure it is present.
			return PlaylistQuery.OnListEpisodeItem(
				__typename = __typename!!,
				listEpisodeItem = listEpisodeItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListEpisodeItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			// The fragment adapter writes its own fields into the same open object, directly after
			// __typename.
			ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
		}
	}

	/**
	 * Has the same two-pass read as the episode adapter, but hands the rewound object to the movie
	 * fragment adapter.
	 */
	public object OnListMovieItem : Adapter<PlaylistQuery.OnListMovieItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListMovieItem {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Without this rewind, the movie fragment would begin reading after the fields the
			// first loop already went through.
			reader.rewind()
			val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

			return PlaylistQuery.OnListMovieItem(
				__typename = __typename!!,
				listMovieItem = listMovieItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListMovieItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
		}
	}

	/**
	 * Has the same two-pass read and write, with the series fragment adapter doing the field work.
	 */
	public object OnListSeriesItem : Adapter<PlaylistQuery.OnListSeriesItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListSeriesItem {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Rewinds so the series fragment can re-read the object from its first field.
			reader.rewind()
			val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

			return PlaylistQuery.OnListSeriesItem(
				__typename = __typename!!,
				listSeriesItem = listSeriesItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListSeriesItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
		}
	}

	/**
	 * Has the same two-pass read and write, delegating to the special-item fragment adapter.
	 */
	public object OnListSpecialItem : Adapter<PlaylistQuery.OnListSpecialItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListSpecialItem {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Rewinds so the special-item fragment starts again at the beginning of the object.
			reader.rewind()
			val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

			return PlaylistQuery.OnListSpecialItem(
				__typename = __typename!!,
				listSpecialItem = listSpecialItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListSpecialItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
		}
	}

	/**
	 * Has the same two-pass read and write, delegating to the topic fragment adapter.
	 */
	public object OnListTopicItem : Adapter<PlaylistQuery.OnListTopicItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListTopicItem {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Rewinds so the topic fragment sees the whole object, including __typename.
			reader.rewind()
			val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

			return PlaylistQuery.OnListTopicItem(
				__typename = __typename!!,
				listTopicItem = listTopicItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListTopicItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
		}
	}

	/**
	 * Has the same two-pass read and write, delegating to the video fragment adapter.
	 */
	public object OnListVideoItem : Adapter<PlaylistQuery.OnListVideoItem> {
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.OnListVideoItem {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Rewinds so the video fragment can re-read the object from the start.
			reader.rewind()
			val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

			return PlaylistQuery.OnListVideoItem(
				__typename = __typename!!,
				listVideoItem = listVideoItem
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.OnListVideoItem,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			// The video fragment's fields follow __typename in the same JSON object.
			ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
		}
	}

	/**
	 * Reads and writes the sponsor logo object, which has two optional string fields.
	 */
	public object SponsorLogo : Adapter<PlaylistQuery.SponsorLogo> {
		/**
		 * Index 0 is img and index 1 is text, matching the when branches below.
		 */
		public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistQuery.SponsorLogo {
			var _img: String? = null
			var _text: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// A field that is missing or null gives null in the model; an empty JSON object
			// therefore yields SponsorLogo(null, null).
			return PlaylistQuery.SponsorLogo(
				img = _img,
				text = _text
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: PlaylistQuery.SponsorLogo,
		) {
			// Writes both names even when their values are null, so the output always has both
			// keys.
			writer.name("img")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
			writer.name("text")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
		}
	}
}
