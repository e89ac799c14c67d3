// Stand-in for Glide's file helper: copies one file over another.
package com.bumptech.glide;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class e_2 {
    public static void i(String from, String to) throws IOException {
        Files.copy(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
