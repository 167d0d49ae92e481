/*
 * Scans a QR code either live through the camera, using a ZXing capture manager bound to the
 * layout's barcode view, or from an image the user picks after granting storage access. The
 * capture manager is created in onCreate and then receives the activity's lifecycle, key,
 * state-saving and permission callbacks. The gallery path runs from the bar button to the storage
 * permission check (request 22), then the picker (request 1), then onActivityResult, which
 * resolves the picked Uri to a file path and passes it to decodeQRCode. A decoded gallery image
 * ends the activity with RESULT_OK and the text under the "result" extra; a failure only shows a
 * toast.
 */
package cn.velteto.housekeeper.ui.qr_code;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.BaseActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.util.UriPathResolver;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Description:         扫描二维码
 */
public class ScanQRCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Created in onCreate; the lifecycle and key methods below dereference these, so they must not
     * run before it.
     */
    public DecoratedBarcodeView barcodeView;
    public com.journeyapps.barcodescanner.CaptureManager capture;
    /**
     * Cache-dir file handed to the picker as EXTRA_OUTPUT on Android 7.0 and later; it is set in
     * onCreate, so openGallery depends on onCreate having run.
     */
    public File photoFile;

    /**
     * Both storage permissions must be held before the gallery is opened.
     */
    public String[] galleryPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * EasyPermissions calls this method again once every permission for request 22 is granted, so
     * a grant from the system dialog continues straight into openGallery.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(22)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, galleryPermissions))
            openGallery();
        else {
            // The answer comes back through onRequestPermissionsResult, which hands it to
            // EasyPermissions.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo),
                    22, galleryPermissions);
        }
    }

    public final void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * 识别二维码
     *
     * @param QrcodePath 图片地址
     * @return Result 识别结果
     */
    public Result decodeQRCode(String QrcodePath) {
        // An empty or null path yields null, the same as an image with no readable code.
        if (TextUtils.isEmpty(QrcodePath)) return null;
        // 解析转换类型UTF-8
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 获取到待解析的图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 如果我们把inJustDecodeBounds设为true，那么BitmapFactory.decodeFile(String path, Options opt)
        // 并不会真的返回一个Bitmap给你，它仅仅会把它的宽，高取回来给你
        options.inJustDecodeBounds = true;
        // 此时的bitmap是null，这段代码之后，options.outWidth 和 options.outHeight就是我们想要的宽和高了
        Bitmap bitmap = BitmapFactory.decodeFile(QrcodePath, options);
        // The first decode only filled outWidth and outHeight; bounds-only mode must be switched
        // off or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        // 计算的时候需要得到精确的浮点数，整数相除的结果小于1时商为零
        // 只按高计算缩放比例
        int ss = (int) (options.outHeight / (float) 200);
        if (ss <= 0)
            ss = 1;
        options.inSampleSize = ss;

        bitmap = BitmapFactory.decodeFile(QrcodePath, options);
        // null when the file is missing or is not a decodable image.
        if (bitmap == null) return null;
        // 获取当前图片的宽高及像素数据
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // ARGB pixels are copied row by row with stride w, the layout RGBLuminanceSource reads.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        //RGBLuminanceSource 是一个继承自 LuminanceSource 的 RGB 布局位图源的实现
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        //结果值
        Result result = null;
        QRCodeReader reader = new QRCodeReader();
        // Not-found, checksum and format failures are only printed, and result stays null.
        try {
            result = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to both handlers: the capture manager handles its camera permission, and
        // EasyPermissions handles request 22 and calls back onPermissionsGranted or
        // onPermissionsDenied.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can only be undone in system settings, so the settings dialog is
        // offered; otherwise a plain notice appears, but only for the gallery request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(R.string.tip);
            builder.setRationale(R.string.permission_rationale);
            builder.build().show();
        } else {
            if (requestCode == 22) {
                new androidx.appcompat.app.AlertDialog.Builder(getSelf())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_strong_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the picker started by openGallery.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                // The Uri is turned into a file path because decodeQRCode reads the image with
                // BitmapFactory.decodeFile.
                String path = UriPathResolver.resolvePath(getSelf(), data.getData());
                if (TextUtils.isEmpty(path)) {
                    showToast(getString(R.string.error_pick_photo));
                } else {
                    com.google.zxing.Result result = decodeQRCode(path);
                    if (result == null) {
                        showToast(getString(R.string.scan_file_fail));
                    } else {
                        // Hands the decoded text back to the caller under the key "result" and
                        // closes the scanner.
                        Intent intent = new Intent();
                        intent.putExtra("result", result.getText());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToast(getString(R.string.cancel_pick_photo));
            } else {
                showToast(getString(R.string.error_pick_photo));
            }
        }
    }

    public final void openGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // From Android 7.0 the cache file is offered through the FileProvider with read and write
        // grants; the authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getSelf(),
                    "cn.velteto.housekeeper.fileProvider", photoFile));
            // 增加读写权限
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(i, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find the barcode view and the bar button.
        setContentView(R.layout.activity_scan_q_r_code);
        setTranslucentStatus();
        photoFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        capture = new com.journeyapps.barcodescanner.CaptureManager(this, barcodeView);
        // Configures the scanner from the launching intent and any saved state; decode() then
        // starts waiting for a barcode.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // The bar's right text starts the gallery path.
        findViewById(R.id.bar_right_text).setOnClickListener(v -> reqPickPhotoPermissions());
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at the key; only keys it does not consume fall
        // through to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the capture manager stops and restarts camera scanning along with the
        // activity.
        capture.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets the capture manager store its own state, which initializeFromIntent reads back on
        // recreation.
        capture.onSaveInstanceState(savedInstanceState);
    }
}
