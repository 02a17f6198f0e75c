/*
 * Checks that PreferenceStore.saveString stores a value under the given key in the app's default
 * SharedPreferences, using a one-provider list serialized by JsonParser as the value. The expected
 * text shows the exposed fields in declared order and the non-ASCII name written as is rather than
 * as escapes.
 */
package com.alraren.sdk.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.alraren.sdk.api.JsonParser;
import com.alraren.sdk.channel.model.Provider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void saveStringWritesToTheDefaultPreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Provider provider = new Provider();
        provider.setId(3);
        provider.setName("东方有线");
        String json = new JsonParser().toJson(Collections.singletonList(provider));
        new PreferenceStore(context).saveString(PreferenceStore.PROVIDER_KEY, json);
        assertEquals("[{\"id\":3,\"name\":\"东方有线\"}]",
                PreferenceManager.getDefaultSharedPreferences(context).getString(PreferenceStore.PROVIDER_KEY, null));
    }
}
