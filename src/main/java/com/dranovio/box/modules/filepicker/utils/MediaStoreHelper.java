/*
 * Reads the MediaStore on a new worker thread for each call and posts the list back through
 * deliver. getPhotoDirs and getVideoDirs differ only in the media type they pass to getDirs, which
 * groups rows into PhotoDirectory objects by bucket. getDocs keeps only rows whose path ends with
 * an extension of PickerManager's file types. Both run the same query, over the "external" Files
 * table, newest first. When that query fails, each still delivers an empty list.
 */
package com.dranovio.box.modules.filepicker.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.models.Document;
import com.dranovio.box.modules.filepicker.models.FileType;
import com.dranovio.box.modules.filepicker.models.Media;
import com.dranovio.box.modules.filepicker.models.PhotoDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's MediaStore off the main thread and hands the result to the callback on the
 * main thread: pictures or videos grouped by folder (bucket), or the documents of the picker's
 * file types. The query arguments come in a Bundle: "EXTRA_BUCKET_ID" (one folder only) and
 * "SHOW_GIF" (false leaves GIF pictures out).
 */
public class MediaStoreHelper {

    /**
     * The columns getDirs reads. Every read goes through getColumnIndexOrThrow, so a column
     * removed here makes the worker thread throw, and no result is delivered.
     */
    private static final String[] MEDIA_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED
    };

    /**
     * The columns getDocs reads. SIZE is read only here.
     */
    private static final String[] DOC_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE
    };

    public static void getPhotoDirs(Activity activity, Bundle args, FileResultCallback<PhotoDirectory> resultCallback) {
        getDirs(activity, args, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, resultCallback);
    }

    public static void getVideoDirs(Activity activity, Bundle args, FileResultCallback<PhotoDirectory> resultCallback) {
        getDirs(activity, args, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, resultCallback);
    }

    /**
     * The files that are neither pictures, videos nor audio, whose name ends with an extension of
     * one of PickerManager's file types; each gets the first type it matches.
     */
    public static void getDocs(final Activity activity, final FileResultCallback<Document> resultCallback) {
        final ContentResolver resolver = activity.getContentResolver();
        // The worker iterates a copy taken on the calling thread, so later changes to
        // PickerManager's list do not reach a running scan.
        final List<FileType> fileTypes = new ArrayList<>(PickerManager.getInstance().getFileTypes());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Document> documents = new ArrayList<>();
                // MEDIA_TYPE_NONE rows are the files MediaStore did not class as image, video or
                // audio, so a PDF or ZIP lands here.
                String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
                String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)};
                Cursor cursor = query(resolver, DOC_PROJECTION, selection, selectionArgs);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                            // Folders can appear among the untyped rows. This disk check runs on
                            // the worker thread, once per row.
                            if (path == null || new File(path).isDirectory()) {
                                continue;
                            }
                            // With types DOC {"doc","docx"} then PDF {"pdf"}, "a/r.pdf" gets PDF.
                            // A path matching no type is skipped.
                            FileType fileType = fileType(fileTypes, path);
                            if (fileType == null) {
                                continue;
                            }
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                            Document document = new Document(id, title, path);
                            document.setFileType(fileType);
                            document.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));
                            // The size in bytes, kept as its decimal string, e.g. "20480".
                            document.setSize(String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))));
                            // contains scans the whole list with Document's equals, so each row
                            // costs time proportional to the documents kept so far.
                            if (!documents.contains(document)) {
                                documents.add(document);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // Runs even when the cursor was null, handing the callback an empty list.
                deliver(activity, resultCallback, documents);
            }
        }).start();
    }

    private static FileType fileType(List<FileType> fileTypes, String path) {
        for (FileType fileType : fileTypes) {
            // The match is endsWith and case-sensitive: "A.PDF" does not match "pdf".
            if (Utils.contains(fileType.extensions, path)) {
                return fileType;
            }
        }
        return null;
    }

    /**
     * The pictures or videos of mediaType by folder, newest first, both the folders (by their
     * newest item) and the items in each.
     */
    private static void getDirs(final Activity activity, Bundle args, final int mediaType,
                                final FileResultCallback<PhotoDirectory> resultCallback) {
        final ContentResolver resolver = activity.getContentResolver();
        // With null args, every folder is listed and GIFs are kept. A missing SHOW_GIF also
        // defaults to true.
        final String bucketId = args == null ? null : args.getString("EXTRA_BUCKET_ID");
        final boolean showGif = args == null || args.getBoolean("SHOW_GIF", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
                List<String> selectionArgs = new ArrayList<>();
                selectionArgs.add(String.valueOf(mediaType));
                // An empty bucket id counts as none and does not narrow the query.
                if (!TextUtils.isEmpty(bucketId)) {
                    selection.append(" AND ").append(MediaStore.Images.Media.BUCKET_ID).append("=?");
                    selectionArgs.add(bucketId);
                }
                if (!showGif) {
                    // GIFs are recognised by MIME type alone, not by file extension.
                    selection.append(" AND ").append(MediaStore.Files.FileColumns.MIME_TYPE).append("!=?");
                    selectionArgs.add("image/gif");
                }
                // Keys keep first-seen order. The cursor is newest first, so each folder is placed
                // by its newest item.
                Map<String, PhotoDirectory> directories = new LinkedHashMap<>();
                Cursor cursor = query(resolver, MEDIA_PROJECTION, selection.toString(),
                        selectionArgs.toArray(new String[0]));
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                            if (path == null) {
                                continue;
                            }
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                            // A null bucket id is a valid key of the map, so all rows without a
                            // bucket gather in one directory.
                            String bucket = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                            PhotoDirectory directory = directories.get(bucket);
                            if (directory == null) {
                                directory = new PhotoDirectory();
                                directory.setBucketId(bucket);
                                directory.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                                // Set only when the folder is created from its first row, so the
                                // cover is the folder's newest item.
                                directory.setCoverPath(path);
                                directories.put(bucket, directory);
                            }
                            // Items are appended in cursor order, so each folder lists newest
                            // first.
                            directory.addMedia(new Media(id, name, path));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // A new list in the map's order, so the callback receives folders sorted by newest
                // item.
                deliver(activity, resultCallback, new ArrayList<>(directories.values()));
            }
        }).start();
    }

    /** Null when the MediaStore cannot be read (no provider, no permission). */
    private static Cursor query(ContentResolver resolver, String[] projection, String selection, String[] selectionArgs) {
        // The Files table of the "external" volume spans every media type, so the MEDIA_TYPE
        // selection alone tells pictures, videos and documents apart.
        Uri uri = MediaStore.Files.getContentUri("external");
        try {
            return resolver.query(uri, projection, selection, selectionArgs,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static <T> void deliver(final Activity activity, final FileResultCallback<T> resultCallback, final List<T> result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the activity ends before the scan does, the result is dropped and the
                // callback is never called.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    resultCallback.onResultCallback(result);
                }
            }
        });
    }
}
