package com.prinoza.mobile.domain.boundaries.video

import com.prinoza.mobile.domain.entities.video.VideoEntity

import io.reactivex.Observable as p

interface FetchVideoExecutorAPI {

  /**
   * Looks up a single video by its id.
   */
  fun getVideoDetailsForID(id: String): p<VideoEntity>
}
