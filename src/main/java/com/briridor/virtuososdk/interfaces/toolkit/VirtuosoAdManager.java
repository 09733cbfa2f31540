/*
 * Gives the SDK access to stored advertising data for assets. Client-side ad packages are read
 * from the advert content provider for assets whose ad support value is 2, and server-side DAI
 * packages for value 1. Refresh requests are handed to AdRefreshWorker and tracking impressions to
 * AdImpressionSender. Every public operation first checks a feature flag that is read once from
 * the settings helper and then kept, so with ads disabled the fetches return null and the refresh
 * and tracking calls do nothing. The content resolver and authority captured at construction are
 * shared by the queries and the impressions.
 */
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.AdImpressionSender;
import com.briridor.virtuososdk.ads.AdRefreshWorker;
import com.briridor.virtuososdk.ads.VirtuosoAdImpression;
import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI;
import com.briridor.virtuososdk.ads.vast.VirtuosoVideoAdPackage;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.ads.IAdvertisingSettings;
import com.briridor.virtuososdk.client.ads.IServerDAIPackage;
import com.briridor.virtuososdk.client.ads.IVideoAdPackage;
import com.briridor.virtuososdk.database.impl.provider.Advert;
import com.briridor.virtuososdk.internal.interfaces.IEngVAdManager;
import com.briridor.virtuososdk.utility.CommonUtil;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class VirtuosoAdManager implements IEngVAdManager
{
    private Context mContext = null;
    private final VirtuosoAdSettings mSettings;
    private AdImpressionSender mImpressionSender = null;
    private ContentResolver mContentResolver;
    /**
     * Null until checkEnabledFlag first runs; after that it holds the cached setting for the life
     * of this instance.
     */
    private Boolean adFeatureEnabled = null;
    private String mAuthority;
    
    @Inject
    public VirtuosoAdManager(@Named("ApplicationContext") Context context, @Named("AppAuthority") final String authority) {
        mAuthority = authority;
        mContext = context;
        mSettings = new VirtuosoAdSettings();
        mContentResolver = mContext.getContentResolver();
    }
    
    /**
     * Reads the settings helper only on the first call; later changes to the setting are not seen
     * here because the cached value is reused.
     */
    private void checkEnabledFlag() {
        if (null == adFeatureEnabled) {
            adFeatureEnabled = CommonUtil.getSettingsHelper().adsFeatureEnabled;
        }
    }

	@Override
	public IVideoAdPackage fetchAdsForAsset(IAsset asset) {
	    
	    checkEnabledFlag();
	    if (!adFeatureEnabled) {
	        return null;
        }

		// Only value 2 selects the client-side package; any other value, including the server-side
		// value 1, gives null from this method.
		if (asset.adSupport() == 2) {
		    // VAST ads are enabled, go get the ad package
			IVideoAdPackage result = null;
			Cursor c = null;
			int assetId = asset.getId();
			try {
				// Selects the active rows for this asset in seq order; for example, asset id 42
				// becomes the single argument "42" bound to assetid=?.
				c = mContentResolver.query(Advert.Columns.CONTENT_URI(mAuthority), Advert.DEFAULT_PROJECTION, "assetid=? AND inactive=0", new String[]{Integer.toString(assetId)}, "seq ASC");
				if (c != null) {
					// An empty result leaves result null rather than producing an empty package.
					if(c.getCount() > 0) {
						result = new VirtuosoVideoAdPackage(assetId, c);
					}
				}
			} 
			catch(Exception e) {
				// Any failure during the query or package construction is logged and reported as a
				// null result, not thrown to the caller.
				Logger.w("Issue fetching ads for asset: " + e.getMessage(), e);
			}
			finally {
				// Closes the cursor on every path, once the package has been built from it.
				if((c != null) && (!c.isClosed())) {
					c.close();
				} 
			}
			return result;
		}
		return null;
	}

	@Override
	public IAdvertisingSettings getSettings() {
		return mSettings;
	}

	@Override
	public void refreshAdsForAsset(IAsset asset) {
	    checkEnabledFlag();
	    if (adFeatureEnabled) {
	        AdRefreshWorker.refreshAdsForAsset(mContext, asset);
	    }
	}

	@Override
	public void refreshAllAds() {
	    checkEnabledFlag();
	    if (adFeatureEnabled) {
	        AdRefreshWorker.refreshAdsForAllAssets(mContext);
	    }
	}

	@Override
	public void sendTrackingResponse(String url) {
	    checkEnabledFlag();
	    if (!adFeatureEnabled) {
	        return;
        }
        
        // The sender is created on first use and then shared by both tracking overloads.
        if (mImpressionSender == null) {
            mImpressionSender = new AdImpressionSender(mContext);
        }
		VirtuosoAdImpression impression = new VirtuosoAdImpression(url, mContentResolver, mAuthority);
		mImpressionSender.sendImpression(impression);
	}
	
	@Override
	public void sendTrackingResponse(int assetId, int adId) {
	    checkEnabledFlag();
	    if (!adFeatureEnabled) {
	        return;
        }
        
        if (mImpressionSender == null) {
            mImpressionSender = new AdImpressionSender(mContext);
        }
		VirtuosoAdImpression impression = new VirtuosoAdImpression(assetId, adId, mContentResolver, mAuthority);
		mImpressionSender.sendImpression(impression);
	}

	public class VirtuosoAdSettings implements IAdvertisingSettings {
	}

    @Override
    public IServerDAIPackage fetchServerAdsForAsset(IAsset asset) {
        checkEnabledFlag();
        if (!adFeatureEnabled) {
            return null;
        }

        if (asset.adSupport() == 1) {
            // Server side DAI ads are enabled, go get the ad package
            VirtuosoDAI result = null;
            Cursor c = null;
            int assetId = asset.getId();
            try {
                // Uses the same asset and inactive filter as the client-side query, but orders the
                // rows by startTime instead of seq.
                c = mContentResolver.query(Advert.Columns.CONTENT_URI(mAuthority), Advert.DEFAULT_PROJECTION, "assetid=? AND inactive=0", new String[]{Integer.toString(assetId)}, "startTime ASC");
                if (c != null) {
                    if (c.getCount() > 0) {
                        // Passes this manager to the DAI package along with the cursor and the
                        // asset id.
                        result = new VirtuosoDAI(assetId, c, this, false);
                    }
                }
            } catch (Exception e) {
                Logger.w("Issue fetching ads for asset: " + e.getMessage(), e);
            } finally {
                if ((c != null) && (!c.isClosed())) {
                    c.close();
                }
            }
            return result;
        }
        return null;
    }
}
