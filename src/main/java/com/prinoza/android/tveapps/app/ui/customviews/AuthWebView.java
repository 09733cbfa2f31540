/*
 * Hosts a sign-in page in a WebView with JavaScript, DOM storage and automatic window opening
 * enabled. It watches each navigation for a redirect URL built once from a fixed scheme and a
 * string resource. When a URL starts with that redirect and a listener is set, the listener is
 * notified and the load is stopped. Certificate errors are turned into a message and shown in a
 * dialog whose dismissal cancels the handler. Two public methods expose the same logic to callers
 * that install their own WebViewClient.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.prinoza.android.tveapps.R;

import java.util.HashMap;
import java.util.Map;

public class AuthWebView extends WebView {
    private final static String REDIRECT_URL_SCHEMA = "%s://%s";
    /**
     * The generic message is found only when a primary error equals this key. Other unmapped codes
     * fall back to the string resource in onReceivedSslError.
     */
    private final static Integer GENERAL_ERROR_CODE = Integer.MIN_VALUE;
    private final String redirectUrl;
    private final static Map<Integer, String> SSL_ERROR_MAPPER = new HashMap<>();

    static {
        SSL_ERROR_MAPPER.put(SslError.SSL_UNTRUSTED, "The certificate authority is not trusted.");
        SSL_ERROR_MAPPER.put(SslError.SSL_EXPIRED, "The certificate has expired.");
        SSL_ERROR_MAPPER.put(SslError.SSL_IDMISMATCH, "The certificate Hostname mismatch.");
        SSL_ERROR_MAPPER.put(SslError.SSL_NOTYETVALID, "The certificate is not yet valid.");
        SSL_ERROR_MAPPER.put(GENERAL_ERROR_CODE, "The certificate is not valid");
    }

    private OnRedirectListener onRedirectListener;

    public AuthWebView(Context context) {
        this(context, null);
    }

    public AuthWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        redirectUrl = String.format(REDIRECT_URL_SCHEMA, "adobepass",
                context.getString(R.string.redirect_uri));
        init();
    }

    private void init() {
        setFocusableInTouchMode(true);
        final WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The webViewClient field is already set here, because instance field initializers run
        // right after super and before the rest of the constructor body.
        setWebViewClient(webViewClient);
    }


    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            final int errorCode = error.getPrimaryError();
            // The code is autoboxed for the lookup. A code not put in the static block returns
            // null and takes the resource message instead.
            String errorMessage = SSL_ERROR_MAPPER.get(errorCode);
            if (errorMessage == null) {
                errorMessage = getContext().getString(
                        R.string.web_view_certificate_error_message);
            }
            showSslErrorMessage(errorMessage, handler);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A prefix match, so a redirect carrying query parameters still counts. Without a
            // listener, false lets the WebView load the URL as usual.
            if (url.startsWith(redirectUrl) && onRedirectListener != null) {
                onRedirectListener.onRedirect();
                return true;
            }
            return false;
        }
    };

    private void showSslErrorMessage(final String errorMessage, final SslErrorHandler handler) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.web_view_certificate_error_title));
        builder.setMessage(errorMessage);
        //Negative response
        builder.setNegativeButton("cancel",
                (dialog, which) -> handler.cancel());
        // Back press or touching outside cancels the handler too, just as the negative button
        // does.
        builder.setOnCancelListener(dialog -> handler.cancel());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /** For a client set from outside (the Compose web view): the redirect check of this view. */
    public boolean shouldOverrideUrlLoading(WebResourceRequest request) {
        // A null request returns false, so the load goes on. Otherwise the request's URL string is
        // run through the same redirect check.
        return request != null && webViewClient.shouldOverrideUrlLoading(this, request.getUrl().toString());
    }

    /** For a client set from outside: shows the certificate error and cancels the load. */
    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        // Goes through the same message lookup and dialog as the built-in client.
        webViewClient.onReceivedSslError(this, handler, error);
    }

    /**
     * The listener is read at each navigation, so it can be set or cleared at any time; null turns
     * off redirect handling.
     */
    public void setOnRedirectListener(OnRedirectListener listener) {
        this.onRedirectListener = listener;
    }

    public interface OnRedirectListener {
        void onRedirect();
    }
}
