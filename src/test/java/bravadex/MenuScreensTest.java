/*
 * Works the menu's other screens through the emulator: each test starts on the main menu, picks an
 * entry with open, then checks drawn text, pixel colours and the screen reached after keys. A
 * listener on MicroEmulator's message channel gathers message text so the platformRequest test can
 * look for the address.
 */
package bravadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import sseng.GameTest;
import sseng.Midlet;
import sseng.SoundSettings;
import unnamed.MainMenu;

public class MenuScreensTest extends GameTest {
  /**
   * A help page arrow's colour at rest and while its key is held down.
   */
  private static final int ARROW = 0x2060c0;
  private static final int ARROW_LIT = 0xa0d0ff;
  private static final int ITEM2 = 0x00a040;
  private static final int YELLOW = 0xffff00;
  private static final StringBuffer messages = new StringBuffer();

  static {
    // Registered once when the class loads, so messages from every test collect here; the test
    // that reads it clears it first.
    Message.addListener(new MessageListener() {
      public void showMessage(int level, String title, String text, Throwable throwable) {
        messages.append(text);
      }
    });
  }

  // Moves the cursor down from the first entry and confirms.
  private static void open(int entry) {
    for (int i = 0; i < entry; i++) {
      press(-2);
    }
    // -2 moves one entry down and -5 confirms, so open(3) picks the fourth entry.
    press(-5);
  }

  @Test
  public void aboutPagesWrapAndLightTheHeldArrow() {
    open(3);
    assertTrue(screen() instanceof HelpScreen);
    GameTest.Frame frame = draw();
    assertTrue(frame.shows("Dancing angel"));
    assertTrue(frame.shows("/3"));
    // Holding left moves from page 1 back to page 3 of 3 and lights the left arrow, sampled at x
    // 38; the arrow near the right edge keeps its rest colour.
    keyDown(-3);
    frame = draw();
    assertTrue(frame.shows("3"));
    assertEquals(ARROW_LIT, frame.pixel(38, 15));
    assertEquals(ARROW, frame.pixel(sseng.Display.screenWidth - 38, 15));
    // The release reaches DisplayManager.keyReleased, which calls resetKey, so the arrow goes back
    // to its rest colour.
    keyUp(-3);
    assertEquals(ARROW, draw().pixel(38, 15));
    // Right wraps from page 3 to 1; then '6', '6', '4' step forward twice and back once, ending on
    // page 2.
    press(-4);
    assertTrue(draw().shows("1"));
    press('6');
    press('6');
    press('4');
    assertTrue(draw().shows("2"));
    press(-7);
    assertTrue(screen() instanceof MainMenu);
  }

  @Test
  public void helpHasEightPagesWithHeadingsAndIcons() {
    open(4);
    GameTest.Frame frame = draw();
    assertTrue(frame.shows("/8"));
    // colourOf gives the colour that was set when this heading was drawn.
    assertEquals(YELLOW, frame.colourOf("Phi\u0301m h\u00e0nh \u0111\u1ed9ng:"));
    // Left wraps from page 1 to 8, '4' steps back to 7, and two rights go through 8 and wrap to 1.
    press(-3);
    assertTrue(draw().shows("8"));
    press('4');
    frame = draw();
    assertTrue(frame.shows("7"));
    assertEquals(ITEM2, frame.pixel(5, 55));
    press(-4);
    press(-4);
    assertTrue(draw().shows("1"));
  }

  @Test
  public void moreGamesAsksThePhoneToOpenTheSite() throws InterruptedException {
    open(5);
    assertTrue(screen() instanceof MoreGamesScreen);
    assertTrue(draw().shows(UiStrings.disclaimerLabel));
    messages.setLength(0);
    press(-6);
    // The message may come from another thread, so this polls up to 100 times at 10 ms.
    for (int i = 0; i < 100 && messages.indexOf("http://www.game-site.example") < 0; i++) {
      Thread.sleep(10);
    }
    assertTrue(messages.toString(), messages.indexOf("http://www.game-site.example") >= 0);
    press(-7);
    assertTrue(screen() instanceof MainMenu);
  }

  @Test
  public void musicSettingIsStoredAndReadBack() {
    MainMenu menu = (MainMenu) screen();
    open(6);
    assertTrue(draw().shows("\u00c2m nh\u1ea1c m\u1edf"));
    // -6 turns music off; -7 then returns to the very same MainMenu object, not a new one.
    press(-6);
    assertTrue(draw().shows("Music off"));
    assertFalse(SoundSettings.musicEnabled);
    press(-7);
    assertSame(menu, screen());
    // The restarted MIDlet reads the stored byte again, so music stays off and musicSetting is 0.
    restart();
    assertFalse(SoundSettings.musicEnabled);
    assertEquals(0, MainMenu.musicSetting);
    open(6);
    assertTrue(draw().shows("Music off"));
  }

  @Test
  public void exitAsksThenEndsTheMidlet() throws InterruptedException {
    Midlet midlet = Midlet.instance;
    open(7);
    assertTrue(draw().shows(UiStrings.quitLabel));
    press(-7);
    assertTrue(screen() instanceof MainMenu);
    // Up from the first entry wraps to the last one, the exit screen.
    press(-1);
    press(-5);
    // The MIDlet's display stops with it, so the key is not followed by a wait on its events.
    MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(-6);
    // Polls up to about one second for the emulator to drop the ended MIDlet.
    for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
      Thread.sleep(10);
    }
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
