// Stand-in for com.lzy.okgo.model.HttpParams (OkGo 3.x, not served by any registry): the query or
// form parameters and the file parts of a request.
package com.lzy.okgo.model;

import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {
    private static final long serialVersionUID = 7369819159227055048L;

    public static final boolean IS_REPLACE = true;

    /** 普通的键值对参数 */
    public LinkedHashMap<String, List<String>> urlParamsMap;

    /** 文件的键值对参数 */
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap;

    public HttpParams() {
        urlParamsMap = new LinkedHashMap<>();
        fileParamsMap = new LinkedHashMap<>();
    }

    /**
     * Adds value under key. With isReplace (the default when none is given) it replaces the
     * values already under key, otherwise it is appended to them.
     */
    public void put(String key, String value, boolean... isReplace) {
        boolean replace = isReplace != null && isReplace.length > 0 ? isReplace[0] : IS_REPLACE;
        if (key == null || value == null) return;
        List<String> urlValues = urlParamsMap.get(key);
        if (urlValues == null) {
            urlValues = new ArrayList<>();
            urlParamsMap.put(key, urlValues);
        }
        if (replace) urlValues.clear();
        urlValues.add(value);
    }

    /** Adds file as a file part under key, named after the file, typed by its name. */
    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<FileWrapper> fileWrappers = fileParamsMap.get(key);
        if (fileWrappers == null) {
            fileWrappers = new ArrayList<>();
            fileParamsMap.put(key, fileWrappers);
        }
        fileWrappers.add(new FileWrapper(file, file.getName(), HttpUtils.guessMimeType(file.getName()).toString()));
    }

    /** 文件类型的包装类 */
    public static class FileWrapper implements Serializable {
        private static final long serialVersionUID = -2356139899636767776L;

        public File file;
        public String fileName;
        public String contentType;
        public long fileSize;

        public FileWrapper(File file, String fileName, String contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.fileSize = file.length();
        }
    }
}
