/*
 * Shows a swipeable gallery of image URLs passed in the fragment arguments and opens it at a
 * chosen index. After the binding is inflated, initData fills an ImageAdapter with the "list"
 * argument and wires the toolbar back action to navigate up. It then attaches the adapter to the
 * pager and posts a jump to the "pos" index. Each view holder loads its URL into a PinchImageView
 * through GlideHelper's request manager.
 */
package cn.velteto.housekeeper.ui.common

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import app.databinding.ShowImageFragmentBinding
import app.util.GlideHelper
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.widgets.PinchImageView

class ShowImagesFragment : BaseFragment() {
    private lateinit var binding: ShowImageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShowImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ImageAdapter()
        // A missing "list" argument leaves images null, so the pager shows no pages.
        adapter.setImages(arguments?.getStringArrayList("list"))
        binding.toolbar.barBack {
            findNavController().navigateUp()
        }
        binding.viewpager.adapter = adapter
        // Bundle.getInt gives 0 when "pos" is absent, so pos is null only when arguments itself is
        // null.
        val pos = arguments?.getInt("pos")
        pos?.also {
            // Jump to the selected image once the pager has laid out its pages
            Handler().post {
                binding.viewpager.currentItem = it
            }
        }
    }

    class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        private var images: MutableList<String>? = null

        /**
         * initData calls this before attaching the adapter, so the first layout already sees the
         * list; a later call does not notify the pager.
         */
        fun setImages(images: MutableList<String>?) {
            this.images = images
        }

        override fun getItemCount(): Int {
            // A null list counts as empty, giving zero pages.
            return images?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.show_images_holder,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // The !! holds because binding only happens for positions below getItemCount, which is
            // 0 while images is null.
            val url = images!![position]
            holder.bindImage(url)
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Looked up once per holder and reused each time the holder is rebound.
             */
            private val image: PinchImageView = itemView.findViewById(R.id.pic)!!

            fun bindImage(url: String?) {
                // Glide cancels any earlier request on this view, so a recycled holder does not
                // show the old page's image.
                GlideHelper.getRequestManager(itemView.context).load(url).into(image)
            }

        }

    }
}
