package com.lanlalin.utility;

import com.lanlalin.App;

import java.io.File;

public class ContentSecurityManager {

    /** Deletes any possible decrypted files */
    public static void deleteDecryptedContent() {
        // Need to access internal storage to delete this
        File[] cacheFiles = FileUtils.getInternalDirectory(App.getInstance()).listFiles();
        if (cacheFiles == null)
            return;

        // Scans only the top level of the files directory. Any file whose extension contains m4a,
        // csv or wav is deleted.
        for (File cFile : cacheFiles) {
            if (FileUtils.getExtension(cFile).contains("m4a")
                    || FileUtils.getExtension(cFile).contains("csv")
                    || FileUtils.getExtension(cFile).contains("wav")) {
                cFile.delete();
            }
        }

        // Decrypted tracks are written beside the encrypted ones, as f1b<id>.m4a and f2b<id>.
        File[] trackFiles = new File(FileUtils.getInternalDirectory(App.getInstance()), "tracks").listFiles();
        if (trackFiles == null)
            return;
        for (File tFile : trackFiles) {
            if (tFile.getName().startsWith("f1b") || tFile.getName().startsWith("f2b")) {
                tFile.delete();
            }
        }
    }
}
