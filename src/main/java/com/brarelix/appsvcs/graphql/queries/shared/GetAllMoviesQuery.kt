/*
 * Defines a GraphQL query that fetches every movie with its preview fields, and turns the JSON
 * response into typed objects. The query class gives the Apollo runtime its document, empty
 * variables, name and id. It builds request bodies through OperationRequestBodyComposer and parses
 * responses through SimpleOperationResponseParser, which calls responseFieldMapper to build Data.
 * Data reads the allMovies list, and each item becomes an AllMovie whose typename and MoviePreview
 * fragment come from the same item reader. The marshaller methods walk that tree the other way to
 * write the objects back out.
 */
package com.brarelix.appsvcs.graphql.queries.shared

import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The data type and the wrapped type are both Data, so wrapData can pass its argument through
 * unchanged.
 */
class GetAllMoviesQuery : Query<GetAllMoviesQuery.Data, GetAllMoviesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so no variables are ever sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser hands this mapper the root response reader, and Data(it) reads the allMovies field
   * from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into an okio Buffer so that it can reuse the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both defaulted overloads embed the full query document and turn off automatic persisted
   * queries; only the three-argument form lets callers change those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * allMovies and each of its elements may be null, which matches a nullable list field whose
   * items are nullable objects.
   */
  data class Data(
    val allMovies: List<AllMovie?>?
  ) : Operation.Data {
    // A null list writes null for the field, and a null element writes a null object, so list
    // positions stay the same on round trips.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], allMovies) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("allMovies", "allMovies", null, true, null)
          )

      /**
       * Each list item gets its own object reader, and AllMovie(reader) builds the element from
       * it.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          allMovies = reader.readList<AllMovie>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<AllMovie> { reader -> AllMovie(reader) }
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The default typename only applies when the class is built by hand; parsing always takes the
   * value from the response.
   */
  data class AllMovie(
    val __typename: String = "Movie",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same object as __typename, not nested, to
      // mirror how they were read.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moviePreview: MoviePreview
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moviePreview.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The fragment is read from the current item's reader rather than from a nested object.
         * The !! makes a null fragment result fail the parse with a NullPointerException instead
         * of producing an AllMovie without preview data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moviePreview: MoviePreview? =
              reader.readFragment<MoviePreview>(RESPONSE_FIELDS[0]) { reader ->
            MoviePreview(reader)
          }
          return Fragments(
          moviePreview = moviePreview!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * __typename is required, so a null value fails here through !!. Fragments then reads from
       * the same reader, because the fragment's fields sit alongside __typename in one JSON
       * object.
       */
      operator fun invoke(reader: ResponseReader): AllMovie {
        val __typename = reader.readString(RESPONSE_FIELDS[0])

        return AllMovie(
            __typename = __typename!!,
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AllMovie> = ResponseFieldMapper.invoke { AllMovie(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier; the runtime can use it to refer to the query
     * without sending its text.
     */
    const val OPERATION_ID: String = "d01d7bfb221b39f2a3c637ad6dac6258577cb03704d0d00e9c23b38653538229"

    /**
     * The text is minified once, when the companion is initialized. Every fragment spread in the
     * text (MoviePreview, ImagesPreview, ProgramVideoPreview) has its definition in this same
     * string, because a GraphQL document must define each fragment it uses.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query getAllMovies {\n" +
          "  allMovies {\n" +
          "    __typename\n" +
          "    ...MoviePreview\n" +
          "  }\n" +
          "}\n" +
          "fragment MoviePreview on Movie {\n" +
          "  __typename\n" +
          "  id\n" +
          "  title\n" +
          "  programType\n" +
          "  description\n" +
          "  shortDescription\n" +
          "  longDescription\n" +
          "  runtime\n" +
          "  images {\n" +
          "    __typename\n" +
          "    ...ImagesPreview\n" +
          "  }\n" +
          "  primaryVideo {\n" +
          "    __typename\n" +
          "    id\n" +
          "    videoType\n" +
          "    isBehindWall\n" +
          "    duration\n" +
          "    endCreditsStartTime\n" +
          "    isLongForm\n" +
          "    progress {\n" +
          "      __typename\n" +
          "      id\n" +
          "      position\n" +
          "      runtime\n" +
          "    }\n" +
          "    images {\n" +
          "      __typename\n" +
          "      sizes {\n" +
          "        __typename\n" +
          "        boxart_1188x904\n" +
          "      }\n" +
          "    }\n" +
          "    isClosedCaption\n" +
          "    genres\n" +
          "  }\n" +
          "  displayMetadata {\n" +
          "    __typename\n" +
          "    callToAction\n" +
          "  }\n" +
          "  previewVideo {\n" +
          "    __typename\n" +
          "    ...ProgramVideoPreview\n" +
          "  }\n" +
          "}\n" +
          "fragment ImagesPreview on Images {\n" +
          "  __typename\n" +
          "  sizes {\n" +
          "    __typename\n" +
          "    no_title_16x9\n" +
          "    featured_16x9\n" +
          "    video_16x9\n" +
          "    priority_feature_title_logo\n" +
          "    boxart_1188x904\n" +
          "    priority_feature_16x9\n" +
          "    primary_16x9\n" +
          "    primary_2x3\n" +
          "    primary_1x1\n" +
          "    hero_16x9\n" +
          "    hero_1x1\n" +
          "    no_title_1x1\n" +
          "  }\n" +
          "}\n" +
          "fragment ProgramVideoPreview on Video {\n" +
          "  __typename\n" +
          "  id\n" +
          "  title\n" +
          "  videoType\n" +
          "  isBehindWall\n" +
          "  duration\n" +
          "  isLongForm\n" +
          "  endCreditsStartTime\n" +
          "  progress {\n" +
          "    __typename\n" +
          "    id\n" +
          "    position\n" +
          "    runtime\n" +
          "  }\n" +
          "  originalAirDate\n" +
          "  rating\n" +
          "  tvSeasonNumber\n" +
          "  tvSeasonEpisodeNumber\n" +
          "  isClosedCaption\n" +
          "  genres\n" +
          "}"
          )

    /**
     * The name here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getAllMovies"
    }
  }
}
