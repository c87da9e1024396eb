// Stand-in for the absent framework runtime: com.progamma.IDBObject, the interface of a database
// object (QualibusDB, CustomQualibus, ValidDB) that owns an IDConnection.
package com.progamma;

import java.sql.SQLException;
import java.util.LinkedList;

public interface IDBObject {
  String DefaultUserId();
  String DefaultPassword();
  String DefaultConnStr();
  int DBaseType();
  /** 0 = to adjust, 1 = adjusting, 2 = adjusted. */
  byte SchemaAlreadyAdjusted();
  String OffendingCommand();
  String ErrorMessage();
  int ErrorNumber();
  IDConnection GetDB();
  Object GetMainFrm();
  void DBAdjustSchema(boolean forceNew);
  void set_DefaultUserId(String value);
  void set_DefaultPassword(String value);
  void set_DefaultConnStr(String value);
  void set_DBaseType(int value);
  void set_SchemaAlreadyAdjusted(byte value);
  void set_OffendingCommand(String value);
  void set_ErrorMessage(String value);
  void set_ErrorNumber(int value);
  /** The connection, opened with the defaults when it is closed. */
  IDConnection DBO();
  /** 0 when the connection opened, otherwise the SetError code. */
  int OpenConnection(String userId, String password, String connStr);
  void CloseConnection(boolean force);
  void ClearErrors();
  int SetError(String sql, Exception e);
  void AdjustObjects(LinkedList tables, LinkedList indexes, LinkedList views) throws SQLException;
}
