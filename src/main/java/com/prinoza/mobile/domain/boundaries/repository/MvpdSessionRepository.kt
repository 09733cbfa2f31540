package com.prinoza.mobile.domain.boundaries.repository

import com.prinoza.mobile.domain.entities.auth.MvpdEntity

/**
 * Repository for storing the selected mvpd
 */
interface MvpdSessionRepository {
  fun save(mvpd: MvpdEntity)
  /**
   * The result is nullable, so callers must handle the case where no mvpd was saved.
   */
  fun get(): MvpdEntity?
}
