// Stand-in for the absent framework runtime: com.progamma.IDZip, zip and unzip over java.util.zip.
package com.progamma;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class IDZip {
  /** Zips the file source (one entry, named as the file) into destZipPath, in an existing folder, and returns that path. */
  public static String Zip(Object mainFrm, String source, String destZipPath) {
    try {
    Path src = Path.of(source), dest = Path.of(destZipPath);
    try (ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(dest))) {
      zos.putNextEntry(new ZipEntry(src.getFileName().toString()));
      Files.copy(src, zos);
      zos.closeEntry();
    }
    return dest.toString();
    } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
  }

  /** Extracts zipFile into destFolder (created if needed) and returns the folder path. */
  public static String Unzip(String zipFile, String destFolder) {
    try {
    Path dest = Path.of(destFolder).toAbsolutePath().normalize();
    Files.createDirectories(dest);
    try (InputStream is = Files.newInputStream(Path.of(zipFile)); ZipInputStream zis = new ZipInputStream(is)) {
      for (ZipEntry e; (e = zis.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(zis, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return destFolder;
    } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
  }
}
