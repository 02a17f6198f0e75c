/*
 * Holds one programme-guide entry; getEPGByCIdAndDate parses its reply into a list of these. All
 * five fields carry @Expose so Gson keeps them, and keys must match field names exactly. Channel
 * also has fields named epgid and pid.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class EPG {
    @Expose
    private String pt;
    @Expose
    private int epgid;
    @Expose
    private int pid;
    @Expose
    private String name;
    /**
     * Stays 0 when the key is absent, which a caller cannot tell apart from a 0 sent by the
     * server.
     */
    @Expose
    private int live;

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public int getEpgid() {
        return epgid;
    }

    public void setEpgid(int epgid) {
        this.epgid = epgid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    @Override
    public String toString() {
        return "EPG{" +
                "pt='" + pt + '\'' +
                ", epgid=" + epgid +
                ", pid=" + pid +
                ", name='" + name + '\'' +
                ", live=" + live +
                '}';
    }
}
