/*
 * Static bridge between the public bot API and the common AI layer reached through the
 * AISdkManager singleton. Each network call converts its inputs with BotModelConverter, hands them
 * to the net service, and wraps the caller's callback in an adapter that converts each result,
 * extra info or error back into the public model types before forwarding it. createBotWidget
 * builds the widget parameters with fixed settings plus listener adapters that forward events to
 * the caller's listeners, asks the SDK factory for the widget, and wraps it so only its fragments
 * are exposed. No state is kept between calls.
 */
package com.bytedance.sdk.pai.proguard.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.ai_common.idl.model.OutputAudio;
import com.bytedance.sdk.ai_common.idl.model.PcmConfig;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidget;
import com.bytedance.sdk.pai.interfaces.IPAIToolCallback;
import com.bytedance.sdk.pai.interfaces.PAIBotChatBizType;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotFile;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.ToolOutput;
import com.bytedance.sdk.pai.proguard.task.BotModelConverter;
import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.IAINetService;
import com.alralin.sdk.ai_common.api.IAIWidget;
import com.alralin.sdk.ai_common.api.interfaces.AIBotChatBizType;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotToolListener;
import com.alralin.sdk.ai_common.api.interfaces.IAIToolCallback;
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams;
import com.alralin.sdk.ai_common.api.model.BotTTSConfig;
import com.alralin.sdk.ai_common.api.model.bot.AIBotFile;
import com.alralin.sdk.ai_common.api.model.bot.AIBotInfo;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail;
import com.alralin.sdk.ai_common.api.model.bot.IAIBotChatCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Every method is static and looks up AISdkManager.getInstance() on each call, so nothing is
 * cached here and calls in any order are independent of one another.
 */
public class BotApi {
    /**
     * 获取bot信息
     *
     * @param botId bot id
     * @param callback {@link PAIBotInfo}
     */
    public static void getBotInfo(String botId, final IPAIService.IPAICallback<PAIBotInfo> callback) {
        // The request runs asynchronously and the answer comes back through the anonymous net
        // callback. Both the bot info and the optional extra info are converted before reaching
        // the caller, whose callback is invoked without a null check and so must not be null.
        AISdkManager.getInstance().getNetService().getPAIBotInfo(botId, new IAINetService.IAINetCallback<AIBotInfo>() {
            @Override
            public void onSuccess(AIBotInfo aiBotInfo, @Nullable AIOthers others) {
                // others is marked nullable, so toOthers receives whatever the net layer sent,
                // null included.
                callback.onSuccess(BotModelConverter.toBotInfo(aiBotInfo), BotModelConverter.toOthers(others));
            }

            @Override
            public void onError(AIError error) {
                callback.onError(BotModelConverter.toError(error));
            }
        });
    }

    /**
     * 上传bot文件
     *
     * @param botId bot id
     * @param filePath 文件路径
     * @param callback {@link PAIBotFile}
     */
    public static void uploadBotFile2(String botId, String filePath, final IPAIService.IPAICallback<PAIBotFile> callback) {
        // filePath is passed through unchanged; the uploaded file's metadata comes back as an
        // AIBotFile and is converted to PAIBotFile for the caller.
        AISdkManager.getInstance().getNetService().uploadBotFile(botId, filePath,
                new IAINetService.IAINetCallback<AIBotFile>() {
                    @Override
                    public void onSuccess(AIBotFile aiBotFile, @Nullable AIOthers others) {
                        callback.onSuccess(BotModelConverter.toBotFile(aiBotFile), BotModelConverter.toOthers(others));
                    }

                    @Override
                    public void onError(AIError error) {
                        callback.onError(BotModelConverter.toError(error));
                    }
                });
    }

    /**
     * bot聊天
     *
     * @param unlockModel 解锁参数
     * @param chatConfig 聊天配置
     * @param callback 聊天回调
     */
    public static void chatBot(PAIUnlockModel unlockModel, PAIBotChatConfig chatConfig,
                               final IPAIBotChatCallback callback) {
        // Both the unlock model and the chat config are converted to common-layer types before the
        // request starts. Each of the four chat events (start, message, error, end) is then
        // forwarded one-to-one to the caller, with its arguments converted.
        AISdkManager.getInstance().getNetService().chatPAIBot(BotModelConverter.toUnlockModel(unlockModel),
                BotModelConverter.toChatConfig(chatConfig), new IAIBotChatCallback() {
                    @Override
                    public void onStart(AIOthers others) {
                        callback.onStart(BotModelConverter.toOthers(others));
                    }

                    @Override
                    public void onMessage(BotChatDetail botChatDetail, AIBotMessage botMessage) {
                        // Each message event carries two objects, the run detail and the message
                        // itself, and each is converted on its own.
                        callback.onMessage(BotModelConverter.toBotChatDetail(botChatDetail),
                                BotModelConverter.toBotMessage(botMessage));
                    }

                    @Override
                    public void onError(AIError aiError) {
                        callback.onError(BotModelConverter.toError(aiError));
                    }

                    @Override
                    public void onEnd() {
                        // onEnd has no payload, so it is forwarded without any conversion.
                        callback.onEnd();
                    }
                });
    }

    /**
     * 取消bot聊天
     *
     * @param botId bot id
     * @param executeId bot执行id
     * @param callback {@link com.bytedance.sdk.pai.model.bot.BotChatDetail}
     */
    public static void cancelBotChat(String botId, String executeId,
                                     final IPAIService.IPAICallback<com.bytedance.sdk.pai.model.bot.BotChatDetail> callback) {
        // The run to cancel is named by botId together with executeId. The callback's result type
        // is written fully qualified because the simple name BotChatDetail is already imported for
        // the common-layer class used by the adapter.
        AISdkManager.getInstance().getNetService().cancelPAIBotChat(botId, executeId,
                new IAINetService.IAINetCallback<BotChatDetail>() {
                    @Override
                    public void onSuccess(BotChatDetail botChatDetail, @Nullable AIOthers others) {
                        callback.onSuccess(BotModelConverter.toBotChatDetail(botChatDetail),
                                BotModelConverter.toOthers(others));
                    }

                    @Override
                    public void onError(AIError error) {
                        callback.onError(BotModelConverter.toError(error));
                    }
                });
    }

    /**
     * 查询 bot 会话消息列表
     *
     * @param botMessageListRequest 查询参数
     * @param callback {@link BotMessageList}
     */
    public static void getBotMessageList(BotMessageListRequest botMessageListRequest,
                                         final IPAIService.IPAICallback<com.bytedance.sdk.pai.model.bot.BotMessageList> callback) {
        // The query parameters are converted before sending. The common-layer BotMessageList is
        // written fully qualified here, because the imported simple name refers to the public
        // model type.
        AISdkManager.getInstance().getNetService().getPAIBotMessageList(
                BotModelConverter.toBotMessageListRequest(botMessageListRequest),
                new IAINetService.IAINetCallback<com.alralin.sdk.ai_common.api.model.bot.BotMessageList>() {
                    @Override
                    public void onSuccess(com.alralin.sdk.ai_common.api.model.bot.BotMessageList botMessageList,
                                          @Nullable AIOthers others) {
                        callback.onSuccess(BotModelConverter.toBotMessageList(botMessageList),
                                BotModelConverter.toOthers(others));
                    }

                    @Override
                    public void onError(AIError error) {
                        callback.onError(BotModelConverter.toError(error));
                    }
                });
    }

    /**
     * 创建bot widget
     *
     * @param widgetParams bot widget 参数
     */
    public static IPAIWidget createBotWidget(@NonNull PAIWidgetBotChatParams widgetParams) {
        // Only the id and the voice id are taken from widgetParams; every other option is fixed
        // here, so callers cannot change streaming, history, speech, upload or layout settings
        // through this method.
        AIWidgetBotChatParams params = new AIWidgetBotChatParams.Builder()
                .id(widgetParams.id)
                .stream(true) // 是否支持流式响应
                .autoSaveHistory(true) // 是否保持历史消息
                .enableFavor(false) // 是否启用收藏
                .prologueShow(false) // 是否展示开场白
                .backBtnShow(true) // 是否展示返回按钮
                .titleBarShow(true) // 是否展示标题
                .paddingLeft(0) // 列表左边距
                .paddingRight(0) // 列表右边距
                .enableSpeech(true) // 是否支持语音
                .ttsConfig(buildTtsConfig(widgetParams.getVoiceId())) // tts配置
                .enableUploadFile(true) // 是否支持文件上传
                .listener(new IAIBotChatListener() {
                    @Override
                    public boolean isBlock(AIBotChatBizType chatBizType, AIBotMessage userMessage) {
                        // The biz type is mapped between the two enums through its string value,
                        // so both enums must share the same value strings for fromString to find a
                        // match.
                        PAIBotChatBizType type = PAIBotChatBizType.fromString(chatBizType.getValue());
                        PAIBotMessage message = BotModelConverter.toBotMessage(userMessage);
                        // The listener is fetched from widgetParams on every event rather than
                        // once at creation, and each forwarding method checks it for null first.
                        if (widgetParams.getListener() != null) {
                            return widgetParams.getListener().isBlock(type, message);
                        }
                        // With no listener set, every check answers true.
                        return true;
                    }

                    @Override
                    public void onBackBtnClick() {
                        if (widgetParams.getListener() != null) {
                            widgetParams.getListener().onBackBtnClick();
                        }
                    }

                    @Override
                    public void onChatResponse(AIBotUsage botUsage, AIOthers others) {
                        if (widgetParams.getListener() != null) {
                            widgetParams.getListener().onChatResponse(BotModelConverter.toBotUsage(botUsage),
                                    BotModelConverter.toOthers(others));
                        }
                    }

                    @Override
                    public void onError(AIError aiError) {
                        if (widgetParams.getListener() != null) {
                            widgetParams.getListener().onError(BotModelConverter.toError(aiError));
                        }
                    }

                    @Override
                    public void unlockFlowStart(AIBotChatBizType chatBizType, UnlockCallback unlockCallback) {
                        PAIBotChatBizType bizType = PAIBotChatBizType.fromString(chatBizType.getValue());
                        if (widgetParams.getListener() != null) {
                            // The common-layer UnlockCallback is wrapped so that the caller
                            // confirms with a PAIUnlockModel. That model is converted back before
                            // confirming, while unlockSuccess passes through unchanged.
                            widgetParams.getListener().unlockFlowStart(bizType, new com.bytedance.sdk.pai.interfaces.UnlockCallback() {
                                @Override
                                public void onConfirm(Boolean unlockSuccess, PAIUnlockModel unlockModel) {
                                    unlockCallback.onConfirm(unlockSuccess, BotModelConverter.toUnlockModel(unlockModel));
                                }
                            });
                        }
                    }

                    @Override
                    public void onEnter() {
                        if (widgetParams.getListener() != null) {
                            widgetParams.getListener().onEnter();
                        }
                    }

                    @Override
                    public void onFavoriteBtnClick(long l) {

                    }
                })
                .toolListener(new IAIBotToolListener() {
                    @Override
                    public void onRequiresAction(@NotNull BotChatDetail botChatDetail,
                                                 @NotNull IAIToolCallback toolCallback) {
                        // The chat detail is converted before the tool listener is checked, so the
                        // conversion runs even when no tool listener is set.
                        com.bytedance.sdk.pai.model.bot.BotChatDetail chatDetail = BotModelConverter.toBotChatDetail(botChatDetail);
                        if (widgetParams.getBotToolListener() != null) {
                            widgetParams.getBotToolListener().onRequiresAction(chatDetail, new IPAIToolCallback() {
                                @Override
                                public void toolOutputs(@NotNull List<? extends ToolOutput> toolOutputs) {
                                    // Tool outputs produced by the caller are converted to
                                    // common-layer types and handed back to the callback that the
                                    // bot is waiting on.
                                    toolCallback.toolOutputs(BotModelConverter.toToolOutputs(toolOutputs));
                                }
                            });
                        }
                    }
                })
                .build();
        // The SDK factory builds the actual chat widget from the assembled params; the local
        // variable is final so the anonymous wrapper below can capture it.
        final IAIWidget widget = AISdkManager.getInstance().factory().createBotChat(params);
        // The wrapper exposes only the two fragment getters, each delegating to the underlying
        // widget.
        return new IPAIWidget() {
            @Override
            public Fragment getFragment() {
                return widget.getFragment();
            }

            @Override
            public android.app.Fragment getFragment2() {
                // getFragment2 returns the platform android.app.Fragment, while getFragment
                // returns the androidx one, for hosts that use the older fragment API.
                return widget.getFragment2();
            }
        };
    }

    /**
     * 构建tts配置
     *
     * @param voiceId 音色id
     * @return {@link BotTTSConfig}
     */
    private static BotTTSConfig buildTtsConfig(String voiceId) {
        // The audio output is fixed to PCM at 24,000 Hz with speechRate 0; only the voice id
        // varies with the argument.
        OutputAudio audioConfig = new OutputAudio();
        audioConfig.codec = "pcm";
        PcmConfig pcmConfig = new PcmConfig();
        pcmConfig.sampleRate = 24_000;
        audioConfig.pcmConfig = pcmConfig;
        audioConfig.speechRate = 0;
        // A null or empty voiceId both select the built-in default, so passing "" behaves exactly
        // like passing null.
        if (voiceId == null || voiceId.isEmpty()) {
            audioConfig.voiceId = "7426720361732980745"; // 默认音色
        } else {
            audioConfig.voiceId = voiceId;
        }
        // autoPlay is always on, so synthesized replies are played without any extra call from the
        // caller.
        return new BotTTSConfig.Builder()
                .autoPlay(true)
                .audioConfig(audioConfig)
                .build();
    }
}
