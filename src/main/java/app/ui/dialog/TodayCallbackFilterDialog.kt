/*
 * Edits a TodayCallbackFilterModel through two text inputs and several groups of toggle chips,
 * then hands the edited model to filterCallback. Arguments may supply a starting model and the
 * service type titles that become dynamically inflated chips. Every chip handler mutates the same
 * model object and then repaints its group through setChipSelected, so what is shown is derived
 * from the model. The cancelButton handler copies the text inputs into the model and invokes the
 * callback, while confirmButton only dismisses.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.DialogTodayCallbackFilterBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.TodayCallbackFilterModel

class TodayCallbackFilterDialog(private val filterCallback: (TodayCallbackFilterModel)->Unit): BaseDialog() {

    private lateinit var binding: DialogTodayCallbackFilterBinding

    /**
     * Stays an empty model when no "filter_model" parcelable of this type is passed; the highlight
     * helpers below read this field.
     */
    private var filterModel = TodayCallbackFilterModel()
    private var serviceTypeTitles : ArrayList<String>? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            (it.getParcelable("filter_model") as? TodayCallbackFilterModel)?.let { m ->
                filterModel = m
            }
            serviceTypeTitles = it.getStringArrayList("service_type_titles")
        }

        binding = DialogTodayCallbackFilterBinding.inflate(inflater, container, false)

        // model and filterModel refer to the same object, so changes made through model are what
        // highlightCustomerType and highlightServiceType compare against; reassigning filterModel
        // after this point would split them.
        val model = filterModel

        binding.apply {

            remarkInput.setText(model.name)
            filterInput.setText(model.address)

            model.hasComplaint == true

            // hasComplaint is tri-state: true paints tagValueText, false paints tagTitleText, and
            // null leaves both unselected.
            fun updateComplaintViews() {
                setChipSelected(tagValueText, model.hasComplaint == true)
                setChipSelected(tagTitleText, model.hasComplaint == false)
            }

            // Tapping a selected chip again clears the filter value
            updateComplaintViews()
            tagValueText.setOnClickListener {
                // Example: from null, a tap gives true and a second tap gives null; tapping
                // tagTitleText while the value is true gives false directly, so the two chips
                // never both show selected.
                model.hasComplaint = if (model.hasComplaint == true) null else true
                updateComplaintViews()
            }
            tagTitleText.setOnClickListener {
                model.hasComplaint = if (model.hasComplaint == false) null else false
                updateComplaintViews()
            }

            fun updateCustomerTypeViews() {
                // Selection is a plain string match: a chip is highlighted when its text equals
                // model.customerType.
                listOf(remarkTitleText, resetText, remarkTitle).forEach { highlightCustomerType(it)  }
            }

            updateCustomerTypeViews()
            val customerTypeViews = listOf(remarkTitleText, resetText, remarkTitle)
            customerTypeViews.forEach { view ->
                view.setOnClickListener {
                    // The chip's visible text is the stored value, so changing a label in the
                    // layout changes what the filter carries.
                    val locationName = view.text.toString()
                    model.customerType = if (model.customerType == locationName) null else locationName
                    updateCustomerTypeViews()
                }
            }

            fun updateCallbackViews() {
                setChipSelected(endLabelText, model.shouldCallback == true)
                setChipSelected(startLabelText, model.shouldCallback == false)
            }

            updateCallbackViews()
            endLabelText.setOnClickListener {
                // Same tri-state toggle as hasComplaint, with endLabelText standing for true and
                // startLabelText for false.
                model.shouldCallback = if (model.shouldCallback == true) null else true
                updateCallbackViews()
            }
            startLabelText.setOnClickListener {
                model.shouldCallback = if (model.shouldCallback == false) null else false
                updateCallbackViews()
            }

            val serviceTypeViews = ArrayList<TextView>()
            // Null or empty titles add no chips; each chip is painted once here, before it has a
            // listener, so a preselected serviceTypeTitle shows at once.
            serviceTypeTitles?.forEach { serviceType->
                val v = LayoutInflater.from(context).inflate(R.layout.item_service_type_title, tagLayout, false).findViewById<TextView>(R.id.tv)!!
                v.text = serviceType
                highlightServiceType(v)
                serviceTypeViews.add(v)
                tagLayout.addView(v)
            }

            fun updateServiceTypeViews() {
                serviceTypeViews.forEach { highlightServiceType(it) }
            }

            serviceTypeViews.forEach { view ->
                view.setOnClickListener {
                    val serviceType = view.text.toString()
                    // Only one service type can be chosen; picking another replaces it, and
                    // repainting every chip clears the old highlight.
                    model.serviceTypeTitle = if (model.serviceTypeTitle == serviceType) null else serviceType
                    updateServiceTypeViews()
                }
            }

            confirmButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            cancelButton.setOnClickListener {
                // Empty text is stored as null so an untouched input adds no name or address
                // filter; chip choices were already written into model as they were tapped.
                model.name = remarkInput.text.toString().let { if (it.isEmpty()) null else it}
                model.address = filterInput.text.toString().let { if (it.isEmpty()) null else it}
                filterCallback(model)
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    private fun highlightCustomerType(view: TextView) {
        val isHighlight = view.text.toString() == filterModel.customerType
        setChipSelected(view, isHighlight)
    }

    private fun highlightServiceType(view: TextView) {
        val isHighlight = view.text.toString() == filterModel.serviceTypeTitle
        setChipSelected(view, isHighlight)
    }

    /**
     * Selected chips get white text on the orange shape, all others gray text on the bordered gray
     * shape.
     */
    private fun setChipSelected(view: TextView, isChose: Boolean) {
        view.setTextColor(if (isChose) resources.getColor(cn.velteto.housekeeper.R.color.white) else resources.getColor(
            cn.velteto.housekeeper.R.color.gray_33))
        view.setBackgroundResource(if (isChose) R.drawable.shape_orange_giant_c_max else R.drawable.shape_gray_border_c_max)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Width is 85% of the screen, e.g. a 1080 px wide screen gives 918 px; it is set here
        // because the dialog window exists by onResume.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * .85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
