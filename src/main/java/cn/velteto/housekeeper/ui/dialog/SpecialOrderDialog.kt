/*
 * Shows a fixed-width dialog that loads a customer's special-order entries from the server and
 * lets the user send them back. onCreateDialog reads the customerId argument, starts the fetch,
 * wires the close, cancel and confirm views, and attaches a SpecialOrderAdapter to the list. The
 * fetch runs in GlobalScope off the main thread and hands the returned choosedHouseKeepers to the
 * adapter on the main thread. The confirm path rebuilds request params from whatever the adapter
 * currently holds and uploads them. customerId is shared state, set once in onCreateDialog and
 * reused by the upload.
 */
package cn.velteto.housekeeper.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.main.ui.taskdetail.adapter.SpecialOrderAdapter
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.params.SpecialOrderParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.dipToPxInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialOrderDialog : BaseDialog() {

    private var customerId: String? = null
    private var adapter: SpecialOrderAdapter? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the 350dp width, converted to pixels, is applied to the dialog
        // window; the height follows the content.
        dialog?.window?.setLayout(dipToPxInt(350), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_special_order, null)

        // Null when the argument is missing; it is still passed to both requests.
        customerId = arguments?.getString("customerId")
        getSpecialOrder(customerId)

        view.findViewById<ImageView>(R.id.close_image)!!.setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.cancel_btn)!!.setOnClickListener {
            dismiss()
        }

        // Confirm does not dismiss directly; the dialog closes only after a successful upload.
        view.findViewById<TextView>(R.id.ensure_btn)!!.setOnClickListener {
            uploadSpecialOrder()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = SpecialOrderAdapter()
        recyclerView.adapter = adapter

        val dialog = Dialog(requireContext(), R.style.Dialog_NoTitle)
        dialog.setContentView(view)
        return dialog
    }

    private fun uploadSpecialOrder() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = ArrayList<SpecialOrderParam>()
                // Each adapter item becomes one param carrying the shared customerId; with no
                // adapter, an empty list is uploaded.
                val items = adapter?.currentList
                if (items != null) {
                    for (item in items) {
                        val param = SpecialOrderParam(item.housekeeperId, customerId, item.specialEndTime, item.specialStartTime, item.lateRemark)
                        params.add(param)
                    }
                }
                val model = HttpManager.instance.api.uploadSpecialOrder(params)
                if (model.isSuccessful()) {
                    showToast("已更新")
                    dismiss()
                } else {
                    showToast(model.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
        }
    }

    private fun getSpecialOrder(customerId: String?) {
        GlobalScope.launch {
            try {
                val model = HttpManager.instance.api.getSpecialOrder(customerId)
                if (model.isSuccessful()) {
                    // A successful response with no data leaves the list as it was.
                    if (model.data == null) return@launch
                    withContext(Dispatchers.Main) {
                        adapter?.submitList(model.data!!.choosedHouseKeepers)
                    }
                } else {
                    showToast(model.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showToast("网络异常")
                }
            }
        }
    }
}
