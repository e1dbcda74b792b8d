/*
 * Draws the quit question on black with the confirm and back labels in the bottom corners; -6
 * stops the canvas loop and ends the MIDlet, -7 opens a new main menu, other keys do nothing.
 */
package bravadex;

import javax.microedition.lcdui.Graphics;

import unnamed.MainMenu;

/**
 * Asks before quitting: -6 ends the MIDlet, -7 builds a fresh MainMenu.
 */
public final class ExitScreen extends unnamed.Screen
{
    public final void drawScreen(Graphics g)
    {
        try{
            g.setFont(sseng.Display.font);
            g.setColor(0x000000);
            g.fillRect(0, 0, sseng.Display.screenWidth, sseng.Display.screenHeight);
            g.setColor(0xffffff);
            // Anchor 17 is HCENTER|TOP, 36 LEFT|BOTTOM and 40 RIGHT|BOTTOM.
            g.drawString(UiStrings.quitLabel, sseng.Display.screenWidth / 2, sseng.Display.screenHeight / 2, 17);
            g.drawString(UiStrings.confirmLabel, 0, sseng.Display.screenHeight - 2, 36);
            g.drawString(UiStrings.backLabel, sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void handleKey(int keyCode)
    {
        switch (keyCode)
        {
            case -6:
                // destroyApp clears the canvas's running flag, so its tick thread leaves its loop
                // before the phone is told the MIDlet has ended.
                sseng.Midlet.instance.destroyApp(true);
                sseng.Midlet.instance.notifyDestroyed();
                break;
            case -7:
                sseng.DisplayManager.setScreen(new MainMenu());
                break;
        }
    }
}
