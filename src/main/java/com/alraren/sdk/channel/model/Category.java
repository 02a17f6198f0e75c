/*
 * Holds one category from the server's category list, an id and a name, both marked @Expose so the
 * SDK's JsonParser, which skips unmarked fields, reads and writes them.
 */
package com.alraren.sdk.channel.model;

import com.google.gson.annotations.Expose;

public class Category {
    @Expose
    private int id;
    @Expose
    private String name;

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

    @Override
    public String toString() {
        return "Category{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
