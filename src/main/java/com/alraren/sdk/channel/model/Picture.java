/*
 * Holds the image nested in a channel as its pic object; url, such as p.jpg in the channel test,
 * is its only mapped field.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class Picture {
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Picture{" +
                "url='" + url + '\'' +
                '}';
    }
}
