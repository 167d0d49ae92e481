/*
 * Shows one day's housekeeper certificates in a list and lets the user attach a gallery image to
 * the selected item. filteredCertificates feeds the adapter. A row event checks storage permission
 * and opens the picker. The returned path is stored on viewModel.selectedItem as its health code
 * or travel card image, and only that row is redrawn. binding, the adapter, permissionManager and
 * mGalleryFile are lateinit and set in onCreateView and initViews, so both must run before any
 * picker or observer code.
 */
package cn.velteto.housekeeper.ui.health_code_manager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.healthcode.HealthCodeAdapter
import app.databinding.FragmentHealthCodeManagerBinding
import app.util.AppUtils
import app.util.CacheFiles
import app.util.ContentCopier
import app.util.UriPathResolver
import app.map.permission.ActivityResultData
import app.map.permission.PermissionManager
import app.map.permission.PermissionState
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.ShowImagesActivity
import java.io.File

/**
 * 健康码管理
 */
class HealthCodeManagerFragment : BaseFragment() {
    /**
     * Created lazily on first access and scoped to this fragment by ViewModelProvider, so the
     * factory is only used when this fragment has no instance yet.
     */
    override val viewModel: HealthCodeManagerViewModel by lazy {
        ViewModelProvider(this, HealthCodeManagerViewModelFactory()).get(HealthCodeManagerViewModel::class.java)
    }
    private lateinit var binding: FragmentHealthCodeManagerBinding
    private lateinit var managerAdapter: HealthCodeAdapter

    private fun initViews() {
        permissionManager = PermissionManager(this)
        // Fixed cache file that openGallery passes as EXTRA_OUTPUT on API 24+, so it must be set
        // before the picker opens.
        mGalleryFile = CacheFiles.getCacheFile(requireContext(), "head_icon_gallery_ttt.jpg")
        managerAdapter = HealthCodeAdapter(viewModel)
        binding.recyclerView.apply {
            adapter = managerAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // The checked flag is read as "history": checked sets unuploadedOnly to false, unchecked
        // sets it to true, and the list is refiltered.
        binding.selectedRadio.setOnCheckedChangeListener { _, isHistory ->
            viewModel.unuploadedOnly = !isHistory
            viewModel.refreshList()
        }
        binding.dateSwitchView.onDateChanged = {
            viewModel.getTodayCertificates(it)
        }
    }


    /**
     * Finds the row with indexOf on the list currently shown, so it matches by equals; a null list
     * or a bean that is not in it leaves the adapter untouched.
     */
    private fun refreshBeanItem(bean: CertificateHousekeeperBean?) {
        val index = viewModel.filteredCertificates.value?.indexOf(bean)
        if (index != null && index != -1) {
            managerAdapter.notifyItemChanged(index)
        }
    }


    private lateinit var permissionManager: PermissionManager
    private lateinit var mGalleryFile: File
    /**
     * Acts only on RESULT_OK with a non-null result Intent; a path that cannot be resolved shows
     * an error toast and stores nothing.
     */
    private fun handlePickResultData(pickedPhoto: ActivityResultData) {
        if (pickedPhoto.resultCode == Activity.RESULT_OK) {
            if (pickedPhoto.data != null) {
                var pickedImagePath =
                    UriPathResolver.resolvePath(context, requireNotNull(pickedPhoto.data).data)
                if (TextUtils.isEmpty(pickedImagePath)) {
                    AppUtils.showToast(context, requireContext().getString(R.string.error_pick_photo))
                    return
                } else {
                    // Resolve image path again according to SDK version
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29+ the resolved path only serves as a non-empty check; the
                        // content URI is copied into a new cache file named by the current time,
                        // and that copy's path is stored instead.
                        pickedImagePath =
                            CacheFiles.getCacheFile(requireContext(), "${System.currentTimeMillis()}.jpg").absolutePath
                        ContentCopier.copyUriToFile(requireContext(), pickedPhoto.data!!.data!!, pickedImagePath)
                    }
                }

                // The same path goes to the health code or the travel card field, as
                // isHealthCode() decides; if selectedItem is null nothing is stored and the
                // refresh does nothing.
                if (viewModel.isHealthCode()) {
                    viewModel.selectedItem?.localHealthCodePath = pickedImagePath
                } else {
                    viewModel.selectedItem?.localTravelCardPath = pickedImagePath

                }
                refreshBeanItem(viewModel.selectedItem)
            }
        }
    }

    private fun openGallery() {
        // Init gallery intent
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickImageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickImageIntent.type = "image/*"

        // Check API level
        // In OS levels higher than Android N you need to use FileProvider to access files,
        // and it's necessary to specify where output file should be stored
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Get the file uri using FileProvider
            val galleryOutputUri = FileProvider.getUriForFile(
                requireContext(), "cn.velteto.housekeeper.fileProvider", mGalleryFile
            )
            // getUriForFile throws if mGalleryFile is not under a path configured for this
            // provider authority.
            pickImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, galleryOutputUri)
            // Add the access permission using intent flags
            pickImageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            pickImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The result comes back through the LiveData for request code 5566 and is observed with
        // the view lifecycle.
        permissionManager.requestActivityResult(pickImageIntent, 5566)
            .observe(viewLifecycleOwner, Observer {
                handlePickResultData(it)
            })
    }

    /**
     * Opens the gallery at once when READ_EXTERNAL_STORAGE is held; otherwise it asks and opens
     * only on PermissionState.Granted, showing a toast for any other state.
     */
    private fun requestStoragePermission() {
        val haveStoragePermission = permissionManager.hasPermissions(requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE)
        if (haveStoragePermission) {
            openGallery()
        } else {
            permissionManager.requestPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE).observe(viewLifecycleOwner, Observer { permission ->
                if (permission is PermissionState.Granted) {
                    openGallery()
                } else {
                    showToast("上传图片需要访问文件权限")
                }
            })
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHealthCodeManagerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }


    /**
     * Order matters here. initViews creates the adapter before the observers can call submitList.
     * onDateSelected then loads the date that dateSwitchView currently shows.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        observeViewModel()
        viewModel.onDateSelected(binding.dateSwitchView.getDateStr())
    }

    private fun observeViewModel() {
        viewModel.filteredCertificates.observe(viewLifecycleOwner, Observer { list ->
            managerAdapter.submitList(list)
        })
        viewModel.showImagesLiveData.observe(viewLifecycleOwner, Observer {
            ShowImagesActivity.start(context, it.list, it.position)
        })
        viewModel.itemEventLiveData.observe(viewLifecycleOwner, EventObserver {
            requestStoragePermission()
        })
        // Redraws only the selected row when this event fires, without resubmitting the list.
        viewModel.clearEventLiveData.observe(viewLifecycleOwner, EventObserver {
            refreshBeanItem(viewModel.selectedItem)

        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
