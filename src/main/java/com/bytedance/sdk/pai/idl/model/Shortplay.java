/*
 * Describes one short drama item as read from PascalCase JSON keys: titles, ids from several
 * sources, category, cover images, lock and favorite flags, and play statistics. A collection
 * entry lists its episodes in PlayList, and each of those is itself a Shortplay, so the structure
 * nests as deep as the JSON goes. Most numbers are primitive longs that read as 0 when the key is
 * missing, while DouyinSeriesId, IsPotential and LevelLabel are boxed and nullable, so an absent
 * value stays null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Shortplay implements Serializable {
    /**
     * Fixed at 0 so Java serialization does not derive a new id when fields are added or removed.
     */
    private static final long serialVersionUID = 0;

    /**
     * 短剧名字
     */
    @SerializedName("Title")
    public String title;

    /**
     * 短剧简介
     */
    @SerializedName("Desc")
    public String desc;

    /**
     * Shortplay ID
     */
    @SerializedName("ShortplayId")
    public long shortplayId;

    /**
     * 	集合Id
     */
    @SerializedName("PlayListTag")
    public String playListTag;

    /**
     * 集合名字
     */
    @SerializedName("PlayListTitle")
    public String playListTitle;

    /**
     * 剧集排序
     */
    @SerializedName("Index")
    public long index;

    /**
     * 集合播放对象
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;

    /**
     * 短剧集合的子集cell_type
     */
    @SerializedName("CellType")
    public long cellType;

    /**
     * 上架的P标签
     */
    @SerializedName("TopTag")
    public String topTag;

    /**
     * 上架时间
     */
    @SerializedName("CreateTime")
    public long createTime;

    /**
     * 汇川短剧ID
     */
    @SerializedName("DouyinResourceId")
    public String douyinResourceId;

    /**
     * 豆荚平台ID
     */
    @SerializedName("ProviderId")
    public long providerId;

    /**
     * 集合中集合的数量
     */
    @SerializedName("Total")
    public long total;

    /**
     * 豆荚内部ID
     */
    @SerializedName("ChannelId")
    public long channelId;

    /**
     * 来源小说
     */
    @SerializedName("SourceNovelName")
    public String sourceNovelName;

    /**
     * 来源小说作者
     */
    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;

    /**
     * 集数Id
     */
    @SerializedName("EpisodeId")
    public long episodeId;

    /**
     * 豆荚分类ID
     */
    @SerializedName("CategoryId")
    public long categoryId;

    /**
     * 豆荚分类名称
     */
    @SerializedName("CategoryName")
    public String categoryName;

    /**
     * 豆荚短剧ID
     */
    @SerializedName("TtAlbumId")
    public String ttAlbumId;

    /**
     * 抖音集Id
     */
    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;

    /**
     * 排行榜ID
     */
    @SerializedName("RankId")
    public long rankId;

    /**
     * 备案号
     */
    @SerializedName("ICPNumber")
    public String iCPNumber;

    /**
     * 抖音剧ID
     */
    @SerializedName("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    /**
     * 集合子集类型，10：图文，20：视频
     */
    @SerializedName("SubType")
    public long subType;

    /**
     * 封面
     */
    @SerializedName("CoverImage")
    public String coverImage;

    /**
     * Primitive long, so a missing Status and a Status of 0 look the same.
     */
    @SerializedName("Status")
    public long status;

    /**
     * This class defines no constants for its values; an absent key reads as 0.
     */
    @SerializedName("FavoriteState")
    public long favoriteState;

    /**
     * 用户收藏时间
     */
    @SerializedName("FavoriteTime")
    public long favoriteTime;

    /**
     * Play count as a long; it reads 0 when the reply leaves it out.
     */
    @SerializedName("PlayCount")
    public long playCount;

    /**
     * 是否是潜力剧
     */
    @SerializedName("IsPotential")
    @Nullable
    public Boolean isPotential;

    /**
     * A long with no unit stated in this class; 0 when absent.
     */
    @SerializedName("Duration")
    public long duration;

    /**
     * 新版短剧视频模型
     */
    @SerializedName("VideoModel")
    public String videoModel;

    /**
     * 新版短剧封面
     */
    @SerializedName("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    /**
     * 短剧等级标识（认证剧：1，内容升级剧：2）
     */
    @SerializedName("LevelLabel")
    @Nullable
    public Long levelLabel;

    /**
     * 付费标识
     */
    @SerializedName("LockM")
    public long lockM;

    /**
     * 付费标识
     */
    @SerializedName("LockN")
    public long lockN;

    /**
     * 广告付费标识
     */
    @SerializedName("LockAd")
    public long lockAd;

    /**
     * 款式标识
     */
    @SerializedName("ShowStyle")
    public long showStyle;

    /**
     * Sits beside the LockM, LockN, LockAd and LockFree flags; like them it is a primitive and
     * reads 0 if absent.
     */
    @SerializedName("LockIndex")
    public long lockIndex;

    /**
     * 免费标识
     */
    @SerializedName("LockFree")
    public long lockFree;

    /**
     * Primitive long, so a missing key gives 0 rather than null.
     */
    @SerializedName("FavoriteCount")
    public long favoriteCount;
}
