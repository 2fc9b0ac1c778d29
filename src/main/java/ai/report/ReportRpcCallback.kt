/*
 * Receives the outcome of the action-report RPC: a success is cast to ActionReportResponse, and a
 * failure is ignored.
 */
package ai.report

import com.bytedance.rpc.RpcException
import com.bytedance.rpc.callback.RpcCallback
import com.bytedance.sdk.pai.idl.model.ActionReportResponse

class ReportRpcCallback : RpcCallback {
    override fun onSuccess(o: Any?) {
        val response = o as ActionReportResponse
    }

    override fun onFailure(error: RpcException) {

    }
}
