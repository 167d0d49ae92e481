// Stand-in for Tiny's single-file engine (not served): compresses the (first) source into one file.
package com.zxy.tiny.core;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.common.FileResult;

public class FileCompressEngine {
    private final CompressEngine engine;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(CompressEngine engine) {
        this.engine = engine;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    public FileResult compressSync() {
        FileResult result = new FileResult();
        try {
            result.outfile = CompressEngine.compress(engine.sources[0], options);
            result.success = true;
        } catch (Exception e) {
            result.throwable = e;
        }
        return result;
    }
}
