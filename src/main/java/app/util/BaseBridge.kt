/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's defaults apply.
 */
package app.util

import com.bumptech.glide.module.AppGlideModule

class BaseBridge : AppGlideModule() {

}
