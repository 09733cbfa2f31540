package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Base of the programs (Series, Movie, Special, Episode); Moshi picks one by "__typename".
sealed class Program(open val title: String?)

val programAdapter: PolymorphicJsonAdapterFactory<Program> =
    PolymorphicJsonAdapterFactory.of(Program::class.java, "__typename")
        .withSubtype(Series::class.java, "Series")
        .withSubtype(Movie::class.java, "Movie")
        .withSubtype(Special::class.java, "Special")
        .withSubtype(Episode::class.java, "Episode")
