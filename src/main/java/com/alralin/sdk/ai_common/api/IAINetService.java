/*
 * Declares the asynchronous bot operations: fetching bot info, chatting, cancelling a chat,
 * uploading a file, paging messages and favourites, and favouriting a bot. Every method returns
 * void and reports through a callback. chatPAIBot takes its own IAIBotChatCallback instead of the
 * generic IAINetCallback.
 */
package com.alralin.sdk.ai_common.api;

import androidx.annotation.Nullable;

import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.AIUnlockModel;
import com.alralin.sdk.ai_common.api.model.bot.AIBotChatConfig;
import com.alralin.sdk.ai_common.api.model.bot.AIBotFile;
import com.alralin.sdk.ai_common.api.model.bot.AIBotInfo;
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail;
import com.alralin.sdk.ai_common.api.model.bot.BotFavoriteList;
import com.alralin.sdk.ai_common.api.model.bot.BotMessageList;
import com.alralin.sdk.ai_common.api.model.bot.BotMessageListRequest;
import com.alralin.sdk.ai_common.api.model.bot.IAIBotChatCallback;

public interface IAINetService {
    /**
     * onSuccess delivers the typed payload plus extra response metadata, which may be null;
     * onError delivers an AIError.
     */
    interface IAINetCallback<T> {
        void onSuccess(T data, @Nullable AIOthers aiOthers);
        void onError(AIError error);
    }

    void getPAIBotInfo(String botId, IAINetCallback<AIBotInfo> callback);

    void cancelPAIBotChat(String botChatId, String messageId, IAINetCallback<BotChatDetail> callback);

    void chatPAIBot(AIUnlockModel unlockModel, AIBotChatConfig botChatConfig, IAIBotChatCallback callback);

    void uploadBotFile(String botId, String filePath, IAINetCallback<AIBotFile> callback);

    void getPAIBotMessageList(BotMessageListRequest botMessageListRequest, IAINetCallback<BotMessageList> callback);

    void getFavoriteList(long offset, long limit, IAINetCallback<BotFavoriteList> callback);

    void aiBotFavorite(String botId, long favoriteId, IAINetCallback<Boolean> callback);
}
