/*
 * Gathers static helpers for files in the app. It sorts names by extension into a preview
 * category, an icon and a MIME type, and it finds, creates and clears the cache and download
 * folders, trying external storage first and internal storage second. It also turns document and
 * file Uris into filesystem paths, starts viewer or share intents, formats byte counts, and keeps
 * JSON responses in a database table keyed by tag. The extension helpers feed each other:
 * getFileExtension returns the lowercased suffix that isImage and getFileType accept, and the open
 * methods add a leading dot before calling getMimeType. No mutable state is shared, and
 * saveImageToPictures is the only method that starts a thread.
 */
package com.dranovio.box.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dranovio.box.R;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.common.db.HttpCacheDao;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.modules.filepicker.utils.Utils;
import com.dranovio.box.modules.home.data.HttpCache;
import com.dranovio.box.sdk.model.FolderListModel;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.List;

public class FileUtils {
  private static final String[] FORBIDDEN_CHARACTERS = {"/", "\\", "*", "?", "<", ">", "\"", "|"};
  /**
   * KB is the divisor and RATIO is the threshold used by formatSize. A unit step happens only when
   * the value is above 900, so 950 bytes shows as 0.93 KB while 900 bytes stays 900 B.
   */
  private static final int KB = 1024;
  private static final int RATIO = 900;
  private static final String TYPE_IMAGE = "image";
  private static final String TYPE_VIDEO = "video";
  private static final String TYPE_AUDIO = "audio";
  /**
   * These are subfolder names passed as extraPath to getCacheDirectory. They become folders under
   * the external files directory, or under the internal files directory when external storage is
   * not available.
   */
  private static final String ANYBOX_CACHE_DIRECTORY = "cache";
  private static final String ANYBOX_DOWNLOAD_DIRECTORY = "download";

  public static String[] getImageExtensions() {
    return new String[]{"jpg", "bmp", "png", "gif", "jpeg"};
  }

  /**
   * The check is done by Utils.contains against the five lowercase, dot-less entries of
   * getImageExtensions. Pass the extension in that form, which is what getFileExtension returns.
   */
  public static boolean isImage(String fileExtension) {
    return Utils.contains(getImageExtensions(), fileExtension);
  }

  /**
   * isImage for the extension of a file name or path.
   */
  public static boolean isImageExtension(String fileName) {
    return isImage(getFileExtension(fileName));
  }

  /**
   * Maps a lowercase extension without a dot to one of the categories "jpeg", "png", "raw", "pdf"
   * or "text", for example "docx" to "pdf" and "gif" to "raw". The empty check also catches null,
   * which the string switch could not take. The switch is case-sensitive, so "JPG" falls to
   * default and returns null, as does any extension not listed.
   */
  public static String getFileType(String fileExtension) {
    if (TextUtils.isEmpty(fileExtension)) {
      return null;
    }
    switch (fileExtension) {
      case "jpg":
      case "jpeg":
      case "webp":
        return "jpeg";
      case "png":
      case "tif":
      case "tiff":
        return "png";
      case "pdf":
      case "mp3":
      case "ogg":
      case "flac":
      case "wav":
      case "ape":
      case "alac":
      case "aac":
      case "mp4":
      case "avi":
      case "ogv":
      case "webm":
      case "flv":
      case "mov":
      case "mkv":
      case "mpg":
      case "vob":
      case "swf":
      case "gif":
      case "bmp":
        return "raw";
      case "doc":
      case "xls":
      case "ppt":
      case "docx":
      case "xlsx":
      case "pptx":
      case "odt":
      case "ods":
      case "odp":
        return "pdf";
      case "txt":
      case "html":
      case "xml":
      case "svg":
      case "md":
      case "markdown":
      case "rst":
        return "text";
      default:
        return null;
    }
  }

  public static String getFileExtension(String filePath) {
    String ext = "";
    if (!TextUtils.isEmpty(filePath)) {
      // lastIndexOf means only the last suffix counts, so "a.tar.gz" gives "gz", and a leading dot
      // as in ".bashrc" gives "bashrc".
      int extPosition = filePath.lastIndexOf(".");
      // A name with no dot, or with a dot as its last character such as "name.", fails this test
      // and leaves the result as the empty string.
      if (extPosition > -1 && extPosition < filePath.length() - 1) {
        ext = filePath.substring(extPosition + 1).toLowerCase();
      }
    }
    return ext;
  }

  // Returns the icon resource id for the file's extension.
  public static int getFileIconRes(String fileName) {
    // This unknown-file icon is what remains for empty names, names without a usable suffix, and
    // any suffix not listed below.
    int picRes = R.mipmap.ic_file_unknown;
    if (!TextUtils.isEmpty(fileName)) {
      int extPosition = fileName.lastIndexOf(".");
      if (extPosition > -1 && extPosition < fileName.length() - 1) {
        // The suffix is extracted and lowercased the same way as in getFileExtension, so
        // "PHOTO.JPG" gets the image icon.
        switch (fileName.substring(extPosition + 1).toLowerCase()) {
          case "apk":
            picRes = R.drawable.ic_file_apk;
            break;
          case "pdf":
            picRes = R.mipmap.ic_file_pdf;
            break;
          case "3gp":
          case "3g2":
          case "avi":
          case "flv":
          case "mov":
          case "mp4":
          case "mpg":
          case "rm":
          case "rmvb":
          case "vob":
          case "wmv":
          case "mkv":
          case "webm":
          case "swf":
          case "f4v":
          case "asf":
          case "m4u":
          case "m4v":
          case "mpe":
          case "mpeg":
          case "mpg4":
          case "m3u8":
          case "ts":
            picRes = R.mipmap.ic_file_video;
            break;
          case "mp3":
          case "wav":
          case "wma":
          case "aac":
          case "mid":
          case "flac":
          case "amr":
          case "ape":
          case "m4r":
          case "mmf":
          case "mp2":
          case "ogg":
          case "wv":
          case "m3u":
          case "m4a":
          case "m4b":
          case "m4p":
          case "mpga":
            picRes = R.mipmap.ic_file_audio;
            break;
          case "jpg":
          case "jpeg":
          case "bmp":
          case "png":
          case "gif":
          case "svg":
          case "webp":
          case "tif":
          case "tiff":
            picRes = R.mipmap.ic_file_image;
            break;
          case "doc":
          case "docx":
          case "dot":
          case "dotx":
          case "odt":
            picRes = R.mipmap.ic_file_word;
            break;
          case "pages":
            picRes = R.mipmap.ic_file_pages;
            break;
          case "ppt":
          case "pptx":
          case "pps":
          case "odp":
            picRes = R.mipmap.ic_file_ppt;
            break;
          case "xls":
          case "xlsx":
          case "ods":
          case "csv":
            picRes = R.mipmap.ic_file_excel;
            break;
          case "numbers":
            picRes = R.mipmap.ic_file_numbers;
            break;
          case "rar":
          case "zip":
          case "gz":
          case "tar":
          case "7z":
          case "jar":
          case "iso":
          case "dmg":
          case "gtar":
          case "tgz":
          case "z":
            picRes = R.mipmap.ic_file_zip;
            break;
          case "key":
            picRes = R.mipmap.ic_file_keynote;
            break;
          case "txt":
          case "text":
          case "json":
          case "log":
          case "java":
          case "py":
          case "kt":
          case "css":
          case "js":
          case "go":
          case "xml":
          case "h":
          case "c":
          case "conf":
          case "cpp":
          case "prop":
          case "rc":
          case "sh":
          case "md":
          case "markdown":
          case "dart":
          case "yaml":
            picRes = R.mipmap.ic_file_text;
            break;
          default:
            break;
        }
      }
    }
    return picRes;
  }

  /**
   * Falls back to internal storage only when getExternalDirectory returns null, which happens when
   * external media is not mounted. If mkdirs fails, that is only logged, so the returned path can
   * name a folder that does not exist. The empty string is returned only when neither location
   * could be resolved.
   */
  public static String getCacheDirectory(Context context, String extraPath) {
    File mediaStorageDir = getExternalDirectory(context, extraPath);
    if (mediaStorageDir == null) {
      mediaStorageDir = getInternalDirectory(context, extraPath);
    }
    if (mediaStorageDir == null) {
      Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
    } else {
      if (!mediaStorageDir.exists()) {
        if (!mediaStorageDir.mkdirs()) {
          Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !");
        }
      }
    }
    return mediaStorageDir == null ? "" : mediaStorageDir.getAbsolutePath();
  }

  public static String getCachePath(Context context) {
    return getCacheDirectory(context, ANYBOX_CACHE_DIRECTORY);
  }

  public static String getDownloadDirectory(Context context) {
    return getCacheDirectory(context, ANYBOX_DOWNLOAD_DIRECTORY);
  }

  /**
   * The cache folder itself is deleted along with its contents. The next getCachePath call makes
   * it again through mkdirs.
   */
  public static void clearCacheDirectory(Context context) {
    deleteRecursively(getCachePath(context));
  }

  /**
   * Deletes only top-level regular files in the internal files directory whose names start with
   * one of the listed prefixes. Subdirectories and all other files are kept, and a failed delete
   * is ignored.
   */
  public static void clearListCache(Context context) {
    File cacheDir = context.getFilesDir();
    if (cacheDir.exists()) {
      File[] files = cacheDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File file) {
          if (file.isFile()) {
            String name = file.getName();
            if (name.startsWith("ListFolderItems")
                || name.startsWith("CheckFolders")
                || name.startsWith("ListCollectionItems")
                || name.startsWith("ListRecentFiles")
                || name.startsWith("Anybox_json_")) {
              return true;
            }
          }
          return false;
        }
      });
      if (files != null && files.length > 0) {
        for (File file : files) {
          if (file.exists() && file.isFile()) {
            file.delete();
          }
        }
      }
    }
  }

  public static void clearDownloadCache(Context context) {
    deleteRecursively(getDownloadDirectory(context));
  }

  /**
   * Works depth-first: children are removed before their parent because File.delete fails on a
   * directory that still has entries. If listFiles returns null, the children are skipped and the
   * final delete of the folder fails quietly. No delete result is checked.
   */
  public static void deleteRecursively(String path) {
    File file = new File(path);
    if (!file.exists()) {
      return;
    }

    if (file.isFile()) {
      file.delete();
    } else {
      File[] files = file.listFiles();
      if (files != null) {
        for (File f : files) {
          deleteRecursively(f.getAbsolutePath());
        }
      }
      file.delete();
    }
  }

  /**
   * Adds up the lengths of regular files at any depth, and folders themselves count as zero. A
   * missing path gives 0, and a folder holding files of 10 and 20 bytes gives 30.
   */
  public static long getFileSize(String filePath) {
    long size = 0;
    File file = new File(filePath);
    if (file.exists()) {
      if (file.isDirectory()) {
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
          for (int i = 0; i < files.length; i++) {
            size = size + getFileSize(files[i].getAbsolutePath());
          }
        }
      } else {
        size = file.length();
      }
    }
    return size;
  }

  /**
   * Adds "/" and the name for each entry whose id is positive, skipping the others. For example,
   * root "Root" with entries of id 0 "All", 5 "Docs" and 8 "Work" gives "Root/Docs/Work".
   */
  public static String buildPathString(String rootName, FolderListModel.EntriesBean.Path_collection pathCollection) {
    StringBuilder builder = new StringBuilder(rootName);
    if (pathCollection != null) {
      List<FolderListModel.EntriesBean.Path_collection.Entries> entriesList = pathCollection.getEntries();
      if (entriesList != null && entriesList.size() > 0) {
        for (int i = 0; i < entriesList.size(); i++) {
          if (entriesList.get(i).getId() > 0) {
            FolderListModel.EntriesBean.Path_collection.Entries entry = entriesList.get(i);
            builder.append("/");
            builder.append(entry.getName());
          }
        }
      }
    }
    return builder.toString();
  }

  /**
   * Works only while external media is mounted. An empty extraPath selects the external cache
   * directory, and any other value selects that subfolder of the external files directory.
   */
  public static File getExternalDirectory(Context context, String extraPath) {
    File cache = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      cache = TextUtils.isEmpty(extraPath) ? context.getExternalCacheDir() : context.getExternalFilesDir(extraPath);
      if (cache == null) {
        // Used when the Context getter returns null. It builds
        // Android/data/<package>/cache/<extraPath> under the external storage root, and with an
        // empty extraPath the path ends at the cache folder.
        cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/cache/" + extraPath);
      }
      if (cache == null) {
        Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
      } else {
        if (!cache.exists()) {
          if (!cache.mkdirs()) {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
          }
        }
      }
    } else {
      Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
    }
    // Null here means storage was not mounted. That null is what makes getCacheDirectory try
    // internal storage.
    return cache;
  }

  /**
   * An empty extraPath selects the internal cache directory. Any other value becomes a subfolder
   * of the files directory, not the cache directory. The File is returned even when mkdirs fails.
   */
  public static File getInternalDirectory(Context context, String extraPath) {
    File cache = TextUtils.isEmpty(extraPath) ? context.getCacheDir() : new File(context.getFilesDir(), extraPath);
    if (!cache.exists()) {
      if (!cache.mkdirs()) {
        Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
      }
    }
    return cache;
  }

  public static String getMimeType(String format) {
    String type;
    switch (format) {
      case ".3gp":
        type = "video/3gpp";
        break;
      case ".mp4":
      case ".mpg4":
        type = "video/mp4";
        break;
      case ".avi":
        type = "video/x-msvideo";
        break;
      case ".mpeg":
      case ".mpg":
      case ".mpe":
        type = "video/mpeg";
        break;
      case ".mov":
        type = "video/quicktime";
        break;
      case ".mkv":
      case ".rmvb":
      case ".rm":
      case ".f4v":
      case ".3g2":
      case ".wmv":
      case ".flv":
      case ".vob":
      case ".swf":
      case ".webm":
        type = "video/*";
        break;
      case ".wma":
        type = "audio/x-ms-wma";
        break;
      case ".mp3":
      case ".mp2":
        type = "audio/x-mpeg";
        break;
      case ".wav":
        type = "audio/x-wav";
        break;
      case ".m4a":
      case ".m4b":
      case ".m4p":
        type = "audio/mp4a-latm";
        break;
      case ".m4r":
      case ".wv":
      case ".mmf":
      case ".ape":
      case ".amr":
      case ".flac":
      case ".mid":
      case ".aac":
        type = "audio/*";
        break;
      case ".ogg":
        type = "audio/ogg";
        break;
      case ".m3u":
        type = "audio/x-mpegurl";
        break;
      case ".rtf":
        type = "application/rtf";
        break;
      case ".mpga":
        type = "audio/mpeg";
        break;
      case ".doc":
        type = "application/msword";
        break;
      case ".xls":
        type = "application/vnd.ms-excel";
        break;
      case ".pptx":
        type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        break;
      case ".docx":
        type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        break;
      case ".pps":
      case ".ppt":
        type = "application/vnd.ms-powerpoint";
        break;
      case ".xlsx":
        type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        break;
      case ".wps":
        type = "application/vnd.ms-works";
        break;
      case ".msg":
        type = "application/vnd.ms-outlook";
        break;
      case ".mpc":
        type = "application/vnd.mpohun.certificate";
        break;
      case ".m4v":
        type = "video/x-m4v";
        break;
      case ".m4u":
        type = "video/vnd.mpegurl";
        break;
      case ".bmp":
        type = "image/bmp";
        break;
      case ".gif":
        type = "image/gif";
        break;
      case ".jpg":
      case ".jpeg":
        type = "image/jpeg";
        break;
      case ".png":
        type = "image/png";
        break;
      case ".zip":
        type = "application/x-zip-compressed";
        break;
      case ".tgz":
        type = "application/x-compressed";
        break;
      case ".gtar":
        type = "application/x-gtar";
        break;
      case ".tar":
        type = "application/x-tar";
        break;
      case ".z":
        type = "application/x-compress";
        break;
      case ".gz":
        type = "application/x-gzip";
        break;
      case ".pdf":
        type = "application/pdf";
        break;
      case ".java":
      case ".h":
      case ".c":
      case ".cpp":
      case ".rc":
      case ".conf":
      case ".sh":
      case ".txt":
      case ".log":
      case ".xml":
      case ".prop":
        type = "text/plain";
        break;
      case ".html":
      case ".htm":
        type = "text/html";
        break;
      case ".js":
        type = "application/x-javascript";
        break;
      case ".jar":
        type = "application/java-archive";
        break;
      case ".asf":
        type = "video/x-ms-asf";
        break;
      case ".apk":
        type = "application/vnd.android.package-archive";
        break;
      case ".bin":
      case ".class":
      case ".exe":
        type = "application/octet-stream";
        break;
      default:
        type = "*/*";
        break;
    }
    return type;
  }

  /**
   * Returns false when the target folder can neither be found nor created, or when the rename
   * fails. File.renameTo does not copy, so a move across filesystems returns false rather than
   * copying. The moved file keeps its own name inside the target folder.
   */
  public static boolean moveFile(File file, String directory) {
    try {
      File dir = new File(directory);
      if (!dir.exists() && !dir.mkdirs()) {
        return false;
      }
      return file.renameTo(new File(directory + File.separator + file.getName()));
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * These three authorities identify the platform's external storage, downloads and media document
   * providers, and they decide which branch getPathFromUri takes.
   */
  private static boolean isExternalStorageDocument(Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  private static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  private static boolean isMediaDocument(Uri uri) {
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }

  /**
   * Handles document Uris from the three known providers, as well as plain file Uris. A document
   * Uri from any other provider returns the empty string. A Uri that is neither a document nor of
   * file scheme, such as an ordinary content Uri, throws IllegalArgumentException.
   */
  public static String getPathFromUri(Context context, Uri uri) throws IllegalArgumentException {
    String path = "";
    if (context == null || uri == null) {
      return "";
    }
    if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
      String docId = DocumentsContract.getDocumentId(uri);
      if (isExternalStorageDocument(uri)) {
        // A document id such as "primary:DCIM/a.jpg" becomes the external storage root plus
        // "/DCIM/a.jpg". Ids for non-primary volumes leave the path empty.
        String[] split = docId.split(":");
        if (split.length >= 2) {
          String type = split[0];
          if ("primary".equalsIgnoreCase(type)) {
            path = Environment.getExternalStorageDirectory() + "/" + split[1];
          }
        }
      } else if (isDownloadsDocument(uri)) {
        // The numeric document id is appended to the public downloads Uri. If the id is not purely
        // numeric, Long.valueOf throws NumberFormatException, which is a subclass of
        // IllegalArgumentException.
        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
        path = getDataColumn(context, contentUri, null, null);
      } else if (isMediaDocument(uri)) {
        // An id such as "image:42" selects the images collection and queries _id = "42". A type
        // other than image, video or audio leaves contentUri null, so the path stays empty.
        String[] split = docId.split(":");
        if (split.length >= 2) {
          String type = split[0];
          Uri contentUri = null;
          if (TYPE_IMAGE.equals(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
          } else if (TYPE_VIDEO.equals(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
          } else if (TYPE_AUDIO.equals(type)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
          }
          String selection = "_id=?";
          String[] selectionArgs = new String[]{split[1]};
          if (contentUri != null) {
            path = getDataColumn(context, contentUri, selection, selectionArgs);
          }
        }
      }
    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
      // For a file Uri, the decoded path part is already the filesystem path.
      path = uri.getPath();
    } else {
      throw new IllegalArgumentException();
    }
    return path;
  }

  /**
   * Queries only the DATA column and returns its value from the first row. It returns null when
   * the provider gives no cursor or no rows. The finally block closes the cursor on every exit,
   * and getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
   */
  private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) throws IllegalArgumentException {
    Cursor cursor = null;
    String column = MediaStore.Files.FileColumns.DATA;
    String[] projection = {column};
    try {
      cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(index);
      }
    } finally {
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Returns the text after the last '/' of the decoded Uri path. A null Uri, or a path with no
   * slash, gives null.
   */
  public static String getFileNameFromUri(Uri uri) {
    String fileName = null;
    if (uri == null) {
      return fileName;
    }
    String path = uri.getPath();
    int cut = path.lastIndexOf('/');
    if (cut != -1) {
      fileName = path.substring(cut + 1);
    }
    return fileName;
  }

  /**
   * The MIME type comes from the URL's extension. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
   * Context start the viewer. When no app can handle the intent, the error is caught and a toast
   * is shown instead.
   */
  public static void openFileByUrl(Context context, String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    String access = FileUtils.getMimeType("." + FileUtils.getFileExtension(url));
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setDataAndType(Uri.parse(url), access);
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtil.showCenterToast(context, context.getString(R.string.no_application_access_file_tip));
    }
  }

  public static void openLocalFile(Context context, File file) {
    if (file == null || !file.exists()) {
      return;
    }
    String extension = "." + FileUtils.getFileExtension(file.getName());
    String access = FileUtils.getMimeType(extension);
    Intent intent = new Intent();
    // Because the extension string is exactly "." plus the suffix, these endsWith checks act as
    // equality tests. Images are sent through ACTION_SEND to share them, and every other type
    // opens with ACTION_VIEW.
    if (extension.endsWith(".jpg") || extension.endsWith(".jpeg") || extension.endsWith(".png") || extension.endsWith(".gif")) {
      intent.setAction(Intent.ACTION_SEND);
    } else {
      intent.setAction(Intent.ACTION_VIEW);
    }
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Uri uri;
    if (Build.VERSION.SDK_INT >= 24) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      uri = FileProvider.getUriForFile(context, "com.dranovio.box.file_provider", file);
    } else {
      uri = Uri.fromFile(file);
    }
    intent.setDataAndType(uri, access);
    // EXTRA_STREAM is set for both actions, so the ACTION_SEND branch also carries the file.
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtil.showCenterToast(context, context.getString(R.string.no_application_access_file_tip));
    }
  }

  // Returns {name, folder id, type, parent name, parent id, root folder id} and removes the last path entry.
  public static String[] getPathInfo(String name, FolderListModel.EntriesBean.Path_collection pathCollection) {
    // Defaults apply when the collection is null or empty: the passed name, id "0", type "folder",
    // empty parent fields and root "0".
    String type = "folder";
    String parent_id = "";
    String parent_name = "";
    long tmp_id = 0;
    long root_folder_id = 0;
    if (pathCollection != null) {
      List<FolderListModel.EntriesBean.Path_collection.Entries> entriesList = pathCollection.getEntries();
      if (entriesList != null && entriesList.size() > 0) {
        FolderListModel.EntriesBean.Path_collection.Entries path = entriesList.get(entriesList.size() - 1);
        tmp_id = path.getId();
        // The passed-in name is replaced only when the last entry has a positive id.
        if (tmp_id > 0) {
          name = path.getName();
        }
        // A list with one entry, or a last entry typed workspace, is treated as a workspace, and
        // its root id falls back to the entry's own id when root_folder_id is not positive.
        // Otherwise the root is the last entry's id. For example, [A id 1, B id 7] gives {B, 7,
        // folder, A, 1, 7} and leaves [A].
        if ((entriesList.size() - 1) == 0 || "workspace".equalsIgnoreCase(path.getType())) {
          root_folder_id = path.getRoot_folder_id();
          if (root_folder_id <= 0) {
            root_folder_id = path.getId();
          }
          type = "workspace";
        } else {
          root_folder_id = tmp_id;
        }
        if (entriesList.size() > 1) {
          path = entriesList.get(entriesList.size() - 2);
          parent_name = path.getName();
          parent_id = String.valueOf(path.getId());
        }
        // This changes the caller's list, so each further call moves up one level of the path.
        entriesList.remove(entriesList.size() - 1);
      }
    }
    return new String[]{name, String.valueOf(tmp_id), type, parent_name, parent_id, String.valueOf(root_folder_id)};
  }

  public static String formatFileSize(Context context, long size) {
    return formatSize(context, size, false);
  }

  @SuppressLint("StringFormatInvalid")
  private static String formatSize(Context context, long size, boolean fuzzy) {
    if (context == null) {
      return "";
    }
    float result = size;
    String suffix = "B";
    if (result > RATIO) {
      suffix = "KB";
      result = result / KB;
    }
    if (result > RATIO) {
      suffix = "MB";
      result = result / KB;
    }
    if (result > RATIO) {
      suffix = "GB";
      result = result / KB;
    }
    if (result > RATIO) {
      suffix = "TB";
      result = result / KB;
    }
    if (result > RATIO) {
      suffix = "PB";
      result = result / KB;
    }
    String value;
    if (result < 1) {
      value = String.format("%.2f", result);
    } else if (result < 10) {
      if (fuzzy) {
        value = String.format("%.1f", result);
      } else {
        value = String.format("%.2f", result);
      }
    } else if (result < 100) {
      if (fuzzy) {
        value = String.format("%.0f", result);
      } else {
        value = String.format("%.2f", result);
      }
    } else {
      value = String.format("%.0f", result);
    }
    // The number and the unit are passed as two arguments to the str_file_size_calculate format
    // resource.
    return context.getResources().getString(R.string.str_file_size_calculate, value, suffix);
  }

  /**
   * insertOrReplace overwrites a row whose key matches instead of adding a second one.
   */
  public static void saveJsonCache(String json, String tag) {
    HttpCache mItemJsonData = new HttpCache();
    mItemJsonData.setTag(tag);
    mItemJsonData.setJson(json);
    DatabaseManager.getInstance().getDaoSession().getHttpCacheDao().insertOrReplace(mItemJsonData);
  }

  public static String getJsonFromCache(String tag) {
    // greenDAO's unique() returns null when no row has this tag and throws when more than one
    // does.
    HttpCache cache = DatabaseManager.getInstance()
        .getDaoSession()
        .getHttpCacheDao()
        .queryBuilder()
        .where(HttpCacheDao.Properties.Tag.eq(tag))
        .unique();
    if (cache == null) {
      return null;
    }
    return cache.getJson();
  }

  public static void saveImageToPictures(final BaseActivity activity, final File sourceFile) {
    // The public Pictures folder is checked on the calling thread, before the loading indicator is
    // shown, so a missing folder needs no thread at all.
    final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    if (pictures == null || !pictures.exists()) {
      ToastUtil.showCenterToast(activity, R.string.download_directory_nonexistence_tip);
      return;
    }
    activity.showLoading();
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {

          File anyboxDir = new File(pictures, "Anybox");
          // A regular file with the folder's name is removed first so that mkdirs can create the
          // folder in its place.
          if (anyboxDir.isFile()) {
            anyboxDir.delete();
          }

          if (!anyboxDir.exists()) {
            anyboxDir.mkdirs();
          }

          // The copy keeps the source name, and opening FileOutputStream on an existing file of
          // that name truncates it, so an earlier copy is overwritten.
          File newFile = new File(anyboxDir, sourceFile.getName());
          try (FileInputStream inputStream = new FileInputStream(sourceFile);
               FileChannel inChannel = inputStream.getChannel();
               FileChannel outChannel = new FileOutputStream(newFile).getChannel()) {
            inChannel.transferTo(0, inChannel.size(), outChannel);
          }

          Uri uri = Uri.fromFile(newFile);
          // This broadcast asks the media scanner to index the new file so that gallery apps can
          // list it.
          Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
          activity.sendBroadcast(intent);

          // Both the success and the IOException paths post back to the UI thread, and each
          // dismisses the loading indicator shown before the thread started.
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              activity.dismissLoading();
              ToastUtil.showCustomToast(activity, R.string.file_has_been_saved_to_tab);
            }
          });
        } catch (final IOException e) {
          e.printStackTrace();
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              activity.dismissLoading();
              ToastUtil.showCenterToast(activity, R.string.download_directory_nonexistence_tip);
            }
          });

        }
      }
    }).start();
  }

  /**
   * Index 0 is the byte count that apps can use and index 1 is the full size of the external
   * storage volume. Each is block size times block count, so 4096-byte blocks with 1000 available
   * give 4,096,000.
   */
  public static long[] getStorageSpace() {
    long[] storageSpace = new long[2];
    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
    long blockSize = statFs.getBlockSizeLong();
    long availableBlocks = statFs.getAvailableBlocksLong();
    long totalBlocks = statFs.getBlockCountLong();
    storageSpace[0] = blockSize * availableBlocks; // Remaining space
    storageSpace[1] = blockSize * totalBlocks; // Total space
    return storageSpace;
  }

  /**
   * Copies what is left of the input into the output. Neither stream is flushed or closed.
   */
  public static void copy(InputStream in, OutputStream out) throws IOException {
    // Uses an 8 KB buffer. Only the count returned by each read is written, because a read may
    // fill the buffer partly, and the loop stops when read returns -1 at end of stream.
    byte[] buffer = new byte[8192];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }
}
