package ValleRio;

/**
 * Callbacks an object that draws on several sources implements so changes and loading are passed
 * to the view and the data flow; each returns an int status.
 */
public interface IMultiSourceResponsible {

        //override this method if you want that changes on source are updated to view when record selection change
	public int UpdateResponsiblePropertiesEndTransactionHandler();
         //override if dataflow must be notified that a new object multisource has been loaded
	public int MultiSourceResponsibleCreationHandler();
        //this method must be called if you know that you loaded a set of responsible and you must call afeterloadresponsiblecreation
        //method of you responsible 
    public int AfterLoadMultiSourceResponsibleCreation();
}
