package com.alraren.sdk.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import org.json.JSONException;

public class JsonParser {
    //excludeFieldsWithoutExposeAnnotation - 不导出实体中没有用@Expose注解的属性
    private GsonBuilder gsonb = new GsonBuilder();
    private Gson gson;

    public JsonParser() {
        // Only fields marked @Expose are read or written; a model field without @Expose keeps its
        // default value after parsing.
        gsonb.excludeFieldsWithoutExposeAnnotation();
        gson = gsonb.create();
    }

    /**
     * Gson returns null for a null or empty string, and malformed JSON throws JsonSyntaxException.
     */
    public <T> T parseObjecta(String json2Str, Type classOfT) throws JsonSyntaxException {
        T obj = gson.fromJson(json2Str, classOfT);
        return obj;
    }


    public String parseToObjecta(Object src, Type typeOfSrc)
            throws JsonSyntaxException {

        String jsonStr = gson.toJson(src, typeOfSrc);
        return jsonStr;
    }

    public String toJson(Object obj) throws JSONException {
        return gson.toJson(obj);
    }
}
