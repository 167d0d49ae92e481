/*
 * Lets the user attach up to four photos in a row of square slots, each with a delete button,
 * either by taking a picture or by picking one from the gallery. photoFiles is the single source
 * of truth: refreshPhotoViews maps its size onto the slots, showing photos first, then one add
 * placeholder, then hidden slots. Tapping the placeholder asks for camera or storage permission
 * through EasyPermissions and starts the camera (request 0) or the picker (request 1), from the
 * fragment if one is set and otherwise from the context cast to an Activity. The host must forward
 * onActivityResult to handlePhotoResult and permission results to onRequestPermissionsResult;
 * status keeps results this view did not start from being handled.
 */
package cn.velteto.housekeeper.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.velteto.housekeeper.R;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.CacheFiles;
import app.util.ContentCopier;
import app.util.GlideHelper;
import app.util.UriPathResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:         添加图片
 */
public class AddPhotoLayout extends LinearLayout implements EasyPermissions.PermissionCallbacks {
    // 上下文
    public Context context;

    /**
     * tempFile is the fixed cache file handed to the picker as EXTRA_OUTPUT; takePhotoFile is a
     * new cache file for each camera launch and is the file handlePhotoResult records on success.
     */
    public File tempFile;
    public File takePhotoFile;

    // 选择的照片文件
    public List<File> photoFiles = new ArrayList<>();
    // 删除按钮
    public List<ImageButton> deleteButtons = new ArrayList<>();
    // 图片
    public List<ImageView> imageViews = new ArrayList<>();
    // 是否可以添加
    public boolean canAdd = true;
    // 单个图片的边长
    public int itemSize;

    /**
     * When set, permission requests and activity launches go through it, so their results arrive
     * in that fragment instead of in the activity.
     */
    public Fragment fragment;

    // 拍照权限
    public String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    // 图库权限
    public String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Records which launch is outstanding; handlePhotoResult ignores results while the status is
     * NORMAL.
     */
    public enum Status {
        NORMAL, TAKE_PHOTO, SELECT_PHOTO
    }

    public Status status = AddPhotoLayout.Status.NORMAL;

    /**
     * Caps how many slots are wired and refreshed; the layout has only four slots, so values above
     * 4 act as 4.
     */
    public int maxPictureSize = 4;

    public AddPhotoLayout(Context context) {
        this(context, null);
    }

    public AddPhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Inflation must come first, because initViews looks up the slot views inside this layout.
        LayoutInflater.from(context).inflate(R.layout.widget_add_photo_layout, this);
        this.context = context;
        initViews();
    }

    // 6.0权限
    @AfterPermissionGranted(22)
    private void reqPickPhotoPermissions() {
        // EasyPermissions runs this again after request 22 is fully granted; without a fragment,
        // the context must be an Activity for both the request and the later launch.
        if (EasyPermissions.hasPermissions(getContext(), storagePermissions)) {
            startPickPhoto();
        } else {
            if (fragment != null)
                EasyPermissions.requestPermissions(fragment, context.getString(R.string.permission_req_pick_photo),
                        22, storagePermissions);
            else
                EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.permission_req_pick_photo),
                        22, storagePermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 21 is the camera request and 22 the storage request; any other code shows nothing.
        if (requestCode == 21) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("禁用相机和读写权限将导致部分功能无法使用")
                    .setPositiveButton("确定",null)
                    .show();
        } else if (requestCode == 22) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("禁用读写权限将导致部分功能无法使用")
                    .setPositiveButton("确定",null)
                    .show();
        }
    }

    // 6.权限
    @AfterPermissionGranted(21)
    private void reqTakePhotoPermissions() {
        // Taking a photo also needs both storage permissions; EasyPermissions runs this again
        // after request 21 is granted.
        if (EasyPermissions.hasPermissions(context, cameraPermissions)) {
            startTakePhoto();
        } else {
            if (fragment != null)
                EasyPermissions.requestPermissions(fragment, context.getString(R.string.permission_req_take_photo),
                        21, cameraPermissions);
            else
                EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.permission_req_take_photo),
                        21, cameraPermissions);
        }
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void initViews() {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int windowWidth = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Four slots share the width left after the 16dp margins and the gaps. For example,
            // 1080 px at density 3 gives (1080-96-90)/4 = 223 px from Lollipop on, and
            // (1080-96-180)/4 = 201 px before, where six 10dp gaps are reserved.
            itemSize = (windowWidth - dpToPx(16.0f) * 2 - dpToPx(10.0f) * 6) / 4;
        } else {
            itemSize = (windowWidth - dpToPx(16.0f) * 2 - dpToPx(10.0f) * 3) / 4;
        }

        // The name is fixed, so every pick reuses the same cache file.
        tempFile = new File(context.getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

        // Clearing keeps the three lists aligned by slot index if initViews runs again.
        deleteButtons.clear();
        imageViews.clear();
        photoFiles.clear();

        deleteButtons.add( findViewById(R.id.del1) );
        deleteButtons.add( findViewById(R.id.del2) );
        deleteButtons.add( findViewById(R.id.del3) );
        deleteButtons.add( findViewById(R.id.del4) );

        imageViews.add( findViewById(R.id.image1) );
        imageViews.add( findViewById(R.id.image2) );
        imageViews.add( findViewById(R.id.image3) );
        imageViews.add( findViewById(R.id.image4) );

        // Listeners are bound only for the slots below maxPictureSize at the moment this runs.
        for (int i=0; i<imageViews.size() && i<maxPictureSize; i++) {
            imageViews.get(i).getLayoutParams().width = itemSize;
            imageViews.get(i).getLayoutParams().height = itemSize;

            // Copied to a final local so each listener keeps its own slot index.
            final int index=i;
            imageViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add placeholder reacts: with two photos, only slot index 2 opens
                    // the dialog.
                    if (index != getFileList().size()) return;


                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.select_photo)
                            .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Item 0 of the camera_and_photo array takes a picture; any
                                    // other item picks from the gallery.
                                    if (which == 0) { //拍摄
                                        reqTakePhotoPermissions();
                                    } else { //从图库选择
                                        reqPickPhotoPermissions();
                                    }
                                }
                            })
                            .show();
                }
            });

            deleteButtons.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFileList().size() <= index) return;

                    // Removing shifts later photos down one index, and the refresh redraws every
                    // slot to match.
                    getFileList().remove(index);
                    refreshPhotoViews();
                    if (listener!=null) {
                        listener.onPhotoRemoved();
                    }
                }
            });
        }
    }

    public void setMaxPictureSize(int maxPictureSize) {
        this.maxPictureSize = maxPictureSize;
    }

    public List<File> getFileList() {
        return photoFiles;
    }

    /**
     * Joins the absolute paths with commas and no trailing comma, and an empty list gives an empty
     * string; setPhotos(String) reads this format back.
     */
    public String getFilePathStr() {
        String filePathStr = "";
        for (int i=0; i<photoFiles.size(); i++) {
            if (!"".equals(filePathStr)) { filePathStr+=","; }
            filePathStr+=photoFiles.get(i).getAbsolutePath();
        }
        return filePathStr;
    }

    public void setPhotos(String pathStr) {
        // pathStr must not be null; empty segments are skipped, so an empty string clears all
        // photos.
        String[] photoPaths = pathStr.split(",");
        photoFiles.clear();
        for (int i=0; i<photoPaths.length; i++) {
            if (TextUtils.isEmpty(photoPaths[i])) continue;
            photoFiles.add(new File(photoPaths[i]));
        }
        refreshPhotoViews();
    }

    public void setPhotos(List<File> files) {
        // Keeps the caller's list itself, so later adds and deletes here change that list too; no
        // listener is called.
        photoFiles = files;
        refreshPhotoViews();
    }

    public void refreshPhotoViews() {
        // With two photos and four slots, slots 0 and 1 show their photos with delete buttons,
        // slot 2 shows the placeholder only when canAdd is true, and slot 3 is hidden; with four
        // photos no placeholder appears.
        for (int i=0; i<imageViews.size() && i< maxPictureSize; i++) {
            if (photoFiles.size() == i) {
                imageViews.get(i).setImageResource(R.drawable.ic_upload_repair_photo);

                if (canAdd)
                    imageViews.get(i).setVisibility(View.VISIBLE);
                else
                    imageViews.get(i).setVisibility(View.GONE);

                deleteButtons.get(i).setVisibility(View.GONE);
            } else if (i > photoFiles.size()) {
                imageViews.get(i).setVisibility(View.GONE);
                deleteButtons.get(i).setVisibility(View.GONE);
            } else {
                imageViews.get(i).setVisibility(View.VISIBLE);
                deleteButtons.get(i).setVisibility(View.VISIBLE);

                GlideHelper.getRequestManager(context)
                        .load(photoFiles.get(i).getAbsolutePath())
                        .into(imageViews.get(i));
            }
        }
    }

    public void handlePhotoResult(int requestCode, int resultCode, Intent data) {
        // Ignores results this view did not start; status is reset first, so a repeated delivery
        // is also ignored.
        if (status==Status.NORMAL) return;

        status = Status.NORMAL;

        if (requestCode==0) {
            if (resultCode==Activity.RESULT_OK && takePhotoFile!=null) {
                // The camera wrote into takePhotoFile through EXTRA_OUTPUT, so its path is
                // recorded without reading any returned data.
                photoFiles.add(new File(takePhotoFile.getAbsolutePath()));
                refreshPhotoViews();
                if (listener!=null) {
                    listener.onPhotoAdded();
                }
            } else if (resultCode==Activity.RESULT_CANCELED) {
                AppUtils.showToast(context, context.getString(R.string.cancel_take_photo));
            } else {
                AppUtils.showToast(context, context.getString(R.string.error_take_photo));
            }
        } else if (requestCode==1) {
            if (resultCode==Activity.RESULT_OK && data!=null && data.getData()!=null) {
                String path = UriPathResolver.resolvePath(getContext(), data.getData());
                if (TextUtils.isEmpty(path)) {
                    AppUtils.showToast(context, context.getString(R.string.error_pick_photo));
                } else {
                    // From Android 10 the picked content is copied into a new cache file named
                    // after the current time, and that copy is recorded; earlier versions record
                    // the resolved path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File tempFile = CacheFiles.Companion.getCacheFile(getContext(), System.currentTimeMillis()+".jpg");
                        String filePath = tempFile.getPath();
                        ContentCopier.Companion.copyUriToFile(context, data.getData(), filePath);
                        photoFiles.add(new File(filePath));
                    } else {
                        photoFiles.add(new File(path));
                    }
                    refreshPhotoViews();
                    if (listener!=null) {
                        listener.onPhotoAdded();
                    }
                }
            } else if (resultCode==Activity.RESULT_CANCELED) {
                AppUtils.showToast(context, context.getString(R.string.cancel_pick_photo));
            } else {
                AppUtils.showToast(context, context.getString(R.string.error_pick_photo));
            }
        }
    }

    public void startPickPhoto() {
        // Set before launching so that handlePhotoResult accepts the result.
        status = Status.SELECT_PHOTO;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        // From Android 7.0 the cache file is offered through the FileProvider with read and write
        // grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                    "cn.velteto.housekeeper.fileProvider", tempFile));
            // 增加读写权限
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        if (fragment!=null) {
            fragment.startActivityForResult(i, 1);
        } else {
            ((Activity)context).startActivityForResult(i, 1);
        }
    }

    public void startTakePhoto() {
        status = Status.TAKE_PHOTO;

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new time-named cache file for each launch keeps earlier photos from being overwritten.
        takePhotoFile = CacheFiles.Companion.getCacheFile(getContext(), System.currentTimeMillis()+".jpg");

        // API 24 and later need a content Uri from the FileProvider; older versions accept a plain
        // file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "cn.velteto.housekeeper.fileProvider", takePhotoFile));
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takePhotoFile));
        }

        if (fragment!=null) {
            fragment.startActivityForResult(takePhotoIntent, 0);
        } else {
            ((Activity)context).startActivityForResult(takePhotoIntent, 0);
        }
    }

    /**
     * The host's permission callback must call this so EasyPermissions can rerun the annotated
     * request methods or call onPermissionsDenied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void setCanAdd(boolean b) {
        // Refreshing at once shows or hides the placeholder slot.
        canAdd = b;
        refreshPhotoViews();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    // listener
    public interface PhotoChangeListener {
        /**
         * onPhotoRemoved is called after a delete button removes a file, and onPhotoAdded after
         * handlePhotoResult records one; setPhotos calls neither.
         */
        void onPhotoRemoved();
        void onPhotoAdded();
    }

    public PhotoChangeListener listener;

    public void setListener(PhotoChangeListener l) {
        listener = l;
    }

    // listener end
}
