/*
 * Books an app download ahead of time by posting a booking request to a remote service; the JSON
 * reply decides whether to save a local order record or start the download at once.
 * orderDownloadInSdk gathers app and device details into a ConvertInfo and passes it to
 * submitOrderAdded. That method reports a button click, then posts the request on a TaskExecutor
 * thread. A reply with status 0 builds an OrderRecord, stores it through addOrder in orderCache
 * and the "sp_order_download" preferences, and sends a Wi-Fi choice; status 1 starts the download
 * through TaskBinder on the main handler.
 */
package com.ss.android.paidownloadlib;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.ads.core.download.AdDownloadController;
import com.ss.android.ads.core.download.AdDownloadModel;
import com.ss.android.ads.core.download.AdEventConfig;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.callback.ApiCallback;
import com.ss.android.paidownload.api.info.AppInfo;
import com.ss.android.paidownload.api.model.BookingInfo;
import com.ss.android.paidownload.api.model.DownloadController;
import com.ss.android.paidownload.api.model.DownloadStatusCallback;
import com.ss.android.paidownload.api.model.EventConfig;
import com.ss.android.paidownload.api.service.AlertDispatcher;
import com.ss.android.paidownload.api.service.DownloadInfoProvider;
import com.ss.android.paidownload.api.service.NetworkClient;
import com.ss.android.paidownload.api.service.OrderConfigProvider;
import com.ss.android.paidownloadlib.activity.TTDelegateActivity;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;
import com.ss.android.paidownloadlib.addownload.LandingPage;
import com.ss.android.paidownloadlib.addownload.ServiceLocator;
import com.ss.android.paidownloadlib.addownload.model.BookingResult;
import com.ss.android.paidownloadlib.addownload.model.ConvertInfo;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.addownload.model.OrderRecord;
import com.ss.android.paidownloadlib.event.EventReporter;
import com.ss.android.paidownloadlib.log.DownloadLogger;
import com.ss.android.paidownloadlib.util.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderDownloader {
    private final AtomicInteger sequence = new AtomicInteger();
    private final List<BookingResult> pendingOrders = new ArrayList<BookingResult>();
    /**
     * Holds records under OrderRecord.getKey(). addOrder writes it and updateOrderWifi reads it
     * under "ad" plus the order id; a ConcurrentHashMap lets these calls come from different
     * threads without extra locking.
     */
    private final Map<String, OrderRecord> orderCache = new ConcurrentHashMap<String, OrderRecord>();
    /**
     * Filled once by the constructor under the keys "ad" and "scomponent".
     */
    private final Map<String, String> apiUrls = new HashMap<String, String>();

    /**
     * Static bridge that lets the anonymous network callback in submitOrderAdded reach the private
     * createOrderRecord.
     */
    public static OrderRecord createOrderFor(OrderDownloader orderDownloader, String str, long j) {
        return orderDownloader.createOrderRecord(str, j);
    }

    /**
     * Builds the booking request body: convert_info holds the string form of the ConvertInfo,
     * order_url the given URL, and booking_scene is fixed at 2. If a put throws, the rest are
     * skipped but the partial JSON is still returned, encoded with the platform default charset.
     */
    private byte[] buildBookingBody(String str, ConvertInfo convertInfo) {
        JSONObject jSONObject = new JSONObject();
        try{
            jSONObject.put("convert_info", convertInfo.toString());
            jSONObject.put("order_url", str);
            jSONObject.put("booking_scene", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject.toString().getBytes();
    }

    /**
     * Sends the "video_end_ad"/"book_button" event. The payload starts from convertInfo.toJson()
     * when it exists, plus order_url and is_order_download=1. The event model comes from the
     * BookingInfo registered under convertInfo's id, and no event is sent when none is registered.
     */
    private void reportBookButtonClick(String str, ConvertInfo convertInfo) {
        JSONObject eventJson = new JSONObject();
        if (convertInfo != null) {
            eventJson = convertInfo.toJson();
        }
        try{
            eventJson.put("order_url", str);
            eventJson.putOpt("is_order_download", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NativeDownloadModel createDownloadModel = createDownloadModel(DownloadManagerProvider.getInstance().getBookingInfo(convertInfo.getId()));
        if (createDownloadModel == null) {
            return;
        }
        if (createDownloadModel.getDownloadController() != null) {
            // Mode 1 and the "button" click label are set on the model before the event, so the
            // reporter sees them with this click.
            createDownloadModel.getDownloadController().setDownloadMode(1);
        }
        createDownloadModel.getEventConfig().setClickLabel("button");
        EventReporter.getInstance().sendEvent("video_end_ad", "book_button", eventJson, createDownloadModel);
    }

    /**
     * Private: the only instance is made by SingletonHolder. Each URL entry takes the
     * "ad_order_api" config value when an OrderConfigProvider is registered; the default is used
     * when there is no provider, and optString also falls back to it when the key is absent.
     */
    private OrderDownloader() {
        String string;
        OrderConfigProvider orderConfigProvider = ServiceLocator.get(OrderConfigProvider.class);
        Map<String, String> map = this.apiUrls;
        String str = "https://apps.orders.example/booking/detail";
        if (orderConfigProvider != null) {
            string = orderConfigProvider.getConfig().optString("ad_order_api", str);
        } else {
            string = str;
        }
        map.put("ad", string);
        Map<String, String> map2 = this.apiUrls;
        if (orderConfigProvider != null) {
            str = orderConfigProvider.getConfig().optString("ad_order_api", str);
        }
        map2.put("scomponent", str);
    }

    /**
     * Static bridges like this one and the three below let the anonymous callbacks call private
     * methods of the enclosing instance.
     */
    public static void notifyBookingFailed(OrderDownloader orderDownloader) {
        orderDownloader.dispatchBookingFailure();
    }

    public static void dispatchBookingResultFor(OrderDownloader orderDownloader, String str, BookingInfo bookingInfo) {
        orderDownloader.dispatchBookingResult(str, bookingInfo);
    }

    public static byte[] buildWifiBodyFor(OrderDownloader orderDownloader, String str, int i) {
        return orderDownloader.buildWifiBody(str, i);
    }

    public static byte[] buildConvertBodyFor(OrderDownloader orderDownloader, String str, ConvertInfo convertInfo) {
        return orderDownloader.buildBookingBody(str, convertInfo);
    }

    /**
     * The instance is created when SingletonHolder is first loaded, so class initialization builds
     * it exactly once without explicit locking.
     */
    public static OrderDownloader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Body for the Wi-Fi update call: order_id and need_wifi, where submitOrderAdded passes 1.
     */
    private byte[] buildWifiBody(String str, int i) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("order_id", str);
            jSONObject.put("need_wifi", i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject.toString().getBytes();
    }

    /**
     * Saves a booking locally and reports "add_order_download". It returns false with no config
     * provider, with disable_order set to 1, with a null record, or when the preferences already
     * hold the record's key. It returns true only when a new entry was written.
     */
    public boolean addOrder(OrderRecord orderRecord) {
        OrderConfigProvider orderConfigProvider = ServiceLocator.get(OrderConfigProvider.class);
        DownloadLogger downloadLogger = DownloadLogger.INSTANCE;
        downloadLogger.log("OrderDownloader", "addOrder", "走jsb预约的入口");
        if (orderConfigProvider == null || orderConfigProvider.getConfig().optInt("disable_order") == 1) {
            return false;
        }
        if (orderRecord == null) {
            return false;
        }
        // The cache is updated before the duplicate check, so a repeat booking still replaces the
        // in-memory record that updateOrderWifi later reads, even though addOrder then returns
        // false.
        this.orderCache.put(orderRecord.getKey(), orderRecord);
        SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("sp_order_download", 0);
        Map<String, ?> all = sharedPreferences.getAll();
        if (all != null && all.containsKey(orderRecord.getKey())) {
            return false;
        }
        // The creation time is reset here, overwriting the value createOrderRecord set, so it
        // reflects when the record was stored.
        orderRecord.createTime = System.currentTimeMillis();
        downloadLogger.log("OrderDownloader", "addOrder", "jsb预约逻辑:本地保存预约记录");
        // apply() writes to disk in the background; the in-memory preferences change at once, so
        // the next duplicate check already sees the key.
        sharedPreferences.edit().putString(orderRecord.getKey(), orderRecord.toString()).apply();
        reportAddOrder(orderRecord);
        return true;
    }

    /**
     * Wraps a BookingInfo into a NativeDownloadModel and returns null for null input. A controller
     * or event config registered for the booking's id is used when present; otherwise a default
     * controller is built, and a default config tagged and labelled "order_download" with events
     * on and clicks off.
     */
    private NativeDownloadModel createDownloadModel(BookingInfo bookingInfo) {
        if (bookingInfo == null) {
            return null;
        }
        DownloadController downloadController = DownloadManagerProvider.getInstance().getDownloadController(bookingInfo.getId());
        DownloadController downloadController2 = downloadController == null ? new AdDownloadController.AdDownloadControllerBuilder().build() : downloadController;
        EventConfig eventConfig = DownloadManagerProvider.getInstance().getEventConfig(bookingInfo.getId());
        EventConfig eventConfig2 = eventConfig == null ? new AdEventConfig.AdEventConfigBuilder().eventTag("order_download").eventLabel("order_download").enableEvent(true).enableClick(false).build() : eventConfig;
        return new NativeDownloadModel(bookingInfo, eventConfig2, downloadController2);
    }

    /**
     * Entry point for a booking started inside the SDK; a null BookingInfo is ignored. Without a
     * DownloadInfoProvider or its AppInfo, every app and device field is sent as an empty string.
     */
    public void orderDownloadInSdk(BookingInfo bookingInfo) {
        DownloadLogger.INSTANCE.log("OrderDownloader", "orderDownloadInSdk", "进入SDK预约的入口");
        if (bookingInfo == null) {
            return;
        }
        String extraJson = bookingInfo.getExtraJson();
        DownloadInfoProvider downloadInfoProvider = ServiceLocator.get(DownloadInfoProvider.class);
        String requestId = "";
        AppInfo appInfo;
        String deviceId;
        String userId;
        String appId;
        String appName;
        String appVersion;
        if (downloadInfoProvider != null && (appInfo = downloadInfoProvider.getAppInfo()) != null) {
            deviceId = appInfo.getDeviceId();
            userId = appInfo.getUserId();
            appId = appInfo.getAppId();
            appName = appInfo.getAppName();
            appVersion = appInfo.getAppVersion();
        } else {
            appVersion = "";
            deviceId = "";
            userId = "";
            appId = "";
            appName = "";
        }
        try {
            // If the extra JSON is missing or malformed, the exception is printed and requestId
            // stays empty rather than stopping the booking.
            requestId = new JSONObject(extraJson).optString("req_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The booking id fills both adId and modelId, and reportBookButtonClick later uses getId()
        // to find the booking again.
        ConvertInfo convertInfo = new ConvertInfo.ConvertInfoBuilder().adId(bookingInfo.getId()).modelId(bookingInfo.getId()).requestId(requestId).extraJson(extraJson).appId(appId).appName(appName).appVersion(appVersion).platform("android").userId(userId).deviceId(deviceId).build();
        submitOrderAdded(bookingInfo.getUrl(), convertInfo);
    }

    /**
     * Builds the "add_order_download" payload. putOpt skips null values, so a missing URL or order
     * id just leaves that key out, and an empty URL adds the is_order_utl_empty flag.
     */
    private void reportAddOrder(OrderRecord orderRecord) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("order_url", orderRecord.orderUrl);
            if (TextUtils.isEmpty(orderRecord.orderUrl)) {
                jSONObject.putOpt("is_order_utl_empty", 1);
            }
            jSONObject.putOpt("order_id", orderRecord.orderId);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        reportOrderEvent(orderRecord, "add_order_download", jSONObject);
    }

    /**
     * The dispatcher is resolved on the calling thread, but the alert is posted to the main
     * handler because callers run on network or executor threads. No alert shows if no
     * AlertDispatcher is registered.
     */
    private void dispatchBookingFailure() {
        final AlertDispatcher alertDispatcher = ServiceLocator.get(AlertDispatcher.class);
        DownloadDispatcher.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (alertDispatcher != null) {
                    alertDispatcher.showAlert(9, AppContextProvider.getContext(), null, "预约失败，请重试", null, 0);
                }
            }
        });
    }

    /**
     * Reports the click first, so the event is sent even when no NetworkClient is registered. In
     * that case only an error is reported and no failure alert is shown.
     */
    public void submitOrderAdded(final String str, final ConvertInfo convertInfo) {
        final NetworkClient networkClient = ServiceLocator.get(NetworkClient.class);
        DownloadLogger.INSTANCE.log("OrderDownloader", "submitOrderAdded", "SDK预约逻辑，访问添加预约事件的接口");
        reportBookButtonClick(str, convertInfo);
        if (networkClient == null) {
            ErrorReporter.getInstance().report("未获取到网络能力");
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    OrderDownloader orderDownloader = OrderDownloader.this;
                    networkClient.post("https://apps.orders.example/booking/create", OrderDownloader.buildConvertBodyFor(orderDownloader, str, convertInfo), "application/json; charset=utf-8", 0, new ApiCallback() {
                        public void handleResponse(String response) {
                            BookingResult bookingResult;
                            try {
                                JSONObject jSONObject = new JSONObject(response);
                                // A reply counts only when code is 0 and data is present;
                                // otherwise bookingResult stays null and the failure alert
                                // follows.
                                if (jSONObject.optInt("code") != 0 || jSONObject.isNull("data")) {
                                    bookingResult = null;
                                } else {
                                    bookingResult = BookingResult.fromJson("ad", jSONObject.optJSONObject("data"));
                                }
                            } catch (JSONException e) {
                                AppContextProvider.getMonitor().report(e, "OrderDownloader submitOrderAddedEvent handleResponse");
                                bookingResult = null;
                            }
                            if (bookingResult == null) {
                                OrderDownloader.notifyBookingFailed(OrderDownloader.this);
                                return;
                            }
                            // Status 0 means the booking was recorded for later, 1 means the
                            // download can start now, and any other value is a failure.
                            int i = bookingResult.status;
                            if (i == 0) {
                                OrderDownloader orderDownloader = OrderDownloader.this;
                                // Example: a reply whose data has status 0 and orderId "42" yields
                                // a record with orderId "42" and type "ad". addOrder stores it,
                                // the success screen shows "42", and updateOrderWifi("42", 1) then
                                // sends need_wifi=1.
                                OrderRecord createOrderFor = OrderDownloader.createOrderFor(orderDownloader, bookingResult.orderId, convertInfo.getId());
                                if (createOrderFor != null) {
                                    // The return value of addOrder is ignored, so success is shown
                                    // even when the booking is disabled in config or already
                                    // stored.
                                    OrderDownloader.this.addOrder(createOrderFor);
                                    TTDelegateActivity.showOrderSuccess(bookingResult.orderId);
                                    OrderDownloader.this.updateOrderWifi(createOrderFor.orderId, 1);
                                    return;
                                }
                                OrderDownloader.notifyBookingFailed(OrderDownloader.this);
                            } else if (i == 1) {
                                if (bookingResult.downloadModel == null) {
                                    OrderDownloader.notifyBookingFailed(OrderDownloader.this);
                                    return;
                                }
                                // The model is marked as ordered, with order type 1, the order id
                                // and scene 1001, before it is handed on, so the download started
                                // below carries these values.
                                bookingResult.downloadModel.setOrdered(true);
                                bookingResult.downloadModel.setOrderType(1);
                                bookingResult.downloadModel.setOrderId(bookingResult.orderId);
                                bookingResult.downloadModel.setScene(1001);
                                // The result is copied to a final local so the main-thread
                                // Runnable can capture it.
                                final BookingResult acceptedResult = bookingResult;
                                DownloadDispatcher.getInstance().getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        OrderDownloader orderDownloader = OrderDownloader.this;
                                        OrderDownloader.dispatchBookingResultFor(orderDownloader, str, acceptedResult.downloadModel);
                                        if (acceptedResult.downloadModel != null) {
                                            TaskBinder.getInstance(AppContextProvider.getContext()).startTimedDownload(acceptedResult.downloadModel.getUrl(), acceptedResult.downloadModel.getId(), 2, acceptedResult.eventConfig, new AdDownloadController.AdDownloadControllerBuilder().build());
                                        }
                                    }
                                });
                            } else {
                                OrderDownloader.notifyBookingFailed(OrderDownloader.this);
                            }
                        }

                        // Success and failure here refer to the transport. A delivered reply with
                        // a bad code is still handled as a failure inside handleResponse.
                        @Override
                        public void onSuccess(String response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            OrderDownloader.notifyBookingFailed(OrderDownloader.this);
                        }
                    });
                }
            });
        }
    }

    /**
     * Starts the download for every listener registered on the landing page found under id, the
     * booking URL passed from submitOrderAdded. Without a landing page, or with an empty listener
     * map, one task is started with download id 1 and no callback.
     */
    private void dispatchBookingResult(String id, BookingInfo model) {
        LandingPage landingPage = DownloadDispatcher.getInstance().getLandingPage(id);
        if (landingPage != null) {
            Map<Integer, Object> listenerMap = landingPage.getListenerMap();
            if (listenerMap == null || listenerMap.isEmpty()) {
                TaskBinder.getInstance(AppContextProvider.getContext()).startDownloadTask(1, (DownloadStatusCallback) null, model);
                return;
            }
            // Each map key is used as the download id. A value that is a DownloadStatusCallback,
            // directly or through a SoftReference, is bound; other values and cleared references
            // are skipped.
            for (Map.Entry<Integer, Object> entry : listenerMap.entrySet()) {
                Integer num = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof DownloadStatusCallback) {
                    TaskBinder.getInstance(AppContextProvider.getContext()).startDownloadTask(num.intValue(), (DownloadStatusCallback) value, model);
                } else if (value instanceof SoftReference) {
                    SoftReference softReference = (SoftReference) value;
                    if (softReference.get() instanceof DownloadStatusCallback) {
                        TaskBinder.getInstance(AppContextProvider.getContext()).startDownloadTask(num.intValue(), (DownloadStatusCallback) softReference.get(), model);
                    }
                }
            }
            return;
        }
        TaskBinder.getInstance(AppContextProvider.getContext()).startDownloadTask(1, (DownloadStatusCallback) null, model);
    }

    /**
     * Records the Wi-Fi choice, then posts it to the service. The event is reported before the
     * NetworkClient check, and both callbacks ignore the reply, so the result of the update is not
     * checked.
     */
    public void updateOrderWifi(final String str, final int i) {
        final NetworkClient networkClient = ServiceLocator.get(NetworkClient.class);
        // Looks up the cached record under "ad" plus the order id; a miss leaves orderRecord null,
        // and reportOrderEvent then sends nothing.
        OrderRecord orderRecord = this.orderCache.get("ad" + str);
        reportWifiChoice(orderRecord, i);
        if (networkClient == null) {
            ErrorReporter.getInstance().report("未获取到网络能力");
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    OrderDownloader orderDownloader = OrderDownloader.this;
                    networkClient.post("https://apps.orders.example/booking/upd", OrderDownloader.buildWifiBodyFor(orderDownloader, str, i), "application/json; charset=utf-8", 0, new ApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns null for an empty order id. Otherwise it always returns a record of type "ad"; the
     * order URL and download model are filled only when a BookingInfo is registered under j, and
     * the model only when it is an AdDownloadModel.
     */
    private OrderRecord createOrderRecord(String str, long j) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        BookingInfo bookingInfo = DownloadManagerProvider.getInstance().getBookingInfo(j);
        OrderRecord orderRecord = new OrderRecord();
        orderRecord.orderId = str;
        orderRecord.type = "ad";
        orderRecord.createTime = System.currentTimeMillis();
        if (bookingInfo == null) {
            return orderRecord;
        }
        orderRecord.orderUrl = bookingInfo.getUrl();
        if (bookingInfo instanceof AdDownloadModel) {
            orderRecord.downloadModel = (AdDownloadModel) bookingInfo;
        }
        return orderRecord;
    }

    /**
     * Reads a stored order straight from preferences, without the cache, under the key built from
     * str and str2. It returns null when that key is absent and otherwise parses the stored string
     * with OrderRecord.fromJson.
     */
    public static OrderRecord loadOrder(String str, String str2) {
        Map<String, ?> all = AppContextProvider.getContext().getSharedPreferences("sp_order_download", 0).getAll();
        String key = androidx.camera.core.impl.b.b(str, str2);
        if (all != null && all.containsKey(key)) {
            return OrderRecord.fromJson(String.valueOf(all.get(key)));
        }
        return null;
    }

    /**
     * Sends only when the record has a download model, and it first sets that model's order type
     * to 1 and its order id. The model itself is changed, not a copy.
     */
    private void reportOrderEvent(OrderRecord orderRecord, String str, JSONObject jSONObject) {
        if (!(orderRecord == null || orderRecord.downloadModel == null)) {
            orderRecord.downloadModel.setOrderType(1);
            orderRecord.downloadModel.setOrderId(orderRecord.orderId);
            EventReporter.getInstance().sendEvent("order_download", str, jSONObject, createDownloadModel(orderRecord.downloadModel));
        }
    }

    /**
     * With a null record the payload stays empty, but reportOrderEvent then sends nothing anyway.
     */
    private void reportWifiChoice(OrderRecord orderRecord, int i) {
        JSONObject jSONObject = new JSONObject();
        if (orderRecord != null) {
            try {
                jSONObject.putOpt("order_url", orderRecord.orderUrl);
                jSONObject.putOpt("order_id", orderRecord.orderId);
                jSONObject.putOpt("order_wifi_status", i);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        reportOrderEvent(orderRecord, "order_download_wifi_choose", jSONObject);
    }

    public static class SingletonHolder {
        private static OrderDownloader instance = new OrderDownloader();
        public static OrderDownloader getInstance() {
            return instance;
        }
    }
}
