package sseng;

import javax.microedition.midlet.MIDlet;

import bravadex.GameState;
import bravadex.UiStrings;
import unnamed.MainMenu;
import unnamed.SaveData;
import unnamed.SettingsStore;

/**
 * The MIDlet the phone starts: labels first, then the stored music setting and progress, then the
 * main menu on the game canvas.
 */
public final class Midlet extends MIDlet {
  public static Midlet instance;
  private DisplayManager canvas;

  public Midlet() {
    instance = this;
  }

  protected void startApp() {
    UiStrings.initLabels();
    if (SettingsStore.open()) {
      // Nothing stored yet reads as -1, which leaves music on.
      SoundSettings.musicEnabled = SettingsStore.read() != 0;
      SettingsStore.close();
    }
    GameState.level = SaveData.loadLevel();
    GameState.score = SaveData.loadScore();
    canvas = new DisplayManager();
    DisplayManager.setScreen(new MainMenu());
    javax.microedition.lcdui.Display.getDisplay(this).setCurrent(canvas);
    new Thread(canvas).start();
  }

  protected void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
    canvas.running = false;
  }

  public static void refresh() {
    instance.canvas.repaint();
  }
}
