/*
 * Carries the tm and tz strings that getSystemInit parses from its reply. Both have @Expose so
 * Gson keeps them, and either stays null when its key is missing.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class SysInit {
    @Expose
    private String tm;
    @Expose
    private String tz;

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    @Override
    public String toString() {
        return "SysInit{" +
                "tm='" + tm + '\'' +
                ", tz='" + tz + '\'' +
                '}';
    }
}
