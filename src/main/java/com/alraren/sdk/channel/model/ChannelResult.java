/*
 * Holds one response of the paged channel list: total is the count the server reports, which can
 * be larger than channels, the entries returned for the requested page.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ChannelResult {
    @Expose
    private int total;
    /**
     * Stays null when the JSON has no channels key, since Gson leaves absent fields unset.
     */
    @Expose
    private List<Channel> channels;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ChannelResult{" +
                "total=" + total +
                ", channels=" + channels +
                '}';
    }
}
