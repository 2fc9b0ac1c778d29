/*
 * When an HTTP call succeeds, turns the held ReportData into JSON with Gson and sends it as the
 * params of an "ai_dsp_report" action request through AiApiService, which passes the RPC outcome
 * to ReportRpcCallback. A failed call, a null response or a non-successful response sends no
 * report.
 */
package ai.report

import ads.click.ReportData
import com.bytedance.sdk.djx.net.k3.Call
import com.bytedance.sdk.djx.net.k3.Callback
import com.bytedance.sdk.djx.net.k3.Response
import com.bytedance.sdk.pai.idl.model.ActionReportRequest
import com.bytedance.sdk.pai.idl.rpc.AiApiService
import com.google.gson.Gson
import java.io.IOException

class ReportCallback(private val event: ReportData, aClickId: String) : Callback {
    override fun onFailure(call: Call?, e: IOException?) {

    }

    override fun onResponse(call: Call?, response: Response?) {
        if (response?.isSuccessful == true) {
            val request = ActionReportRequest()
            request.action = "ai_dsp_report"
            request.params = Gson().toJson(event)
            AiApiService.aiActionReportAsync(request, ReportRpcCallback())
        }
    }
}
