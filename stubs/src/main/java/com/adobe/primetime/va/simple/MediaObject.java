// Stand-in for the Adobe media analytics heartbeat SDK's MediaObject (not served): a map of the
// values a media, chapter, ad or QoS description carries.
package com.adobe.primetime.va.simple;

import java.util.HashMap;

public class MediaObject extends HashMap<String, Object> {
}
