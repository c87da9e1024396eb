package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.Misc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

	/**
	 * Entity for one event row, with import metadata, colour lookup, counter and reference
	 * helpers. Public methods report failures through MainFrm.ErrObj.ProcError and return a
	 * fallback value (null, -1 or an empty IDVariant) instead of throwing.
	 */
	public class Evento extends MainModule implements IMainModule
	{	
		private MyWebEntryPoint MainFrm;
		private IMDBObj IMDB;

		// ##########################################################################################################################
		// DB fields index
		public static int EVENTO_NROEVENTO = 3;
		/**
		 * Column positions used by computeStandardImportMetadata; each value must match the real
		 * column order of the event row, or imported values land in the wrong field.
		 */
		public static int EVENTO_IDCLASSE = 4;
		public static int EVENTO_IDAMBITO = 5;
		public static int EVENTO_IDTIPOLOGIA = 6;
		public static int EVENTO_IDSTATOEVENT = 7;
		public static int EVENTO_IDDIPAVVIO = 8;	
		public static int EVENTO_IDUTENTEINS = 9;
		public static int EVENTO_IDUTENTERESP = 10;
		public static int EVENTO_DATAEVENTO = 13;
		public static int EVENTO_COSTOFISSO = 15;
		public static int EVENTO_COSTOTOTALE = 16;
		public static int EVENTO_IDTEMPLEVENT = 17;
		public static int EVENTO_DESCRTITOLO = 21;
		public static int EVENTO_DESCREVENTXT = 39;
		// ##########################################################################################################################

		public ModelloEvento MODELLEVENTO = null;
	
		/**
		 * Filled on first call to getClasseEvento and never reset here, so a later change of
		 * IDCLASSE on this object keeps returning the class loaded first.
		 */
		private ClasseEvento CLASSEEVENTO = null; // cached by getClasseEvento

		// return the color to put to the item
		// it need to fetch the values from related classe or ambito
		public IDVariant getDxColor(IDVariant returnDxColor)
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				IDVariant v_COMPUTECOLOR = new IDVariant(0,+1);
			
				ClasseEvento v_CE = null; 
				// Throws inside the try if no ClasseEvento is linked, so the method logs the error
				// and returns an empty IDVariant.
				v_CE = (ClasseEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant( ClasseEvento.GetClassName(new IDVariant(0L).booleanValue() )).stringValue());
				
				// Runs exactly once: both the switch and the loop end in break, so the block only
				// provides a place to break out.
				for  (;;)
				{
					switch (0)
					{
					case 0: 
					default:
					// "C" takes the colour from the class, "A" from the ambito; any other option
					// keeps the initial value of v_COMPUTECOLOR.
					if (v_CE.getOPZIONCOLORE().equals(new IDVariant("C" ))) // the color is taken from the related classe
					{
						v_COMPUTECOLOR = v_CE.getCOLORE();
					}
						
					else if (v_CE.getOPZIONCOLORE().equals(new IDVariant("A" ))) // the color is taken from the related ambito
					{
						AmbitoEvento v_AE = null; 
						// The ambito document is fetched only for option "A", so events whose
						// class uses "C" never load it.
						v_AE = (AmbitoEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant( AmbitoEvento.GetClassName(new IDVariant(0L).booleanValue() )).stringValue());
						v_COMPUTECOLOR = v_AE.getCOLORE();
					}
					// any other option leaves the color unset
				
						if (returnDxColor.booleanValue()==false) v_COMPUTECOLOR = Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			
					break;
					}
					break; // exit from For
				}
			
				return v_COMPUTECOLOR;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getDxColor" , ex);
		
			}

			// reached only after an error inside try-catch
			return new IDVariant();
		} // end getDxColor

		/**
		 * Picks the counter for the class, ambito, tipologia and year of DATAEVENTO; an event
		 * dated in 2024 asks for the 2024 counter of its class, ambito and tipologia.
		 */
		public ContatoreEvento getContatore()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				ClasseEvento v_CE = null;
				// Goes through the cached ClasseEvento, so repeated calls do not reload the class
				// from the database.
				v_CE = this.getClasseEvento();
				IDVariant v_EVENTOYEAR = null;
				v_EVENTOYEAR = IDL.Year(this.getDATAEVENTO());
			
				ContatoreEvento v_CONFORCUREVE = null;
				v_CONFORCUREVE = ContatoreEvento.retrieve(v_CE,this.getIDAMBITO(),this.getIDTIPOLOGIA(),v_EVENTOYEAR,MainFrm,IMDB);
		
				return v_CONFORCUREVE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getContatore" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		} // end getContatore

	
		public ClasseEvento getClasseEvento()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 
			
				// load ClasseEvento only once
				if (CLASSEEVENTO==null)
				{
					CLASSEEVENTO = new ClasseEvento(MainFrm,IMDB);
					CLASSEEVENTO.setIDCLASSE(new IDVariant(this.getIDCLASSE()));
					// A load failure throws here and leaves CLASSEEVENTO non-null, so later calls
					// return the partly built object without loading again.
					CLASSEEVENTO.LoadFromDB( new IDVariant(0L).intValue());
				}
		
				return CLASSEEVENTO;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getClasseEvento" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		}


		@Override
		public int computeStandardImportMetadata()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ;
			
				// The third argument is -1 for the fields that follow and 0 from id_ambito on; the
				// split keeps those two groups apart, so keep any new field in the group it
				// belongs to.
				super.addImportMetadato( new IDVariant( "titolo"), new IDVariant(EVENTO_DESCRTITOLO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "data"), new IDVariant(EVENTO_DATAEVENTO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				// The map turns stored state ids into labels: 1 Immesso, 2 In analisi, 3 In
				// attuazione, 8 Attuato, 9 Chiuso. Ids 4 to 7 have no label.
				super.addImportMetadato( new IDVariant( "stato"), new IDVariant(EVENTO_IDSTATOEVENT) , new IDVariant( -1L), null, new IDVariant(), IDMap.FromEnum(new IDVariant[]{new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(8L),new IDVariant(9L)},new IDVariant[]{new IDVariant("Immesso"),new IDVariant("In analisi"),new IDVariant("In attuazione"),new IDVariant("Attuato"),new IDVariant("Chiuso")}));
				super.addImportMetadato( new IDVariant( "descrizione"), new IDVariant(EVENTO_DESCREVENTXT) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_utente"), new IDVariant(EVENTO_IDUTENTEINS) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_dipendente_avvio"), new IDVariant(EVENTO_IDDIPAVVIO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				// Uses the same column as id_dipendente_avvio, so the default disposition executor
				// is imported into the start employee field.
				super.addImportMetadato( new IDVariant( "id_dipendente_default_esecutore_disposizione"), new IDVariant(EVENTO_IDDIPAVVIO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_utente_responsabile"), new IDVariant(EVENTO_IDUTENTERESP) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_modello_evento"), new IDVariant(EVENTO_IDTEMPLEVENT) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_ambito"), new IDVariant(EVENTO_IDAMBITO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				// Shares the column of "data", so both import names write DATAEVENTO.
				super.addImportMetadato( new IDVariant( "data_inizio_evento"), new IDVariant(EVENTO_DATAEVENTO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_tipologia_evento"), new IDVariant(EVENTO_IDTIPOLOGIA) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "nro_evento"), new IDVariant(EVENTO_NROEVENTO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "costo_fisso"), new IDVariant(EVENTO_COSTOFISSO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "costo_totale"), new IDVariant(EVENTO_COSTOTOTALE) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_classe_evento"), new IDVariant(EVENTO_IDCLASSE) , new IDVariant( 0L), null, new IDVariant( ""), null);
		
				// Returns 0 on success and -1 after a logged error.
				return 0;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "computeStandardImportMetadata" , ex);
		
			}

			// reached only after an error inside try-catch
			return -1;
		}

		// return the mandatory reference types that are necessary to the modello
		public IDCollection getMandatoryRefTypes()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;
		
			try
			{
				TransCount= 0 ; 
			
				IDCollection v_MANDREFETYPE = null;
				v_MANDREFETYPE = new IDCollection();

				// load the MODELLEVENTO if it is not loaded yet
				if (MODELLEVENTO.Loaded()==false)
				{
					MODELLEVENTO = ModelloEvento.getFromDB(this.getIDTEMPLEVENT(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
				}
			
				// fetch the mandatory reference types from the MODELLEVENTO
				if  (MODELLEVENTO.MODEEVENRIFE.Loaded()==false) MODELLEVENTO.LoadCollectionDirect( MODELLEVENTO.MODEEVENRIFE);
				// The reference collection is loaded only if not yet loaded, so the loop reads
				// rows already cached on the modello.
				ListIterator refIterator = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
				while(refIterator.hasNext())
				{
					ModelloEventoRiferimento modelRef = (ModelloEventoRiferimento)refIterator.next();
				
	 				// if the reference of a modello is mandatory (at least 1 reference)
					if (modelRef.getMANDATORROWS().compareTo(new IDVariant(0L),true)>0)
					{
			 			ReferenceType v_RT = null;
			 			v_RT = ReferenceType.get( modelRef.getIDTIPORIFERI(), MainFrm, IMDB);
				    
			 			// A reference type that cannot be found is skipped, so the result can be
			 			// shorter than the number of mandatory modello references.
			 			if (v_RT != null) v_MANDREFETYPE.Add(v_RT);	// add mandatory reference type
					}
				}
				// end reference iteration 
		
				return v_MANDREFETYPE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getMandatoryRefTypes" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		}

		// create an unsaved and empty Evento
		public static Evento create(IDVariant idUser, IDVariant idDipendenteAvvio, IDVariant idDipendenteOfDefaultDisposizioneExecutor, IDVariant idModelloEvento, IDVariant startDate, IDVariant idAmbito, IDVariant idTipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB)
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				EventoCreationInput v_ECI = null;
				v_ECI = new EventoCreationInput(MainFrm,IMDB);
			
				v_ECI.setIDUSER( new IDVariant(idUser));
				v_ECI.setIDDIPENAVVIO( new IDVariant(idDipendenteAvvio));
				v_ECI.setDEFIDEXEOFDI( new IDVariant(idDipendenteOfDefaultDisposizioneExecutor));
				v_ECI.setIDMODELEVENT( new IDVariant(idModelloEvento));
				v_ECI.setIDAMBITO( new IDVariant(idAmbito));
				v_ECI.setIDTIPOLOGIA( new IDVariant(idTipologia));
				// 30/12/1899 stands for an empty date: use today instead
				if   (startDate.compareTo(IDL.ToDate(new IDVariant(1899L),new IDVariant(12L),new IDVariant(30L)),true)!=0) v_ECI.setSTARTDATE(new IDVariant( startDate));
				else v_ECI.setSTARTDATE(IDL.Today());
			
				Evento E = null;
				E = new Evento(MainFrm,IMDB);
				E.SetObjTag(new IDVariant("eci") , v_ECI);
				// Trace entry with fixed code 222222 and level 2, written for every created event.
				MainFrm.DTTObj.Add( new IDVariant("create").stringValue(), new IDVariant(222222L).intValue(), new IDVariant(2L).intValue());
				E.Init();

				return E;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "create" , ex);
		
			}

			// reached only after an error inside try-catch		
			return null;	
		} // end create


		// generate, populate and return a default reference of the event for the given reference type, taking id_for_all and the custom reference data from the first matching reference of the modello of the event
		// @ param IDReferenceType: primary key of the reference type
		// @ param rDataInfoMap: map of the custom reference data info, keyed by property code
		// @ returns: generated and populated Riferimento related to the event, null on error
		public Riferimento createDefaultReference(IDVariant IDReferenceType, IDMap rDataInfoMap)
		{
			StringBuffer SQL = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				IDVariant v_IDFOALINFRRT = new IDVariant(0,+1);
				Riferimento v_TEMPLAREFERE = null;
				v_TEMPLAREFERE = new Riferimento(MainFrm,IMDB);
				Riferimento v_DEFAULREFERE = null;
				v_DEFAULREFERE = new Riferimento(MainFrm,IMDB);

				DevTools.RefactoringOpportunity(  new IDVariant(
				"Retrieve the template references. This should be done into the evento creation procedure, not here. Move the code below inside a procedure in the evento creation method. Now i put the code here to make it work for the q2023"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);

				// fetch the references of the modello with the given type
				IDCollection v_TEMPLAREFERE1 = new IDCollection();
				v_TEMPLAREFERE1.Clear();
				v_TEMPLAREFERE1.ClearSort();

				Riferimento refDoc = new Riferimento(MainFrm,IMDB);
				String whereSql;
				// Reads template references of the event's modello. ID_EVENTO holds the modello id
				// here and IS_MODELLO is 'N'; the values pass through IDL.CSql.
				whereSql ="(IS_MODELLO = 'N') and (ID_EVENTO = "+IDL.CSql(this.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO())+") and (ID_EVA_REFERENCE_TYPES = "+IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO())+")";
				refDoc.LoadCollectionBE(v_TEMPLAREFERE1,false,0,whereSql);
			
			
				// take the first reference found, if any
				if  (new IDVariant(v_TEMPLAREFERE1.Count()).compareTo(new IDVariant(0L),true)>0)
				{
					v_TEMPLAREFERE1.MoveFirst();
				
					DevTools.RefactoringOpportunity(  new IDVariant(
				"Probably there could be cases of more references defined in the modello with the same type, with also custom Data. Actually, as it was said in the DM of 25/09/2023, we support only a mandatory reference for every manadatory referece types defined in Modello Evento"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);
				
					v_TEMPLAREFERE = (Riferimento)v_TEMPLAREFERE1.GetAt();
  					v_IDFOALINFRRT = v_TEMPLAREFERE.getIDFORALL();
				}
			
			
				// create a default reference for the edited event
				v_DEFAULREFERE.setIDEVENTO( new IDVariant(this.getIDEVENTO()));
				v_DEFAULREFERE.setIDTIPORIFERI( new IDVariant(IDReferenceType));
				// Only a positive id_for_all brings the linked module description and the custom
				// data; zero leaves the reference bare.
				if  (v_IDFOALINFRRT.compareTo(new IDVariant(0L),true)>0)
				{
					v_DEFAULREFERE.setIDFORALL( new IDVariant(v_IDFOALINFRRT)); // set only for a not zero id_for_all

					// get the module to visualize the for_all description in the Riferimento
			
					DevTools.RefactoringOpportunity(  new IDVariant(
				"As it was designed to force the inde UI to work in our case, we are setting the tag 'descr' to modify the field DESTINATION of the Riferimenti's panel. For the use that we are doing of References, we can create a new class Reference UI that extends the Riferimenti class to have the fields that we want to show in the UI"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);
					IDVariant v_KORDAPP = new IDVariant(0,+1);
				
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append ( "  A.KORD_APP as SOUKORTIPRIF ");
					SQL.append( "from ");
					SQL.append( "  EVA_REFERENCE_TYPES A ");
					SQL.append( "where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO())+") ");
					IDCachedRowSet QV = null;
					QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			
					// fetch kord obj from db
					if ( QV.EOF()==false ) QV.MoveNext();
					if ( QV.EOF()==false ) v_KORDAPP = QV.Get("SOUKORTIPRIF",1);
					QV.Close();
			
					// retrieve the linked module
					MainModule v_MM = null;
					 // A null module throws on the next line, and the method logs and returns
					 // null.
					 v_MM = MainModule.retrieve(v_KORDAPP,v_IDFOALINFRRT,new IDVariant("normalZeroLevels"),MainFrm,IMDB);
				
					// the description is shown as the module label in the riferimenti panel
					v_DEFAULREFERE.SetTag(new IDVariant("descr"), v_MM.getDescription());
					v_DEFAULREFERE.SetObjTag(new IDVariant("module"), v_MM);
				
					// copy the custom reference data from the modello reference
					v_TEMPLAREFERE.loadRDatiPersonalizzati();
			
	 				IDArray v_RDATINFOKEYS = null;
	 				v_RDATINFOKEYS = rDataInfoMap.GetKeys();
			
	 				IDVariant v_KEYSLENGTH = null;
	 				v_KEYSLENGTH = new IDVariant(v_RDATINFOKEYS.Size());
		    
					// Walks every key of rDataInfoMap; empty property codes are skipped.
					for  (IDVariant v_KEYINDEX= new IDVariant(0,+1); v_KEYINDEX.compareTo(v_KEYSLENGTH,true)<0; v_KEYINDEX = IDL.Add(v_KEYINDEX, new IDVariant(1L)))
					{
						IDVariant v_PROPERTYCODE = null; 
						v_PROPERTYCODE = v_RDATINFOKEYS.get_Value(v_KEYINDEX);

						if  (v_PROPERTYCODE.compareTo(new IDVariant(""),true)!=0)
						{
							RefdataInfo v_STORRDATINFO = null;
							v_STORRDATINFO = (RefdataInfo)rDataInfoMap.get_Object( v_PROPERTYCODE);

							IDVariant v_VALRDAPERTEM = null;
							// Value is taken from the template reference, so the default reference
							// starts with the modello's custom data.
							v_VALRDAPERTEM = v_TEMPLAREFERE.getRDatoPersonalizzato(v_STORRDATINFO);
					
					
							IDVariant v_PROPERTINDEX = null;
							// If the code is not a property of Riferimento, the index may be -1,
							// and the outcome depends on SetPropByIndex.
							v_PROPERTINDEX = new IDVariant(v_DEFAULREFERE.GetPropertyIndex(v_PROPERTYCODE.stringValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));
					
							v_DEFAULREFERE.SetPropByIndex(v_PROPERTINDEX.intValue(),v_VALRDAPERTEM);
						}
					}
					// end custom reference data loop
			
				} // end management in case of the reference exists for the same reference type 

				return v_DEFAULREFERE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "createDefaultReference" , ex);
		
			}

			// reached only after an error inside try-catch		
			return null;	
		}


		// Calculation of the visibility and the read-only property of the responsible widget according to the currently logged user
		// The custom privilege Pers1 allows the user to change the responsible
		public int computeResponsabileWidgetProperties()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ;


				IDVariant v_RESPONVISIBL = new IDVariant(0,+1);
				IDVariant v_RESPONREADON = new IDVariant(0,+1);
			
			
				// A null LOGGEDUSER only writes a trace entry; execution goes on and throws at the
				// privilege check, which is logged and returns -1.
				if  (MainFrm.MainFrm.LOGGEDUSER==null) MainFrm.DTTObj.Add(new IDVariant("It is not possible to call computeReponsabileWIdgetProperties if the loggerUser is null").stringValue() , new IDVariant(999L).intValue(), new IDVariant(1L) .intValue());
			
				IDVariant v_ANONSESINPRO = null;
			    v_ANONSESINPRO = new IDVariant(Utente.isAnonymousUtenteLoggedIn(MainFrm,IMDB));
			
				IDVariant v_ISPERSINEVEN = null;
			    v_ISPERSINEVEN = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(14L),new IDVariant("Pers1")));

				
				// true when the modello has a responsible user that is not a function
				IDVariant v_UTREISSEINMO = null;
				// Also reads MODELLEVENTO, so the modello must be loaded before this is called.
				v_UTREISSEINMO = new IDVariant(MODELLEVENTO.getIDUTENTERESP().compareTo(new IDVariant(0L),true)>0 && MODELLEVENTO.getISFUNCTION().equals(new IDVariant("N"),true));
				
				IDVariant v_RESPOFTYPFUN = null;
				v_RESPOFTYPFUN = new IDVariant(this.getIDFUNZIRESPO().compareTo(new IDVariant(0L),true)>0);
				if (v_RESPOFTYPFUN.booleanValue()) // the responsible is a function
				{
					Funzione F = null;
					F = Funzione.getFromDB(this.getIDFUNZIRESPO(), new IDVariant("quickLoad"), MainFrm, IMDB);
					
					IDVariant v_FUHAONONACME = null;
					// Exactly one active member; zero or two members both count as false.
					v_FUHAONONACME = new IDVariant(F.getActiveMemmbersCount().equals(new IDVariant(1L),true)); // the function has exactly one active member
					
					 
					v_RESPONVISIBL = new IDVariant(-1L);
					v_RESPONREADON = new IDVariant(0L); // by default readonly is off
					
					// With a function responsible, the field is visible and editable by default;
					// it is hidden for an anonymous session and read-only for a logged user when
					// the function has a single active member.
					if (v_ANONSESINPRO.booleanValue())
					{
						if (v_FUHAONONACME.booleanValue())
						{		
							v_RESPONVISIBL = new IDVariant(0L);
							v_RESPONREADON = new IDVariant(0L);
						}
					}
					else
					{
						if (v_FUHAONONACME.booleanValue())
						{
							v_RESPONVISIBL = new IDVariant(-1L); // field visible
							v_RESPONREADON = new IDVariant(-1L); // field readonly
						}
					}	
				}
				else // the responsible is not a function
				{
					v_RESPONVISIBL =new IDVariant(-1L); // field visible
					v_RESPONREADON =new IDVariant(0L); // field not readonly
					
					if (v_ANONSESINPRO.booleanValue()) 
					{
						MainFrm.DTTObj.Add(new IDVariant("This case is even not possible because anonyous cannot be set in URLToken if the modello has no responsible").stringValue() , new IDVariant(999L).intValue() , new IDVariant(3L)  .intValue());
						v_RESPONVISIBL = new IDVariant(0L);
					}
					else
					{
						IDVariant v_ALLOCHANRESP = null;
						// Reduces to: can change when the user has Pers1 or the modello has no
						// non-function responsible user.
						v_ALLOCHANRESP = new IDVariant(v_ISPERSINEVEN.booleanValue()==true || ( !(v_ISPERSINEVEN.booleanValue()==true) && !(v_UTREISSEINMO.booleanValue()==true)));
						v_RESPONVISIBL =	new IDVariant(-1L); // field visible
						v_RESPONREADON = new IDVariant( !v_ALLOCHANRESP.booleanValue()); // readonly unless the responsible can be changed
					}

				}
				// The widget flags use -1 for true and 0 for false.
				this.setRESPWIDGVISI(new IDVariant( v_RESPONVISIBL));
				this.setRESPWIDGREAD(new IDVariant( v_RESPONREADON));
		
				return 0;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "computeResponsabileWidgetProperties" , ex);
		
			}

			// reached only after an error inside try-catch
			return -1;
		} // end computeResponsabileWidgetProperties



	}
