/*
 * Renders the appointment-creation form as a RecyclerView list of AppointComponent items, with one
 * view holder per displayType string. getItemViewType turns each displayType into an integer,
 * onCreateViewHolder turns that integer into a holder factory, and onBindViewHolder dispatches by
 * holder class to that holder's bind method. Every holder receives the shared
 * AppointCreateViewModel and writes user input back into the bound component's mutable fields,
 * such as selectPos and editValue. The view model is called directly only for header spinner
 * changes and for the add-address entry. Listeners compare the binding's current component with
 * the one captured at bind time, so a recycled holder does not write into another item.
 */
package app.appointment.create.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateAppointAddressBinding
import app.databinding.ItemCreateAppointCheckboxBinding
import app.databinding.ItemCreateAppointDatetimeBinding
import app.databinding.ItemCreateAppointEditBinding
import app.databinding.ItemCreateAppointEmptyBinding
import app.databinding.CreateAppointHeaderBinding
import app.databinding.ItemCreateAppointMultiEditBinding
import app.databinding.CreateAppointRadioBinding
import app.databinding.ItemCreateAppointSingleDateBinding
import app.databinding.ItemCreateAppointSingleDatetimeBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel

/**
 * The view model is held for the adapter's lifetime and passed to every bind. List changes are
 * diffed by AppointComponentDiffCallback.
 */
class AppointComponentAdapter(
    private val viewModel: AppointCreateViewModel,
) :ListAdapter<AppointCreateModel.AppointComponent,RecyclerView.ViewHolder>(AppointComponentDiffCallback()){

    override fun getItemViewType(position: Int): Int {
        // Any string not listed falls to 99. For example, "FOO" gives 99, which onCreateViewHolder
        // turns into an EmptyViewHolder.
        return when(getItem(position).displayType){
            "PROVIDER" -> 6
            "MULTI_EDIT" -> 7
            "SINGLEDATETIME" -> 8
            "SINGLEDATE" -> 9
            "CHECKBOX" -> 5
            "RADIO" -> 4
            "INPUT" -> 3
            "DATETIME" -> 2
            "ADDRESS" -> 1
            "HEADER" -> 0
            else -> 99
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // EmptyViewHolder matches no branch here, so rows of unknown type are created but never
        // bound.
        when(holder){
            is HeaderViewHolder -> holder.bind(viewModel, item)
            is AddressViewHolder -> holder.bind(viewModel, item)
            is DateTimeViewHolder -> holder.bind(viewModel, item)
            is EditViewHolder -> holder.bind(viewModel, item)
            is RadioViewHolder -> holder.bind(viewModel, item)
            is MultiEditViewHolder -> holder.bind(viewModel, item)
            is CheckboxViewHolder -> holder.bind(viewModel, item)
            is ProviderViewHolder -> holder.bind(viewModel, item)
            is SingleDateTimeViewHolder -> holder.bind(viewModel, item)
            is SingleDateViewHolder -> holder.bind(viewModel, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must stay in step with getItemViewType. For example, "RADIO" gives 4,
        // which creates a RadioViewHolder. Any number missing from this list lands in
        // EmptyViewHolder.
        return when(viewType){
            0 -> HeaderViewHolder.create(parent)
            1 -> AddressViewHolder.create(parent)
            2 -> DateTimeViewHolder.create(parent)
            3 -> EditViewHolder.create(parent)
            4 -> RadioViewHolder.create(parent)
            5 -> CheckboxViewHolder.create(parent)
            6 -> ProviderViewHolder.create(parent)
            7 -> MultiEditViewHolder.create(parent)
            8 -> SingleDateTimeViewHolder.create(parent)
            9 -> SingleDateViewHolder.create(parent)
            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * Shows a spinner of component.options and reports user changes to the view model. The
     * component's label decides whether the service type or the service basic is updated.
     */
    class HeaderViewHolder private constructor(private val binding: CreateAppointHeaderBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: AppointCreateViewModel, component:AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.component = component
            binding.executePendingBindings()

            // The spinner is filled only when options exist. A new ArrayAdapter is built on each
            // bind, and it shows each Option through toString, as ArrayAdapter does for non-text
            // items.
            if(component.options != null){
                val context = itemView.context
                val list = component.options
                val adapter = ArrayAdapter<AppointCreateModel.Option>(context,R.layout.spinner_appoint_create,list)
                adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
                binding.spinner.adapter = adapter
                // setSelection runs before the listener is attached. Position 0 is skipped because
                // a new adapter already starts there.
                if(component.selectPos != 0){
                    binding.spinner.setSelection(component.selectPos)
                }
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        position: Int,
                        id: Long
                    ) {
                        // ignore callbacks after the view was recycled for another component
                        if(binding.component == component && component.selectPos != position){
                            // The selectPos check also drops the callback a Spinner fires for its
                            // current selection after layout. For example, selectPos 2 restored by
                            // setSelection(2) and then reported as 2 makes no view-model call. A
                            // user pick of 3 stores 3 and forwards options[3].
                            component.selectPos = position
                            // The label must equal this literal exactly to route to
                            // selectServiceType. Every other header spinner goes to
                            // selectServiceBasic.
                            if(component.label == "预约类型"){
                                viewModel.selectServiceType(component.options[position])
                            }else{
                                viewModel.selectServiceBasic(component.options[position])
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }

            }
        }

        companion object HeaderViewHolderFactory{
            /**
             * Inflates with attachToRoot false, because RecyclerView adds the item view to the
             * parent itself.
             */
            fun create(parent: ViewGroup):HeaderViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = CreateAppointHeaderBinding.inflate(layoutInflater,parent,false)
                return HeaderViewHolder(binding)
            }
        }
    }

    /**
     * Reuses the header layout for a spinner of ProviderModel items. Selections are only stored in
     * selectPos and never reach the view model.
     */
    class ProviderViewHolder private constructor(private val binding: CreateAppointHeaderBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: AppointCreateViewModel, component:AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.component = component
            binding.executePendingBindings()

            if(component.providers != null){
                val context = itemView.context
                val list = component.providers
                val adapter = ArrayAdapter<ProviderModel>(context,R.layout.spinner_appoint_create,list!!)
                adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
                binding.spinner.adapter = adapter
                // As in the header, index 0 needs no setSelection because a fresh adapter starts
                // at 0.
                if(component.selectPos != 0){
                    binding.spinner.setSelection(component.selectPos)
                }
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Unlike the header, every callback is stored, including the initial one.
                        // When nothing changed, that callback writes back the same position that
                        // was restored.
                        if(binding.component == component){
                            component.selectPos = position
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }

            }
        }

        companion object ProviderViewHolderFactory{
            fun create(parent: ViewGroup):ProviderViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = CreateAppointHeaderBinding.inflate(layoutInflater,parent,false)
                return ProviderViewHolder(binding)
            }
        }
    }


    /**
     * Shows a spinner of saved addresses followed by an add-address entry. The chosen index is
     * kept in component.selectPos.
     */
    class AddressViewHolder private constructor(private val binding: CreateAppointAddressBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel, component:AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.appointComponent = component
            binding.executePendingBindings()

            // The addresses are copied into a new list, so appending the placeholder leaves
            // component.addresses untouched. With two addresses the list has three entries, and
            // the placeholder sits at index 2.
            val addresses:MutableList<AppointCreateModel.AppointAddress> = mutableListOf()
            if(component.addresses != null){
                addresses.addAll(component.addresses!!)
            }
            addresses.add(AppointCreateModel.AppointAddress.createAdd())
            binding.addressSpinner.adapter = AddressAdapter(viewModel, addresses)

            // This call runs even for 0, unlike in the header spinners. selectPos indexes the
            // combined list, so it can also point at the placeholder.
            binding.addressSpinner.setSelection(component.selectPos)
            binding.addressSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    id: Long
                ) {
                    // The guard skips callbacks arriving after this holder was rebound to a
                    // different component.
                    if(binding.appointComponent == component){
                        component.selectPos = position
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        }

        /**
         * Backs the address spinner. BaseAdapter's default getDropDownView delegates to getView,
         * so the closed spinner and its open list both use these layouts.
         */
        class AddressAdapter(val viewModel: AppointCreateViewModel,private val addresses:List<AppointCreateModel.AppointAddress>): BaseAdapter(){
            override fun getCount(): Int {
                return addresses.size
            }

            override fun getItem(position: Int): Any {
                return addresses[position]
            }

            override fun getItemId(position: Int): Long {
                // Each item's id is simply its position, so an id follows the index rather than
                // the address.
                return position.toLong()
            }

            @SuppressLint("ViewHolder")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val item = addresses[position]
                // the entry with id "-999" is the "add address" placeholder
                val isAddress = item.addressId != "-999"
                val view:View
                if(isAddress){
                    view = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_create_appoint_address_item,
                        parent,
                        false,
                    )
                    view.findViewById<TextView>(R.id.name_tv)!!.text = item.receiver
                    view.findViewById<TextView>(R.id.phone_tv)!!.text = item.phone
                    view.findViewById<TextView>(R.id.address_tv)!!.text = "${item.address} ${item.detailAddress}"

                }else{
                    view = LayoutInflater.from(parent?.context).inflate(R.layout.item_create_appoint_address_item_more,parent,false)
                    // A click on the placeholder row asks the view model to start adding an
                    // address instead of acting as a normal address choice.
                    view.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            viewModel.requestAddAddress()
                        }
                    })
                }
                return view
            }

        }

        companion object AddressViewHolderFactory{
            fun create(parent: ViewGroup):AddressViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = CreateAppointAddressBinding.inflate(layoutInflater,parent,false)
                return AddressViewHolder(binding)
            }
        }
    }

    /**
     * Shows a start and an end time.
     */
    class DateTimeViewHolder private constructor(private val binding: ItemCreateAppointDatetimeBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel,item:AppointCreateModel.AppointComponent){
            // The text views are filled directly from startTime and endTime before the binding
            // variables are set and executed.
            binding.startText.text = item.startTime
            binding.endText.text = item.endTime
            binding.viewModel = viewModel
            binding.component = item
            binding.executePendingBindings()

        }

        companion object DateTimeViewHolderFactory{
            fun create(parent: ViewGroup):DateTimeViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointDatetimeBinding.inflate(layoutInflater,parent,false)
                return DateTimeViewHolder(binding)
            }
        }
    }

    /**
     * Works like DateTimeViewHolder but shows only startTime.
     */
    class SingleDateTimeViewHolder private constructor(private val binding: ItemCreateAppointSingleDatetimeBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel,item:AppointCreateModel.AppointComponent){
            binding.startText.text = item.startTime

            binding.viewModel = viewModel
            binding.appointComponent = item
            binding.executePendingBindings()

        }

        companion object SingleDateTimeViewHolderFactory{
            fun create(parent: ViewGroup):SingleDateTimeViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointSingleDatetimeBinding.inflate(layoutInflater,parent,false)
                return SingleDateTimeViewHolder(binding)
            }
        }
    }

    /**
     * Shows startTime in the dateText view, using a date-only layout.
     */
    class SingleDateViewHolder private constructor(private val binding: ItemCreateAppointSingleDateBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel,item:AppointCreateModel.AppointComponent){
            binding.dateText.text = item.startTime

            binding.viewModel = viewModel
            binding.appointComponent = item
            binding.executePendingBindings()

        }

        companion object SingleDateViewHolderFactory{
            fun create(parent: ViewGroup):SingleDateViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointSingleDateBinding.inflate(layoutInflater,parent,false)
                return SingleDateViewHolder(binding)
            }
        }
    }

    /**
     * A single-line text field that copies every text change into component.editValue without
     * notifying the view model.
     */
    class EditViewHolder private constructor(private val binding: ItemCreateAppointEditBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Holds the watcher added by the most recent bind, so the next bind can remove it.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(viewModel: AppointCreateViewModel,component: AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.component = component
            binding.executePendingBindings()
            // editable is compared with false, so null counts as editable. Both branches set the
            // flags because a recycled holder may still carry the previous component's focus
            // state. A non-editable field stays visible but cannot take focus.
            if(component.editable == false){
                binding.editText.isFocusable = false
                binding.editText.isFocusableInTouchMode = false
            }else{
                binding.editText.isFocusable = true
                binding.editText.isFocusableInTouchMode = true
            }
            // Added after executePendingBindings, so text that the binding sets for this component
            // does not reach this watcher. Each bind replaces the watcher added by the previous
            // bind.
            textWatcher?.let { binding.editText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if(binding.component == component){
                        // A null Editable is stored as an empty string.
                        val value = p0?.toString() ?: ""
                        component.editValue = value
                    }
                }

            }
            textWatcher = watcher
            binding.editText.addTextChangedListener(watcher)

        }

        companion object EditViewHolderFactory{
            fun create(parent: ViewGroup):EditViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointEditBinding.inflate(layoutInflater,parent,false)
                return EditViewHolder(binding)
            }
        }
    }

    /**
     * A multi-line variant of the edit field that disables the view instead of only removing
     * focus.
     */
    class MultiEditViewHolder private constructor(private val binding: ItemCreateAppointMultiEditBinding):RecyclerView.ViewHolder(binding.root){
        private var textWatcher: TextWatcher? = null

        fun bind(viewModel: AppointCreateViewModel,component: AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.component = component
            binding.executePendingBindings()

            // A null editable means enabled, so null gives true and false disables the field. The
            // value is set on every bind, so recycled state is overwritten.
            binding.editText.isEnabled = component.editable ?: true
            // Uses the same watcher swap as EditViewHolder. Removing the old watcher first keeps
            // rebinds from stacking more watchers on one view.
            textWatcher?.let { binding.editText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // The equality guard stops a holder rebound to another component from writing
                    // into this one.
                    if(binding.component == component){
                        val value = p0?.toString() ?: ""
                        component.editValue = value
                    }
                }

            }
            textWatcher = watcher
            binding.editText.addTextChangedListener(watcher)

        }

        companion object MultiEditViewHolderFactory{
            fun create(parent: ViewGroup):MultiEditViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointMultiEditBinding.inflate(layoutInflater,parent,false)
                return MultiEditViewHolder(binding)
            }
        }
    }

    /**
     * Shows the component's options as a nested list through OptionRadioAdapter.
     */
    class RadioViewHolder private constructor(private val binding: CreateAppointRadioBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel, item:AppointCreateModel.AppointComponent){
            binding.viewModel = viewModel
            binding.component = item
            binding.executePendingBindings()

            if(item.options != null){
                // A new OptionRadioAdapter is built on each bind from the current component's
                // options.
                val adapter = OptionRadioAdapter(item.options)
                binding.radioRecyclerView.adapter = adapter
            }
        }

        companion object RadioViewHolderFactory{
            fun create(parent: ViewGroup):RadioViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = CreateAppointRadioBinding.inflate(layoutInflater,parent,false)
                return RadioViewHolder(binding)
            }
        }
    }


    /**
     * Hosts a nested componentList driven by an AppointCreateAdapter that shares the same view
     * model.
     */
    class CheckboxViewHolder private constructor(private val binding: ItemCreateAppointCheckboxBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: AppointCreateViewModel,item:AppointCreateModel.AppointComponent){
            // The adapter is created and attached on every bind, so no list state from a
            // previously bound component carries over through it.
            val adapter = AppointCreateAdapter(viewModel)
            binding.componentList.adapter = adapter

            binding.viewModel = viewModel
            binding.appointComponent = item
            binding.executePendingBindings()
        }

        companion object CheckboxViewHolderFactory{
            fun create(parent: ViewGroup):CheckboxViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointCheckboxBinding.inflate(layoutInflater,parent,false)
                return CheckboxViewHolder(binding)
            }
        }
    }

    /**
     * A placeholder row for unrecognised display types. It keeps no reference to its binding and
     * has no bind method.
     */
    class EmptyViewHolder private constructor(binding: ItemCreateAppointEmptyBinding):RecyclerView.ViewHolder(binding.root){
        companion object EmptyViewHolderFactory{
            fun create(parent: ViewGroup):EmptyViewHolder{
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCreateAppointEmptyBinding.inflate(layoutInflater,parent,false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Both checks use the same test: the components are equal and their serviceBasicId values
     * match. Because areItemsTheSame is that strict, DiffUtil treats any changed component as a
     * removal plus an insertion, so a new holder is bound instead of updating in place.
     */
    class AppointComponentDiffCallback:DiffUtil.ItemCallback<AppointCreateModel.AppointComponent>(){
        override fun areItemsTheSame(
            oldItem: AppointCreateModel.AppointComponent,
            newItem: AppointCreateModel.AppointComponent
        ): Boolean {
            return oldItem == newItem && oldItem.serviceBasicId == newItem.serviceBasicId
        }

        override fun areContentsTheSame(
            oldItem: AppointCreateModel.AppointComponent,
            newItem: AppointCreateModel.AppointComponent
        ): Boolean {
            return oldItem == newItem && oldItem.serviceBasicId == newItem.serviceBasicId
        }
    }
}
