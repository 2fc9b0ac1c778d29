package com.bytedance.sdk.pai;

import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel;
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIUser;
import com.bytedance.sdk.pai.model.ad.PAIAd;
import com.bytedance.sdk.pai.model.ad.PAIAdRequest;
import com.bytedance.sdk.pai.model.asr.PAIASRConfig;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotFile;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListModel;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListReq;

import java.util.List;

/**
 * pai sdk服务
 */
public interface IPAIService {

    /**
     * Generic result callback. Expect either onError or onSuccess for a request; the extra data in
     * onSuccess may be null.
     */
    interface IPAICallback<T> {
        void onError(PAIError error);

        /**
         * others carries optional extra data and may be null, so check it before use.
         */
        void onSuccess(T t, @Nullable PAIOthers others);
    }

    /**
     * 获取手机设备Id
     */
    String getDeviceId();

    /**
     * 第三方账号登录能力
     *
     * @param params   第三方账号登录需要的参数
     * @param callback 回调
     */
    void login(String params, IPAICallback<PAIUser> callback);

    /**
     * 第三方登出能力
     *
     * @param callback 回调
     */
    void logout(IPAICallback<PAIUser> callback);

    /**
     * 是否已经登录
     */
    boolean isLogin();

    /**
     * 创建ASR连接
     *
     * @param config   ASR配置信息
     * @param listener asr事件监听回调
     * @return ASR连接器
     */
    IPAIAsrConnection createPAIASRConnection(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener);

    /**
     * 创建ASR实时录音连接
     *
     * @param config   ASR配置信息
     * @param listener asr事件监听回调
     * @return ASR连接器
     */
    IPAIASRRecord createPAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener);

    /**
     * 创建TTS连接器
     *
     * @param config   tts配置信息
     * @param listener tts事件监听回调
     * @return TTS连接器
     */
    IPAITTSConnection createPAITTSConnection(PAIUnlockModel unlockModel, IPAITTSConfig config, IPAITTSCompletionsListener listener);

    /**
     * query ad
     *
     * @param request  请求
     * @param callback 回调
     */
    void queryAd(PAIAdRequest request, IPAICallback<PAIAd> callback);

    /**
     * text to image style list
     *
     * @param request  请求
     * @param callback 回调
     */
    void text2ImageStyleList(PAIText2ImageStyleListReq request, IPAICallback<PAIText2ImageStyleListModel> callback);

    /**
     * get voice type list
     *
     * @param request  请求
     * @param callback 回调
     */
    void voiceTypeList(PAIVoiceTypeListReq request, IPAICallback<PAIVoiceTypeListModel> callback);
    /**
     * text to image style detail
     *
     * @param request  请求
     * @param callback 回调
     */
    void text2ImageStyleDetail(PAIText2ImageStyleDetailReq request, IPAICallback<PAIText2ImageStyleDetailModel> callback);

    /**
     * face swap
     *
     * @param request  请求
     * @param callback 回调
     */
    void faceSwap(PAIFaceSwapRequest request, IPAICallback<PAIFaceSwapImageModel> callback);

    /**
     * chat completions
     *
     * @param unlockModel 解锁模型
     * @param request     请求
     * @param callback    回调
     */
    void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq request, IPAIChatCompletionsCallback callback);

    /**
     * 收到广告时调用SDK上报广告展示效果
     */
    void onCustomAdShow(PAIAdn adType, PAIAdType pageAdType, String position);

    /**
     * 关闭广告时调用SDK上报广告关闭效果
     */
    void onCustomAdClose(PAIAdType pageAdType);

    /**
     * 与智能体对话
     *
     * @param params 参数对象
     */
    void chatPAIBot(PAIUnlockModel unlockModel, PAIBotChatConfig params, IPAIBotChatCallback callback);

    /**
     * 上传文件到bot
     *
     * @param botId    botInfoId
     * @param filePath 本地文件路径
     * @param callback 回调
     */
    void uploadBotFile(String botId, String filePath, IPAICallback<PAIBotFile> callback);

    /**
     * 取消正在进行中的聊天
     *
     * @param botId      botId
     * @param chatId     聊天id
     * @param httpResult 回调
     */
    void cancelPAIBotChat(String botId, String chatId, IPAICallback<BotChatDetail> httpResult);

    /**
     * get message list
     *
     * @param request  请求
     * @param callback 回调
     */
    void getPAIBotMessageList(BotMessageListRequest request, IPAICallback<BotMessageList> callback);

    /**
     * 获取智能体详情信息
     *
     * @param botId    智能体id
     * @param callback 回调
     */
    void getPAIBotInfo(String botId, IPAICallback<PAIBotInfo> callback);


    /**
     * onEvent carries one piece of a completion, and its extra data may be null. onFailure reports
     * an error.
     */
    interface IPAIChatCompletionsCallback {
        void onEvent(PAIChatCompletionsModel completionModel, @Nullable PAIOthers others);

        void onFailure(PAIError error);
    }

}
