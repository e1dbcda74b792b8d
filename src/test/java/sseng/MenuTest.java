/*
 * Checks the main menu as the MIDlet starts it: the canvas is current, labels are set, eight
 * strings are drawn, the butterfly's sprite frames run in a set order, and the cursor wraps at
 * both ends.
 */
package sseng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bravadex.ExitScreen;
import bravadex.IntroScreen;
import bravadex.UiStrings;
import unnamed.MainMenu;

public class MenuTest extends GameTest {
  private static final int BUTTERFLY = 0xff80c0;

  @Test
  public void startShowsTheMenuWithItsCursor() {
    assertTrue(javax.microedition.lcdui.Display.getDisplay(Midlet.instance).getCurrent() instanceof DisplayManager);
    assertTrue(screen() instanceof MainMenu);
    assertFalse("labels initialised", UiStrings.firstMessage.length() == 0);
    Frame frame = draw();
    assertEquals(8, frame.texts());
    assertTrue(frame.shows("Thoa\u0301t"));
    // The cursor sits beside the first entry, which starts at y 55.
    assertEquals(BUTTERFLY, frame.pixel(5, 60));
    assertFalse(BUTTERFLY == frame.pixel(5, 90));
  }

  @Test
  public void butterflyFramesCycleBackToTheFirst() {
    MainMenu menu = new MainMenu();
    // Source x given to drawRegion after each tick, in 20-pixel steps; after eight ticks it is
    // back at 0.
    int[] expected = { 0, 0, 20, 20, 40, 40, 40, 0 };
    for (int i = 0; i < expected.length; i++) {
      menu.tick();
      // A new Frame per tick, since regionX keeps only the last drawRegion call.
      Frame frame = new Frame();
      menu.drawScreen(frame);
      assertEquals("after tick " + (i + 1), expected[i], frame.regionX);
    }
  }

  @Test
  public void cursorWrapsBetweenFirstAndLastEntry() {
    press(-1);
    press(-5);
    assertTrue(screen() instanceof ExitScreen);
    press(-7);
    // The back key built a new menu with the cursor on the first entry; '2' wraps up to the last
    // and '8' down to the first, which opens an intro.
    press('2');
    press('8');
    press(-5);
    assertTrue(screen() instanceof IntroScreen);
  }
}
