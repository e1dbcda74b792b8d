/*
 * Plays the game flow in the emulator: new game, continue, stage intros, the dance stage, the high
 * score and the music setting. saveAndRestart writes progress straight into SaveData and restarts
 * so startApp loads it; startStage confirms an intro and waits for the PlayScreen; play watches
 * the stage's front arrow and presses at most one key per arrow while it is in the centre area.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

import bravadex.GameState;
import bravadex.HighScoreScreen;
import bravadex.IntroScreen;
import bravadex.UiStrings;
import sseng.GameTest;

public class GameFlowTest extends GameTest {
  // Left, up, right and down, the directions of PlayScreen.
  private static final int[] KEYS = { -3, -1, -4, -2 };
  /**
   * The question the menu draws when a new game is chosen with progress saved.
   */
  private static final String NEW_GAME_QUESTION = "Cho dù để bắt đầu một trò chơi mới?";

  private static void saveAndRestart(int level, int score) {
    SaveData.saveLevel(level);
    SaveData.saveScore(score);
    // Restart keeps the emulator's in-memory record stores, so the new MIDlet loads these values.
    restart();
  }

  // Confirms the intro and waits for the stage.
  private static PlayScreen startStage() throws InterruptedException {
    press(-6);
    assertTrue(draw().shows(UiStrings.waitMessage));
    // waitFor polls up to 5 s for the stage to become the current screen.
    waitFor(PlayScreen.class, 5000);
    return (PlayScreen) screen();
  }

  // Answers each arrow as it reaches the centre area: with its own key, or when right is false
  // with another key for every other arrow and none for the rest.
  private static void play(PlayScreen stage, boolean right) throws InterruptedException {
    // The last front index a key was pressed for, so an arrow that stays in the area over several
    // polls gets one key only; the loop gives up after 20 s.
    int answered = -1;
    long end = System.currentTimeMillis() + 20000;
    while (screen() == stage && System.currentTimeMillis() < end) {
      int front = stage.front;
      if (front != answered && front < PlayScreen.RUN_LENGTH && stage.frontInArea()) {
        int direction = stage.directions[front];
        if (right) {
          press(KEYS[direction]);
        } else if (front % 2 == 0) {
          // (direction + 1) % 4 always differs, e.g. down (3) is answered with left (0); odd
          // arrows slide past, so no arrow is hit and the stage fails with score 0.
          press(KEYS[(direction + 1) % 4]);
        }
        answered = front;
      }
      Thread.sleep(2);
    }
  }

  @Test
  public void newGameWithoutProgressOpensTheFirstIntro() {
    press(-5);
    assertTrue(screen() instanceof IntroScreen);
    GameTest.Frame frame = draw();
    assertTrue(frame.shows(UiStrings.firstMessage));
    assertTrue(frame.shows(UiStrings.confirmLabel));
  }

  @Test
  public void newGameWithProgressAsksAndResets() {
    // With level 2 saved, New game asks first; -7 dismisses the question and stays on the menu.
    saveAndRestart(2, 50);
    press(-5);
    assertTrue(screen() instanceof MainMenu);
    assertTrue(draw().shows(NEW_GAME_QUESTION));
    press(-7);
    assertFalse(draw().shows(NEW_GAME_QUESTION));
    // '5' confirms here too, bringing the question back.
    press('5');
    // The cursor moves behind the question; confirming still opens the first intro.
    press(-2);
    press(-2);
    // -6 answers yes: level and score go back to 0 both in GameState and in the store.
    press(-6);
    assertTrue(screen() instanceof IntroScreen);
    assertEquals(0, GameState.level);
    assertEquals(0, GameState.score);
    assertEquals(0, SaveData.loadLevel());
    assertEquals(0, SaveData.loadScore());
  }

  @Test
  public void continueOpensTheSavedStageAfterRestart() {
    saveAndRestart(2, 50);
    // The second entry continues; level 2 opens the third intro message.
    press(-2);
    press(-5);
    assertTrue(screen() instanceof IntroScreen);
    assertTrue(draw().shows(UiStrings.thirdMessage));
  }

  @Test
  public void introStartsTheStageWithItsSongOrGoesBack() throws InterruptedException {
    press(-5);
    // -7 leaves the intro for the menu without starting a stage.
    press(-7);
    assertTrue(screen() instanceof MainMenu);
    press(-5);
    PlayScreen stage = startStage();
    // Stage 0 plays "Flying", and with music on the constructor started its player.
    assertEquals("Flying", GameState.songName);
    assertTrue(draw().shows("Flying"));
    assertEquals(Player.STARTED, stage.player.getState());
    press(-7);
    assertTrue(screen() instanceof MainMenu);
    // Leaving with -7 calls stopSong, which closes the player.
    assertEquals(Player.CLOSED, stage.player.getState());
  }

  @Test
  public void passedStageSavesAndOpensTheNextIntro() throws InterruptedException {
    press(-5);
    PlayScreen stage = startStage();
    // Right answers give up to 12 hits; 9 or more pass, so level 0 becomes 1 and the score is at
    // least 90.
    play(stage, true);
    waitFor(IntroScreen.class, 1000);
    assertTrue(draw().shows(UiStrings.secondMessage));
    assertEquals(1, GameState.level);
    assertTrue(GameState.score >= PlayScreen.CHECKPOINT * 10);
    assertEquals(1, SaveData.loadLevel());
    assertEquals(GameState.score, SaveData.loadScore());
    assertEquals(Player.CLOSED, stage.player.getState());
  }

  @Test
  public void failedStageShowsTheHighScore() throws InterruptedException {
    press(-5);
    play(startStage(), false);
    waitFor(HighScoreScreen.class, 1000);
    // With no hits the level stays 0 and nothing is added to the score.
    assertEquals(0, GameState.level);
    assertEquals(0, GameState.score);
  }

  @Test
  public void passingTheLastStageKeepsItsLevel() throws InterruptedException {
    // At level 5 a passed stage does not raise the level, so it ends on the high score and 5 is
    // saved again; this stage plays "Dirrty".
    saveAndRestart(5, 0);
    press(-2);
    press(-5);
    assertTrue(draw().shows(UiStrings.sixthMessage));
    PlayScreen stage = startStage();
    assertEquals("Dirrty", GameState.songName);
    play(stage, true);
    waitFor(HighScoreScreen.class, 1000);
    assertEquals(5, SaveData.loadLevel());
  }

  @Test
  public void highScoreShowsTheSavedScore() {
    saveAndRestart(0, 70);
    // Two downs reach the third entry, the high score screen.
    press(-2);
    press(-2);
    press(-5);
    assertTrue(screen() instanceof HighScoreScreen);
    GameTest.Frame frame = draw();
    assertTrue(frame.shows(UiStrings.topLabel));
    assertTrue(frame.shows("70"));
    press(-7);
    assertTrue(screen() instanceof MainMenu);
  }

  @Test
  public void noSongWhenMusicIsOff() throws InterruptedException {
    // Two ups wrap to the music entry; after -6 turns music off and -7 returns to the same menu,
    // two downs wrap from music through exit to New game.
    press(-1);
    press(-1);
    press(-5);
    press(-6);
    press(-7);
    press(-2);
    press(-2);
    press(-5);
    // With music off the PlayScreen constructor creates no player.
    assertNull(startStage().player);
  }
}
