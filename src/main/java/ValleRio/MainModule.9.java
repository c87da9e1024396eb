package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class MainModule extends QualibusDocument implements IMainModule 
{

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	private IDVariant CDATAISMODIF = new IDVariant(0,1);
	public IDCollection CDATASNAPSHO = new IDCollection();
	public IDCollection DATOPERSONAL = new IDCollection();
	public IDCollection RIFERIMENTI = new IDCollection();
	public IDCollection MODULEDOCUME = new IDCollection();
	public DocSpreadsheet DOCSPREADSHE = null ;
	public IDCollection PROMEMORIA = new IDCollection();
	private IDCollection QAPPCOMMANDS = new IDCollection();

	private IDVariant extractImageExtensionFromPropertyIndex(IDVariant imagePropertyIndex) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// table name
			IDVariant v_TABLENAME = new IDVariant(0, 5);
			// pk name
			IDVariant v_PRIKEYFIENAM = new IDVariant(0, 5);
			IDVariant v_PRIMKEYASSTR = null;
			// getMainID returns an empty value here, so subclasses must override it for the key
			// string to be meaningful.
			v_PRIMKEYASSTR = IDL.ToString(getMainID());
			// Name of the field that holds image
			IDVariant v_IMAGFIELNAME = new IDVariant(0, 5);
			// Caching data descriptor of the document
			DOMDObj v_IDDS = null;
			v_IDDS = GetMD();
			v_TABLENAME = new IDVariant(v_IDDS.DBCode);
			IDVariant I = new IDVariant(0, 1);
			// Property indexes are 1-based, so the loop runs from 1 to GetNumProp inclusive. Every
			// property is visited, so the primary key name is found even when it comes after the
			// image property.
			for (I = new IDVariant(1L);
					I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0;
					I = IDL.Add(I, new IDVariant(1L))) {
				// Caching property descriptor for the property
				DOMDProp v_IDPD = null;
				v_IDPD = v_IDDS.GetProp(I.intValue());
				// if is primary key then store its name
				if (v_IDPD.PK) {
					v_PRIKEYFIENAM = new IDVariant(v_IDPD.DBCode);
				}
				// if it is the image property that qApp must show
				if (I.equals(imagePropertyIndex, true)) {
					// check if properti is indeed a blob attribute
					if (new IDVariant(v_IDPD.DataType).compareTo(new IDVariant(10L), true) != 0) {
						MainFrm.DTTObj.Add(
							IDL
								.FormatMessage(
									new IDVariant(
										"property index |1 is not about a blob field"),
									I)
								.stringValue(),
							new IDVariant(999L).intValue(),
							new IDVariant(1L).intValue());
					}
					// get name of the qApp image field
					v_IMAGFIELNAME = new IDVariant(v_IDPD.DBCode);
				}
			}
			// extract extension
			IDVariant v_EXTENSION = null;
			// If no property matched the index, the image field name stays an empty string and
			// that is what gets passed to the lookup.
			v_EXTENSION =
				Tools.extractFileExtension(
					MainFrm.QualibusDBObject,
					v_TABLENAME,
					v_IMAGFIELNAME,
					v_PRIKEYFIENAM,
					v_PRIMKEYASSTR,
					MainFrm,
					IMDB);
			return v_EXTENSION;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError(
				"MainModule",
				"extractImageExtensionFromPropertyIndex",
				_e);
			// On failure the error is reported and an empty value is returned, the same as a
			// missing extension.
			return new IDVariant();
		}
	}
	
    public IDVariant ExtractImageFieldFileExtension(IDVariant imageFieldType) {
        StringBuffer dump = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // prepare a variable where to store the property index related to the requested image field
            IDVariant v_REQIMAPROIND = new IDVariant(0,1);
            // The switch with only a default case is a block that the early return can leave.
            switch(1) {
            default:
                if (imageFieldType.equals(new IDVariant("mainImage"))) {
                    v_REQIMAPROIND = PROTECTEDgetMainImagePropertyIndex();
                } else if (imageFieldType.equals(new IDVariant("secondImage"))) { 
                    v_REQIMAPROIND = PROTECTEDgetSecondImagePropertyIndex();
                } 
                 
                // check if foud property index
                if (v_REQIMAPROIND.equals(new IDVariant(),true)) {
                    MainFrm.DTTObj.Add(
                        (IDL.Add(new IDVariant("propertyIndex not found for "),imageFieldType)).stringValue(),
                        new IDVariant(999L).intValue(),
                        new IDVariant(2L).intValue());
                    return new IDVariant();
                }
                 
                IDVariant v_RETRIEEXTENS = null;
                v_RETRIEEXTENS = extractImageExtensionFromPropertyIndex(v_REQIMAPROIND);
                return new IDVariant(v_RETRIEEXTENS);
            }
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModule", "ExtractImageFieldFileExtension", _e);
            return new IDVariant();
        }
    }

	public int loadQappCommands() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Clearing first means a reload replaces the old commands; if loading fails afterwards
			// the collection stays empty and the method returns -1.
			QAPPCOMMANDS.Clear();
			// Copia Della chiave a cui appartiene il commnad (da specializzare)
			IDVariant v_CURREKORDAPP = null;
			v_CURREKORDAPP = getKordApp();
			// To be populate with loaded commands
			IDCollection v_LOADQAPPCOMM1 = new IDCollection();
			// Make sure the collection is empty
			v_LOADQAPPCOMM1.Clear();
			// Make sure it is not marked as sorted
			v_LOADQAPPCOMM1.ClearSort();
			// Loading collection
			QappCommand _doc = new QappCommand(MainFrm, IMDB);
			// The kord value goes through CSql so it is quoted for the current database; if
			// getKordApp is not overridden it returns an empty value and the filter matches that.
			String _sql = "(KORD_ID = " + IDL.CSql(v_CURREKORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ")";
			_doc.LoadCollectionBE(v_LOADQAPPCOMM1, false, 0, _sql);
			// now perform the commnad filtering
			applyComandFilters(v_LOADQAPPCOMM1);
			// The filtered list is copied into QAPPCOMMANDS only after filtering, so
			// getQappCommands never sees commands that fail the type filter.
			QAPPCOMMANDS.AddAll(v_LOADQAPPCOMM1, new IDVariant(-1L).booleanValue());
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "loadQappCommands", _e);
			return -1;
		}
	}

	
	public int computeDatiPersFromUIHelper() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_CUSDATAREAVA = null;
			v_CUSDATAREAVA = new IDVariant(getCDataRenderingHelper() != null);
			if (v_CUSDATAREAVA.booleanValue()) {
				CdataRenderingHelper v_CH = null;
				v_CH = getCDataRenderingHelper();
				if (true) {
					IDArray v_CDATAOBJECTS = null;
					v_CDATAOBJECTS = v_CH.CDATAMAPPING.GetKeys();
					for (IDVariant I = new IDVariant(0, 1);
							I.compareTo(new IDVariant(v_CDATAOBJECTS.Size()), true) < 0;
							I = IDL.Add(I, new IDVariant(1L))) {
						IDVariant v_KEY = null;
						v_KEY = v_CDATAOBJECTS.get_Value(I);
						CdataFieldInfo v_CFI = null;
						v_CFI = (CdataFieldInfo)v_CH.CDATAMAPPING.get_Object(v_KEY);
						// skip fields of type 16
						if (v_CFI.getTYPE().compareTo(new IDVariant(16L), true) != 0) {
							IDVariant v_VALUCOMISUBF = null;
							v_VALUCOMISUBF = new IDVariant(v_CFI.needFormToDisplayComboValues());
							IDVariant v_ISMODULETYPE = null;
							v_ISMODULETYPE = new IDVariant(v_CFI.isModuleType());
							// A value comes from exactly one source: the combo mapping first, then
							// the module mapping for module-type fields, and otherwise the helper
							// property read by index.
							if (v_VALUCOMISUBF.booleanValue()) {
								// value retriever from combo mapping
								IDVariant v_COMRESFROSUB = null;
								v_COMRESFROSUB = v_CH.COMBOMAPPING.get_Value(v_KEY);
								// now set the custom data value
								setDatoPersonalizzato(v_COMRESFROSUB, v_CFI);
							} else if (v_ISMODULETYPE.booleanValue()) {
								IDVariant v_MODULEID = null;
								// Module IDs are stored as strings, so the mapped value is
								// converted before it is set.
								v_MODULEID = IDL.ToString(v_CH.MODULEMAPPIN.get_Value(v_KEY));
								setDatoPersonalizzato(v_MODULEID, v_CFI);
							} else {
								// now get the properties
								IDVariant v_PROPERTINDEX = null;
								v_PROPERTINDEX =
									new IDVariant(
										v_CH.GetPropertyIndex(
											v_KEY.stringValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue()));
								IDVariant v_PROPERTYVALU = null;
								v_PROPERTYVALU = v_CH.GetPropByIndex(v_PROPERTINDEX.intValue());
								// An empty property value is not written, so an existing custom
								// data value is kept rather than cleared.
								if (v_PROPERTYVALU.compareTo(new IDVariant(""), true) != 0) {
									setDatoPersonalizzato(v_PROPERTYVALU, v_CFI);
								}
							}
						}
					}
				}
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "computeDatiPersFromUIHelper", _e);
			return -1;
		}
	}
	
	

	public IDCollection getQappCommands() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			return QAPPCOMMANDS;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getQappCommands", _e);
			return null;
		}
	}

	private int applyComandFilters(IDCollection loadedQappCommands) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_CURREKORDAPP = null;
			v_CURREKORDAPP = getKordApp();
			IDVariant v_TYPEID = null;
			v_TYPEID = new IDVariant();
			// Only kord values 14 and 22 get command filtering; for any other value the type stays
			// empty and no command is marked deleted, though PurgeDeleted still runs.
			if (v_CURREKORDAPP.equals(new IDVariant(14L), true)) {
				v_TYPEID = getTypeID();
			} else if (v_CURREKORDAPP.equals(new IDVariant(22L), true)) { //AltreAnagrafiche
				AltreAnagrafiche v_AA = null;
				// The cast assumes that a module whose kord is 22 is always an AltreAnagrafiche
				// instance; any other subclass returning 22 would throw ClassCastException here,
				// which the catch turns into -1.
				v_AA = (AltreAnagrafiche)this;
				v_TYPEID = v_AA.getMainSCMType();
			}
			if ((v_CURREKORDAPP.equals(new IDVariant(14L), true)
					|| v_CURREKORDAPP.equals(new IDVariant(22L), true))) { // Verifico che è una Anagrafica
				for (ListIterator L5 = loadedQappCommands.GetLoopCollection().listIterator();
						L5.hasNext();
						) {
					QappCommand C5_LOADQAPPCOMM = (QappCommand)L5.next();
					IDVariant v_TYPEALLINFIL = null;
					v_TYPEALLINFIL = new IDVariant(C5_LOADQAPPCOMM.isValueAllowedInFilter(v_TYPEID));
					if (!(v_TYPEALLINFIL.booleanValue())) {
						C5_LOADQAPPCOMM.set_Deleted(new IDVariant(-1L).booleanValue());
					}
				}
			}
			// Now apply the filtering
			loadedQappCommands.PurgeDeleted();
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "applyComandFilters", _e);
			return -1;
		}
	}
	
	
	@Override
	public IDVariant getMainID() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMainID", _e);
			return new IDVariant();
		}
	}

	@Override
	public IDVariant getKordApp() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getKordApp", _e);
			return new IDVariant();
		}
	}

	@Override
	public IDVariant getTypeID() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getTypeID", _e);
			return new IDVariant();
		}
	}

	/**
	 * After-save code. Saves snapshot of new custom data values if this option
	 * is enabled and the user has changed some custom data value.
	 */
	public void AfterSave(IDVariant Cancel) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			// Kord 101 skips all after-save work: no snapshots, spreadsheet save or command
			// loading.
			if (getKordApp().equals(new IDVariant(101L), true)) {
				return;
			}
			//  Begin Qbs2 Historicuser
			if (true) {
				IDVariant v_ISCDHISENABL = null;
				v_ISCDHISENABL = new IDVariant(isCustomDataHistoryEnabled());
				if (CDATAISMODIF.booleanValue() && v_ISCDHISENABL.booleanValue()) {
					// The modified flag is reset before the snapshot is saved, so if the save
					// throws the flag stays cleared.
					CDATAISMODIF = new IDVariant(0L);
					// get snapshot template 
					CdataSnapshot v_SNAPSHOTDATO = null;
					v_SNAPSHOTDATO = createSnapshot();
					for (ListIterator L5 =
							DATOPERSONAL.GetLoopCollection().listIterator();
							L5.hasNext();
							) {
						DatoPersonalizzato C5_DATOPERSONAL = (DatoPersonalizzato)L5.next();
						IDVariant v_VALUE = null;
						v_VALUE = C5_DATOPERSONAL.getValue();
						// Custom data entries that are null or empty are left out of the snapshot;
						// a null value counts as empty.
						if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
							v_SNAPSHOTDATO.SetValue(C5_DATOPERSONAL);
							CDATASNAPSHO.Add(v_SNAPSHOTDATO);
						}
					}
					CDATASNAPSHO.SaveToDB(new IDVariant(1L).intValue());
				}
			}
			//  Begin Qbs3 MainModuleAfterSave
			if (true) {
				IDVariant v_ISREFECDHENA = null;
				v_ISREFECDHENA = new IDVariant(isReferenceCustomDataHistoryEnabled());
				if (v_ISREFECDHENA.booleanValue()) {
					for (ListIterator L8 =
							RIFERIMENTI.GetLoopCollection().listIterator();
							L8.hasNext();
							) {
						Riferimento C8_RIFERIMENTI = (Riferimento)L8.next();
						C8_RIFERIMENTI.computeReferenceCDSnapshots();
					}
				}
			}
			// perform save spead link
			if (DOCSPREADSHE!=null && DOCSPREADSHE.Updated()) {
			    DOCSPREADSHE.SaveToDB();
			}
			// check if any qapp command is loaded
			if (!QAPPCOMMANDS.Loaded()) {
				loadQappCommands();
			}
            DevTools.ToBeReviewed((new IDVariant("the code below is commented to avoid that it fires always, we made PBI for it (1267 on Jira)")),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
		} catch (Exception _e) {
			// After-save errors are rethrown unchecked, unlike most methods here, so the caller
			// sees the failure.
			throw new RuntimeException("AfterSave - " + _e.getMessage(),_e);
		}
	}

	/**
	 * BeforeSave -- When the document is being deleted, deletes its references,
	 * custom data values, custom data snapshots and module documents.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) { 
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			// cleanup of the associated data when the document is deleted
			if (getKordApp().compareTo(new IDVariant(101L), true) != 0) {
				// Cleanup runs only for a deleted document in phase 0, and never for kord 101.
				if (Deleted() && Phase.equals(new IDVariant(0L), true)) {
					// Empty collections are loaded first so that children which exist in the
					// database but not in memory are deleted too.
					if (new IDVariant(RIFERIMENTI.Count()).equals(new IDVariant(0L), true)) {
						LoadCollectionDirect(RIFERIMENTI);
					}
					for (ListIterator L5 =
							RIFERIMENTI.GetLoopCollection().listIterator();
							L5.hasNext();
							) {
						Riferimento C5_RIFERIMENTI = (Riferimento)L5.next();
						C5_RIFERIMENTI.set_Deleted(new IDVariant(-1L).booleanValue());
						// Each reference is saved right after it is flagged, so it is removed from
						// the database during this same BeforeSave call.
						C5_RIFERIMENTI.SaveToDB();
					}
					// Custom data is reloaded only when empty; this has to come before the loop
					// below, or stored values would survive the delete.
					if (new IDVariant(DATOPERSONAL.Count()).equals(new IDVariant(0L), true)) {
						loadDatiPers();
					}
					for (ListIterator L7 =
							CDATASNAPSHO.GetLoopCollection().listIterator();
							L7.hasNext();
							) {
						// Snapshots are only flagged here, not saved, so their removal depends on
						// the collection being saved later.
						CdataSnapshot C7_CDATASNAPSHO = (CdataSnapshot)L7.next();
						C7_CDATASNAPSHO.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					for (ListIterator L8 =
							DATOPERSONAL.GetLoopCollection().listIterator();
							L8.hasNext();
							) {
						DatoPersonalizzato C8_DATOPERSONAL = (DatoPersonalizzato)L8.next();
						C8_DATOPERSONAL.set_Deleted(new IDVariant(-1L).booleanValue());
						C8_DATOPERSONAL.SaveToDB();
					}

					for (ListIterator L9 =
							MODULEDOCUME.GetLoopCollection().listIterator();
							L9.hasNext();
							) {
						// Module documents are not reloaded first, so only the ones already in
						// memory are deleted.
						ModuleDocument C9_MODULEDOCUME = (ModuleDocument)L9.next();
						C9_MODULEDOCUME.set_Deleted(new IDVariant(-1L).booleanValue());
						C9_MODULEDOCUME.SaveToDB();
					}

				}
			}
		} catch (Exception _e) {
			throw new RuntimeException("BeforeSave - " + _e.getMessage(),_e);
		}
	}

	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) { 
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			// Validation is skipped entirely for kord 101, when the tag "skipValidation" is -1,
			// and for deleted documents.
			if (getKordApp().equals(new IDVariant(101L), true)) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			if (GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			if (Deleted()) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			// Values from the custom data UI are copied into custom data before anything is
			// validated, so the checks below see the latest input.
			computeDatiPersFromUIHelper();
			//  Begin Qbs1 MainModuleValidate
			if (Reason.equals(new IDVariant(0L), true)
				|| Reason.equals(new IDVariant(12L), true)) {
				Error.set(new IDVariant(!validateAllRiferimenti()));
			}
			for (ListIterator L9 =
					PROMEMORIA.GetLoopCollection().listIterator();
					L9.hasNext();
					) {
				Promemoria C9_PROMEMORIA = (Promemoria)L9.next();
				IDVariant v_ISVALIDPROME = null;
				v_ISVALIDPROME = new IDVariant(C9_PROMEMORIA.Validate());
				// Each reminder's result is written to Error in turn as the loop runs.
				Error.set(new IDVariant(!v_ISVALIDPROME.booleanValue()));
			}
			// Validate custom data form
			CdataRenderingHelper v_CH = null;
			v_CH = getCDataRenderingHelper();
			if (v_CH != null) {
				IDVariant v_ISVALIDCUSTO = null;
				v_ISVALIDCUSTO =
					new IDVariant(v_CH.Validate(new IDVariant(0L).intValue()));
				// The custom data form result is the last thing written to Error whenever a
				// rendering helper exists.
				Error.set(new IDVariant(!v_ISVALIDCUSTO.booleanValue()));
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "OnValidate", _e);
		}
	}
	
	

    @Override
    public IDVariant getDescription() {
        StringBuffer dump = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Effected in next level object
            return new IDVariant();
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModule", "getDescription", _e);
            return new IDVariant();
        }
    }
}
