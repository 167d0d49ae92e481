// Stand-in for Tiny's FileResult (not served): the compressed file's path, or the error.
package com.zxy.tiny.common;

public class FileResult {
    public boolean success;
    public String outfile;
    public Throwable throwable;
}
