/*
 * Holds a serializable snapshot of one asset download permission check: a permission code, account
 * and asset download totals, server response limits, an optional custom message, and per-device
 * download breakdowns. The getters return stored fields directly. isPermitted, isDenied,
 * friendlyName and getAssetStatus derive their answers from the permission code, the response code
 * or the custom message. toString joins the two device lists, with the codes and totals, into a
 * JSON-like string.
 */
package com.briridor.virtuososdk.utility.serializelegacy;

import com.briridor.virtuososdk.client.IAssetPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot implementation of permissions check for asset downloads.
 * <p>
 * NB this class is serializable
 * <p>
 * Copy of the AssetPermissions shipped on 3.13.x SDK Android releases
 * Pinned version. For backward compatibility checks only.
 */
public final class AssetPermissions3_13 implements IAssetPermission, Serializable {
	
	/**
	 * A fixed serialVersionUID keeps streams written by this class shape readable; changing it
	 * makes deserialization of already-written data fail with InvalidClassException.
	 */
	public static final long serialVersionUID = 6359586621815453295L;

    /**
     * Joins elements using each element's own toString, with a comma only between neighbours, so
     * [a, b, c] gives "a,b,c" and an empty list gives an empty string.
     */
    protected <T> String deviceListToString(List<T> list) {
        StringBuffer sb = new StringBuffer();
        int size = list.size();
        for(int i = 0; i < size; i++) {
            sb.append(list.get(i));
            if (i < (size - 1)) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
	
	/**
	 * Per Device information about download counts aggregated across all assets
	 */
	public class DownloadsPerDevice implements IDownloadsPerDevice, Serializable {
        
		/**
		 * These inner classes are not static, so each instance holds a reference to its enclosing
		 * AssetPermissions3_13, and serializing one also serializes that enclosing object.
		 */
		private static final long serialVersionUID = -8769923656940229202L;

		/**
		 * Protected so the AssetDownloadsPerDevice subclass can read these fields directly in its
		 * own toString.
		 */
		protected String mDeviceId;
        protected int mTotalDownloads;

        @Override
        public String getDeviceId() {
            return mDeviceId;
        }

        @Override
        public int getTotalDeviceDownloads() {
            return mTotalDownloads;
        }
        
        @Override
        public String toString(){
        	return "{ \"mDeviceId\":\""+ mDeviceId+"\", \"mTotalDownloads\":" +mTotalDownloads +
        			"}";
        }
    }

    /**
     * Per device information about download counts aggregated for a single asset.
     */
	public class AssetDownloadsPerDevice extends DownloadsPerDevice implements IAssetDownloadsPerDevice, Serializable {
        
		private static final long serialVersionUID = 3147918266926855465L;
		
		private int mCurrentDownloads;
        private int mPendingDownloads;

        @Override
        public int getCurrentDownloads() {
            return mCurrentDownloads;
        }

        @Override
        public int getPendingDownloads() {
            return mPendingDownloads;
        }
        
        @Override
        public String toString(){
        	// Repeats the two inherited fields and then adds the per-asset current and pending
        	// counts.
        	return "{ \"mDeviceId\":\""+ mDeviceId+"\", \"mTotalDownloads\":" +mTotalDownloads
        			+ ", \"mCurrentDownloads\":" + mCurrentDownloads + ", \"mPendingDownloads\":" + mPendingDownloads + "}";
        }
    }

    /**
     * Integer.MIN_VALUE marks a value that has not been set; isPermitted is false for it, so a
     * fresh instance reports itself as denied.
     */
    protected int mPermissionCode = Integer.MIN_VALUE;
    protected int mAccountTotal = Integer.MIN_VALUE;
    protected int mAssetTotal = Integer.MIN_VALUE;

    protected boolean mCanDownload = false;

    protected int mResponseCode = Integer.MIN_VALUE;
    protected int mResponseMDA = Integer.MIN_VALUE;
    protected int mResponseMAD = Integer.MIN_VALUE;
    protected String mResponseCustomMessage = null;
    
    /**
     * Created empty in the constructor, and the getters return these same list objects, so changes
     * made through a returned list show up in this snapshot and its toString.
     */
    protected final List<IDownloadsPerDevice> mAccountDownloadsPerDevice;
    protected final List<IAssetDownloadsPerDevice> mAssetDownloadsPerDevice;
    
    protected AssetPermissions3_13() {
    	mAccountDownloadsPerDevice = new ArrayList<IDownloadsPerDevice>();
    	mAssetDownloadsPerDevice = new ArrayList<IAssetDownloadsPerDevice>();
    }

    @Override
    public int getPermission() {
        return mPermissionCode;
    }

    @Override
    public int getTotalDownloadsOnAccount() {
        return mAccountTotal;
    }

    @Override
    public int getTotalDownloadsOfAssetAcrossAccount() {
        return mAssetTotal;
    }

    @Override
    public boolean isDenied() {
        // Defined as the negation of isPermitted, so exactly one of the two is true for any
        // permission code.
        return !isPermitted();
    }

    @Override
    public int getResponseCode() {
        return mResponseCode;
    }

    @Override
    public int getResponseMaxDownloadsPerAccount() {
        return mResponseMDA;
    }

    @Override
    public int getResponseMaxAssetDownloads() {
        return mResponseMAD;
    }

    @Override
    public boolean isPermitted() {
        // permission codes -1 and 0 both count as permitted
        return (mPermissionCode == -1 || 
        		mPermissionCode == 0);
    }
    
    @Override
    public String friendlyName() {
    	// if we have a custom message lets display that instead of the usual mapped messages
    	if (mResponseCustomMessage != null) {
    		return mResponseCustomMessage;
    	}
    	
        return IAssetPermission.PermissionCode.friendlyName(mPermissionCode);
    }

    @Override
    public List<IDownloadsPerDevice> getAccountDownloadsPerDevice() {
        return mAccountDownloadsPerDevice;
    }

    @Override
    public List<IAssetDownloadsPerDevice> getAssetDownloadsPerDevice() {
        return mAssetDownloadsPerDevice;
    }
    
    @Override
    public String toString(){
    	// Only the device lists, permission code and totals appear; the response fields and the
    	// custom message are left out.
    	return "{AssetPermission:{\"mAccountDownloadsPerDevice\":[" + deviceListToString(mAccountDownloadsPerDevice) +
    	        "],\" mAssetDownloadsPerDevice\":[" + deviceListToString(mAssetDownloadsPerDevice) + "]," +
    			"\" mPermissionCode\":" +mPermissionCode +
    			",\" mAccountTotal\":" +mAccountTotal +
    			",\" mAssetTotal\":" + mAssetTotal + "}";
    }
    @Override
    public int getResponseMaxAssetCopies() {
        // Returns -1 whatever state the object holds.
        return -1;
    }
    
    @Override
    public int getAssetStatus() {
    	int status;
    	// Response code 0 gives status 1. The codes -64, -63, -62 and -61 give 17, 15, 14 and 13.
    	// Any other positive code gives 16 and any other negative code gives 15, so -63 and -5
    	// both give 15.
    	if (mResponseCode != 0) {
	    	switch(mResponseCode) {
	    		case -64: 
	    			status = 17;
	    			break;
	    		case -63: 
	    			status = 15;
	    			break;
	    		case -62: 
	                 status = 14;
	                 break;
	    		case -61: 
	                 status = 13;
	                 break;
	                 default:
                         if (mResponseCode > 0) {
                            status = 16;
                         } else {
                            status = 15;
                         }
	    	}
    	} else {
    		status = 1;
    	}
    	return status;
    }
   
}
