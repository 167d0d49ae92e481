// Stand-in for Tiny's FileBatchResult (not served): the compressed files' paths, or the error.
package com.zxy.tiny.common;

public class FileBatchResult {
    public boolean success;
    public String[] outfiles;
    public Throwable throwable;
}
