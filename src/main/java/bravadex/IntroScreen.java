/*
 * Shows a stage intro and then hands control to the game. The constructor picks a title by
 * GameState.level, and drawScreen wraps and draws the matching story text again on every frame.
 * handleKey sets started on -6, or returns to a new MainMenu on -7. tick drives a counter from 0
 * to 50 that drawScreen checks to call MainMenu.startGame.
 */
package bravadex;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.MainMenu;

/**
 * Intro card shown before a stage: a title and a story paragraph picked by GameState.level, then a
 * wait message once confirmed, after which drawScreen starts the game.
 */
public final class IntroScreen extends unnamed.Screen
{
    private Image background;
    /**
     * False until -6 is pressed. Once true, it is never cleared, and handleKey ignores every later
     * key.
     */
    private boolean started;
    /**
     * Runs from 0 to 50 and wraps. It keeps counting whether or not started is set.
     */
    private int tickCount;

    private int textX;
    private int textY;
    private int lineSpacing;
    private String title;

    /**
     * introText1 to introText6 correspond to GameState.level 0 to 5. Any other level draws no body
     * text.
     */
    private String introText1 = "Audition la\u0300 cu\u00f4\u0323c s\u00f4\u0301ng cu\u0309a t\u00f4i ,\u0111\u00ea\u0309 gi\u00e2\u0301c m\u01a1 ma\u0300 t\u00f4i c\u00f4\u0301 g\u0103\u0301ng nh\u01b0ng ch\u01b0a co\u0301 c\u01a1 h\u00f4\u0323i th\u00ea\u0309 hi\u00ea\u0323n mi\u0300nh .t\u00f4i kh\u00f4ng th\u00ea\u0309 khi\u00eau vu\u0303 1 mi\u0300nh";
    private String introText2 = "T\u00f4i nha\u0309y \u0111\u00ea\u0309 chinh phu\u0323c khoa\u0301 ho\u0323c na\u0300y .t\u00f4i la\u0300 si\u00eau sao \u01a1\u0309 \u0111\u00e2y , nh\u01b0ng \u0111i\u00ea\u0300u na\u0300y la\u0300 kh\u00f4ng \u0111u\u0309\uff01";
    private String introText3 = "T\u00f4i co\u0301 c\u01a1 h\u00f4\u0323i tham gia ta\u0323i ba\u0303i bi\u00ea\u0309n . \u0110\u00ea\u0309 th\u00ea\u0309 hi\u00ea\u0323n \u0111\u0103\u0309ng c\u00e2\u0301p audition pro cua\u0309 mi\u0300nh ";
    private String introText4 = "T\u00f4i nha\u0309y t\u01b0\u0300 \u0111\u01b0\u01a1\u0300ng ph\u00f4\u0301 \u0111\u00ea\u0301n ba\u0303i bi\u00ea\u0309n ,t\u00f4i mu\u00f4\u0301n nhi\u00ea\u0300u ng\u01b0\u01a1\u0300i h\u01a1n \u0111\u00ea\u0309 xem \u0111i\u00ea\u0323u nha\u0309y cua\u0309 t\u00f4i , t\u00f4i mu\u00f4\u0301n co\u0301 b\u00e2\u0300u tr\u01a1\u0300i r\u00f4\u0323ng l\u01a1\u0301n h\u01a1n !";
    private String introText5 = "B\u00e2y gi\u01a1\u0300 t\u00f4i co\u0301 c\u01a1 h\u00f4\u0323i l\u01a1\u0301n h\u01a1n \u2026\u2026 ";
    private String introText6 = "Ne\u0300 ba\u0323n, \u0111\u00e2y l\u00e0 giai \u0111o\u1ea1n I, \u0111\u00e2y l\u00e0 nh\u1eefng g\u00ec ma\u0300 ba\u0323n mu\u1ed1n co\u0301! ";
    /**
     * Holds only the result of the latest wrap. It is rebuilt on each frame from the selected
     * text.
     */
    private String[] lines;

    public IntroScreen()
   
    {
        try{
            // A failed load is printed and the constructor still sets the title and layout.
            this.background = Image.createImage("/LangSelect.jpg"); 
        }catch(Exception ex){
            ex.printStackTrace();
        }
        // level 0 to 5 maps to messages one to six; any other value leaves title null. The
        // title is copied here, so UiStrings.initLabels must have run first or the empty defaults
        // are kept.
        switch (GameState.level + 1)
        {
            case 1:
            this.title = UiStrings.firstMessage;
            break;
            case 2:
            this.title = UiStrings.secondMessage;
            break;
            case 3:
            this.title = UiStrings.thirdMessage;
            break;
            case 4:
            this.title = UiStrings.fourthMessage;
            break;
            case 5:
            this.title = UiStrings.fifthMessage;
            break;
            case 6:
            this.title = UiStrings.sixthMessage;
            break;
            default:
            break;
        }
        // Body rows start at x 10, y 40 and step 15 pixels. Row 3, for example, is at y 85.
        this.textX = 10;
        this.textY = 40;
        this.lineSpacing = 15;
    }

    public final void drawScreen(Graphics g)
    {
        try{
            g.drawImage(this.background,    0, 0, 20);
            g.setColor(0xffffff);

            // The title is drawn twice, offset by one pixel, for a heavier look. Because setFont
            // comes after these two calls, the title uses whatever font the Graphics already
            // holds.
            g.drawString(this.title, sseng.Display.screenWidth  / 2, 5, 17);
            g.drawString(this.title, sseng.Display.screenWidth  / 2 + 1, 6, 17);
            g.setFont(sseng.Display.font);

            switch (GameState.level + 1)
            {
                case 1:
                // The wrap width is the screen width minus 30. On a 176-pixel screen that is 146
                // pixels, so text starting at x 10 ends by x 156.
                lines = sseng.Display.wrapText(introText1, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                case 2:
                lines = sseng.Display.wrapText(introText2, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                case 3:
                lines = sseng.Display.wrapText(introText3, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                case 4:
                lines = sseng.Display.wrapText(introText4, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                case 5:
                lines = sseng.Display.wrapText(introText5, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                case 6:
                lines = sseng.Display.wrapText(introText6, sseng.Display.screenWidth - 30);
                for (int i = 0; i < lines.length; i++)
                {
                    g.drawString(lines[i], this.textX, this.textY + (this.lineSpacing * i), 20);
                }
                break;
                default:
                break;
            }

            if (!this.started)
            {
                g.setColor(0xffffff);
                // Anchor 36 is BOTTOM|LEFT and anchor 40 is BOTTOM|RIGHT, which puts the two
                // labels in the lower corners.
                g.drawString(UiStrings.confirmLabel, 0, sseng.Display.screenHeight - 2, 36);
                g.drawString(UiStrings.backLabel, sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);
            }

            if (!this.started) return;

            g.setColor(0xffff00);
            // The wait message is placed at a fixed y of 145, not relative to screenHeight.
            g.drawString(UiStrings.waitMessage, sseng.Display.screenWidth / 2, 145, 17);

            // The stage starts once the tick counter reaches its upper bound
            if (this.tickCount == 50)
            {
                // tick() moves the counter from 50 to 0 on the next call, so it holds 50 for only
                // one tick per cycle. The game starts only if a frame is drawn during that tick,
                // and since the counter also runs before confirmation, the wait can be anywhere
                // from 0 to 50 ticks.
                MainMenu.startGame();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only the two keys below are handled, and only before confirmation.
     */
    public final void handleKey(int key)
    {
        if (!this.started)
        {
            switch (key)
            {
                case -6:
                    this.started = true;
                    break;
                case -7:
                    sseng.DisplayManager.setScreen(new MainMenu());
                    break;
            }
        }
    }

    /**
     * Counting goes 49, 50, then 51 is reset to 0, so drawScreen can see 50. The returned 30 does
     * not depend on any state.
     */
    public final int tick()
    {
        this.tickCount++;
        if (this.tickCount > 50)
        {
            this.tickCount = 0;
        }
        return 30;
    }
}
