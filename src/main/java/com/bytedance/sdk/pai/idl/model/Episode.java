/*
 * One short-play episode as received in JSON: ids, play URL and video data, cover and poster image
 * lists, counters and states for likes and favorites, lock settings and a nested list of Shortplay
 * entries. All keys are PascalCase, mapped with SerializedName. Keys left out keep Java defaults:
 * 0, false or null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Episode implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Status")
    public long status;

    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;

    @SerializedName("NextRecommendShortplayId")
    public long nextRecommendShortplayId;

    @SerializedName("ChannelId")
    public long channelId;

    /**
     * douyinEpisodeId, douyinSeriesId, isPotential and levelLabel are boxed so null can stand for
     * an absent value, where a primitive would read as 0 or false.
     */
    @SerializedName("DouyinEpisodeId")
    @Nullable
    public Long douyinEpisodeId;

    @SerializedName("LikeTime")
    public long likeTime;

    /**
     * A list of CoverImageV2 variants; each entry has a definition label and main and backup URLs.
     */
    @SerializedName("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    @SerializedName("IsPotential")
    @Nullable
    public Boolean isPotential;

    @SerializedName("FavoriteCount")
    public long favoriteCount;

    @SerializedName("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    @SerializedName("Desc")
    public String desc;

    @SerializedName("ShowStyle")
    public long showStyle;

    @SerializedName("FavoriteState")
    public long favoriteState;

    @SerializedName("TtAlbumId")
    public String ttAlbumId;

    @SerializedName("SourceNovelName")
    public String sourceNovelName;

    /**
     * The lock values are plain longs and string fields; their meaning is set by the server, not
     * by this class.
     */
    @SerializedName("LockN")
    public long lockN;

    @SerializedName("LockM")
    public long lockM;

    @SerializedName("SubType")
    public long subType;

    @SerializedName("PlayListTitle")
    public String playListTitle;

    @SerializedName("ShortplayId")
    public long shortplayId;

    /**
     * Primitive boolean, so a missing DrawAd reads as false.
     */
    @SerializedName("DrawAd")
    public boolean drawAd;

    @SerializedName("FavoriteTime")
    public long favoriteTime;

    @SerializedName("CoverImage")
    public String coverImage;

    @SerializedName("PlayUrl")
    public String playUrl;

    @SerializedName("LockFree")
    public long lockFree;

    @SerializedName("EpisodeId")
    public long episodeId;

    @SerializedName("ProviderId")
    public long providerId;

    @SerializedName("LockType")
    public String lockType;

    @SerializedName("PlayCount")
    public long playCount;

    @SerializedName("CellType")
    public long cellType;

    @SerializedName("LikeState")
    public long likeState;

    @SerializedName("Height")
    public long height;

    @SerializedName("DouyinSeqId")
    public long douyinSeqId;

    @SerializedName("AdIndex")
    public long adIndex;

    @SerializedName("Duration")
    public long duration;

    @SerializedName("CategoryId")
    public long categoryId;

    @SerializedName("ICPNumber")
    public String iCPNumber;

    @SerializedName("VideoModel")
    public String videoModel;

    @SerializedName("RankId")
    public long rankId;

    @SerializedName("DouyinResourceId")
    public String douyinResourceId;

    @SerializedName("Total")
    public long total;

    @SerializedName("TopTag")
    public String topTag;

    @SerializedName("LikeCount")
    public long likeCount;

    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;

    @SerializedName("Index")
    public long index;

    @SerializedName("Width")
    public long width;

    @SerializedName("LockAd")
    public long lockAd;

    @SerializedName("CategoryName")
    public String categoryName;

    @SerializedName("LevelLabel")
    @Nullable
    public Long levelLabel;

    @SerializedName("LockIndex")
    public long lockIndex;

    @SerializedName("Vid")
    public String vid;

    /**
     * Poster images use the same CoverImageV2 type as the cover list.
     */
    @SerializedName("PosterImageV2s")
    public List<CoverImageV2> posterImageV2s;

    @SerializedName("CreateTime")
    public long createTime;

    @SerializedName("PlayListTag")
    public String playListTag;

    @SerializedName("Title")
    public String title;

    /**
     * A nested list of Shortplay entries, null when the PlayList key is absent.
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;

    public Episode() {
    }


}
