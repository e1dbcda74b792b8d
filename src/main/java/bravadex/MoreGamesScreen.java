/*
 * Wraps the disclaimer once, in the constructor, and draws one line every 15 pixels from y 30. -6
 * hands the site's address to platformRequest and leaves this screen in place; -7 opens a new main
 * menu.
 */
package bravadex;

import javax.microedition.lcdui.Graphics;

import unnamed.MainMenu;

/**
 * The disclaimer shown before leaving for the studio's site: -6 asks the phone to open the site,
 * -7 builds a fresh MainMenu.
 */
public final class MoreGamesScreen extends unnamed.Screen
{
    private String[] lines;

    public MoreGamesScreen()
    {
        // The width comes from Display.screenWidth, which the canvas sets in its constructor, so
        // this screen must be built after the canvas; 20 leaves a 10-pixel margin on each side.
        this.lines = sseng.Display.wrapText(UiStrings.disclaimerText, sseng.Display.screenWidth - 20);
    }

    public final void drawScreen(Graphics g)
    {
        try{
            g.setFont(sseng.Display.font);
            g.setColor(0x000000);
            g.fillRect(0, 0, sseng.Display.screenWidth, sseng.Display.screenHeight);
            g.setColor(0xffff00);
            g.drawString(UiStrings.disclaimerLabel, sseng.Display.screenWidth / 2, 5, 17);
            g.setColor(0xffffff);
            for (int i = 0; i < this.lines.length; i++)
            {
                // Anchor 20 is LEFT|TOP, so x 10 matches the left margin; the third line (i = 2)
                // sits at y 60.
                g.drawString(this.lines[i], 10, 30 + (15 * i), 20);
            }
            g.drawString(UiStrings.okLabel, 0, sseng.Display.screenHeight - 2, 36);
            g.drawString(UiStrings.backLabel, sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void handleKey(int keyCode)
    {
        try{
            switch (keyCode)
            {
                case -6:
                    sseng.Midlet.instance.platformRequest("http://www.game-site.example");
                    break;
                case -7:
                    sseng.DisplayManager.setScreen(new MainMenu());
                    break;
            }
        }catch(Exception ex){
            // A platformRequest failure, such as ConnectionNotFoundException, is only printed and
            // the screen stays.
            ex.printStackTrace();
        }
    }
}
