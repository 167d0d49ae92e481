/*
 * Shows a service order's details in a dialog fragment and lets the worker confirm starting,
 * picking up or finishing it, passing the remark text and photo paths to a caller-set callback.
 * onCreateView reads the argument Bundle, binds views, fills them and attaches listeners, in that
 * order, because filling and listeners use the lateinit view fields that binding sets. The type
 * string decides which inputs show, the button label and the confirmation wording, while isFinish
 * skips the confirmation. onResume sizes the window once it exists.
 */
package app.ui.complainlist

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.dialog.BaseDialog
import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.widgets.AddPhotoLayout2

class StartServiceDialog: BaseDialog() {
    private lateinit var dateTv: TextView
    private lateinit var nameContentTv: TextView
    private lateinit var remarkEdit: EditText
    private lateinit var remarkTv: TextView
    private lateinit var photoLayout: AddPhotoLayout2
    private lateinit var startNowTv: TextView
    private lateinit var closeImage: ImageView
    private lateinit var startTimeContentTv: TextView
    private lateinit var complainRecycler: RecyclerView
    private lateinit var complainTitle: TextView
    private lateinit var serverTypeContentTv: TextView
    private lateinit var serverTypeTitleTv: TextView
    private lateinit var extraTv: TextView

    private lateinit var complainAdapter: ComplainAdapter

    /**
     * These fields are filled only from the argument Bundle and stay null, or false for isFinish,
     * when a key or the whole Bundle is absent.
     */
    private var area: String? = null
    private var name: String? = null
    private var actualStartDate: String? = null
    private var date: String? = null
    private var address: String? = null
    private var type: String? = null
    private var complains: List<ComplainModel>? = null
    private var isFinish: Boolean = false
    /**
     * If this is never set, confirming only closes the dialog and the remark and photos are
     * dropped.
     */
    var callback: ((remark: String, pictures: List<String>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Translucent_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 从xml中构建实例
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_server, null)
        // 填充数据
        readArguments()
        // 绑定控件
        bindViews(view)
        // 更新页面
        updateViews()
        // 绑定事件
        bindClickListeners()
        return view
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val dm: DisplayMetrics = resources.displayMetrics
            // Width is 85% of the screen: 1080 px gives 918 px, while height wraps the content.
            val rate = (dm.widthPixels * 0.85).toInt()
            setLayout(rate, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun bindClickListeners() {
        closeImage.setOnClickListener { dismiss() }
        startNowTv.setOnClickListener {
            // Finishing calls back straight away, with no confirmation step.
            if (isFinish) {
                // For helper and default types the remark field is hidden, but its text is still
                // read and passed.
                callback?.invoke(remarkEdit.text.toString(), photoLayout.picturePaths)
                dismiss()
            } else {
                // The wording depends on the type, and the address is shown in red through a font
                // tag; a null address appears as the text "null" because of string templating.
                val content = when (type) {
                    "SERVICE_MENU_HELPER", "SERVICE_MENU_HELPER_FANXIN" ->
                        "是否确认开始以下地址的帮手服务" + "<br>" + "<font color='#FF0000'>$address</font>"
                    "SERVICE_MENU_DRYCLEAN" ->
                        "是否确认在以下地址取件" + "<br>" + "<font color='#FF0000'>$address</font>"
                    else -> "是否确认开始以下地址的保洁服务" + "<br>" + "<font color='#FF0000'>$address</font>"
                }
                val dialog = AlertDialog.Builder(requireContext())
                        .setTitle("提示")
                        .setMessage(Html.fromHtml(content))
                        .setPositiveButton("确定") { _ , _ ->
                            callback?.invoke(remarkEdit.text.toString(), photoLayout.picturePaths)
                            // This dismiss belongs to the fragment, not to the local AlertDialog,
                            // so it closes the outer dialog once the callback has run.
                            dismiss()
                        }
                        .setNegativeButton("取消", null)
                        .create()
                dialog.show()
            }
        }
    }

    private fun readArguments() {
        arguments?.let {
            area = it.getString("area")
            name = it.getString("name")
            actualStartDate = it.getString("actual_start_date")
            date = it.getString("date")
            address = it.getString("address")
            type = it.getString("type")
            isFinish = it.getBoolean("is_finish")
            // Needs the list to have been stored as Parcelable ComplainModel entries under this
            // key.
            complains = it.getParcelableArrayList("complains")
        }
    }

    private fun updateViews() {
        // The adapter and spacing are set up only when complaints exist; otherwise complainAdapter
        // stays uninitialized and the recycler has no adapter.
        if (!complains.isNullOrEmpty()) {
            complainAdapter = ComplainAdapter()
            complainAdapter.setData(complains!!)
            complainRecycler.adapter = complainAdapter
            complainRecycler.layoutManager = LinearLayoutManager(complainRecycler.context)
            // Four 6dp values are converted to pixels for the item spacing.
            complainRecycler.addItemDecoration(SpacingItemDecoration(
                    dipToPxInt(6),
                    dipToPxInt(6),
                    dipToPxInt(6),
                    dipToPxInt(6)
            ))
        }
        if (complains.isNullOrEmpty()) complainTitle.visibility = View.GONE
        // Dry cleaning labels this row with the service-content string; every other type uses the
        // service-area string.
        serverTypeTitleTv.text = if (type == "SERVICE_MENU_DRYCLEAN") getString(R.string.service_context)
            else getString(R.string.server_area)
        when (type) {
            "SERVICE_MENU_DRYCLEAN" -> {
                // Dry cleaning shows the remark field only when starting, but shows photos and the
                // extra text in both stages.
                remarkEdit.visibility = if (isFinish) View.GONE else View.VISIBLE
                remarkTv.visibility = if (isFinish) View.GONE else View.VISIBLE
                photoLayout.visibility = View.VISIBLE
                extraTv.visibility = View.VISIBLE
            }
            "SERVICE_MENU_HELPER", "SERVICE_MENU_HELPER_FANXIN" -> {
                remarkEdit.visibility = View.GONE
                remarkTv.visibility = View.GONE
                photoLayout.visibility = View.VISIBLE
                extraTv.visibility = View.VISIBLE
            }
            else -> {
                // Default types hide every input, so the callback receives only what the hidden
                // fields hold.
                remarkEdit.visibility = View.GONE
                remarkTv.visibility = View.GONE
                photoLayout.visibility = View.GONE
                extraTv.visibility = View.GONE
            }
        }

        serverTypeContentTv.text = area
        nameContentTv.text = name
        startTimeContentTv.text = actualStartDate
        dateTv.text = date
        photoLayout.bindHost(owner = this, fragment = this)
        // Finishing takes priority over the dry-clean pick-up label; in other cases the button
        // keeps the layout's own text.
        if (isFinish) startNowTv.text = getString(R.string.end_server)
        else if (type == "SERVICE_MENU_DRYCLEAN") startNowTv.text = getString(R.string.pick_up)
    }

    private fun bindViews(view: View) {
        // Each lookup is asserted non-null, so a layout missing any of these ids fails with a
        // NullPointerException while the view is built.
        complainTitle = view.findViewById(R.id.complain_title_tv)!!
        serverTypeTitleTv = view.findViewById(R.id.server_type_title_tv)!!
        serverTypeContentTv = view.findViewById(R.id.server_type_content_tv)!!
        nameContentTv = view.findViewById(R.id.name_content_tv)!!
        startTimeContentTv = view.findViewById(R.id.start_time_content_tv)!!
        dateTv = view.findViewById(R.id.date_tv)!!
        photoLayout = view.findViewById(R.id.add_photo_layout)!!
        remarkEdit = view.findViewById(R.id.remark_edit)!!
        remarkTv = view.findViewById(R.id.remark_tv)!!
        extraTv = view.findViewById(R.id.extra_tv)!!
        complainRecycler = view.findViewById(R.id.complain_recycler)!!
        closeImage = view.findViewById(R.id.close_image)!!
        startNowTv = view.findViewById(R.id.start_right_now_btn)!!
    }
}
