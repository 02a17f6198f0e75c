/*
 * Checks that JsonParser writes and reads only @Expose fields, and that malformed input throws
 * Gson's JsonSyntaxException rather than giving null.
 */
package com.alraren.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

import org.junit.Test;

public class JsonParserTest {
    static class Item {
        @Expose
        String name;
        String secret;
    }

    @Test
    public void onlyExposedFieldsAreWrittenAndRead() throws Exception {
        Item item = new Item();
        item.name = "a";
        item.secret = "b";
        JsonParser parser = new JsonParser();
        assertEquals("{\"name\":\"a\"}", parser.toJson(item));
        Item read = parser.parseObject("{\"name\":\"c\",\"secret\":\"d\"}", Item.class);
        assertEquals("c", read.name);
        assertNull(read.secret);
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedJsonThrows() {
        // The input stops after the colon, leaving the object incomplete.
        new JsonParser().parseObject("{\"name\":", Item.class);
    }
}
