package graphql.core.mapper

// Maps a generated GraphQL type (a fragment or an operation's data) to the app's model.
interface Mapper<in I, out O> {
    operator fun invoke(model: I): O
}
