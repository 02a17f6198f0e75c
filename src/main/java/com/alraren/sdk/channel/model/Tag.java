/*
 * Holds a fixed channel tag: a numeric id, a display name and a short code such as cctv. Unlike
 * the other models it has only a constructor taking all three values, and the channel test shows
 * getTags builds five of them without any server request.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class Tag {
    @Expose
    private int id;
    @Expose
    private String name;
    @Expose
    private String code;

    public Tag(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
