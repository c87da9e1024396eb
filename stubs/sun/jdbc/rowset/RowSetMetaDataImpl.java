// Stand-in for the absent legacy JDBC rowset class sun.jdbc.rowset.RowSetMetaDataImpl: the column
// definitions of a rowset, taken over as they are from the JDK's javax.sql.rowset.RowSetMetaDataImpl.
package sun.jdbc.rowset;

public class RowSetMetaDataImpl extends javax.sql.rowset.RowSetMetaDataImpl {
}
