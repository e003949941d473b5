// Stand-in for com.lzy.okgo.exception.StorageException (OkGo 3.x, not served by any registry): a
// transfer that cannot write to local storage.
package com.lzy.okgo.exception;

public class StorageException extends Exception {
    private static final long serialVersionUID = 9083767896237622604L;

    public StorageException(String message) {
        super(message);
    }

    public static StorageException NOT_AVAILABLE() {
        return new StorageException("SDCard isn't available, please check SD card and permission: WRITE_EXTERNAL_STORAGE, and you must pay attention to Android6.0 RunTime Permissions!");
    }
}
