/*
 * Encodes text as a square QR code with ZXing and paints it into an opaque black-and-white bitmap.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/** 二维码工具 */
public class QrCodeUtil {
    // 生成二维码图片
    public static Bitmap createQrCode(String content, int imgSize) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // The UTF-8 hint lets non-ASCII text, such as Chinese, be encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix encode = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, imgSize, imgSize, hints);
        // Width and height are read back from the matrix rather than taken from imgSize, so the
        // pixel array matches what the encoder returned.
        int width = encode.getWidth();
        int height = encode.getHeight();
        // Holds one ARGB int per point, row by row, at index y * width + x. For a 200-wide matrix,
        // the point (3, 2) is at index 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black and all other points become opaque white.
                if (encode.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width, so each row is read right after the previous one.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
