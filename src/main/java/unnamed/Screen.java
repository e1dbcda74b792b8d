package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game. The canvas draws it, hands it the keys, and calls tick once a frame.
 */
public abstract class Screen {
  public abstract void drawScreen(Graphics g);

  public abstract void handleKey(int keyCode);

  // Advances the screen by one frame and returns the delay in ms before the next.
  public int tick() {
    return 50;
  }
}
