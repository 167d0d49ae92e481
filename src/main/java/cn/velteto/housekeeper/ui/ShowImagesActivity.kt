/*
 * Shows a pager of images whose URLs arrive as a string list in the launching intent, opened at a
 * given index. start puts the list under "list" and the index under "pos". initView reads both
 * back, fills the adapter, attaches it to the pager, and then moves the pager to that index.
 */
package cn.velteto.housekeeper.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ToolBarPagerBinding
import app.util.GlideHelper

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.widgets.PinchImageView

class ShowImagesActivity : BaseActivity() {

    private lateinit var binding  : ToolBarPagerBinding

    class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
        /**
         * This stays null when the intent had no list. getItemCount then returns 0, so the
         * non-null assertion in onBindViewHolder is never reached.
         */
        private var images: List<String>? = null
        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            holder.loadImage(images!![position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.show_images_holder,parent,false)

            return ImageHolder(view)
        }

        /**
         * This does not notify observers, so initView calls it before the adapter is attached to
         * the pager.
         */
        fun setImages(list: List<String>?) {
            images = list
        }

        override fun getItemCount(): Int {
            return images?.size ?: 0
        }

        inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val imageView: PinchImageView = itemView.findViewById(R.id.pic)!!
            fun loadImage(url: String) {
                GlideHelper.getRequestManager(itemView.context).load(url).into(imageView)
            }
        }

    }


    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_images)
        val adapter = ImageAdapter();
        adapter.setImages(intent.getStringArrayListExtra("list"))
        binding.toolBar.barBack {
            finish()
        }
        binding.viewPager.adapter = adapter
        // If "pos" is missing, this defaults to 0, the first image.
        val pos = intent.getIntExtra("pos", 0)
        // The page change is posted rather than applied at once, so it runs after initView
        // returns, once the adapter is already attached.
        Handler().post {
            binding.viewPager.currentItem = pos
        }
    }

    class ImageArgs(val list: ArrayList<String>, val position: Int)

    companion object IMAGES {
        /**
         * With a null context the intent is still built, but nothing is started.
         */
        fun start(context: Context?, list: ArrayList<String>, i: Int) {
            val intent = Intent(context, ShowImagesActivity::class.java)
            intent.putStringArrayListExtra("list", list)
            intent.putExtra("pos", i)
            context?.startActivity(intent)
        }

    }
}
