/*
 * Holds the description that getDetailByPid returns for a provider: pid is the provider id asked
 * for and desc is free text, both mapped by JsonParser through @Expose.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class Detail {
    @Expose
    private int pid;
    @Expose
    private String desc;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "Detail{" +
                "pid=" + pid +
                ", desc='" + desc + '\'' +
                '}';
    }
}
