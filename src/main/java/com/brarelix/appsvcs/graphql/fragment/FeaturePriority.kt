package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.PriorityMode
import com.apollographql.apollo3.api.Fragment

data class FeaturePriority(
) : Fragment.Data {
  data class Call_to_action_video(
  )

  data class Movie(
  )

  data class Special(
  )

  data class Series(
  )
}
