package sseng;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import unnamed.Screen;

/**
 * Starts the MIDlet in MicroEmulator's headless emulator before each test, and works it as a player
 * does: keys go through the emulator's display, frames are drawn by the current screen.
 */
public abstract class GameTest {
  @Before
  public void startMidlet() {
    Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "sseng.Midlet" });
    onEventThread(null);
  }

  // Starts the MIDlet again in the same emulator, which keeps its record stores.
  protected static void restart() {
    ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
    onEventThread(null);
  }

  protected static Screen screen() {
    return DisplayManager.screen;
  }

  protected static void press(int key) {
    DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
    display.keyPressed(key);
    display.keyReleased(key);
    onEventThread(null);
  }

  protected static void keyDown(int key) {
    MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
    onEventThread(null);
  }

  protected static void keyUp(int key) {
    MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(key);
    onEventThread(null);
  }

  // Draws the current screen on the event thread, as the canvas does.
  protected static Frame draw() {
    final Frame frame = new Frame();
    onEventThread(new Runnable() {
      public void run() {
        screen().drawScreen(frame);
      }
    });
    return frame;
  }

  protected static void waitFor(Class screenClass, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (!screenClass.isInstance(screen()) && System.currentTimeMillis() < end) {
      Thread.sleep(5);
    }
    assertTrue("expected " + screenClass.getName() + ", got " + screen(), screenClass.isInstance(screen()));
  }

  // Runs the task after every event already queued, on the emulator's event thread.
  private static void onEventThread(final Runnable task) {
    final CountDownLatch done = new CountDownLatch(1);
    javax.microedition.lcdui.Display.getDisplay(Midlet.instance).callSerially(new Runnable() {
      public void run() {
        if (task != null) {
          task.run();
        }
        done.countDown();
      }
    });
    try {
      assertTrue(done.await(5, TimeUnit.SECONDS));
    } catch (InterruptedException ex) {
      throw new RuntimeException(ex);
    }
  }

  /** A frame of the canvas's size that keeps each string drawn with its colour. */
  public static final class Frame extends Graphics {
    private final Image image = Image.createImage(Display.screenWidth, Display.screenHeight);
    private final Graphics graphics = image.getGraphics();
    private final Map<String, Integer> colours = new HashMap<String, Integer>();
    private int colour;
    public int regionX = -1;

    public void setFont(Font font) {
      graphics.setFont(font);
    }

    public void setColor(int rgb) {
      colour = rgb;
      graphics.setColor(rgb);
    }

    public void fillRect(int x, int y, int width, int height) {
      graphics.fillRect(x, y, width, height);
    }

    public void drawImage(Image image, int x, int y, int anchor) {
      graphics.drawImage(image, x, y, anchor);
    }

    public void drawString(String text, int x, int y, int anchor) {
      colours.put(text, Integer.valueOf(colour));
      graphics.drawString(text, x, y, anchor);
    }

    public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y,
        int anchor) {
      regionX = srcX;
      graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public boolean shows(String text) {
      return colours.containsKey(text);
    }

    public int colourOf(String text) {
      return colours.get(text).intValue();
    }

    public int texts() {
      return colours.size();
    }

    public int pixel(int x, int y) {
      int[] rgb = new int[1];
      image.getRGB(rgb, 0, 1, x, y, 1, 1);
      return rgb[0] & 0xffffff;
    }
  }
}
