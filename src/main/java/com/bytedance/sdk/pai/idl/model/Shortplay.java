package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Short-drama item or collection. playList holds Shortplay objects of this same type, so the
 * structure nests recursively; code walking it should not assume a fixed depth. Only
 * douyinSeriesId, isPotential and levelLabel are boxed and nullable. Every other numeric field is
 * a primitive defaulting to 0, so a 0 there cannot be told apart from a missing value.
 */
@RpcKeep
public class Shortplay implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 短剧名字
     */
    @c("Title")
    public String title;

    /**
     * 短剧简介
     */
    @c("Desc")
    public String desc;

    /**
     * Shortplay ID
     */
    @c("ShortplayId")
    public long shortplayId;

    /**
     * 	集合Id
     */
    @c("PlayListTag")
    public String playListTag;

    /**
     * 集合名字
     */
    @c("PlayListTitle")
    public String playListTitle;

    /**
     * 剧集排序
     */
    @c("Index")
    public long index;

    /**
     * 集合播放对象
     */
    @c("PlayList")
    public List<Shortplay> playList;

    /**
     * 短剧集合的子集cell_type
     */
    @c("CellType")
    public long cellType;

    /**
     * 上架的P标签
     */
    @c("TopTag")
    public String topTag;

    /**
     * 上架时间
     */
    @c("CreateTime")
    public long createTime;

    /**
     * 汇川短剧ID
     */
    @c("DouyinResourceId")
    public String douyinResourceId;

    /**
     * 豆荚平台ID
     */
    @c("ProviderId")
    public long providerId;

    /**
     * 集合中集合的数量
     */
    @c("Total")
    public long total;

    /**
     * 豆荚内部ID
     */
    @c("ChannelId")
    public long channelId;

    /**
     * 来源小说
     */
    @c("SourceNovelName")
    public String sourceNovelName;

    /**
     * 来源小说作者
     */
    @c("SourceNovelAuthor")
    public String sourceNovelAuthor;

    /**
     * 集数Id
     */
    @c("EpisodeId")
    public long episodeId;

    /**
     * 豆荚分类ID
     */
    @c("CategoryId")
    public long categoryId;

    /**
     * 豆荚分类名称
     */
    @c("CategoryName")
    public String categoryName;

    /**
     * 豆荚短剧ID
     */
    @c("TtAlbumId")
    public String ttAlbumId;

    /**
     * 抖音集Id
     */
    @c("TtEpisodeId")
    public String ttEpisodeId;

    /**
     * 排行榜ID
     */
    @c("RankId")
    public long rankId;

    /**
     * 备案号
     */
    @c("ICPNumber")
    public String iCPNumber;

    /**
     * 抖音剧ID
     */
    @c("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    /**
     * 集合子集类型，10：图文，20：视频
     */
    @c("SubType")
    public long subType;

    /**
     * 封面
     */
    @c("CoverImage")
    public String coverImage;

    @c("Status")
    public long status;

    @c("FavoriteState")
    public long favoriteState;

    /**
     * 用户收藏时间
     */
    @c("FavoriteTime")
    public long favoriteTime;

    @c("PlayCount")
    public long playCount;

    /**
     * 是否是潜力剧
     */
    @c("IsPotential")
    @Nullable
    public Boolean isPotential;

    /**
     * Duration is a bare long; this class states no unit for it.
     */
    @c("Duration")
    public long duration;

    /**
     * 新版短剧视频模型
     */
    @c("VideoModel")
    public String videoModel;

    /**
     * 新版短剧封面
     */
    @c("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    /**
     * 短剧等级标识（认证剧：1，内容升级剧：2）
     */
    @c("LevelLabel")
    @Nullable
    public Long levelLabel;

    /**
     * 付费标识
     */
    @c("LockM")
    public long lockM;

    /**
     * 付费标识
     */
    @c("LockN")
    public long lockN;

    /**
     * 广告付费标识
     */
    @c("LockAd")
    public long lockAd;

    /**
     * 款式标识
     */
    @c("ShowStyle")
    public long showStyle;

    /**
     * LockIndex has no comment of its own. It sits among the lock flags, which are all plain longs
     * defaulting to 0.
     */
    @c("LockIndex")
    public long lockIndex;

    /**
     * 免费标识
     */
    @c("LockFree")
    public long lockFree;

    @c("FavoriteCount")
    public long favoriteCount;
}
