// Stand-in for the absent OO library (class EditorConfiguration), written from its callers in ValleRio.
// The online office editor's server cannot run here: this only builds the editor configuration from
// its inputs (file, key, mode, title, user); toString() gives it as the JSON the editor page takes.
package OO;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.File;

public class EditorConfiguration {
  private IDVariant filePath = new IDVariant(""), key = new IDVariant(""), mode = new IDVariant("view"),
      title = new IDVariant(""), userName = new IDVariant("");

  // The configuration does not need the session.
  public EditorConfiguration(WebEntryPoint libMainFrm, IMDBObj libImdb) {
  }

  public void SetMainFrm(WebEntryPoint libMainFrm, IMDBObj libImdb) {
  }

  // mode is "edit" or "view"; an empty title becomes the file name.
  public static EditorConfiguration create(IDVariant filePath, IDVariant key, IDVariant mode, IDVariant title,
      IDVariant userName, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    EditorConfiguration c = new EditorConfiguration(libMainFrm, libImdb);
    c.filePath = new IDVariant(filePath.stringValue());
    c.key = new IDVariant(key.stringValue());
    c.mode = new IDVariant(mode.stringValue().isEmpty() ? "view" : mode.stringValue());
    c.title = new IDVariant(title.stringValue().isEmpty() ? new File(filePath.stringValue()).getName() : title.stringValue());
    c.userName = new IDVariant(userName.stringValue());
    return c;
  }

  // "word", "cell" or "slide" from the file's extension ("" when the editor does not take it).
  public IDVariant getDocumentType() {
    String t = OnlyOfficeTools.documentType(filePath.stringValue());
    return new IDVariant(t == null ? "" : t);
  }

  @Override
  public String toString() {
    IDMap document = new IDMap(), editor = new IDMap(), user = new IDMap(), config = new IDMap();
    document.set_Value(new IDVariant("fileType"), new IDVariant(OnlyOfficeTools.extension(filePath.stringValue())));
    document.set_Value(new IDVariant("key"), key);
    document.set_Value(new IDVariant("title"), title);
    document.set_Value(new IDVariant("url"), new IDVariant(filePath.stringValue().isEmpty() ? "" : new File(filePath.stringValue()).toURI().toString()));
    user.set_Value(new IDVariant("name"), userName);
    editor.set_Value(new IDVariant("mode"), mode);
    editor.set_Object(new IDVariant("user"), user);
    config.set_Value(new IDVariant("documentType"), getDocumentType());
    config.set_Object(new IDVariant("document"), document);
    config.set_Object(new IDVariant("editorConfig"), editor);
    return IDL.JSON_Stringify(config);
  }
}
