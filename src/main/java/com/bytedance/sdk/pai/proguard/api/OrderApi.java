/*
 * Wraps four order and membership RPCs in callbacks that use the public result types. Every method
 * follows the same path: it fills an RPC request, calls the async AiApiService method, and then
 * either turns a nonzero ret in the response into a PAIError or converts the data with
 * OrderModelConverter and passes it on with the request id. A transport failure becomes a PAIError
 * built from the exception. A null listener is allowed, and results are then dropped.
 */
package com.bytedance.sdk.pai.proguard.api;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.CancelAgreementRequest;
import com.bytedance.sdk.pai.idl.model.CancelAgreementResponse;
import com.bytedance.sdk.pai.idl.model.MemberRightRequest;
import com.bytedance.sdk.pai.idl.model.MemberRightResponse;
import com.bytedance.sdk.pai.idl.model.OrderListRequest;
import com.bytedance.sdk.pai.idl.model.OrderListResponse;
import com.bytedance.sdk.pai.idl.model.QueryOrderRequest;
import com.bytedance.sdk.pai.idl.model.QueryOrderResponse;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.pay.PAIOrder;
import com.bytedance.sdk.pai.model.pay.PAIOrderListRsp;
import com.bytedance.sdk.pai.model.pay.PAIRenewal;
import com.bytedance.sdk.pai.proguard.task.OrderModelConverter;

/**
 * Stateless static methods only, so calls may overlap and be made in any order.
 */
public class OrderApi {

    /**
     * 获取订单列表
     *
     * @param page 页码
     * @param num 每页数量
     * @param listener {@link PAIOrderListRsp}
     */
    public static void getOrderList(int page, int num, IPAIService.IPAICallback<PAIOrderListRsp> listener) {
        // page and num are copied into the request unchanged, with no range check here.
        OrderListRequest request = new OrderListRequest();
        request.page = page;
        request.num = num;
        AiApiService.aiOrderListAsync(request, new RpcCallback<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (listener != null) {
                    // A response can arrive through onSuccess and still report failure: any
                    // nonzero ret is treated as an error, and data is not converted in that case.
                    if (response.ret != 0) {
                        // ret is narrowed to int for PAIError, while requestId and subRet are
                        // copied onto the error so server-side failures can be traced. Errors from
                        // onFailure carry neither.
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;
                        listener.onError(error);
                        return;
                    }
                    // On success the request id travels to the caller in PAIOthers next to the
                    // converted list.
                    PAIOrderListRsp result = OrderModelConverter.toOrderListRsp(response.data);
                    listener.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                }
            }

            @Override
            public void onFailure(RpcException e) {
                if (listener != null) {
                    // Transport failures use the exception's own code and message, so their codes
                    // come from the RPC layer rather than from the server's ret.
                    listener.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * 查询订单信息
     *
     * @param orderNo 订单id
     * @param listener {@link PAIOrder}
     */
    public static void queryOrder(String orderNo, IPAIService.IPAICallback<PAIOrder> listener) {
        QueryOrderRequest request = new QueryOrderRequest();
        // The order number given by the caller is sent in the request's tradeNo field.
        request.tradeNo = orderNo;
        AiApiService.aiQueryOrderAsync(request, new RpcCallback<QueryOrderResponse>() {
            @Override
            public void onSuccess(QueryOrderResponse response) {
                if (listener != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;
                        listener.onError(error);
                        return;
                    }
                    PAIOrder result = OrderModelConverter.toOrder(response.data);
                    listener.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                }
            }

            @Override
            public void onFailure(RpcException e) {
                if (listener != null) {
                    listener.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * 查询会员权益信息
     *
     * @param listener {@link PAIRenewal}
     */
    public static void getMemberRight(IPAIService.IPAICallback<PAIRenewal> listener) {
        // The member-right query takes no parameters, so an empty request is sent.
        AiApiService.aiMemberRightAsync(new MemberRightRequest(), new RpcCallback<MemberRightResponse>() {
            @Override
            public void onSuccess(MemberRightResponse response) {
                if (listener != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;
                        listener.onError(error);
                        return;
                    }
                    PAIRenewal result = OrderModelConverter.toRenewal(response.data);
                    listener.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                }
            }

            @Override
            public void onFailure(RpcException e) {
                if (listener != null) {
                    listener.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }

    /**
     * 取消代扣
     *
     * @param agreementId        协议id
     * @param agreementCancelTime 协议取消时间
     * @param listener           {@link PAIRenewal}
     */
    public static void cancelAgreement(long agreementId, long agreementCancelTime, IPAIService.IPAICallback<PAIRenewal> listener) {
        CancelAgreementRequest request = new CancelAgreementRequest();
        // Both the agreement id and its cancel time are passed through unchanged as longs.
        request.agreementId = agreementId;
        request.agreementCancelTime = agreementCancelTime;
        AiApiService.aiCancelAgreementAsync(request, new RpcCallback<CancelAgreementResponse>() {
            @Override
            public void onSuccess(CancelAgreementResponse response) {
                if (listener != null) {
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;
                        listener.onError(error);
                        return;
                    }
                    // On success the cancel call returns the renewal state, converted with the
                    // same toRenewal used by getMemberRight.
                    PAIRenewal result = OrderModelConverter.toRenewal(response.data);
                    listener.onSuccess(result, new PAIOthers().setRequestId(response.requestId));
                }
            }

            @Override
            public void onFailure(RpcException e) {
                if (listener != null) {
                    listener.onError(PAIError.build(e.getCode(), e.getMessage()));
                }
            }
        });
    }
}
