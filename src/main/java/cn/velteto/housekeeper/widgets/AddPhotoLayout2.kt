/*
 * Lays out a grid of square photo slots and keeps the list of attached pictures that fills them.
 * The constructor reads styled attributes and then inflates maxPictures slots once. Pictures fill
 * the first slots in order, the slot right after them shows the add-photo image, and any later
 * slots are blank. Tapping the add slot opens a camera-or-gallery dialog, which checks permissions
 * through the PermissionManager set by bindHost and launches the intent; the returned file is
 * appended to pictures and refreshViews redraws the slots. Choosing a dialog item does nothing
 * until bindHost has run. Picture paths are kept across state save and restore as a list of
 * strings.
 */
package cn.velteto.housekeeper.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.map.permission.ActivityResultData
import app.map.permission.PermissionManager
import app.map.permission.PermissionState
import app.util.AppUtils
import app.util.ContentCopier
import app.util.GlideHelper
import app.common.core.util.SDCardUtil
import app.util.UriPathResolver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPx
import java.io.File

/**
 * 通过控制ViewGroup大小来调整图片大小
 */

class AddPhotoLayout2 : ViewGroup {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Attributes are read before initViews, so a maxPictures value from XML decides how many slots
     * are inflated.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
        initViews()
    }

    /**
     * Stays null until bindHost runs, and the permission-request methods skip all work while it is
     * null.
     */
    private var activityHelper: PermissionManager? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * PhotoClickListener calls this with every picture's path and the tapped index when a filled
     * slot is tapped.
     */
    var picClick: ((pictures: List<String>, pos: Int) -> Unit)? = null

    /**
     * 10dp converted to pixels; it is the default for both spacings unless attributes override it.
     */
    private val defaultSpacing = dipToPx(10f).toInt()

    /**
     * 最大图片数量
     */
    private var maxPictures = 4

    /**
     * 每个图片最小宽度
     */
    private var minItemWidth = -1

    /**
     * 每行最大图片数量
     */
    private var maxColumns = 4

    /**
     * Gap in pixels placed before every column except the first of a row.
     */
    private var horizontalSpacing = defaultSpacing

    /**
     * Gap in pixels between rows.
     */
    private var verticalSpacing = defaultSpacing

    /**
     * 上传的图片列表
     */
    var pictures = arrayListOf<PhotoItem>()
        set(value) {
            // Assigning a whole new list redraws at once. Changing the list in place with add or
            // removeAt does not, so those callers call refreshViews themselves.
            field = value
            refreshViews()
        }
    /**
     * Side length in pixels of each square slot, recomputed on every measure pass.
     */
    private var itemSize = 0

    /**
     * 选中的图片
     */
    val picturePaths: List<String>
        get() = pictures.filter { it.path == it.localPath }.map {
            // Keeps only items whose path equals localPath. An item whose path and localPath are
            // both null also passes, and its path is replaced by an empty string that is written
            // back into the item.
            if (it.path == null) {
                it.path = ""
            }
            it.path!!
        }

    /**
     * 服务端的图片地址
     */
    var remoteUrls: List<String>
        get() = pictures.filter { it.path == it.remoteUrl }.map {
            // Keeps only items whose path equals remoteUrl; as in picturePaths, a null path
            // becomes an empty string stored in the item.
            if (it.path == null) {
                it.path = ""
            }
            it.path!!
        }
        set(list) {
            // Every URL becomes a remote item whose path and remoteUrl are the same string, and
            // only the first maxPictures are kept; for example, 6 URLs with maxPictures 4 keep the
            // first 4.
            pictures.clear()
            list.forEach {
                if (pictures.size < maxPictures) {
                    pictures.add(PhotoItem( path = it, remoteUrl = it))
                }
            }
            refreshViews()
        }

    /**
     * These two lists are filled by createPhotoItemView in child order, so index i in each list
     * belongs to child slot i; refreshViews and the click listeners depend on this match.
     */
    private val photoViews = arrayListOf<ImageView>()
    private val deleteImageList = arrayListOf<ImageButton>()

    /**
     * Inflates one slot without attaching it and records its image and delete button. Only the
     * first slot (genPickerBtn true) starts with the add-photo image.
     */
    private fun createPhotoItemView(context: Context, genPickerBtn: Boolean) : View =
        LayoutInflater.from(context).inflate(R.layout.item_add_photo, this, false).apply {
            val photoView = findViewById<ImageView>(R.id.photo_image)!!
            val deleteImage = findViewById<ImageButton>(R.id.del_image)!!
            if (genPickerBtn) {
                photoView.setImageResource(R.drawable.ic_upload_repair_photo)
                deleteImage.visibility = View.GONE
            } else {
                deleteImage.visibility = View.GONE
            }

            photoViews.add(photoView)
            deleteImageList.add(deleteImage)
        }

    /**
     * If both an activity and a fragment are passed, the fragment's manager replaces the
     * activity's because it is assigned second. The owner scopes the observers registered for
     * permission and activity results.
     */
    fun bindHost(activity: AppCompatActivity? = null, fragment: Fragment? = null, owner: LifecycleOwner) {
        if (activity != null) {
            activityHelper = PermissionManager(activity)
        }
        if (fragment != null) {
            activityHelper = PermissionManager(fragment)
        }

        lifecycleOwner = owner
    }

    /**
     * Assigned in initViews and only passed as the output extra on the gallery intent; the picked
     * image is read from the result Uri.
     */
    private lateinit var mGalleryFile: File
    /**
     * Target file of the latest camera launch; onCameraResult adds it once the camera returns
     * RESULT_OK.
     */
    private var cameraFile: File? = null

    private fun initViews() {
        mGalleryFile = SDCardUtil.getAppSpecificFile(context, "head_icon_gallery_ttt.jpg")
        // Creates one slot per possible picture, once. Here column is the child index, and only
        // index 0 gets the add image.
        repeat(maxPictures) { column  ->
            addView(createPhotoItemView(context, column == 0))
        }

        // Each listener keeps its fixed slot index, so what a tap does depends on where that index
        // falls against pictures.size at tap time. 800 is the debounce interval in milliseconds.
        photoViews.forEachIndexed { index, photoView ->
            photoView.setOnClickListener(PhotoClickListener(photoView, 800, this, index))
        }

        deleteImageList.forEachIndexed { index, deleteButton ->
            deleteButton.setOnClickListener(DeleteClickListener(deleteButton, 800, this, index))
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes are read by their position in the AddPhotoLayout2 styleable array; attributes
        // missing from XML keep the defaults already in the fields.
        context.obtainStyledAttributes(attrs, R.styleable.AddPhotoLayout2).run {
            maxPictures = getInt(2, maxPictures)
            maxColumns = getInt(3, maxColumns)
            horizontalSpacing = getDimension(1, horizontalSpacing.toFloat()).toInt()
            verticalSpacing = getDimension(0, verticalSpacing.toFloat()).toInt()
            recycle()
        }
    }

    /**
     * Places children left to right in rows of maxColumns, using the sizes from onMeasure. For
     * example, with padding 0, item 100, spacing 10 and maxColumns 4, the lefts are 0, 110, 220
     * and 330, and child 4 starts the next row at top 110.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var layoutLeft: Int = 0
        var layoutTop: Int = 0
        var itemColumn = 0
        var childView: View
        var childLeft: Int

        // Every child is placed, including children in rows below the height chosen in onMeasure.
        for (index in 0 until childCount) {
            // layoutLeft is 0 only at the start of a row, so the left padding is added once per
            // row.
            if (layoutLeft == 0) {
                layoutLeft += paddingLeft
            }

            if (layoutTop == 0) {
                layoutTop += paddingTop
            }

            childView = getChildAt(index)
            // Spacing goes before every column except the first.
            childLeft = layoutLeft + (if (itemColumn == 0) 0 else horizontalSpacing)

            childView.layout(childLeft,
                layoutTop,
                childLeft + childView.measuredWidth,
                layoutTop + childView.measuredHeight)

            layoutLeft = childLeft + childView.measuredWidth
            itemColumn++
            if (itemColumn >= maxColumns) {
                // 已到达本行最后一列
                itemColumn = 0
                // The next row starts below this item plus the vertical gap, and left resets so
                // padding is applied again.
                layoutTop += childView.measuredHeight + verticalSpacing
                layoutLeft = 0
            }
        }
    }

    /**
     * Takes the full width from the parent, derives a square item size from the columns and
     * spacing, and sets the height only for the rows that hold the pictures plus the add slot.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // 如果子项设置了最小宽度， 则测量一行需要的最多列数
        if (minItemWidth != -1) {
            // Runs only when minItemWidth has been changed from -1. It lowers maxColumns to the
            // number of minimum-width items that fit, and the lowered value stays in the field for
            // later passes.
            val maxColumns = (width - paddingLeft - paddingRight - horizontalSpacing * (this.maxColumns - 1)) / minItemWidth
            this.maxColumns = Math.min(this.maxColumns, maxColumns)
        }

        // 行数为理论上需要的值
        val maxRows = Math.ceil((maxPictures.toFloat() / maxColumns).toDouble()).toInt()
        // 子元素宽为理论值
        itemSize = ((width - paddingLeft - paddingRight - horizontalSpacing * (maxColumns - 1)).toFloat() / maxColumns).toInt()

        // 容器高度为 rows个item大小加上paddingTop, paddingBottom和verticalSpacing
        val rows = Math.ceil((Math.min(maxPictures, pictures.size + 1).toFloat() / maxColumns).toDouble()).toInt()
        // For example, with width 400, padding 0, spacing 10 and 4 columns, itemSize is (400 - 30)
        // / 4 = 92. With maxPictures 4 and 2 pictures, rows = ceil(min(4, 3) / 4) = 1, so no
        // vertical gap is added.
        val height = itemSize * rows + paddingTop + paddingBottom + verticalSpacing * (rows - 1)
        // 按照正方形来布局
        repeat(childCount) { index ->
            getChildAt(index).measure(MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY))
        }

        // heightMeasureSpec is ignored, so the parent's height limit does not constrain this view.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    /**
     * A saved path that contains "http" becomes a remote item and any other path becomes a local
     * one. An empty or missing list leaves the current pictures unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle?
        val pictures = arrayListOf<PhotoItem>()

        bundle?.getStringArrayList("pictures")?.let {
            it.forEach { path ->
                pictures.add(if (path.contains("http")) {
                    PhotoItem( path = path, remoteUrl = path)
                } else {
                    PhotoItem( path = path, localPath = path)
                })
            }
        }

        if (pictures.size > 0) {
            this.pictures = pictures
        }

        // Reads back the superclass state that onSaveInstanceState stored under "super_data".
        super.onRestoreInstanceState(bundle?.getParcelable("super_data"))
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()

        // Only the path strings are saved, so local versus remote is worked out again on restore.
        return bundleOf(
            "super_data" to state,
            "pictures" to pictures.map { it.path }
        )
    }

    /**
     * If both storage permissions are already held the gallery opens at once. Otherwise they are
     * requested and the gallery opens only on Granted; any other state shows a toast.
     */
    private fun requestStoragePermission() {
        activityHelper?.let { helper ->
            if (helper.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openGallery()
            } else {
                helper.requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).observe(lifecycleOwner!!, {
                    if (it is PermissionState.Granted) {
                        openGallery()
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.pick_photo_need_storage_permission))
                    }
                })
            }
        }
    }

    /**
     * Works like the storage path, but for the camera permission and openCamera.
     */
    private fun requestCameraPermission() {
        activityHelper?.let { helper ->
            if (helper.hasPermissions(context, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                helper.requestPermissions(Manifest.permission.CAMERA).observe(lifecycleOwner!!, {
                    if (it is PermissionState.Granted) {
                        openCamera()
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.take_photo_need_camera_permission))
                    }
                })
            }
        }
    }

    /**
     * Called by PhotoClickListener when the add slot is tapped. Item 0 of camera_and_photo goes to
     * the camera and any other index goes to the gallery.
     */
    internal fun showPickDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.select_photo)
            .setItems(R.array.camera_and_photo) { _, which ->
                when (which) {
                    0 -> requestCameraPermission()
                    else -> requestStoragePermission()
                }
            }
            .show()
    }

    private fun openGallery() {
        val chooseImage = Intent(Intent.ACTION_GET_CONTENT)
        chooseImage.addCategory(Intent.CATEGORY_OPENABLE)
        chooseImage.type = "image/*"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the app manifest for
            // getUriForFile to resolve mGalleryFile.
            val contentUri = FileProvider.getUriForFile(context, "cn.velteto.housekeeper.fileProvider", mGalleryFile)
            chooseImage.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
            chooseImage.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            chooseImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The result arrives through activityHelper and is handled in onGalleryResult.
        activityHelper!!.requestActivityResult(chooseImage, 0x101d).observe(lifecycleOwner!!, {
            onGalleryResult(it)
        })
    }

    /**
     * Cancelled results and a missing intent are ignored. The resolved path is used only to check
     * that one exists, and an empty path shows a toast.
     */
    private fun onGalleryResult(result: ActivityResultData) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val path = UriPathResolver.resolvePath(context, intent.data)
                if (!TextUtils.isEmpty(path)) {
                    // On Q and above, the content is copied into a new app-specific file named by
                    // the current time and the copy's path is stored; below Q the resolved path is
                    // used directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {   // Android 10 及以上先把图片复制到应用自己的目录再使用
                        val targetFile = SDCardUtil.getAppSpecificFile(context, "${System.currentTimeMillis()}.jpg")
                        ContentCopier.copyUriToFile(context, result.data!!.data!!, targetFile.absolutePath)
                        pictures.add(PhotoItem( path = targetFile.absolutePath, localPath = targetFile.absolutePath))
                    } else {
                        pictures.add(PhotoItem( path = path, localPath = path))
                    }

                    refreshViews()
                } else {
                    AppUtils.showToast(context, context.getString(R.string.error_pick_photo))
                }
            }
        }
    }

    /**
     * Filled slots load their path with Glide and show the delete button, the slot at index
     * pictures.size shows the add image, and later slots are cleared. For example, 4 slots with 2
     * pictures gives slots 0-1 filled, slot 2 add and slot 3 blank. When pictures fills every
     * slot, the add branch is skipped and repeat gets -1, which runs no iterations.
     */
    internal fun refreshViews() {
        repeat(pictures.size) { index ->
            GlideHelper.getRequestManager(context).load(pictures[index].path).into(photoViews[index])
            deleteImageList[index].visibility = View.VISIBLE
        }

        if (pictures.size < photoViews.size) {
            photoViews[pictures.size].setImageResource(R.drawable.ic_upload_repair_photo)
            deleteImageList[pictures.size].visibility = View.GONE
        }

        repeat(photoViews.size - pictures.size - 1) {
            photoViews[pictures.size + it + 1].setImageBitmap(null)
            deleteImageList[pictures.size + it + 1].visibility = View.GONE
        }
    }

    /**
     * Creates a new file named by the current time in the app's external Pictures directory and
     * asks the camera to write there. N and above pass a FileProvider Uri with read and write
     * grants; older versions pass a file Uri.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        cameraFile = File(storageDir, "${System.currentTimeMillis()}.jpg")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "cn.velteto.housekeeper.fileProvider", cameraFile!!))
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile!!))
        }

        activityHelper!!.requestActivityResult(takePictureIntent, 0x50d).observe(lifecycleOwner!!, {
            onCameraResult(it)
        })
    }

    /**
     * Only the result code is checked before the file prepared by openCamera is added as a local
     * picture.
     */
    private fun onCameraResult(result: ActivityResultData) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (cameraFile != null) {
                val path = cameraFile!!.absolutePath
                pictures.add(PhotoItem( path = path, localPath = path))
                refreshViews()
            }
        }
    }

    /**
     * path is the value that is shown and saved. An item counts as local or remote by whether path
     * equals localPath or remoteUrl.
     */
    class PhotoItem(
        var localPath: String? = null,
        var remoteUrl: String? = null,
        var path: String? = null) { }
}
