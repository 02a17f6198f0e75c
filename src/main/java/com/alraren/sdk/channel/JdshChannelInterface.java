/*
 * Declares the channel operations a caller uses, each returning parsed model objects.
 * JdshChannelImpl fulfils all but getTags with one HTTP request each, and builds the getTags list
 * locally.
 */
package com.alraren.sdk.channel;

import com.alraren.sdk.channel.model.Category;
import com.alraren.sdk.channel.model.Channel;
import com.alraren.sdk.channel.model.ChannelResult;
import com.alraren.sdk.channel.model.Detail;
import com.alraren.sdk.channel.model.EPG;
import com.alraren.sdk.channel.model.Provider;
import com.alraren.sdk.channel.model.SysInit;
import com.alraren.sdk.channel.model.Tag;

import java.util.List;

/**
 * cIds is a single string, not a list. The implementation forwards it unchanged as cids, and
 * forwards pageNum and pageSize unchanged as pn and ps.
 */
public interface JdshChannelInterface {
    /**获取当前系统时间和时区*/
    public SysInit getSystemInit();

    /**根据城市获取频道提供商*/
    public List<Provider> getListProvidersByCityName(String cityName);

    /**根据频道提供商获取其频道列表*/
    public ChannelResult getListChannelByProviderId(String providerId, int pageNum, int pageSize);

    /**根据频道id获取频道信息*/
    public List<Channel> getChannelByCIds(String cIds);

    /**根据频道Id和日期获取EPG */
    public List<EPG> getEPGByCIdAndDate(String cId, String date);

    /**频道类型列表 */
    public List<Category> getListCategories();

    /**频道大类别名称 */
    public List<Tag> getTags();

    /**频道详细说明接口，根据频道提供商id，来获取频道详细说明*/
    public Detail getDetailByPid(String pid);
}
