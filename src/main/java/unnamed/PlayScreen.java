package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import bravadex.GameState;
import bravadex.HighScoreScreen;
import bravadex.IntroScreen;
import bravadex.UiStrings;
import sseng.Display;
import sseng.DisplayManager;
import sseng.SoundSettings;

/**
 * The dance stage for GameState.songName. A run of arrows slides in from the right toward the
 * centre area, faster on each higher level. The matching direction key while the front arrow is in
 * the area is a hit worth 10 points; a wrong key there, or an arrow that slides past, is a miss.
 * CHECKPOINT hits pass the stage.
 */
public final class PlayScreen extends Screen {
  static final int RUN_LENGTH = 12;
  static final int CHECKPOINT = 9;
  private static final int SPACING = 32;
  // Half the width of the centre area.
  private static final int AREA = 14;
  // Directions 0 to 3 are left, up, right and down. The art points left.
  private static final int[] TRANSFORMS = { Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_MIRROR,
      Sprite.TRANS_ROT270 };

  int[] directions = new int[RUN_LENGTH];
  int front;
  private int hits;
  private int travelled;
  private Image arrow;
  Player player;

  public PlayScreen() {
    Random random = new Random();
    for (int i = 0; i < RUN_LENGTH; i++) {
      directions[i] = random.nextInt(4);
    }
    try {
      arrow = Image.createImage("/setting/s2.png");
      if (SoundSettings.musicEnabled) {
        player = Manager.createPlayer(getClass().getResourceAsStream("/" + GameState.songName + ".mid"),
            "audio/midi");
        player.setLoopCount(-1);
        player.start();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // The centre x of arrow i; the run starts at the right edge.
  private int arrowX(int i) {
    return Display.screenWidth + i * SPACING - travelled;
  }

  boolean frontInArea() {
    return front < RUN_LENGTH && Math.abs(arrowX(front) - Display.screenWidth / 2) <= AREA;
  }

  public final synchronized int tick() {
    travelled += 3 + GameState.level;
    if (front < RUN_LENGTH && arrowX(front) < Display.screenWidth / 2 - AREA) {
      front++;
      endIfDone();
    }
    return 30;
  }

  public final synchronized void handleKey(int keyCode) {
    int direction = -1;
    switch (keyCode) {
      case -3:
      case '4':
        direction = 0;
        break;
      case -1:
      case '2':
        direction = 1;
        break;
      case -4:
      case '6':
        direction = 2;
        break;
      case -2:
      case '8':
        direction = 3;
        break;
      case -7:
        stopSong();
        DisplayManager.setScreen(new MainMenu());
        return;
    }
    if (direction < 0 || !frontInArea()) {
      return;
    }
    if (direction == directions[front]) {
      hits++;
      GameState.score += 10;
    }
    front++;
    endIfDone();
  }

  // After the last arrow: save, then the next stage's intro when the checkpoint is reached below
  // the last stage, else the high score.
  private void endIfDone() {
    if (front < RUN_LENGTH) {
      return;
    }
    stopSong();
    Screen next;
    if (hits >= CHECKPOINT && GameState.level < 5) {
      GameState.level++;
      next = new IntroScreen();
    } else {
      next = new HighScoreScreen();
    }
    SaveData.saveLevel(GameState.level);
    SaveData.saveScore(GameState.score);
    DisplayManager.setScreen(next);
  }

  private void stopSong() {
    if (player != null) {
      player.close();
    }
  }

  public final void drawScreen(Graphics g) {
    int centerX = Display.screenWidth / 2;
    int centerY = Display.screenHeight / 2;
    g.setFont(Display.font);
    g.setColor(0x000000);
    g.fillRect(0, 0, Display.screenWidth, Display.screenHeight);
    g.setColor(0x404080);
    g.fillRect(centerX - AREA - 8, centerY - 9, 2 * AREA + 16, 18);
    // Anchor 3 is HCENTER|VCENTER.
    for (int i = front; i < RUN_LENGTH && arrowX(i) < Display.screenWidth + SPACING; i++) {
      g.drawRegion(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(), TRANSFORMS[directions[i]], arrowX(i),
          centerY, 3);
    }
    g.setColor(0xffffff);
    g.drawString(GameState.songName, centerX, 5, 17);
    g.drawString(GameState.score + "", centerX, 20, 17);
    g.drawString(UiStrings.backLabel, Display.screenWidth, Display.screenHeight - 2, 40);
  }
}
