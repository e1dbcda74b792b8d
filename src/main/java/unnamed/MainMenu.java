/*
 * Shows the game's title menu: a background, eight text entries and an animated butterfly cursor
 * beside the selected one. The display loop calls tick to pick the cursor's frame and drawScreen
 * to paint. handleKey moves the selection and switches screens through DisplayManager. A
 * confirmNewGame flag, shared by drawing and key handling, adds a step before a new game can erase
 * a saved level, and startGame picks a song from GameState.level before opening PlayScreen.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import bravadex.ExitScreen;
import bravadex.GameState;
import bravadex.HelpScreen;
import bravadex.HighScoreScreen;
import bravadex.IntroScreen;
import bravadex.MoreGamesScreen;
import bravadex.MusicToggleScreen;
import bravadex.UiStrings;
import sseng.Display;
import sseng.DisplayManager;
import sseng.Midlet;
import sseng.SoundSettings;

public final class MainMenu extends Screen {
  /**
   * Handling is by position, not text: index 0 starts a new game, 1 continues, 2 opens high
   * scores, 3 and 4 open HelpScreen pages 1 and 2, 5 opens more games, 6 toggles music and 7
   * exits.
   */
  private String[] menuItems = new String[] { "Tro\u0300 Ch\u01a1i m\u01a1\u0301i", "Để tiếp tục trò chơi",
      "\u0110i\u00ea\u0309m Cao", "Gi\u01a1\u0301i Thi\u00ea\u0323u", "Tr\u01a1\u0323 Giu\u0301p",
      "Thêm Trò chơi", "Ca\u0300i \u0111\u0103\u0323t", "Thoa\u0301t" };
  public static boolean enabled = false;
  private boolean confirmNewGame = false;
  public static int musicSetting;
  private Image background;
  private Image butterfly;

  private int frameWidth;
  private int frameHeight;
  private int itemSpacing = 13;

  private int menuX;
  private int menuY;
  private int selectedIndex;
  private int frame;

  public MainMenu() {
    try {
      this.background = Image.createImage("/back.jpg");
      butterfly = Image.createImage("/butterfly.png");
      // The butterfly image holds three frames side by side, which tick selects as frame 0 to 2.
      // The menu text starts one frame width in, so it sits to the right of the cursor.
      this.frameWidth = butterfly.getWidth() / 3;
      this.frameHeight = butterfly.getHeight();
      this.menuX = this.frameWidth;
      this.menuY = 55;
      this.selectedIndex = 0;
      // musicSetting copies the sound flag as 0 for off or 1 for on.
      if (!SoundSettings.musicEnabled) {
        musicSetting = 0;
      } else {
        musicSetting = 1;
      }
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }

  public final void drawScreen(Graphics g) {
    g.setFont(Display.font);
    // Anchor 20 is TOP|LEFT, so the image's corner is placed at the given point.
    g.drawImage(this.background, 0, 0, 20);

    // Butterfly cursor next to the selected menu entry
    g.drawRegion(this.butterfly, this.frame * this.frameWidth, 0, this.frameWidth, this.frameHeight, Sprite.TRANS_NONE, -1,
        menuY + (selectedIndex * itemSpacing), 20);
    try {
      for (int index = 0; index < this.menuItems.length; index++) {
        // Only the entry equal to this literal is drawn in red; all others are green.
        if (this.menuItems[index].equals("Thêm Trò chơi")) {
          g.setColor(0xff0000);
        } else {
          g.setColor(0x00ff00);
        }
        g.drawString(this.menuItems[index], this.menuX, this.menuY + index * itemSpacing, 0);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // The prompt is drawn last so its black fill hides the menu. The anchors are 17 for
    // TOP|HCENTER, 36 for BOTTOM|LEFT and 40 for BOTTOM|RIGHT.
    if (confirmNewGame) {
      g.setColor(0);
      g.fillRect(0, 0, Display.screenWidth, Display.screenHeight);
      g.setColor(0xffff00);
      g.drawString("Cho dù để bắt đầu một trò chơi mới?", Display.screenWidth / 2, Display.screenHeight / 2, 17);
      g.setColor(0xffffff);
      g.drawString(UiStrings.confirmLabel, 0, Display.screenHeight - 2, 36);
      g.drawString(UiStrings.backLabel, Display.screenWidth, Display.screenHeight - 2, 40);
    }
  }

  public final void handleKey(int keyCode) {
    switch (keyCode) {
      // Keys -1 and '2' move up and keys -2 and '8' move down. Both wrap around the range 0 to 7,
      // which matches the eight entries.
      case -1:
      case '2':
        selectedIndex--;
        if (selectedIndex < 0) {
          selectedIndex = 7;
          return;
        }
        break;

      case -2:
      case '8':
        selectedIndex++;
        if (selectedIndex > 7) {
          selectedIndex = 0;
          return;
        }
        break;

      case -6:
      case -5:
      case '5':
        // When the prompt is open, the select keys confirm it. Level and score are reset to 0 and
        // saved when storage is available, so "continue" then starts from the beginning.
        if (confirmNewGame) {
          GameState.level = 0;
          GameState.score = 0;
          if (SaveData.isAvailable()) {
            SaveData.saveLevel(GameState.level);
            SaveData.saveScore(GameState.score);
          }
          DisplayManager.setScreen(new IntroScreen());
          confirmNewGame = false;
          return;
        }
        switch (selectedIndex) {
          case 0:
            // With level 0 there is no progress to lose, so the game starts right away. Otherwise
            // the prompt opens first.
            if (GameState.level == 0) {
              DisplayManager.setScreen(new IntroScreen());
              return;
            } else {
              confirmNewGame = true;
              return;
            }

          case 1:
            // GameState is left as it is, so play resumes at the stored level.
            DisplayManager.setScreen(new IntroScreen());
            return;

          case 2:
            DisplayManager.setScreen(new HighScoreScreen());
            return;

          case 3:
            DisplayManager.setScreen(new HelpScreen(1));
            return;

          case 4:
            DisplayManager.setScreen(new HelpScreen(2));
            return;

          case 5:
            DisplayManager.setScreen(new MoreGamesScreen());
            return;

          case 6:
            MusicToggleScreen musicScreen = new MusicToggleScreen(this);
            musicScreen.updateLabel();
            DisplayManager.setScreen(musicScreen);
            return;

          case 7:
            DisplayManager.setScreen(new ExitScreen());
            break;
        }
        return;

      // Key -7 only closes the prompt; on the plain menu it does nothing.
      case -7:
        if (confirmNewGame) {
          confirmNewGame = false;
          return;
        }
        break;
    }
  }

  public static void startGame() {
    // Levels 0 to 5 share three songs by level modulo 3. Any other level keeps the previous
    // songName.
    if (GameState.level == 0 || GameState.level == 3) {
      GameState.songName = "Flying";
    } else if (GameState.level == 1 || GameState.level == 4) {
      GameState.songName = "Spring";
    } else if (GameState.level == 2 || GameState.level == 5) {
      GameState.songName = "Dirrty";
    }
    DisplayManager.setScreen(new PlayScreen());
    Midlet.refresh();
  }

  private int tickCount;

  // Advances the butterfly animation every two ticks and returns the frame delay.
  @Override
  public final int tick() {
    // Frame 0 shows for ticks 0 and 1, frame 1 for ticks 2 and 3, and frame 2 for ticks 4 to 6.
    if (tickCount == 0) {
      frame = 0;
    } else if (tickCount == 2) {
      frame = 1;
    } else if (tickCount == 4) {
      frame = 2;
    }
    tickCount++;
    // tickCount runs 0 to 6: reaching 7 resets it to 0.
    if (tickCount > 6) {
      tickCount = 0;
    }
    return 30;
  }
}
