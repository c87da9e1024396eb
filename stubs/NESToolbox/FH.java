// Stand-in for the absent NESToolbox library (class FH, file handle), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class FH {
  private final File file;

  private FH(File file) { this.file = file; }

  public static IDVariant getSeparator(WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return new IDVariant(File.separator);
  }

  // Creates (or empties) the file, with its folders, and writes the initial content.
  public static FH Create(IDVariant path, IDVariant content, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    FH fh = new FH(new File(path.stringValue()));
    File dir = fh.file.getAbsoluteFile().getParentFile();
    if (dir != null) dir.mkdirs();
    fh.write(SH.s(content), StandardOpenOption.TRUNCATE_EXISTING);
    return fh;
  }

  public void addLine(IDVariant line) {
    write(SH.s(line) + System.lineSeparator(), StandardOpenOption.APPEND);
  }

  public IDVariant getPATH() { return new IDVariant(file.getPath()); }

  private void write(String text, StandardOpenOption mode) {
    try {
      Files.writeString(file.toPath(), text, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
