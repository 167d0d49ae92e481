/*
 * Renders a form in a RecyclerView from a list of AppointCustomerModel.Component entries, picking
 * a row layout from the name in each component's componentConfig. getItemViewType turns that name
 * into a view-type number. onCreateViewHolder turns the number into a holder through that holder
 * class's FACTORY. onBindViewHolder passes each holder the shared AppointCustomerViewModel, the
 * component and, where the layout needs them, the lifecycleOwner or the fragment. The spinner and
 * picture rows write the user's input straight into the component's dataChoosed LiveData, while
 * the other rows hand the component and view model to their binding layouts.
 */
package cn.velteto.housekeeper.ui.worker.update

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.AppointCreateCheckboxBinding
import app.databinding.ItemAppointCreateEditBinding
import app.databinding.AppointEditMultilineBinding
import app.databinding.ItemAppointCreateLocationBinding
import app.databinding.ItemAppointCreatePictureBinding
import app.databinding.ItemAppointCreateProvinceBinding
import app.databinding.AppointCreateSpinnerItemBinding
import app.databinding.AppointSubmitItemBinding
import app.databinding.ItemAppointCreateTimeBinding
import app.appoint.AppointCustomerViewModel
import app.appoint.option.AppointOptionAdapter
import app.util.GlideHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.widgets.AddPhotoLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model and lifecycle owner are fixed for the adapter's whole life and shared by every
 * holder it binds. Rows come from ListAdapter.submitList and are compared by
 * ComponentDiffCallback.
 */
class UpdateWorkerAdapter(private val viewModel: AppointCustomerViewModel, private val lifecycleOwner: LifecycleOwner)  :
    ListAdapter<AppointCustomerModel.Component, RecyclerView.ViewHolder>(ComponentDiffCallback()) {
    /**
     * Stays null until setFragment is called and is read at bind time, so only picture rows bound
     * after setFragment receive a fragment.
     */
    private var fragment:Fragment?=null
    fun setFragment(fragment:Fragment){
        this.fragment = fragment
    }
    /**
     * The match is exact and case-sensitive: "INPUT", "CHECKBOX" and "DATETIME" are upper case
     * while the others are lower case, so "input" falls through to 0. Type 0, and any unlisted
     * name, later yields a SubmitHolder, and no name maps to 4.
     */
    override fun getItemViewType(position: Int): Int {
        val component=getItem(position)
        return when (component.componentConfig.name) {
            "spinner" -> {
                1
            }
            "location" -> 7
            "INPUT" -> 2
            "CHECKBOX" -> 5
            "DATETIME" -> 8
            "picture" -> 9
            "multi_edit" -> 3
            "province"->6
            else -> 0
        }
    }



    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from this position's view
     * type, so the component always suits the holder's layout. SubmitHolder ignores the component.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val component=getItem(position)
        when (holder) {
            is SpinnerHolder -> {
                holder.bind(viewModel, component)
            }
            is EditHolder -> {
                holder.bind(viewModel, component)
            }
            is MutiEditHolder -> {
                holder.bind(viewModel, component)
            }
            is CheckboxHolder -> {
                holder.bind(viewModel, component)
            }
            is ProvinceHolder->{
                holder.bind(viewModel,component,lifecycleOwner)
            }
            is LocationHolder->{
                holder.bind(viewModel,component,lifecycleOwner)
            }
            is TimeHolder->{
                holder.bind(viewModel,component,lifecycleOwner)
            }
            is PictureHolder->{
                holder.bind(viewModel,component,lifecycleOwner,fragment)
            }
            is SubmitHolder->{
                holder.bind(viewModel)
            }
        }
    }

    /**
     * These numbers must agree with getItemViewType. The else branch catches 0 and any other
     * value, so a component named "submit" or "foo" gets the submit layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            1->{
                SpinnerHolder.FACTORY.create(parent)
            }
            2->{
                EditHolder.FACTORY.create(parent)
            }
            3->{
                MutiEditHolder.FACTORY.create(parent)
            }
            5->{
                CheckboxHolder.FACTORY.create(parent)
            }
            6-> ProvinceHolder.FACTORY.create(parent)
            7-> LocationHolder.FACTORY.create(parent)
            8-> TimeHolder.FACTORY.create(parent)
            9-> PictureHolder.FACTORY.create(parent)
            else->{
                SubmitHolder.FACTORY.create(parent)
            }
        }
    }

    class SpinnerHolder private constructor(private val binding: AppointCreateSpinnerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs for both fresh and recycled views. The old listener and adapter are removed first,
         * so installing this item's adapter and selection cannot run the previous item's listener
         * and write into the previous component.
         */
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component) {
            binding.setPresenter(viewModel)
            binding.setComponent(item)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // draws with the previous item's values; every holder below does the same.
            binding.executePendingBindings()
            binding.spinner.onItemSelectedListener=null
            binding.spinner.adapter=null
            // If componentValue is null, the spinner is left with no adapter and no listener.
            item.componentValue?.let {dataList->
                val arrayAdapter = ArrayAdapter<String>(itemView.context, R.layout.spinner_appoint_create, dataList)
                binding.spinner.adapter = arrayAdapter
                arrayAdapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)

                // Restores the saved choice by string match. With dataList ["A","B","A"] and
                // dataChoosed "A", setSelection runs for index 0 and then index 2, so the last
                // match wins. A value missing from the list keeps the default selection.
                if(!item.dataChoosed.value.isNullOrEmpty()){
                    dataList.forEachIndexed { index, s ->
                        if(item.dataChoosed.value==s){
                            binding.spinner.setSelection(index)
                        }
                    }
                }
                binding.spinner.onItemSelectedListener=SpinnerSelectionListener(item)
            }
        }

        companion object {
            /**
             * A single shared Factory per holder class; because the constructor is private,
             * holders can only be built through it.
             */
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):SpinnerHolder{
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding=AppointCreateSpinnerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return SpinnerHolder(binding)
            }
        }
        /**
         * Spinner also reports its initial selection after layout, so this listener can store the
         * first entry in dataChoosed without any user touch.
         */
        class SpinnerSelectionListener(private val item:AppointCustomerModel.Component):AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The !! holds because this listener is only installed inside the componentValue
                // null check. position indexes the same list that was given to the ArrayAdapter.
                item.dataChoosed.value=item.componentValue!![position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }
    class CheckboxHolder private constructor(private val binding: AppointCreateCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component) {
            // A new option adapter and a two-column grid are created on every bind, so nothing
            // from the previous item's option list survives recycling.
            val adapter= AppointOptionAdapter(viewModel)
            binding.recyclerView.run {
                layoutManager=GridLayoutManager(itemView.context,2)
            }
            binding.recyclerView.adapter=adapter
            // The layout variable named item receives the view model, and the component goes into
            // the component variable.
            binding.setItem(viewModel)
            binding.setComponent(item)
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):CheckboxHolder{
                val binding=AppointCreateCheckboxBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return CheckboxHolder(binding)
            }
        }
    }
    class EditHolder private constructor(private val binding: ItemAppointCreateEditBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component) {
            binding.setHandler(viewModel)
            binding.setComponent(item)
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):EditHolder{
                val binding=ItemAppointCreateEditBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return EditHolder(binding)
            }
        }
    }
    class SubmitHolder private constructor(private val binding: AppointSubmitItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes only the view model, because this holder also serves every unknown component name,
         * and those rows show the submit layout.
         */
        fun bind(viewModel: AppointCustomerViewModel) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):SubmitHolder{
                val binding=AppointSubmitItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return SubmitHolder(binding)
            }
        }
    }
    class LocationHolder private constructor(private val binding: ItemAppointCreateLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component,lifecycleOwner: LifecycleOwner) {
            binding.setAppointComponentModel(viewModel)
            binding.setComponent(item)
            // Setting lifecycleOwner lets LiveData used in the layout keep the row updated while
            // the owner is active. The time, province and picture rows rely on this in the same
            // way.
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):LocationHolder{
                val binding=ItemAppointCreateLocationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return LocationHolder(binding)
            }
        }
    }
    class TimeHolder private constructor(private val binding: ItemAppointCreateTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component,lifecycleOwner: LifecycleOwner) {
            binding.setViewModel(viewModel)
            binding.setComponent(item)
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):TimeHolder{
                val binding=ItemAppointCreateTimeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return TimeHolder(binding)
            }
        }
    }
    class MutiEditHolder private constructor(private val binding: AppointEditMultilineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: AppointCustomerViewModel, item: AppointCustomerModel.Component) {
            binding.setListener(viewModel)
            binding.setComponent(item)
            binding.executePendingBindings()
        }

        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):MutiEditHolder{
                val binding=
                    AppointEditMultilineBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return MutiEditHolder(binding)
            }
        }
    }
    class ProvinceHolder private constructor(private val binding:ItemAppointCreateProvinceBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: AppointCustomerViewModel,item: AppointCustomerModel.Component,lifecycleOwner: LifecycleOwner){
            binding.setViewModel(viewModel)
            binding.setComponent(item)
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):ProvinceHolder{
                val binding=ItemAppointCreateProvinceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return ProvinceHolder(binding)
            }
        }
    }
    /**
     * Keeps two pieces of per-holder state so that a recycled holder drops the work of its
     * previous item: the remover for its activity-result observer and the job loading remote
     * pictures.
     */
    class PictureHolder private constructor(private val binding:ItemAppointCreatePictureBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Null before the first bind. After that it detaches the observer registered by the
         * previous bind.
         */
        private var removeResultObserver: (() -> Unit)? = null
        private var loadJob: Job? = null
        /**
         * Registers the observer for the owner's lifecycle and returns a function that removes
         * exactly that observer, so the caller only has to keep the function.
         */
        private fun <T> observeResult(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>): () -> Unit {
            data.observe(owner, observer)
            return { data.removeObserver(observer) }
        }
        fun bind(viewModel: AppointCustomerViewModel,item: AppointCustomerModel.Component,lifecycleOwner: LifecycleOwner,fragment: Fragment?){
            binding.setListener(viewModel)
            binding.setComponent(item)
            binding.lifecycleOwner=lifecycleOwner
            binding.executePendingBindings()
            val photoLayout=binding.photoLayout
            photoLayout.fragment = fragment
            // Exactly this label allows one picture, and every other label allows four.
            if(item.label=="头像"){
                photoLayout.maxPictureSize=1
            }else{
                photoLayout.maxPictureSize=4
            }
            photoLayout.listener=PhotoPathListener(photoLayout,this,fragment,item,lifecycleOwner,viewModel)
            // Must run before the new registration. Otherwise the old observer stays on the
            // previous item's activityResult and forwards its results into this row's photoLayout.
            removeResultObserver?.invoke()
            removeResultObserver=observeResult(item.activityResult, lifecycleOwner, EventObserver { event->
                photoLayout.handlePhotoResult(event.requestCode,event.resultCode,event.data)
            })
            // Cancelling is enough to stop an older load from touching this row, because
            // withContext checks for cancellation before switching to Main.
            loadJob?.cancel()
            // Runs in viewModelScope on the IO dispatcher, so the load outlives the view and ends
            // only with the view model, the next bind or its own completion.
            loadJob=viewModel.viewModelScope.launch(Dispatchers.IO) {
                val urls=item.componentValue
                if(!urls.isNullOrEmpty()){
                    val fileList= arrayListOf<File>()
                    urls.forEach {
                        // Only entries starting with "http" are downloaded, and other entries are
                        // skipped. For example, a list holding one http entry and one plain file
                        // name passes a single file to setPhotos.
                        if(it.startsWith("http")){
                            // Int.MIN_VALUE requests the original image size
                            val file=try {
                                // submit().get() blocks this IO thread until Glide returns the
                                // downloaded file.
                                GlideHelper.getRequestManager(itemView.context).download(it).submit(Int.MIN_VALUE,Int.MIN_VALUE).get()
                            } catch (e: Exception) {
                                // A failed download leaves the layout and dataChoosed as they are.
                                return@launch
                            }
                            fileList.add(file)
                        }
                    }
                    // Reached only if every http entry downloaded. If no entry was http, nothing
                    // is changed.
                    if(fileList.isNotEmpty()){
                        // The view and the LiveData must be updated on the main thread. Afterwards
                        // dataChoosed holds the layout's own path string, not the original URLs.
                        withContext(Dispatchers.Main){
                            photoLayout.setPhotos(fileList)
                            item.dataChoosed.value= photoLayout.getFilePathStr()
                        }
                    }
                }
            }

        }
        companion object {
            val FACTORY= Factory()
        }
        class Factory{
            fun create(parent: ViewGroup):PictureHolder{
                val binding=ItemAppointCreatePictureBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return PictureHolder(binding)
            }
        }
        /**
         * Only the layout and the component are used here. Both callbacks copy the layout's
         * current path string into dataChoosed, so that value follows every addition and removal.
         */
        private class PhotoPathListener(private val layout:AddPhotoLayout,private val holder:PictureHolder,private val fragment: Fragment?, private val component:AppointCustomerModel.Component,private val owner:LifecycleOwner,viewModel: AppointCustomerViewModel): AddPhotoLayout.PhotoChangeListener{

            override fun onPhotoRemoved(){
                component.dataChoosed.value= layout.getFilePathStr()
            }

            override fun onPhotoAdded() {
                component.dataChoosed.value= layout.getFilePathStr()
            }


        }
    }
    /**
     * Both checks return false, so DiffUtil never matches an old row to a new one. Every
     * submitList removes all rows and inserts the new ones, which rebinds each row and restarts
     * any picture load.
     */
    class ComponentDiffCallback : DiffUtil.ItemCallback<AppointCustomerModel.Component>() {

        override fun areItemsTheSame(oldItem: AppointCustomerModel.Component, newItem: AppointCustomerModel.Component): Boolean {
            return false
        }


        override fun areContentsTheSame(
            oldItem: AppointCustomerModel.Component,
            newItem: AppointCustomerModel.Component
        ): Boolean {
            return false
        }
    }
}
