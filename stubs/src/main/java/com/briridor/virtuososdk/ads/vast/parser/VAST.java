// Stand-in for the download SDK's parsed VAST document (com.briridor.virtuososdk.ads.vast.parser.VAST):
// the ads of one <VAST> element, in document order.
package com.briridor.virtuososdk.ads.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class VAST {
    public List<VastAd> ads = new ArrayList<>();
}
