/*
 * Applies one fixed allocator value to the ImageDecoder passed in and changes nothing else on it.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    /**
     * 使用图片分配器
     */
    public static void setAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
