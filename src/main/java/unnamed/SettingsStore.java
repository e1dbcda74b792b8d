package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The music setting, one byte in an RMS record store. Open it, write or read, then close it.
 */
public final class SettingsStore {
  private static RecordStore store;

  public static boolean open() {
    try {
      store = RecordStore.openRecordStore("settings", true);
      return true;
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
      return false;
    }
  }

  public static void write(byte value) {
    try {
      byte[] data = new byte[] { value };
      if (store.getNumRecords() == 0) {
        store.addRecord(data, 0, 1);
      } else {
        store.setRecord(1, data, 0, 1);
      }
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
    }
  }

  // The stored byte, or -1 when nothing is stored yet.
  public static int read() {
    try {
      if (store.getNumRecords() > 0) {
        return store.getRecord(1)[0];
      }
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
    }
    return -1;
  }

  public static void close() {
    try {
      store.closeRecordStore();
    } catch (RecordStoreException ex) {
      ex.printStackTrace();
    }
  }
}
