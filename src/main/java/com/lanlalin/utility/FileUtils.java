/*
 * Resolves and manages files in the app's internal storage, mostly in a "tracks" subdirectory.
 * getTrackDirectory creates that directory on demand and returns null when it cannot, and the
 * track path, listing, existence and delete helpers all build on it. The other helpers take plain
 * names or paths. Failures are logged rather than thrown.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.util.Log;

import com.lanlalin.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public static File getInternalDirectory(Context context) {
        return context.getFilesDir();
    }

    ///////////////////////////////////
    ///////////////////////////////////
                // Track storage
    ///////////////////////////////////
    ///////////////////////////////////
    public static String getTrackPath() {
        // getTrackDirectory runs twice here; each call may try to create the directory, and the
        // second returns the same one once it exists.
        if (getTrackDirectory() != null) {
            return getTrackDirectory().toString();
        } else {
            return null;
        }
    }

    /** Gets the tracks directory in internal storage, creating it if needed */
    public static File getTrackDirectory() {
        String path = getInternalDirectory(App.getInstance()) + "/tracks/";
        File album = new File(path);
        if (!album.exists()) {
            // mkdir creates only the last level, so this relies on the files directory already
            // existing.
            if (!album.mkdir()) {
                Log.e(TAG, "getTrackDirectory: ERROR - Unable to create directory" + album);
                return null;
            } else {
                Log.d(TAG, "getTrackDirectory: Directory created " + album);
            }
        }

        return album;
    }

    /** Returns the file with the given name in the track directory */
    private static File getTrackFile(String fileName) {
        String path = getTrackPath() + "/" + fileName;
        return new File(path);
    }

    public static String[] getFilesInTracksDirectory() {
        File trackDirectory = getTrackDirectory();
        if (trackDirectory == null) {
            return null;
        }
        // Get the list of files in the track folder
        File[] files = trackDirectory.listFiles();
        // listFiles gives null only on an I/O error or a non-directory; an empty folder yields an
        // empty array, so the caller then gets a zero-length array, not null.
        if (files == null) {
            Log.d(TAG, "getFilesInTracksDirectory: No files in track directory");
            return null;
        }

        // Create a list to store the file names
        List<String> fileNames = new ArrayList<>();

        // Populate the list with file names
        for (File file : files) {
            // Subdirectories are skipped; only regular file names are returned.
            if (file.isFile()) {
                fileNames.add(file.getName());
            }
        }

        return fileNames.toArray(new String[0]);
    }



    public static void deleteFileFromTrackDirectory(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            Log.e(TAG, "deleteFileFromTrackDirectory: ERROR - Filename is null");
            return;
        }

        File file = getTrackFile(fileName);
        if (file.exists()) {
            if (file.delete()) {
                Log.d(TAG, "deleteFileFromTrackDirectory: Deleted file " + file);
            } else {
                Log.e(TAG, "deleteFileFromTrackDirectory: ERROR - Unable to delete file " + file);
            }
        } else {
            Log.e(TAG, "deleteFileFromTrackDirectory: ERROR - Filename does not exist " + fileName);
        }


    }

    public static String getPathToFile(Context context, String fileName) {
        return getInternalDirectory(context).getAbsolutePath() + "/" + fileName;
    }

    public static String getExtension(File file) {
        // "/files/tracks/song.m4a" gives ".m4a", dot included. With no dot anywhere in the
        // absolute path, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        return ext;
    }

    ///////////////////////////////////
    ///////////////////////////////////
                // File storage
    ///////////////////////////////////
    ///////////////////////////////////
    public static boolean trackFileExists(String trackFile) {
        if (trackFile == null || trackFile.isEmpty()) {
            return false;
        }
        // The name is resolved inside the tracks directory, whereas fileExists takes a full path.
        File file = getTrackFile(trackFile);
        return file.exists();
    }

    public static boolean fileExists(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        File file = new File(fileName);
        return file.exists();
    }

    public static void deleteFile(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        // Empty strings return quietly here, without the log the File overload writes.
        deleteFile(new File(filePath));
    }

    public static void deleteFile(File file) {
        if (file == null) {
            Log.d(TAG, "deleteFile: File is null");
        } else if (file.exists()){
            // File.delete returns false for a non-empty directory, so this reports an error rather
            // than deleting recursively.
            if (file.delete()) {
                Log.d(TAG, "deleteFile: Deleted " + file);
            } else {
                Log.e(TAG, "deleteFile: ERROR - Unable to delete" + file);
            }
        } else {
            Log.d(TAG, "deleteFile: File does not exist" + file);
        }
    }

}
