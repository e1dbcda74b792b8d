/*
 * Shows GameState.score, which the MIDlet loads from storage at start and each finished stage
 * saves, centred on black under a yellow heading; only -7 leaves, to a new main menu.
 */
package bravadex;

import javax.microedition.lcdui.Graphics;

import unnamed.MainMenu;

/**
 * Shows the saved score under the top label; -7 builds a fresh MainMenu.
 */
public final class HighScoreScreen extends unnamed.Screen
{
    public final void drawScreen(Graphics g)
    {
        try{
            g.setFont(sseng.Display.font);
            g.setColor(0x000000);
            g.fillRect(0, 0, sseng.Display.screenWidth, sseng.Display.screenHeight);
            g.setColor(0xffff00);
            g.drawString(UiStrings.topLabel, sseng.Display.screenWidth / 2, 10, 17);
            g.setColor(0xffffff);
            // Adding an empty string gives the decimal text, so a score of 70 draws as "70".
            g.drawString(GameState.score + "", sseng.Display.screenWidth / 2, sseng.Display.screenHeight / 2, 17);
            g.drawString(UiStrings.backLabel, sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void handleKey(int keyCode)
    {
        if (keyCode == -7)
        {
            sseng.DisplayManager.setScreen(new MainMenu());
        }
    }
}
