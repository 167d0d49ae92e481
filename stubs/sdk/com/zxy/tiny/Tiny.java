// Stand-in for Tiny (com.zxy.tiny, image compression, not served): source(...) takes image files, paths
// or a Bitmap; the engines it gives compress them with Android's Bitmap.compress into new JPEG files (see
// core.CompressEngine).
package com.zxy.tiny;

import android.graphics.Bitmap;

import com.zxy.tiny.core.CompressEngine;

import java.io.File;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String[] paths) {
        return new CompressEngine((Object[]) paths);
    }

    public CompressEngine source(File[] files) {
        return new CompressEngine((Object[]) files);
    }

    public CompressEngine source(Bitmap bitmap) {
        return new CompressEngine(bitmap);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0-100. */
        public int quality = 80;
        /** The longer side of the image is reduced (by halving) until it is no more than this. */
        public int maxSize = 1920;
        /** Where the compressed files go; the temporary directory when null. */
        public String compressDirectory;
    }
}
