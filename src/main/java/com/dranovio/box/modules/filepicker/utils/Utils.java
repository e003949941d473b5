package com.dranovio.box.modules.filepicker.utils;

import com.dranovio.box.modules.filepicker.models.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * File name helpers of the picker.
 */
public class Utils {

    /**
     * Whether path (or a bare extension) ends with one of types, e.g. "a/b.pdf" and "pdf" both
     * match "pdf". Case-sensitive.
     */
    public static boolean contains(String[] types, String path) {
        if (types == null || path == null) {
            return false;
        }
        for (String type : types) {
            if (path.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /** The documents whose path ends with one of extensions, in the given order. */
    public static List<Document> filterDocuments(String[] extensions, List<Document> documents) {
        List<Document> filtered = new ArrayList<>();
        for (Document document : documents) {
            if (document.isThisType(extensions)) {
                filtered.add(document);
            }
        }
        return filtered;
    }
}
