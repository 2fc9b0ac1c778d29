package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class Episode implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * Wire keys in this model are PascalCase; each key must match exactly.
     */
    @c("Status")
    public long status;

    @c("SourceNovelAuthor")
    public String sourceNovelAuthor;

    @c("NextRecommendShortplayId")
    public long nextRecommendShortplayId;

    @c("ChannelId")
    public long channelId;

    /**
     * Nullable boxed ids stay null when absent, unlike the primitive longs, which default to 0.
     */
    @c("DouyinEpisodeId")
    @Nullable
    public Long douyinEpisodeId;

    @c("LikeTime")
    public long likeTime;

    @c("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @c("IsPotential")
    @Nullable
    public Boolean isPotential;

    @c("FavoriteCount")
    public long favoriteCount;

    @c("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;

    @c("Desc")
    public String desc;

    @c("ShowStyle")
    public long showStyle;

    @c("FavoriteState")
    public long favoriteState;

    @c("TtAlbumId")
    public String ttAlbumId;

    @c("SourceNovelName")
    public String sourceNovelName;

    @c("LockN")
    public long lockN;

    @c("LockM")
    public long lockM;

    @c("SubType")
    public long subType;

    @c("PlayListTitle")
    public String playListTitle;

    @c("ShortplayId")
    public long shortplayId;

    /**
     * drawAd is a primitive boolean and defaults to false when absent.
     */
    @c("DrawAd")
    public boolean drawAd;

    @c("FavoriteTime")
    public long favoriteTime;

    @c("CoverImage")
    public String coverImage;

    @c("PlayUrl")
    public String playUrl;

    @c("LockFree")
    public long lockFree;

    @c("EpisodeId")
    public long episodeId;

    @c("ProviderId")
    public long providerId;

    @c("LockType")
    public String lockType;

    @c("PlayCount")
    public long playCount;

    @c("CellType")
    public long cellType;

    @c("LikeState")
    public long likeState;

    @c("Height")
    public long height;

    @c("DouyinSeqId")
    public long douyinSeqId;

    @c("AdIndex")
    public long adIndex;

    @c("Duration")
    public long duration;

    @c("CategoryId")
    public long categoryId;

    @c("ICPNumber")
    public String iCPNumber;

    @c("VideoModel")
    public String videoModel;

    @c("RankId")
    public long rankId;

    @c("DouyinResourceId")
    public String douyinResourceId;

    @c("Total")
    public long total;

    @c("TopTag")
    public String topTag;

    @c("LikeCount")
    public long likeCount;

    @c("TtEpisodeId")
    public String ttEpisodeId;

    @c("Index")
    public long index;

    @c("Width")
    public long width;

    @c("LockAd")
    public long lockAd;

    @c("CategoryName")
    public String categoryName;

    @c("LevelLabel")
    @Nullable
    public Long levelLabel;

    @c("LockIndex")
    public long lockIndex;

    @c("Vid")
    public String vid;

    @c("PosterImageV2s")
    public List<CoverImageV2> posterImageV2s;

    @c("CreateTime")
    public long createTime;

    @c("PlayListTag")
    public String playListTag;

    @c("Title")
    public String title;

    /**
     * Holds nested Shortplay entries and may be null.
     */
    @c("PlayList")
    public List<Shortplay> playList;

    public Episode() {
    }


}
