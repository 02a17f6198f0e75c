/*
 * Turns each channel call into one synchronous HTTP request through HttpUtil and one Gson parse
 * through JsonParser. Each networked method builds a list of key=value strings and passes it with
 * urlPrefix to httpUtil.request. It then logs the raw reply at debug level and parses it into the
 * interface's return type. The constructor fixes the prefix, app id and device id that all later
 * calls reuse; getTags alone makes no request.
 */
package com.alraren.sdk.channel;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.alraren.sdk.api.JsonParser;
import com.alraren.sdk.channel.model.Category;
import com.alraren.sdk.channel.model.Channel;
import com.alraren.sdk.channel.model.ChannelResult;
import com.alraren.sdk.channel.model.Detail;
import com.alraren.sdk.channel.model.EPG;
import com.alraren.sdk.channel.model.Provider;
import com.alraren.sdk.channel.model.SysInit;
import com.alraren.sdk.channel.model.Tag;
import com.alraren.sdk.utils.HttpUtil;
import com.alraren.sdk.utils.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Every request goes to the same urlPrefix. The command is picked by the "c" parameter, and each
 * call also sends appid and f (the deviceId).
 */
public class JdshChannelImpl implements JdshChannelInterface {
    /**
     * The simple class name, used as the tag on every debug log line.
     */
    private String TAG = JdshChannelImpl.class.getSimpleName();

    private HttpUtil httpUtil;
    private String urlPrefix = "";
    private String appId = "";
    private String deviceId = "";
    private JsonParser jsonParser;

    /**
     * The three strings are stored as given. A null appId or deviceId would be concatenated into
     * the query as the text "null", e.g. appid=null.
     */
    public JdshChannelImpl(Context context, String prefix, String appId, String deviceId) {
        this.urlPrefix = prefix;
        this.appId = appId;
        this.deviceId = deviceId;
        this.httpUtil = new HttpUtil(context);
        this.jsonParser = new JsonParser();
    }

    @Override
    public SysInit getSystemInit() {
        List<String> params = new ArrayList<String>();
        String c = "c=i";
        params.add(c);
        String a = "appid=" + appId;
        params.add(a);
        String i = "f=" + deviceId;
        params.add(i);
        // The reply goes to the parser unchanged, so a body that is not well-formed JSON comes out
        // as Gson's JsonSyntaxException from parseObject.
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getSystemInit " + response);
        return jsonParser.parseObject(response, SysInit.class);
    }

    @Override
    public List<Provider> getListProvidersByCityName(String cname) {
        List<String> params = new ArrayList<String>();
        String c = "c=pa";
        params.add(c);
        String cn = "cname=" + cname;
        params.add(cn);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getListProvidersByCityName " + response);
        // The anonymous TypeToken subclass keeps List<Provider> after erasure. Passing List.class
        // instead would leave Gson filling the list with generic map objects rather than Provider.
        Type t = new TypeToken<List<Provider>>() {
        }.getType();
        return jsonParser.parseObject(response, t);
    }

    @Override
    public ChannelResult getListChannelByProviderId(String providerId, int page, int size) {
        List<String> params = new ArrayList<String>();
        String c = "c=cl";
        params.add(c);
        String pid = "pid=" + providerId;
        params.add(pid);
        // Page and size are written in decimal, e.g. page 2 and size 20 give pn=2 and ps=20. No
        // range check is made here, so zero or negative values are sent as they are.
        String pn = "pn=" + page;
        params.add(pn);
        String ps = "ps=" + size;
        params.add(ps);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getListChannelByProviderId " + response);
        // Unlike the other listing calls, this one parses a single ChannelResult object, so the
        // reply must be a JSON object rather than an array.
        return jsonParser.parseObject(response, ChannelResult.class);
    }

    @Override
    public List<Channel> getChannelByCIds(String cids) {
        List<String> params = new ArrayList<String>();
        String c = "c=u";
        params.add(c);
        // The whole cids string goes out as one parameter, so several ids must already be joined
        // by the caller in whatever form the server reads.
        String ci = "cids=" + cids;
        params.add(ci);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getChannelByCIds " + response);
        Type t = new TypeToken<List<Channel>>() {
        }.getType();
        return jsonParser.parseObject(response, t);
    }

    @Override
    public List<EPG> getEPGByCIdAndDate(String cid, String date) {
        List<String> params = new ArrayList<String>();
        String c = "c=e";
        params.add(c);
        String ci = "cid=" + cid;
        params.add(ci);
        // The date string is sent exactly as passed; this method neither parses nor formats it.
        String d = "d=" + date;
        params.add(d);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getEPGByCIdAndDate " + response);
        Type t = new TypeToken<List<EPG>>() {
        }.getType();
        return jsonParser.parseObject(response, t);
    }

    @Override
    public List<Category> getListCategories() {
        List<String> params = new ArrayList<String>();
        String c = "c=ct";
        params.add(c);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getListCategories " + response);
        Type t = new TypeToken<List<Category>>() {
        }.getType();
        return jsonParser.parseObject(response, t);
    }

    @Override
    public List<Tag> getTags() {
        // Built fresh on each call from five fixed entries with ids 1 to 5, so a caller may change
        // the returned list without affecting later calls.
        List<Tag> tags = new ArrayList<Tag>();
        tags.add(new Tag(1, "央视", "cctv"));
        tags.add(new Tag(2, "卫视", "sattv"));
        tags.add(new Tag(3, "本地", "local"));
        tags.add(new Tag(4, "其他", "other"));
        tags.add(new Tag(5, "高清", "hdtv"));
        return tags;
    }

    @Override
    public Detail getDetailByPid(String pid) {
        List<String> params = new ArrayList<String>();
        String c = "c=pd";
        params.add(c);
        // Sent under the same pid key that getListChannelByProviderId uses for its provider id.
        String pi = "pid=" + pid;
        params.add(pi);
        String ap = "appid=" + appId;
        params.add(ap);
        String f = "f=" + deviceId;
        params.add(f);
        String response = httpUtil.request(urlPrefix, params);
        Logger.debug(TAG, "getDetailByPid " + response);
        return jsonParser.parseObject(response, Detail.class);
    }

}
