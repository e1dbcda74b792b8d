package sseng;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * The game font and the size of the canvas, which the canvas sets when it is built.
 */
public final class Display {
  public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  public static int screenWidth;
  public static int screenHeight;

  // Breaks text at spaces into lines no wider than width; a word wider than that gets a line alone.
  public static String[] wrapText(String text, int width) {
    Vector lines = new Vector();
    String line = "";
    int start = 0;
    while (start < text.length()) {
      int end = text.indexOf(' ', start);
      if (end < 0) {
        end = text.length();
      }
      String word = text.substring(start, end);
      if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
        lines.addElement(line);
        line = word;
      } else {
        line = line.length() == 0 ? word : line + " " + word;
      }
      start = end + 1;
    }
    if (line.length() > 0) {
      lines.addElement(line);
    }
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }
}
