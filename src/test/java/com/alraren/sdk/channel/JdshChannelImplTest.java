/*
 * Runs each JdshChannelImpl call against a local HttpServer whose handler records the decoded
 * query pairs in query and replies with the current body, so each test sets body, makes one call,
 * then checks both the sent query and the parsed result. Every request should carry the
 * constructor's appid and f plus a c value picking the call; getTags needs no request, and a
 * failed request gives null.
 */
package com.alraren.sdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alraren.sdk.channel.model.Channel;
import com.alraren.sdk.channel.model.ChannelResult;
import com.alraren.sdk.channel.model.EPG;
import com.alraren.sdk.channel.model.SysInit;
import com.alraren.sdk.channel.model.Tag;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JdshChannelImplTest {
    private HttpServer server;
    private final Map<String, String> query = new HashMap<>();
    private String body = "";
    private JdshChannelImpl channels;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back below for the base url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Pairs are URL-decoded into the shared query map, which nothing clears during a test,
            // so the map compared with sent holds everything that test's requests sent.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer the response has no body, so the default empty body
            // reaches the client as a 200 with no content.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        channels = new JdshChannelImpl(RuntimeEnvironment.getApplication(), url, "app1", "dev1");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The query expected: the given pairs, then appid and f. */
    private Map<String, String> sent(String... pairs) {
        // pairs alternate keys and values and must come in an even count; for example sent("c",
        // "i") gives {c=i, appid=app1, f=dev1}.
        Map<String, String> expected = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            expected.put(pairs[i], pairs[i + 1]);
        }
        expected.put("appid", "app1");
        expected.put("f", "dev1");
        return expected;
    }

    @Test
    public void getSystemInit() {
        body = "{\"tm\":\"2026-12-16 08:00:00\",\"tz\":\"+0800\"}";
        SysInit init = channels.getSystemInit();
        assertEquals(sent("c", "i"), query);
        assertEquals("2026-12-16 08:00:00", init.getTm());
        assertEquals("+0800", init.getTz());
    }

    @Test
    public void getListProvidersByCityName() {
        body = "[{\"id\":1,\"name\":\"歌华有线\"},{\"id\":2,\"name\":\"北京IPTV\"}]";
        assertEquals("北京IPTV", channels.getListProvidersByCityName("北京").get(1).getName());
        assertEquals(sent("c", "pa", "cname", "北京"), query);
    }

    @Test
    public void getListChannelByProviderId() {
        // total is 3 though only one channel comes back, showing total is read from the server,
        // not counted.
        body = "{\"total\":3,\"channels\":[{\"id\":103,\"hd\":true,\"pic\":{\"url\":\"p.jpg\"}}]}";
        ChannelResult result = channels.getListChannelByProviderId("1", 2, 20);
        assertEquals(sent("c", "cl", "pid", "1", "pn", "2", "ps", "20"), query);
        assertEquals(3, result.getTotal());
        Channel channel = result.getChannels().get(0);
        assertEquals(103, channel.getId());
        assertEquals(true, channel.isHd());
        assertEquals("p.jpg", channel.getPic().getUrl());
    }

    @Test
    public void getChannelByCIds() {
        body = "[{\"id\":105,\"name\":\"东方卫视\"},{\"id\":101}]";
        // The ids travel as one cids value; the comma is encoded by the client and decoded back by
        // the handler.
        List<Channel> found = channels.getChannelByCIds("105,101");
        assertEquals(sent("c", "u", "cids", "105,101"), query);
        assertEquals("东方卫视", found.get(0).getName());
        assertEquals(101, found.get(1).getId());
    }

    @Test
    public void getEPGByCIdAndDate() {
        body = "[{\"pt\":\"2026-12-16 19:00:00\",\"epgid\":1001,\"pid\":2,\"name\":\"新闻联播\",\"live\":1}]";
        EPG epg = channels.getEPGByCIdAndDate("101", "2026-12-16").get(0);
        assertEquals(sent("c", "e", "cid", "101", "d", "2026-12-16"), query);
        assertEquals("2026-12-16 19:00:00", epg.getPt());
        assertEquals(1001, epg.getEpgid());
        assertEquals(1, epg.getLive());
    }

    @Test
    public void getListCategories() {
        body = "[{\"id\":3,\"name\":\"体育\"}]";
        assertEquals(3, channels.getListCategories().get(0).getId());
        assertEquals(sent("c", "ct"), query);
    }

    @Test
    public void getDetailByPid() {
        body = "{\"pid\":2,\"desc\":\"北京宽带网络电视\"}";
        assertEquals("北京宽带网络电视", channels.getDetailByPid("2").getDesc());
        assertEquals(sent("c", "pd", "pid", "2"), query);
    }

    @Test
    public void getTagsGivesFiveFixedTagsInANewListEachCall() {
        List<Tag> tags = channels.getTags();
        assertEquals(5, tags.size());
        assertEquals("cctv", tags.get(0).getCode());
        assertEquals(5, tags.get(4).getId());
        assertEquals("高清", tags.get(4).getName());
        // Clearing the returned list leaves the next call unchanged, so each call builds a new
        // list.
        tags.clear();
        assertEquals(5, channels.getTags().size());
        // An empty query map shows no request was made.
        assertEquals(0, query.size());
    }

    @Test
    public void aFailedRequestGivesNull() {
        // body was never set, so the server answers 200 with no content.
        assertNull("empty body", channels.getDetailByPid("9"));
        // With the server stopped the connection fails, which also gives null.
        server.stop(0);
        assertNull("no server", channels.getSystemInit());
    }
}
