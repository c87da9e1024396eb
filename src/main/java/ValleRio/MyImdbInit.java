/*
 * Builds the in-memory database schema for the ValleRio application. The constructor sizes the
 * IMDB, defines two tables itself, lets a long series of classes register their tables on the same
 * IMDB, and then stamps a version. AppendTo merges this schema into another ImdbInit's IMDB and,
 * on the first append, records in the static IMDB_OFFSET where the merged tables start.
 * ShiftStaticConst then uses reflection to move the table, query and recordset constants of the
 * numbered IMDBDef classes by that offset. Custom serialization carries the offset and
 * IMDBObj.FilledTo; on reading, it removes the offset currently applied before applying the stored
 * one.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.Serializable;

public final class MyImdbInit extends com.progamma.is.ImdbInit implements Serializable
	{
		/**
		 * Offset already added to the IMDBDef constants, or -1 when no append has fixed one yet.
		 * Because it is static, every instance shares it, and it must always equal the amount the
		 * constants currently carry, since each shift and undo is computed from it.
		 */
		public static int IMDB_OFFSET = -1;
		/**
		 * True while readObject undoes a previous shift, so a negated offset of -1 is still applied.
		 */
		private static boolean UndoingShift = false;
		/**
		 * The IMDB is sized to 59 plus the entry point's IMDBOffset before any table is defined.
		 * Every table index used by the two local Init methods and by the ImdbInit calls must
		 * therefore fall inside that size. Each ImdbInit call receives this same IMDB object.
		 */
		public MyImdbInit(WebEntryPoint pMainFrm)
			{
				super(pMainFrm);
				IMDB.set_DBSize(59+pMainFrm.IMDBOffset());
				Init_TBL_COLORIMODULI();
				Init_TBL_TBLUSERPARAM();
				ValleRio.ChangePasswordForm.ImdbInit(IMDB);
				ValleRio.VersionInfo.ImdbInit(IMDB);
				ValleRio.AltreAnagrafiche.ImdbInit(IMDB);
				ValleRio.ProgrammaIntervento.ImdbInit(IMDB);
				ValleRio.CESPERMESSI.ImdbInit(IMDB);
				ValleRio.Intervento.ImdbInit(IMDB);
				ValleRio.Ubicazioni.ImdbInit(IMDB);
				ValleRio.TipoCespite.ImdbInit(IMDB);
				ValleRio.UsoStrumento.ImdbInit(IMDB);
				ValleRio.MANTIPIOPERAZIONI.ImdbInit(IMDB);
				ValleRio.SW9DB.ImdbInit(IMDB);
				ValleRio.NGTAPPLICAZIONI.ImdbInit(IMDB);
				ValleRio.LockHandler.ImdbInit(IMDB);
				ValleRio.PluginInterface.ImdbInit(IMDB);
				ValleRio.Sequence.ImdbInit(IMDB);
				ValleRio.EndSessionForm.ImdbInit(IMDB);
				ValleRio.Articolo.ImdbInit(IMDB);
				ValleRio.TipoArticolo.ImdbInit(IMDB);
				ValleRio.ARTFAMIGLIE.ImdbInit(IMDB);
				ValleRio.CategoriaArticolo.ImdbInit(IMDB);
				ValleRio.UnitaDiMisura.ImdbInit(IMDB);
				ValleRio.ARTMARCHE.ImdbInit(IMDB);
				ValleRio.CalendarManager.ImdbInit(IMDB);
				ValleRio.AttivitaCalendar.ImdbInit(IMDB);
				ValleRio.DisposizioneCalendar.ImdbInit(IMDB);
				ValleRio.MemoCalendar.ImdbInit(IMDB);
				ValleRio.PromemoriaCalendar.ImdbInit(IMDB);
				ValleRio.CalendarImpegno.ImdbInit(IMDB);
				ValleRio.Clifor.ImdbInit(IMDB);
				ValleRio.GCFCARATTERIZZAZIONI.ImdbInit(IMDB);
				ValleRio.GCFTIPICARATT.ImdbInit(IMDB);
				ValleRio.TipoClifor.ImdbInit(IMDB);
				ValleRio.IndirizzoClifor.ImdbInit(IMDB);
				ValleRio.Contatto.ImdbInit(IMDB);
				ValleRio.TipoIndirizzo.ImdbInit(IMDB);
				ValleRio.Collegamento.ImdbInit(IMDB);
				ValleRio.CollegamentoMainModule.ImdbInit(IMDB);
				ValleRio.CollegamentoEvento.ImdbInit(IMDB);
				ValleRio.CollegamentoPersonale.ImdbInit(IMDB);
				ValleRio.CollegamentoArticolo.ImdbInit(IMDB);
				ValleRio.CollegamentoAltreAnagrafiche.ImdbInit(IMDB);
				ValleRio.CollegamentoPrivati.ImdbInit(IMDB);
				ValleRio.CollegamentoFunzione.ImdbInit(IMDB);
				ValleRio.CollegamentoProgetto.ImdbInit(IMDB);
				ValleRio.CollegamentoClifor.ImdbInit(IMDB);
				ValleRio.CollegamentoIntervento.ImdbInit(IMDB);
				ValleRio.CollegamentoQappdata.ImdbInit(IMDB);
				ValleRio.Cruscotto.ImdbInit(IMDB);
				ValleRio.RdatoPersonalizzato.ImdbInit(IMDB);
				ValleRio.RefdataInfo.ImdbInit(IMDB);
				ValleRio.RefCDSnapshot.ImdbInit(IMDB);
				ValleRio.RefCDHistoryValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryBooleanValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryComboValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryDateValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryFloatValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryIntegerValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryMemoValue.ImdbInit(IMDB);
				ValleRio.RefCDHistoryTextValue.ImdbInit(IMDB);
				ValleRio.RefdataValue.ImdbInit(IMDB);
				ValleRio.RefdataBooleanValue.ImdbInit(IMDB);
				ValleRio.RefdataComboValue.ImdbInit(IMDB);
				ValleRio.RefdataDateValue.ImdbInit(IMDB);
				ValleRio.RefdataFloatValue.ImdbInit(IMDB);
				ValleRio.RefdataIntegerValue.ImdbInit(IMDB);
				ValleRio.RefdataMemoValue.ImdbInit(IMDB);
				ValleRio.RefdataTextValue.ImdbInit(IMDB);
				ValleRio.DatoPersonalizzato.ImdbInit(IMDB);
				ValleRio.CdataFieldInfo.ImdbInit(IMDB);
				ValleRio.CDATAMODULETYPE.ImdbInit(IMDB);
				ValleRio.CdataRenderingHelper.ImdbInit(IMDB);
				ValleRio.CdataSnapshot.ImdbInit(IMDB);
				ValleRio.CDHistoryValue.ImdbInit(IMDB);
				ValleRio.CDHistoryBooleanValue.ImdbInit(IMDB);
				ValleRio.CDHistoryIntegerValue.ImdbInit(IMDB);
				ValleRio.CDHistoryFloatValue.ImdbInit(IMDB);
				ValleRio.CDHistoryComboValue.ImdbInit(IMDB);
				ValleRio.CDHistoryDateValue.ImdbInit(IMDB);
				ValleRio.CDHistoryMemoValue.ImdbInit(IMDB);
				ValleRio.CDHistoryTextValue.ImdbInit(IMDB);
				ValleRio.CDHistoryModuleValue.ImdbInit(IMDB);
				ValleRio.ComboItemsHandler.ImdbInit(IMDB);
				ValleRio.CDValue.ImdbInit(IMDB);
				ValleRio.CDBooleanValue.ImdbInit(IMDB);
				ValleRio.CDComboValue.ImdbInit(IMDB);
				ValleRio.CDFloatValue.ImdbInit(IMDB);
				ValleRio.CDIntegerValue.ImdbInit(IMDB);
				ValleRio.CDMemoValue.ImdbInit(IMDB);
				ValleRio.CDTextValue.ImdbInit(IMDB);
				ValleRio.CDDateValue.ImdbInit(IMDB);
				ValleRio.CDModuleValue.ImdbInit(IMDB);
				ValleRio.CdataSection.ImdbInit(IMDB);
				ValleRio.CDATASECTIONSPERMESSI.ImdbInit(IMDB);
				ValleRio.CustomDataComboFieldValidation.ImdbInit(IMDB);
				ValleRio.CustomDataFormController.ImdbInit(IMDB);
				ValleRio.CustomDataCalcFloatValidation.ImdbInit(IMDB);
				ValleRio.CMBValueParser.ImdbInit(IMDB);
				ValleRio.Cartella.ImdbInit(IMDB);
				ValleRio.Documento.ImdbInit(IMDB);
				ValleRio.DocRevisione.ImdbInit(IMDB);
				ValleRio.DocFile.ImdbInit(IMDB);
				ValleRio.DOCVERIFICHE.ImdbInit(IMDB);
				ValleRio.DOCPARAMETRI.ImdbInit(IMDB);
				ValleRio.DOCPERMESSI.ImdbInit(IMDB);
				ValleRio.DOCAUTODISTRIBUTION.ImdbInit(IMDB);
				ValleRio.DOCTIPIDOCUMENTO.ImdbInit(IMDB);
				ValleRio.ModuleDocument.ImdbInit(IMDB);
				ValleRio.CheckOutAction.ImdbInit(IMDB);
				ValleRio.DownloadAction.ImdbInit(IMDB);
				ValleRio.OnlineEditorOpenAction.ImdbInit(IMDB);
				ValleRio.SW9DOCUMENTLOG.ImdbInit(IMDB);
				ValleRio.Permesso.ImdbInit(IMDB);
				ValleRio.ListaDiDistribuzione.ImdbInit(IMDB);
				ValleRio.RigaListaDistribuzione.ImdbInit(IMDB);
				ValleRio.RigaListaDistribuzionePersonale.ImdbInit(IMDB);
				ValleRio.RigaListaDistribuzioneContatto.ImdbInit(IMDB);
				ValleRio.DOCCOMMGROUP.ImdbInit(IMDB);
				ValleRio.DocumentUploadHelper.ImdbInit(IMDB);
				ValleRio.DocumentEngine.ImdbInit(IMDB);
				ValleRio.DocSpreadsheet.ImdbInit(IMDB);
				ValleRio.EventiDocCollegato.ImdbInit(IMDB);
				ValleRio.PRGDOCUMENTI.ImdbInit(IMDB);
				ValleRio.MANDOCUMENTI.ImdbInit(IMDB);
				ValleRio.PERDOCUMENTI.ImdbInit(IMDB);
				ValleRio.GCFDOCUMENTI.ImdbInit(IMDB);
				ValleRio.ARTDOCUMENTI.ImdbInit(IMDB);
				ValleRio.CESDOCUMENTI.ImdbInit(IMDB);
				ValleRio.CISDOCUMENTI.ImdbInit(IMDB);
				ValleRio.FUNDOCUMENTI.ImdbInit(IMDB);
				ValleRio.DOCCOLLEGATI.ImdbInit(IMDB);
				ValleRio.ModelloEventoDocumentoCollegato.ImdbInit(IMDB);
				ValleRio.VMODULEDOCUMENTCOLLEGATI.ImdbInit(IMDB);
				ValleRio.VDOCCOLLEGATI.ImdbInit(IMDB);
				ValleRio.OpenDocumentManager.ImdbInit(IMDB);
				ValleRio.DocTipiFile.ImdbInit(IMDB);
				ValleRio.DOCDISTRIBUZIONE.ImdbInit(IMDB);
				ValleRio.DOCLISTEDISTRIBUZIONE.ImdbInit(IMDB);
				ValleRio.EmailAttachment.ImdbInit(IMDB);
				ValleRio.Email.ImdbInit(IMDB);
				ValleRio.Evento.ImdbInit(IMDB);
				ValleRio.Disposizione.ImdbInit(IMDB);
				ValleRio.TipoDisposizione.ImdbInit(IMDB);
				ValleRio.ModelloEvento.ImdbInit(IMDB);
				ValleRio.EventoCreationInput.ImdbInit(IMDB);
				ValleRio.TipologiaEvento.ImdbInit(IMDB);
				ValleRio.ContatoreEvento.ImdbInit(IMDB);
				ValleRio.ModelloEventoDisposizione.ImdbInit(IMDB);
				ValleRio.ModelloEventoCDSection.ImdbInit(IMDB);
				ValleRio.ModelloEventoRiferimento.ImdbInit(IMDB);
				ValleRio.ModelloEventoAnalisi.ImdbInit(IMDB);
				ValleRio.ModelloEventoChecklistRow.ImdbInit(IMDB);
				ValleRio.EventoChecklistRow.ImdbInit(IMDB);
				ValleRio.EventiCosto.ImdbInit(IMDB);
				ValleRio.EventoEsiti.ImdbInit(IMDB);
				ValleRio.WKFSTEPS.ImdbInit(IMDB);
				ValleRio.WKFFLOW.ImdbInit(IMDB);
				ValleRio.WKFRESULTS.ImdbInit(IMDB);
				ValleRio.RefTypeToSourceModuleTypeLink.ImdbInit(IMDB);
				ValleRio.RefTypeToDestinationModuleTypeLink.ImdbInit(IMDB);
				ValleRio.EventoPublicInfo.ImdbInit(IMDB);
				ValleRio.EventoPublicStato.ImdbInit(IMDB);
				ValleRio.EventiEsitoClasseLinks.ImdbInit(IMDB);
				ValleRio.ClasseEvento.ImdbInit(IMDB);
				ValleRio.EventoClasseRole.ImdbInit(IMDB);
				ValleRio.AmbitoEvento.ImdbInit(IMDB);
				ValleRio.EventiAmbitiClasseLinks.ImdbInit(IMDB);
				ValleRio.EventoAmbitoRole.ImdbInit(IMDB);
				ValleRio.MultiSourceResponsible.ImdbInit(IMDB);
				ValleRio.FunctionOrDipenenteResponsible.ImdbInit(IMDB);
				ValleRio.FunctionOrUtenteResponsible.ImdbInit(IMDB);
				ValleRio.Comune.ImdbInit(IMDB);
				ValleRio.TabParametri.ImdbInit(IMDB);
				ValleRio.Provincia.ImdbInit(IMDB);
				ValleRio.Stati.ImdbInit(IMDB);
				ValleRio.UrlToken.ImdbInit(IMDB);
				ValleRio.AfterSaveHook.ImdbInit(IMDB);
				ValleRio.FormNotifier.ImdbInit(IMDB);
				ValleRio.OnlyOfficeEditorController.ImdbInit(IMDB);
				ValleRio.OnlyOfficeDocumentOpener.ImdbInit(IMDB);
				ValleRio.QCConverter.ImdbInit(IMDB);
				ValleRio.OrgchartController.ImdbInit(IMDB);
				ValleRio.CliforContactsHandler.ImdbInit(IMDB);
				ValleRio.RisorsaMemo.ImdbInit(IMDB);
				ValleRio.Memo.ImdbInit(IMDB);
				ValleRio.MSGLINK.ImdbInit(IMDB);
				ValleRio.MSGDESTINATARI.ImdbInit(IMDB);
				ValleRio.Messaggio.ImdbInit(IMDB);
				ValleRio.Ntfstatus.ImdbInit(IMDB);
				ValleRio.Ntfrecipient.ImdbInit(IMDB);
				ValleRio.Discussion.ImdbInit(IMDB);
				ValleRio.MenuManager.ImdbInit(IMDB);
				ValleRio.MenuFolder.ImdbInit(IMDB);
				ValleRio.MenuItem.ImdbInit(IMDB);
				ValleRio.RuntimeMenuitem.ImdbInit(IMDB);
				ValleRio.IconFactory.ImdbInit(IMDB);
				ValleRio.Orgchart.ImdbInit(IMDB);
				ValleRio.OrgchartNode.ImdbInit(IMDB);
				ValleRio.Personale.ImdbInit(IMDB);
				ValleRio.Funzione.ImdbInit(IMDB);
				ValleRio.FunzioneMembers.ImdbInit(IMDB);
				ValleRio.TipoPersonale.ImdbInit(IMDB);
				ValleRio.PERTIPIRAPPORTO.ImdbInit(IMDB);
				ValleRio.PERCARATTERIZZAZIONI.ImdbInit(IMDB);
				ValleRio.PERTIPICARATT.ImdbInit(IMDB);
				ValleRio.PERQUALIFICHE.ImdbInit(IMDB);
				ValleRio.PERTIPIRUOLI.ImdbInit(IMDB);
				ValleRio.Carriera.ImdbInit(IMDB);
				ValleRio.PersonaleForSearch.ImdbInit(IMDB);
				ValleRio.Privati.ImdbInit(IMDB);
				ValleRio.Promemoria.ImdbInit(IMDB);
				ValleRio.StatoPromemoria.ImdbInit(IMDB);
				ValleRio.TipoPromemoria.ImdbInit(IMDB);
				ValleRio.PRGRIESAMI.ImdbInit(IMDB);
				ValleRio.PRGFASI.ImdbInit(IMDB);
				ValleRio.PRGINTERFACCE.ImdbInit(IMDB);
				ValleRio.PRGINTERFFASI.ImdbInit(IMDB);
				ValleRio.PRGTIPIINTERF.ImdbInit(IMDB);
				ValleRio.PRGTIPIFASE.ImdbInit(IMDB);
				ValleRio.TipoProgetto.ImdbInit(IMDB);
				ValleRio.PRGTIPIREQUISITI.ImdbInit(IMDB);
				ValleRio.PRGREQUISITI.ImdbInit(IMDB);
				ValleRio.Progetto.ImdbInit(IMDB);
				ValleRio.Attivitue0.ImdbInit(IMDB);
				ValleRio.TipoPriorita.ImdbInit(IMDB);
				ValleRio.ProfCustomers.ImdbInit(IMDB);
				ValleRio.QappCommandHandler.ImdbInit(IMDB);
				ValleRio.QappWeb.ImdbInit(IMDB);
				ValleRio.QappVersion.ImdbInit(IMDB);
				ValleRio.QappDataStyle.ImdbInit(IMDB);
				ValleRio.QappData.ImdbInit(IMDB);
				ValleRio.QappCommand.ImdbInit(IMDB);
				ValleRio.QappCommandParameters.ImdbInit(IMDB);
				ValleRio.QappCommandRuntimeParameters.ImdbInit(IMDB);
				ValleRio.VallerioOnCommandEventHandler.ImdbInit(IMDB);
				ValleRio.Riferimento.ImdbInit(IMDB);
				ValleRio.ReferenceType.ImdbInit(IMDB);
				ValleRio.ReferenceModuleType.ImdbInit(IMDB);
				ValleRio.QualibusDocument.ImdbInit(IMDB);
				ValleRio.MainModule.ImdbInit(IMDB);
				ValleRio.ModuleType.ImdbInit(IMDB);
				ValleRio.Tools.ImdbInit(IMDB);
				ValleRio.DocHelper.ImdbInit(IMDB);
				ValleRio.QualibusDatabaseHelper.ImdbInit(IMDB);
				ValleRio.MapElement.ImdbInit(IMDB);
				ValleRio.QappRuntimeBehavior.ImdbInit(IMDB);
				ValleRio.DatabaseConnector.ImdbInit(IMDB);
				ValleRio.ImportMetadato.ImdbInit(IMDB);
				ValleRio.SimpleLoginInfoEncrypter.ImdbInit(IMDB);
				ValleRio.SmartLookupHelper.ImdbInit(IMDB);
				ValleRio.DOEventsImplementationHelper.ImdbInit(IMDB);
				ValleRio.IconsHelper.ImdbInit(IMDB);
				ValleRio.IndeGethttpCall.ImdbInit(IMDB);
				ValleRio.SqlCodeHelper.ImdbInit(IMDB);
				ValleRio.Richcontentmanager.ImdbInit(IMDB);
				ValleRio.Utente.ImdbInit(IMDB);
				ValleRio.OpzioniGeneraliUtente.ImdbInit(IMDB);
				ValleRio.Privilegio.ImdbInit(IMDB);
				ValleRio.LoginToken.ImdbInit(IMDB);
				ValleRio.Reparto.ImdbInit(IMDB);
				ValleRio.UserCreation.ImdbInit(IMDB);
				ValleRio.CalendarFilters.ImdbInit(IMDB);
				ValleRio.NGTUSERSMTP.ImdbInit(IMDB);
				ValleRio.EventoAfterSaveSilentHookFirerer.ImdbInit(IMDB);
				ValleRio.CheckCredentialsForm.ImdbInit(IMDB);
				ValleRio.EditSettingsForm.ImdbInit(IMDB);
				ValleRio.MobileLoginForm.ImdbInit(IMDB);
				ValleRio.ComboSelection.ImdbInit(IMDB);
				ValleRio.ComboSelectionFluid.ImdbInit(IMDB);
				ValleRio.UploadDocument.ImdbInit(IMDB);
				ValleRio.OOEditorContainer.ImdbInit(IMDB);
				ValleRio.WaitingOoResult.ImdbInit(IMDB);
				ValleRio.ProgettiLookup.ImdbInit(IMDB);
				ValleRio.PersonaleLookup.ImdbInit(IMDB);
				ValleRio.FunzioniLookup.ImdbInit(IMDB);
				ValleRio.EventiLookup.ImdbInit(IMDB);
				ValleRio.ArticoliLookup.ImdbInit(IMDB);
				ValleRio.PrivatiLookup.ImdbInit(IMDB);
				ValleRio.AltreAnagraficheLookup.ImdbInit(IMDB);
				ValleRio.ClientiFornitoriLookup.ImdbInit(IMDB);
				ValleRio.DocumentiLookup.ImdbInit(IMDB);
				ValleRio.ContattiLookup.ImdbInit(IMDB);
				// These steps come after every table is defined. TMP_RECORDSET gets five fields,
				// the version is set, and ResetAllModified runs last, so it follows all of the
				// setup writes made above.
				IMDB.set_TblNumField(IMDBDef1.TMP_RECORDSET, 5);
				IMDB.set_Version(-1792011483);
				IMDB.ResetAllModified(-1);
			}
		/**
		 * Takes the destination IMDB from whichever of the three ImdbInit kinds Dst is; if more
		 * than one instanceof test matched, the last one would win. This object's tables are
		 * appended to that IMDB, and this object is then pointed at the merged database.
		 */
		public void AppendTo(Object Dst)
			{
				IMDBObj dstIMDB=null;
				if (Dst instanceof com.progamma.is.ImdbInit)
					dstIMDB=((com.progamma.is.ImdbInit)Dst).IMDB;
				if (Dst instanceof com.progamma.svc.ImdbInit)
					dstIMDB=((com.progamma.svc.ImdbInit)Dst).IMDB;
				if (Dst instanceof com.progamma.ws.ImdbInit)
					dstIMDB=((com.progamma.ws.ImdbInit)Dst).IMDB;
				// The starting point is the larger of the destination's declared size and the
				// global FilledTo mark. For example, a DBSize of 40 and a FilledTo of 45 give 45,
				// which becomes IMDB_OFFSET on the first append.
				int ownSize=Math.max(dstIMDB.DBSize(),IMDBObj.FilledTo);
				dstIMDB.AppendTables(IMDB,MainFrm.IMDBOffset());
				// The offset is fixed and the constants are shifted only on the first append in
				// the process. A later append would otherwise add the offset again to constants
				// that have already moved.
				if (IMDB_OFFSET==-1)
					{
						IMDB_OFFSET=ownSize;
						ShiftStaticConst(MainFrm);
					}
				// The swap must follow AppendTables, because that call still reads this object's
				// own IMDB as its source.
				IMDB=dstIMDB;
			}
		// Adds IMDB_OFFSET to the table, query and recordset constants of every IMDBDef class
		public static void ShiftStaticConst(WebEntryPoint MainFrm)
			{
				// Runs only when an offset is set or readObject is reversing one; with IMDB_OFFSET
				// at -1 outside an undo, nothing moves. Each call adds the current offset again,
				// so two calls with the same offset shift the constants twice.
				if (IMDB_OFFSET!=-1 || UndoingShift)
					{
						// When Glb.ClassWithPackage is true for the entry point's class, the
						// IMDBDef names are prefixed with its package name; otherwise they are
						// looked up without a prefix.
						String tn=Glb.ClassWithPackage(MainFrm.getClass())?MainFrm.getClass().getPackage().getName()+".":"";
						// Probes IMDBDef1, IMDBDef2 and so on, up to IMDBDef999. The first missing
						// number ends the scan, so any class after a gap in the numbering is left
						// unshifted.
						for (int i=1; i<1000; i++)
							try
								{
									java.lang.reflect.Field[] props=Class.forName(tn+"IMDBDef"+i).getFields();
									for (int j=0; j<props.length; j++)
										{
											java.lang.reflect.Field field=props[j];
											// Only names starting with PQRY_, QRY_ or TBL_, plus
											// TMP_RECORDSET, are moved; other public fields, such
											// as the FLD_ constants, keep their values. With an
											// offset of 59, a TBL_ constant of 3 becomes 62.
											// Passing null to getInt and setInt reads and writes
											// the static value.
											if (field.getName().startsWith("PQRY_")||field.getName().startsWith("QRY_")||field.getName().startsWith("TBL_")||field.getName().equals("TMP_RECORDSET"))
												field.setInt(null,field.getInt(null)+IMDB_OFFSET);
										}
									;
								}
							 catch (ClassNotFoundException e)
								{
									// A missing class means the numbered sequence has ended.
									break;
								}
							 catch (Exception e)
								{
									// Any other reflection failure is printed and the scan goes on
									// with the next class number. Fields of the failing class that
									// come after the one that threw are not shifted.
									e.printStackTrace(System.err);
								};
					}
			}
		/**
		 * Default serialization does not restore static fields, so the offset and FilledTo are
		 * read explicitly, in the order writeObject wrote them.
		 */
		private void readObject(java.io.ObjectInputStream in) throws Exception
			{
				in.defaultReadObject();
				// Constants in this process may already carry an offset, so it is removed first by
				// shifting with its negative. For example, with a current offset of 59 and a
				// stored one of 70, the undo subtracts 59 and the later shift adds 70, leaving
				// each constant at its base plus 70. A current offset of 1 negates to -1, which is
				// why UndoingShift is needed.
				if (IMDB_OFFSET!=-1)
					{
						IMDB_OFFSET=-IMDB_OFFSET;
						UndoingShift=true;
						ShiftStaticConst(MainFrm);
						UndoingShift=false;
					}
				// If the stored offset is -1, the following ShiftStaticConst does nothing, and the
				// constants stay at their base values after the undo.
				IMDB_OFFSET=in.readInt();
				IMDBObj.FilledTo=in.readInt();
				// FilledTo is restored before this shift, so both static values match the
				// serialized state before any later AppendTo reads FilledTo.
				ShiftStaticConst(MainFrm);
			}
		/**
		 * The two static values are written after the default fields; readObject reads them back
		 * in exactly this order.
		 */
		private void writeObject(java.io.ObjectOutputStream out) throws Exception
			{
				out.defaultWriteObject();
				out.writeInt(IMDB_OFFSET);
				out.writeInt(IMDBObj.FilledTo);
			}
		/**
		 * Defines TBL_COLORIMODULI with two fields, each registered through set_FldCode and then
		 * SetFldParams with the same arguments. The table index is read from IMDBDef1 at call
		 * time, so it reflects whatever shift that constant carries then.
		 */
		private void Init_TBL_COLORIMODULI()
			{
				IMDB.set_TblNumField(IMDBDef1.TBL_COLORIMODULI,2);
				IMDB.set_TblCode(IMDBDef1.TBL_COLORIMODULI,"TBL_COLORIMODULI");
				IMDB.set_FldCode(IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE,"KORDNOMEOGGE");
				IMDB.SetFldParams(IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE,1,9,0);
				IMDB.set_FldCode(IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE,"COLONOMEOGGE");
				IMDB.SetFldParams(IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE,1,9,0);
			}
		/**
		 * Defines TBL_TBLUSERPARAM with four fields that share the same SetFldParams arguments.
		 * The field count is declared before any field code is set, following the same order as
		 * TBL_COLORIMODULI.
		 */
		private void Init_TBL_TBLUSERPARAM()
			{
				IMDB.set_TblNumField(IMDBDef1.TBL_TBLUSERPARAM,4);
				IMDB.set_TblCode(IMDBDef1.TBL_TBLUSERPARAM,"TBL_TBLUSERPARAM");
				IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_CODUTEPARAME,"CODUTEPARAME");
				IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_CODUTEPARAME,5,50,0);
				IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO,"IPPARAMETRO");
				IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO,5,50,0);
				IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME,"WINUSEPARAME");
				IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME,5,50,0);
				IMDB.set_FldCode(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME,"COMPUTPARAME");
				IMDB.SetFldParams(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME,5,50,0);
				// TblAddNew is called only after all four fields have been described, so it works
				// on the complete table definition.
				IMDB.TblAddNew(IMDBDef1.TBL_TBLUSERPARAM,0);
			}
	}
