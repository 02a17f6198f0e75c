/*
 * Makes the SDK's blocking HTTP GETs with HttpURLConnection: the params become a query string, the
 * request is sent, and the body comes back as text. A non-200 status or any exception is logged
 * through Logger and becomes null, and the finally block disconnects whenever a connection was
 * opened.
 */
package com.alraren.sdk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class HttpUtil {
    private static final String TAG = HttpUtil.class.getSimpleName();

    public HttpUtil(Context context) {
    }

    /**
     * Sends a GET of url with the "key=value" params, each value URL-encoded as UTF-8, and returns
     * the body as UTF-8 text, or null when the request fails or the status is not 200.
     */
    public String request(String url, List<String> params) {
        StringBuilder query = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            for (String param : params) {
                // Only the text after the first '=' is encoded, while the key and '=' are copied;
                // for example "cname=a b" becomes "cname=a+b". A param with no '=' gives eq -1, so
                // the whole string is encoded as a value.
                int eq = param.indexOf('=');
                query.append(query.length() == 0 ? "?" : "&")
                        .append(param, 0, eq + 1)
                        .append(URLEncoder.encode(param.substring(eq + 1), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url + query).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                Logger.debug(TAG, "request " + url + query + " status " + status);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Bytes are collected in full before decoding, so a multi-byte UTF-8 character
                // split across two 4096-byte reads still decodes correctly.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            Logger.debug(TAG, "request " + url + query + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
