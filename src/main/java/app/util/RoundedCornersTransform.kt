/*
 * A Glide bitmap transformation that center-crops the source to the requested size, then paints it
 * through a clamped BitmapShader into a rounded rectangle on an ARGB_8888 bitmap. The corner
 * radius in pixels is fixed at construction and is also written into the disk cache key.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 图片圆角变换 — 基于 Glide 的 CenterCrop + 圆角裁剪
 */
class RoundedCornersTransform(context: Context, radiusDp: Int) : BitmapTransformation() {

    private var radius = 0f

    init {
        radiusDp.let {
            val resources = Resources.getSystem()
            // Uses the system display density, so 8 dp at density 2.75 gives a 22 px radius.
            radius = it * resources.displayMetrics.density
        }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val centerCropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return drawRoundedBitmap(pool, centerCropped)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 向缓存 key 写入类名与圆角半径
        messageDigest.update((javaClass.name + radius).toByteArray(Charsets.UTF_8))
    }

        /**
         * 创建具有圆角的 Bitmap
         * @param bitmap 原始图片
         * @return 具有圆角的 Bitmap
         */
        private fun drawRoundedBitmap(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) return null

            // The output matches the cropped bitmap's size. A new bitmap is created if the pool
            // returns none.
            val output = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                ?: Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(output)
            val paint = Paint().apply {
                shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }

            val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            // The rect equals the bitmap bounds, so the shader maps source pixels one to one and
            // only the corners are cut.
            canvas.drawRoundRect(rect, radius, radius, paint)
            return output
        }
}
