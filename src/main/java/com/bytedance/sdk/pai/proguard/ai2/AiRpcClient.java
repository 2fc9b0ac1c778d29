/*
 * Exposes static methods that forward AI agent requests (favorite, favorite list, chat
 * cancellation, bot online info, message list and file upload) to an AiService instance, with
 * results delivered asynchronously through the caller's RpcCallback. Each wrapper fetches the
 * service anew from l_2.b and passes its request and callback through unchanged. The nested
 * AiService interface declares one method per endpoint, each annotated with a POST path string
 * under /csj_ai/api/v1/agent/ and with SerializeType.FORM.
 */
package com.bytedance.sdk.pai.proguard.ai2;

import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.l_2;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteListRequest;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteListResponse;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteRequest;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeCancelChatRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeCancelChatResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileResponse;
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoRequest;
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoResponse;

import w7.f;
import w7.h;
import w7.j_2;

public class AiRpcClient {

  /**
   * Returns the AiService interface type itself, not an instance, for callers that need the class
   * object.
   */
  public static Class<?> getServiceClass() {
    return AiService.class;
  }

  /**
   * Looks the service up through l_2.b with the interface class on every call, since this class
   * caches no instance.
   */
  private static AiService getService() {
    return l_2.b(AiService.class);
  }

  /**
   * Every public wrapper returns at once; the response or error arrives only through the callback,
   * and the request is handed over with no checks, so a null request goes straight to the service.
   */
  public static void favorite(
      AiFavoriteRequest req, final RpcCallback<AiFavoriteResponse> callback) {
    getService().favorite(req, callback);
  }

  public static void favoriteList(
      AiFavoriteListRequest req, final RpcCallback<AiFavoriteListResponse> callback) {
    getService().favoriteList(req, callback);
  }

  public static void cancelChat(
      CozeCancelChatRequest req, final RpcCallback<CozeCancelChatResponse> callback) {
    getService().cancelChat(req, callback);
  }

  public static void getBotOnlineInfo(
      GetBotOnlineInfoRequest req, final RpcCallback<GetBotOnlineInfoResponse> callback) {
    getService().getBotOnlineInfo(req, callback);
  }

  public static void messageList(
      CozeMessageListRequest req, final RpcCallback<CozeMessageListResponse> callback) {
    getService().messageList(req, callback);
  }

  public static void uploadFile(
      CozeUploadFileRequest req, final RpcCallback<CozeUploadFileResponse> callback) {
    getService().uploadFile(req, callback);
  }

  /**
   * Each method pairs one request type with its response type in the callback, and its annotation
   * string gives the HTTP method and path; a new endpoint needs a method here plus a static
   * wrapper above.
   */
  public interface AiService {
    /**
     * Interface fields are implicitly public static final, so this is a constant holding the
     * SerializeType class.
     */
    Class serializeType = SerializeType.class;

    @f(a = "$POST /csj_ai/api/v1/agent/favorite_list")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void favoriteList(AiFavoriteListRequest req, RpcCallback<AiFavoriteListResponse> callback);

    @f(a = "$POST /csj_ai/api/v1/agent/favorite")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void favorite(AiFavoriteRequest req, RpcCallback<AiFavoriteResponse> callback);

    @f(a = "$POST /csj_ai/api/v1/agent/cancel_chat")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void cancelChat(CozeCancelChatRequest req, RpcCallback<CozeCancelChatResponse> callback);

    @f(a = "$POST /csj_ai/api/v1/agent/message_list")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void messageList(CozeMessageListRequest req, RpcCallback<CozeMessageListResponse> callback);

    @f(a = "$POST /csj_ai/api/v1/agent/upload_file")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void uploadFile(CozeUploadFileRequest req, RpcCallback<CozeUploadFileResponse> callback);

    @f(a = "$POST /csj_ai/api/v1/agent/get_bot_online_info")
    @h(a = true)
    @j_2(a = SerializeType.FORM)
    void getBotOnlineInfo(GetBotOnlineInfoRequest req, RpcCallback<GetBotOnlineInfoResponse> callback);
  }
}
