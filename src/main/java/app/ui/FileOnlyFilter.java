/*
 * Accepts only regular files, so a directory listing filtered by it skips subdirectories.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isFile();
    }
}
