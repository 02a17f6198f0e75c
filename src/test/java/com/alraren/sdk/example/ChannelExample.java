/*
 * Walks the SDK in an app's order and prints each result without asserting: system init, a city's
 * providers, two pages of the first provider's channels, those channels fetched again by id,
 * today's EPG for the first one, categories, tags and the provider's detail, and finally the
 * provider list saved as JSON in preferences and read back. The server url and city come from
 * system properties, with defaults in code.
 */
package com.alraren.sdk.example;

import android.content.Context;
import android.preference.PreferenceManager;

import com.alraren.sdk.api.JsonParser;
import com.alraren.sdk.channel.JdshChannelImpl;
import com.alraren.sdk.channel.JdshChannelInterface;
import com.alraren.sdk.channel.model.Channel;
import com.alraren.sdk.channel.model.ChannelResult;
import com.alraren.sdk.channel.model.Provider;
import com.alraren.sdk.preference.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One short run of the SDK as an app would use it, against the server at the system property
 * jdsh.url, for the city jdsh.city. The default test run leaves it out; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The SDK's requests block, so an app makes them off the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // get() holds the test thread until show ends and rethrows any exception from it wrapped
        // in ExecutionException, so a failure fails the test.
        worker.submit(() -> {
            show(context);
            return null;
        }).get();
        worker.shutdown();
    }

    private void show(Context context) throws Exception {
        String url = System.getProperty("jdsh.url", "http://127.0.0.1:8080/");
        String city = System.getProperty("jdsh.city", "北京");
        JdshChannelInterface sdk = new JdshChannelImpl(context, url, "example", "device-1");
        System.out.println("system init: " + sdk.getSystemInit());
        List<Provider> providers = sdk.getListProvidersByCityName(city);
        System.out.println("providers of " + city + ": " + providers);
        // Every later step needs a provider id, so the run stops when the city has none or the
        // call gave null.
        if (providers == null || providers.isEmpty()) {
            return;
        }
        String pid = String.valueOf(providers.get(0).getId());
        // Page 1 with two channels per page; the ids on this page feed the later cids and EPG
        // calls.
        ChannelResult first = sdk.getListChannelByProviderId(pid, 1, 2);
        System.out.println("provider " + pid + ", page 1: " + first);
        System.out.println("provider " + pid + ", page 2: " + sdk.getListChannelByProviderId(pid, 2, 2));
        List<String> ids = new ArrayList<>();
        for (Channel channel : first.getChannels()) {
            ids.add(String.valueOf(channel.getId()));
        }
        // Joins the ids as in "105,101", the form getChannelByCIds takes.
        String cids = String.join(",", ids);
        System.out.println("channels " + cids + ": " + sdk.getChannelByCIds(cids));
        // Today's date as yyyy-MM-dd; Locale.US keeps the digits ASCII whatever the device locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        System.out.println("EPG of " + ids.get(0) + " on " + today + ": " + sdk.getEPGByCIdAndDate(ids.get(0), today));
        System.out.println("categories: " + sdk.getListCategories());
        System.out.println("tags: " + sdk.getTags());
        System.out.println("detail of provider " + pid + ": " + sdk.getDetailByPid(pid));
        // Reading the default preferences directly shows where PreferenceStore put the value.
        new PreferenceStore(context).saveString(PreferenceStore.PROVIDER_KEY, new JsonParser().toJson(providers));
        System.out.println("saved providers: " + PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PreferenceStore.PROVIDER_KEY, null));
    }
}
