// Stand-in for the absent NESToolbox library (class FolderHandler), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FolderHandler {
  // Deletes the files (not the subfolders) of the folder that are older than minAgeDays days; 0 = all.
  // A missing folder is left alone; files that cannot be deleted are reported once the rest is done.
  public static void CleanFolder(IDVariant folder, IDVariant minAgeDays, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    File[] files = new File(SH.s(folder)).listFiles(File::isFile);
    if (files == null) return;
    long days = minAgeDays.intValue(), limit = System.currentTimeMillis() - days * 86_400_000L;
    StringBuilder failed = new StringBuilder();
    for (File f : files)
      if ((days <= 0 || f.lastModified() < limit) && !f.delete()) failed.append(' ').append(f.getPath());
    if (failed.length() > 0) throw new UncheckedIOException(new IOException("Cannot delete:" + failed));
  }
}
