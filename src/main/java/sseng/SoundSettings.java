package sseng;

/**
 * The player's music choice: on until the music screen turns it off; read back at start.
 */
public final class SoundSettings {
  public static boolean musicEnabled = true;
}
