/*
 * Recursive delete of files and directory trees.
 */
package com.welvetor.commonsdk.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes a file, or a directory with its contents.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, so only directories recurse. Children go first
        // because a directory that is not empty cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result covers only this file; a child that failed to delete shows up here as false.
        return file.delete();
    }
}
