// Stand-in for the download SDK's impression sender (com.briridor.virtuososdk.ads.AdImpressionSender): requests
// each tracking URL of an impression (HTTP GET) on a background thread, one at a time; failures are logged.
package com.briridor.virtuososdk.ads;

import android.content.Context;

import com.briridor.common.utility.CommonUtil;
import com.briridor.common.utility.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdImpressionSender {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AdImpressionSender(Context context) {
    }

    public void sendImpression(VirtuosoAdImpression impression) {
        for (String url : impression.getUrls()) {
            executor.execute(() -> {
                try {
                    HttpURLConnection connection = CommonUtil.Parser.getConnection(new URL(url));
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    if (code >= 400) Logger.w("Impression " + url + " answered " + code);
                } catch (IOException e) {
                    Logger.w("Impression " + url + " not sent: " + e.getMessage());
                }
            });
        }
    }
}
