/*
 * Keeps the level and score as decimal text in two records of the "progress" store. Every call
 * opens the store, which adds zero records until there are two, does one read or write, then
 * closes it, so no handle is held between calls. Store errors are printed; a failed read gives 0.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Progress kept in an RMS record store: record 1 holds the level, record 2 the score.
 */
public final class SaveData {
  private static final String STORE_NAME = "progress";

  public static boolean isAvailable() {
    try {
      // Opening also creates the store and its two records, so true means later reads and writes
      // find records 1 and 2.
      open().closeRecordStore();
      return true;
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
      return false;
    }
  }

  public static void saveLevel(int level) {
    write(1, level);
  }

  public static void saveScore(int score) {
    write(2, score);
  }

  public static int loadLevel() {
    return read(1);
  }

  public static int loadScore() {
    return read(2);
  }

  // A new store gets both records at 0, so they can be set and read by id.
  private static RecordStore open() throws RecordStoreException {
    RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
    byte[] zero = "0".getBytes();
    // In a new store addRecord hands out ids 1 and 2, the ids the level and score use.
    while (store.getNumRecords() < 2) {
      store.addRecord(zero, 0, zero.length);
    }
    return store;
  }

  private static void write(int recordId, int value) {
    try {
      RecordStore store = open();
      byte[] data = String.valueOf(value).getBytes();
      store.setRecord(recordId, data, 0, data.length);
      store.closeRecordStore();
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
    }
  }

  private static int read(int recordId) {
    try {
      RecordStore store = open();
      // A stored "50" is read back as the int 50.
      int value = Integer.parseInt(new String(store.getRecord(recordId)));
      store.closeRecordStore();
      return value;
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
      return 0;
    }
  }
}
