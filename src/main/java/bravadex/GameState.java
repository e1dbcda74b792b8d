package bravadex;

/**
 * Progress of the game: the stage (0 to 5), the score, and the song of the stage being played.
 */
public final class GameState
{
    public static int level;
    public static int score;
    public static String songName;
}
