package ValleRio;

import com.progamma.IDVariant;

/**
 * A main record of a module (event, article, customer, ...): its id, its module kord, its type id
 * and its description.
 */
public interface IMainModule {
	/**
	 * The id of the record inside its own module.
	 */
	IDVariant getMainID();

	/**
	 * The kord of the module the record belongs to.
	 */
	IDVariant getKordApp();

	IDVariant getTypeID();

	IDVariant getDescription();
}
