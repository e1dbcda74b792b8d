package bravadex;

import javax.microedition.lcdui.Graphics;

import unnamed.MainMenu;

/**
 * Shows whether music is on and flips it with -6. MainMenu.musicSetting 1 means on, 0 means off.
 */
public final class MusicToggleScreen extends unnamed.Screen
{
    private int anchor = 17;
    private String musicOnLabel = "\u00c2m nh\u1ea1c m\u1edf";
    private String musicOffLabel = "Music off";
    private String currentLabel;
    private unnamed.Screen parentScreen;

    public MusicToggleScreen(unnamed.Screen parent)
    {
        this.parentScreen = parent;
    }

    /**
     * Must run before the first draw, because the constructor leaves currentLabel null. A
     * musicSetting other than 0 or 1 leaves the label unchanged.
     */
    public final void updateLabel()
    {   
        try{
            if (MainMenu.musicSetting == 1)
            {
                this.currentLabel = this.musicOnLabel;
                return;
            }
            if (MainMenu.musicSetting != 0) return;
            this.currentLabel = this.musicOffLabel;
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }

    public final void drawScreen(Graphics g)
    {
        try{
            g.setFont(sseng.Display.font);
            g.setColor(0x000000);
            g.fillRect(0, 0, sseng.Display.screenWidth, sseng.Display.screenHeight);
            g.setColor(0xffffff);
            g.drawString(this.currentLabel, sseng.Display.screenWidth / 2, sseng.Display.screenHeight / 2, this.anchor);

            g.drawString("Thay \u0111\u00f4\u0309i", 0, sseng.Display.screenHeight - 2, 36);
            g.drawString(UiStrings.backLabel,      sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void handleKey(int keyCode)
    {
        try{

            switch (keyCode)
            {
                case -7:
                    // Returns to the screen passed in, not a new one.
                    sseng.DisplayManager.setScreen(this.parentScreen);
                    break;
                case -6:
                    // Only 0 and 1 are toggled; any other value is written back unchanged.
                    if (MainMenu.musicSetting == 1)
                    {
                        MainMenu.musicSetting = 0;
                        this.currentLabel = this.musicOffLabel;
                        sseng.SoundSettings.musicEnabled = false;
                    }
                    else if (MainMenu.musicSetting == 0)
                    {
                        MainMenu.musicSetting = 1;
                        this.currentLabel = this.musicOnLabel;
                        sseng.SoundSettings.musicEnabled = true;
                    }
                    // Persist the new music setting
                    if (unnamed.SettingsStore.open())
                    {
                        // Stored as one byte, so only the low 8 bits of musicSetting are kept. If
                        // open fails, the change lasts only for this run.
                        unnamed.SettingsStore.write((byte)MainMenu.musicSetting);
                        unnamed.SettingsStore.close();
                    }

                    break;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void onShow()
    {
    }
}
