/*
 * Static entry points for a set of chat-agent HTTP calls. Each public static method gets a proxy
 * for the nested CommonServiceApi interface from RpcServiceFactory and forwards its arguments to
 * the interface method of the same name. The interface's annotations give each call its HTTP verb,
 * its path and how the request body is encoded. Every operation comes as a pair: the void Async
 * form delivers its result through an RpcCallback, while the Sync form hands the response back as
 * its return value. The class keeps no state, and getApi runs again on every call.
 */
package com.bytedance.sdk.pai.idl.rpc;

import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.RpcServiceFactory;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatRequest;
import com.bytedance.sdk.pai.idl.model.CozeCancelChatResponse;
import com.bytedance.sdk.pai.idl.model.CozeChatRequest;
import com.bytedance.sdk.pai.idl.model.CozeChatResponse;
import com.bytedance.sdk.pai.idl.model.CozeGenJWTRequest;
import com.bytedance.sdk.pai.idl.model.CozeGenJWTResponse;
import com.bytedance.sdk.pai.idl.model.CozeMessageListRequest;
import com.bytedance.sdk.pai.idl.model.CozeMessageListResponse;
import com.bytedance.sdk.pai.idl.model.CozeSubmitToolOutputsRequest;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileRequest;
import com.bytedance.sdk.pai.idl.model.CozeUploadFileResponse;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoRequest;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoResponse;

import annotation.RpcFlag;
import annotation.RpcOperation;
import annotation.RpcSerializer;

public class CommonService {

    /**
     * The request and the callback are passed to the proxy as given; no check or conversion
     * happens here.
     */
    public static void aiCozeGenJWTAsync(CozeGenJWTRequest cozeGenJWTRequest, RpcCallback<CozeGenJWTResponse> rpcCallback) {
        getApi().aiCozeGenJWTAsync(cozeGenJWTRequest, rpcCallback);
    }

    /**
     * Unlike the async form, the response comes back as the return value, so the caller has it
     * only once this call returns.
     */
    public static CozeGenJWTResponse aiCozeGenJWTSync(CozeGenJWTRequest cozeGenJWTRequest) {
        return getApi().aiCozeGenJWTSync(cozeGenJWTRequest);
    }

    public static void cancelChatAsync(CozeCancelChatRequest cozeCancelChatRequest, RpcCallback<CozeCancelChatResponse> rpcCallback) {
        getApi().cancelChatAsync(cozeCancelChatRequest, rpcCallback);
    }

    public static CozeCancelChatResponse cancelChatSync(CozeCancelChatRequest cozeCancelChatRequest) {
        return getApi().cancelChatSync(cozeCancelChatRequest);
    }

    /**
     * Every forwarding method calls this once per request. Whether RpcServiceFactory hands back a
     * cached proxy or a new one is up to the factory, and the result is never stored in this
     * class.
     */
    private static CommonServiceApi getApi() {
        return RpcServiceFactory.createService(CommonServiceApi.class);
    }

    /**
     * Returns the interface type without creating a proxy, for callers that need the Class rather
     * than an instance.
     */
    public static Class<?> getApiClass() {
        return CommonServiceApi.class;
    }

    public static void getBotOnlineInfoAsync(GetBotOnlineInfoRequest getBotOnlineInfoRequest, RpcCallback<GetBotOnlineInfoResponse> rpcCallback) {
        getApi().getBotOnlineInfoAsync(getBotOnlineInfoRequest, rpcCallback);
    }

    public static GetBotOnlineInfoResponse getBotOnlineInfoSync(GetBotOnlineInfoRequest getBotOnlineInfoRequest) {
        return getApi().getBotOnlineInfoSync(getBotOnlineInfoRequest);
    }

    public static void messageListAsync(CozeMessageListRequest cozeMessageListRequest, RpcCallback<CozeMessageListResponse> rpcCallback) {
        getApi().messageListAsync(cozeMessageListRequest, rpcCallback);
    }

    public static CozeMessageListResponse messageListSync(CozeMessageListRequest cozeMessageListRequest) {
        return getApi().messageListSync(cozeMessageListRequest);
    }

    /**
     * The response type is the same chat response type that submitToolOutputs returns, so one
     * callback type can serve both calls.
     */
    public static void sDKAgentStreamChatAsync(CozeChatRequest cozeChatRequest, RpcCallback<CozeChatResponse> rpcCallback) {
        getApi().sDKAgentStreamChatAsync(cozeChatRequest, rpcCallback);
    }

    public static CozeChatResponse sDKAgentStreamChatSync(CozeChatRequest cozeChatRequest) {
        return getApi().sDKAgentStreamChatSync(cozeChatRequest);
    }

    /**
     * The callback is typed with the chat response rather than with a response type of its own,
     * matching sDKAgentStreamChatAsync.
     */
    public static void submitToolOutputsAsync(CozeSubmitToolOutputsRequest cozeSubmitToolOutputsRequest, RpcCallback<CozeChatResponse> rpcCallback) {
        getApi().submitToolOutputsAsync(cozeSubmitToolOutputsRequest, rpcCallback);
    }

    public static CozeChatResponse submitToolOutputsSync(CozeSubmitToolOutputsRequest cozeSubmitToolOutputsRequest) {
        return getApi().submitToolOutputsSync(cozeSubmitToolOutputsRequest);
    }

    /**
     * The upload is FORM-encoded, like every call except the JWT pair.
     */
    public static void uploadFileAsync(CozeUploadFileRequest cozeUploadFileRequest, RpcCallback<CozeUploadFileResponse> rpcCallback) {
        getApi().uploadFileAsync(cozeUploadFileRequest, rpcCallback);
    }

    public static CozeUploadFileResponse uploadFileSync(CozeUploadFileRequest cozeUploadFileRequest) {
        return getApi().uploadFileSync(cozeUploadFileRequest);
    }

    /**
     * Nothing in this file implements this interface; getApi obtains an implementation from
     * RpcServiceFactory. Each RpcOperation value starts with the verb POST, followed by the
     * request path. Every method carries RpcFlag true, and only the two JWT methods use JSON
     * serialization while the rest use FORM.
     */
    public interface CommonServiceApi {
        /**
         * Interface fields are implicitly public static final, so this is a constant holding the
         * SerializeType class object, reachable as CommonServiceApi.clazz.
         */
        Class clazz = SerializeType.class;

        /**
         * CozeGenJWT 方法直接生成jwt返回给sdk
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/coze_gen_jwt")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.JSON)
        void aiCozeGenJWTAsync(CozeGenJWTRequest cozeGenJWTRequest, RpcCallback<CozeGenJWTResponse> rpcCallback);

        /**
         * CozeGenJWT 方法直接生成jwt返回给sdk
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/coze_gen_jwt")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.JSON)
        CozeGenJWTResponse aiCozeGenJWTSync(CozeGenJWTRequest cozeGenJWTRequest);

        /**
         * 停止当前回复
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/cancel_chat")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void cancelChatAsync(CozeCancelChatRequest cozeCancelChatRequest, RpcCallback<CozeCancelChatResponse> rpcCallback);

        /**
         * 停止当前回复
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/cancel_chat")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        CozeCancelChatResponse cancelChatSync(CozeCancelChatRequest cozeCancelChatRequest);

        /**
         * Like the other calls, this pair posts FORM-encoded to a path under the same agent
         * prefix. Its async form reports through an RpcCallback typed with
         * GetBotOnlineInfoResponse.
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/get_bot_online_info")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void getBotOnlineInfoAsync(GetBotOnlineInfoRequest getBotOnlineInfoRequest, RpcCallback<GetBotOnlineInfoResponse> rpcCallback);

        /**
         * Synchronous twin of the method above, with identical operation, flag and serializer
         * annotations. Keep both in step when the path or the encoding changes.
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/get_bot_online_info")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        GetBotOnlineInfoResponse getBotOnlineInfoSync(GetBotOnlineInfoRequest getBotOnlineInfoRequest);

        /**
         * 获取历史消息
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/message_list")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void messageListAsync(CozeMessageListRequest cozeMessageListRequest, RpcCallback<CozeMessageListResponse> rpcCallback);

        /**
         * 获取历史消息
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/message_list")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        CozeMessageListResponse messageListSync(CozeMessageListRequest cozeMessageListRequest);

        /**
         * 流式对话
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/stream_chat")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void sDKAgentStreamChatAsync(CozeChatRequest cozeChatRequest, RpcCallback<CozeChatResponse> rpcCallback);

        /**
         * 流式对话
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/stream_chat")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        CozeChatResponse sDKAgentStreamChatSync(CozeChatRequest cozeChatRequest);

        /**
         * 装入对应tool id的内容
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/submit_tool_outputs")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void submitToolOutputsAsync(CozeSubmitToolOutputsRequest cozeSubmitToolOutputsRequest, RpcCallback<CozeChatResponse> rpcCallback);

        /**
         * 装入对应tool id的内容
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/submit_tool_outputs")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        CozeChatResponse submitToolOutputsSync(CozeSubmitToolOutputsRequest cozeSubmitToolOutputsRequest);

        /**
         * Uploads a file.
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/upload_file")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        void uploadFileAsync(CozeUploadFileRequest cozeUploadFileRequest, RpcCallback<CozeUploadFileResponse> rpcCallback);

        /**
         * Uploads a file.
         */
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/upload_file")
        @RpcFlag(value = true)
        @RpcSerializer(value = SerializeType.FORM)
        CozeUploadFileResponse uploadFileSync(CozeUploadFileRequest cozeUploadFileRequest);

    }


}
