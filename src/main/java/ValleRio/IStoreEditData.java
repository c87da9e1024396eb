package ValleRio;

/**
 * A document that stamps its last modifying user and time itself, before it is saved.
 */
public interface IStoreEditData {
  /**
   * Runs before the save, so the stamped user and time are written with the row.
   */
  int PerformStoringOfEditData();
}
