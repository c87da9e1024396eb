// Stand-in for the absent framework runtime: com.progamma.is.Glb, the application globals base class
// (MyGlb extends it) and its static helpers: package test, form offset, database family, files, blobs, colours.
package com.progamma.is;

import com.progamma.IDVariant;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Glb {
  /** Form slots already taken by other components: the offset of this application's FRM_ indexes. */
  public static int FilledTo = 0;

  public static boolean ClassWithPackage(Class c) { return c.getPackage() != null && !c.getPackage().getName().isEmpty(); }

  /** The database family of a DBType: 2/4 share one family, 8/16/128/256 (SQL Server) another; others are their own. */
  public static int ClassDB(int dbType) {
    if (dbType == 2 || dbType == 4) return 2;
    if (dbType == 8 || dbType == 16 || dbType == 128 || dbType == 256) return 8;
    return dbType;
  }

  /** Copies src over dest (destination first), creating dest's folder. */
  public static void CopyFile(String dest, String src) {
    try {
      File d = new File(dest);
      if (d.getParentFile() != null) d.getParentFile().mkdirs();
      Files.copy(new File(src).toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  /** The file's bytes as a blob value; null value (with a warning) when the file does not exist. */
  public static IDVariant LoadBlob(WebEntryPoint mf, IDVariant filePath) {
    File f = new File(filePath.stringValue());
    if (!f.isFile()) {
      if (mf != null) mf.DTTObj.Add("LoadBlob: file not found " + f, 999, 2);
      return new IDVariant();
    }
    try { return IDVariant.of(Files.readAllBytes(f.toPath())); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  /** Writes the blob to folder/fileName and returns the full path. */
  public static IDVariant SaveBlob(WebEntryPoint mf, IDVariant blob, IDVariant folder, IDVariant fileName) {
    Object o = blob == null ? null : blob.toObject();
    byte[] b = o instanceof byte[] ? (byte[]) o : blob == null ? new byte[0] : blob.stringValue().getBytes(StandardCharsets.ISO_8859_1);
    File f = folder.stringValue().isEmpty() ? new File(fileName.stringValue()) : new File(folder.stringValue(), fileName.stringValue());
    try {
      if (f.getParentFile() != null) f.getParentFile().mkdirs();
      Files.write(f.toPath(), b);
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return new IDVariant(f.getPath());
  }

  /** A colour integer: red in the low byte, then green, blue and alpha. */
  public static int RGB(int r, int g, int b, int alpha) {
    return (alpha & 0xFF) << 24 | (b & 0xFF) << 16 | (g & 0xFF) << 8 | (r & 0xFF);
  }
}
