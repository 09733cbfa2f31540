/*
 * Populates a segmented asset from a parsed DASH MPD and rebuilds a surrogate MPD whose segment
 * references point at local files. executePopulate pushes the manifest's selected bitrates and
 * resolution onto the asset. It then runs the download populate, the fast-play populate or both,
 * depending on flags held by the base task, and raises the download-requested event.
 * buildManifestXml finds the root raw segment stored for the file, and appendSegmentXml walks the
 * stored element tree depth-first, writing each element's tag, attributes, text and children.
 * Local paths get the placeholder prefix, and the optional map collects SegmentBase file paths to
 * their segments.
 */
package com.briridor.virtuososdk.manifestparsing;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.escape.Escaper;
import com.google.common.xml.XmlEscapers;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.dash.mpd.VirtuosoMediaPresentationDescription;
import com.briridor.virtuososdk.client.builders.MPDAssetBuilder;
import com.briridor.virtuososdk.exceptions.AssetCreationFailedException;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;

import java.util.Map;

/**
 * Populates an asset from an MPD and builds the surrogate manifest XML.
 */
public class MPDPopulateTask extends PopulateTask {
    //This is the replacement string when the
    //MPD surrogate is used to replace all the original URLs
    //with local VSegment URLs
    private static final String LOCALHOST_STRING = "{{REPLACE_WITH_LOCALHOST_PATH}}";
    private static final String CRLF = "\r\n";
    private final MPDAssetBuilder.MPDAssetParams assetParams;
    private final VirtuosoMediaPresentationDescription manifest;
    /**
     * Null when no fast-play description was passed; it is read only in the fast-play branch of
     * executePopulate.
     */
    private final VirtuosoMediaPresentationDescription fastPlayManifest;
    /**
     * Recomputed at the start of each buildManifestXml call and read by every recursive
     * appendSegmentXml call.
     */
    private boolean observerRegistered;
    
	public MPDPopulateTask(MPDAssetBuilder.MPDAssetParams assetParams, IEngVSegmentedFile asset,
			VirtuosoMediaPresentationDescription manifest, VirtuosoMediaPresentationDescription fastPlayManifestDescription) {
		// The base task receives the manifest's selected bitrates and whether a fast-play
		// description exists.
		super(asset, assetParams, assetParams.metadata, manifest.selectedVideoBitrate, manifest.selectedAudioBitrate, true, (fastPlayManifestDescription != null));
		this.manifest = manifest;
		this.fastPlayManifest = fastPlayManifestDescription;	
		this.assetParams = assetParams;
	}

	@Override
	protected void executePopulate() throws AssetCreationFailedException {
		asset.updateBitrates(manifest.selectedVideoBitrate,manifest.selectedAudioBitrate);
		asset.updateSelectedResolution(manifest.selectedVideoWidth, manifest.selectedVideoHeight);
		if (forDownload)
			asset.populate(manifest,videoBitrate, audioBitrate, populateObserver);
		if (forFastPlay) {
			asset.setUseFastPlay(true);
			asset.populateFastPlay(fastPlayManifest, manifest,videoBitrate, audioBitrate, getFastPlaySegments(), populateObserver);
		}
		// Raised after the populate steps, whichever of them ran.
		createDownloadRequestedEvent(asset, assetParams, false);
	}


    /**
     * Build a surrogate MPD to host manifest requests.
     */
    StringBuilder buildManifestXml(Context c, StringBuilder outputSoFar, IEngVSegmentedFile file, Map<String,IEngVirtuosoFileSegment> map){
        // Appends to the caller's builder when one is given, otherwise starts a new one.
        StringBuilder output = outputSoFar;
        if (null == outputSoFar)
            output = new StringBuilder();
    	
    	IEngVSegmentedFile.IPopulateObserver observer = populateObserver;
    	observerRegistered = observer != null && observer.manifestObserverRegistered();
    	
		// The root of the stored tree is the raw segment with rawId 0; if none is found the
		// builder is returned unchanged, possibly empty.
		IEngVirtuosoFileSegment firstSegment = (IEngVirtuosoFileSegment) file.getSingleSegment(c, "isRaw=1 AND rawId=0", null);
		if (null != firstSegment)
			return appendSegmentXml(c, output, file, null, firstSegment, LOCALHOST_STRING, map);
		return output;
	}
	
	
	private StringBuilder appendSegmentXml(Context c, StringBuilder outputSoFar, IEngVSegmentedFile file, IEngVirtuosoFileSegment parent, IEngVirtuosoFileSegment segment, String localhostFlag, Map<String, IEngVirtuosoFileSegment> map){
		StringBuilder output = outputSoFar;
		String tag = segment.getRawTag();
		String baseDir = file.getLocalBaseDir();
		
		// For these two tags BaseURL lines are written before the opening tag, so they land inside
		// the enclosing element rather than inside this one.
		if ("SegmentBase".equals(tag) || "SegmentTemplate".equals(tag)){
			ISegmentQueryResult hits = null;
			try{
				hits = file.querySegmentsForRawParent(c, segment.getRawId(), false);
				while(hits.hasNext()){
					IEngVirtuosoFileSegment vs = (IEngVirtuosoFileSegment) hits.next();
					if (null == vs){
						break;
					}
					if ("SegmentTemplate".equals(tag)){
						// The first child's subtype is used as a directory, e.g. subtype v1 yields
						// <BaseURL>v1/</BaseURL>.
						String relativePath = vs.getSubtype();
						output.append("<BaseURL>");
						output.append(relativePath);
						output.append("/");
						output.append("</BaseURL>");
						output.append(CRLF);
						// only the first child is used for a SegmentTemplate
						break;
					} else if ("SegmentBase".equals(tag)){
						output.append("<BaseURL>");
						String fileName = getSegmentUrl(vs);
						// Every occurrence of the base directory is stripped, so with base dir
						// /d/a/ the file /d/a/v1/s.mp4 is written as v1/s.mp4, while the map keeps
						// the full path as its key.
						output.append(fileName.replace(baseDir, ""));
						output.append("</BaseURL>");
						output.append(CRLF);
						if (null != map){
							map.put(fileName, vs);
						}
					}
				}
			} finally {
				if (null != hits){
					hits.close();
				}
			}
			
		}
		
		output.append("<");
		output.append(tag);
		String attr = segment.getRawAttribs();
		if (!TextUtils.isEmpty(attr)){
			// Only these two values are XML-escaped; other attributes are appended as stored,
			// right after the tag name.
			if ("SegmentTemplate".equals(tag)){
				// escape the initialization and media attribute values
				attr = escapeAttribute(attr, "initialization=");
				attr = escapeAttribute(attr, "media=");
			}
			output.append(attr);
		}
		if (tag.equals("Initialization")){
			ISegmentQueryResult hits = null;
			try{
				hits = file.querySegmentsForRawParent(c, segment.getRawId(), false);
				while(hits.hasNext()){
					IEngVirtuosoFileSegment vs = (IEngVirtuosoFileSegment) hits.next();
					if (null == vs){
						break;
					}
					
					// Each stored child adds a sourceURL attribute made of the placeholder
					// followed by the child's local path.
					output.append(" sourceURL=\"");
					output.append(localhostFlag + getSegmentUrl(vs));
					output.append("\"");
				}
			} finally {
				if (null != hits){
					hits.close();
				}
			}

		}
		
		String data = segment.getRawData();
		boolean serializeData = true;
		// A SegmentURL inside a SegmentList holds its remote URL as text; that text is suppressed
		// and a media attribute is written instead.
		if (null != parent && ("SegmentList".equals(parent.getRawTag())) && "SegmentURL".equals(tag)){
			serializeData = false;
			ISegmentQueryResult hits = null;
			try{
                if (observerRegistered) {
                    // The remote URL is set on the segment before the observer runs; a non-empty
                    // URL the observer returns replaces it for the matching below.
                    segment.setRemotePath(data);
                    String newUrl = populateObserver.addingSegment(segment);
                    if (!TextUtils.isEmpty(newUrl)) {
                        data = newUrl;
                    }
                }
				// The parent's children are scanned, and the first whose remote path equals the
				// URL supplies the local media path; with no match no media attribute is written.
				hits = file.querySegmentsForRawParent(c, parent.getRawId(), false);
				while(hits.hasNext()){
					IEngVirtuosoFileSegment vs = (IEngVirtuosoFileSegment) hits.next();
					if (null == vs){
						break;
					}
					String path = vs.getRemotePath();
					if (data.equals(path)){
						output.append(" media=\"");
						output.append(localhostFlag + getSegmentUrl(vs));
						output.append("\"");
						break;
					}
				}
			} finally {
				if (null != hits){
					hits.close();
				}
			}
			
		} 
		output.append(">");

		output.append(CRLF);
		if (serializeData	&& !TextUtils.isEmpty(data)){
			output.append(data);
			output.append(CRLF);
		}
		
		// Encrypted data, when present, follows the plain text inside the element.
		String encrypted = segment.encryptData();
		if(!TextUtils.isEmpty(encrypted)){
			output.append(encrypted);
			output.append(CRLF);
		}

		// Only the root MPD gets a BaseURL of the placeholder plus the local base directory.
		if (tag.equals("MPD")){
			// point the top level base URL at the local directory
			output.append("<BaseURL>");
			output.append(localhostFlag + baseDir);
			output.append("</BaseURL>");
			output.append(CRLF);
		} 
		
		ISegmentQueryResult hits = null;
		try{
			// This query passes true, unlike the ones above; the segment itself is skipped by id
			// if returned.
			hits = file.querySegmentsForRawParent(c, segment.getRawId(), true);
			while(hits.hasNext()){
				IEngVirtuosoFileSegment vs = (IEngVirtuosoFileSegment) hits.next();
				if (null == vs){
					break;
				}
				if (vs.getId() == segment.getId()){
					continue;
				}
				// Recursion covers only raw data segments, and type 7 segments are left out.
				if (vs.isRawDataSegment() && vs.getType() != 7){
					output = appendSegmentXml(c, output, file, segment, vs, localhostFlag, map);
				}
			}
		} finally {
			if (null != hits){
				hits.close();
			}
		}
		return output.append("</").append(tag).append(">").append(CRLF);
	}


    /**
     * Get the segment URL, or generate it if it hasn't yet been created.
     */
    private String getSegmentUrl(IEngVirtuosoFileSegment vs) {
		// The path is generated only when none exists yet; later calls return the stored path.
		String fileName = vs.internalFilePath();
		if(null != fileName) {
			return fileName;
		} else {
			vs.generateFilePath();
			return vs.internalFilePath();
		}
	}


    /**
     * Replace an attribute value with its escaped version.
     */
    private String escapeAttribute(String inputString, String attrStub){
		Escaper e = XmlEscapers.xmlAttributeEscaper();
		// Only the first occurrence of attrStub is handled, and String.replace swaps every
		// occurrence of the value text anywhere in the string.
		int start = inputString.indexOf(attrStub);
		if (start >= 0){
			// The extra 1 skips the opening quote: for media="a&b" the value taken is a&b, which
			// becomes a&amp;b.
			start += attrStub.length() + 1;
			int end = inputString.indexOf('"', start);
			String toencode = inputString.substring(start, end);
			inputString = inputString.replace(toencode, e.escape(toencode));
		}
		
		return inputString;
	}
}
