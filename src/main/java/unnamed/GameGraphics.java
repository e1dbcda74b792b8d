package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * What the screens draw with: the Graphics of the frame the canvas is painting.
 */
public class GameGraphics {
  private Graphics graphics;

  public GameGraphics(Graphics graphics) {
    this.graphics = graphics;
  }

  public void setFont(Font font) {
    graphics.setFont(font);
  }

  public void setColor(int rgb) {
    graphics.setColor(rgb);
  }

  public void drawImage(Image image, int x, int y, int anchor) {
    graphics.drawImage(image, x, y, anchor);
  }

  public void drawString(String text, int x, int y, int anchor) {
    graphics.drawString(text, x, y, anchor);
  }

  public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y,
      int anchor) {
    graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
  }

  public void fillRect(int x, int y, int width, int height) {
    graphics.fillRect(x, y, width, height);
  }
}
