/*
 * Holds one channel record as Gson fills it from JSON, for example each element of the list that
 * getChannelByCIds returns. Every field carries @Expose, so the exclusion rule in JsonParser keeps
 * all of them for both reading and writing. With no @SerializedName, each JSON key must match its
 * field name exactly. A missing key leaves the field at its default of 0, false or null. The
 * getters and setters copy values without checks.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class Channel {
    /**
     * Gson's int reading rejects a non-numeric value here and throws JsonSyntaxException for the
     * whole parse rather than skipping the field.
     */
    @Expose
    private int id;
    @Expose
    private String icon;
    @Expose
    private String name;
    @Expose
    private int epgid;
    @Expose
    private int pid;
    @Expose
    private int rcn;
    @Expose
    private String cpt;
    @Expose
    private int cpd;
    @Expose
    private String cpn;
    @Expose
    private String npt;
    @Expose
    private String npn;
    @Expose
    private String tid;
    @Expose
    private String sid;
    @Expose
    private int cid;
    /**
     * Read as a JSON boolean; an absent key means false.
     */
    @Expose
    private boolean hd;
    @Expose
    private Picture pic;
    @Expose
    private int t;
    @Expose
    private int pay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getRcn() {
        return rcn;
    }

    public void setRcn(int rcn) {
        this.rcn = rcn;
    }

    public String getCpt() {
        return cpt;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public int getCpd() {
        return cpd;
    }

    public void setCpd(int cpd) {
        this.cpd = cpd;
    }

    public String getCpn() {
        return cpn;
    }

    public void setCpn(String cpn) {
        this.cpn = cpn;
    }

    public String getNpt() {
        return npt;
    }

    public void setNpt(String npt) {
        this.npt = npt;
    }

    public String getNpn() {
        return npn;
    }

    public void setNpn(String npn) {
        this.npn = npn;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public boolean isHd() {
        return hd;
    }

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    public Picture getPic() {
        return pic;
    }

    public void setPic(Picture pic) {
        this.pic = pic;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Null strings print as "null", and pic prints
        // through Picture's own toString, or as null.
        return "Channel{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", epgid=" + epgid +
                ", pid=" + pid +
                ", rcn=" + rcn +
                ", cpt='" + cpt + '\'' +
                ", cpd=" + cpd +
                ", cpn='" + cpn + '\'' +
                ", npt='" + npt + '\'' +
                ", npn='" + npn + '\'' +
                ", tid='" + tid + '\'' +
                ", sid='" + sid + '\'' +
                ", cid=" + cid +
                ", hd=" + hd +
                ", pic=" + pic +
                ", t=" + t +
                ", pay=" + pay +
                '}';
    }
}
