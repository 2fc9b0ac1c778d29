/*
 * Builds a settings client for one settings id: a lazily created IndividualManager shared per id,
 * plus GET requests to a fixed endpoint whose query depends on the subclass's aid and caller name.
 * init must store a context before the manager's config is created. The first initialize installs
 * the config provider and queues one fetch for when the main thread goes idle. updateSettings then
 * runs fetch tasks on the config's executor.
 */
package com.bytedance.android.ad.settings

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import com.bytedance.ies.android.base.runtime.network.HttpMethod
import settings.IndividualManager
import settings.SettingsConfig
import settings.SettingsConfigProvider
import settings.SettingsFetchTask
import request.SettingsRequest
import request.SettingsRequestFactory
import storage.SettingsStore
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as its own SettingsRequestFactory, so the config built in initialize passes this object in
 * as the request service.
 */
abstract class BaseSettingsManager : SettingsRequestFactory {

    abstract fun getSettingsId(): String
    private var appContext: Context? = null

    // aid，缺省返回空串
    open fun createSettingsManager(): String {
        return ""
    }

    private var contextInfoProvider: ContextInfoProvider? = null

    private val baseUrl = "https://settings.example/service/settings/v3/"
    /**
     * Only ever set to true here, so once initialize has run, later calls return early.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Reads the shared per-id map without locking, then checks again under a lock on the
     * IndividualManager class, so managers with the same settingsId reuse one instance. An empty
     * id throws.
     */
    private val mSettingsManager: IndividualManager by lazy {
        val settingsId = getSettingsId()
        if (TextUtils.isEmpty(settingsId)) {
            throw IllegalArgumentException("settingsId不能为空")
        }
        // 同一个 settingsId 复用同一个实例
        val instances = IndividualManager.instances
        var manager = instances[settingsId]
        if (manager == null) {
            manager = synchronized<IndividualManager>(IndividualManager::class.java) {
                var created = instances[settingsId]
                if (created == null) {
                    created = IndividualManager(settingsId)
                    instances.putIfAbsent(settingsId, created)
                }
                created
            }
        }
        manager
    }

    /**
     * Built once and reused by every request. With the aid "4263" that AdSdkSettings returns, the
     * first branch runs and no caller_name is added. With the default empty aid,
     * caller_name=getCallerName() is appended.
     */
    private val mUrlBuilder by lazy {
        val uriBuilder: Uri.Builder
        val urlBuilder = StringBuilder()
        urlBuilder.append(baseUrl)
        val aid: String = createSettingsManager()
        val channel = getCallerName()
        if (!TextUtils.isEmpty(aid)) {// aid 优先级高一些
            val inputUrl = Uri.parse(urlBuilder.toString()).toString()
            uriBuilder = Uri.parse(inputUrl.replace("aid=\\d+".toRegex(), "aid=" + aid)).buildUpon()
        } else {
            //Get uri and build up an Uri builder.
            uriBuilder = Uri.parse(urlBuilder.toString()).buildUpon()
                .appendQueryParameter("caller_name", channel)
        }
        uriBuilder
    }

    /**
     * Adds ctx_infos to the cached builder only when a provider returns a value, then snapshots
     * the builder into a GET request.
     */
    override fun buildRequest(): SettingsRequest {
        val request = SettingsRequest()
        val contextInfo = contextInfoProvider?.provide(getSettingsId())

        if (contextInfo != null) {
            mUrlBuilder.appendQueryParameter("ctx_infos", contextInfo)
        }
        val url: String = mUrlBuilder.build().toString()
        val method = HttpMethod.GET
        request.url = url
        request.method = method
        return request
    }

    /**
     * Calls initialize first, so the first read also installs the config provider and schedules
     * the idle fetch.
     */
    val settings: IndividualManager?
        get() {
            initialize()
            return if (initialized.get()) {
                mSettingsManager
            } else {
                null
            }
        }

    open fun getCallerName(): String {
        return ""
    }

    private fun initialize() {
        if (initialized.get()) {
            return
        }
        // Config creation is deferred to this provider, which throws IllegalArgumentException if
        // init has not yet stored a context.
        mSettingsManager.configProvider = object : SettingsConfigProvider {
            override fun createConfig(): SettingsConfig {
                val context = appContext
                if (context != null) {
                    val service = this@BaseSettingsManager
                    if (service != null) {
                        val store = SettingsStore()
                        val executor = Executors.newCachedThreadPool()
                        val builder = SettingsConfig.Builder()
                        builder.store = store
                        builder.executor = executor
                        builder.updateIntervalMillis = 3600 * 1000L // 每隔一个小时更新一次settings
                        builder.retryIntervalMillis = 2 * 60 * 1000L // 2分钟
                        builder.enableCache = true
                        builder.enableLog = true
                        return SettingsConfig(context.applicationContext, service, builder)
                    }
                    throw IllegalArgumentException("requestService不能为空")
                }
                throw IllegalArgumentException("context不能为空")
            }
        }
        // The flag must be set before the idle update, because updateSettings calls initialize
        // again and would otherwise repeat this setup.
        initialized.set(true)
        updateSettingsOnIdle()
    }

    /**
     * Only the first context is kept. With the default skipInitialize = true, the call just stores
     * it and leaves setup to the first settings read or update.
     */
    fun init(context: Context, skipInitialize: Boolean = true) {
        if (appContext == null) {
            appContext = context.applicationContext
        }
        if (skipInitialize) {
            return
        }
        initialize()
    }

    /**
     * Nothing is scheduled while the manager reports an update in progress. Otherwise a
     * SettingsFetchTask carrying the background flag runs on the executor from the manager's
     * config.
     */
    fun updateSettings(background: Boolean = true) {
        initialize()
        if (!initialized.get()) {
            return
        }
        val manager: IndividualManager = mSettingsManager
        manager.prepare()
        if (!manager.isUpdating) {
            val task = SettingsFetchTask(manager, background)
            manager.config.scheduler.executor.execute(task)
        }
    }

    /**
     * Returning false from queueIdle removes the handler after one run, so this yields a single
     * fetch. Without a main queue, the fetch starts right away.
     */
    private fun updateSettingsOnIdle() {
        val looper = Looper.getMainLooper()
        val queue = looper.queue
        if (queue != null) { // 空闲时拉取
            queue.addIdleHandler(object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    updateSettings()
                    return false
                }
            })
        } else {
            updateSettings()
        }
    }
}
