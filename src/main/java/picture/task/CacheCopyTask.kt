/*
 * Runs in the background and copies each media source in copyCacheMap into a cache file, saving
 * that file's path on the matching MediaItem. When fragment.r.h0 is set, the path is also saved as
 * originalPath and isOriginal is set. Each handled entry is removed from the map. onPostExecute
 * then cancels the task, calls fragment.H() and passes the list to fragment.r.
 */
package picture.task

import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.playback.PathUtils
import appcontext.AppContextHolder
import com.welsalia.common.UriStreams
import com.luck.picture.lib.basic.PictureCommonFragment
import media.MediaItem
import storage.FileUtils
import tasks.TaskRunner
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap

class CacheCopyTask(
    private val fragment: PictureCommonFragment,
    private val resultList: ArrayList<MediaItem>,
    private val copyCacheMap: ConcurrentHashMap<String, MediaItem>
) : TaskRunner.BackgroundTask() {

    override fun doInBackground(): Any {
        for (entry in copyCacheMap.entries) {
            val item = entry.value
            // Items that already have a sandboxPath are skipped, unless fragment.r.h0 is set.
            if (!fragment.r.h0 && !TextUtils.isEmpty(item.sandboxPath)) {
                continue
            }
            val holder = AppContextHolder.activityHolder
            fragment.k()
            val context = holder.n as FragmentActivity
            // The copy is made before the path and map checks below, so a file may be written for
            // an entry that is then skipped.
            val cachePath = saveMediaFile(context, item.path, item.fileName)
            val originalPath = item.path
            if (TextUtils.isEmpty(originalPath)) {
                continue
            }
            // The map entry whose key equals item.path is the one that gets updated; if there is
            // none, the item is skipped.
            val originalItem = copyCacheMap[originalPath]
            if (originalItem == null) {
                continue
            }
            // An existing sandboxPath is kept and is not overwritten.
            if (TextUtils.isEmpty(originalItem.sandboxPath)) {
                originalItem.sandboxPath = cachePath
            }
            if (fragment.r.h0) {
                originalItem.originalPath = cachePath
                // isOriginal becomes true only when the copy produced a path.
                originalItem.isOriginal = !TextUtils.isEmpty(cachePath)
            }
            // Removing an entry during iteration is allowed for ConcurrentHashMap and does not
            // throw ConcurrentModificationException.
            copyCacheMap.remove(originalPath)
        }
        // The list object itself is not changed here.
        return resultList
    }

    override fun onPostExecute(o: Any?) {
        // The cast holds because doInBackground returns resultList.
        val resultList = o as ArrayList<MediaItem>
        TaskRunner.cancel(this)
        fragment.H()
        fragment.r(resultList)
    }

    /**
     * 保存数据源到手机中
     * @param source 源路径
     * @param fileName 文件名
     * @return 缓存文件路径，失败时为 null
     */
    private fun saveMediaFile(
        context: FragmentActivity,
        source: String?,
        fileName: String?
    ): String? {
        // result stays null when the copy is skipped, when copyStream reports failure or when any
        // exception is thrown.
        var result: String? = null
        try {
            if (PathUtils.shouldSkipCopy(source)) {
                return result
            }
            val normalExternalCachePath = FileUtils.createCacheFilePath(context, fileName)

            // A content URI is opened through UriStreams; any other source is treated as a file
            // path.
            val inputStream: InputStream = if (PathUtils.isContentUri(source)) {
                UriStreams.openInputStream(context, Uri.parse(source))
            } else {
                FileInputStream(source)
            }
            val outputStream: OutputStream = FileOutputStream(normalExternalCachePath)
            // The cache path is returned only when copyStream reports success.
            if (FileUtils.copyStream(inputStream, outputStream)) {
                result = normalExternalCachePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
