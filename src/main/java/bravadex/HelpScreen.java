/*
 * Shows a paged About screen (type 1, three pages) or Help screen (type 2, eight pages) over a
 * shared background with left and right arrows. The constructor loads the images, points the page
 * fields at the text arrays for the chosen type and fixes the layout. handleKey records the last
 * key and moves the page number with wrap-around, and drawScreen reads that key and page number on
 * each frame. Both page numbers are reset to 1 whenever a new instance is built, and resetKey
 * clears the arrow highlight.
 */
package bravadex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.MainMenu;

/**
 * Page contents are fixed at construction. Only the page numbers and lastKey change afterwards.
 */
public final class HelpScreen extends unnamed.Screen
{
    /**
     * 1 selects the About pages and 2 selects the Help pages. Any other value assigns no title or
     * pages, and drawScreen then draws no page text and no counter.
     */
    private int screenType;
    private Image background;
    private Image arrowImage;
    private Image arrowImageLight;
    private Image itemImage1;
    private Image itemImage2;
    private Image itemImage3;
    /**
     * Used both as the source x and as the width of each icon region, so only the right half of an
     * item image is drawn. For example, a 32-pixel-wide image gives a region starting at x 16 that
     * is 16 pixels wide.
     */
    private int itemHalfWidth;
    private int arrowWidth;
    private int arrowHeight;
    private int centerX;
    private int topY;
    private int arrowX;
    private int arrowY;
    private int textX;
    private int textStartY;
    /**
     * Row i of a page is drawn at textStartY + lineSpacing * i. With 30 and 15, row 0 is at y 30
     * and row 5 is at y 105.
     */
    private int lineSpacing;
    private String title;
    private String[] pageA;
    private String[] pageB;
    private String[] pageC;
    private String[] pageD;
    private String[] pageE;
    private String[] pageF;
    private String[] pageG;
    private String[] pageH;
    /**
     * Current About page, kept between 1 and 3 by handleKey.
     */
    private int aboutPageNumber;
    /**
     * Current Help page, kept between 1 and 8. It is static, so every instance shares it, and each
     * constructor sets it back to 1.
     */
    private static int helpPageNumber;
    /**
     * -1000 matches no key code tested in drawScreen, so both arrows are drawn unlit.
     */
    private int lastKey = -1000;
    /**
     * Taken from itemImage1 alone and used as the height of every icon region.
     */
    private int itemHeight;

    /**
     * About page 1. All rows are drawn in white.
     */
    private String[] aboutLines = new String[] { 
        "Dancing angel",        
        "Phi\u00ean b\u1ea3n v1.0.0", 
        "Studio www.game-site.example",
        "\u4efb\u516c\u53f8\u7248\u6743\u6240\u6709", 
        "Website", 
        "www.game-site.example"
    };
    
    /**
     * About page 2, with eight rows. The last row sits at y 30 + 15 * 7 = 135.
     */
    private String[] companyLines = new String[] { 
        "Voi ma m\u00fat kh\u00f4ng kh\u00ed \u0111\u1ed9c \u1edf Ha\u0300 Giang", 
        "Ph\u00e1t h\u00e0nh", 
        "Voi ma m\u00fat l\u00e0 kh\u00f4ng kh\u00ed kh\u00f4ng kh\u00ed c\u1ee7a m\u1ea1ng", 
        "Th\u01b0\u01a1ng hi\u1ec7u n\u1ed5i ti\u1ebfng tr\u00f2 ch\u01a1i \u0111i\u1ec7n tho\u1ea1i di \u0111\u1ed9ng", 
        "H\u00f2a m\u1ea1ng (Nasdaq: EXMP)", 
        "L\u00e0 nh\u00e0 ti\u00ean phong c\u1ee7a c\u1ed5ng th\u00f4ng tin gi\u1ea3i tr\u00ed di \u0111\u1ed9ng", 
        "H\u1ed9 gia \u0111\u00ecnh, 2.5G h\u00e0ng \u0111\u1ea7u", 
        "Gi\u00e1 tr\u1ecb gia t\u0103ng kh\u00f4ng d\u00e2y cung c\u1ea5p d\u1ecbch v\u1ee5"
    };
    
    /**
     * About page 3.
     */
    private String[] contactLines = new String[] { 
        "www.game-site.example", 
        "D\u1ecbch v\u1ee5 kh\u00e1ch h\u00e0ng \u0110i\u1ec7n tho\u1ea1i:", 
        "    0123456789", 
        "support@game-site.example"
    };
    
    /**
     * Help page 1. Row 0 is drawn in yellow as a heading.
     */
    private String[] keyHelpLines = new String[] { 
        "Phi\u0301m h\u00e0nh \u0111\u1ed9ng:", 
        "", 
        "C\u00f2n l\u1ea1i arrow:", 
        "   C\u00f2n l\u1ea1i an ph\u00edm ho\u1eb7c s\u1ed1 4;", 
        "Right arrow:", 
        "   Ngay ph\u00edm m\u0169i t\u00ean ho\u1eb7c s\u1ed1 6;"
    };
    
    /**
     * Help page 2, drawn entirely in white with no heading color.
     */
    private String[] keyHelpLines2 = new String[] { 
        "", 
        "M\u0169i t\u00ean:", 
        "   C\u00e1c ph\u00edm m\u0169i t\u00ean ho\u1eb7c s\u1ed1 2;", 
        "Down arrow:", 
        "   Theo s\u1ef1 ch\u1ec9 \u0111\u1ea1o ph\u00edm ho\u1eb7c s\u1ed1 8;", 
        "Enter: ph\u00edm trung t\u00e2m \u0111\u01b0\u1ee3c nh\u1ea5n hay", 
        "   B\u01a1\u0309i s\u00f4\u0301 5\u3002"
    };

    /**
     * Help page 3, with a yellow heading in row 0.
     */
    private String[] modeDescLines = new String[] { 
        "M\u00f4 t\u1ea3:", 
        "", 
        "Ng\u01b0\u1eddi ch\u01a1i b\u1eaft \u0111\u1ea7u c\u00e1c tr\u00f2 ch\u01a1i nh\u1eadp m\u1edbi", 
        "H\u01b0\u1edbng nghi\u1ec7p, t\u1ed5ng s\u1ed1 l\u00e0 6 \u0111\u00f4\u0323 kh\u00f3", 
        "B\u1eb1ng c\u1ea5p theo \u0111i\u1ec3m ki\u1ec3m so\u00e1t s\u1ebd \u0111\u01b0\u1ee3c d\u1ea7n d\u1ea7n n\u00e2ng cao.", 
        "Ng\u01b0\u1eddi ch\u01a1i t\u1eeb \u0111\u1ea7u cu\u1ed9c \u0111ua \u0111\u01b0\u1eddng ph\u1ed1"
    };

    /**
     * Help page 4, drawn in white.
     */
    private String[] gameModeLines = new String[] { 
        "", 
        "\u0110\u1ec3 hi\u1ec3n th\u1ecb nhi\u1ec1u giai \u0111o\u1ea1n, d\u1ef1 ki\u1ebfn,", 
        "M\u1edf r\u1ed9ng nhi\u1ec1u m\u00e0u s\u1eafc Teen audition", 
        "Ya."
    };

    /**
     * Help page 5, with a yellow heading in row 0.
     */
    private String[] menuHelpLines = new String[] { 
        "Game Menu:", 
        "", 
        "Ng\u01b0\u1eddi ch\u01a1i trong c\u00e1c tr\u00f2 ch\u01a1i m\u1edbi \\", 
        "Nh\u1eefng th\u00e1ch th\u1ee9c trong vi\u1ec7c \u0111\u00e0o t\u1ea1o \u0111i\u1ec3m c\u1ee7a t\u00f4i;", 
        "Trong danh s\u00e1ch \\", 
        "K\u1ebft qu\u1ea3;"
    };

    /**
     * Help page 6, drawn in white.
     */
    private String[] resultHelpLines = new String[] { 
        "", 
        "Trong \\", 
        "Th\u00f4ng tin;", 
        "Trong c\u1ea3nh \\"
    };
     /**
      * Help page 7. Row 0 is the yellow heading, and rows 2 and 5 get an item icon drawn behind
      * their text.
      */
     private String[] propsHelpLines = new String[] { 
         "Props M\u00f4 t\u1ea3:", 
         "", 
         "       M\u00e0n h\u00ecnh c\u00f3 th\u1ec3 \u0111\u01b0\u1ee3c lo\u1ea1i b\u1ecf sau khi s\u1eed d\u1ee5ng", 
         "M\u00e0n h\u00ecnh t\u1ea5t c\u1ea3 c\u00e1c m\u0169i t\u00ean;", 
         "",
         "       B\u1ea5m ph\u00edm b\u1ea5t k\u1ef3 c\u00f3 th\u1ec3 lo\u1ea1i b\u1ecf", 
         "C\u00e1c m\u0169i t\u00ean \u0111\u1ec3 ti\u1ebfp c\u1eadn khu v\u1ef1c trung t\u00e2m;"
     };
     
     /**
      * Help page 8. Row 1 gets the itemImage3 icon behind its text.
      */
     private String[] propsHelpLines2 = new String[] { 
         "", 
         "       T\u1ef1 \u0111\u1ed9ng lo\u1ea1i b\u1ecf c\u00e1c trung t\u00e2m \u0111\u1ea1t", 
         "Di\u1ec7n t\u00edch arrow.", 
         "Nh\u00e2\u0301n phi\u0301m\u201c*\u201dho\u0103\u0323c\u201c0",
         "\u201d\u952e\u201c#\u201d\u952e\u4f7f\u7528\u9053\u5177\u3002"
     };


    public HelpScreen(int type)
    {
        this.screenType = type;

        // A failed image load is printed and construction goes on. The size reads below then
        // depend on arrowImage and itemImage1 being present.
        try{
            if (this.background == null)
            {
                this.background = Image.createImage("/LangSelect.jpg");
            }

            if (this.arrowImage == null)
            {
                this.arrowImage = Image.createImage("/setting/s2.png");
            }

            if (this.arrowImageLight == null)
            {
                this.arrowImageLight = Image.createImage("/setting/s2light.png");
            }

            if (this.itemImage1 == null)
            {
                this.itemImage1 = Image.createImage("/item1.png");
            }

            if (this.itemImage2 == null)
            {
                this.itemImage2 = Image.createImage("/item2.png");
            }

            if (this.itemImage3 == null)
            {
                this.itemImage3 = Image.createImage("/item3.png");
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }


        // The page fields only alias the arrays. About fills pages A to C, and Help fills pages A
        // to H.
        switch (this.screenType)
        {
            case 1:
                this.title = UiStrings.aboutLabel;
                this.pageA = this.aboutLines;
                this.pageB = this.companyLines;
                this.pageC = this.contactLines;
                break;
            case 2:
                this.title = UiStrings.helpLabel;
                this.pageA = this.keyHelpLines;
                this.pageB = this.keyHelpLines2;
                this.pageC = this.modeDescLines;
                this.pageD = this.gameModeLines;
                this.pageE = this.menuHelpLines;
                this.pageF = this.resultHelpLines;
                this.pageG = this.propsHelpLines;
                this.pageH = this.propsHelpLines2;
                break;
            default:
                break;
        }

        // Sizes are read from arrowImage and itemImage1 only. The light arrow, item2 and item3
        // must share those sizes for the regions drawn below.
        this.arrowWidth = this.arrowImage.getWidth();
        this.arrowHeight = this.arrowImage.getHeight();

        this.itemHalfWidth = this.itemImage1.getWidth() / 2;
        this.itemHeight = this.itemImage1.getHeight();

        // Half the screen width at construction time. The title is centered on it.
        this.centerX = sseng.Display.screenWidth / 2;
        this.topY = 10;
        this.arrowX = 31;
        this.arrowY = 8;
        this.textX = 2;
        this.textStartY = 30;
        this.lineSpacing = 15;
        // Resetting the static help page here means that opening Help again always starts at page
        // 1.
        helpPageNumber = 1;
        aboutPageNumber = 1;
    }

    /**
     * Draws in a fixed order: background, white title, the two arrows, the current page, the page
     * counter, then the back label. Any exception is printed and ends that frame early.
     */
    public final void drawScreen(Graphics g)
    {
        try{
            g.setFont(sseng.Display.font);

            // Anchor 20 is TOP|LEFT, so the background fills from the screen origin.
            g.drawImage(this.background, 0, 0, 20);
            g.setColor(0xffffff);

            // Anchor 17 is TOP|HCENTER, so the title is centered on centerX at y 10.
            g.drawString(this.title, this.centerX, topY, 17);

            // Highlight the arrow of the last pressed direction key
            if ((this.lastKey == -3) || (this.lastKey == Canvas.KEY_NUM4))
            {
                // Left lit: the left arrow comes from the light image, and the right one comes
                // from the plain image mirrored.
                g.drawImage(this.arrowImageLight, this.arrowX, this.arrowY, 20);
                // The right copy is placed at screenWidth - (arrowX + 14); on a 176-pixel-wide
                // screen that is 176 - 45 = 131.
                g.drawRegion(this.arrowImage, 0, 0, this.arrowWidth, this.arrowHeight, Sprite.TRANS_MIRROR, sseng.Display.screenWidth - (this.arrowX + 14), arrowY, 20);
            }
            else if ((this.lastKey == -4) || (this.lastKey == Canvas.KEY_NUM6))
            {
                // Right lit: the left arrow is plain and the mirrored right arrow comes from the
                // light image.
                g.drawImage(this.arrowImage, this.arrowX, this.arrowY, 20);
                g.drawRegion(this.arrowImageLight, 0, 0, this.arrowWidth, this.arrowHeight, Sprite.TRANS_MIRROR, sseng.Display.screenWidth - (this.arrowX + 14), arrowY, 20);
            }
            else
            {
                // With no recognized direction key stored, both arrows use the plain image.
                g.drawImage(this.arrowImage, this.arrowX, this.arrowY, 20);
                g.drawRegion(this.arrowImage, 0, 0, this.arrowWidth, this.arrowHeight, Sprite.TRANS_MIRROR, sseng.Display.screenWidth - (this.arrowX + 14), arrowY, 20);
            }

            // The About pages draw every row in the white set before the title, with no per-row
            // color changes.
            if (this.screenType == 1)
            {
                switch (aboutPageNumber)
                {
                    case 1:
                    for (int i = 0; i < this.pageA.length; i++)
                    {
                        g.drawString(this.pageA[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 2:
                    for (int i = 0; i < this.pageB.length; i++)
                    {
                        g.drawString(this.pageB[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 3:
                    for (int i = 0; i < this.pageC.length; i++)
                    {
                        g.drawString(this.pageC[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    default:
                    break;
                }
                // Anchor 33 is BOTTOM|HCENTER, so the digit sits on the bottom edge just left of
                // center. The yellow "/3" is placed just right of center at +4.
                g.drawString(aboutPageNumber + "", sseng.Display.screenWidth / 2 - 3, sseng.Display.screenHeight, 33);
                g.setColor(0xffff00);
                g.drawString("/3", sseng.Display.screenWidth / 2 + 4, sseng.Display.screenHeight, 33);
            }
            else if (this.screenType == 2)
            {
                // On Help pages 1, 3, 5 and 7, row 0 is yellow and the rest are white. Pages 2, 4,
                // 6 and 8 keep the white set at the start of the frame.
                switch (helpPageNumber)
                {
                    case 1:
                    for (int i = 0; i < this.pageA.length; i++)
                    {
                        // The color is set on every row because row 0 leaves it yellow. Without
                        // the else branch, the following rows would also be yellow.
                        if (i == 0)
                        {
                            g.setColor(0xffff00);
                        }
                        else
                        {
                            g.setColor(0xffffff);
                        }
                        g.drawString(this.pageA[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 2:
                    for (int i = 0; i < this.pageB.length; i++)
                    {
                        g.drawString(this.pageB[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 3:
                    for (int i = 0; i < this.pageC.length; i++)
                    {
                        if (i == 0)
                        {
                            g.setColor(0xffff00);
                        }
                        else
                        {
                            g.setColor(0xffffff);
                        }
                        g.drawString(this.pageC[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 4:
                    for (int i = 0; i < this.pageD.length; i++)
                    {
                        g.drawString(this.pageD[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 5:
                    for (int i = 0; i < this.pageE.length; i++)
                    {
                        if (i == 0)
                        {
                            g.setColor(0xffff00);
                        }
                        else
                        {
                            g.setColor(0xffffff);
                        }
                        g.drawString(this.pageE[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 6:
                    for (int i = 0; i < this.pageF.length; i++)
                    {
                        g.drawString(this.pageF[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 7:
                    for (int i = 0; i < this.pageG.length; i++)
                    {
                        if (i == 0)
                        {
                            g.setColor(0xffff00);
                        }
                        else
                        {
                            g.setColor(0xffffff);
                        }
                        // The icon is drawn before the row text so the text sits on top of it. It
                        // is raised by a third of the icon height. With itemHeight 24, row 2 puts
                        // it at y 30 + 30 - 8 = 52.
                        if (i == 2)
                        {
                            g.drawRegion(this.itemImage2, this.itemHalfWidth, 0, this.itemHalfWidth, this.itemHeight, Sprite.TRANS_NONE, this.textX, (this.textStartY + (this.lineSpacing * i)) - this.itemHeight / 3, 20);
                        }
                        if (i == 5)
                        {
                            // The same placement on row 5, this time using the right half of
                            // itemImage1.
                            g.drawRegion(this.itemImage1, this.itemHalfWidth, 0, this.itemHalfWidth, this.itemHeight, Sprite.TRANS_NONE, this.textX, (this.textStartY + (this.lineSpacing * i)) - this.itemHeight / 3, 20);
                        }
                        g.drawString(this.pageG[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    case 8:
                    for (int i = 0; i < this.pageH.length; i++)
                    {
                        if (i == 1)
                        {
                            // On page 8, row 1 gets the right half of itemImage3. With itemHeight
                            // 24 it lands at y 30 + 15 - 8 = 37.
                            g.drawRegion(this.itemImage3, this.itemHalfWidth, 0, this.itemHalfWidth, this.itemHeight, Sprite.TRANS_NONE, this.textX, (this.textStartY + (this.lineSpacing * i)) - this.itemHeight / 3, 20);
                        }
                        g.drawString(this.pageH[i], this.textX, this.textStartY + (this.lineSpacing * i), 20);
                    }
                    break;
                    default:
                    break;
                }
                // Same counter layout as the About pages, with a total of 8.
                g.drawString(helpPageNumber + "", sseng.Display.screenWidth / 2 - 3, sseng.Display.screenHeight, 33);
                g.setColor(0xffff00);
                g.drawString("/8", sseng.Display.screenWidth / 2 + 4, sseng.Display.screenHeight, 33);
            }

            // The counter left the color yellow, so white is restored before the back label.
            g.setColor(0xffffff);
            // Anchor 40 is BOTTOM|RIGHT, which pins the label to the lower right corner, 2 pixels
            // above the bottom.
            g.drawString(UiStrings.backLabel, sseng.Display.screenWidth, sseng.Display.screenHeight - 2, 40);

             
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Every key is stored in lastKey before the switch, including keys that do nothing else. An
     * unhandled key therefore turns both arrows off on the next frame.
     */
    public final void handleKey(int keyCode)
    {
        try{
            this.lastKey = keyCode;
            switch (keyCode)
            {
                // -3 and key '4' step back; page 1 wraps to the last page.
                case -3:
                case Canvas.KEY_NUM4:
                    if (this.screenType == 2)
                    {
                        // Example: from page 1 the value drops to 0, fails the lower bound and
                        // becomes 8.
                        helpPageNumber--;
                        if (helpPageNumber < 1)
                        {
                            helpPageNumber = 8;
                        }
                    }
                    else if (this.screenType == 1)
                    {                        
                        aboutPageNumber--;
                        if (aboutPageNumber < 1)
                        {
                            aboutPageNumber = 3;
                        }
                    }
                    break;
                // -4 and key '6' step forward; the last page wraps to 1.
                case -4:
                case Canvas.KEY_NUM6:
                    if (this.screenType == 2)
                    {
                        // Example: from page 8 the value rises to 9, exceeds 8 and becomes 1.
                        helpPageNumber++;
                        if (helpPageNumber > 8)
                        {
                            helpPageNumber = 1;
                        }
                    }
                    else if (this.screenType == 1)
                    {                        
                        aboutPageNumber++;
                        if (aboutPageNumber > 3)
                        {
                            aboutPageNumber = 1;
                        }
                    }
                    break;
                case -7:
                    
                    // Leaves by installing a new MainMenu rather than returning to an earlier
                    // screen instance.
                    sseng.DisplayManager.setScreen(new MainMenu());
                    break;
                // -6 and any other key only update lastKey.
                case -6:
                default:
                    break;
            }   
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Sets lastKey back to the sentinel so the next frame draws both arrows plain.
     */
    public final void resetKey()
    {
        this.lastKey = -1000;
    }
}
