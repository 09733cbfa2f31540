package com.prinoza.mobile.domain.boundaries.upgrade;

import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository.UpdateState;

/**
 * Tells whether the given app version must or may be upgraded (the program's UpdateState).
 */
public interface IUpgradeCheckerExecutor {
    UpdateState check(String currentAppVersion);
}
