// Stand-in for the absent framework runtime: com.progamma.IDZip, zip and unzip over java.util.zip.
package com.progamma;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class IDZip {
  /** Zips the file or folder source into destZipPath and returns that path. */
  public static String Zip(Object mainFrm, String source, String destZipPath) {
    try {
    Path src = Path.of(source), dest = Path.of(destZipPath);
    if (dest.getParent() != null) Files.createDirectories(dest.getParent());
    try (OutputStream os = Files.newOutputStream(dest); ZipOutputStream zos = new ZipOutputStream(os);
         Stream<Path> files = Files.walk(src)) {
      Path base = Files.isDirectory(src) ? src : src.getParent();
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        zos.putNextEntry(new ZipEntry((base == null ? f : base.relativize(f)).toString().replace('\\', '/')));
        Files.copy(f, zos);
        zos.closeEntry();
      }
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
