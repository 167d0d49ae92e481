// Stand-in for Tiny's compression engine (not served): holds the sources; asFile()/batchAsFile() choose
// one output file or one per source. compress() decodes an image file (halving it until its longer side
// fits the options' maxSize) and writes it with Bitmap.compress as JPEG into a new file.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.Tiny;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressEngine {
    final Object[] sources;

    public CompressEngine(Object... sources) {
        this.sources = sources;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(this);
    }

    public BatchFileCompressEngine batchAsFile() {
        return new BatchFileCompressEngine(this);
    }

    static String compress(Object source, Tiny.FileCompressOptions options) throws IOException {
        Bitmap bitmap;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else {
            String path = source instanceof File ? ((File) source).getPath() : (String) source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > options.maxSize) {
                decode.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeFile(path, decode);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
        }
        File dir = new File(options.compressDirectory != null ? options.compressDirectory : System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        File out = File.createTempFile("tiny-", ".jpg", dir);
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                throw new IOException("cannot compress " + source);
            }
        }
        return out.getPath();
    }
}
