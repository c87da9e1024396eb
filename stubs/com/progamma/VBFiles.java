// Stand-in for the absent framework runtime: com.progamma.VBFiles, file-system helpers over java.nio.file.
package com.progamma;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class VBFiles {
  private static Path p(IDVariant v) { return Path.of(v.stringValue()); }
  private interface Io<T> { T run() throws IOException; }
  private static <T> T io(Io<T> f) { try { return f.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }

  public static boolean FileExists(IDVariant f) { return Files.isRegularFile(p(f)); }
  public static boolean DirectoryExists(IDVariant f) { return !f.stringValue().isEmpty() && Files.isDirectory(p(f)); }
  public static IDVariant FileLen(IDVariant f) { return io(() -> new IDVariant(Files.size(p(f)))); }
  /** Deletes the file; a missing file is not an error. */
  public static void Kill(IDVariant f) { io(() -> Files.deleteIfExists(p(f))); }
  /** Creates the folder (and its parents); an existing folder is not an error. */
  public static void MkDir(IDVariant f) { io(() -> Files.createDirectories(p(f))); }
  public static void Rename(IDVariant from, IDVariant to) { io(() -> Files.move(p(from), p(to))); }
}
