package sseng;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import bravadex.HelpScreen;
import unnamed.Screen;

/**
 * The full-screen game canvas. It paints the current screen, hands it the keys, and ticks it on
 * its own thread, waiting the milliseconds each tick returns.
 */
public final class DisplayManager extends Canvas implements Runnable {
  public static Screen screen;
  boolean running = true;

  public DisplayManager() {
    setFullScreenMode(true);
    Display.screenWidth = getWidth();
    Display.screenHeight = getHeight();
  }

  public static void setScreen(Screen next) {
    screen = next;
  }

  protected void paint(Graphics g) {
    screen.drawScreen(g);
  }

  protected void keyPressed(int keyCode) {
    screen.handleKey(keyCode);
    repaint();
  }

  protected void keyReleased(int keyCode) {
    // The help pages light the arrow of a held key only while it is down.
    if (screen instanceof HelpScreen) {
      ((HelpScreen) screen).resetKey();
      repaint();
    }
  }

  public void run() {
    while (running) {
      int delay = screen.tick();
      // Each tick is drawn before the next, so a screen that acts on a tick count sees it drawn.
      repaint();
      serviceRepaints();
      try {
        Thread.sleep(delay);
      } catch (InterruptedException ex) {
        ex.printStackTrace();
      }
    }
  }
}
