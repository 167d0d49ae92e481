// Stand-in for Tiny's batch engine (not served): compresses every source into a file of its own, in the
// sources' order. On a failure the result has no outfiles.
package com.zxy.tiny.core;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.common.FileBatchResult;

public class BatchFileCompressEngine {
    private final CompressEngine engine;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    BatchFileCompressEngine(CompressEngine engine) {
        this.engine = engine;
    }

    public BatchFileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    public FileBatchResult batchCompressSync() {
        FileBatchResult result = new FileBatchResult();
        try {
            String[] outfiles = new String[engine.sources.length];
            for (int i = 0; i < outfiles.length; i++) {
                outfiles[i] = CompressEngine.compress(engine.sources[i], options);
            }
            result.outfiles = outfiles;
            result.success = true;
        } catch (Exception e) {
            result.throwable = e;
        }
        return result;
    }

    /** The same as batchCompressSync(). */
    public FileBatchResult get() {
        return batchCompressSync();
    }
}
