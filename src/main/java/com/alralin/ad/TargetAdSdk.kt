/*
 * Builds an ad-fetch RPC request from a caller's ClientRequest and reports the outcome through
 * Callback. init stores the context and config on AdManager's companion before anything else runs.
 * query serializes the caller's user, app and slot objects and a Device snapshot into JSON string
 * fields. It reads each device value from AdManager.Companion.sdk's privacyController and sends
 * the request asynchronously. QueryCallback turns the RPC result into either an AdController
 * passed to onSuccess or a call to onFailed.
 */
package com.alralin.ad

import android.content.Context
import androidx.annotation.Keep
import ads.click.AdController
import entity.ClientRequest
import core.AdManager
import com.bytedance.rpc.RpcException
import com.bytedance.rpc.callback.RpcCallback
import com.bytedance.sdk.pai.idl.model.Device
import com.bytedance.sdk.pai.idl.model.FetchAdRequest
import com.bytedance.sdk.pai.idl.model.FetchAdResponse
import com.bytedance.sdk.pai.idl.rpc.AiApiService
import com.google.gson.Gson
import api.AdConfig
import registry.FaceSwapRegistry
import java.util.UUID

@Keep
object TargetAdSdk {

    fun init(context: Context, config: AdConfig) {
        AdManager.Companion.context = context
        AdManager.Companion.config = config
        FaceSwapRegistry.getInstance().init()
        com.bytedance.android.ad.a.a.a.b.b.a(context, false)
    }

    fun query(clientRequest: ClientRequest, callback: Callback) {
        val fetchAdRequest = FetchAdRequest()
        // Hyphens are stripped, so the id is 32 hex characters, for example
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000"; a new
        // id is made on every call.
        fetchAdRequest.requestId = UUID.randomUUID().toString()
            .replace("-", "")
        fetchAdRequest.uid = clientRequest.uid
        // Nested objects travel as JSON strings inside the request, not as structured fields.
        fetchAdRequest.user = Gson().toJson(clientRequest.user)
        fetchAdRequest.app = Gson().toJson(clientRequest.app)
        val device = Device()
        device.imei = AdManager.Companion.sdk.privacyController().imei
        device.oaid = AdManager.Companion.sdk.privacyController().oaid
        device.androidId = AdManager.Companion.sdk.privacyController().androidId
        device.uuid = AdManager.Companion.sdk.privacyController().uuid
        device.wifiMac = AdManager.Companion.sdk.privacyController().wifiMac
        device.phoneName = AdManager.Companion.sdk.privacyController().phoneName
        device.romVersion = AdManager.Companion.sdk.privacyController().romVersion
        device.sysCompilingTime = AdManager.Companion.sdk.privacyController().sysCompilingTime
        device.type = AdManager.Companion.sdk.privacyController().type
        // os is the one fixed value here; every other device field comes from the privacy
        // controller.
        device.os = 1
        device.osVersion = AdManager.Companion.sdk.privacyController().osVersion
        device.vendor = AdManager.Companion.sdk.privacyController().vendor
        device.model = AdManager.Companion.sdk.privacyController().model
        device.language = AdManager.Companion.sdk.privacyController().language
        device.mac = AdManager.Companion.sdk.privacyController().mac
        device.screenWidth = AdManager.Companion.sdk.privacyController().screenWidth
        device.screenHeight = AdManager.Companion.sdk.privacyController().screenHeight
        device.cpuNum = AdManager.Companion.sdk.privacyController().cpuNum
        device.authStatus = AdManager.Companion.sdk.privacyController().authStatus
        device.localTzName = AdManager.Companion.sdk.privacyController().localTzName
        device.mac = AdManager.Companion.sdk.privacyController().mac
        device.carrier = AdManager.Companion.sdk.privacyController().carrier
        fetchAdRequest.device = Gson().toJson(device)
        fetchAdRequest.ua = AdManager.Companion.sdk.privacyController().userAgent
        fetchAdRequest.adslot = Gson().toJson(clientRequest.adSlot)
        fetchAdRequest.query = clientRequest.query
        // The call returns at once; the result arrives later on QueryCallback, which keeps the
        // request so the original query text can be attached to the ad.
        AiApiService.aiFetchAdsAsync(fetchAdRequest, QueryCallback(callback, fetchAdRequest))
    }

    /**
     * Maps RPC results onto Callback; a null response or null data calls onFailed.
     */
    class QueryCallback(val callback: Callback, val request: FetchAdRequest) : RpcCallback {
        override fun onFailure(rpcException: RpcException) {
            callback.onFailed()
        }

        /**
         * The cast to a nullable FetchAdResponse means a null payload takes the onFailed path
         * instead of throwing.
         */
        override fun onSuccess(data: Any?) {
            if ((data as FetchAdResponse?)?.data == null) {
                callback.onFailed()
                return
            }
            (data as FetchAdResponse?)?.let { response ->
                response.data?.let { adModel ->
                    val adController = AdController(adModel, request.query)
                    // The response's requestId is what the caller receives as logId.
                    val logId = response.requestId
                    callback.onSuccess(adController,logId)
                }
            }
        }
    }
}
