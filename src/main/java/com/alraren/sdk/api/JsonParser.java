/*
 * Wraps a single Gson built to read and write only @Expose fields. It turns server JSON into model
 * objects and turns objects back into JSON.
 */
package com.alraren.sdk.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import org.json.JSONException;

public class JsonParser {
    //excludeFieldsWithoutExposeAnnotation - 不导出实体中没有用@Expose注解的属性
    private GsonBuilder gsonBuilder = new GsonBuilder();
    private Gson gson;

    public JsonParser() {
        // The exclusion must be set before create(), because the Gson copies the builder's
        // settings at that point.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gson = gsonBuilder.create();
    }

    public <T> T parseObject(String json, Type typeOfT) throws JsonSyntaxException {
        return gson.fromJson(json, typeOfT);
    }


    public String toJson(Object src, Type typeOfSrc)
            throws JsonSyntaxException {

        return gson.toJson(src, typeOfSrc);
    }

    public String toJson(Object obj) throws JSONException {
        return gson.toJson(obj);
    }
}
